// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.page.AlibcShopPage: a Taobao
// shop page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
	private final String shopId;

	public AlibcShopPage(String shopId) {
		this.shopId = shopId;
	}

	@Override
	public String getApi() {
		return "shop:" + shopId;
	}
}
