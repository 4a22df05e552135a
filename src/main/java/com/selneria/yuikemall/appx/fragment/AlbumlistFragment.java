/*
 * Fragment showing a hot album list in a pull-to-refresh list, paged by a server cursor. A refresh
 * resets the cursor to 0 and replaces the adapter's data, while load-more continues from the
 * stored cursor and appends. The background step saves the next cursor and starts a like-check
 * task for the fetched albums. The result step stops the indicators and enables load-more only
 * while the cursor is non-negative. Messages 10034 and 10035 carrying an Album copy its like flag
 * into matching loaded albums.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.share.YkUser;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class AlbumlistFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	
	
	// View Hodler'
	private YkPullToRefreshListView listview = null;
	private AlbumlistAdapter adapter = null;
	
	
	/**
	 * The callbacks match requests by uniqueidx, so the refresh and load-more configs must stay
	 * distinct.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	
	// Local Var'
	private boolean onStart_started = false;
	/**
	 * Shared by the background and result steps. It is reset to 0 on refresh and replaced by the
	 * server's next cursor after each fetch, and a negative value disables load-more.
	 */
	private long next_cursor = 0;
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		String urlx = null;

		if(idx == REQ_REFRESH.uniqueidx) {
			// The cursor is reset before the URL is built, so a refresh starts from the first page
			// even after load-more has advanced it.
			next_cursor = 0;
			urlx = SelneriaProtocol.main.buildupAlbumHotlist(next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		if(idx == REQ_LOADMORE.uniqueidx) {
			urlx = SelneriaProtocol.main.buildupAlbumHotlist(next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		
		Albumlist alist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Albumlist.class);
		
		// The cursor is stored here, before yuikenetwork_resultok's runnable reads it to decide on
		// load-more.
		next_cursor = alist.getNext_cursor();

		// 检查like属性
		YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, alist.getAlbums(), (idx == REQ_REFRESH.uniqueidx));

		return alist;
	}


	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		Albumlist alist = (Albumlist) result;
		
		listview.stopRefresh();
		listview.stopLoadMore();

		// handed to the adapter to update the load-more state
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Runs once the adapter has applied the data. A next_cursor of -1 disables
				// load-more, while 0 or more keeps it on.
				listview.setPullLoadMoreEnable(next_cursor >= 0, true);
			}
		};
		
		if(idx == REQ_REFRESH.uniqueidx) {
			adapter.setDatalist(alist, runnable);
			listview.setRefreshTime(this.getCurrentRefreshTimeLabel());
		}
		if(idx == REQ_LOADMORE.uniqueidx) {
			adapter.appendDatalist(alist, runnable);
		}
		
	}


	@Override
	public void onStart() {
		super.onStart();
		
		// The first onStart loads only once. ykCreateView clears the flag, so a recreated view
		// triggers a fresh load on its next start.
		if(!onStart_started) {
			onStart_started = true;
			this.startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}
	
	
	
	
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		if(msg.what == 10034
		|| msg.what == 10035
		) {
			// like change
			Album album = (Album)msg.obj;
			
			Iterator<Albumlist> iterator = adapter.getDataIterator();
			while(iterator.hasNext()) {
				Albumlist temp = iterator.next();
				if(temp != null && temp.getAlbums() != null) {
					for(Album tempAlbum : temp.getAlbums()) {
						// Albums are matched by id across every loaded page. Only those whose flag
						// differs are changed, and the adapter is notified after each change.
						if(tempAlbum.getId() == album.getId() && tempAlbum.islike_bak != album.islike_bak) {
							tempAlbum.islike_bak = album.islike_bak;
							adapter.inner_afterDataChanged();
						}
					}
				}
			}
		}
		
		
		
		
	}




	/**
	 * 加载View
	 */
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_listview_fragment, container, false);
		listview = (YkPullToRefreshListView) temp.findViewById(R.id.listview);

		// setting
		listview.setPullLoadMoreEnable(false, false);
		listview.setPullRefreshEnable(true);
		listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				AlbumlistFragment.this.startYuikemallAsyncTask(REQ_REFRESH, AlbumlistFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override
			public void onLoadMore() {
				AlbumlistFragment.this.startYuikemallAsyncTask(REQ_LOADMORE, AlbumlistFragment.this, SelneriaApiConfig.defaultk());
			}
		});

		// create or update adapter
		adapter = new AlbumlistAdapter(getActivityk(), this);
		listview.setAdapter(adapter);
		
		// Cleared with each new view so that onStart runs the first refresh for it.
		onStart_started = false;
		return temp;
	}

	
	

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out and still continues, while the cursor-end
		// error returns before any toast. For other errors, both branches stop both indicators and
		// turn load-more off, so paging resumes only after a successful refresh.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) return;
		ex.showToast(this);
		
		if(idx == REQ_LOADMORE.uniqueidx) {
			listview.stopLoadMore();
			listview.stopRefresh();
			listview.setPullLoadMoreEnable(false, false);
		}
		if(idx == REQ_REFRESH.uniqueidx) {
			listview.stopLoadMore();
			listview.stopRefresh();
			listview.setPullLoadMoreEnable(false, false);
		}
	}
	

}
