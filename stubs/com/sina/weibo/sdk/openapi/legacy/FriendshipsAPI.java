// Stand-in for the Sina Weibo SDK's com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI
// (friendships/create); see WeiboAPI for how it answers.
package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class FriendshipsAPI extends WeiboAPI {
	public FriendshipsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void create(long uid, String screenName, RequestListener listener) {
		request("friendships/create.json?uid=" + uid + "&screen_name=" + screenName, listener);
	}
}
