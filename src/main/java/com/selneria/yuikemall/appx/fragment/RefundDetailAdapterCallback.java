/*
 * Actions the refund detail adapter passes to its host when a row button is tapped, each with its
 * node.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.RefundDetailNode;

interface RefundDetailAdapterCallback {
	void adapter_notifyRefundApplyAgain(RefundDetailNode node);
	void adapter_notifyEditRefundApply(RefundDetailNode node);
	void adapter_notifyDeliverySubmit(RefundDetailNode node);
	void adapter_notifyDeliveryRedit(RefundDetailNode node);
}
