/*
 * Receives the chosen SKU id and quantity when a purchase is confirmed.
 */
package com.selneria.yuikemall.appx.fragment;

public interface OnPurchaseListener {
	
	public void onPurchase(long skuID, int quantity);
	
}
