/*
 * Keeps a tab bar in step with a set of fragments. Each tab gets a custom indicator and
 * placeholder content inside the TabHost, while the real page is a fragment that is created the
 * first time its tab is applied, added to the container, and afterwards shown or hidden. Callers
 * first use addTab for each tab, then applyLastTab or applyTab for the opening tab, and then
 * applyOnTabChangedListener, after which user switches arrive through onTabChanged. mLastTab
 * records the tab now shown, and photo show and hide events are passed to every fragment created
 * so far.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.selneria.Logcat;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.util.SmartBarUtils;

import java.util.HashMap;

public class TabHostManager implements TabHost.OnTabChangeListener, BasePhotoCtrl {
	public static final String TAG_CART = "cart";
	public static final String TAG_HOME = "home";
	public static final String TAG_MINE = "mine";
	
	public static final String TAG_JingXuan = "jingxuan";
	public static final String TAG_9kuai9 = "9kuai9";
	
	/**
	 * Worked out once when the class loads, and used to add a suffix to the reported tab event
	 * name.
	 */
	public static final boolean isMeizuPhone = SmartBarUtils.isMeizuPhone();
	
	/**
	 * Links a tab tag to the fragment class and arguments used to build its page. The fragment
	 * stays null until the tab is first applied.
	 */
	private static class TabInfo {
		private final String tag;
		private final Class<? extends Fragment> fragmentclass;
		private final Bundle args;
		private BaseFragment fragment;
		private TabInfo(String _tag, Class<? extends Fragment> _class, Bundle _args) {
			tag = _tag;
			fragmentclass = _class;
			args = _args;
			fragment = null;
		}
	}
	
	
	private final YuikemallActivity mActivity;
	private final HashMap<String, TabInfo> mTabInfoMap = new HashMap<String, TabInfo>();
	private final TabHost mTabHost;
	private final TabWidget mTabWidget;
	private final int mContainerId;
	private final LayoutInflater inflater;
	private TabInfo mLastTab = null;
	/**
	 * Key under which the selected tag is saved; when it is null or empty, both saving and
	 * reporting are skipped.
	 */
	private final String mTabtagLastKey;
	
	
	/**
	 * Badge view that applyTab hides whenever the mine tab is applied.
	 */
	private View minedot = null;
	
	public TabHostManager(YuikemallActivity activity, TabHost tabHost, TabWidget tabWidget, int containerId, String tabtaglastkey) {
		mActivity = activity;
		mTabHost = tabHost;
		mTabWidget = tabWidget;
		mContainerId = containerId;
		mTabtagLastKey = tabtaglastkey;
		inflater = LayoutInflater.from(mActivity);
	}
	
	public FrameLayout addTab(String tabtag, String tabstr, int indicatoricon, Class<? extends Fragment> fragmentclass, Bundle args, View.OnClickListener onIndicatorClickListener) {
		// Inflated without attaching to the widget, because setIndicator hands it to the TabHost.
		FrameLayout tabIndicator = (FrameLayout) inflater.inflate(R.layout.selneria_maintab_indicator, mTabWidget, false);
		ImageView iconview = (ImageView) tabIndicator.findViewById(R.id.imageview);
		iconview.setImageResource(indicatoricon);
		TextView textview = (TextView) tabIndicator.findViewById(R.id.textview);
		textview.setText(tabstr);
		if(onIndicatorClickListener!=null) {
			tabIndicator.setOnClickListener(onIndicatorClickListener);
		}
		
		TabHost.TabSpec tabspec = mTabHost.newTabSpec(tabtag);
		// A TabSpec needs content, but the visible page is the fragment placed in mContainerId,
		// not this view.
		tabspec.setContent(new DummyTabContent(mActivity));
		tabspec.setIndicator(tabIndicator);
		mTabHost.addTab(tabspec);

		// 强制不允许有fragment残留
		TabHostManager.TabInfo info = new TabHostManager.TabInfo(tabtag, fragmentclass, args);
		FragmentManager manager = mActivity.getSupportFragmentManager();
		// A fragment with this tag can still be registered with the manager, for example after the
		// activity is recreated. It is removed and the change runs at once, so applyTab later
		// builds a fresh instance under the same tag.
		info.fragment = (BaseFragment) manager.findFragmentByTag(tabtag);
		if(info.fragment!=null && !info.fragment.isDetached()) {
			FragmentTransaction trans = manager.beginTransaction();
			trans.detach(info.fragment);
			trans.remove(info.fragment);
			info.fragment = null;
			trans.commit();
			manager.executePendingTransactions();
		}
		mTabInfoMap.put(tabtag, info);
		
		return tabIndicator;
	}
	
	public void applyLastTab(String tagdefault) {
		String tagid = tagdefault;
		if(!TextUtils.isEmpty(mTabtagLastKey)) {
		}
		
		mTabHost.setCurrentTabByTag(tagid);
		// Passing force runs the fragment transaction even when this tab is already recorded as
		// the last one.
		applyTab(tagid, true);
	}
	
	public void applyTab(String tagid) {
		mTabHost.setCurrentTabByTag(tagid);
		applyTab(tagid, true);
	}
	
	public void applyOnTabChangedListener() {
		mTabHost.setOnTabChangedListener(this);
	}
	
	public void setMinedot(View minedot) {
		this.minedot = minedot;
	}
	
	public void appMinedot() {
		// Reads mLastTab.tag, so a tab must already have been applied; the dot is shown only while
		// some other tab is current.
		if(!TAG_MINE.equals(mLastTab.tag)) {
			minedot.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onTabChanged(final String tabId) {
		// The switch is applied in a runnable posted to the main thread under this manager's
		// hashCode. An IllegalStateException from the transaction is logged and not passed on.
		YkThread.postMainThreadCancelPre(new Runnable() {
			@Override
			public void run() {
				try {
					applyTab(tabId, false);
				}catch(java.lang.IllegalStateException ex) {
					Logcat.logerror("IllegalStateException", ex);
				}
			}
		}, hashCode(), "onTabChanged");
	}
	
	@Override public void onPhotoHide() {
		for(TabInfo bf : mTabInfoMap.values()) {
			if(bf.fragment!=null) bf.fragment.onPhotoHide();
		}
	}
	@Override public void onPhotoShow() {
		for(TabInfo bf : mTabInfoMap.values()) {
			if(bf.fragment!=null) bf.fragment.onPhotoShow();
		}
	}
	
	/**
	 * Synchronized, so two calls never build transactions at the same time or race on mLastTab.
	 */
	private synchronized void applyTab(String tabId, boolean force) {
		if(TAG_MINE.equals(tabId)) {
			if(minedot!=null) minedot.setVisibility(View.GONE);
		}
		
		// Saves the tag and reports the switch on every call, even when the tab does not change.
		if(!TextUtils.isEmpty(mTabtagLastKey)) {
			Yuikelib.putString(mTabtagLastKey, tabId);
			SelneriaReport.onEventMainTabxxApply(mActivity, tabId+(isMeizuPhone ? "-meizu" : ""));
		}
		
		
		TabInfo newTab = mTabInfoMap.get(tabId);
		if (mLastTab != newTab || force) {
			// The message text is "old/new", for example "home/cart"; the very first apply sends
			// "/home".
			YuikemallApplication.instance.dispatchMsg(10040, (mLastTab == null ? "" : mLastTab.tag) + "/" + tabId);
			FragmentManager manager = mActivity.getSupportFragmentManager();
			FragmentTransaction trans = manager.beginTransaction();
			if (mLastTab != null && mLastTab.fragment!=null) {
				trans.hide(mLastTab.fragment);
			}
			if (newTab != null) {
				if (newTab.fragment == null) {
					// Built from the class name and arguments and added under the tab tag, so a
					// lookup by tag in addTab can find it later.
					newTab.fragment = (BaseFragment) Fragment
							.instantiate(mActivity, newTab.fragmentclass.getName(), newTab.args);
					trans.add(mContainerId, newTab.fragment, newTab.tag);
				}
				else {
					trans.show(newTab.fragment);
				}
			}
			// commitAllowingStateLoss avoids a throw after the activity has saved its state, and
			// executePendingTransactions applies the change before mLastTab moves on.
			trans.commitAllowingStateLoss();
			manager.executePendingTransactions();
			mLastTab = newTab;
		}
	}
}
