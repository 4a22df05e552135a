/*
 * The overloads forward to ToastUtil, one with a text and one with a string resource id; duration
 * passes through unchanged.
 */
package com.selneria.yuikemall.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts, in the selneria_toast layout (see ToastUtil).
 */
public class Toastk {

	public static Toast makeText(Context ctx, CharSequence text, int duration) {
		return ToastUtil.makeToast(ctx, text, duration);
	}

	public static Toast makeText(Context ctx, int resId, int duration) {
		return ToastUtil.makeToastFromResource(ctx, resId, duration);
	}
}
