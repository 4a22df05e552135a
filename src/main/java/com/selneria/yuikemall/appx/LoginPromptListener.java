/*
 * Login-prompt button handler for the gift row. A click passes the owner's imageLoader to
 * AppDialogs.registerPendingCallback, as the logged-out address row does.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

class LoginPromptListener implements DialogInterface.OnClickListener {
	final UserCenterAdapter owner;

	LoginPromptListener(UserCenterAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface di, int arg1) {

		AppDialogs.registerPendingCallback(owner.imageLoader);
	}
}
