/*
 * Gives TabHost a new, empty placeholder view for each tab, built from the stored context; the tag
 * is ignored.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Tab content for a TabHost whose pages are fragments: every tab gets an empty, zero-size view,
 * since the real page is the fragment that TabHostManager shows in its own container.
 */
public class DummyTabContent implements TabHost.TabContentFactory {
	private final Context mContext;

	public DummyTabContent(Context context) {
		mContext = context;
	}

	@Override
	public View createTabContent(String tag) {
		View v = new View(mContext);
		v.setMinimumWidth(0);
		v.setMinimumHeight(0);
		return v;
	}
}
