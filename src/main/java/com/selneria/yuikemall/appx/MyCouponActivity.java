/*
 * Shows the user's coupons in a pull-to-refresh list, fetching cursor-paged data on background
 * tasks and handing it to MyCouponAdapter. onCreate builds the header and list and starts a first
 * refresh request; the list's refresh and load-more gestures start the same two requests later.
 * last_cursor is shared across requests: a refresh resets it to 0 before building the URL, and
 * each response stores the next cursor so the following load-more continues from there. The
 * success callback stops the spinners, replaces or appends adapter data, and re-enables the
 * gestures once the adapter has applied it. The failure callback handles session loss, the end of
 * the cursor and other errors separately.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Couponlist;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class MyCouponActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
		View.OnClickListener {

	/**
	 * The callbacks tell the two requests apart only by uniqueidx, so the two configs must keep
	 * different values.
	 */
	private static final BaseImpl.ReqConfig REQ_COUPON_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_COUPON_LOADMORE = new BaseImpl.ReqConfig(2, 1);

	private ViewHolder.selneria_listview_only_activity_ViewHolder holder = null;
	/**
	 * Written on the background thread and read in the UI callback: 0 means start from the first
	 * page, and a negative value stored from a response turns load-more off in afterDataChanged.
	 */
	private long last_cursor = 0;

	private MyCouponAdapter adapter = null;

	/**
	 * Opens the usage-instructions screen from the header bubble; the text falls back to "--" when
	 * the config or its general section is missing.
	 */
	@Override
	public void onClick(View v) {
		String message = "--";

		LcConfig lc_config = LcConfigHelper.configfunc();
		if(lc_config != null && lc_config.getGeneral() != null){
			message = lc_config.getGeneral().getCoupon_instruction();
		}

		AppUtil.startActivity(this, MyMessageActivity.class, "title", "使用说明", "message", message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selneria_listview_only_activity);

		holder = new ViewHolder.selneria_listview_only_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		holder.xheadctrl_textview.setText("我的优惠");

		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("如何使用");

		adapter = new MyCouponAdapter(this, this);
		holder.listview.setAdapter(adapter);

		// Both gestures stay off until the first result or failure arrives, so no second request
		// can start during the initial load.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_COUPON_REFRESH, MyCouponActivity.this, SelneriaApiConfig.defaultk()
						.setCheckJson(true).setRuntimekHandz());
			}

			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_COUPON_LOADMORE, MyCouponActivity.this, SelneriaApiConfig.defaultk()
						.setCheckJson(true));
			}
		});

		holder.listview.setView_loading();
		// The first load goes through the refresh request, so the cursor is reset to 0 and the
		// adapter's list is replaced, not appended to.
		startYuikemallAsyncTask(REQ_COUPON_REFRESH, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock lock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		Object data = null;
		// Any other idx returns null.
		if (idx == REQ_COUPON_REFRESH.uniqueidx || idx == REQ_COUPON_LOADMORE.uniqueidx) {
			if (idx == REQ_COUPON_REFRESH.uniqueidx) {
				// Reset before the URL is built, so a refresh fetches from the start whatever page
				// load-more had reached.
				last_cursor = 0;
			}

			String url = SelneriaProtocol.coupon.buildupCouponlistDefault(last_cursor, SelneriaProtocol.COUNT_SECTION);

			Couponlist couponlist = SelneriaEngine.old_getdata(url, lock, apicfg, Couponlist.class);

			// Stored here, before the UI sees the result, so both the check in afterDataChanged
			// and the next load-more use the new cursor.
			last_cursor = couponlist.getNext_cursor();

			data = couponlist;
		}
		return data;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if (idx == REQ_COUPON_REFRESH.uniqueidx || idx == REQ_COUPON_LOADMORE.uniqueidx) {
			final Couponlist couponlist = (Couponlist) result;

			// Runs after the adapter has applied the new rows; load-more is offered while the
			// cursor is non-negative, and the second flag depends on whether the adapter holds any
			// data.
			Runnable afterDataChanged = new Runnable() {
				@Override
				public void run() {
					holder.listview.setPullRefreshEnable(true);
					holder.listview.setPullLoadMoreEnable(last_cursor >= 0, !adapter.isDataEmpty());
				}
			};

			// The spinners stop before the data is handed over; the gestures wait for
			// afterDataChanged.
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();

			if (idx == REQ_COUPON_REFRESH.uniqueidx) {
				adapter.setDatalist(couponlist.getCoupons(), afterDataChanged);
			}
			else {
				adapter.appendDatalist(couponlist.getCoupons(), afterDataChanged);
			}
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException selneriaException, Object param, SelneriaApiConfig apicfg) {
		// An invalid session logs the user out; unless its code is the cursor-end code, the toast
		// and list reset below still run.
		if (selneriaException != null && selneriaException.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}

		// this error code is handled silently
		if (selneriaException == null || selneriaException.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			// A null exception also returns here, before any toast or change to the list.
			return;
		}

		selneriaException.showToast(this);

		if (idx == REQ_COUPON_REFRESH.uniqueidx || idx == REQ_COUPON_LOADMORE.uniqueidx) {
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
			// Refresh is re-enabled so the user can retry; load-more stays off until a later
			// successful result turns it back on.
			holder.listview.setPullRefreshEnable(true);
			holder.listview.setPullLoadMoreEnable(false, false);
		}
	}

}
