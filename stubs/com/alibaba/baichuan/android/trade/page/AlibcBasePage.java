// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.page.AlibcBasePage: a Taobao
// page the app opens with AlibcTrade.show.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
	/** What the page shows, e.g. "detail:<item id>" or "myOrders:<type>". */
	public abstract String getApi();
}
