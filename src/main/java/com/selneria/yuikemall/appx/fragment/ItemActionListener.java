/*
 * Receives refund-button taps, clamped quantity changes and rebuild notices from the order detail
 * list.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Sku;

interface ItemActionListener {

	void onShopClick(Sku sku);
	void onQuantityChanged(Sku sku);
	void onDataChanged();

}
