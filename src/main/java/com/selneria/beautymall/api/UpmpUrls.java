/*
 * Builds the Upmp purchase URL for a trade and signs it the same way as order checkout: the
 * session id and the trade id are joined into raw, digested with a fixed suffix and lowercased.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

public final class UpmpUrls {
	
	/**
	 * 构建云闪付支付url
	 */
	public static final String buildUpmpPurchaseUrl(long trade_id) {
		String raw = "sid=" + UserSession.getSessionId() + "&trade_id="+trade_id;
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		String url = BeautymallApiBase.buildUrl("upmp/purchase.php?sign="+sign+"&trade_id="+trade_id, UserSession.getSessionId());
		return url;
	}
	
}
