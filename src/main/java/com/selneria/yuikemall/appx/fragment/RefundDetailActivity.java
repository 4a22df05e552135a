/*
 * Shows the refund or return progress of one order item in a pull-to-refresh list and lets the
 * user act on it. onCreate reads the order, sku and refund type from the intent, and onStart and
 * pull-to-refresh load the first page while load-more continues from next_cursor. Each request is
 * built in yuikenetwork_background and its result is dispatched by request index in
 * yuikenetwork_resultok or yuikenetwork_resultfailed. Adapter callbacks either open the apply or
 * delivery screens or run a pre-init check whose answer picks the next screen. Cancelling through
 * the header bubble reloads the first page after success.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.OrderRefundNextStep;
import com.selneria.yuikemall.model.RefundDetail;
import com.selneria.yuikemall.model.RefundDetailNode;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class RefundDetailActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback, View.OnClickListener, RefundDetailAdapterCallback {
	/**
	 * The first constructor argument is read back as uniqueidx to route each result, so these four
	 * values must stay distinct.
	 */
	private static final BaseImpl.ReqConfig REQ_REFUND_DETAIL = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_REFUND_DETAIL_MORE = new BaseImpl.ReqConfig(2, 1);
	private static final BaseImpl.ReqConfig REQ_REFUND_RECALL = new BaseImpl.ReqConfig(3, 1);
	private static final BaseImpl.ReqConfig REQ_REFUND_INIT_PRE = new BaseImpl.ReqConfig(4, 4);

	/**
	 * Paging cursor: set to 0 for a first-page load and replaced by the server's cursor after
	 * every detail load; a negative value turns load-more off in afterDataChanged.
	 */
	private long next_cursor = 0;

	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	private RefundDetailAdapter adapter = null;

	private MyOrder order = null;
	private Sku sku = null;
	/**
	 * -1 means the intent carried no type, and onCreate then finishes; a value of 2 selects the
	 * return wording, and any other value the refund wording.
	 */
	private long refund_type = -1;
	private String getMoneyGoodxStr(){
		return refund_type == 2 ? "退货" : "退款";
	}

	@Override
	public void adapter_notifyRefundApplyAgain(RefundDetailNode node) {
		// The activity's sku goes to the background call as the param; the next step returned by
		// the server decides in yuikenetwork_resultok which screen follows.
		startYuikemallAsyncTaskLoading(REQ_REFUND_INIT_PRE, this, SelneriaApiConfig.defaultk(), sku);
	}

	@Override
	public void adapter_notifyEditRefundApply(RefundDetailNode node) {
		// Reopens the apply screen in edit mode with the same order, sku and refund type.
		AppUtil.startActivity(this, RefundApplyActivity.class, "order", order, "sku", sku, "refund_type", refund_type, "IsEditRefund", true);
	}

	@Override
	public void adapter_notifyDeliverySubmit(RefundDetailNode node) {
		// Same screen as the edit case below, but with IsEditDelivery false for a first delivery
		// submission; the node is passed along.
		AppUtil.startActivity(this, DeliveryReditActivity.class, "order", order, "sku", sku, "refund_type", refund_type, "IsEditDelivery", false, "RefundDetailNode", node);
	}

	@Override
	public void adapter_notifyDeliveryRedit(RefundDetailNode node) {
		AppUtil.startActivity(this, DeliveryReditActivity.class, "order", order, "sku", sku, "refund_type", refund_type, "IsEditDelivery", true, "RefundDetailNode", node);
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible again, so coming back from the apply
		// or delivery screens reloads page one.
		holder.listview.setView_loading();
		startYuikemallAsyncTask(REQ_REFUND_DETAIL, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_zpull_list_activity);
		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		holder.xheadctrl_textview.setText("退款退货详情");

		order = (MyOrder) getIntent().getSerializableExtra("order");
		sku = (Sku) getIntent().getSerializableExtra("sku");
		refund_type = getIntent().getLongExtra("refund_type", -1);

		// The request URLs need the order, the sku and the type, so without all three the screen
		// closes; the return skips the adapter setup.
		if(order == null || sku == null || refund_type == -1){
			finish();
			return;
		}

		adapter = new RefundDetailAdapter(this, this, this);
		holder.listview.setAdapter(adapter);
		holder.listview.setPullRefreshEnable(true);
		// Load-more stays off until a page arrives and afterDataChanged enables it.
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A pull refresh reloads from the first page, which resets next_cursor to 0.
				startYuikemallAsyncTask(REQ_REFUND_DETAIL, RefundDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true).setRuntimekHandz());
			}

			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_REFUND_DETAIL_MORE, RefundDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));
			}
		});
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException{
		Object data = null;
		if(idx == REQ_REFUND_INIT_PRE.uniqueidx){
			Sku sku = (Sku) param;
			String url = SelneriaProtocol.refund.buildupPreInit(order.getOrder_id(), sku.getOrder_sku_id(), true);
			data = SelneriaEngine.old_getdata(url, netlock, apicfg, OrderRefundNextStep.class);
		} else if(idx == REQ_REFUND_DETAIL.uniqueidx || idx == REQ_REFUND_DETAIL_MORE.uniqueidx){
			// A first-page request restarts at 0; a load-more reuses the cursor saved by the
			// previous load, e.g. after a first page returned cursor 20, the next request starts
			// at 20.
			next_cursor = (idx == REQ_REFUND_DETAIL.uniqueidx) ? 0 : next_cursor;
			String url = SelneriaProtocol.refund.buildupDetail(order.getOrder_id(), sku.getOrder_sku_id(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			RefundDetail detail = SelneriaEngine.old_getdata(url, netlock, apicfg, RefundDetail.class);
			data = detail;
			next_cursor = ((RefundDetail)data).getNext_cursor();
		} else if(idx == REQ_REFUND_RECALL.uniqueidx){
			String url = SelneriaProtocol.refund.buildupCancel(order.getOrder_id(), sku.getOrder_sku_id());
			// Only success matters for the cancel call; the result handler reloads the detail and
			// reads no data from it.
			data = SelneriaEngine.old_getdata(url, netlock, apicfg);
		}
		return data;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(idx == REQ_REFUND_INIT_PRE.uniqueidx){
			OrderRefundNextStep nstep = (OrderRefundNextStep) result;
			Sku sku = (Sku) param;
			// Steps 2 and 3 leave the user here, step 1 opens the choose screen and step 0 opens
			// the apply screen with refund type 1; both of those close this activity.
			if(nstep.getNext_step() == 2 || nstep.getNext_step() == 3){
				// nothing to do for these steps
			} else if(nstep.getNext_step() == 1){
				AppUtil.startActivity(this, RefundChooseActivity.class, "order", order, "sku", sku);
				finish();
			} else if(nstep.getNext_step() == 0){
				AppUtil.startActivity(this, RefundApplyActivity.class, "order", order, "sku", sku, "refund_type", 1L);
				finish();
			}
		} else if(idx == REQ_REFUND_RECALL.uniqueidx){
			// After a successful cancel, page one is fetched again to show the new status.
			holder.listview.setView_loading();
			startYuikemallAsyncTask(REQ_REFUND_DETAIL, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		} else if(idx == REQ_REFUND_DETAIL.uniqueidx || idx == REQ_REFUND_DETAIL_MORE.uniqueidx){
			// The adapter runs this after changing its data, so isDataEmpty sees the new list;
			// load-more is offered only while the cursor is non-negative and the list holds items.
			Runnable afterDataChanged = new Runnable() {
				@Override
				public void run() {
					holder.listview.setPullRefreshEnable(true);
					holder.listview.setPullLoadMoreEnable(next_cursor >= 0, !adapter.isDataEmpty());
				}
			};

			RefundDetail object = (RefundDetail) result;
			// Only a first-page load updates the title and the cancel bubble; appended pages keep
			// them as they are.
			if(idx == REQ_REFUND_DETAIL.uniqueidx){
				holder.xheadctrl_textview.setText(object.getStatus_desc());
				adapter.setDatalist(object, afterDataChanged);
				// The bubble's listener is cleared when cancelling isn't allowed, so a hidden
				// bubble can't start a cancel.
				if(object.getIs_cancel()){
					holder.xheadctrl_rightlayout_bubble.setVisibility(View.VISIBLE);
					holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble, 8, 10, 9, 11);
					holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
					holder.xheadctrl_righttext_bubble.setText("取消" + getMoneyGoodxStr());
				} else {
					holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
					holder.xheadctrl_rightlayout_bubble.setOnClickListener(null);
				}
			} else {
				adapter.appendDatalist(object, afterDataChanged);
			}
			// Both spinners stop whichever of the two detail requests finished.
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		if(v == holder.xheadctrl_rightlayout_bubble){
			// Only the confirm button starts the cancel request; the other button does nothing but
			// close the dialog.
			SelneriaAlertDialogk.showNewDialog(this, "确认要取消" + getMoneyGoodxStr() + "吗？",
					"不取消", "确定", null, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startYuikemallAsyncTaskLoading(REQ_REFUND_RECALL, RefundDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));
				}
			}, false, false);
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal session logs the user out, and the failure is still handled below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}

		// The cursor-end error shows no toast and leaves the list controls unchanged.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			// this error code is ignored here
		} else {
			if(ex != null){
				ex.showToast(this);
			}

			if(idx == REQ_REFUND_INIT_PRE.uniqueidx){

			} else if(REQ_REFUND_RECALL.uniqueidx == idx){

			} else if(idx == REQ_REFUND_DETAIL.uniqueidx || idx == REQ_REFUND_DETAIL_MORE.uniqueidx){
				// On a failed detail load the spinners stop and load-more is turned off, while
				// pull-to-refresh stays on so the user can retry.
				holder.listview.stopRefresh();
				holder.listview.stopLoadMore();
				holder.listview.setPullRefreshEnable(true);
				holder.listview.setPullLoadMoreEnable(false, false);
			}
		}
	}
}
