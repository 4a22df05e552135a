/*
 * Dialog click handler for the new-user-gift "already claimed" prompt in UserCenterAdapter. A
 * click opens MyCouponActivity from the host activity of the owner's imageLoader.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.yuikemall.util.AppUtil;

class CouponPromptListener implements DialogInterface.OnClickListener {
	final UserCenterAdapter owner;

	CouponPromptListener(UserCenterAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface di, int arg1) {
		AppUtil.startActivity(owner.imageLoader.getHostActivity(), MyCouponActivity.class);
	}
}
