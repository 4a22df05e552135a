/*
 * Ties a TabHost to fragments in one container. Each tab's fragment is created on its first switch
 * and then hidden or shown, not recreated. Tab changes from the TabHost run later as a
 * TabSwitchTask posted through ThreadManager. When prefKey is set, the selected tab is saved,
 * restored by selectTab and reported to analytics. onPause and onResume forward endPage and
 * beginPage to each fragment created so far. A tab must be added before switching to it; an
 * unknown id only hides the current fragment and sets currentTab to null.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.StackedActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.util.ActionBarUtil;

import java.util.HashMap;

public class TabManager implements TabHost.OnTabChangeListener, StackedActivity {
	
	/**
	 * When set, adds a fixed suffix to the analytics tab event name.
	 */
	public static final boolean isMeizu = ActionBarUtil.supportsActionBarCustomization();

	private final YuikemallActivity activity;
	private final TabHost tabHost;
	private final TabWidget tabWidget;
	private final int containerId;
	private final HashMap<String, TabInfo> fragments = new HashMap<String, TabInfo>();
	private final String prefKey;
	private final LayoutInflater inflater;
	private TabInfo currentTab = null;
	
	private View indicatorView = null;

	public TabManager(YuikemallActivity activity, TabHost tabHost, TabWidget tabWidget, int containerId, String prefKey) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.tabWidget = tabWidget;
		this.containerId = containerId;
		this.prefKey = prefKey;
		inflater = LayoutInflater.from(this.activity);
	}

	public RelativeLayout addTab(String tabId, int labelId, Class<? extends Fragment> clss, Bundle args, android.view.View.OnClickListener l) {
		RelativeLayout rt = (RelativeLayout) inflater.inflate(2130903123, tabWidget, false);
		ImageView iv = (ImageView) rt.findViewById(R.id.selneria_text);
		iv.setImageResource(labelId);
		if(l != null) {
			rt.setOnClickListener(l);
		}
		
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabId);
		// The TabHost only gets dummy content; the visible content is the fragment added to
		// containerId.
		tabSpec.setContent(new DummyTabContent(activity));
		tabSpec.setIndicator(rt);
		
		tabHost.addTab(tabSpec);
		
		TabInfo info = new TabInfo(tabId, clss, args);
		
		// Check to see if we already have a fragment for this tab, probably
		// from a previously saved state.  If so, deactivate it, because our
		// initial state is that a tab isn't shown.
		FragmentManager fm = activity.getSupportFragmentManager();
		
		// Setting info.fragment to null forces switchTo to create a fresh instance the first time
		// this tab is selected.
		info.fragment = (BaseFragment) fm.findFragmentByTag(tabId);
		if (info.fragment != null && !info.fragment.isDetached()) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.detach(info.fragment);
			ft.remove(info.fragment);
			info.fragment = null;
			ft.commit();
		}
		
		fragments.put(tabId, info);
		
		return rt;
	}

	public void selectTab(String tabId) {
		if(!TextUtils.isEmpty(prefKey)) {
			// A saved tab id overrides the argument, which serves only as the default when nothing
			// is saved.
			tabId = AppEnvironment.getString2(prefKey, tabId);
		}
		tabHost.setCurrentTabByTag(tabId);
		switchTo(tabId, true);
	}
	
	public void switchTab(String tabId) {
		tabHost.setCurrentTabByTag(tabId);
		switchTo(tabId, true);
	}

	public void registerTabListener() {
		tabHost.setOnTabChangedListener(this);
	}
	
	public void setIndicatorView(View iv) {
		this.indicatorView = iv;
	}
	
	public void showIndicator() {
		// Needs currentTab and indicatorView to be non-null; on the "mine" tab the indicator stays
		// as it is.
		if(!"mine".equals(currentTab.tag)) {
			indicatorView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onTabChanged(String tabId) {
		// needCheck is false here, so a change to the tab that is already current does no fragment
		// work.
		ThreadManager.postReplacing(new TabSwitchTask(this, tabId), hashCode(), "onTabChanged");
	}	
	
	@Override
	public void onPause() {
		for (TabInfo tabInfo : fragments.values()) {
			if(tabInfo.fragment != null) {
				tabInfo.fragment.endPage();
			}
		}
	}
	
	@Override
	public void onResume() {
		for (TabInfo tabInfo : fragments.values()) {
			if(tabInfo.fragment != null) {
				tabInfo.fragment.beginPage();
			}
		}
	}
	
	/**
	 * Both selectTab/switchTab and TabSwitchTask call this. needCheck true forces the transaction
	 * even when the tab does not change. The "mine" tab shows the bottom bar and hides the
	 * indicator; every other tab hides the bottom bar.
	 */
	final synchronized void switchTo(String tabId, boolean needCheck) {
		if("mine".equals(tabId)) {
			activity.showBottomBar();
			if(indicatorView != null) indicatorView.setVisibility(View.GONE);
		} else {
			activity.hideBottomBar();
		}
		
		if(AppEnvironment.isDebugMode()) {
		}
		// The tab id is saved and reported on every call, even when the fragment does not change.
		if(!TextUtils.isEmpty(prefKey)) {
			AppEnvironment.putString2(prefKey, tabId);
			AnalyticsReporter.reportTabEvent(activity, tabId + (isMeizu ? "-meizu" : ""));
		}

		TabInfo newInfo = fragments.get(tabId);
		if (currentTab != newInfo || needCheck) {
			// The event value is "previous/new"; the previous part is empty on the first switch.
			YuikemallApplication.instance.reportEvent(10040, ((currentTab != null ? currentTab.tag : "") + "/" + tabId));
			
			FragmentManager fm = activity.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			
			
			if (currentTab != null) {
				if(currentTab.fragment != null) {
					
					ft.hide(currentTab.fragment);
				}
			}
			if (newInfo != null) {
				if (newInfo.fragment == null) {
					newInfo.fragment = (BaseFragment) Fragment.instantiate(activity, newInfo.fragmentClass.getName(), newInfo.args);
					ft.add(containerId, newInfo.fragment, newInfo.tag);
				} else {
					ft.show(newInfo.fragment);
				}
			}

			ft.commit();
			// Running the transaction at once attaches the new fragment before currentTab points
			// at it, so the next switch can hide it.
			fm.executePendingTransactions();

			currentTab = newInfo;
		}
		
	}
	
	
	
}
