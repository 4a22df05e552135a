/*
 * Shows a cursor-paged hot list with pull-to-refresh, load-more and a go-to-top button. onCreate
 * starts an initial REQ_LIST request; the background callback fetches a YkLikelist through
 * SelneriaEngine.getdata and stores its next cursor, and the success callback replaces or appends
 * the adapter's data. next_cursor is reset on each REQ_LIST, so a refresh starts again at the
 * first page. Failures log the user out on an invalid session, stay silent at the end of the
 * cursor, and otherwise show a toast and turn load-more off.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.YkLikelist;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class MyHotlistActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback {

	private static final BaseImpl.ReqConfig REQ_LIST  = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_MORE  = new BaseImpl.ReqConfig(2, 1);

	private ViewHolder.selneria_listview_only_activity_ViewHolder holder = null;
	private MyHotlistAdapter adapter = null;
	/**
	 * Shared between background and UI callbacks: 0 starts from the first page, and a negative
	 * stored value turns load-more off in afterDataChanged.
	 */
	private long next_cursor = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selneria_listview_only_activity);

		holder = new ViewHolder.selneria_listview_only_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		holder.xheadctrl_textview.setText("热门清单");

		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);

		adapter = new MyHotlistAdapter(this, this);
		holder.listview.setAdapter(adapter);

		// Both gestures stay off until the first request finishes, so the initial load cannot
		// overlap a user-started one.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_LIST, MyHotlistActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));
			}

			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_MORE, MyHotlistActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));
			}
		});

		holder.listview.setView_loading();
		startYuikemallAsyncTask(REQ_LIST, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock lock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object data = null;
		if(idx == REQ_LIST.uniqueidx || idx == REQ_MORE.uniqueidx)
		{
			if(idx == REQ_LIST.uniqueidx)
			{
				// Reset before building the URL, so a refresh ignores how far load-more had paged.
				next_cursor = 0;
			}

			String url = SelneriaProtocolWalletCoin.shake.buildupHostlist(next_cursor, SelneriaProtocol.COUNT_SECTION);
			YkLikelist likelist = SelneriaEngine.getdata(url, lock, apicfg, YkLikelist.class);
			// Saved before the result reaches the UI thread, so the next REQ_MORE continues from
			// this page.
			next_cursor = likelist.getNext_cursor();
			data = likelist;
		}
		return data;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(idx == REQ_LIST.uniqueidx || idx == REQ_MORE.uniqueidx)
		{
			final YkLikelist likelist = (YkLikelist) result;

			Runnable afterDataChanged = new Runnable(){
				@Override
				public void run(){
					// The second flag is always true here; only the cursor decides whether
					// load-more is offered.
					holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);
				}
			};

			if(idx == REQ_LIST.uniqueidx)
			{
				adapter.setDatalist(likelist, afterDataChanged);
			}
			else
			{
				adapter.appendDatalist(likelist, afterDataChanged);
			}

			// These run right after the data is handed to the adapter, without waiting for
			// afterDataChanged; refresh is enabled here, while load-more waits for the runnable.
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
			holder.listview.setPullRefreshEnable(true);
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException selneriaException, Object param, SelneriaApiConfig apicfg) {
		if (selneriaException != null && selneriaException.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this); //session过期跳转
		}

		// this error code is handled silently
		if (selneriaException == null || selneriaException.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			// A null exception also returns here, before any toast or change to the list.
			return;
		}

		selneriaException.showToast(this);

		if(idx == REQ_LIST.uniqueidx || idx == REQ_MORE.uniqueidx)
		{
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
			holder.listview.setPullRefreshEnable(true);
			// Refresh stays available for a retry; load-more remains off until a later success
			// turns it back on.
			holder.listview.setPullLoadMoreEnable(false, false);
		}
	}

}
