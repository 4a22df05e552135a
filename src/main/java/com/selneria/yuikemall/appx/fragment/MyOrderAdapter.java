/*
 * Turns a list of orders into typed list rows and draws each row kind. mainthread_updateDataList
 * flattens every order into a spacer, a header, one row per sku and a control bar, then adds an
 * entry row at the top. getView picks a layout from the row type and tags the clickable views with
 * that type. onClick reads the tag back to open the external orders page, open an order's detail,
 * start payment or ask the host to confirm receipt. The host is told through the callback after
 * each data refresh and when an unpaid order's countdown runs out.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Floatx;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.alipay.MyPay;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.MyOrderStatusExtra;
import com.selneria.yuikemall.model.OrderPrice;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.SkuRefund;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class MyOrderAdapter extends YkBaseAdapter<MyOrder> implements View.OnClickListener  { 
	
	final private MyOrderAdapterCallback callback; 
	/**
	 * Passed unchanged as the last argument to MyPay.pay when an unpaid order's pay button is
	 * clicked.
	 */
	private final Integer PayResultMsgIdx;
	/**
	 * Chooses the page index sent to BaiChuan.showMyOrdersPage: 0 gives 1, 1 gives 2, 2 gives 3, 3
	 * gives 4, and any other value gives 5.
	 */
	private final int iOrderStatus;

	public MyOrderAdapter(Context context, BaseImpl.BaseImplRefx impl, MyOrderAdapterCallback callback, int PayResultMsgIdx, int iOrderStatus) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = callback;
		this.PayResultMsgIdx = PayResultMsgIdx;
		this.iOrderStatus = iOrderStatus;
		inner_afterInit();
	}

	/**
	 * The row types below are numbered 0 to 5, so this count of 6 covers exactly these types.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 6;
	private static final int ITEM_VIEW_TYPE_BRAND = 0;
	private static final int ITEM_VIEW_TYPE_SKU = 1;
	private static final int ITEM_VIEW_TYPE_CTRLBAR = 2;
	private static final int ITEM_VIEW_TYPE_XSPACE = 3;
	private static final int ITEM_VIEW_TYPE_ExTIP = 4;
	private static final int ITEM_VIEW_TYPE_TAOCART = 5;
	 
	@Override
	protected void mainthread_updateDataList(ArrayList<MyOrder> alistsrc, ArrayList<LineData> alistline) {
		
		HashSet<MyOrder> orderset = new HashSet<MyOrder>();
		
		// Each order becomes a 15 spacer, a header, its sku rows and a control bar. For example,
		// an order with two skus adds five rows.
		for(MyOrder brand : alistsrc) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			
			alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND, brand));
			if (brand.getSkus() != null) {
				LineData lastsku = null;
				for(Sku sku : brand.getSkus()) { 
					//将状态属性复制到 sku 上，这样可以独立，在sku上判断显示
					sku.m_status = brand.m_status;
					
					lastsku = new LineData(ITEM_VIEW_TYPE_SKU, sku);
					// The sku row keeps its owning order so that a click on it can open that
					// order's detail.
					lastsku.data_ex = brand;
					alistline.add(lastsku);
				}
				// Only the order's final sku row is flagged. getView draws that row's bottom
				// divider at full width and insets the others.
				if (lastsku != null) lastsku.lastline = true;
			}
			
			alistline.add(new LineData(ITEM_VIEW_TYPE_CTRLBAR, brand));
		}
		
		// When there are orders, a trailing 20 spacer and an entry row at index 0 are added, so
		// one order with one sku gives 6 rows. With no orders, the empty tip and entry row appear
		// only once data has been set, so before the first load the list stays empty.
		if (alistline.size() > 0) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
			alistline.add(0, new LineData(ITEM_VIEW_TYPE_TAOCART, null));
		}
		else {
			if (isDataSeted()) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_ExTIP, null));
				alistline.add(0, new LineData(ITEM_VIEW_TYPE_TAOCART, null));
			}
		}
	}
			
	@Override
	protected void afterSuperNotifyDataSetChanged() {
		super.afterSuperNotifyDataSetChanged();
		// The base adapter has already refreshed by this point. The host is told afterwards.
		callback.adapter_notifyDataSetChanged();
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		if (type == ITEM_VIEW_TYPE_XSPACE) {
			return super.getViewSpaceline(convertView, parent, linedata);
		}
		else if (type == ITEM_VIEW_TYPE_TAOCART) {
			View viewSpaceline = ViewHolder.selneria_cart_activity_taocart_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_taocart_ViewHolder holder = (ViewHolder.selneria_cart_activity_taocart_ViewHolder)viewSpaceline.getTag();
			
			holder.imageview_single_icon.setText("淘宝商品订单");
			holder.textview_single_info.setText("找不到的订单在这里");
			holder.textview_beautymall.setText("美丽衣橱订单");

			holder.rootlayout.setOnClickListener(this);
			// This type tag lets the shared onClick tell which kind of row was clicked.
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_TAOCART);

			return viewSpaceline;
		}
		else if (type == ITEM_VIEW_TYPE_ExTIP) {
			// Shown only when data has been set and there are no orders.
			return super.getViewEmptyline(convertView, parent, linedata, com.selneria.beautymall.R.drawable.shop_order_empty, 55, 73, "亲~ 暂无订单喔~~");
		}
		else if (type == ITEM_VIEW_TYPE_BRAND) { 
			
			View viewSpaceline = ViewHolder.selneria_cart_activity_itembrand_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_itembrand_ViewHolder holder = (ViewHolder.selneria_cart_activity_itembrand_ViewHolder)viewSpaceline.getTag();
			
			MyOrder orderbrand = (MyOrder)linedata.data;
			
			holder.imageview_selectall.setVisibility(View.GONE);
			holder.layout_totalprice.setVisibility(View.VISIBLE);
			
			holder.textview_brand.setTextColor(Yuikelib.getColor(R.color.selneria_color_gray));
			holder.textview_totalpricep.setTextColor(Yuikelib.getColor(R.color.selneria_color_gray)); 
			
			// An m_status of 0 marks an unpaid order. It gets a pink title and a countdown. Any
			// other value shows the brand title and the order id, and getStatus() 5 blanks the id.
			if (orderbrand.m_status != 0) {
				holder.textview_brand.setText(orderbrand != null ? orderbrand.getBrand_title() : "");
				// A recycled view may still carry a countdown from setTextTimer, so it is stopped
				// before plain text is written.
				holder.textview_totalpricep.stopBroadcast();
				holder.textview_totalpricep.setText("订单号："+orderbrand.getOrder_id());
				if (orderbrand.getStatus() == 5) {
					holder.textview_totalpricep.setText("");
				}
			}
			else {
				holder.textview_brand.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				holder.textview_brand.setText("未付款订单");
				holder.textview_totalpricep.setTextColor(Yuikelib.getColor(R.color.selneria_color_graytime));
				
				MyOrderStatusExtra extra = orderbrand.getStatus_extra();
				if (extra != null) {
					// The server's now and timeout values are multiplied by 1000 to get
					// milliseconds, and "#clock#" in the template is replaced with the remaining
					// time. When time runs out, the host is asked to request the orders again.
					holder.textview_totalpricep.setTextTimer("剩余#clock#", "#clock#", extra.localtime_created, extra.getNow_time()*1000L, extra.getTimeout_time()*1000L, new YkTextViewHB.YkTextViewHBCallback() {
						@Override
						public void YkTextViewHB_timeOver() {
							callback.adapter_notifyDataNeedRequest();
						}
					});
				}
				else {
					holder.textview_totalpricep.stopBroadcast();
					holder.textview_totalpricep.setText("");//没有extra的异常情况
				}
			}
			
			return viewSpaceline;
		}
		else if (type == ITEM_VIEW_TYPE_SKU) {
			View viewSpaceline = ViewHolder.selneria_cart_activity_itemsku_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_itemsku_ViewHolder holder = (ViewHolder.selneria_cart_activity_itemsku_ViewHolder)viewSpaceline.getTag();
			Sku sku = (Sku)linedata.data;
			
			holder.imageview_check.setVisibility(View.GONE);
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, sku.getTaobao_pic_url());
			holder.imageview_delete.setVisibility(View.GONE);
			
			holder.imageview_baoyoutop.setVisibility(View.GONE);
			holder.imageview_baoyoubottom.setVisibility(View.GONE);

			SkuRefund refund = sku.getRefund();
			// The refund badge appears only when the sku has a refund with a non-empty
			// description.
			if (refund != null && !TextUtils.isEmpty(refund.getStatus_desc())) {
				
				holder.layout_refund.setVisibility(View.VISIBLE);
				holder.textview_refund_image.setText("退");
				holder.textview_refund_text.setText(refund.getStatus_desc());
				
			}
			else {
				holder.layout_refund.setVisibility(View.GONE);
			}
			
			//----------------------------------------------
			MyOrder order = (MyOrder)linedata.data_ex;

			holder.layoutroot.setOnClickListener(this);
			holder.layoutroot.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SKU);
			// The order is stored here rather than the sku, because onClick opens the order
			// detail.
			holder.layoutroot.setTag(R.string.yk_listview_linedata_key, order);
			
			holder.sku_title.setText(sku.getTaobao_title());
			// Produces text like "颜色：红；尺码：M；数量：2", built from the sku's own key and value strings.
			holder.sku_param1.setText(sku.getStyle_key() + "："+sku.getStyle() + "；"+sku.getSize_key() + "："+sku.getSize() + "；"+"数量"+"："+sku.getNumber());
			holder.sku_param2.setText("价格："+sku.getMoney_symbol()+sku.getTaobao_selling_price());
			holder.sku_param3.setText(sku.getMoney_symbol()+sku.getTaobao_price());

			// The original price is compared with the selling price as parsed floats, not as
			// strings. It is hidden when the two are equal and shown struck alongside otherwise.
			holder.sku_param3.setVisibility(Floatx.parseFloat(sku.getTaobao_price()) == Floatx.parseFloat(sku.getTaobao_selling_price()) ? View.INVISIBLE : View.VISIBLE);
			
			holder.layout_buycount.setVisibility(View.GONE);
			{
				// Inner sku rows get a divider inset on both sides of 7 dp rounded to pixels,
				// which is 21 px at density 3.0. The last row uses 0.
				final int offset = linedata.lastline ? 0 : Math.round(Yuikelib.getScreenDensity() * 7);
				ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams)holder.viewline_bottom.getLayoutParams();
				param.rightMargin = offset;
				param.leftMargin = offset;
			}
			holder.viewline_bottom.setVisibility(View.VISIBLE);
			
			// The margins were changed on the existing params object rather than through
			// setLayoutParams, so a layout is requested for them to take effect.
			viewSpaceline.requestLayout();
			
			return viewSpaceline;
		}
		else if (type == ITEM_VIEW_TYPE_CTRLBAR) {
			View viewSpaceline = ViewHolder.selneria_order_activity_itemctrl_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_order_activity_itemctrl_ViewHolder holder = (ViewHolder.selneria_order_activity_itemctrl_ViewHolder)viewSpaceline.getTag();
			MyOrder order = (MyOrder)linedata.data;
			
			holder.image_line_top.setVisibility(View.GONE);
			
			holder.textview_orderinfo_pink.setText("合计："); 
			holder.textview_orderinfo2.setText(order != null&&order.getPrice()!=null ? order.getPrice().getFinal_price() : "");
			// The listener is cleared first so a recycled view keeps no earlier order's action.
			// Only statuses 0 and 2 attach it again.
			holder.textview_buttonok.setOnClickListener(null);
			holder.textview_orderinfo_right.setText("");

			holder.textview_orderinfo_right.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));

			// m_status 0 shows a pay button and 2 shows a confirm-receipt button. 1 hides the
			// button. 3 and 4 hide it and show the status description, in gray only when
			// getStatus() is 8 and in pink otherwise.
			if (order.m_status == 0) {
				holder.textview_buttonok.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText(com.selneria.beautymall.R.string.ordersure_btnpay);
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CTRLBAR);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, order);
			}
			else if (order.m_status == 1) {
				holder.textview_buttonok.setVisibility(View.GONE);
			}
			else if (order.m_status == 2) {
				holder.textview_buttonok.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText("确认收货");
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CTRLBAR);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, order);
			}
			else if (order.m_status == 3 || order.m_status == 4) {
				holder.textview_buttonok.setVisibility(View.GONE);
				
				holder.textview_orderinfo_right.setText(order.getStatus_desc());
				
				if (order.getStatus() == 5) {
					holder.textview_orderinfo_right.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				}
				else if (order.getStatus() == 8) { 
					holder.textview_orderinfo_right.setTextColor(Yuikelib.getColor(R.color.selneria_color_graytime));
				}
				else if (order.getStatus() == 10) { 
					holder.textview_orderinfo_right.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				}
				else {
					holder.textview_orderinfo_right.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				}
			}
			else if (order.m_status == 4) {
				holder.textview_buttonok.setVisibility(View.GONE);
			}
			
			return viewSpaceline;
		}
		else {
			return convertView; 
		}
	}

	@Override
	public void onClick(View v) {
		// Every view given this listener in getView also gets this type tag.
		int typekey = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		if (typekey == ITEM_VIEW_TYPE_TAOCART) {
			if (iOrderStatus == 0) {
				BaiChuan.showMyOrdersPage(impl.getActivityk(), v, 1);
			}
			else if (iOrderStatus == 1) {
				BaiChuan.showMyOrdersPage(impl.getActivityk(), v, 2);
			}
			else if (iOrderStatus == 2) {
				BaiChuan.showMyOrdersPage(impl.getActivityk(), v, 3);
			}
			else if (iOrderStatus == 3) {
				BaiChuan.showMyOrdersPage(impl.getActivityk(), v, 4);
			}
			else {
				BaiChuan.showMyOrdersPage(impl.getActivityk(), v, 5);
			}
		}
		if (typekey == ITEM_VIEW_TYPE_SKU) {
			// Opens the detail screen with the owning order passed under the key "MyOrder".
			final MyOrder order = (MyOrder)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), MyOrderDetailActivity.class, "MyOrder", order);
		}
		if (typekey == ITEM_VIEW_TYPE_CTRLBAR) {
			final MyOrder order = (MyOrder)v.getTag(R.string.yk_listview_linedata_key);
			if (order.m_status == 0) {
				if (order == null || order.getPrice() == null) return;
				OrderPrice orderprice = order.getPrice();
				// Pays with the order's trade id and raw final price. Orders without a price do
				// nothing.
				MyPay.pay(impl.getActivityk(), true, order.getTrade_id(), "美丽衣橱订单", "美丽衣橱宝贝", orderprice.getFinal_price_raw(), PayResultMsgIdx);
			}
			else if (order.m_status == 2) {
				// Confirming receipt is left to the host.
				callback.adapter_confirmReceiptGoods(order);
			}
		}
	}
}
