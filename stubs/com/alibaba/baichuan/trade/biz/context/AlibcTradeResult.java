// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.trade.biz.context.AlibcTradeResult: what a
// Taobao page reports back (result type, order ids paid).
package com.alibaba.baichuan.trade.biz.context;

import java.util.ArrayList;
import java.util.List;

public class AlibcTradeResult {
	public int resultType;
	public List<String> paySuccessOrders = new ArrayList<String>();
}
