/*
 * Runs ApkUpgrader.downloadApk on its own thread, keeping the network download off the main
 * thread.
 */
package com.selneria.yuikemall.util;

/**
 * 下载升级文件线程
 *
 */
class DownloadThread extends Thread{
	final ApkUpgrader upgrader;

	DownloadThread(ApkUpgrader upgrader) {
		super();
		this.upgrader = upgrader;
	}

	@Override
	public void run() {
		upgrader.downloadApk();
	}
	
}
