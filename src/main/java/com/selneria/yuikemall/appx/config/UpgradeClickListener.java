/*
 * Dialog button listener that starts an upgrade check through Upgrader for the Activity given at
 * construction, whichever button was pressed.
 */
package com.selneria.yuikemall.appx.config;

import android.app.Activity;
import android.content.DialogInterface;

import com.selneria.yuikemall.util.Upgrader;

final class UpgradeClickListener implements DialogInterface.OnClickListener{
	UpgradeClickListener(Activity activity){
		this.activity = activity;
	}
	final Activity activity;
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Upgrader.startCheckUpgrade(activity, true);
	}
}
