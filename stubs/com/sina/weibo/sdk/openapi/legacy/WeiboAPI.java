// Stand-in for the Sina Weibo SDK's legacy open-API base class (com.sina.weibo.sdk.openapi.legacy).
// The Weibo open API is not available here: each request is answered through the app's
// RequestListener.onError, naming the API path it was for.
package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public abstract class WeiboAPI {
	protected final Oauth2AccessToken mAccessToken;

	protected WeiboAPI(Oauth2AccessToken accessToken) {
		mAccessToken = accessToken;
	}

	protected void request(String path, RequestListener listener) {
		if (listener != null) {
			// mAccessToken goes unused here; the SDK adds it to every request.
			listener.onError(new WeiboException("Sina Weibo is not available: " + path));
		}
	}
}
