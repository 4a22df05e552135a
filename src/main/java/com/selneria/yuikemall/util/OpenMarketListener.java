/*
 * Click listener given to the upgrade dialog; any click forwards to openMarket, which opens the
 * store or starts the download.
 */
package com.selneria.yuikemall.util;

import android.content.DialogInterface;

/**
 * 去market升级监听器
 *
 */
class OpenMarketListener implements DialogInterface.OnClickListener {
	final ApkUpgrader upgrader;

	OpenMarketListener(ApkUpgrader upgrader) {
		this.upgrader = upgrader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		upgrader.openMarket();
	}
}
