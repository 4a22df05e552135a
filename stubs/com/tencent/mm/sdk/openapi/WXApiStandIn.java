// Stand-in for the WeChat Open SDK's IWXAPI implementation. It keeps the registered app id, says
// whether a WeChat client is there (none unless a test sets one), and answers each request as
// WeChat does: it starts the app's <package>.wxapi.WXEntryActivity (WXPayEntryActivity for a
// payment) with the answer in the intent, which the activity hands to handleIntent. The answer is
// "cancelled by the user" (so nothing is paid) unless a test set another one.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

final class WXApiStandIn implements IWXAPI {
	private final Context context;
	private String appId;

	WXApiStandIn(Context context, String appId) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.appId = appId;
	}

	@Override
	public boolean registerApp(String appId) {
		this.appId = appId;
		// Only the app id is stored; the SDK also sends a registration to the WeChat client.
		return isWXAppInstalled();
	}

	@Override
	public boolean isWXAppInstalled() {
		return WXAPIFactory.clientSupportApi > 0;
	}

	@Override
	public boolean isWXAppSupportAPI() {
		return isWXAppInstalled();
	}

	@Override
	public int getWXAppSupportAPI() {
		return WXAPIFactory.clientSupportApi;
	}

	@Override
	public boolean sendReq(BaseReq req) {
		BaseResp resp = newResp(req.getType());
		if (resp == null) return false;
		resp.errCode = WXAPIFactory.answerErrCode;
		resp.errStr = resp.errCode == BaseResp.ErrCode.ERR_OK ? null : "cancelled";
		resp.transaction = req.transaction;
		if (req instanceof SendAuth.Req && resp instanceof SendAuth.Resp) {
			((SendAuth.Resp) resp).state = ((SendAuth.Req) req).state;
		}
		if (req instanceof PayReq && resp instanceof PayResp) {
			((PayResp) resp).prepayId = ((PayReq) req).prepayId;
			((PayResp) resp).extData = ((PayReq) req).extData;
		}
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		bundle.putString("_wxapi_appid", appId);
		String entry = context.getPackageName() + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), entry);
		intent.putExtras(bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		Bundle extras = intent == null ? null : intent.getExtras();
		// Only answers are handled: an intent carrying a request from WeChat returns false here,
		// where the SDK would call handler.onReq.
		if (extras == null || !extras.containsKey("_wxapi_baseresp_errcode")) return false;
		BaseResp resp = newResp(extras.getInt("_wxapi_command_type"));
		if (resp == null) return false;
		resp.fromBundle(extras);
		handler.onResp(resp);
		return true;
	}

	private static BaseResp newResp(int type) {
		switch (type) {
		case 1:
			return new SendAuth.Resp();
		case 2:
			return new com.tencent.mm.sdk.modelmsg.SendMessageToWX.Resp();
		case 5:
			return new PayResp();
		default:
			return null;
		}
	}
}
