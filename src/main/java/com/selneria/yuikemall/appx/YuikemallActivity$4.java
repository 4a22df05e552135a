/*
 * Dialog listener that opens the pushed web page's URL through BrowserUtil on any button press,
 * because the which argument is ignored.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.yuikemall.model.PushWebPage;
import com.selneria.yuikemall.util.BrowserUtil;

class YuikemallActivity$4 implements DialogInterface.OnClickListener {
	final YuikemallActivity activity;
	final PushWebPage pushWebPage;

	YuikemallActivity$4(YuikemallActivity activity, PushWebPage pushWebPage) {
		this.activity = activity;
		this.pushWebPage = pushWebPage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BrowserUtil.openUrl(activity, pushWebPage.getWebpageUrl());
	}
}
