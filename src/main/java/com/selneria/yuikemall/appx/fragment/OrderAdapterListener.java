/*
 * Receives confirm-receipt taps, expired payment countdowns and rebuild notices from the order
 * list.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.MyOrder;

interface OrderAdapterListener {

	void onOrderAction(MyOrder order);
	void onCountdownFinished();
	void onDataChanged();

}
