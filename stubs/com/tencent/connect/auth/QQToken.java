// Stand-in for the QQ Open SDK's com.tencent.connect.auth.QQToken: app id, open id and access
// token with its absolute expiry in ms.
package com.tencent.connect.auth;

import android.text.TextUtils;

public class QQToken {
	private final String mAppId;
	private String mOpenId;
	private String mAccessToken;
	private long mExpireTime = -1;

	public QQToken(String appId) {
		mAppId = appId;
	}

	public String getAppId() {
		return mAppId;
	}

	public String getOpenId() {
		return mOpenId;
	}

	public void setOpenId(String openId) {
		mOpenId = openId;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	/** expiresIn is the lifetime in seconds, as QQ gives it. */
	public void setAccessToken(String accessToken, String expiresIn) {
		mAccessToken = accessToken;
		mExpireTime = 0;
		if (!TextUtils.isEmpty(expiresIn)) {
			mExpireTime = System.currentTimeMillis() + Long.parseLong(expiresIn.trim()) * 1000L;
		}
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(mAccessToken) && System.currentTimeMillis() < mExpireTime;
	}
}
