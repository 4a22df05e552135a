/*
 * Caches the downloaded client-config text in AppConfig only after it parses successfully. A bad
 * response therefore never replaces the last good copy, and download errors are ignored.
 */
package com.selneria.yuikemall.model;

import com.selneria.AppConfig;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

final class ConfigDownloadListener implements LoadListener {

	@Override
	public void onLoaded(LoadResult result) {
		if (ConfigHelper.parseConfig(true, result.text, false)) {
			AppConfig.putString("LcConfigHelper_config", result.text);
		}
	}
	
	@Override
	public void onError(String url, Exception e) {}
}
