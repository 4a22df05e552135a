/*
 * Contract for selecting or removing a Product, choosing a VoteOption, and supplying an Activity2
 * summary to the caller.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.VoteOption;

interface ItemCallback {

	void onItemSelected(Product product);
	void onItemRemoved(Product product);
	void onCouponSelected(VoteOption o);
	Activity2 getSummary();

}
