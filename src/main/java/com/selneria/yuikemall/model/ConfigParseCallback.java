/*
 * Builds a Config from the response data and installs it in ConfigHelper. For a freshly downloaded
 * response it also saves the JSON through ApiSettings, prefetches launcher and activity images,
 * and clears a recorded update whose file no longer exists. Cache reads pass isFromHttp false so
 * none of this repeats.
 */
package com.selneria.yuikemall.model;

import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.util.FileOpener;
import com.selneria.yuikemall.util.UpdateHelper;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigParseCallback implements JsonCallback {

	final boolean isFromHttp;
	
	ConfigParseCallback(boolean isFromHttp) {
		this.isFromHttp = isFromHttp;
	}
	
	@Override
	public void parse(JSONObject jobj) throws JSONException {
		{
			Config config = JsonModel.fromJson(jobj, Config.class, false, true);
			if (config != null) {
				String downloadUrl = "";
				if (config.getUpdate() != null && config.getUpdate().getBaseUrl() != null) {
					downloadUrl += config.getUpdate().getBaseUrl();
				}
				
				if (config.getUpdate() != null && config.getUpdate().getBaseUrl() != null) {
					config.getUpdate().setBaseUrl(downloadUrl);
				}
				ConfigHelper.config = config;
			}
		}
		// This runs even when the Config came back null; only a JSONException skips it.
		if (isFromHttp) {
			ApiSettings.saveConfig("", jobj);
			
			LauncherImages.prefetchActivityImages();
			LauncherImages.prefetchLauncherImages();
			
			if (!FileOpener.exists(UpdateHelper.getUpdatePath())) {
				UpdateHelper.clearUpdate();
			}
		}
	}
}
