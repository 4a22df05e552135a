/*
 * Builds the client config and ad list URLs, both with a fixed pid=3.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.ApiSettings;

public final class ClientConfigApi {

	public static final String clientConfigUrl(){
		// The config URL starts with an absolute base path from ApiSettings: the inner one in
		// develop mode, otherwise the config one. adListUrl passes a relative path instead.
		if (DevelopModeSettings.useInnerServer()){
			return BeautymallApiBase.buildUrl(ApiSettings.general_http_base_path_inner.getString() + "client/config.php?pid=3", UserSession.getSid());
		} else {
			return BeautymallApiBase.buildUrl(ApiSettings.general_http_base_path_config.getString() + "client/config.php?pid=3", UserSession.getSid());
		}
	}
	
	public static final String adListUrl() {
		return BeautymallApiBase.buildUrl("client/ad_list.php?pid=3", UserSession.getSid());
	}

}
