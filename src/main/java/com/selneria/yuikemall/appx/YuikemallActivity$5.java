/*
 * Dialog listener that finishes the activity whenever the button it is attached to is pressed.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

class YuikemallActivity$5 implements DialogInterface.OnClickListener {
	final YuikemallActivity activity;

	YuikemallActivity$5(YuikemallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
