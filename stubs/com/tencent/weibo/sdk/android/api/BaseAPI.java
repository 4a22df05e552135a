// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.api.BaseAPI. The Tencent Weibo
// open API is not available here: each request answers the app's HttpCallback with a ModelResult
// that failed, naming the API path.
package com.tencent.weibo.sdk.android.api;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public abstract class BaseAPI {
	protected final AccountModel mAccount;

	protected BaseAPI(AccountModel account) {
		mAccount = account;
	}

	protected void request(String path, HttpCallback callback) {
		ModelResult result = new ModelResult();
		result.setSuccess(false);
		result.setError_message("Tencent Weibo is not available: " + path);
		// Answers at once on the caller's thread, unlike the SDK, which answers only once its HTTP
		// request ends.
		if (callback != null) callback.onResult(result);
	}
}
