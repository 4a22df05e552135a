// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.AlibcTrade. Taobao cannot be
// reached here: each page the app asks for is recorded in process (getShownPages) and answered
// through the app's AlibcTradeCallback with onFailure (nothing bought).
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlibcTrade {
	/** onFailure code: the Taobao page could not be opened. */
	public static final int ERR_PAGE_NOT_AVAILABLE = 1001;

	private static final List<String> shownPages = new ArrayList<String>();

	public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
			AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
		synchronized (AlibcTrade.class) {
			shownPages.add(page.getApi() + (taokeParams != null ? " pid=" + taokeParams.pid : ""));
		}
		if (callback != null) callback.onFailure(ERR_PAGE_NOT_AVAILABLE, "Taobao is not available: " + page.getApi());
		return ERR_PAGE_NOT_AVAILABLE;
	}

	public static synchronized List<String> getShownPages() {
		return new ArrayList<String>(shownPages);
	}
}
