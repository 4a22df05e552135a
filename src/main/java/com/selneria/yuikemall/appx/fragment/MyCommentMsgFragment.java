/*
 * Hosts a pull-to-refresh list showing either incoming comment messages (Atme) or the user's own
 * comments (Mine), chosen by setMyCommentMsgFragmentType before the view is created. Three
 * ReqConfig ids drive startYuikemallAsyncTask: an automatic refresh on first start, a user pull
 * refresh, and load more. yuikenetwork_background builds the URL from fragtype and next_cursor and
 * fetches a page; resultok hands it to the matching adapter, and resultfailed resets the list
 * controls. Scrolling to a new first row dismisses the hosting MyCommentActivity's keyboard.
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
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.Messagelist;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class MyCommentMsgFragment extends BaseFragment
                                  implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
                                             AbsListView.OnScrollListener {
	public static enum MyCommentMsgFragmentType { Atme, Mine };
	/**
	 * The first constructor value is read back as uniqueidx in every callback, so ids 1, 3 and 2
	 * must stay distinct for the callbacks to tell the requests apart.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1,    1);
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3,    1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2,    1);

	private MyCommentMsgFragmentType fragtype = MyCommentMsgFragmentType.Atme;
	/**
	 * Paging cursor written by each background fetch and read by the resultok runnable; 0 requests
	 * the first page, and a negative value from the server disables load more.
	 */
	private long next_cursor = 0;
	/**
	 * Must be called before ykCreateView, which picks the adapter from fragtype; returns this for
	 * chaining.
	 */
	public MyCommentMsgFragment setMyCommentMsgFragmentType(MyCommentMsgFragmentType fragtype) {
		this.fragtype = fragtype;
		return this;
	}

    /**
     * Only the adapter that matches fragtype is created; the other stays null, so any access must
     * branch on fragtype.
     */
    private MyCommentMsgAdapter adapter_atme = null;
	private MyCommentMineAdapter adapter_mine = null;

	private ViewHolder.selneria_listview_fragment_ViewHolder holder = null;
	private int last_firstVisibleItem = 0;

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_listview_fragment, container, false);

		holder = new ViewHolder.selneria_listview_fragment_ViewHolder();
		holder.findView(temp);
	    holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
		holder.listview.setOnScrollListener(this);

		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
	    // Load more stays off until the first successful result lets the runnable in
	    // yuikenetwork_resultok decide.
	    holder.listview.setPullLoadMoreEnable(false, false);
	    holder.listview.setPullRefreshEnable(true);
	    holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_REFRESH_user, MyCommentMsgFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_LOADMORE, MyCommentMsgFragment.this, SelneriaApiConfig.defaultk());
			}
		});

		if (fragtype == MyCommentMsgFragmentType.Atme) {
			adapter_atme = new MyCommentMsgAdapter(getActivityk(), this);
			holder.listview.setAdapter(adapter_atme);
		}else {
			adapter_mine = new MyCommentMineAdapter(getActivityk(), this);
			holder.listview.setAdapter(adapter_mine);
		}

		holder.listview.setView_loading();

        // Reset so each newly created view triggers exactly one automatic refresh on its next
        // onStart.
        onStart_started = false;

		return temp;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) { }
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Reacts only when the first visible row changes, so the keyboard is dismissed once per
		// row shift rather than on every scroll callback.
		if (last_firstVisibleItem != firstVisibleItem) {
			last_firstVisibleItem = firstVisibleItem;
			MyCommentActivity activity = (MyCommentActivity)getActivityk();
			activity.onCmtActivityKeyboardCancel();
		}
	}

    private boolean onStart_started = false;
    @Override
    public void onStart() {
    	super.onStart();
    	

        // onStart runs each time the fragment becomes visible; the flag limits the automatic
        // refresh to once per view creation.
        if (! onStart_started) {
        	onStart_started = true;
        	startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
        }
    }

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
	    String url = null;

		// Both refresh ids reset the cursor to 0 and ask for COUNT_SECTION items from the start;
		// load more reuses the cursor from the last response. For any other idx the url stays
		// null.
		if (idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
	    	next_cursor = 0;
	    	if (fragtype == MyCommentMsgFragmentType.Atme)
		        url = SelneriaProtocol.mine.buildupUserHaveMessage(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
	    	else
	    		url = SelneriaProtocol.mine.buildupUserHaveComment(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}

		if (idx == REQ_LOADMORE.uniqueidx) {
	    	if (fragtype == MyCommentMsgFragmentType.Atme)
			    url = SelneriaProtocol.mine.buildupUserHaveMessage(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
	    	else
	    		url = SelneriaProtocol.mine.buildupUserHaveComment(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}

	    // Parses by fragtype and stores the new cursor before returning, so it is already updated
	    // when resultok runs.
	    if (fragtype == MyCommentMsgFragmentType.Atme) {
	    	Messagelist messagelist = SelneriaEngine.old_getdata(url, netlock, apicfg, Messagelist.class);
		    next_cursor = messagelist.getNext_cursor();
		    return messagelist;
	    }else {
		    Commentlist messagelist = SelneriaEngine.old_getdata(url, netlock, apicfg, Commentlist.class);
		    next_cursor = messagelist.getNext_cursor();
		    return messagelist;
	    }
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session_illegal error logs the user out; the toast and list handling below still
		// follow.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) YkUser.logout(this);
		// The cursor-end code is silent: no toast, and the refresh, load-more and pull state are
		// left as they were.
		if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) { }else {
			ex.showToast(this);
	        // Stops both indicators and turns load more off after a failed request.
	        if (idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
	        	holder.listview.stopLoadMore();
	        	holder.listview.stopRefresh();
	    	    holder.listview.setPullLoadMoreEnable(false, false); //仍然需要设置mPullLoadMoreEn这个标志位 //#这里要和yuikenetwork_resultok里保持一致
	        }
		}
	}

	@Override
	public void yuikenetwork_resultok(final int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// Both indicators stop whichever request finished, since only one of them is ever active.
		holder.listview.stopRefresh();
		holder.listview.stopLoadMore();
		
	    // Handed to the adapter with the new data. It enables load more only for a non-negative
	    // cursor and passes whether real rows exist. Example: cursor -1 disables it; cursor 40
	    // enables it.
	    final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				boolean datavalid = fragtype == MyCommentMsgFragmentType.Atme?
						                !adapter_atme.isSelneriaEmptyLx():
						                !adapter_mine.isSelneriaEmptyLx();
				holder.listview.setPullLoadMoreEnable(next_cursor < 0 ? false : true, datavalid); //#这里要和yuikenetwork_resultfailed里保持一致
			}
	    };

	    if (fragtype == MyCommentMsgFragmentType.Atme) {
	    	Messagelist messagelist = (Messagelist)result;
			// Refresh replaces the adapter data and updates the refresh time label, while load
			// more appends to the existing rows.
			if (idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx) {
				adapter_atme.setDatalist(messagelist, runnable);
				holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			if (idx == REQ_LOADMORE.uniqueidx) {
				adapter_atme.appendDatalist(messagelist, runnable);
			}
	    }else {
	    	Commentlist messagelist = (Commentlist)result;
			if (idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_REFRESH_user.uniqueidx) {
				adapter_mine.setDatalist(messagelist, runnable);
				holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			if (idx == REQ_LOADMORE.uniqueidx) {
				adapter_mine.appendDatalist(messagelist, runnable);
			}
	    }
	}

}
