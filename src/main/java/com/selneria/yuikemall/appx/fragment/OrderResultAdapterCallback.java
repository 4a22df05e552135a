/*
 * Receives result button taps: retry after failure, order detail after success.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.PayPack;

interface OrderResultAdapterCallback {
	public void onRetryPay(PayPack paypack);
	public void onOrderDetail(PayPack paypack);
}
