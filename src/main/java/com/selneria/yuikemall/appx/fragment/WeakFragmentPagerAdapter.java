/*
 * Builds pager fragments on demand through createFragment and remembers them only through weak
 * references keyed by position. A fragment whose reference has been cleared is created again on
 * its next request. Hidden changes, page enter and leave, and selection changes are passed to
 * whichever remembered fragments are still alive, each pass iterating over a snapshot of the keys.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.appx.StackedActivity;
import com.selneria.yuikemall.util.ActionBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeakFragmentPagerAdapter extends FragmentPagerAdapter implements StackedActivity {
	/**
	 * Computed once when the class loads, from whether the action bar can be customized.
	 */
	public static final boolean DEBUG = ActionBarUtil.supportsActionBarCustomization();

	public abstract BaseFragment createFragment(int position, String idCollection, int count);
	
	public WeakFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	private final ConcurrentHashMap<Integer, WeakReference<BaseFragment>> fragmentRefs = new ConcurrentHashMap<Integer, WeakReference<BaseFragment>>();
	
	
	public void dispatchHiddenChanged(boolean hidden) {

		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(fragmentRefs.keySet());

		for (Integer k : keys) {
			WeakReference<BaseFragment> ref = fragmentRefs.get(k);
			if (ref == null) { }
			else {
				BaseFragment be = ref.get();
				if (be == null) { }
				else be.onHiddenChanged(hidden);
			}
		}
	}
	
	/**
	 * Waterfall fragments at positions other than curIndex receive setSelectedState(true), and the
	 * one at curIndex receives false; other fragment types are skipped.
	 */
	public void updateSelectedState(int curIndex) {
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(fragmentRefs.keySet());

		for (Integer k : keys) {
			WeakReference<BaseFragment> ref = fragmentRefs.get(k);
			if (ref == null) { }
			else {
				BaseFragment be = ref.get();
				if (be == null) { }
				else {
					
					if (k != curIndex && be instanceof BaseWaterfallFragment) {
						((BaseWaterfallFragment)be).setSelectedState(true);
					}
					if (k == curIndex && be instanceof BaseWaterfallFragment) {
						((BaseWaterfallFragment)be).setSelectedState(false);
					}
					
				}
			}
		}
	}

	
	@Override
	public void onEnterPage() {


		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(fragmentRefs.keySet());

		for (Integer k : keys) {
			WeakReference<BaseFragment> ref = fragmentRefs.get(k);
			if (ref == null) { }
			else {
				BaseFragment be = ref.get();
				if (be == null) { }
				else be.beginPage();
			}
		}

	}

	@Override
	public void onLeavePage() {

		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(fragmentRefs.keySet());

		for (Integer k : keys) {
			WeakReference<BaseFragment> ref = fragmentRefs.get(k);
			if (ref == null) { }
			else {
				BaseFragment be = ref.get();
				if (be == null) { }
				else be.endPage();
			}
		}

	}
	
	@Override
	public Fragment getItem(int position) {
		return getFragment(position);
	}
	
	public final BaseFragment getFragment(int position) {
		
		// A live fragment for the position is returned as is; only a missing or cleared one leads
		// to the pruning and creation below.
		WeakReference<BaseFragment> ref = fragmentRefs.get(position);
		if (ref == null) { }
		else {
			BaseFragment f = ref.get();
			if (f == null) { }
			else return f;
		}
		
		if (AppEnvironment.isDebugMode()) { }
		
		// drop stale entries and collect their 1-based positions
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(fragmentRefs.keySet());
		// With positions 0 and 2 cleared and 1 live, idColl becomes ",1,3" and the count passed to
		// createFragment is 2: the one live entry plus the new one.
		String idColl = "";
		for (Integer k : keys) {
			WeakReference<BaseFragment> r = fragmentRefs.get(k);
			if (r == null) {
				idColl = idColl + "," + (k + 1);
				fragmentRefs.remove(k);
				continue;
			}

			BaseFragment f = r.get();
			if (f == null) {
				idColl = idColl + "," + (k + 1);
				fragmentRefs.remove(k);
			}
		}
		
		
		BaseFragment f = createFragment(position, idColl, fragmentRefs.size() + 1);

		
		// The new fragment replaces any cleared entry at this position.
		fragmentRefs.put(position, new WeakReference<BaseFragment>(f));
		
		return f;
	}

}
