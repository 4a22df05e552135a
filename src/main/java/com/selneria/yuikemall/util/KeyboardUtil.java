package com.selneria.yuikemall.util;

import android.app.Activity;

/**
 * Hides the soft keyboard of an activity (see Keyboard.hideInputMethod).
 */
public class KeyboardUtil {
	public static void hideKeyboard(Activity activity) {
		Keyboard.hideInputMethod(activity);
	}
}
