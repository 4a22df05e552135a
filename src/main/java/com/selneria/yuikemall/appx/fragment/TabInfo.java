/*
 * One tab's tag, the fragment class and arguments used to create it, and its fragment, which is
 * null until created.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class TabInfo {
	final String tag;
	final Class<? extends Fragment> fragmentClass;
	final Bundle args;
	BaseFragment fragment;
	TabInfo(String tag, Class<? extends Fragment> fragmentClass, Bundle args) {
		this.tag = tag;
		this.fragmentClass = fragmentClass;
		this.args = args;
		fragment = null;
	}
}
