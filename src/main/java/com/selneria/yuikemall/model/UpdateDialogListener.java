/*
 * Starts the update check for the given activity when any button it is attached to is clicked;
 * which button was pressed is not checked.
 */
package com.selneria.yuikemall.model;

import android.app.Activity;
import android.content.DialogInterface;

import com.selneria.yuikemall.util.UpdateHelper;

final class UpdateDialogListener implements DialogInterface.OnClickListener {

	final Activity activity;
	
	UpdateDialogListener(final Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		UpdateHelper.checkUpdate(activity, true);
	}
	
}
