/*
 * Shows the share category list in a pull-to-refresh list and fetches the whole list in one
 * request, so load-more stays off. ykCreateView builds the list and its adapter and resets
 * onStart_started, which lets the first onStart after each view creation start the load. Pulling
 * down runs the same request again. The background call returns the list, and the success and
 * failure callbacks both stop the list's indicators.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ShareCategory;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ShareCategorylistFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<ArrayList<ShareCategory>>{
	/**
	 * One request config serves both the first load and pull refresh, and the failure callback
	 * matches its uniqueidx.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	
	private YkPullToRefreshListView listview = null;
	private ShareCategorylistAdapter adapter = null;
	private boolean onStart_started = false;
	
	
	@Override
	public ArrayList<ShareCategory> yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		String urlx = SelneriaProtocol.main.buildupShareCategorylist();
		ArrayList<ShareCategory> alist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, ShareCategory.class);
		return alist;
	}

	@Override
	public void yuikenetwork_resultok(int idx, ArrayList<ShareCategory> result, Object param, SelneriaApiConfig apicfg) {
		// This runnable goes to the adapter along with the new data, so load-more is switched off
		// again for a list that arrives in one piece.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				listview.setPullLoadMoreEnable(false, false);
			}
		};
		adapter.setDatalist(result, runnable);
		
		// Both indicators are stopped because the same result handler ends a pull refresh as well
		// as the first load.
		listview.setRefreshTime(getCurrentRefreshTimeLabel());
		listview.stopLoadMore();
		listview.stopRefresh();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The flag limits the automatic load to once per created view, so coming back to the
		// fragment later does not fetch again.
		if(!onStart_started) {
			onStart_started = true;
			startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_listview_fragment, container, false);
		listview = (YkPullToRefreshListView) temp.findViewById(R.id.listview);
		
		listview.setPullRefreshEnable(true);
		listview.setPullLoadMoreEnable(false, false);
		listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A manual refresh uses a variant of the default config built by setRuntimekHandz.
				startYuikemallAsyncTask(REQ_REFRESH, ShareCategorylistFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}

			@Override
			public void onLoadMore() {
			}
		});
		
		adapter = new ShareCategorylistAdapter(getActivityk(), this);
		listview.setAdapter(adapter);
		
		// Resetting here means that when the fragment builds a new view, the next onStart loads
		// data into the new adapter.
		onStart_started = false;
		return temp;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session_illegal error code logs the user out before any other handling.
		if(ex!=null && ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		
		// The cursor-end code is passed over quietly and leaves the list as it is. Any other
		// error, and also a null exception, stops the indicators and turns off load-more for the
		// refresh request.
		if(ex==null || ex.getErrorCode()!=SelneriaException.ERRCODE_CURSOR_ENDx) {
			if(ex!=null) ex.showToast(this);
			
			if(idx==REQ_REFRESH.uniqueidx) {
				listview.stopLoadMore();
				listview.stopRefresh();
				listview.setPullLoadMoreEnable(false, false);
			}
		}
	}

}
