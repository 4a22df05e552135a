/*
 * Shows the brand ranking as a sticky list in its own activity. onCreate builds the views and then
 * calls onHiddenChanged(false), which starts the first load through onViewpagerPopulate.
 * yuikenetwork_background fetches the BrandGroup list, and yuikenetwork_resultok hands it to
 * BrandRanklistAdapter and hides the footer. yuikenetwork_resultfailed sets the failure flag, so
 * the next populate call reloads. iPopulated, the failure flag and the last success time decide
 * together whether a populate call starts a request.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.View;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class BrandRanklistActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<ArrayList<BrandGroup>>, ViewPagerPopulate
{
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	
	private BrandRanklistAdapter adapter = null;
	private boolean iPopulated = false;
	private boolean yuikenetwork_resultfailed_value = false;
	/**
	 * This starts at construction time, so the one-hour staleness check counts from creation until
	 * the first successful load.
	 */
	private long yuikenetwork_resultok_time = System.currentTimeMillis();
	
	private ViewHolder.selneria_sticky_listview_activity_ViewHolder holder = null;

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
		// Both flags are cleared before the post, so further calls do nothing until a failure, or
		// a stale list found in onHiddenChanged, sets the flag again.
		if (!iPopulated || yuikenetwork_resultfailed_value) // first show, or the last load failed or has expired
		{
			iPopulated = true;
			yuikenetwork_resultfailed_value = false;
			YkThread.postMainThreadCancelPre(new Runnable() {
				@Override
				public void run()
				{
					startYuikemallAsyncTask(REQ_REFRESH, BrandRanklistActivity.this, SelneriaApiConfig.defaultk());
				}
			}, hashCode(), "viewpagerPopulate");
		}
	}
	
	public void onHiddenChanged(boolean hidden)
	{
		if (!hidden)
		{
			// 1000l * 60 * 60 is 3,600,000 ms, one hour. A list loaded longer ago is treated like
			// a failed load, so the call below reloads it. For example, a list loaded at t=0 and
			// shown again at t=3,700,000 is fetched again, but at t=1,000,000 no request starts.
			if (System.currentTimeMillis() - yuikenetwork_resultok_time >= 1000l * 60 * 60)
			{
				yuikenetwork_resultfailed_value = true;
			}
			onViewpagerPopulate(null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_sticky_listview_activity);
		ykCreateView(findViewById(android.R.id.content));
		// This runs after ykCreateView, so holder and adapter exist before any result callback
		// uses them. The title and back button are set afterwards because the load is only posted
		// here.
		onHiddenChanged(false);
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText("品牌排行榜");
	}
	
	public View ykCreateView(View temp)
	{
		holder = new ViewHolder.selneria_sticky_listview_activity_ViewHolder();
		holder.findView(temp);
		holder.xlistview_footer.setState(2);
		adapter = new BrandRanklistAdapter(getActivityk(), this);
		holder.listview.setAdapter(adapter);
		
		return temp;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A session_illegal error logs the user out and is then still handled as a failure below.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		// ERRCODE_CURSOR_ENDx is not a failure: there is no toast, the footer is left alone and no
		// reload is flagged. A null exception still counts as a failure, but without a toast.
		if (ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			if (ex != null)
				ex.showToast(this);
			holder.xlistview_footer.setVisibility(View.GONE);
			
			yuikenetwork_resultfailed_value = true;
		}
	}
}
