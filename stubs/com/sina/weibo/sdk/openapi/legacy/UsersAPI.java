// Stand-in for the Sina Weibo SDK's com.sina.weibo.sdk.openapi.legacy.UsersAPI (users/show); see
// WeiboAPI for how it answers.
package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class UsersAPI extends WeiboAPI {
	public UsersAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/**
	 * The access token is not added to this request here, unlike the SDK.
	 */
	public void show(long uid, RequestListener listener) {
		request("users/show.json?uid=" + uid, listener);
	}
}
