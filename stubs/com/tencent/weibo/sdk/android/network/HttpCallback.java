// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.network.HttpCallback: the
// app's callback for an open-API request (a ModelResult).
package com.tencent.weibo.sdk.android.network;

public interface HttpCallback {
	void onResult(Object result);
}
