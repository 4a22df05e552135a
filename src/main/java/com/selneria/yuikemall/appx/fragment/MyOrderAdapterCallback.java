/*
 * Calls from the order list adapter to its host about refreshes, expired payment countdowns and
 * receipt confirmation.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.MyOrder;

interface MyOrderAdapterCallback {

	//MyOrderAdapter notifyDataSetChanged的回调
	public void adapter_notifyDataSetChanged();
	//支付倒计时结束的回调，通知主界面重新拉取订单记录
	public void adapter_notifyDataNeedRequest();
	public void adapter_confirmReceiptGoods(MyOrder order);
}
