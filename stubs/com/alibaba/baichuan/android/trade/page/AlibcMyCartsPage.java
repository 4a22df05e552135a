// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage: the
// user's Taobao cart.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {
	@Override
	public String getApi() {
		return "myCarts";
	}
}
