/*
 * Shows one activity category's items in a pull-to-refresh list and pages them in from the server
 * through the base fragment's async callbacks. A refresh, whether the user pulled or the code
 * started it, resets the cursor to zero and replaces the adapter's data. Load-more sends the
 * cursor left by the previous response and appends. The background callback fetches a page, stores
 * the next cursor, starts a like-state sync and records the ids from each refresh so the last two
 * refreshes can be compared. Automatic reloads happen on first start, on first pager populate,
 * after a failure, and when the page is shown again with no data or after an hour without a
 * successful load.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.ObjectGcMonitor;
import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.crouton.CroutonView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ActivityCategory;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.share.YkUser;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivitylistFragment
extends BaseFragment
implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, 
ViewPagerPopulate, 
ActivitylistAdapter.ActivitylistAdapterEnv
{
	/**
	 * Each config's uniqueidx is what every callback compares idx against to choose refresh or
	 * load-more handling, so the three must stay distinct.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1); // 用户主动触发刷新
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1); // 程序内部触发刷新，其中包括首次进入加载
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	/**
	 * Called by the pager adapter right after the fragment is created.
	 */
	public void setPosition(int position)
	{
		this.position = position;
	}
	private int position = 0;
	
	private YkPullToRefreshListView listview = null;
	private ActivitylistAdapter adapter = null;
	protected CroutonView mCroutonView = null;
	private ViewHolder.selneria_listview_fragmentr_ViewHolder holder = null;
	
	//用于决定在刷新的时候用户是否看到了新内容
	private HashSet<Long> lastrefresh_code = new HashSet<Long>();
	/**
	 * Replaced wholesale on each refresh, with the old set moving to lastrefresh_code, so ids in
	 * current but not in last are the items new since the previous refresh.
	 */
	private HashSet<Long> currentrefresh_code = new HashSet<Long>();
	
	private ActivityCategory _mActivityCategory = null;
	/**
	 * Prefers the value given to setActivityCategory; otherwise it reads the serialized category
	 * under "activitycate" from the arguments on every call without caching it, and returns null
	 * when neither is present.
	 */
	private ActivityCategory getActivityCategory()
	{
		if(_mActivityCategory == null)
		{
			final Bundle bundle = getArguments();
			if(bundle != null && bundle.containsKey("activitycate"))
			{
				return (ActivityCategory)bundle.getSerializable("activitycate");
			}
		}
		return _mActivityCategory;
	}
	/**
	 * Returns this so the call can be chained right after the fragment is instantiated.
	 */
	public BaseFragment setActivityCategory(ActivityCategory value)
	{
		_mActivityCategory = value;
		return this;
	}
	
	@Override
	public String getActivitylistAdapterEnv_getCategory_title()
	{
		return (getActivityCategory() != null ? getActivityCategory().getCategory_title() : "");
	}

	/**
	 * Paging cursor from the last response; zero asks for the first page, and a negative value
	 * makes the result callback turn load-more off.
	 */
	private long next_cursor = 0;
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, 
			SelneriaApiConfig apicfg)
					throws SelneriaException
	{
		String strurl = null;
		// Both refresh kinds restart from cursor zero, so a refresh always rebuilds the list from
		// the first page.
		if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx)
		{
			next_cursor = 0l;
			strurl = SelneriaProtocol.main.buildupActivitylist(next_cursor, 
					SelneriaProtocol.COUNT_SECTION,
					(getActivityCategory() == null ? null : getActivityCategory().getActivity_category_ids()),
					(getActivityCategory() == null ? null : getActivityCategory().getActivity_types())
					);
		}
		if(idx == REQ_LOADMORE.uniqueidx)
		{
			// Sends the cursor stored by the previous response, so it only continues correctly
			// after an earlier page has loaded.
			strurl = SelneriaProtocol.main.buildupActivitylist(next_cursor, 
					SelneriaProtocol.COUNT_SECTION,
					(getActivityCategory() == null ? null : getActivityCategory().getActivity_category_ids()),
					(getActivityCategory() == null ? null : getActivityCategory().getActivity_types())
					);
		}
		
		Activitylist alist = SelneriaEngine.old_getdata(strurl, netlock, apicfg
				, Activitylist.class);
		// Stored here, before the result callback runs, so the load-more check in
		// yuikenetwork_resultok sees this response's cursor.
		next_cursor = alist.getNext_cursor();
		
		// The final flag is true only for refreshes, which tells the like sync whether this page
		// starts a new list.
		YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, alist.getActivities(), 
				(idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx));
		
		if(idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx)
		{
			// Rotate the id sets, then fill the new one from this response; a null activity list
			// leaves it empty.
			lastrefresh_code = currentrefresh_code;
			currentrefresh_code = new HashSet<Long>();
			if(alist.getActivities() != null)
			{
				for(Activityx temp : alist.getActivities())
				{
					currentrefresh_code.add(temp.getId());
				}
			}
		}
		return alist;
	}
	@Override
	public void yuikenetwork_resultok(final int idx, Object result, Object param, final SelneriaApiConfig apicfg)
	{
		final Activitylist activitylist = (Activitylist)result;
		
		// Both indicators are stopped whatever the request type, since either one may be showing.
		listview.stopRefresh();
		listview.stopLoadMore();
		
		// Handed to the adapter along with the new data.
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				listview.setPullLoadMoreEnable((next_cursor >= 0), true);
				HashSet<Long> tempset = new HashSet<Long>();
				tempset.addAll(currentrefresh_code);
				// Ids in this refresh but not the previous one; for example, last {1,2} and
				// current {2,3} leave {3}.
				tempset.removeAll(lastrefresh_code);
				if(idx == REQ_REFRESH_user.uniqueidx && tempset.size() != 0)
				{
				}
			}
		};
		if(idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx)
		{
			adapter.setDatalist(activitylist, runnable);
			listview.setRefreshTime(getCurrentRefreshTimeLabel());
		}
		if(idx == REQ_LOADMORE.uniqueidx)
		{
			adapter.appendDatalist(activitylist, runnable);
		}
		// onHiddenChanged compares against this to decide whether data is over an hour old.
		yuikenetwork_resultok_time = System.currentTimeMillis();
	}

	/**
	 * Set by failures and by the staleness check in onHiddenChanged; onViewpagerPopulate reloads
	 * when it is set.
	 */
	private boolean yuikenetwork_resultfailed_value = false;
	@Override
	public void onViewpagerPopulate(ViewPager viewpager)
	{
		// Both flags are cleared before posting, so further populate calls do nothing until
		// another failure.
		if(iPopulated == false || yuikenetwork_resultfailed_value == true)
		{
			iPopulated = true;
			yuikenetwork_resultfailed_value = false;
			
			YkThread.postMainThreadCancelPre(new Runnable()
			{
				@Override
				public void run()
				{
					startYuikemallAsyncTask(REQ_REFRESH_auto, ActivitylistFragment.this, SelneriaApiConfig.defaultk());
				}
			}, ActivitylistFragment.this.hashCode(), "viewpagerPopulate");
		}
	}
	private boolean iPopulated = false;
	private long yuikenetwork_resultok_time = System.currentTimeMillis();
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		
		// A cursor-end error shows no toast and leaves the failure flag unset, so no automatic
		// retry follows.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			// 遇到此错误时不进行重试
		}
		else
		{
			ex.showToast(this);
			if(idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH_user.uniqueidx|| idx == REQ_REFRESH_auto.uniqueidx)
			{
				listview.stopLoadMore();
				listview.stopRefresh();
				// Load-more stays off until a later successful result turns it back on from
				// next_cursor.
				listview.setPullLoadMoreEnable(false, false);
			}
			yuikenetwork_resultfailed_value = true;
		}
	}

	private boolean onStart_started = false;
	@Override
	public void onStart()
	{
		super.onStart();
		
		// The guard is reset in ykCreateView, so each newly created view triggers one initial
		// load.
		if(onStart_started == false)
		{
			onStart_started = true;
			startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		
		if(!hidden && adapter.isSelneriaEmpty())
		{
			YkThread.postMainThreadCancelPre(new Runnable()
			{
				@Override
				public void run()
				{
					startYuikemallAsyncTask(REQ_REFRESH_auto, ActivitylistFragment.this, SelneriaApiConfig.defaultk());
				}
			}, ActivitylistFragment.this.hashCode(), "viewpagerPopulate");
		}
		else if(!hidden)
		{
			// 3600000 ms is one hour; marking the load as failed makes the onViewpagerPopulate
			// call below reload.
			if(System.currentTimeMillis() - yuikenetwork_resultok_time >= 3600000l)
			{
				yuikenetwork_resultfailed_value = true; // 将此标志设为失败，在调用viewpagerPopulate方法时会自动重试。
			}
			
			// Passing null is fine because onViewpagerPopulate never reads its argument.
			onViewpagerPopulate(null);
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message msg)
	{
		super.handleSelneriaMessage(msg);
		
		if(msg.what == 10020 || msg.what == 10021)
		{
			// Re-runs the like sync over every loaded activity, with the refresh flag false.
			YkSyncLikeCheckxCallback.startYuikemallAsyncTask(ActivitylistFragment.this, adapter, adapter.getActivities(), false);
		}
		
		if(msg.what == 10036 || msg.what == 10037)
		{
			// Each loaded copy with the same id but a different like flag takes the new flag and
			// its count moves by one, for example 5 to 6 on like. Copies already in that state are
			// left alone, so a repeated message does not count twice.
			Activityx activity = (Activityx)msg.obj;
			Iterator<Activitylist> iterator = adapter.getDataIterator();
			while(iterator.hasNext())
			{
				final Activitylist temp = (Activitylist)iterator.next();
				if(temp == null || temp.getActivities() == null) continue;
				
				for(Activityx thisActivity : temp.getActivities())
				{
					if(thisActivity.getId() == activity.getId() && 
							thisActivity.islike_bak != activity.islike_bak)
					{
						thisActivity.islike_bak = activity.islike_bak;
						
						if(activity.islike_bak)
						{
							thisActivity.setLikes_count(thisActivity.getLikes_count() + 1);
						}
						else
						{
							thisActivity.setLikes_count(thisActivity.getLikes_count() - 1);
						}
						
						adapter.inner_afterDataChanged();
					}
				}
			}
		}
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View temp = inflater.inflate(R.layout.selneria_listview_fragmentr, container, false);
		ObjectGcMonitor.setObjectToMonitoringQueue(temp);
		
		holder = new ViewHolder.selneria_listview_fragmentr_ViewHolder();
		holder.findView(temp);
		holder.xheadctrl_textview.setText("精选");
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
		
		listview = (YkPullToRefreshListView)temp.findViewById(R.id.listview);
		// Load-more stays off until the first result shows whether there is a further cursor.
		listview.setPullLoadMoreEnable(false, false);
		listview.setPullRefreshEnable(true);
		
		listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener()
		{
			@Override
			public void onRefresh()
			{
				// Pull-down sends a user refresh; reaching the end of the list sends load-more
				// with the stored cursor.
				startYuikemallAsyncTask(REQ_REFRESH_user, ActivitylistFragment.this, 
						SelneriaApiConfig.defaultk().setRuntimekHandz());
			}

			@Override
			public void onLoadMore()
			{
				startYuikemallAsyncTask(REQ_LOADMORE, ActivitylistFragment.this, SelneriaApiConfig.defaultk());
			}
		});
		
		// This fragment is passed as the env, which supplies the category title.
		adapter = new ActivitylistAdapter(getActivityk(), this, this);
		listview.setAdapter(adapter);
		listview.setView_loading();
		mCroutonView = (CroutonView)temp.findViewById(R.id.crouton);
		
		onStart_started = false;
		return temp;
	}

}
