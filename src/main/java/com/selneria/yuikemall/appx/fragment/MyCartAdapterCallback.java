/*
 * Receives MyCartAdapter's shopping, quantity, removal and selection-change events.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Sku;

interface MyCartAdapterCallback
{
	void mycart_GoShopping();
	void mycart_NumChanged(Sku sku);
	void mycart_SkuRemoved(Sku sku);
	void mycart_SelectChanged();
}
