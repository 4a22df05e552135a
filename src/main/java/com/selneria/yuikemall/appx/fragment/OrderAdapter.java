/*
 * Flattens a list of MyOrder models into rows of five kinds (separator, order header, SKU line,
 * total and empty state) and binds each row to its view holder. convertModels rebuilds the flat
 * row list from the orders, and createItemView then dispatches on each row's kind, reading
 * item.data and, for SKU rows, item.parent. Each order's orderKey decides the header style
 * (numbered order or unpaid with a countdown) and the footer action (pay, confirm receipt or
 * status text). The one onClick reads an action code and the order back from view tags: code 1
 * opens the order detail screen, and code 2 either starts payment or hands the order to the
 * listener.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.OrderItemHolder;
import com.selneria.yuikemall.OrderTotalHolder;
import com.selneria.yuikemall.ProductHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.Refreshable;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.OrderPrice;
import com.selneria.yuikemall.model.OrderStatusExtra;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.SkuRefund;
import com.selneria.yuikemall.payment.ShareHelper;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class OrderAdapter extends DataListAdapter<MyOrder> implements View.OnClickListener {
	
	/**
	 * Row kinds stored in each ListItem and switched on in createItemView; they are five distinct
	 * values, 0 to 4.
	 */
	private static final int ITEM_ORDER = 0;
	private static final int ITEM_ORDERITEM = 1;
	private static final int ITEM_TOTAL = 2;
	private static final int ITEM_SEPARATOR = 3;
	private static final int ITEM_NODATA = 4;
	
	/**
	 * Gets rebuild notices, countdown expiry and confirm-receipt actions; it is used without a
	 * null check, so a listener must be supplied.
	 */
	final OrderAdapterListener callback;
	/**
	 * Handed unchanged to ShareHelper.startPayment when an unpaid order's pay button is tapped.
	 */
	private final Integer type;
	
	/**
	 * The base update runs first, then the listener is told, so the host reacts only after the
	 * base adapter has done its update work.
	 */
	@Override
	protected void onDataUpdated() {
		super.onDataUpdated(); 
		callback.onDataChanged();
	}

	/**
	 * callback and type are assigned before incrementAndRefresh, so they are already set if that
	 * call leads to a data update or to row binding.
	 */
	public OrderAdapter(Context context, PhotoHost host, OrderAdapterListener callback, int type) {
		super(context, host, 5);
		this.callback = callback;
		this.type = type;
		incrementAndRefresh();
	}

	/**
	 * Each order emits a separator carrying 15, its header, one row per SKU and then its total;
	 * for example, an order with 3 SKUs yields 1 + 1 + 3 + 1 = 6 rows.
	 */
	@Override
	protected void convertModels(ArrayList<MyOrder> models, ArrayList<ListItem> listItems) {
		HashSet<Long> debugSet = new HashSet<Long>();
		
		for (MyOrder model : models) {
			if(com.selneria.AppConfig.isDebugMode()) {
				// Packs both ids into one long as orderId * 1000000 + tradeId; for example, order
				// 12 and trade 345 give 12000345, and keys stay distinct only while tradeId is
				// below 1000000.
				long orderKey = model.getOrderId() * 1000000L + model.getTradeId();
				debugSet.add(orderKey);
			}
			
			listItems.add(new ListItem(ITEM_SEPARATOR, 15));
			
			listItems.add(new ListItem(ITEM_ORDER, model));
			
			// An order with a null SKU list still gets its header and total rows.
			if(model.getSkus() != null){
				ListItem lastSku = null;
				for (Sku sku : model.getSkus()) {
					sku.orderKey = model.orderKey; //remember the orderKey to the sku!
					lastSku = new ListItem(ITEM_ORDERITEM, sku);
					lastSku.parent = model; //remember the parent order!
					listItems.add(lastSku);
				}
				// lastSku stays null for an empty SKU list, so isLast is set only when at least
				// one SKU row was added; createItemView uses it to zero the divider margins.
				if(lastSku != null){
					lastSku.isLast = true; //last item
				}
			}
			
			listItems.add(new ListItem(ITEM_TOTAL, model));
		}
		
		// A closing separator carrying 20 follows only when some order produced rows; with no
		// rows, the empty-state row is added only once isDataReady is true.
		if(listItems.size() > 0){
			listItems.add(new ListItem(ITEM_SEPARATOR, 20));
		} else {
			if(isDataReady()){
				listItems.add(new ListItem(ITEM_NODATA, null));
			}
		}
	}

	/**
	 * Views arrive recycled from other rows, so each branch resets the visibility, colours, text
	 * and listeners it uses before binding the new data.
	 */
	@Override
	protected View createItemView(int position, int type, ListItem item, View recycle, ViewGroup parent) {
		if(type == ITEM_SEPARATOR){
			recycle = createSimpleView(recycle, parent, item);
		} else if(type == ITEM_NODATA) {
			// Empty-state row with a fixed drawable, two size values and a message saying there
			// are no orders yet.
			recycle = createNamedView(recycle, parent, item, 2130837987, 55, 73, "亲~ 暂无订单喔~~");
		} else if(type == ITEM_ORDER) {
			
			//订单项
			recycle = OrderItemHolder.obtain(inflater, recycle, parent);
			OrderItemHolder vh = (OrderItemHolder)recycle.getTag();
			MyOrder model = (MyOrder)item.data;
			
			// Defaults are restored first, so a recycled header that came from an unpaid order
			// drops its colours and hidden views.
			vh.extraView.setVisibility(View.GONE);
			vh.moreView.setVisibility(View.VISIBLE);
			vh.titleText.setTextColor(com.selneria.AppConfig.getColor(2131099669));
			vh.timerText.setTextColor(com.selneria.AppConfig.getColor(2131099669));

			// A non-zero orderKey shows the brand title and order number; orderKey 0 is treated as
			// an unpaid order and gets a highlighted title plus a payment countdown.
			if(model.orderKey != 0) {
				vh.titleText.setText(model != null ? model.getBrandTitle() : "");
				// Stopping any running timer first keeps a countdown left over from a recycled
				// unpaid header from running on this row.
				vh.timerText.stopTimer();
				
				vh.timerText.setText("订单号：" + model.getOrderId());
				
				// Status 5 blanks out the order number that was just set.
				if(model.getStatus() == 5){
					vh.timerText.setText(""); //去掉订单号
				}
				
				
			} else {
				
				vh.titleText.setTextColor(com.selneria.AppConfig.getColor(2131099674));
				vh.titleText.setText("未付款订单");
				vh.timerText.setTextColor(com.selneria.AppConfig.getColor(2131099668));

				// extra is OrderStatusExtra
				OrderStatusExtra statusExtra = model.getStatusExtra();
				
				// The server's now and timeout values are in seconds and are scaled to
				// milliseconds (a timeout of 1800 becomes 1800000); createTime is passed as is,
				// #clock# is passed as the token, and onCountdownFinished runs on the listener
				// when the countdown ends.
				if(statusExtra != null) {
					vh.timerText.setTextTimer("剩余#clock#", "#clock#", statusExtra.createTime, statusExtra.getNowTime() * 1000L, statusExtra.getTimeoutTime() * 1000L
							,new Refreshable(){

								@Override
								public void refresh() {
									callback.onCountdownFinished();
								}});
					
				} else {
					// Without a status extra, the timer is stopped and the text cleared, so no
					// stale countdown shows.
					vh.timerText.stopTimer();
					vh.timerText.setText("");
				}
				
			}
			
		} else if(type == ITEM_ORDERITEM){
			
			//订单项
			recycle = ProductHolder.obtain(inflater, recycle, parent);
			ProductHolder vh = (ProductHolder)recycle.getTag();
			Sku sku = (Sku)item.data;
			
			// SKU lines in this list are read-only: selection and action controls are hidden.
			vh.selectView.setVisibility(View.GONE);
			
			imageLoader.setLoadedImage(BusinessType.BusinissTaobao, vh.image, sku.getTaobaoPicUrl());
			
			vh.actionView.setVisibility(View.GONE);
			vh.infoLayout.setVisibility(View.VISIBLE);
			vh.extraText.setVisibility(View.GONE);
			vh.tagText.setVisibility(View.GONE);
			
			// The refund badge appears only when a refund exists and its status description is
			// non-empty.
			SkuRefund refund = sku.getRefund();
			if(refund != null && !TextUtils.isEmpty(refund.getStatusDesc())){
				vh.refundLayout.setVisibility(View.VISIBLE);
				vh.refundTagText.setText("退");
				vh.refundStatusText.setText(refund.getStatusDesc());
			} else {
				vh.refundLayout.setVisibility(View.GONE);
			}
			
			MyOrder model = (MyOrder)item.parent; //parent order model
			
			// The whole row carries action code 1 plus its parent order on two fixed tag keys,
			// which onClick reads back.
			vh.root.setOnClickListener(this);
			vh.root.setTag(2131165214, 1); //goto orderDetail
			vh.root.setTag(2131165209, model);
			
			vh.titleText.setText(sku.getTaobaoTitle());
			vh.specText.setText(sku.getStyleKey() + "：" + sku.getStyle() + "；" + sku.getSizeKey() + "：" + sku.getSize() + "；数量：" + sku.getNumber());
			vh.priceText.setText("价格：" + sku.getMoneySymbol() + sku.getTaobaoSellingPrice());
			vh.originalPriceText.setText(sku.getMoneySymbol() + sku.getTaobaoPrice());

			// The original price text is hidden, with INVISIBLE keeping its space, when
			// PriceParser gives the same value for both prices.
			vh.originalPriceText.setVisibility(com.selneria.PriceParser.parse(sku.getTaobaoPrice()) == 
					com.selneria.PriceParser.parse(sku.getTaobaoSellingPrice()) ? View.INVISIBLE : View.VISIBLE);
			
			vh.couponText.setVisibility(View.GONE);
			
			// The last SKU of an order gets a margin of 0 so its divider spans the full width;
			// other rows get 7 scaled by the screen density and rounded (at density 3.0 that is 21
			// px).
			RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams)vh.divider.getLayoutParams();
			int p = item.isLast ? 0 : Math.round(7 * com.selneria.AppConfig.getDensity()); //not last item
			Params.rightMargin = Params.leftMargin = p;
			
			vh.divider.setVisibility(item.isLast ? View.VISIBLE : View.VISIBLE);
			
			
			// Asks for a new layout pass so the margins changed on this reused view are applied.
			recycle.requestLayout();
			
			
		} else if(type == ITEM_TOTAL){
			
			//合计项
			recycle = OrderTotalHolder.obtain(inflater, recycle, parent);
			OrderTotalHolder vh = (OrderTotalHolder)recycle.getTag();
			MyOrder model = (MyOrder)item.data;

			// The button listener and the status text and colour are reset here, before the
			// orderKey branches set them again.
			vh.extraView.setVisibility(View.GONE);
			vh.labelText.setText("合计：");
			// The total falls back to empty text when the order or its price is null.
			vh.priceText.setText(model != null && model.getPrice() != null ? model.getPrice().getFinalPrice() : "");
			
			vh.actionButton.setOnClickListener(null);
			vh.statusText.setText("");
			vh.statusText.setTextColor(com.selneria.AppConfig.getColor(2131099674));
			
			
			// orderKey picks the footer: 0 shows a pay button, 1 shows nothing, 2 shows a
			// confirm-receipt button, and 3 or 4 show the status description. Both buttons use
			// action code 2, and onClick tells them apart by orderKey.
			if(model.orderKey == 0) {
				vh.actionButton.setVisibility(View.VISIBLE);

				vh.actionButton.setText(2131165270);
				vh.actionButton.setOnClickListener(this);
				vh.actionButton.setTag(2131165214, 2); //to buy
				vh.actionButton.setTag(2131165209, model);
			} else if(model.orderKey == 1) {
				vh.actionButton.setVisibility(View.GONE);
				
			} else if(model.orderKey == 2) {
				vh.actionButton.setVisibility(View.VISIBLE);
				
				vh.actionButton.setText("确认收货");
				vh.actionButton.setOnClickListener(this);
				vh.actionButton.setTag(2131165214, 2); //confirm received
				vh.actionButton.setTag(2131165209, model);
				
			} else if(model.orderKey == 3 || model.orderKey == 4) {
				vh.actionButton.setVisibility(View.GONE);
				vh.statusText.setText(model.getStatusDesc());
				// Status 8 gets its own colour; statuses 5, 10 and all others get the same colour
				// as the reset above.
				if(model.getStatus() == 5){
					vh.statusText.setTextColor(com.selneria.AppConfig.getColor(2131099674));
				} else if(model.getStatus() == 8) {
					vh.statusText.setTextColor(com.selneria.AppConfig.getColor(2131099668));
				} else if(model.getStatus() == 10) {
					vh.statusText.setTextColor(com.selneria.AppConfig.getColor(2131099674));
				} else {
					vh.statusText.setTextColor(com.selneria.AppConfig.getColor(2131099674));
				}
				
			} else if(model.orderKey == 4) {
				vh.actionButton.setVisibility(View.GONE);

			}
		}
		
		return recycle;
	}

	/**
	 * Every view that registers this listener also sets the action code and order tags, so both
	 * tags are present when a click arrives.
	 */
	@Override
	public void onClick(View v) {
		int type = (Integer)v.getTag(2131165214);
		if(type == 1){
			MyOrder model = (MyOrder)v.getTag(2131165209);
			AppUtil.startActivity(imageLoader.getActivity(), MyOrderDetailActivity.class, "MyOrder", model);
		}
		
		if(type == 2){
			MyOrder model = (MyOrder)v.getTag(2131165209);
			// Code 2 with orderKey 0 starts payment using the trade id, the raw final price and
			// the type given to the constructor; with orderKey 2, the order goes to the listener's
			// onOrderAction.
			if(model.orderKey == 0) {
				if(model != null && model.getPrice() != null) {
					OrderPrice price = model.getPrice();
					ShareHelper.startPayment(imageLoader.getActivity(), true, model.getTradeId(), "示例商城订单", "示例商城宝贝", price.getFinalPriceRaw(), this.type);
				}
			} else if(model.orderKey == 2) {
				//toConfirmReceived
				callback.onOrderAction(model);
			}
		}
		
	}
}
