/*
 * Returns the Alipay notify address: the buildUrl result cut before its first '?', so no query
 * part remains.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

public final class AlipayApi {

	public static final String alipayNotifyUrl(){
		String url = BeautymallApiBase.buildUrl("alipay/secure_pay_notify_url.php?", UserSession.getSid());
		return url.substring(0, url.indexOf("?"));
	}
}
