package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.view.View;

/**
 * Upgrade dialog close: dismisses only, and listener is not called.
 */
final class AppDialogs$7 implements View.OnClickListener {
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	AppDialogs$7(AlertDialog dialog) {
		this.dialog = dialog;
	}
}
