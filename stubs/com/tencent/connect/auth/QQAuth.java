// Stand-in for the QQ Open SDK's com.tencent.connect.auth.QQAuth: one QQToken per app id, kept in
// process.
package com.tencent.connect.auth;

import android.content.Context;

import java.util.HashMap;

public class QQAuth {
	private static final HashMap<String, QQAuth> instances = new HashMap<String, QQAuth>();

	private final QQToken mToken;
	private final Context mContext;

	private QQAuth(String appId, Context context) {
		mToken = new QQToken(appId);
		mContext = context;
	}

	public static synchronized QQAuth createInstance(String appId, Context context) {
		QQAuth auth = instances.get(appId);
		if (auth == null) {
			auth = new QQAuth(appId, context);
			instances.put(appId, auth);
		}
		return auth;
	}

	public QQToken getQQToken() {
		return mToken;
	}

	public Context getContext() {
		return mContext;
	}
}
