/*
 * Turns a list of orders into a flat list of typed rows and binds each row to its item layout in
 * an order-detail list. mainthread_updateDataList expands each MyOrder into rows: optional promo
 * banner, status, address, pay way, coupon, coin, wallet, then per shop a brand header, its SKUs
 * and message rows. getView then switches on the row type to fill a recycled holder and attach
 * this adapter as click listener. It tags clickable views with a type and payload. onClick reads
 * those tags back and either opens another activity, reports to the callback, or changes a SKU
 * count and refreshes.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Floatx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.MyOrderBrand;
import com.selneria.yuikemall.model.MyOrderDelivery;
import com.selneria.yuikemall.model.MyOrderDeliveryNode;
import com.selneria.yuikemall.model.MyOrderStatusExtra;
import com.selneria.yuikemall.model.OrderPayTypeNode;
import com.selneria.yuikemall.model.OrderPromo;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.YkCoin;
import com.selneria.yuikemall.model.YkWallet;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

/**
 * The onlydetail flag hides every editing control (contact seller, refund, quantity buttons) so
 * the same rows can be shown read-only.
 */
public class MyOrderDetailAdapter extends YkBaseAdapter<MyOrder> implements View.OnClickListener {
	
	/**
	 * Click-tag codes 20 to 23 are kept apart from the row types 0 to 11, because both kinds share
	 * the same typekey tag slot and onClick tells them apart by value alone.
	 */
	private static final int TYPE_SKU_SUB = 20;
	private static final int TYPE_SKU_ADD = 21;
	private static final int TYPE_SKU_REFUND = 22;
	private static final int TYPE_GO_PRODUCT = 23;
	
	private static final int ITEM_VIEW_TYPE_STATE = 0;
	private static final int ITEM_VIEW_TYPE_ADDR = 1;
	private static final int ITEM_VIEW_TYPE_PAYWAY = 2;
	private static final int ITEM_VIEW_TYPE_BRAND = 3;
	private static final int ITEM_VIEW_TYPE_SKU = 4;
	private static final int ITEM_VIEW_TYPE_XSPACE = 5;
	private static final int ITEM_VIEW_TYPE_MESSAGE = 6;
	private static final int ITEM_VIEW_TYPE_COUPON = 7;
	private static final int ITEM_VIEW_TYPE_WULIU = 8;
	private static final int ITEM_VIEW_TYPE_DISCOUNT = 9;
	private static final int ITEM_VIEW_TYPE_YKCOIN = 10;
	private static final int ITEM_VIEW_TYPE_WALLET = 11;
	/**
	 * Passed to the base adapter as the number of view types; it must stay one past the largest
	 * row type, 11, or recycling will mix layouts.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 12;
	
	/**
	 * Receives data-set changes, refund requests, contact-seller taps and SKU count changes; it is
	 * dereferenced without a null check.
	 */
	private final MyOrderDetailAdapterCallback callback;
	private final boolean onlydetail;
	
	@Override
	protected void afterSuperNotifyDataSetChanged() {
		super.afterSuperNotifyDataSetChanged();
		
		callback.adapter_notifyDataSetChanged();
	}
	
	public MyOrderDetailAdapter(Context _context, BaseImpl.BaseImplRefx _impl, MyOrderDetailAdapterCallback _callback, boolean _onlydetail) {
		super(_context, _impl, ITEM_VIEW_TYPE_COUNT);
		callback = _callback;
		onlydetail = _onlydetail;
		// Called last, after callback and onlydetail are assigned, so anything it triggers already
		// sees both fields set.
		inner_afterInit();
	}
	
