// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.model.AlibcShowParams: open type
// and whether the Taobao client may be left to.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
	private final OpenType openType;
	private final boolean isClose;

	public AlibcShowParams(OpenType openType, boolean isClose) {
		this.openType = openType;
		this.isClose = isClose;
	}

	public OpenType getOpenType() {
		return openType;
	}

	public boolean isClose() {
		return isClose;
	}
}
