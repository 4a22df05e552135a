/*
 * Click handler for a dialog's right button. It always dismisses the AlertDialog first, then
 * passes the click to the optional listener as BUTTON_NEGATIVE; a null listener only dismisses.
 */
package com.selneria.yuikemall.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class RightButtonListener implements android.view.View.OnClickListener
{
	private final AlertDialog dialog;
	private final DialogInterface.OnClickListener listener;
	
	RightButtonListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(listener != null) {
			listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		}
	}
}
