/*
 * Shows one order's detail in a pull-to-refresh list, loads the order from the server, and offers
 * actions that depend on its status and flags: pay, confirm receipt, cancel, delete, refund a SKU
 * and contact the seller. The order passed in the intent seeds initOrder, the shared state: every
 * request URL is built from it, and detail responses are merged into it before it is handed to the
 * adapter. Each action starts an async task keyed by a ReqConfig. yuikenetwork_background builds
 * the URL and fetches it, then yuikenetwork_resultok or yuikenetwork_resultfailed updates the
 * screen, opens a follow-up screen or finishes. The adapter reports back through
 * MyOrderDetailAdapterCallback, which refreshes the totals and enables the bottom button.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.alipay.MyPay;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.MyOrderBrand;
import com.selneria.yuikemall.model.MyOrderStatusExtra;
import com.selneria.yuikemall.model.OrderPrice;
import com.selneria.yuikemall.model.OrderRefundNextStep;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class MyOrderDetailActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, MyOrderDetailAdapterCallback, View.OnClickListener {

	/**
	 * Each request kind has its own config, and the network callbacks branch on its uniqueidx to
	 * tell which request finished.
	 */
	private static final BaseImpl.ReqConfig REQ_ORDER_DETAIL = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_ORDER_CANCELx = new BaseImpl.ReqConfig(2, 1);
	private static final BaseImpl.ReqConfig REQ_ORDER_DELETEx = new BaseImpl.ReqConfig(3, 1);
	private static final BaseImpl.ReqConfig REQ_ORDER_REFUND = new BaseImpl.ReqConfig(4, 4);
	private static final BaseImpl.ReqConfig REQ_ORDER_CONFIRM_GOODS = new BaseImpl.ReqConfig(5, 5);

	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	private MyOrderDetailAdapter adapter = null;

	/**
	 * Never replaced, only merged into through update, so the adapter and every later request URL
	 * see the same object.
	 */
	private final MyOrder initOrder = new MyOrder();
	/**
	 * Read from the intent. When true, the detail request uses a different URL built with the user
	 * id, and the action controls are hidden and disabled.
	 */
	private boolean onlydetail = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_zpull_list_activity);
		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));

		holder.xheadctrl_textview.setText(R.string.orderdt_title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.imageview_selectall_forVi.setVisibility(View.GONE);
		holder.textview_selectall_forVi.setVisibility(View.GONE);

		onlydetail = getIntent().getBooleanExtra("onlydetail", onlydetail);
		MyOrder order_data = (MyOrder)getIntent().getSerializableExtra("MyOrder");
		// Without an order extra the screen closes, and the rest of setup, including the adapter,
		// is skipped.
		if(order_data == null){
			finish();
		}else{

			initOrder.m_status = order_data.m_status;
			initOrder.update(order_data);

			// Status 0 gets the pay label and status 2 the confirm-receipt label. onClick branches
			// on the same two values, and any other status hides the button.
			if(initOrder.m_status == 2){
				holder.textview_buttonok_forAction.setText("确认收货");
				holder.textview_buttonok_forAction.setOnClickListener(this);
			}else if(initOrder.m_status == 0){
				holder.textview_buttonok_forAction.setText(R.string.ordersure_btnpay);
				holder.textview_buttonok_forAction.setOnClickListener(this);
			}
			holder.textview_buttonok_forAction.setVisibility( (initOrder.m_status == 0 || initOrder.m_status == 2) ? View.VISIBLE : View.GONE);

			adapter = new MyOrderDetailAdapter(MyOrderDetailActivity.this, this, this, onlydetail);
			holder.listview.setAdapter(adapter);
			holder.listview.setPullRefreshEnable(true);
			holder.listview.setPullLoadMoreEnable(false, false);
			holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
				@Override
				public void onRefresh() {
					// A pull refresh repeats the detail request, adding setRuntimekHandz to the
					// config, which the first load below does not use.
					startYuikemallAsyncTask(REQ_ORDER_DETAIL, MyOrderDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true).setRuntimekHandz());
				}

				@Override
				public void onLoadMore() {

				}
			});

			// The footer stays hidden until adapter_notifyDataSetChanged finds a price. The list
			// shows its loading view while the first detail request runs.
			showctrl(false);
			holder.listview.setView_loading();
			startYuikemallAsyncTask(REQ_ORDER_DETAIL, MyOrderDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));

			// Applied after the first request starts. The controls are disabled as well as hidden,
			// so they cannot act even if they are shown again later.
			if(onlydetail){
				holder.textview_buttonok_forAction.setVisibility(View.GONE);
				holder.xheadctrl_rightbutton.setVisibility(View.GONE);
				holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
				holder.textview_buttonok_forAction.setEnabled(false);
				holder.xheadctrl_rightbutton.setEnabled(false);
				holder.xheadctrl_rightlayout_bubble.setEnabled(false);
			}
		}
	}

	@Override
	public void adapter_notifyContactSeller(MyOrderBrand brand) {
		// Opens chat with the user bound to the brand, passing this order and its brand as the
		// chat subject and asking for the keyboard to pop up.
		AppUtil.startActivity(getActivityk(), MyChatActivity.class
				, "PopupKeyboard", true
				, "your_yk_user_id", brand.getBrand_bind_user_id()
				, "object_type", "order"
				, "object_id", initOrder.getOrder_id()
				, "brand_id", initOrder.getBrand_id()
				);
	}


	/**
	 * A message id unique to this screen; handleSelneriaMessage closes the screen when a message with
	 * this id arrives.
	 */
	private final Integer PayResultMsgIdx = YuikemallApplication.MSG_XXK_UNIUQE();
	/**
	 * Dispatches on view identity and on initOrder's status at click time, so a refresh that
	 * changes the status also changes what the button does.
	 */
	@Override
	public void onClick(View view) {

		if(view == holder.textview_buttonok_forAction && initOrder.m_status == 0){
			final MyOrder order = initOrder;
			// Payment starts only when a price is present and uses its raw final price. It passes
			// PayResultMsgIdx, the message id that handleSelneriaMessage finishes on.
			if(order != null && order.getPrice() != null){
				final OrderPrice op = order.getPrice();
				MyPay.pay(this, false, order.getTrade_id(), "美丽衣橱订单", "美丽衣橱宝贝", op.getFinal_price_raw(), PayResultMsgIdx);
			}
		}

		if(view == holder.textview_buttonok_forAction && initOrder.m_status == 2){
			final MyOrder order = initOrder;
			SelneriaAlertDialogk.showNewDialog(this, "你正在确认已经收到宝贝，继续吗？", "取消", "确定", null, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The order goes in as the task param, and yuikenetwork_background reads its
					// order id to build the confirm URL.
					startYuikemallAsyncTaskLoading(REQ_ORDER_CONFIRM_GOODS, MyOrderDetailActivity.this, SelneriaApiConfig.defaultk(), order, "确认收货...");
				}
			}, false, false);
		}


		if(view == holder.xheadctrl_rightbutton || view == holder.xheadctrl_rightlayout_bubble){
			// Cancel takes precedence over delete, the same order in which yuikenetwork_resultok
			// labels the bubble. Orders that are neither cancellable nor deletable open the
			// service screen instead.
			if(initOrder.getIs_delete() && !initOrder.getIs_cancel()){
				SelneriaAlertDialogk.showNewDialog(this, "确定要删除该订单吗？", "取消", "确定", null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startYuikemallAsyncTaskLoading(REQ_ORDER_DELETEx, MyOrderDetailActivity.this, SelneriaApiConfig.defaultk());
					}
				}, false, false);
			}else if(initOrder.getIs_cancel()){
				SelneriaAlertDialogk.showNewDialog(this, "确定要取消该订单吗？", "还是留着", "是的", null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startYuikemallAsyncTaskLoading(REQ_ORDER_CANCELx, MyOrderDetailActivity.this, SelneriaApiConfig.defaultk());
					}
				}, false, false);
			}else{
				AppUtil.startActivity(this, MyOrderServActivity.class, "order", initOrder);
			}
		}
	}


	/**
	 * Shows or hides both footer views together. Only xfootxx is compared, so when the state is
	 * unchanged the relayout is skipped.
	 */
	public void showctrl(boolean f){
		if(holder != null){
			final int f2 = f ? View.VISIBLE : View.GONE;
			if(f2 != holder.xfootxx.getVisibility()){
				holder.xfootxx.setVisibility(f2);
				holder.xfootxxy.setVisibility(f2);
				holder.rootlayout.requestLayout();
			}
		}
	}

	@Override
	public void adapter_notifySkuNumChanged(Sku pres) {

	}

	@Override
	public void adapter_notifySkuRefund(Sku pres) {
		// The SKU goes in as the param and comes back in yuikenetwork_resultok, which passes it on
		// to the refund screens.
		startYuikemallAsyncTaskLoading(REQ_ORDER_REFUND, this, SelneriaApiConfig.defaultk(), pres);
	}

	@Override
	public void adapter_notifyDataSetChanged() {
		// Everything here needs a price. Without one the footer is hidden.
		if(holder != null && initOrder != null && initOrder.getPrice() != null){
			holder.textview_totalprice_forMoney.setText("合计: " + initOrder.getPrice().getFinal_price() + " 元");
			holder.textview_pricesaved_forMoney.setText("共为您节省 " + initOrder.getPrice().getCut_price() + " 元");
			// The saved line shows only if its text holds a digit from 1 to 9. For example, a
			// saving of 0.00 hides it and 5.00 shows it.
			holder.textview_pricesaved_forMoney.setVisibility(holder.textview_pricesaved_forMoney.getText().toString().matches("^.*[1-9].*$") ? View.VISIBLE : View.GONE);

			if(initOrder.m_status == 0){
				if(initOrder.getStatus_extra() != null){
					final MyOrderStatusExtra temp = initOrder.getStatus_extra();
					final long localcurtime = System.currentTimeMillis();
					// Server time is estimated as the server's now_time plus the local time
					// elapsed since the extra was created. For example, timeout 10000, now 4000,
					// created 1000 and local 3000 give 10000-(4000+2000)=4000, which is positive,
					// so the button is enabled. This is checked only when the adapter notifies;
					// nothing re-checks it as time passes.
					final long timeleft = temp.getTimeout_time() - (temp.getNow_time() + localcurtime - temp.localtime_created);
					holder.textview_buttonok_forAction.setEnabled(timeleft > 0);
				}else{
					holder.textview_buttonok_forAction.setEnabled(false);
				}
			}else if(initOrder.m_status == 2){
				holder.textview_buttonok_forAction.setEnabled(true);
			}
			showctrl(true);
		}else{
			showctrl(false);
		}
	}


	/**
	 * Builds the URL for idx and fetches it, returning null for an unknown idx. Detail and refund
	 * responses are parsed into classes, and the other replies are cast to JsonReturn in
	 * yuikenetwork_resultok.
	 */
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock locker, SelneriaApiConfig yac) throws SelneriaException {
		Object result = null;
		if(idx == REQ_ORDER_CONFIRM_GOODS.uniqueidx){
			final MyOrder order = (MyOrder)param;
			final String url = SelneriaProtocol.order.buildupConfirmGoods(order.getOrder_id());
			result = SelneriaEngine.old_getdata(url, locker, yac);
		}else if(idx == REQ_ORDER_DETAIL.uniqueidx){
			String url = SelneriaProtocol.order.buildupOrderDetail(initOrder.getTrade_id(), initOrder.getOrder_id(), initOrder.m_status);
			// In onlydetail mode the URL uses the order id and the logged-in user id instead of
			// the trade id and status.
			if(onlydetail){
				url = SelneriaProtocol.order.buildupOrderDetailkk(initOrder.getOrder_id(), YkUser.getYkUserId());
			}
			result = SelneriaEngine.old_getdata(url, locker, yac, MyOrder.class);
		}else if(idx == REQ_ORDER_CANCELx.uniqueidx){
			final String url = SelneriaProtocol.order.buildupOrderCancel(initOrder.getTrade_id(), initOrder.getOrder_id(), initOrder.m_status);
			result = SelneriaEngine.old_getdata(url, locker, yac);
		}else if(idx == REQ_ORDER_DELETEx.uniqueidx){
			final String url = SelneriaProtocol.order.buildupOrderDelete(initOrder.getOrder_id(), initOrder.m_status);
			result = SelneriaEngine.old_getdata(url, locker, yac);
		}else if(idx == REQ_ORDER_REFUND.uniqueidx){
			final Sku pres = (Sku) param;
			final String url = SelneriaProtocol.refund.buildupPreInit(initOrder.getOrder_id(), pres.getOrder_sku_id(), false);
			result = SelneriaEngine.old_getdata(url, locker, yac, OrderRefundNextStep.class);
		}
		return result;
	}
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param,	SelneriaApiConfig yac) {
		if(idx == REQ_ORDER_REFUND.uniqueidx){
			final OrderRefundNextStep nstep = (OrderRefundNextStep) result;
			final Sku pres = (Sku) param;

			// Maps next_step to a screen: 2 opens refund detail with type 1, 3 opens refund detail
			// with type 2, 1 opens the refund choice and 0 opens the apply screen with type 1.
			// Other values open nothing.
			if(nstep.getNext_step() == 2){
				AppUtil.startActivity(this
						, RefundDetailActivity.class
						, "order", initOrder
						, "sku", pres
						, "refund_type", 1L
						);
			}else if(nstep.getNext_step() == 3){
				AppUtil.startActivity(this
						, RefundDetailActivity.class
						, "order", initOrder
						, "sku", pres
						, "refund_type", 2L
						);
			}else if(nstep.getNext_step() == 1){
				AppUtil.startActivity(this, RefundChooseActivity.class
						, "order", initOrder
						, "sku", pres
						);
			}else if(nstep.getNext_step() == 0){
				AppUtil.startActivity(this, RefundApplyActivity.class
						, "order", initOrder
						, "sku", pres
						, "refund_type", 1L
						);
			}
		}
		if(idx == REQ_ORDER_DETAIL.uniqueidx){
			final MyOrder new_order = (MyOrder) result;
			// The new data is merged into initOrder before the adapter gets it, so onClick and
			// later requests see the refreshed status and flags.
			initOrder.update(new_order);
			adapter.setDatalist(initOrder, null);

			// Stops both indicators, whether this result came from the first load or from a pull
			// refresh.
			holder.listview.setPullLoadMoreEnable(false, false);
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());

			// The bubble label follows the same precedence as onClick, with cancel before delete.
			// When neither applies, the bubble is hidden and its listener removed.
			if(initOrder.getIs_cancel()){
				holder.xheadctrl_rightlayout_bubble.setVisibility(View.VISIBLE);
				holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
				holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
				holder.xheadctrl_righttext_bubble.setText("取消订单");
			}else if(initOrder.getIs_delete()){
				holder.xheadctrl_rightlayout_bubble.setVisibility(View.VISIBLE);
				holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
				holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
				holder.xheadctrl_righttext_bubble.setText("删除订单");
			}else{
				if(initOrder.m_status == 2){
					holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
					holder.xheadctrl_rightlayout_bubble.setOnClickListener(null);
				}else{
					holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
					holder.xheadctrl_rightlayout_bubble.setOnClickListener(null);
				}
			}
		}
		if(idx == REQ_ORDER_DELETEx.uniqueidx){
			final SelneriaEngine.JsonReturn jret = (SelneriaEngine.JsonReturn) result;
			// On success, message 10006 is dispatched with the order before the screen closes. On
			// failure, the returned JsonReturn's text is shown.
			if(jret.old_isSuccessed()){
				Toastk.makeText(this, "订单已删除！", 0).show();
				YuikemallApplication.instance.dispatchMsg(10006, initOrder);
				finish();
			}else{
				Toastk.makeText(this, jret.toString(), 0).show();
			}
		}
		if(idx == REQ_ORDER_CANCELx.uniqueidx){
			final SelneriaEngine.JsonReturn jret = (SelneriaEngine.JsonReturn) result;
			if(jret.old_isSuccessed()){
				Toastk.makeText(this, "订单已取消！", 0).show();
				YuikemallApplication.instance.dispatchMsg(10006, initOrder);
				finish();
			}else{
				Toastk.makeText(this, jret.toString(), 0).show();
			}
		}
		if(idx == REQ_ORDER_CONFIRM_GOODS.uniqueidx){
			final SelneriaEngine.JsonReturn jret = (SelneriaEngine.JsonReturn) result;
			if(jret.old_isSuccessed()){
				Toastk.makeText(this, "已确认收货！", 0).show();
				// On success, dispatches message 10012 with the order and closes the screen.
				YuikemallApplication.instance.dispatchMsg(10012, initOrder);
				finish();
			}
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException excep, Object param, SelneriaApiConfig yac) {
		// A session-illegal error logs the user out before any other handling.
		if(excep != null && excep.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		// this error code gets no toast and no further handling
		if(excep != null && excep.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)return ;
		excep.showToast(this);
		if(idx == REQ_ORDER_REFUND.uniqueidx){

		}
		// Stops the list indicators and shows a fixed failure toast. In onlydetail mode, error
		// code 50 also closes the screen.
		if(idx == REQ_ORDER_DETAIL.uniqueidx){
			holder.listview.setPullLoadMoreEnable(false, false);
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();

			Toastk.makeText(this, "订单详情获取失败！", 0).show();
			if(onlydetail){
				if(excep.getErrorCode() == 50){
					finish();
				}
			}
		}
		if(idx == REQ_ORDER_CANCELx.uniqueidx){
		}
		if(idx == REQ_ORDER_DELETEx.uniqueidx){
		}
	}

	@Override
	public void handleSelneriaMessage(Message msg) {
		// Closes the screen on the payment message id, or on message 10010 carrying an order whose
		// id matches this one.
		super.handleSelneriaMessage(msg);
		if(msg.what == PayResultMsgIdx){
			finish();
		}
		if(msg.what == 10010){
			MyOrder order = (MyOrder) msg.obj;
			if(order.getOrder_id() == initOrder.getOrder_id()){
				finish();
			}
		}
	}
}
