/*
 * Handles the second button of showDetailChoiceDialog by dismissing the dialog and then calling
 * listener2 when set. It passes BUTTON_POSITIVE like the first button's handler, so callers tell
 * the buttons apart by which listener runs.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class AppDialogs$11 implements View.OnClickListener {
	final DialogInterface.OnClickListener listener2;
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (listener2 != null) {
			listener2.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
		}
	}

	AppDialogs$11(final AlertDialog dialog,
			final DialogInterface.OnClickListener listener2) {
		this.dialog = dialog;
		this.listener2 = listener2;
	}

}
