// Stand-in for the QQ Open SDK's com.tencent.connect.share.QQShare. QQ is not installed here: a
// share answers the app's listener with onError "QQ is not installed".
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShare {
	private final Context mContext;
	private final QQToken mToken;

	public QQShare(Context context, QQToken token) {
		mContext = context;
		mToken = token;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		// Activity and params are ignored; the SDK would start the QQ client when it is installed.
		if (listener != null) listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
	}
}
