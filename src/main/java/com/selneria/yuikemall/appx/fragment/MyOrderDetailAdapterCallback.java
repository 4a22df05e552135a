/*
 * Callback interface that MyOrderDetailActivity implements to receive data changes, SKU refund
 * requests and seller-contact requests.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.MyOrderBrand;
import com.selneria.yuikemall.model.Sku;

interface MyOrderDetailAdapterCallback {
	public abstract void adapter_notifyDataSetChanged();

	public abstract void adapter_notifySkuNumChanged(Sku pres);

	public abstract void adapter_notifySkuRefund(Sku sku);

	public abstract void adapter_notifyContactSeller(MyOrderBrand brand);

}