	/**
	 * Appends one order's rows in display order; XSPACE rows carry a gap height, 15 here, and
	 * every other row carries the object its view binds.
	 */
	protected void mainthread_updateDataList(MyOrder order, ArrayList<LineData> alistline) {
		// When present, the promo banner goes ahead of the status row, so it is the first row of
		// the order.
		if (order.getMjs_promo() != null) {
			OrderPromo op = order.getMjs_promo();
			alistline.add(new LineData(ITEM_VIEW_TYPE_DISCOUNT, op));
		}
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_STATE, order));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		// The address row is added even when getAddress returns null; getView then shows the
		// empty-address layout instead.
		alistline.add(new LineData(ITEM_VIEW_TYPE_ADDR, order.getAddress()));
		if (order.getPay_type() != null) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_PAYWAY, order.getPay_type()));
		}
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		alistline.add(new LineData(ITEM_VIEW_TYPE_COUPON, order));
		if (order.getYkcoin() != null) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_YKCOIN, order.getYkcoin()));
		}
		if (order.getWallet() != null) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_WALLET, order.getWallet()));
		}
		if (order.getShop_groups() != null) {
			// Each shop gets a spacer, a header, its SKU rows, then a total-price message, a
			// delivery row, a buyer-message row, and optional phone and info rows.
			for (MyOrderBrand orderbrand : order.getShop_groups()) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
				alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND, orderbrand));//店铺
				// Keeps a handle on the last SKU row so its lastline flag can be set after the
				// loop, which removes its divider in getView.
				LineData lastsku = null;
				if (orderbrand.getSkus() != null) {
					for (Sku sku : orderbrand.getSkus()) {
						lastsku = new LineData(ITEM_VIEW_TYPE_SKU, sku);
						alistline.add(lastsku);
					}
					if (lastsku != null) {
						lastsku.lastline = true;
					}
				}
				
				// Shows the shop total after the label; a missing price leaves just the label.
				String message = "商品总价：" + ((orderbrand != null && orderbrand.getPrice() != null) ? orderbrand.getPrice().getFinal_price() : "");
				// Marked both first and last, so getView sets the third border flag and clears the
				// fourth for this standalone row.
				alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, message).setFirstline().setLastline());
				alistline.add(new LineData(ITEM_VIEW_TYPE_WULIU, orderbrand.getDelivery()));
				
				// A blank message or the literal text "null", in any case, is treated as no
				// message and the placeholder text is shown instead.
				if (!TextUtils.isEmpty(orderbrand.getBuyer_message()) && !orderbrand.getBuyer_message().toLowerCase().equals("null")) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, "买家留言：" + orderbrand.getBuyer_message()).setFirstline());
				} else {
					alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, "买家留言：无留言").setFirstline());
				}
				
				// The phone and info rows are neither first nor last, so they pass true, true,
				// false, true to setBorderTag.
				String phone = orderbrand.getService_phone();
				if (!TextUtils.isEmpty(phone)) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, "客服电话：" + phone));
				}
				
				String infos = getMessage(orderbrand.getInfos());
				if (!TextUtils.isEmpty(infos)) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, infos));
				}
			}
		}
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<MyOrder> alistsrc, ArrayList<LineData> alistline) {
		for (MyOrder order : alistsrc) {
			mainthread_updateDataList(order, alistline);
		}
		
		//添加一个空行
		if (alistsrc.size() > 0) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
		} else if (isDataSeted()) {
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (type == ITEM_VIEW_TYPE_DISCOUNT) {
			ViewHolder.selneria_zpull_list_activity_discount_ViewHolder holder;
			view = ViewHolder.selneria_zpull_list_activity_discount_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_zpull_list_activity_discount_ViewHolder)view.getTag();
			OrderPromo op = (OrderPromo)linedata.data;
			holder.kmessage.setText(op.getTitle());
			
		} else if (type == ITEM_VIEW_TYPE_XSPACE) {
			// Spacer rows are drawn by the base class from the height stored in the line data.
			view = super.getViewSpaceline(view, parent, linedata);
			
		} else if (type == ITEM_VIEW_TYPE_WALLET) {
			ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder holder;
			view = ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder)view.getTag();
			YkWallet wallet = (YkWallet)linedata.data;
			
			// Wallet and coin rows share the coin layout; the switch is hidden and the indicator
			// is shrunk to a width of 1 so it takes no visible room.
			holder.layout_border.setBorderTag(true, true, false, true);
			holder.imageview_icon.setImageResource(R.drawable.shop_order_addr_wallet);
			holder.textview_info.setText(wallet.getTitle());
			holder.switchbutton_value.setVisibility(View.GONE);
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width=1;
			
		} else if (type == ITEM_VIEW_TYPE_YKCOIN) {
			ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder holder;
			view = ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder)view.getTag();
			YkCoin coin = (YkCoin)linedata.data;
			
			holder.layout_border.setBorderTag(true, true, false, true);
			holder.imageview_icon.setImageResource(R.drawable.shop_order_addr_coin);
			holder.textview_info.setText(coin.getTitle());
			holder.switchbutton_value.setVisibility(View.GONE);
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width=1;
			
		} else if (type == ITEM_VIEW_TYPE_COUPON) {
			ViewHolder.selneria_zpull_list_activity_itemcoupon_ViewHolder holder;
			view = ViewHolder.selneria_zpull_list_activity_itemcoupon_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_zpull_list_activity_itemcoupon_ViewHolder)view.getTag();
			MyOrder order = (MyOrder)linedata.data;
			
			holder.layout_border.setBorderTag(true, true, true, true);
			holder.imageview_icon.setImageResource(R.drawable.shop_order_addr_coupon);
			holder.textview_info.setText("全场优惠");
			// Without a promo the value text is not reset, so a recycled coupon row would keep its
			// previous title.
			if (order.getPromo() != null) {
				holder.textview_value.setText(order.getPromo().getTitle());
			}
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width=1;
			holder.textview_value.setTextColor(Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
			
		} else if (type == ITEM_VIEW_TYPE_WULIU) {
			ViewHolder.selneria_order_detail_item_delivery_ViewHolder holder;
			view = ViewHolder.selneria_order_detail_item_delivery_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_order_detail_item_delivery_ViewHolder)view.getTag();
			MyOrderDelivery delivery = (MyOrderDelivery)linedata.data;
			// Builds the summary from the carrier name and tracking number, for example name "A"
			// and number "123" give "A，单号123"; a name alone gives "A", and neither gives an empty
			// string.
			String message = "";
			boolean number = false;
			if (delivery != null && !TextUtils.isEmpty(delivery.getName())) {
				message += delivery.getName();
			}
			if (delivery != null && !TextUtils.isEmpty(delivery.getNo())) {
				if (!TextUtils.isEmpty(message)) {
					message += "，";
				}
				message += "单号" + delivery.getNo();
				number = true;
			}
			holder.textview_message.setText("物流状态");
			
			holder.layout_x1.setBorderTag(true, true, true, false);
			// The arrow and the click handler are enabled only when a tracking number exists;
			// otherwise the listener is cleared so a recycled row cannot open a stale delivery.
			holder.imageview_indicator.setVisibility(number ? View.VISIBLE : View.GONE);
			holder.layout_x1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_WULIU);
			holder.layout_x1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, message);
			// The delivery object goes under key2 because onClick reads the delivery from that
			// slot, while key holds the summary text.
			holder.layout_x1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, delivery);
			holder.layout_x1.setOnClickListener(number ? this : null);
			
			// A fresh node holder is bound onto the delivery sub-layout on every call, and the
			// first tracking node, or null when the list is empty, is drawn with the summary text.
			ViewHolder.selneria_delivery_itemnode_ViewHolder xholder = new ViewHolder.selneria_delivery_itemnode_ViewHolder();
			xholder.findView(holder.rootlayout_delivery);
			DeliveryDetailAdapter.layoutDeliveryItemNode(xholder, (delivery != null && delivery.getList() != null && delivery.getList().size() > 0) ? (MyOrderDeliveryNode)delivery.getList().get(0) : null, true, false, false, message);
			xholder.rootlayout_delivery.setBackgroundResource(com.selneria.yuikelib.R.color.alpha);
			
		} else if (type == ITEM_VIEW_TYPE_MESSAGE) {
			ViewHolder.selneria_order_detail_item_infox_ViewHolder holder;
			view = ViewHolder.selneria_order_detail_item_infox_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_order_detail_item_infox_ViewHolder)view.getTag();
			String text = (String)linedata.data;
			holder.textview_messagea.setText(text);
			
			// First rows set the third border flag; the fourth flag is set unless the row is last,
			// so a first-and-last row gets true, true, true, false.
			if (linedata.firstline) {
				holder.layout.setBorderTag(true, true, true, !linedata.lastline);
			} else {
				holder.layout.setBorderTag(true, true, false, !linedata.lastline);
			}
			
		} else if (type == ITEM_VIEW_TYPE_STATE) {
			ViewHolder.selneria_order_detail_itemstate_ViewHolder holder;
			view = ViewHolder.selneria_order_detail_itemstate_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_order_detail_itemstate_ViewHolder)view.getTag();
			MyOrder order = (MyOrder)linedata.data;
			MyOrderStatusExtra extra = order.getStatus_extra();
			
			// A status code of 0 hides the order number line; any other value shows it.
			if (order.m_status != 0) {
				holder.textview_orderid.setVisibility(View.VISIBLE);
				holder.textview_orderid.setText("订单号：" + order.getOrder_id());
			} else {
				holder.textview_orderid.setVisibility(View.GONE);
			}
			
			holder.textview_text1.setText("待付款");
			holder.textview_text2.setText("待发货");
			holder.textview_text3.setText("待收货");
			holder.textview_text4.setText("已收货");
			
			{
				int color_gray = impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graytip);
				int color_pink = impl.getActivityk().getResources().getColor(R.color.selneria_color_pink);
				// Progress index 2, for example, paints separator 1 pink and separators 2 and 3
				// gray. It selects steps 1 and 2 and shows only the second indicator, since
				// indicators use equality while steps use at-least.
				holder.lineview_sep1.setBackgroundColor(order.getProgress_index() >= 2 ? color_pink : color_gray);
				holder.lineview_sep2.setBackgroundColor(order.getProgress_index() >= 3 ? color_pink : color_gray);
				holder.lineview_sep3.setBackgroundColor(order.getProgress_index() >= 4 ? color_pink : color_gray);
				holder.layout_xp1.setSelected(order.getProgress_index() >= 1);
				holder.layout_xp2.setSelected(order.getProgress_index() >= 2);
				holder.layout_xp3.setSelected(order.getProgress_index() >= 3);
				holder.layout_xp4.setSelected(order.getProgress_index() >= 4);
				
				holder.imageview_indic1.setVisibility(order.getProgress_index() == 1 ? View.VISIBLE : View.INVISIBLE);
				holder.imageview_indic2.setVisibility(order.getProgress_index() == 2 ? View.VISIBLE : View.INVISIBLE);
				holder.imageview_indic3.setVisibility(order.getProgress_index() == 3 ? View.VISIBLE : View.INVISIBLE);
				holder.imageview_indic4.setVisibility(order.getProgress_index() == 4 ? View.VISIBLE : View.INVISIBLE);
			}
			
			if (extra != null) {
				holder.textview_state_title.setText(extra.getTitle());
				// The message is shown with the "#clock#" placeholder counting against the created
				// time, now time and timeout. The two server times are scaled by 1000L in long
				// arithmetic to avoid int overflow, and when the count ends the data is re-derived
				// through inner_afterDataChanged.
				holder.textview_state_subtitle.setTextTimer(extra.getMessage(),
						"#clock#", extra.localtime_created,
						(extra.getNow_time() * 1000L), extra.getTimeout_time()*1000L, new YkTextViewHB.YkTextViewHBCallback() {
							@Override
							public void YkTextViewHB_timeOver() {
								inner_afterDataChanged();
							}
						});
			} else {
				holder.textview_state_title.setText("");
				// Stops any countdown left running on a recycled view before clearing its text, so
				// an old order's timer cannot keep writing into this row.
				holder.textview_state_subtitle.stopBroadcast();
				holder.textview_state_subtitle.setText("");
			}
				
		} else if (type == ITEM_VIEW_TYPE_ADDR) {
			ViewHolder.selneria_zpull_list_activity_itemaddr_ViewHolder holder;
			view = ViewHolder.selneria_zpull_list_activity_itemaddr_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_zpull_list_activity_itemaddr_ViewHolder)view.getTag();
			Address addr = (Address)linedata.data;
			
			holder.layout_signle.setVisibility(View.GONE);
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			// A null address switches to the empty layout with a locate icon and tip text;
			// otherwise name, phone and a space-joined province, city, area and street line are
			// shown. Both cases request layout because visibility changed.
			if (addr == null) {
				holder.layout_empty.setVisibility(View.VISIBLE);
				holder.layout_addr.setVisibility(View.GONE);
				holder.imageview_empty_icon.setImageResource(R.drawable.shop_order_addr_locate);
				holder.textview_empty_info.setText(R.string.ordersure_addr_tip);
				view.requestLayout();
				view.forceLayout();
			} else {
				holder.layout_empty.setVisibility(View.GONE);
				holder.layout_addr.setVisibility(View.VISIBLE);
				holder.textview_name.setText(addr.getName());
				holder.textview_phone.setText(addr.getPhone());
				holder.textview_addr.setText(addr.getProvince() + " " + addr.getCity() + " " + addr.getArea() + " " + addr.getAddress());
				view.requestLayout();
				view.forceLayout();
			}
			
		} else if (type == ITEM_VIEW_TYPE_PAYWAY) {
			ViewHolder.selneria_order_result_paytype_ViewHolder holder;
			view = ViewHolder.selneria_order_result_paytype_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_order_result_paytype_ViewHolder)view.getTag();
			OrderPayTypeNode node = (OrderPayTypeNode)linedata.data;
			// The pay-type icon is loaded through the impl under the Launcher cache type, and the
			// check mark is hidden since this row only displays the chosen method.
			impl.loadPhoto(YkFileCacheType.Launcher, holder.imageview_icon, node.getPic_url());
			holder.textview_title.setText(node.getTitle());
			holder.textview_subtitle.setText(node.getDesc());
			holder.imageview_check.setVisibility(View.GONE);
			holder.layout_border.setBorderTag(true, true, false, true);
			
		} else if (type == ITEM_VIEW_TYPE_BRAND) {
			ViewHolder.selneria_cart_activity_itembrand_ViewHolder holder;
			view = ViewHolder.selneria_cart_activity_itembrand_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_cart_activity_itembrand_ViewHolder)view.getTag();
			MyOrderBrand orderbrand = (MyOrderBrand)linedata.data;
			
			holder.imageview_selectall.setVisibility(View.GONE);
			holder.textview_brand.setText(orderbrand != null ? orderbrand.getBrand_title() : "");
			holder.layout_contactseller.setVisibility(View.VISIBLE);
			// The contact-seller button is wired and tagged with the brand even when onlydetail
			// then hides it.
			holder.layout_contactseller.setOnClickListener(this);
			holder.layout_contactseller.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_BRAND);
			holder.layout_contactseller.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, orderbrand);
			
			if (onlydetail) {
				holder.layout_contactseller.setVisibility(View.GONE);
			}
			
		} else if (type == ITEM_VIEW_TYPE_SKU) {
			ViewHolder.selneria_cart_activity_itemsku_ViewHolder holder;
			view = ViewHolder.selneria_cart_activity_itemsku_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_cart_activity_itemsku_ViewHolder)view.getTag();
			Sku sku = (Sku)linedata.data;
			
			holder.imageview_check.setVisibility(View.GONE);
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, sku.getTaobao_pic_url());
			
			holder.imageview_delete.setVisibility(View.GONE);
			// A refund button appears only if the SKU has refund info with button text; in all
			// other cases it is hidden and its listener removed so recycling cannot keep a stale
			// handler.
			if (sku.getRefund() != null && !TextUtils.isEmpty(sku.getRefund().getButton_desc())) {
				holder.textview_refund.setVisibility(View.VISIBLE);
				holder.textview_refund.setText(sku.getRefund().getButton_desc());
				holder.textview_refund.setOnClickListener(this);
				holder.textview_refund.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SKU_REFUND);
				holder.textview_refund.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, sku);
				if (onlydetail) {
					holder.textview_refund.setVisibility(View.GONE);
				}
			} else {
				holder.textview_refund.setVisibility(View.GONE);
				holder.textview_refund.setOnClickListener(null);
			}
			
			// The title and all three parameter texts open the product page, each tagged with the
			// same SKU.
			for (View _v : new View[] { holder.sku_title, holder.sku_param1, holder.sku_param2, holder.sku_param3 }) {
				_v.setOnClickListener(this);
				_v.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_GO_PRODUCT);
				_v.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, sku);
			}
			
			holder.sku_title.setText(sku.getTaobao_title());
			holder.sku_param1.setText(sku.getStyle_key() + "：" + sku.getStyle() + "；" + sku.getSize_key() + "：" + sku.getSize() + "；数量：" + sku.getNumber());
			holder.sku_param2.setText("价格：" + sku.getMoney_symbol() + sku.getTaobao_selling_price());
			
			holder.sku_param3.setText(sku.getMoney_symbol() + sku.getTaobao_price());
			// The original price is hidden when it parses to the same float as the selling price,
			// so only discounted items show both prices; INVISIBLE keeps its space.
			holder.sku_param3.setVisibility(Floatx.parseFloat(sku.getTaobao_price()) == Floatx.parseFloat(sku.getTaobao_selling_price()) ? View.INVISIBLE : View.VISIBLE);
			
			holder.xbuy_buycount.setText("" + sku.getNumber());
			// With number 1 the minus button is disabled, and with number equal to quantity the
			// plus button is disabled.
			holder.xbuy_subx.setEnabled(sku.getNumber() > 1);
			holder.xbuy_addx.setEnabled(sku.getNumber() < sku.getQuantity());
			
			// Zero or negative stock, or status -1, overrides the count with the off-shelf label
			// and disables both buttons.
			if (sku.getQuantity() <= 0 || sku.getStatus() == -1) {
				holder.xbuy_buycount.setText("已下架");
				holder.xbuy_subx.setEnabled(false);
				holder.xbuy_addx.setEnabled(false);
			}
			
			// The count controls and the free-shipping markers are hidden here, though the buttons
			// still get listeners and tags.
			holder.layout_buycount.setVisibility(View.GONE);
			holder.imageview_baoyoubottom.setVisibility(View.GONE);
			holder.imageview_baoyoutop.setVisibility(View.GONE);
			holder.xbuy_subx.setOnClickListener(this);
			holder.xbuy_subx.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SKU_SUB);
			holder.xbuy_subx.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, sku);
			holder.xbuy_addx.setOnClickListener(this);
			holder.xbuy_addx.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SKU_ADD);
			holder.xbuy_addx.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, sku);
			
			if (onlydetail) {
				holder.xbuy_addx.setVisibility(View.GONE);
				holder.xbuy_subx.setVisibility(View.GONE);
			}
			
			ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams)holder.viewline_bottom.getLayoutParams();
			// Non-last SKU rows inset their divider by 7 dp on each side, rounded; at density 2.0
			// that is 14 px. The last row gets no margin and the divider is hidden.
			int margin = linedata.lastline ? 0 : Math.round(7.0f * Yuikelib.getScreenDensity());
			param.leftMargin = param.rightMargin = margin;
			view.requestLayout();
			
			holder.viewline_bottom.setVisibility(linedata.lastline ? View.GONE : View.VISIBLE);
		}
		
		return view;
	}
	
	@Override
	public void onClick(View view) {
		Integer type = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		
		if (type == TYPE_SKU_REFUND) {
			Sku sku = (Sku)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			callback.adapter_notifySkuRefund(sku);
			
		} else if (type == ITEM_VIEW_TYPE_BRAND) {
			MyOrderBrand ob = (MyOrderBrand)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			callback.adapter_notifyContactSeller(ob);
			
		} else if (type == ITEM_VIEW_TYPE_WULIU) {
			MyOrderDelivery delivery = (MyOrderDelivery)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);
			// Opens the delivery detail screen with the tracking object under the
			// "MyOrderDelivery" extra.
			AppUtil.startActivity(impl.getActivityk(), DeliveryDetailActivity.class, "MyOrderDelivery", delivery);
			
		} else {
			if (type == TYPE_GO_PRODUCT) {
				//详情
				Sku sku = (Sku)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// Builds a bare Product holding only the item id with flag_reqdetail set, and
				// passes it packed under the product-pack key to the detail screen.
				Product product = new Product();
				product.setTaobao_num_iid(sku.getTaobao_num_iid());
				product.flag_reqdetail = true;
				AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
			}
			
			if (type == ITEM_VIEW_TYPE_ADDR) {
				Address addr = (Address)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				if (addr == null) {
					AppUtil.startActivity(impl.getActivityk(), AddressCreateActivity.class);
				} else {
					AppUtil.startActivity(impl.getActivityk(), AddresslistActivity.class, "pickaddr", true);
				}
			}
			
			if (type == TYPE_SKU_SUB || type == TYPE_SKU_ADD) {
				Sku sku = (Sku)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// Steps the count by one, then clamps it to between 1 and the stock quantity. With
				// quantity 3, plus on 3 gives 4 and is clamped to 3, and minus on 1 gives 0 and is
				// clamped to 1.
				sku.setNumber(sku.getNumber() + (type == TYPE_SKU_SUB ? -1 : 1) );
				
				if (sku.getNumber() > sku.getQuantity()) sku.setNumber(sku.getQuantity());
				if (sku.getNumber() < 1) sku.setNumber(1);
				
				// The callback is told first, then the rows are re-derived so the new count and
				// button states show.
				callback.adapter_notifySkuNumChanged(sku);
				inner_afterDataChanged();
			}
		}
	}
	
	/**
	 * Joins messages with newlines and trims, so ["a", "b"] becomes "\na\nb" and then "a\nb". A
	 * null or empty list gives "", and the caller then skips the row.
	 */
	private static String getMessage(ArrayList<String> messages) {
		if (messages == null) return "";
		StringBuilder sb = new StringBuilder();
		for (String temp : messages) {
			sb.append("\n" + temp);
		}
		return sb.toString().trim();
	}

}
