/*
 * Handles the first button, or the lone done button, of showDetailChoiceDialog: it dismisses the
 * dialog first, then reports BUTTON_POSITIVE to listener1.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class AppDialogs$10 implements View.OnClickListener {
	final DialogInterface.OnClickListener listener1;
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// With a null listener1 the click only closes the dialog.
		if (listener1 != null) {
			listener1.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
		}
	}

	AppDialogs$10(final AlertDialog dialog,
			final DialogInterface.OnClickListener listener1) {
		this.dialog = dialog;
		this.listener1 = listener1;
	}

}
