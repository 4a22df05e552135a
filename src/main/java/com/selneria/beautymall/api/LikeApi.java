/*
 * Builds URLs to like or unlike an object, check like state for one or several objects, and page
 * through a user's likes. type is inserted unencoded, and every URL goes through buildUrl with the
 * session id.
 */
package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;

import java.util.ArrayList;

public final class LikeApi {

	public static final String likePostUrl(String type, long object_id){
		if (AppConfig.isDebug()) {}
		return BeautymallApiBase.buildUrl("like/post.php?type=" + (type) + "&object_id=" + (object_id) + "", UserSession.getSid());
	}
	
	public static final String likeCancelUrl(String type, long object_id){
		if (AppConfig.isDebug()) {}
		return BeautymallApiBase.buildUrl("like/cancel.php?type=" + (type) + "&object_id=" + (object_id) + "", UserSession.getSid());
	}
	
	public static final String isLikedUrl(long yk_user_id, String type, long object_id){
		if (AppConfig.isDebug()) {}
		return BeautymallApiBase.buildUrl("like/is_like.php?yk_user_id=" + (yk_user_id) + "&type=" + (type) + "&object_id=" + (object_id) + "", UserSession.getSid());
	}
	
	public static final String isLikedBatchUrl(long yk_user_id, String type, ArrayList<Long> object_ids){
		if (AppConfig.isDebug()) {}
		// Uses the same is_like.php endpoint as isLikedUrl but sends object_ids, the list joined
		// by joinList, so several objects are checked in one request.
		return BeautymallApiBase.buildUrl("like/is_like.php?yk_user_id=" + (yk_user_id) + "&type=" + (type) + "&object_ids=" + (BeautymallApiBase.joinList(object_ids)) + "", UserSession.getSid());
	}
	
	public static final String likeListUrl(long yk_user_id, String type, long id, long cursor, int count){
		if (AppConfig.isDebug()) {}
		if (cursor < 0) return "beautymall://cursor_endx";
		return BeautymallApiBase.buildUrl("like/list.php?yk_user_id=" + (yk_user_id) + "&type=" + (type) + "&object_id=" + (id) + "&cursor=" + (cursor) + "&count=" + (count) + "", UserSession.getSid());
	}
}
