// Stand-in for the QQ Open SDK's com.tencent.tauth.Tencent. QQ is not installed here: sign-in
// (reAuth) opens nothing and the user cancels (IUiListener.onCancel on the main thread), a share to
// QQ zone answers onError "QQ is not installed", and open-API requests answer through the app's
// IRequestListener that the network is unavailable. Open id and token are kept in the QQToken.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.open.NetworkUnavailableException;

public class Tencent {
	/** The SDK's request code for its sign-in screen. */
	public static final int REQUEST_LOGIN = 11101;
	/** UiError code of a QQ client that is not installed. */
	public static final int ERROR_QQ_NOT_INSTALLED = -6;

	private final QQAuth mQQAuth;
	private IUiListener mPendingLogin;

	private Tencent(String appId, Context context) {
		mQQAuth = QQAuth.createInstance(appId, context);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public QQToken getQQToken() {
		return mQQAuth.getQQToken();
	}

	public void setOpenId(String openId) {
		mQQAuth.getQQToken().setOpenId(openId);
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		mQQAuth.getQQToken().setAccessToken(accessToken, expiresIn);
	}

	public boolean isSessionValid() {
		return mQQAuth.getQQToken().isSessionValid();
	}

	public int reAuth(Activity activity, String scope, IUiListener listener) {
		mPendingLogin = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				cancelPendingLogin();
			}
		});
		return 0;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_LOGIN || mPendingLogin == null) return false;
		cancelPendingLogin();
		return true;
	}

	private void cancelPendingLogin() {
		IUiListener listener = mPendingLogin;
		mPendingLogin = null;
		if (listener != null) listener.onCancel();
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
	}

	public void requestAsync(String graphPath, Bundle params, String httpMethod, IRequestListener listener, Object state) {
		if (listener != null) {
			// The listener is called at once on the caller's thread, before requestAsync returns,
			// unlike the SDK, which runs the request on a worker thread and calls back from there.
			listener.onNetworkUnavailableException(new NetworkUnavailableException("QQ open API is not available: " + graphPath), state);
		}
	}
}
