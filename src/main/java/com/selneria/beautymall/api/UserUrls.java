package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

/**
 * 用户相关
 * */
public final class UserUrls {
	
	/**
	 * 构建实时的消息数
	 * */
	public static final String buildRealtimeMessageUrl(long selneriaUserId) {
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		//实时
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=realtime&yk_user_id="+selneriaUserId, ssid);
		return url;
	}
	
	/**
	 * 构建消息列表的URL
	 * */
	public static final String buildMessageListUrl(long selneriaUserId, long cursor, int count) {
		// A negative cursor marks the end of the list and yields the sentinel instead of a request
		// URL.
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=message&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	/**
	 * 修改消息的状态<br>
	 * id : 消息id<br>
	 * */
	public static final String buildUpdateMessageStatusUrl(String status, long id) {
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		// status is appended without encoding, so it is sent exactly as passed; id is the message
		// id.
		String url = BeautymallApiBase.buildUrl("user/update_message_status.php?status="+status+"&id="+id, ssid);
		return url;
	}
	
	/**
	 * 构建"与我有关"的URL
	 * */
	public static final String buildCommentListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=comment&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	/**
	 * 构建用户详情
	 * */
	public static final String buildUserDetailUrl(long selneriaUserId, long sourceSelneriaUserId) {
		String ssid = UserSession.getSessionId();
		// Both the viewed user's id and the source user's id are sent, the latter under the
		// parameter name souce_yk_user_id.
		String url = BeautymallApiBase.buildUrl("user/detail.php?yk_user_id="+selneriaUserId+"&souce_yk_user_id="+sourceSelneriaUserId, ssid);
		return url;
	}

	
	/**
	 * 构建我关注的人的URL
	 * */
	public static final String buildFriendsUrl(long sourceUserId, long cursor, int count) {
		// Friends and fans share the user_relation.json endpoint and differ only in type;
		// sourceUserId is the user whose list is fetched.
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		//用户的好友请求的URL
		String url = BeautymallApiBase.buildUrl("user/user_relation.json?type=friends&yk_user_id="+sourceUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	/**
	 * 构建我的粉丝的URL
	 * */
	public static final String buildFansUrl(long sourceUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		//用户的粉丝请求的URL
		String url = BeautymallApiBase.buildUrl("user/user_relation.json?type=fans&yk_user_id="+sourceUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}

	
	/**
	 * 构建用户的品牌列表的url
	 * */
	public static final String buildBrandListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		// Among the user_have types, only brand lists add sort=1.
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=brand&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count+"&sort=1", ssid);
		return url;
	}
	
	/**
	 * 构建用户的上带文章列表的URL
	 * */
	public static final String buildShareListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=share&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	/**
	 * 构建用户的团购列表的URL
	 * */
	public static final String buildUserActivityListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		//用户的团购
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=activity&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	/**
	 * 构建用户的商品的列表的URL
	 * */
	public static final String buildUserProductListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=product&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	/**
	 * 构建用户果集列表的url
	 * */
	public static final String buildUserAlbumListUrl(long selneriaUserId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("user/user_have.php?type=album&yk_user_id="+selneriaUserId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	
	/**
	 * 构建oauth链接
	 * @param share_type 登录类型
	 * @param oauth_token 参与签名的token，为null时按空串处理
	 * */
	public static final String buildOauthUrl(ShareType share_type, String oauth_token) {
		if(AppConfig.isDebugEnabled()) {
			
		}
		
		// Null becomes an empty string so that the concatenation below never produces the text
		// "null" as the signed token.
		oauth_token = oauth_token == null ? "" : oauth_token;
		
		String sign = StringUtil.digest(oauth_token + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		// share_type.code selects the login type; only the sign, not the token, is put into the
		// URL.
		String url = BeautymallApiBase.buildUrl("oauth.php?login_type="+share_type.code+"&sign="+sign, UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 转移资产
	 * */
	
	public static final String buildImportAssetsUrl(long selneria_user_id) {
		// raw binds the current session id to the source user id so the sign covers both, and the
		// source id is sent again in the query.
		String raw = "sid=" + UserSession.getSessionId() + "&source_yk_user_id="+selneria_user_id;
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("user/import_user_assets.php?source_yk_user_id="+selneria_user_id+"&sign="+sign, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 更新like_props字段
	 * */
	public static final String buildUpdateLikePropsUrl() {
		String url = BeautymallApiBase.buildUrl("user/update_like_props.php?", UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 关注某人
	 * */
	public static final String buildFollowFriendUrl(long target_user_id) {
		// Only a single id is sent, even though the parameter name is plural.
		String url = BeautymallApiBase.buildUrl("user/follow_friend.php?friend_yk_user_ids="+target_user_id, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 取消关注某人
	 * */
	public static final String buildCancelFollowFriendUrl(long target_user_id) {
		// Mirrors buildFollowFriendUrl with the cancel endpoint and the same single-id parameter.
		String url = BeautymallApiBase.buildUrl("user/cancel_follow_friend.php?friend_yk_user_ids="+target_user_id, UserSession.getSessionId());
		return url;
	}
	
}
