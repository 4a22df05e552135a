/*
 * Hosts the brand recommendation list. ykCreateView builds the sticky list and its adapter, a
 * populate of its pager page loads sections from the network, and messages from elsewhere keep the
 * like flags in step. The background step fetches sections and starts a like check over their
 * brands, and the result step hands the sections to the adapter. A failure flag and the time of
 * the last good load decide whether the next populate or unhide reloads.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.widget.sticky.StickyListView;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class BrandRecmdFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<ArrayList<BrandSection>>, ViewPagerPopulate {
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	
	private StickyListView listview = null;
	private BrandRecmdAdapter adapter = null;
	private BrandRecmdAdapter.BrandProductClickCallback callback = null;
	
	/**
	 * Call this before ykCreateView, because the adapter takes the callback only when it is built
	 * there.
	 */
	public BrandRecmdFragment setBrandProductClickCallback(BrandRecmdAdapter.BrandProductClickCallback callback) {
		this.callback = callback; return this;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<BrandSection> yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		String urlx = SelneriaProtocol.brand.buildupBrandRecommend();
		ArrayList<BrandSection> alist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, BrandSection.class);
		
		ArrayList<Brand> blist = new ArrayList<Brand>();
		for(BrandSection brandsection : alist) {
			if(brandsection != null && brandsection.getBrands() != null) {
				blist.addAll(brandsection.getBrands());
			}
		}
		
		YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, blist, true);
		return alist;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, ArrayList<BrandSection> result, Object param, SelneriaApiConfig apicfg) {
		// Records the time that the one-hour staleness check in onHiddenChanged compares against.
		adapter.setDatalist(result, null);
		holder.xlistview_footer.setVisibility(View.GONE);
		yuikenetwork_resultok_time = System.currentTimeMillis();
	}
	
	private boolean iPopulated = false;
	@Override
	public void onViewpagerPopulate(final ViewPager viewpager) {
		YkThread.postMainThreadCancelPre(new Runnable() {
			@Override
			public void run() {
				if(viewpager != null) {
					BaseImplEx.BaseImplRefxEx activityk = (BaseImplEx.BaseImplRefxEx) BrandRecmdFragment.this.getActivityk();
				}
			}
		}, hashCode(), "viewpagerPopulate_checkGuidelayout");
		
		// Loads on the first populate, or again after a failure or staleness has set the flag. The
		// flag is cleared first, so repeated calls do not queue more loads.
		if(!iPopulated || yuikenetwork_resultfailed_value) { 
			iPopulated = true;
			yuikenetwork_resultfailed_value = false;
			YkThread.postMainThreadCancelPre(new Runnable() {
				public void run() {
					BrandRecmdFragment.this.startYuikemallAsyncTask(REQ_REFRESH, BrandRecmdFragment.this, SelneriaApiConfig.defaultk());
				}
			}, hashCode(), "viewpagerPopulate");
		}
	}
	
	private boolean yuikenetwork_resultfailed_value = false;
	/**
	 * Starts at construction, so the first hour after creation never counts as stale.
	 */
	private long yuikenetwork_resultok_time = System.currentTimeMillis();
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(hidden == false) {
			// One hour is 3,600,000 ms; past that, showing the fragment again forces a reload
			// through the failure flag.
			if(System.currentTimeMillis() - yuikenetwork_resultok_time >= 1L*60L*60L*1000L) {
				yuikenetwork_resultfailed_value = true;
			}
			onViewpagerPopulate(null);
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message message) {
		super.handleSelneriaMessage(message);
		// The first message pair reruns the like check over every brand the adapter holds.
		if(message.what == 10020 || message.what == 10021){
			//重新计算like
			YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, adapter.getBrands(), false);
		}
		// The second pair carries a Brand in obj and copies its like flag to each listed brand
		// with the same id, refreshing only when a flag actually changes.
		if(message.what == 10030 || message.what == 10031) {
			//刷新like
			Brand brand = (Brand) message.obj;
			Iterator<BrandSection> iterator = adapter.getDataIterator();
			while(iterator.hasNext()) {
				BrandSection section = iterator.next();
				if(section != null && section.getBrands() != null) {
					for(Brand temp : section.getBrands()) {
						if(temp.getId() == brand.getId() && temp.islike_bak != brand.islike_bak) {
							temp.islike_bak = brand.islike_bak;
							adapter.inner_afterDataChanged();
						}
					}
				}
			}
		}
	}
	private ViewHolder.selneria_sticky_listview_fragment_ViewHolder holder = null;
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_sticky_listview_fragment, container, false);
		listview = (StickyListView) temp.findViewById(R.id.listview);
		holder = new ViewHolder.selneria_sticky_listview_fragment_ViewHolder();
		holder.findView(temp);
		holder.xlistview_footer.setState(2);
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		adapter = new BrandRecmdAdapter(getActivityk(), this, callback);
		listview.setAdapter(adapter);
		return temp;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out, and an end-of-cursor error is ignored. Any
		// other error shows a toast, hides the footer and sets the flag so the next populate
		// retries.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			
		} else {
			ex.showToast(this);
			holder.xlistview_footer.setVisibility(View.GONE);
			yuikenetwork_resultfailed_value = true;
		}
	}
	
}
