// Stand-in for the WeChat Open SDK's com.tencent.mm.sdk.openapi.WXAPIFactory. WeChat is not
// installed here: the handle it gives says so, and answers every request sent anyway as cancelled
// by the user, through the app's own <package>.wxapi entry activity (see WXApiStandIn).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	/** API level of the WeChat client; 0 = not installed. Only tests change it (setTestClient). */
	static int clientSupportApi = 0;
	/** errCode of every answer; the user cancels unless a test says otherwise. */
	static int answerErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// checkSignature is ignored here; the SDK checks the WeChat client's signature when it is
		// true.
		return new WXApiStandIn(context, appId);
	}

	/**
	 * For tests only: acts as an installed WeChat client of the given API level (0: none) that
	 * answers each request with the given errCode (BaseResp.ErrCode).
	 */
	public static void setTestClient(int supportApi, int errCode) {
		clientSupportApi = supportApi;
		answerErrCode = errCode;
	}
}
