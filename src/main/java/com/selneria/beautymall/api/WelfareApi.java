/*
 * Builds welfare URLs to list applications and to apply for a product in an activity.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

public final class WelfareApi {

	public static final String welfareListUrl(long activity_id, long product_id){
		return BeautymallApiBase.buildUrl("welfare/list.php?activity_id=" + (activity_id) + "&type=apply&product_id=" + (product_id) + "", UserSession.getSid());
	}
	
	public static final String welfareApplyUrl(long activity_id, long product_id){
		// The apply data is JSON formatted with %d and URL-encoded. It is stamped with whole
		// seconds, so 1500 ms becomes 1.
		String jsonData = String.format("{ \"activity_id\":%d, \"product_id\":%d }", activity_id, product_id);
		String jsonDataEnc = BeautymallApiBase.urlEncode(jsonData);
		return BeautymallApiBase.buildUrl("welfare/apply.php?data=" + (jsonDataEnc) + "&timestamp=" + (System.currentTimeMillis()/1000) + "", UserSession.getSid());
	}
}
