/*
 * Keeps a weakly referenced cache of the fragments this pager adapter builds, keyed by page
 * position, and forwards hidden-state and photo show/hide events to whichever cached fragments are
 * still alive. getItem replaces any fragment already cached for the position, prunes collected
 * entries, then asks the subclass to build the page through getItemCreate and caches the result. A
 * replaced waterfall fragment is reset with release and parked in a zombie list until it is
 * collected. destroyItem detaches and removes the fragment from its manager after the base call.
 * Every loop over the cache walks a copied snapshot of its keys, so entries can be removed while
 * looping.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.selneria.Logcat;
import com.selneria.ObjectGcMonitor;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.util.SmartBarUtils;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BasePagerAdapter extends FragmentPagerAdapter implements BasePhotoCtrl {

	public static final boolean isMeizuPhone = SmartBarUtils.isMeizuPhone();
			
	/**
	 * Maps a page position to a weak reference to the fragment built for it, so the cache alone
	 * never keeps a page reachable.
	 */
	private final ConcurrentHashMap<Integer, WeakReference<BaseFragment>> hashmap = new ConcurrentHashMap<Integer, WeakReference<BaseFragment>>();
	/**
	 * Holds weak references to fragments that getItem replaced but that are not yet collected; its
	 * size is reported to getItemCreate.
	 */
	private final ArrayList<WeakReference<BaseFragment>> zombielist = new ArrayList<WeakReference<BaseFragment>>();
	
	public BasePagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	/**
	 * Forwards to each cached fragment still alive; absent or cleared references are skipped.
	 */
	public void onHiddenChanged(boolean hidden) {
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(((AbstractMap<Integer, WeakReference<BaseFragment>>) hashmap).keySet());
		for (Integer key : keys) {
			WeakReference<BaseFragment> ref = hashmap.get(key);
			if (ref == null) {
				
			} else {
				BaseFragment fragment = ref.get();
				if (fragment == null) {
					
				} else {
					fragment.onHiddenChanged(hidden);
				}
			}
		}
	}
	
	/**
	 * A waterfall fragment whose key differs from uninclude is reset with release true, and the
	 * one whose key matches is reset with false; null and other fragment types are left alone.
	 */
	private void recycle(BaseFragment fragment, int key, int uninclude) {
		if (fragment != null) {
			if (key != uninclude && fragment instanceof BaseWaterfallFragment) {
				BaseWaterfallFragment frag = (BaseWaterfallFragment)fragment;
				frag.resetWaterfall(true);
			}
			if (key == uninclude && fragment instanceof BaseWaterfallFragment) {
				BaseWaterfallFragment frag = (BaseWaterfallFragment)fragment;
				frag.resetWaterfall(false);
			}
		}
	}
	
	/**
	 * For example, recycle(2) with positions 0, 1 and 2 cached resets 0 and 1 with release and 2
	 * without. A cleared reference reaches the overload as null and is skipped.
	 */
	public void recycle(int uninclude) {
		
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(((AbstractMap<Integer, WeakReference<BaseFragment>>) hashmap).keySet());
		for (Integer key : keys) {
			WeakReference<BaseFragment> ref = hashmap.get(key);
			if (ref == null) {
			} else {
				BaseFragment fragment = ref.get();
				recycle(fragment, key, uninclude);
			}
		}
	}
	
	@Override
	public void onPhotoHide() {
		
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(((AbstractMap<Integer, WeakReference<BaseFragment>>) hashmap).keySet());
		for (Integer key : keys) {
			WeakReference<BaseFragment> ref = hashmap.get(key);
			if (ref == null) {
				
			} else {
				BaseFragment fragment = ref.get();
				if (fragment == null) {
					
				} else {
					fragment.onPhotoHide();
				}
			}
		}
	}
	
	@Override
	public void onPhotoShow() {
		
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(((AbstractMap<Integer, WeakReference<BaseFragment>>) hashmap).keySet());
		for (Integer key : keys) {
			WeakReference<BaseFragment> ref = hashmap.get(key);
			if (ref == null) {
				
			} else {
				BaseFragment fragment = ref.get();
				if (fragment == null) {
					
				} else {
					fragment.onPhotoShow();
				}
			}
		}
	}
	
	/**
	 * Only looks up the cache: returns null when the position was never cached or its fragment was
	 * collected, and never creates a fragment.
	 */
	public final BaseFragment getItemCache(int position) {
		WeakReference<BaseFragment> ref = hashmap.get(position);
		if (ref != null) {
			BaseFragment frag = ref.get();
			if (frag != null) {
				return frag;
			}
		}
		return null;
	}
	
	/**
	 * Performs the same lookup as getItemCache.
	 */
	public final BaseFragment getItemCacheNull(int position) {
		WeakReference<BaseFragment> ref = hashmap.get(position);
		if (ref != null) {
			BaseFragment frag = ref.get();
			if (frag != null) {
				return frag;
			}
		}
		return null;
	}
	
	@Override
	public final BaseFragment getItem(final int position) {
		
		{
			WeakReference<BaseFragment> ref = hashmap.get(position);
			if (ref == null) {
				
			} else {
				BaseFragment frag = ref.get();
				if (frag != null) {
					// Key 0 never equals -1, so a waterfall fragment being replaced is always
					// reset with release true.
					recycle(frag, 0, -1);
					zombielist.add(ref);
				}
				hashmap.remove(position);
			}
		}
		
		// Collects one-based positions of pruned entries, for example ",3" for position 2,
		// followed by ", zombieN".
		String removeinfo = "";
		// drop entries whose fragments have been collected
		ArrayList<Integer> keys = new ArrayList<Integer>();
		keys.addAll(((AbstractMap<Integer, WeakReference<BaseFragment>>) hashmap).keySet());
		
		for (Integer key : keys) {
			WeakReference<BaseFragment> ref = hashmap.get(key);
			if (ref == null) {
				removeinfo += "," + (key + 1);
				hashmap.remove(key);
			} else {
				BaseFragment frag = ref.get();
				if (frag == null) {
					removeinfo += "," + (key + 1);
					hashmap.remove(key);
				}
			}
		}
		
		// Rebuilds zombielist so only references whose fragment is still reachable remain.
		ArrayList<WeakReference<BaseFragment>> templist = new ArrayList<WeakReference<BaseFragment>>();
		for (WeakReference<BaseFragment> ref : zombielist) {
			if (ref == null || ref.get() == null) {
			} else {
				templist.add(ref);
			}
		}
		zombielist.clear();
		zombielist.addAll(templist);
		removeinfo += ", zombie" + zombielist.size();
		
		// The size argument counts the surviving cached entries plus the fragment about to be
		// created.
		BaseFragment fragment = getItemCreate(position, removeinfo, hashmap.size() + 1);
		
		ObjectGcMonitor.setObjectToMonitoringQueue(fragment); 
		
		// Caching after creation lets the next getItem for this position find and replace this
		// fragment.
		hashmap.put(position, new WeakReference<BaseFragment>(fragment));
		
		
		return fragment;
	}
	
	public abstract BaseFragment getItemCreate(int position, String removeinfo, int size);
	
	@Override
	public void destroyItem(ViewGroup collection, int position, Object object) {
		// An UnsupportedOperationException from the base call is swallowed so the explicit removal
		// below still runs.
		try {
			super.destroyItem(collection, position, object);
		} catch (UnsupportedOperationException e) {
		}
		
		//try to release memory: detach and remove the fragment
		BaseFragment fragment = (BaseFragment) object;
		FragmentManager manager = fragment.getFragmentManager();
		if (fragment != null) {
			// Set only once commit() returns, so the fallback runs only when commit itself threw,
			// not when executePendingTransactions failed after it.
			boolean committed = false;
			try {
				FragmentTransaction trans = manager.beginTransaction();
				trans.detach(fragment);
				trans.remove(fragment);
				trans.commit();
				committed = true;
				manager.executePendingTransactions();
			} catch (IllegalStateException e) {
				Logcat.logerror("IllegalStateException", e);
				//fall back to a commit that allows state loss
				if (!committed) {
					FragmentTransaction trans = manager.beginTransaction();
					trans.detach(fragment);
					trans.remove(fragment);
					// Lets the removal go through even after the activity state has been saved, at
					// the cost of that state not reflecting it.
					trans.commitAllowingStateLoss();
					manager.executePendingTransactions();
				}
			}
		}
	}
	
	
}
