/*
 * Shows the wallet transaction history in a pull-to-refresh list fed by paged requests. onCreate
 * builds the header and adapter and starts the first refresh. The background callback fetches one
 * page from next_cursor and stores the cursor the server returns. The success callback either
 * replaces the adapter data (refresh) or appends it (load more), then enables load more while the
 * cursor is not negative. Failures log out on an illegal session, ignore the end-of-cursor error,
 * and otherwise toast and stop loading.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.WalletHistorylist;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class MyWalletHistoryActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback
{
	/**
	 * The callbacks tell the two requests apart by uniqueidx.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder;
	private MyWalletHistoryAdapter adapter;
	
	/**
	 * 0 asks for the first page; it is written on the background thread and read when deciding
	 * whether to allow load more.
	 */
	private long next_cursor = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_zpull_list_activity);
		
		this.holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		this.holder.findView(this.findViewById(android.R.id.content));
		this.holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		this.holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		this.holder.xheadctrl_textview.setText("钱包明细");
		
		this.holder.xfootxx.setVisibility(View.GONE);
		this.holder.xfootxxy.setVisibility(View.GONE);
		
		this.adapter = new MyWalletHistoryAdapter(this, this);
		this.holder.listview.setAdapter(this.adapter);
		
		// The first load shows the loading view with pull refresh and load more turned off;
		// yuikenetwork_resultok turns them on.
		this.holder.listview.setView_loading();
		this.startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		
		this.holder.listview.setPullRefreshEnable(false);
		this.holder.listview.setPullLoadMoreEnable(false, false);
		this.holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_REFRESH, MyWalletHistoryActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			
			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_LOADMORE, MyWalletHistoryActivity.this, SelneriaApiConfig.defaultk());

			}
		});
	}
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
	{
		// A refresh restarts paging from the first page.
		if(idx == REQ_REFRESH.uniqueidx){
			this.next_cursor = 0;
		}
		
		String urlx = SelneriaProtocolWalletCoin.wallet.buildupHistoryList(next_cursor, SelneriaProtocolWalletCoin.COUNT_SECTION);
		WalletHistorylist xlist = SelneriaEngine.<WalletHistorylist>getdata(urlx, netlock, apicfg, WalletHistorylist.class);
		
		// Storing the returned cursor lets the next load more continue from it; a negative value
		// turns load more off.
		next_cursor = xlist.getNext_cursor();
		
		return xlist;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		WalletHistorylist xlist = (WalletHistorylist)result;
		
		this.holder.listview.stopLoadMore();
		this.holder.listview.stopRefresh();
		this.holder.listview.setPullRefreshEnable(true);
		
		// Handed to the adapter with the new page; it allows load more only while next_cursor >=
		// 0.
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);
			}
		};
		
		if(idx == REQ_REFRESH.uniqueidx)
		{
			this.holder.listview.setRefreshTime(this.getCurrentRefreshTimeLabel());
			this.adapter.setDatalist(xlist, runnable);
		}
		else{
			this.adapter.appendDatalist(xlist, runnable);
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// An illegal session logs the user out, then still falls through to the checks below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		
		// The end-of-cursor error returns before the toast and list reset below.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			return;
		}
		
		ex.showToast(this);
		
		this.holder.listview.stopLoadMore();
		this.holder.listview.stopRefresh();
		this.holder.listview.setPullLoadMoreEnable(false, false);
	}
	
}
