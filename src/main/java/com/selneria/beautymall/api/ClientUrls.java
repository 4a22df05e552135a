/*
 * Builds two client endpoints, a visit report for an object and the app recommendation list, and
 * passes each to buildUrl with the current session id.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

/**
 * 客户端相关
 * */
public final class ClientUrls {
	
	/**
	 * 上报应用访问<br>
	 * object_id 表示访问的对象
	 * */
	public static final String buildVisitPostUrl(String object_id) {
		// object_id is concatenated as is, without urlEncode, so it is sent exactly as passed.
		String url = BeautymallApiBase.buildUrl("visit/post.php?type=app&object_id="+object_id, UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 应用推荐列表的URL
	 * */
	public static final String buildAppRecommendListUrl() {
		String url = BeautymallApiBase.buildUrl("client/app_recommend_list.php?pid=3", UserSession.getSessionId());
		return url;
	}
	
	
}
