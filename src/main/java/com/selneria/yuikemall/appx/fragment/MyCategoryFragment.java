/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list showing
 * the content of the chosen category, both filled from one category-config request. The request
 * starts on the first onStart after the view is built. yuikenetwork_resultok picks the row to
 * select, feeds both adapters and reveals the lists. A failure, or data older than one hour, sets
 * a flag, and the next show or pager populate re-posts the request on the main thread. The holder,
 * the two adapters, the failure flag and the last-success time are shared by all these callbacks.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.activity.MySearchActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.GCateConfig;
import com.selneria.yuikemall.model.GCateConfigWrap;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MyCategoryFragment extends BaseFragment implements  YuikemallAsyncTask.SelneriaNetworkCallback<GCateConfigWrap>, ViewPagerPopulate, MyCategoryAdapterL.MyCategoryAdapterL_index {
	/**
	 * Its uniqueidx tags the category request so the background and result callbacks can recognise
	 * it.
	 */
	private static final BaseImpl.ReqConfig REQ_CATEGORY  = new BaseImpl.ReqConfig(2,2);
	
	private MyCategoryAdapter adapterR = null;
	private MyCategoryAdapterL adapterL = null;
	/**
	 * Set by a failed request or by staleness; onViewpagerPopulate clears it before posting a
	 * retry, so a retry is posted only while it is true.
	 */
	private boolean yuikenetwork_resultfailed_value = false;
	/**
	 * Starts at construction time, so the one-hour staleness is counted from fragment creation
	 * until the first success.
	 */
	private long yuikenetwork_resultok_time = System.currentTimeMillis();
	
	private ViewHolder.selneria_category_fragment_ViewHolder holder = null;
	
	/**
	 * Builds the category-config URL and fetches it as a GCateConfigWrap; for any other idx it
	 * returns null.
	 */
	@Override
	public GCateConfigWrap yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		GCateConfigWrap wrap = null;
		
		if(idx == REQ_CATEGORY.uniqueidx){
			String url = SelneriaProtocolWalletCoin.gmall.buildupCategoryConfig();
			wrap = SelneriaEngine.getdata(url, netlock, apicfg, GCateConfigWrap.class);
		}
		
		return wrap;
	}

	@Override
	public void yuikenetwork_resultok(int idx, GCateConfigWrap result,
			Object param, SelneriaApiConfig apicfg) {
		
		if(idx == REQ_CATEGORY.uniqueidx){
			ArrayList<GCateConfig> categorys = result.getCategory_list();
			
			// Starts from the current left selection, so a refresh with no server-marked category
			// keeps the user's choice; the first category whose selected flag is true overrides
			// it.
			int index = adapterL.getIndex();
			for(int i=0;i<categorys.size();i++){
				GCateConfig category = categorys.get(i);
				if(category.getSelected() != null && category.getSelected()){
					index = i;
					break;
				}
			}
			// Clamps the index into the list; with 5 categories, a previous index of 7 and none
			// marked selected, index becomes 4; with an empty list it ends at -1, which is why the
			// right adapter is only set when the list is non-empty.
			if(index <= 0) index = 0;
			if(index >= categorys.size()) index = categorys.size() - 1;
			
			final int finalindex = index;
			
			adapterL.setIndex(index);
			// The runnable handed over with the data scrolls the left list to the chosen row.
			adapterL.setDatalist(categorys, new Runnable() {
				@Override
				public void run() {
					holder.listviewl.setSelection(finalindex);
				}
			});
			
			if(categorys.size() > 0){
				adapterR.setCategory(categorys.get(finalindex), null);
			}
		}
		
		// Runs for any idx: restarts the staleness clock, hides the loading footer and reveals the
		// lists hidden in ykCreateView.
		yuikenetwork_resultok_time = System.currentTimeMillis();
		holder.xlistview_footer.setVisibility(View.GONE);
		holder.listviewl.setVisibility(View.VISIBLE);
		holder.listviewr.setVisibility(View.VISIBLE);
	}

	@Override
	public void MyCategoryAdapterL_indexClicked(int index, GCateConfig category) {
		adapterR.setCategory(category, new Runnable() {
			@Override
			public void run() {
				holder.listviewr.setSelection(0);
			}
		});
	}

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_category_fragment, container, false);
		
		holder = new ViewHolder.selneria_category_fragment_ViewHolder();
		holder.findView(temp);
		
		holder.xlistview_footer.setState(2);
		
		
		// The search hint text comes from the config only when that config is present.
		if(ALConfig.getDiscTagProp() != null){
			((YkTextView)  temp.findViewById(R.id.text_hint)).setText(ALConfig.getDiscTagProp().getSearch_text());
		}
		View searchbar = temp.findViewById(R.id.layout_barbg);
		searchbar.setVisibility(View.VISIBLE);
		searchbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppUtil.startActivity(getActivityk(), MySearchActivity.class);
			}
		});
		
		adapterR = new MyCategoryAdapter(getActivityk(), this);
		holder.listviewr.setAdapter(adapterR);
		// Both lists stay invisible until the first successful result makes them visible.
		holder.listviewr.setVisibility(View.INVISIBLE);
		
		adapterL = new MyCategoryAdapterL(getActivityk(), this);
		adapterL.setDelegate(this);
		holder.listviewl.setAdapter(adapterL);
		holder.listviewl.setVisibility(View.INVISIBLE);
		
		// Cleared on every view creation so a rebuilt view triggers a fresh request in onStart.
		onStart_started = false;
		return temp;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		
		if(!hidden){
			onViewpagerPopulate(null);
		}
	}

	@Override
	public void onViewpagerPopulate(ViewPager viewpager) {
		// 1 * 60 * 60 * 1000 = 3,600,000 ms, so results at least one hour old are treated like a
		// failure and reloaded.
		if(System.currentTimeMillis() - yuikenetwork_resultok_time >= 1 * 60 * 60 * 1000L){
			yuikenetwork_resultfailed_value = true;
		}
		if(yuikenetwork_resultfailed_value){
			yuikenetwork_resultfailed_value = false;
			YkThread.postMainThreadCancelPre(new Runnable() {
				@Override
				public void run() {
					startYuikemallAsyncTask(REQ_CATEGORY, MyCategoryFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
				}
			}, this.hashCode(), "viewpagerPopulate");
		}
	}
	
	private boolean onStart_started = false;
	
	@Override
	public void onStart() {
		super.onStart();
		// Guarded so that repeated onStart calls on the same view request the data only once.
		if(!onStart_started){
			onStart_started = true;
			startYuikemallAsyncTask(REQ_CATEGORY, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out, then still goes through the failure handling
		// below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		// A cursor-end error is not treated as a failure; any other error, or a null exception,
		// hides the footer and marks the data for a retry, and a non-null exception also shows its
		// toast.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){}else{
			if(ex != null){
				ex.showToast(this);
			}
			holder.xlistview_footer.setVisibility(View.GONE);
			yuikenetwork_resultfailed_value = true;
		}
	}
	
}
