/*
 * Builds the order detail screen as a flat list of nine row kinds: a status header with progress
 * steps, the address, the payment method, the promotion, and for each shop group a brand row, its
 * SKUs, delivery and text rows. buildOrderItems lays out one order's rows, convertModels runs it
 * for each order and adds a closing separator, and createItemView binds each row by its kind. The
 * shared onClick reads an action code and a payload from view tags. It opens the delivery or
 * product screen, reports refund taps, or steps a SKU quantity within 1..quantity, then tells the
 * listener and rebuilds. Expiry of the header countdown also triggers refreshData.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.CommentItemHolder;
import com.selneria.yuikemall.DeliveryHolder;
import com.selneria.yuikemall.DiscountHolder;
import com.selneria.yuikemall.LogoHolder;
import com.selneria.yuikemall.OrderItemHolder;
import com.selneria.yuikemall.OrderStatusHolder;
import com.selneria.yuikemall.ProductHolder;
import com.selneria.yuikemall.TextHolder2;
import com.selneria.yuikemall.AddressHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.Refreshable;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Address2;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.OrderBrand;
import com.selneria.yuikemall.model.OrderDelivery;
import com.selneria.yuikemall.model.OrderDeliveryNode;
import com.selneria.yuikemall.model.OrderPayTypeNode;
import com.selneria.yuikemall.model.OrderStatusExtra;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class OrderDetailAdapter extends DataListAdapter<MyOrder> implements View.OnClickListener {

	/**
	 * Row kinds stored in each ListItem; there are nine distinct values, 0 to 8.
	 */
	private static final int ITEM_ORDER = 0;
	private static final int ITEM_ADDRESS = 1;
	private static final int ITEM_LOGO = 2;
	private static final int ITEM_ORDERITEM = 3;
	private static final int ITEM_ORDERITEM_DETAIL = 4;
	private static final int ITEM_SEPARATOR = 5;
	private static final int ITEM_TEXT = 6;
	private static final int ITEM_DISCOUNT = 7;
	private static final int ITEM_DELIVERY = 8;

	/**
	 * Gets refund taps, quantity changes and rebuild notices; it is used without a null check, so
	 * a listener must be supplied.
	 */
	private final ItemActionListener callback;
	
	/**
	 * The base update runs first, and only then is the listener told that the rows changed.
	 */
	@Override
	protected void onDataUpdated() {
		super.onDataUpdated();
		callback.onDataChanged();
	}
	
	/**
	 * callback is set before incrementAndRefresh, so it exists if that call leads to a data update
	 * or to row binding.
	 */
	public OrderDetailAdapter(Context context, PhotoHost host, ItemActionListener callback) {
		super(context, host, 9);
		this.callback = callback;
		incrementAndRefresh();
	}

	/**
	 * Row order for one order: header, separator, address, an optional payment row, separator,
	 * promotion, then the block for each shop group. For example, a payment type and one group
	 * with 2 SKUs, a phone number and no info lines give 6 + (separator, brand, 2 SKUs, delivery,
	 * message, phone) 7 = 13 rows.
	 */
	protected void buildOrderItems(MyOrder order, ArrayList<ListItem> listItems){
		
		listItems.add(new ListItem(ITEM_ORDER, order)); //the fixed OrderStatusExtra Header
		
		//下列第一项：收货地址
		listItems.add(new ListItem(ITEM_SEPARATOR, 15));

		// The address row is added even when the address is null; the binder then shows an
		// empty-address prompt.
		listItems.add(new ListItem(ITEM_ADDRESS, order.getAddress()));
		
		//下列第二项：支付方式
		if(order.getPayType() != null)
			listItems.add(new ListItem(ITEM_LOGO, order.getPayType()));
		
		//下列第三项：全场优惠
		listItems.add(new ListItem(ITEM_SEPARATOR, 15));
		// The promotion row carries the whole order, because the binder reads getPromo from it.
		listItems.add(new ListItem(ITEM_DISCOUNT, order));
		
		// With null shop groups, only the top rows are built.
		if(order.getShopGroups() != null){
			for (OrderBrand brand : order.getShopGroups()) {
				
				//下列每个brand开头的品牌信息
				listItems.add(new ListItem(ITEM_SEPARATOR, 15));
				
				listItems.add(new ListItem(ITEM_ORDERITEM, brand));
				
				//下列每个brand中的sku/item...
				if(brand.getSkus() != null){
					// isLast is set only on the last SKU of a non-empty list; it removes the
					// divider margins and hides the divider.
					ListItem lastSku = null;
					for (Sku sku : brand.getSkus()) {
						lastSku = new ListItem(ITEM_ORDERITEM_DETAIL, sku);
						listItems.add(lastSku);
					}
					if(lastSku != null){
						lastSku.isLast = true; //last item
					}
				}
				
				//下列每个brand对应的物流信息
				listItems.add(new ListItem(ITEM_DELIVERY, brand.getDelivery()));
				
				//下列每个brand的留言、电话等信息
				if(!TextUtils.isEmpty(brand.getBuyerMessage()) && !"null".equals(brand.getBuyerMessage().toLowerCase())){
					// Reached when the message is non-empty and is not the text null in any letter
					// case; otherwise the else branch adds a no-message row. Both rows are marked,
					// which selects the all-true border tag when bound.
					listItems.add(new ListItem(ITEM_TEXT, "买家留言：" + brand.getBuyerMessage()).mark());
				} else {
					listItems.add(new ListItem(ITEM_TEXT, "买家留言：无留言").mark());
				}
				
				
				// The service phone row appears only when the phone is non-empty, and it is not
				// marked.
				String phone = brand.getServicePhone();
				if(!TextUtils.isEmpty(phone)) {
					listItems.add(new ListItem(ITEM_TEXT, "客服电话：" + phone));
				}
				// Info lines are joined with newlines, and the row is skipped when the joined text
				// is empty.
				String text = joinLines(brand.getInfos());
				if(!TextUtils.isEmpty(text)) {
					listItems.add(new ListItem(ITEM_TEXT, text));
				}
				
			}
		}
		
		
	}
	
	/**
	 * Rows for several orders are simply concatenated, each block starting with its own header.
	 */
	@Override
	protected void convertModels(ArrayList<MyOrder> models, ArrayList<ListItem> listItems) {
		for (MyOrder model : models) {
			buildOrderItems(model, listItems);
		}
		
		// The closing separator, carrying 20, is added only when at least one order exists; no
		// empty-state row is added here.
		if(models.size() > 0){
			listItems.add(new ListItem(ITEM_SEPARATOR, 20));
		} else {
			if(isDataReady()) {
				// no placeholder item here
			}
		}
		
	}

	@Override
	protected View createItemView(int position, int type, ListItem item, View recycle, ViewGroup parent) {
		// Views arrive recycled from other rows, so each branch sets the visibility, text and
		// listeners it relies on before binding.
		if(type == ITEM_SEPARATOR){
			recycle = createSimpleView(recycle, parent, item);
		} else if(type == ITEM_DISCOUNT){
			recycle = DiscountHolder.obtain(inflater, recycle, parent);
			DiscountHolder vh = (DiscountHolder)recycle.getTag();
			MyOrder model = (MyOrder)item.data;
			vh.container.setBorderTag(true, true, true, true);
			vh.icon.setImageResource(2130837978);
			vh.titleText.setText("全场优惠");
			// The value text is written only when the order has a promo.
			if(model.getPromo() != null) vh.valueText.setText(model.getPromo().getFinalPrice());
			
			vh.arrowView.setVisibility(View.INVISIBLE);
			vh.arrowView.getLayoutParams().width = 1;
			vh.valueText.setTextColor(com.selneria.AppConfig.getColor(2131099669));
		} else if(type == ITEM_DELIVERY){
			recycle = DeliveryHolder.obtain(inflater, recycle, parent);
			DeliveryHolder vh = (DeliveryHolder)recycle.getTag();
			
			// The title joins getName3 and the number; for example, a name X and number 123 give
			// "X，单号123". Only a non-empty number sets did, which shows the arrow and enables the
			// click.
			OrderDelivery delivery = (OrderDelivery)item.data;
			String title = "";
			boolean did = false;
			
			if(delivery != null && !TextUtils.isEmpty(delivery.getName3())){
				title += delivery.getName3();
			}
			if(delivery != null && !TextUtils.isEmpty(delivery.getNo())){
				if(!TextUtils.isEmpty(title)) title += "，";
				title += "单号" + delivery.getNo();
				did = true;
			}
			
			vh.titleText.setText("物流状态");
			vh.root.setBorderTag(true, true, true, false);
			vh.arrowView.setVisibility(did ? View.VISIBLE : View.GONE);
			
			// Action code 8 carries the title and the delivery on separate keys; onClick reads
			// only the delivery, under the third key.
			vh.root.setTag(2131165214, 8); //goto Delivery
			vh.root.setTag(2131165209, title);
			vh.root.setTag(2131165210, delivery);
			vh.root.setOnClickListener(did ? this : null);
			
			// A new CommentItemHolder is bound to the content view on each bind, so the logistics
			// row never reuses a holder.
			CommentItemHolder vh2 = new CommentItemHolder();
			vh2.bindViews(vh.contentView);
			
			// Only the first delivery node is shown; it is null when the delivery or its list is
			// missing or empty.
			OrderDeliveryNode node = (delivery != null && delivery.getList() != null && delivery.getList().size() > 0) ? (OrderDeliveryNode)delivery.getList().get(0) : null;
			LogisticsAdapter.bindLogisticsItem(vh2, node, true, false, false, title);
			vh2.root.setBackgroundResource(2131099698);
			
		}else if(type == ITEM_TEXT){
			recycle = TextHolder2.obtain(inflater, recycle, parent);
			TextHolder2 vh = (TextHolder2)recycle.getTag();
			
			String model = (String)item.data;
			vh.text.setText(model);
			// Marked rows (the buyer message) get the all-true border tag; the others leave the
			// third side off.
			if(item.marked)
				vh.container.setBorderTag(true, true, true, true);
			else
				vh.container.setBorderTag(true, true, false, true);
			
		} else if(type == ITEM_ORDER) {
			//订单项
			recycle = OrderStatusHolder.obtain(inflater, recycle, parent);
			OrderStatusHolder vh = (OrderStatusHolder)recycle.getTag();
			MyOrder model = (MyOrder)item.data;

			// The extra may be null; in that case the title and timer are cleared below.
			OrderStatusExtra extra = model.getStatusExtra();
			
			// A non-zero orderKey shows the order number; otherwise the trade number shows only in
			// debug mode and the line is hidden in other builds.
			if(model.orderKey != 0) {
				vh.orderNoText.setVisibility(View.VISIBLE);
				vh.orderNoText.setText("订单号：" + model.getOrderId());
			} else if(com.selneria.AppConfig.isDebugMode()){
				vh.orderNoText.setVisibility(View.VISIBLE);
				vh.orderNoText.setText("交易号：" + model.getTradeId());
				
			} else {
				vh.orderNoText.setVisibility(View.GONE);
			}
			
			vh.step1Text.setText("待付款");
			vh.step2Text.setText("待发货");
			vh.step3Text.setText("待收货");
			vh.step4Text.setText("已收货");
			
			Resources resources = imageLoader.getActivity().getResources();
			int vNo = resources.getColor(2131099667);
			int vYes = resources.getColor(2131099674);
			vh.line1.setBackgroundColor(model.getProgressIndex() >= 2 ? vYes : vNo);
			vh.line2.setBackgroundColor(model.getProgressIndex() >= 3 ? vYes : vNo);
			vh.line3.setBackgroundColor(model.getProgressIndex() >= 4 ? vYes : vNo);

			vh.step1Dot.setSelected(model.getProgressIndex() >= 1);
			vh.step2Dot.setSelected(model.getProgressIndex() >= 2);
			vh.step3Dot.setSelected(model.getProgressIndex() >= 3);
			vh.step4Dot.setSelected(model.getProgressIndex() >= 4);
			
			vh.step1Marker.setVisibility(model.getProgressIndex() == 1 ? View.VISIBLE : View.INVISIBLE);
			vh.step2Marker.setVisibility(model.getProgressIndex() == 2 ? View.VISIBLE : View.INVISIBLE);
			vh.step3Marker.setVisibility(model.getProgressIndex() == 3 ? View.VISIBLE : View.INVISIBLE);
			vh.step4Marker.setVisibility(model.getProgressIndex() == 4 ? View.VISIBLE : View.INVISIBLE);
			
			// When the countdown ends, refreshData reloads the data, so the header picks up the
			// new status.
			if(extra != null){
				vh.titleText.setText(extra.getTitle());
				vh.timerText.setTextTimer(extra.getMessage(), "#clock#", extra.createTime, extra.getNowTime() * 1000L, extra.getTimeoutTime() * 1000L,new Refreshable(){
					@Override
					public void refresh() {
						refreshData();
					}});
				
			} else {
				vh.titleText.setText("");
				vh.timerText.stopTimer();
				vh.timerText.setText("");
			}
			
			
		} else if(type == ITEM_ADDRESS) {
			recycle = AddressHolder.obtain(inflater, recycle, parent);
			AddressHolder vh = (AddressHolder)recycle.getTag();
			
			Address2 model = (Address2)item.data;

			vh.checkView.setVisibility(View.GONE);
			vh.arrowView.setVisibility(View.INVISIBLE);

			// A null address shows the empty prompt; otherwise the content layout is shown. Both
			// branches request layout after swapping which layout is visible.
			if(model == null){
				vh.emptyLayout.setVisibility(View.VISIBLE);
				vh.contentLayout.setVisibility(View.GONE);

				vh.emptyImage.setImageResource(2130837979);
				vh.emptyText.setText(2131165267);
				
				recycle.requestLayout();
				recycle.forceLayout();
			} else {

				vh.emptyLayout.setVisibility(View.GONE);
				vh.contentLayout.setVisibility(View.VISIBLE);

				vh.nameText.setText(model.getName4());
				vh.phoneText.setText(model.getPhone());
				vh.addressText.setText(model.getProvince() + " " + model.getCity() + " " + model.getArea() + " " + model.getAddress());

				recycle.requestLayout();
				recycle.forceLayout();
			}
			
		} else if(type == ITEM_LOGO) {
			recycle = LogoHolder.obtain(inflater, recycle, parent);
			LogoHolder vh = (LogoHolder)recycle.getTag();
			
			// Never null here, because buildOrderItems adds this row only when getPayType is
			// non-null.
			OrderPayTypeNode payType = (OrderPayTypeNode)item.data;

			imageLoader.setLoadedImage(BusinessType.YuikelogoSelneria, vh.logoImage, payType.getPicUrl());
			
			vh.titleText.setText(payType.getTitle());
			vh.descText.setText(payType.getDesc());
			vh.arrowView.setVisibility(View.GONE);
			vh.container.setBorderTag(true, true, false, true);
		} else if(type == ITEM_ORDERITEM) {
			
			//品牌项
			recycle = OrderItemHolder.obtain(inflater, recycle, parent);
			OrderItemHolder vh = (OrderItemHolder)recycle.getTag();
			// The brand title and price fall back to empty text when the brand or its price is
			// null.
			OrderBrand model = (OrderBrand)item.data;
			
			vh.extraView.setVisibility(View.GONE);
			vh.titleText.setText(model != null ? model.getBrandTitle() : "");
			vh.priceText.setText(model != null && model.getPrice() != null ? model.getPrice().getFinalPrice() : "");
			vh.moreView.setVisibility(View.VISIBLE);
			
		} else if(type == ITEM_ORDERITEM_DETAIL){
			
			//sku项
			recycle = ProductHolder.obtain(inflater, recycle, parent);
			ProductHolder vh = (ProductHolder)recycle.getTag();
			Sku sku = (Sku)item.data;
			
			vh.selectView.setVisibility(View.GONE);
			
			imageLoader.setLoadedImage(BusinessType.BusinissTaobao, vh.image, sku.getTaobaoPicUrl());
			
			vh.actionView.setVisibility(View.GONE);
			vh.infoLayout.setVisibility(View.VISIBLE);
			
			// The refund button shows only when the refund has non-empty button text; action code
			// 22 sends the SKU to onShopClick.
			if(sku.getRefund() != null && !TextUtils.isEmpty(sku.getRefund().getButtonDesc())){
				vh.refundButton.setVisibility(View.VISIBLE);
				vh.refundButton.setText(sku.getRefund().getButtonDesc());
				vh.refundButton.setOnClickListener(this);
				vh.refundButton.setTag(2131165214, 22); //shopClick
				vh.refundButton.setTag(2131165209, sku);
			} else {
				vh.refundButton.setVisibility(View.GONE);
				vh.refundButton.setOnClickListener(null);
			}
			
			//goto productDetail
			View[] views = new View[]{vh.titleText, vh.specText, vh.priceText, vh.originalPriceText};
			// All four text views carry action code 23 and the SKU, so a tap on any of them opens
			// the product detail.
			for (View vi : views) {
				vi.setOnClickListener(this);
				vi.setTag(2131165214, 23); //productClick
				vi.setTag(2131165209, sku);
			}
			
			vh.titleText.setText(sku.getTaobaoTitle());
			vh.specText.setText(sku.getStyleKey() + "：" + sku.getStyle() + "；" + sku.getSizeKey() + "：" + sku.getSize() + "；数量：" + sku.getNumber());
			vh.priceText.setText("价格：" + sku.getMoneySymbol() + sku.getTaobaoSellingPrice());
			vh.originalPriceText.setText(sku.getMoneySymbol() + sku.getTaobaoPrice());

			vh.originalPriceText.setVisibility(com.selneria.PriceParser.parse(sku.getTaobaoPrice()) == 
					com.selneria.PriceParser.parse(sku.getTaobaoSellingPrice()) ? View.INVISIBLE : View.VISIBLE);
			
			
			// Minus is enabled above 1 and plus below the stock quantity; for example, number 3
			// with quantity 3 enables minus and disables plus.
			vh.countText.setText("" + sku.getNumber());
			vh.minusButton.setEnabled(sku.getNumber() > 1);
			vh.plusButton.setEnabled(sku.getNumber() < sku.getQuantity());

			// Zero stock or status -1 overrides the buttons: the count shows off-shelf text and
			// both buttons are disabled.
			if(sku.getQuantity() <= 0 || sku.getStatus() == -1){
				vh.countText.setText("已下架");
				vh.minusButton.setEnabled(false);
				vh.plusButton.setEnabled(false);
			}
			
			
			vh.couponText.setVisibility(View.GONE);
			vh.tagText.setVisibility(View.GONE);
			vh.extraText.setVisibility(View.GONE);
			
			vh.minusButton.setOnClickListener(this);
			vh.minusButton.setTag(2131165214, 20); //减
			vh.minusButton.setTag(2131165209, sku);
			
			vh.plusButton.setOnClickListener(this);
			vh.plusButton.setTag(2131165214, 21); //加
			vh.plusButton.setTag(2131165209, sku);
			
			
			// Same margin rule as the order list: 0 for the last SKU, otherwise 7 scaled by the
			// density and rounded.
			RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams)vh.divider.getLayoutParams();
			int p = item.isLast ? 0 : Math.round(7 * com.selneria.AppConfig.getDensity()); //not last item
			Params.rightMargin = Params.leftMargin = p;
			
			
			recycle.requestLayout();
			
			// Unlike the order list, the last SKU of a group hides its divider.
			vh.divider.setVisibility(item.isLast ? View.GONE : View.VISIBLE);
			
			
		}
		return recycle;
	}

	/**
	 * Dispatches on the action code tag; each code's payload was stored under the key that its
	 * branch reads.
	 */
	@Override
	public void onClick(View view) {
		Integer type = (Integer)view.getTag(2131165214);
		if(type == 22) {
			Sku model = (Sku)view.getTag(2131165209);
			callback.onShopClick(model);
		} else if(type == 8) {
			OrderDelivery delivery = (OrderDelivery)view.getTag(2131165210);
			AppUtil.startActivity(imageLoader.getActivity(), DeliveryDetailActivity.class, "MyOrderDelivery", delivery);
		} else {
			// Builds a Product that holds only the item id and fromOrder = true, wrapped with
			// PagedItemList.create, for the detail screen.
			if(type == 23) {
				Sku model = (Sku)view.getTag(2131165209);
				Product product = new Product();
				product.setTaobaoNumIid(model.getTaobaoNumIid());
				product.fromOrder = true;
				AppUtil.startActivity(imageLoader.getActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", PagedItemList.create(product));
			}
			
			if(type == 1){
				Address2 model = (Address2)view.getTag(2131165209);
				if(model == null){
					AppUtil.startActivity(imageLoader.getActivity(), AddressCreateActivity.class);
				} else {
					AppUtil.startActivity(imageLoader.getActivity(), AddresslistActivity.class, "pickaddr", true);
				}
			}
			
			// Codes 20 and 21 step the number by -1 or +1 and clamp it to the range 1..quantity.
			// For example, 5 of 5 plus gives 6, clamped to 5; 1 minus gives 0, raised to 1. The
			// listener is told, and then the rows are rebuilt.
			if(type == 20 || type == 21){
				//减或者加
				Sku model = (Sku)view.getTag(2131165209);
				model.setNumber(model.getNumber() + (type == 21 ? 1 : -1));
				
				// With a quantity of 0, this upper clamp sets the number to 0, and the lower clamp
				// below then raises it back to 1.
				if(model.getNumber() > model.getQuantity()){
					model.setNumber(model.getQuantity());
				}
				if(model.getNumber() < 1) { //at least 1
					model.setNumber(1);
				}
				callback.onQuantityChanged(model);
				refreshData();
			}
		}
	}

	/**
	 * Prefixes each line with a newline and trims the result, so ["a", "b"] gives "a\nb"; a null
	 * or empty list gives "".
	 */
	private static String joinLines(ArrayList<String> text2) {
		if(text2 == null) return "";
		StringBuilder sb = new StringBuilder();
		for (String str : text2) {
			sb.append("\n" + str);
		}
		return sb.toString().trim();
	}
}
