/*
 * Grid callback for picking a delivery. Selecting an item stores its id in refundDetail.entryId
 * and refreshes the delivery fields. Binding an item shows only its name and marks it selected
 * when its id matches entryId.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.yuikemall.appx.GridItemCallback;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.model.Delivery;

class DeliveryReditActivity$1 implements GridItemCallback<Delivery> {
	final DeliveryReditActivity activity;

	DeliveryReditActivity$1(DeliveryReditActivity activity1) {
		super();
		activity = activity1;
	}

	@Override
	public void onExpressSelected(long l, Delivery delivery) {
		activity.refundDetail.entryId = delivery.getDeliveryId();
		activity.refreshDeliveryFields(false);
	}

	@Override
	public boolean bindExpressItem(YkImageView ykimageview, YkTextView yktextview, YkTextView yktextview1, Delivery delivery) {
		ykimageview.setVisibility(View.GONE);
		yktextview.setText(delivery.getDeliveryName());
		yktextview1.setVisibility(View.GONE);
		// The selected state comes from the stored entryId rather than from the view, so the mark
		// follows the latest onExpressSelected call.
		return activity.refundDetail.entryId == delivery.getDeliveryId();
	}
}
