/*
 * Action-button handler of showGiftDialog: it closes the dialog, then opens MyCouponActivity from
 * the activity that giftCallback returns.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.view.View;

import com.selneria.yuikemall.util.AppUtil;

final class AppDialogs$12 implements View.OnClickListener {
	final PhotoHost giftCallback;
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		// giftCallback is used without a null check, so it must not be null.
		AppUtil.startActivity(giftCallback.getActivity(), MyCouponActivity.class);
	}

	AppDialogs$12(final AlertDialog dialog, final PhotoHost giftCallback) {
		this.dialog = dialog;
		this.giftCallback = giftCallback;
	}

}
