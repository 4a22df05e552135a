/*
 * Dialog button handler that clears the popup-showing flag, postpones the next popup by the
 * config's OK interval in days, marks the auto share as triggered and passes the host to
 * DialogHelper.createWarningDialog.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.AutoRecmdConfig;

final class ShareNowListener implements DialogInterface.OnClickListener {
	final AutoRecmdConfig config;
	final PhotoHost host;
	ShareNowListener(AutoRecmdConfig config, PhotoHost host) {
		this.config = config;
		this.host = host;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecmdPopup.popupShowing = false;
		// With getXxtimeOk() returning 1, this stores now plus 86,400,000 ms.
		AppEnvironment.putLong2("next_recmd_popup_time", System.currentTimeMillis() + config.getXxtimeOk() * 24l * 60 * 60 * 1000);
		RecmdPopup.autoShareTriggered = true;
		DialogHelper.createWarningDialog(host);
	}
}
