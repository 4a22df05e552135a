/*
 * Receives the pack when the user asks to view its order or to pay.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.PayPack;

interface OrderActionListener {

	public void onViewOrder(PayPack pack);
	public void onPay(PayPack pack);
	
}
