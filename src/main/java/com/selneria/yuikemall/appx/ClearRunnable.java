/*
 * Refreshes the configs through ConfigHelper, then schedules cleanup of every cache in
 * CacheRegistry.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.imageloader.CacheRegistry;
import com.selneria.yuikemall.model.ConfigHelper;

final class ClearRunnable implements Runnable {

	@Override
	public void run() {
		ConfigHelper.refreshConfigs("run");
		CacheRegistry.scheduleCleanAll();
	}
}
