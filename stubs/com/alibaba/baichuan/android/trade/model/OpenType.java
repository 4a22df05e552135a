// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.model.OpenType: how a Taobao
// page is opened.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
	Auto, Native, H5
}
