/*
 * WeChat delivers its pay callback by starting this activity. onCreate and onNewIntent both hand
 * the intent to the app's IWXAPI, which calls back onReq or onResp on this object. Each of those
 * callbacks ends with finish.
 */
package com.selneria.beautymall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.YuikemallApplication;

/**
 * Receives the WeChat Pay answer and hands it on as MSG_PAY_RESULT_WECHAT (the order result
 * screen waits for it), then finishes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needs YuikemallApplication.instance to exist; the same api object also handles later
		// intents in onNewIntent.
		api = YuikemallApplication.instance.wxapi();
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest callback intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// type 5 is the pay response
		if (resp.getType() == 5) {
			Yuikelib.appContext.dispatchMsg(YuikemallApplication.MSG_PAY_RESULT_WECHAT, resp);
		}
		finish();
	}
}
