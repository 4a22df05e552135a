/*
 * Dialog button handler that clears the popup-showing flag and pushes next_recmd_popup_time
 * forward by the config's cancel interval in days, starting no share.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.AutoRecmdConfig;

final class ShareDismissListener implements DialogInterface.OnClickListener {
	final AutoRecmdConfig config;
	ShareDismissListener(AutoRecmdConfig config) {
		this.config = config;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecmdPopup.popupShowing = false;
		// Days times 86,400,000 ms; the long literal keeps, say, 30 days (2,592,000,000 ms) from
		// overflowing int.
		AppEnvironment.putLong2("next_recmd_popup_time", System.currentTimeMillis() + config.getXxtimeCancel() * 24l * 60 * 60 * 1000);
	}
}
