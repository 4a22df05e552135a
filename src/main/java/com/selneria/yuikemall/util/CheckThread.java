/*
 * Worker thread that calls hasNewVersion off the main thread and posts code 1 to show the upgrade
 * dialog, or code 3 for manual checks only.
 */
package com.selneria.yuikemall.util;

/**
 * 检查更新线程
 */
class CheckThread extends Thread {
	final ApkUpgrader upgrader;

	CheckThread(ApkUpgrader upgrader) {
		super();
		this.upgrader = upgrader;
	}

	@Override
	public void run() {
		if (upgrader.hasNewVersion(upgrader.activity)) {
			upgrader.handler.sendEmptyMessage(1);//show the upgrade dialog
		} else {
			if (upgrader.isManual) upgrader.handler.sendEmptyMessage(3);//current version is the newest
		}
	}
}
