/*
 * Per-tab record for MainTabManager: the tag, fragment class and args, plus a fragment that stays
 * null until showTab creates it.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class TabEntry {
	final String tag;
	final Class<? extends Fragment> fragmentClass;
	final Bundle args;
	BaseFragment fragment;

	TabEntry(String tag, Class<? extends Fragment> fragmentClass, Bundle args) {
		this.tag = tag;
		this.fragmentClass = fragmentClass;
		this.args = args;
		this.fragment = null;
	}
}
