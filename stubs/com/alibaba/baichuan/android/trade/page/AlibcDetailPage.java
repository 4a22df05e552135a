// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.page.AlibcDetailPage: a Taobao
// item page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
	private final String itemId;

	public AlibcDetailPage(String itemId) {
		this.itemId = itemId;
	}

	@Override
	public String getApi() {
		return "detail:" + itemId;
	}
}
