/*
 * First answer of the close confirmation: reruns the share dialog's action-button listener on
 * actionButton, then sets the new-user gift flag.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

class AppDialogs$15$1 implements android.content.DialogInterface.OnClickListener {
	final AppDialogs$15 outer;

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		outer.listener.onClick(outer.layout.actionButton);
		AppDialogs.markNewUserGiftFlag();
	}

	AppDialogs$15$1(AppDialogs$15 outer) {
		this.outer = outer;
	}
}
