/*
 * Lets the order adapter report each user edit to its host: coin and wallet switches, the chosen
 * promotion, buyer messages and SKU counts, plus each finished data-set refresh.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Order;
import com.selneria.yuikemall.model.OrderBrand;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.YkCoin;
import com.selneria.yuikemall.model.YkWallet;

interface MyCaOrderAdapterCallback {
	void adapter_notifyOrderCoinChanged(YkCoin coin);
	void adapter_notifyOrderWalletChanged(YkWallet wallet);
	void adapter_notifyOrderPromoChanged(Order order);
	void adapter_notifyBuyMsgChanged(OrderBrand orderbrand);
	void adapter_notifySkuNumChanged(Sku sku);
	void adapter_notifyDataSetChanged();
}
