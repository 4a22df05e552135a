// Stand-in for the QQ Open SDK's com.tencent.connect.UserInfo (user/get_simple_userinfo). The QQ
// open API is not available here: the request answers the app's listener with onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
	/** UiError code of an open-API request that could not be sent. */
	public static final int ERROR_NETWORK_UNAVAILABLE = -2;

	private final Context mContext;
	private final QQToken mToken;

	public UserInfo(Context context, QQToken token) {
		mContext = context;
		mToken = token;
	}

	public void getUserInfo(IUiListener listener) {
		if (listener != null) {
			// Nothing is sent, so only onError is ever called, unlike the SDK, which answers
			// onComplete with the user's data.
			listener.onError(new UiError(ERROR_NETWORK_UNAVAILABLE, "QQ open API is not available", "user/get_simple_userinfo for " + mToken.getOpenId()));
		}
	}
}
