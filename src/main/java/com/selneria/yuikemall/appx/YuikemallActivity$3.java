/*
 * Dialog listener holding a pushed app; any button press, since which is ignored, passes the app's
 * download URL and recommended-app data to RecmdAppActivity.gotoDownload.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.yuikemall.model.PushApp;

class YuikemallActivity$3 implements DialogInterface.OnClickListener {
	final YuikemallActivity activity;
	final PushApp app;

	YuikemallActivity$3(YuikemallActivity activity, PushApp app) {
		this.activity = activity;
		this.app = app;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecmdAppActivity.gotoDownload(activity, app.getAppDownloadUrl(), activity, app.getRecmdApp());
	}
}
