// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.api.UserAPI (user/info); see
// BaseAPI for how it answers.
package com.tencent.weibo.sdk.android.api;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class UserAPI extends BaseAPI {
	public UserAPI(AccountModel account) {
		super(account);
	}

	public void getUserInfo(Context context, String format, HttpCallback callback, Class<?> targetClass, int resultType) {
		request("user/info?format=" + format, callback);
	}
}
