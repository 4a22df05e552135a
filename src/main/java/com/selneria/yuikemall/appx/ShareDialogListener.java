/*
 * Dialog button handler for accepting: clears the popup-showing flag, postpones the next popup by
 * the config's OK interval in days, then starts the automatic share with savemode false.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.AutoRecmdConfig;

final class ShareDialogListener implements DialogInterface.OnClickListener {
	final AutoRecmdConfig config;
	final PhotoHost host;
	ShareDialogListener(AutoRecmdConfig config, PhotoHost host) {
		this.config = config;
		this.host = host;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecmdPopup.popupShowing = false;
		AppEnvironment.putLong2("next_recmd_popup_time", System.currentTimeMillis() + config.getXxtimeOk() * 24l * 60 * 60 * 1000);
		// Called after the timestamp is saved, so the next popup time is stored whatever the share
		// does.
		RecmdPopup.autoShareRecmd(host, false);
	}
}
