/*
 * Dismisses the dialog it was created with, then reports BUTTON_POSITIVE to the stored listener;
 * showUpgradeDialog attaches it to the upgrade button.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;
import android.view.View;

final class AppDialogs$1
	implements android.view.View.OnClickListener
{

	public void onClick(View v)
	{
		dialog.dismiss();
		
		// The listener is called without a null check, so it must be set.
		listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		
	}

	final android.app.AlertDialog dialog;
	final android.content.DialogInterface.OnClickListener listener;

	AppDialogs$1(android.app.AlertDialog dialog,
			android.content.DialogInterface.OnClickListener listener)
	{
		this.dialog = dialog;
		this.listener = listener;
	}
}
