/*
 * Close-button handler of showGiftDialog that only dismisses the dialog and calls no listener.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.view.View;

final class AppDialogs$13 implements View.OnClickListener {
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	AppDialogs$13(final AlertDialog dialog) {
		this.dialog = dialog;
	}
}
