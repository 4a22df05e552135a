/*
 * Builds the URL that records a visit to an object; type is appended unencoded and object_id as a
 * number.
 */
package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;

public final class VisitApi {

	public static final String visitPostUrl(String type, long object_id){
		if (AppConfig.isDebug()) {}
		return BeautymallApiBase.buildUrl("visit/post.php?type=" + type + "&object_id=" + (object_id) + "", UserSession.getSid());
	}
}
