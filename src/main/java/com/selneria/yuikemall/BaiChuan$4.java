/*
 * Trade callback that stores the Activity passed at construction and ignores both success and
 * failure; none of its methods reads that activity.
 */
package com.selneria.yuikemall;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

final class BaiChuan$4 implements AlibcTradeCallback {
	final Activity activity;
	BaiChuan$4(Activity activity) {
		this.activity = activity;
	}
	public void onTradeSuccess(AlibcTradeResult tradeResult) {
	}
	public void onFailure(int code, String msg) {
	}
}
