// Stand-in for the Sina Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler. The Weibo client is
// not installed here, and the web sign-in page that the SDK falls back to is closed by the user:
// authorize() answers the app's listener with onCancel() on the main thread. authorizeCallBack()
// reads a result of the SDK's sign-in request code as the SDK does.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
	private static final int REQUEST_CODE_SSO_AUTH = 32973;

	private final Activity mActivity;
	private final WeiboAuth mWeiboAuth;
	private WeiboAuthListener mAuthListener;

	public SsoHandler(Activity activity, WeiboAuth weiboAuth) {
		mActivity = activity;
		mWeiboAuth = weiboAuth;
	}

	/**
	 * Shows no sign-in screen here, unlike the SDK, which opens the Weibo client or its web
	 * sign-in page; it only posts onCancel() to the main thread.
	 */
	public void authorize(WeiboAuthListener listener) {
		mAuthListener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAuthListener != null) mAuthListener.onCancel();
			}
		});
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE_SSO_AUTH || mAuthListener == null) return;
		Bundle values = data == null ? null : data.getExtras();
		if (resultCode == Activity.RESULT_OK && values != null) {
			String error = values.getString("error");
			if (error == null) {
				mAuthListener.onComplete(values);
			} else {
				mAuthListener.onWeiboException(new WeiboException(error + ": " + values.getString("error_description")));
			}
		} else {
			mAuthListener.onCancel();
		}
	}
}
