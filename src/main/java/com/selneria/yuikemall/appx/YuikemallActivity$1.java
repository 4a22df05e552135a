/*
 * Finds the floating button anywhere in the activity's view tree, gives it the search icon and
 * attaches the tab-switching click handler; nothing happens when no button is found.
 */
package com.selneria.yuikemall.appx;

import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;

class YuikemallActivity$1 implements Runnable {
	final YuikemallActivity activity;

	YuikemallActivity$1(YuikemallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Cleared first so a reference from an earlier search cannot survive a search that finds
		// nothing.
		activity.floatButton = null;
		View content = activity.findViewById(android.R.id.content);
		YuikemallActivity.searchFloatButton(activity, (ViewGroup) content.getRootView());
		if (activity.floatButton != null) {
			activity.floatButton.setImageResource(R.drawable.bb_abs_search_button);
			activity.floatButton.setOnClickListener(new YuikemallActivity$1$1(this));
		}
	}
}
