/*
 * A package-private callback for reporting address, coupon and payment selections and for
 * requesting a refresh.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Order;
import com.selneria.yuikemall.model.OrderBrand2;
import com.selneria.yuikemall.model.Sku;

interface SelectionListener {
	public void onAddressSelected(OrderBrand2 brand);
	public void onCouponSelected(Order coupon);
	public void onPaymentSelected(Sku sku);
	public void onRefresh();
}
