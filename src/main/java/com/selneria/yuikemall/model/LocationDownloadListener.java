/*
 * Validates a downloaded location list and, only if it parses, caches the text with the time the
 * request started, which refreshConfigs checks against its one-week limit. A null result or text,
 * or a download error, changes nothing.
 */
package com.selneria.yuikemall.model;

import com.selneria.AppConfig;
import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

final class LocationDownloadListener implements LoadListener {
	
	final long current_time;
	
	LocationDownloadListener(long current_time) {
		this.current_time = current_time;
	}

	@Override
	public void onLoaded(LoadResult result) {
		if (result!=null && result.text!=null && ConfigHelper.parseLocation(true, result.text, false, null)) {
			AppConfig.putString("LcConfigHelper_location", result.text);
			AppConfig.putLong("LcConfigHelper_locationtime", current_time);
		}
	}
	
	@Override
	public void onError(String url, Exception e) {}
}
