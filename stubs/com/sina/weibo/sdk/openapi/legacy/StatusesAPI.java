// Stand-in for the Sina Weibo SDK's com.sina.weibo.sdk.openapi.legacy.StatusesAPI (statuses/update,
// statuses/upload); see WeiboAPI for how it answers.
package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Ignores every argument but the listener, which the SDK sends as request parameters.
 */
public class StatusesAPI extends WeiboAPI {
	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void update(String content, String lat, String lon, RequestListener listener) {
		request("statuses/update.json", listener);
	}

	public void upload(String content, String file, String lat, String lon, RequestListener listener) {
		request("statuses/upload.json", listener);
	}
}
