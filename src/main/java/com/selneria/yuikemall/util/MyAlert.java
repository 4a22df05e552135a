/*
 * Both overloads pass message before title to DialogUtil and return the dialog it builds. The
 * short overload gives a plain message dialog, and the long one gives a confirm dialog wired to
 * the ok and cancel listeners.
 */
package com.selneria.yuikemall.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs of the push and config messages (see DialogUtil).
 */
public class MyAlert {
	public static AlertDialog showAlert(Context context, String message, String title) {
		return DialogUtil.showMessageDialog(context, message, title);
	}

	public static AlertDialog showAlert(Context context, String message, String title,
			DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
		return DialogUtil.showConfirmDialog(context, message, title, ok, cancel);
	}
}
