/*
 * Shows the brand ranking as a sticky list inside a pager page, with a search bar above it.
 * Nothing loads when the view is created. The first request starts when the pager calls
 * onViewpagerPopulate or when the fragment becomes visible. The request fetches BrandGroup data in
 * yuikenetwork_background, and the result goes to BrandRanklistAdapter in yuikenetwork_resultok. A
 * failure sets a flag that makes the next populate call reload. iPopulated, that flag and the last
 * success time together decide whether a populate call starts a request.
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
import com.selneria.widget.sticky.StickyListView;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class BrandRanklistFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<ArrayList<BrandGroup>>, ViewPagerPopulate
{
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	
	private StickyListView listview = null;
	private BrandRanklistAdapter adapter = null;
	private boolean iPopulated = false;
	private boolean yuikenetwork_resultfailed_value = false;
	/**
	 * Set at construction, so until the first successful load the one-hour check below measures
	 * time since the fragment was created.
	 */
	private long yuikenetwork_resultok_time = System.currentTimeMillis();
	
	private ViewHolder.selneria_sticky_listview_fragment_ViewHolder holder = null;
	
	@Override
	public ArrayList<BrandGroup> yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
	{
		String urlx = SelneriaProtocol.brand.buildupBrandRankinglist();
		
		ArrayList<BrandGroup> alist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, BrandGroup.class);
		
		return alist;
	}

	@Override
	public void yuikenetwork_resultok(int idx, ArrayList<BrandGroup> result, Object param, SelneriaApiConfig apicfg)
	{
		adapter.setDatalist(result, null);
		holder.xlistview_footer.setVisibility(View.GONE);
		
		yuikenetwork_resultok_time = System.currentTimeMillis();
	}
	
	@Override
	public void onViewpagerPopulate(ViewPager viewpager)
	{
		// The flags are cleared before posting, so repeated populate calls from the pager start no
		// new request until a failure or a stale check sets the flag again.
		if (!iPopulated || yuikenetwork_resultfailed_value) // first show, or the last load failed or has expired
		{
			iPopulated = true;
			yuikenetwork_resultfailed_value = false;
			// The request is posted to the main thread instead of started directly, keyed by this
			// fragment's hashCode and a tag.
			YkThread.postMainThreadCancelPre(new Runnable() {
				@Override
				public void run()
				{
					startYuikemallAsyncTask(REQ_REFRESH, BrandRanklistFragment.this, SelneriaApiConfig.defaultk());
				}
			}, hashCode(), "viewpagerPopulate");
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		
		if (!hidden)
		{
			// 1000l * 60 * 60 is one hour, 3,600,000 ms. Becoming visible more than an hour after
			// the last success marks the data stale, so the call below refetches it. Otherwise it
			// only loads if nothing has loaded yet or the last load failed.
			if (System.currentTimeMillis() - yuikenetwork_resultok_time >= 1000l * 60 * 60)
			{
				yuikenetwork_resultfailed_value = true;
			}
			onViewpagerPopulate(null);
		}
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// holder and the listview field both come from this layout. adapter is created here, so
		// result callbacks that use adapter or holder can only run after the view exists.
		View temp = inflater.inflate(R.layout.selneria_sticky_listview_fragment, container, false);
		listview = (StickyListView)temp.findViewById(R.id.listview);
		holder = new ViewHolder.selneria_sticky_listview_fragment_ViewHolder();
		holder.findView(temp);
		holder.xlistview_footer.setState(2);
		((YkTextView)temp.findViewById(R.id.text_hint)).setText(R.string.search_textview_hint_baby);
		View searchbar = temp.findViewById(R.id.layout_barbg);
		searchbar.setVisibility(View.VISIBLE);
		searchbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				// The search bar opens SearchActivity with searchType "brand".
				AppUtil.startActivity(getActivityk(), SearchActivity.class, "searchType", "brand");
			}
		});
		
		adapter = new BrandRanklistAdapter(getActivityk(), this);
		listview.setAdapter(adapter);
		
		return temp;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A session_illegal error logs the user out and still falls through to the failure
		// handling below.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		// ERRCODE_CURSOR_ENDx leaves the footer and the failure flag untouched, so no reload is
		// triggered. Any other error, or a null exception, hides the footer and flags a reload.
		// Only a non-null exception shows a toast.
		if (ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			if (ex != null)
				ex.showToast(this);
			holder.xlistview_footer.setVisibility(View.GONE);
			
			yuikenetwork_resultfailed_value = true;
		}
	}
}
