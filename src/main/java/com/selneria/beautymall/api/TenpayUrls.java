/*
 * Produces the Tenpay back-end notify address as a bare URL without its query string.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

public final class TenpayUrls {
	
	/**
	 * 构建财付通后台通知的url，不带查询参数<br>
	 */
	public static final String buildTenpayNotifyUrl() {
		String url = BeautymallApiBase.buildUrl("tenpay/back_end_notify_url.php?", UserSession.getSessionId());
		// Cuts the URL at the first '?'; if the built URL had none, indexOf returns -1 and
		// substring throws.
		return url.substring(0, url.indexOf("?"));
	}
	
}
