/*
 * Handles taps on the floating button by switching the tab host to tab index 3 and marking the
 * button selected.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.TabHost;

class YuikemallActivity$1$1 implements View.OnClickListener {
	final YuikemallActivity$1 outer;

	YuikemallActivity$1$1(YuikemallActivity$1 outer) {
		this.outer = outer;
	}

	@Override
	@TargetApi(11)
	public void onClick(View v) {
		TabHost tabHost = (TabHost) outer.activity.findViewById(android.R.id.tabhost);

		tabHost.setCurrentTab(3);

		// Asks Android to rebuild the options menu so it is recreated for the newly shown tab.
		outer.activity.invalidateOptionsMenu();

		outer.activity.floatButton.setSelected(true);
	}
}
