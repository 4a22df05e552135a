/*
 * Button click handler that dismisses the dialog and then, if a listener was given, reports the
 * click to it as BUTTON_POSITIVE, just like DismissPositiveListener.
 */
package com.selneria.yuikemall.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class DismissLeftListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogInterface.OnClickListener listener;
	DismissLeftListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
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
