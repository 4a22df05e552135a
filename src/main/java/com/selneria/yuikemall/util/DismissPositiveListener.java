/*
 * Button click handler that dismisses the dialog first and then, when a listener is set, passes it
 * the dialog with BUTTON_POSITIVE; a null listener only dismisses.
 */
package com.selneria.yuikemall.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class DismissPositiveListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogInterface.OnClickListener listener;
	DismissPositiveListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(listener!=null) {
			listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		}
	}
}
