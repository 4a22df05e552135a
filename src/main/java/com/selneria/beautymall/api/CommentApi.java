package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;

public final class CommentApi {

	/**
	 * Pages by comment_id rather than by type and object.
	 */
	public static final String commentListByIdUrl(long comment_id, long cursor, int count){
		if (cursor < 0) return "beautymall://cursor_endx";
		return BeautymallApiBase.buildUrl("comment/list.php?comment_id=" + (comment_id) + "&cursor=" + (cursor) + "&count=" + (count) + "", UserSession.getSid());
	}
	
	public static final String commentListUrl(String type, long object_id, long cursor, int count, String sort){
		if (cursor < 0) return "beautymall://cursor_endx";
		if (AppConfig.isDebug()) {}
		return BeautymallApiBase.buildUrl("comment/list.php?type=" + (type) + "&object_id=" + (object_id) + "&cursor=" + (cursor) + "&count=" + (count) + "&sort=" + (sort) + "", UserSession.getSid());
	}
	
	public static final String postCommentUrl(String type, long object_id, String content, long reply_comment_id){
		if (AppConfig.isDebug()) {}
		// comment_id is appended only for a nonzero reply_comment_id: 0 sends no comment_id, and
		// 42 adds "&comment_id=42".
		return BeautymallApiBase.buildUrl("comment/post.php?type=" + (type) + "&object_id=" + (object_id) + "&content=" + (BeautymallApiBase.urlEncode(content)) + "" + (reply_comment_id == 0 ? "" : "&comment_id=" + (reply_comment_id) + "") + "", UserSession.getSid());
	}
	
	public static final String upCommentUrl(long id){
		return BeautymallApiBase.buildUrl("comment/up.php?id=" + (id) + "", UserSession.getSid());
	}
}
