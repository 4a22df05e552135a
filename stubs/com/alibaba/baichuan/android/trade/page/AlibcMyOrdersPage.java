// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage: the
// user's Taobao orders of one state (0 all ... 4 to comment).
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
	private final int status;
	private final boolean allOrder;

	public AlibcMyOrdersPage(int status, boolean allOrder) {
		this.status = status;
		this.allOrder = allOrder;
	}

	@Override
	public String getApi() {
		return "myOrders:" + status + (allOrder ? ":all" : "");
	}
}
