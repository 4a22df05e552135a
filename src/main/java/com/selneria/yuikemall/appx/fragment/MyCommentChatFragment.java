/*
 * Shows the user's chat conversations in a pull-to-refresh list that loads page by page with a
 * cursor. The view setup wires the pull-refresh and load-more gestures to async requests, and
 * onStart fires one automatic refresh the first time it runs after each view creation. The
 * background method builds the chat list URL from the shared next_cursor and writes the server's
 * next cursor back into it. The result callbacks then replace or append the adapter's data and
 * turn load-more on only while that cursor is non-negative. When a different row becomes the first
 * visible one, the host MyCommentActivity is asked to cancel its keyboard.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Conversationlist;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class MyCommentChatFragment
extends BaseFragment
implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>
, AbsListView.OnScrollListener{

	/**
	 * Three request kinds, told apart by uniqueidx in the callbacks. Both refresh kinds restart
	 * from cursor 0 and differ only in the API config they are started with.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	/**
	 * Written on the background path and read by the load-more decision after results arrive. 0
	 * asks for the first page, and a negative value keeps load-more off.
	 */
	private long next_cursor = 0;
	private MyCommentChatAdapter adapter = null;
    private ViewHolder.selneria_listview_fragment_ViewHolder holder = null;
	

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View retview = inflater.inflate(R.layout.selneria_listview_fragment, container, false);
		this.holder = new ViewHolder.selneria_listview_fragment_ViewHolder();
		this.holder.findView(retview);

		this.holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
		this.holder.listview.setOnScrollListener(this);

		this.holder.listview.setViewGotop(this.holder.button_rbx, R.drawable.selneria_button_gotop);
		
		// Load-more stays off until the first result lets the adapter runnable decide whether more
		// pages exist.
		this.holder.listview.setPullLoadMoreEnable(false, false);
		this.holder.listview.setPullRefreshEnable(true);
		this.holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override public void onRefresh() {
				startYuikemallAsyncTask(REQ_REFRESH_user, MyCommentChatFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override public void onLoadMore() {
				startYuikemallAsyncTask(REQ_LOADMORE, MyCommentChatFragment.this, SelneriaApiConfig.defaultk());
			}}
		);

		this.adapter = new MyCommentChatAdapter(this.getActivityk(), this);
		this.holder.listview.setAdapter(this.adapter);
		
		
		// Resetting the flag here makes the next onStart issue one automatic refresh for this
		// freshly created view.
		this.holder.listview.setView_loading();
		onStart_started = false;
		return retview;
	}


	
	private int last_firstVisibleItem = 0;
	@Override public void onScrollStateChanged(AbsListView view, int scrollState) {}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The keyboard is dismissed only when the first visible row changes, not on every scroll
		// callback within the same row.
		if(last_firstVisibleItem != firstVisibleItem){
			last_firstVisibleItem = firstVisibleItem;
			MyCommentActivity actk = (MyCommentActivity)this.getActivityk();
			actk.onCmtActivityKeyboardCancel();
		}
	}
	

	private boolean onStart_started = false; //onStart在onCreateView(也就是ykCreateView)后被调用
	@Override public void onStart() {
		super.onStart();
		// Later onStart calls on the same view, such as when returning from another screen, do not
		// reload the list.
		if(! onStart_started){
			onStart_started = true;
			startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
	}
	
	//==========================================================
	
	@Override
	public Object yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {

		String url = null;
		// A refresh of either kind restarts paging, so the cursor is reset before the URL is
		// built.
		if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
			next_cursor = 0l;
	        url = SelneriaProtocol.chat.buildupChatlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		if(idx == REQ_LOADMORE.uniqueidx) {
	        url = SelneriaProtocol.chat.buildupChatlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		Conversationlist alist = SelneriaEngine.old_getdata(url, netlock, apicfg, Conversationlist.class);
		// The response's cursor replaces the stored one, so the next LOADMORE continues where this
		// page ended.
		next_cursor = alist.getNext_cursor();
		return alist;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {

		// An illegal-session code logs the user out and still falls through to the toast branch
		// below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			//用户session非法，注销登录
			YkUser.logout(this);
		}
		
		// For the cursor-end code nothing is shown and the list controls are left as they are.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			//.....................do nothing......................
		}else{	
			ex.showToast(this);
			// On any other failure, both spinners stop and load-more is switched off until a later
			// success turns it back on.
			if(idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
		        holder.listview.stopLoadMore();
		        holder.listview.stopRefresh();
		        holder.listview.setPullLoadMoreEnable(false, false);
			}
		}
	}

	@Override
	public void yuikenetwork_resultok(int idx, final Object result,
			Object param, SelneriaApiConfig apicfg) {

		holder.listview.stopRefresh();
		holder.listview.stopLoadMore();
		
		// Handed to the adapter with the new data. It enables load-more only when next_cursor >=
		// 0, so a cursor of -1 leaves it off. It also passes whether the adapter holds real rows.
		Runnable runable = new Runnable() {
			@Override
			public void run() {
				boolean hasData = !adapter.isSelneriaEmptyLx();
	    		holder.listview.setPullLoadMoreEnable(next_cursor >= 0 ? true : false, hasData);
		    }};
		    
		Conversationlist messagelist = (Conversationlist)result;
		// A refresh replaces the list and stamps the refresh time, while a load-more appends to
		// the existing rows.
		if(idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx) {
    		adapter.setDatalist(messagelist, runable);
	        holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
		}
		if(idx == REQ_LOADMORE.uniqueidx) {
    		adapter.appendDatalist(messagelist, runable);
		}
	}
}
