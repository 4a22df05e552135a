/*
 * Two background requests feed the page: REQ_USERINFO loads the profile into adapter.userinfo, and
 * REQ_REALTIME loads the counters, which are stored in YkUser and pushed to badge views by key.
 * Both start through startYuikemallAsyncTask and come back, told apart by uniqueidx, to
 * yuikenetwork_background and then to yuikenetwork_resultok or yuikenetwork_resultfailed.
 * updateHeartBeatNotify takes the same counter path statically, without this fragment. Login,
 * logout, profile and order messages, a pull and showing the tab again each start a reload.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The "mine" tab: the fixed row list of YkMinePageAdapter (profile head or login tip, order
 * states, wallet, coins, settings ...). It loads the signed-in user's details and the realtime
 * counters (messages, cart, orders, chats), and reloads them on login, logout and on a pull.
 */
public class YkMinePageFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, UpdatePathbgInterface {

	/**
	 * The uniqueidx of each config is how the three network callbacks tell the two requests apart.
	 */
	private static final BaseImpl.ReqConfig REQ_USERINFO = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_REALTIME = new BaseImpl.ReqConfig(2, 2);

	private ViewHolder.selneria_listview_fragment_ViewHolder holder = null;
	private YkMinePageAdapter adapter = null;

	/**
	 * Fetches the realtime counters of the signed-in user and publishes them to the badge views.
	 * Blocks on the network: callers run it off the main thread (a message read in the chat list).
	 */
	public static void updateHeartBeatNotify() {
		if (!YkUser.isRealUser()) {
			return;
		}
		String urlx = SelneriaProtocol.mine.buildupUserHaveRealtime(YkUser.getYkUserId());
		try {
			// A new fair lock is made per call, since this static method has no task to supply
			// one.
			final MessageRealtime realtime = SelneriaEngine.old_getdata(urlx, new ReentrantLock(true), SelneriaApiConfig.defaultk(), MessageRealtime.class);
			YkUser.setLastRealtime(realtime);
			YkThread.postMainThread(new Runnable() {
				public void run() {
					notifyRealtime(realtime);
				}
			});
		} catch (SelneriaException e) {
			// The badges keep their last numbers until the next successful check.
		}
	}

