/*
 * Second answer of the close confirmation: dismisses the gift share dialog itself, not just the
 * prompt, and sets the new-user gift flag.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

class AppDialogs$15$2 implements android.content.DialogInterface.OnClickListener {
	final AppDialogs$15 outer;

	@Override
	public void onClick(final DialogInterface dialog, final int flag) {
		outer.dialog.dismiss();
		AppDialogs.markNewUserGiftFlag();
	}

	AppDialogs$15$2(AppDialogs$15 outer) {
		this.outer = outer;
	}
}
