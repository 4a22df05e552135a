// Stand-in for the WeChat Open SDK's com.tencent.mm.sdk.openapi.IWXAPI: the app's handle on the
// WeChat client (WXAPIFactory.createWXAPI gives the in-process stand-in, WXApiStandIn).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	int getWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