	/**
	 * Counters are published only when they belong to the user who is signed in now.
	 */
	private static void notifyRealtime(MessageRealtime message) {
		// E.g. counters fetched for user 5 are dropped if user 7 signed in meanwhile.
		if (message != null && message.getYk_user_id() == YkUser.getYkUserId()) {
			YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_MYMSG", message.getUnread_messages_count());
			YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", message.getCarts_count());
			YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_TRADECNT", message.getTrades_count());
			YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CHATx", message.getChat_total_unread_count());
		}
	}

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_listview_fragment, container, false);
		holder = new ViewHolder.selneria_listview_fragment_ViewHolder();
		holder.findView(temp);
		holder.button_lt.setVisibility(View.GONE);
		holder.button_rt.setVisibility(View.GONE);

		adapter = new YkMinePageAdapter(getActivityk(), this, this);
		// The id is set before the first load, so updatePathbg and the adapter know which user the
		// page belongs to.
		adapter.userinfo.setYk_user_id(YkUser.getYkUserId());
		holder.listview.setAdapter(adapter);
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setPullRefreshEnable(true);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			public void onRefresh() {
				// A pull passes a config marked by setRuntimekHandz to the profile request only;
				// the counters always use the default config.
				reload(SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			public void onLoadMore() {
			}
		});
		adapter.inner_afterDataChanged();
		updatePathbg(false);
		reload(SelneriaApiConfig.defaultk());
		return temp;
	}

	private void reload(SelneriaApiConfig apicfg) {
		startYuikemallAsyncTask(REQ_USERINFO, this, apicfg);
		startYuikemallAsyncTask(REQ_REALTIME, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void handleSelneriaMessage(Message message) {
		super.handleSelneriaMessage(message);
		if (adapter == null) {
			return;
		}
		// Login and logout: the old user's details are dropped before the new id is loaded.
		if (message.what == 10020 || message.what == 10021) {
			adapter.userinfo.initclear();
			adapter.userinfo.setYk_user_id(YkUser.getYkUserId());
			adapter.inner_afterDataChanged();
			updatePathbg(false);
			reload(SelneriaApiConfig.defaultk());
		}
		// Profile changes and paid orders change the numbers on this page.
		if (message.what == 10028 || message.what == 10007) {
			reload(SelneriaApiConfig.defaultk());
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && adapter != null) {
			// Each time the tab is shown again only the counters are refreshed, not the profile.
			startYuikemallAsyncTask(REQ_REALTIME, this, SelneriaApiConfig.defaultk());
		}
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		if (idx == REQ_REALTIME.uniqueidx) {
			// Guests get no counters; the null result reaches notifyRealtime, which ignores it.
			if (!YkUser.isRealUser()) {
				return null;
			}
			String urlx = SelneriaProtocol.mine.buildupUserHaveRealtime(YkUser.getYkUserId());
			MessageRealtime realtime = SelneriaEngine.old_getdata(urlx, netlock, apicfg, MessageRealtime.class);
			// The counters are stored in YkUser before they reach the views.
			YkUser.setLastRealtime(realtime);
			return realtime;
		}
		if (idx == REQ_USERINFO.uniqueidx) {
			// Without a signed-in user there is nothing to fetch: the page shows the login tip.
			if (YkUser.getYkUserId() <= 0 || YkUser.isAnonyUserType()) {
				return null;
			}
			String urlx = SelneriaProtocol.mine.buildupUserDetail(YkUser.getYkUserId(), YkUser.getYkUserId());
			User user = SelneriaEngine.old_getdata(urlx, netlock, apicfg, User.class);
			if (user != null) {
				// saveAgentId is called only when the request returned a user.
				YkUser.saveAgentId(user);
			}
			return user;
		}
		return null;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if (idx == REQ_REALTIME.uniqueidx) {
			notifyRealtime((MessageRealtime) result);
		}
		if (idx == REQ_USERINFO.uniqueidx) {
			if (result != null) {
				adapter.userinfo.update((User) result);
			}
			// Runs even when the result is null, so the list shows the signed-out state and the
			// pull spinner stops.
			adapter.inner_afterDataChanged();
			holder.listview.stopRefresh();
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			updatePathbg(false);
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session_illegal error from either request signs the user out.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		// Only the profile request ends the pull refresh and shows an error toast; counter
		// failures pass silently.
		if (idx == REQ_USERINFO.uniqueidx) {
			holder.listview.stopRefresh();
			if (ex != null) {
				ex.showToast(this);
			}
		}
	}

	@Override
	public void updatePathbg(boolean switchimage) {
		// Anonymous users get id 0 for the background image; everyone else uses the id in
		// adapter.userinfo.
		STATIC.updatePathbg(switchimage, holder.listview, "user", YkUser.isAnonyUserType(adapter.userinfo) ? 0 : adapter.userinfo.getYk_user_id(), false);
		holder.listview.changeHeaderViewColor(com.selneria.yuikelib.R.color.white);
	}

	@Override
	public void updateBottomCompleatedTipx() {
		// The row list is fixed and never pages, so there is no "all loaded" tip at its bottom
		// (as in YkUserDataMx).
	}

	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		if (holder != null) {
			// The background image source is dropped while photos are hidden, and rebuilt by
			// updatePathbg when they are shown.
			holder.listview.setBackgroundPathSrc(null);
		}
	}

	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		if (holder != null) {
			updatePathbg(false);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The background image source is released with the fragment.
		if (holder != null) {
			holder.listview.setBackgroundPathSrc(null);
		}
	}
}
