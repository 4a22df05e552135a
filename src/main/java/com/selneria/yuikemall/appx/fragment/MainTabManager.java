/*
 * Drives a TabHost whose pages are fragments. addTab registers a tag, an icon and a fragment
 * class; showTab hides the current fragment and shows the new one in containerId, creating it on
 * first use. Tab changes from the TabHost reach showTab through TabChangeTask on AsyncTaskRunner
 * once registerListener has been called. The tabs map and currentTab are the shared state, and a
 * tag must be added before it is shown, since an unknown tag only hides the current fragment.
 * Pause and resume are forwarded to every fragment created so far.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabWidget;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.PauseResumeAware;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.Analytics;
import com.selneria.yuikemall.util.DebugFlags;

import java.util.HashMap;

public class MainTabManager implements OnTabChangeListener, PauseResumeAware {
	
	/**
	 * When true, analytics event names get a -meizu suffix.
	 */
	public static final boolean isMeizu = DebugFlags.isMeizu();

	/**
	 * Keyed by tab tag; each entry holds its fragment once showTab has created it.
	 */
	private final HashMap<String, TabEntry> tabs = new HashMap<String, TabEntry>();
	private TabEntry currentTab = null;
	private final YuikemallActivity activity;
	private final TabHost tabHost;
	private final TabWidget tabWidget;
	private final int containerId;
	private final String prefKey;
	private final LayoutInflater inflater;
	/**
	 * Hidden whenever the mine tab is shown; showFloatingView shows it again on other tabs.
	 */
	private View floatingView = null;

	public MainTabManager(YuikemallActivity activity, TabHost tabHost,
			TabWidget tabWidget, int containerId, String prefKey) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.tabWidget = tabWidget;
		this.containerId = containerId;
		this.prefKey = prefKey;
		this.inflater = LayoutInflater.from(this.activity);
	}

	/**
	 * The indicator is inflated without being attached and then handed to the TabHost; the
	 * returned layout lets callers decorate it.
	 */
	public RelativeLayout addTab(String tag, int iconId,
			Class<? extends Fragment> fragmentClass, Bundle args,
			OnClickListener listener) {
		RelativeLayout rellay = (RelativeLayout) inflater.inflate(
				R.layout.maintabs_rad_button, tabWidget, false);
		ImageView iconImage = (ImageView) rellay.findViewById(R.id.yk_tab_icon);
		iconImage.setImageResource(iconId);
		if (listener != null) {
			rellay.setOnClickListener(listener);
		}
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
		// TabHost needs content for each spec, but the visible page is the fragment that showTab
		// adds to containerId.
		tabSpec.setContent(new DummyTabContent(activity));
		tabSpec.setIndicator(rellay);
		tabHost.addTab(tabSpec);

		TabEntry entry = new TabEntry(tag, fragmentClass, args);
		FragmentManager fm = activity.getSupportFragmentManager();
		// A fragment already registered under this tag and not detached is removed at once, so
		// showTab later creates a fresh one from fragmentClass and args.
		entry.fragment = (BaseFragment) fm.findFragmentByTag(tag);
		if (entry.fragment != null && !entry.fragment.isDetached()) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.detach(entry.fragment);
			ft.remove(entry.fragment);
			entry.fragment = null;
			ft.commit();
			fm.executePendingTransactions();
		}
		tabs.put(tag, entry);
		return rellay;
	}

	public void selectTab(String tag) {
		// In debug builds with a prefKey, the last saved tag replaces the requested one, and the
		// requested tag serves as the default.
		if (!TextUtils.isEmpty(prefKey) && AppConfig.isDebug()) {
			String tag1 = AppConfig.getString(prefKey, tag);
			tag = tag1;
		}
		tabHost.setCurrentTabByTag(tag);
		// force is true so the fragment is shown even when this tab is already currentTab.
		showTab(tag, true);
	}

	/**
	 * Synchronized because it is reached both directly and from TabChangeTask run through
	 * AsyncTaskRunner.
	 */
	final synchronized void showTab(String tag, boolean force) {
		// The tab bar is shown only for the mine tab, which also hides the floating view.
		if ("mine".equals(tag)) {
			activity.showTabBar();
			if (this.floatingView != null)this.floatingView.setVisibility(View.GONE);
		} else {
			activity.hideTabBar();
		}
		if (AppConfig.isDebug()) {
		}

		// With a prefKey, every call saves the tag and logs an analytics event, even when the tab
		// does not change.
		if (!TextUtils.isEmpty(prefKey)) {
			AppConfig.setString(prefKey, tag);
			Analytics.trackEvent(activity, tag
					+ (isMeizu ? "-meizu" : ""));
		}

		TabEntry newTab = tabs.get(tag);
		// Without force, reselecting the current tab skips the transaction; the event is logged as
		// previous tag, a slash, then the new tag.
		if (currentTab != newTab || force) {
			YuikemallApplication.instance.logEvent(10040,
					(currentTab != null ? currentTab.tag : "") + "/" + tag);
			FragmentManager fm = activity.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			if (currentTab != null && currentTab.fragment != null) {
				ft.hide(currentTab.fragment);
			}
			if (newTab != null) {
				// Fragments are created on first show and afterwards only hidden and shown, so
				// each keeps its state across tab switches.
				if (newTab.fragment == null) {
					newTab.fragment = (BaseFragment) Fragment.instantiate(
							activity, newTab.fragmentClass.getName(),
							newTab.args);
					ft.add(containerId, newTab.fragment, newTab.tag);
				} else {
					ft.show(newTab.fragment);
				}
			}
			// Allowing state loss keeps a switch after the state is saved from throwing, and
			// executing pending transactions applies the switch before currentTab is updated.
			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();
			currentTab = newTab;
		}
	}

	/**
	 * Same as selectTab, except that the saved tag is never substituted.
	 */
	public void selectTabSilently(String tag) {
		tabHost.setCurrentTabByTag(tag);
		showTab(tag, true);
	}

	public void registerListener() {
		tabHost.setOnTabChangedListener(this);
	}

	@Override
	public void onTabChanged(String tabId) {
		// Queues the switch on AsyncTaskRunner under this manager's hash code; TabChangeTask then
		// calls showTab without force.
		AsyncTaskRunner.runTask(new TabChangeTask(this, tabId), this.hashCode(), "onTabChanged");
	}

	@Override
	public void onPause2() {
		// Only fragments that have already been created receive pause and resume.
		for (TabEntry entry : tabs.values()) {
			if (entry.fragment != null) {
				entry.fragment.onPause2();
			}
		}
	}

	@Override
	public void onResume2() {
		for (TabEntry entry : tabs.values()) {
			if (entry.fragment != null) {
				entry.fragment.onResume2();
			}
		}
	}

	public void setFloatingView(View floatingView) {
		this.floatingView = floatingView;
	}
	
	public void showFloatingView(){
		// Needs a current tab and a floating view set beforehand; on the mine tab the view is left
		// as it is.
		if(!"mine".equals(this.currentTab.tag)){
			this.floatingView.setVisibility(View.VISIBLE);
		}
	}

}
