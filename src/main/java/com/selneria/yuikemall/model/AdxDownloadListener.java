/*
 * Caches the downloaded ad-list text in AppConfig only after it parses into a valid ad pack. A bad
 * response therefore never replaces the last good copy, and download errors are ignored.
 */
package com.selneria.yuikemall.model;

import com.selneria.AppConfig;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

final class AdxDownloadListener implements LoadListener {

	@Override
	public void onLoaded(LoadResult result) {
		if (ConfigHelper.parseAdx(true, result.text, false)) {
			AppConfig.putString("LcConfigHelper_adx", result.text);
		}
	}
	
	@Override
	public void onError(String url, Exception e) {}
}
