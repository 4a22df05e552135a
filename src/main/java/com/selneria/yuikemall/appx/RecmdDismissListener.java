/*
 * Dialog button handler that clears the popup-showing flag and postpones the next recommendation
 * popup by the config's cancel interval, given in days and converted to milliseconds.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.AutoRecmdConfig;

final class RecmdDismissListener implements DialogInterface.OnClickListener {
	final AutoRecmdConfig config;
	RecmdDismissListener(AutoRecmdConfig config) {
		this.config = config;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecmdPopup.popupShowing = false;
		// The 24l literal makes the product long, so e.g. 3 days gives 259,200,000 ms without int
		// overflow.
		AppEnvironment.putLong2("next_recmd_popup_time", System.currentTimeMillis() + config.getXxtimeCancel() * 24l * 60 * 60 * 1000);
	}
}
