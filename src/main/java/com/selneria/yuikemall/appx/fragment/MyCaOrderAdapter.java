/*
 * Turns a list of checkout orders into a flat sequence of typed rows and renders them in a list
 * view, writing user edits straight back into the order models. mainthread_updateDataList walks
 * each Order and appends LineData entries whose type id picks the layout in getView. getView binds
 * each row and tags clickable views with a type key and a model object, which onClick reads back
 * to open dialogs or screens, or to change SKU counts. Switch, text and stepper changes mutate the
 * shared model objects and then report through MyCaOrderAdapterCallback, so the host decides how
 * to recompute or resubmit the order.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.selneria.Floatx;
import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder.selneria_cart_activity_itembrand_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_cart_activity_itemsku_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_zpull_list_activity_discount_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_zpull_list_activity_itemaddr_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_zpull_list_activity_itemcoin_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_zpull_list_activity_itemcoupon_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_zpull_list_activity_itemmsg_ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.CouponPromok;
import com.selneria.yuikemall.model.Order;
import com.selneria.yuikemall.model.OrderBrand;
import com.selneria.yuikemall.model.OrderFreight;
import com.selneria.yuikemall.model.OrderPromo;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.YkCoin;
import com.selneria.yuikemall.model.YkWallet;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

/**
 * Rows are LineData entries whose data field holds the model for that row; onClick is shared by
 * every clickable child and dispatches on the type tag set in getView.
 */
public class MyCaOrderAdapter extends YkBaseAdapter<Order> implements View.OnClickListener {
	/**
	 * Receives every change the user makes in a row; listeners call it without a null check, so it
	 * must be non-null.
	 */
	private final MyCaOrderAdapterCallback callback;
	/**
	 * Holds the message field that most recently gained focus, set by the focus listener in the
	 * message row; other code reads it through this public reference.
	 */
	public final YkReference<YkEditText> lastEditText = new YkReference<YkEditText>();

	
	/**
	 * Forwards the base adapter's post-notify hook to the host after the base behaviour has run.
	 */
	@Override
	protected void afterSuperNotifyDataSetChanged() {
		super.afterSuperNotifyDataSetChanged();
		
		callback.adapter_notifyDataSetChanged();
	}

	public MyCaOrderAdapter(Context context, BaseImpl.BaseImplRefx impl, MyCaOrderAdapterCallback callback) {
		// The view-type count of 20 goes to the base; every row type id used here (0, and 2 to 11)
		// is below it.
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = callback;
		
		// Runs after callback is assigned, so any notification it triggers through
		// afterSuperNotifyDataSetChanged finds a callback.
		inner_afterInit();
	}
	
	
	
	/**
	 * Appends one order's rows in display order: discount banner if a promotion exists, spacer,
	 * address, spacer, coupon, coin and wallet if present, then per shop group a spacer, brand
	 * header, its SKUs, price total, freight if present and a message box. An order with one group
	 * of two SKUs and no promo, coin, wallet or freight gives 4 + 6 + 1 = 11 rows, counting the
	 * closing spacer.
	 */
	protected void mainthread_updateDataList(Order order, ArrayList<LineData> alistline) {
		if(order.getMjs_promo() != null) {
			OrderPromo op = order.getMjs_promo();
			alistline.add(new LineData(ITEM_VIEW_TYPE_DISCOUNT, op));
		}
		
		// The integer given to a spacer row is its spacing value, read later by getViewSpaceline.
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));

		
		/**
		 * 地址
		 */
		alistline.add(new LineData(ITEM_VIEW_TYPE_ADDR, order.getAddress()));
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		
		/**
		 * 优惠卷
		 */
		alistline.add(new LineData(ITEM_VIEW_TYPE_COUPON, order));
		
		/**
		 * 美丽币
		 */
		if(order.getYkcoin() != null)
			alistline.add(new LineData(ITEM_VIEW_TYPE_YKCOIN, order.getYkcoin()));
		
		/**
		 * 钱包
		 */
		if(order.getWallet() != null)
			alistline.add(new LineData(ITEM_VIEW_TYPE_WALLET, order.getWallet()));
		
		
		
		// Orders without shop groups get no brand, SKU, total, freight or message rows.
		if(order.getShop_groups() != null) {
			for(OrderBrand orderbrand : order.getShop_groups()) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 10));
				
				//品牌
				alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND, orderbrand));
				
				// Tracks the final SKU row of this group so it can be flagged; it stays null when
				// the group has no SKUs.
				LineData lastsku = null;
				if(orderbrand.getSkus() != null) {
					for(Sku sku : orderbrand.getSkus()) {
						lastsku = new LineData(ITEM_VIEW_TYPE_SKU, sku);
						alistline.add(lastsku);
					}
					// lastline makes getView drop the divider and inset under the group's final
					// SKU.
					if(lastsku != null)
						lastsku.lastline = true;
				}
				
				//商品合计
				alistline.add(new LineData(ITEM_VIEW_TYPE_TOTAL_PRICE, orderbrand));
				
				//运费
				if(orderbrand.getFreight() != null)
					alistline.add(new LineData(ITEM_VIEW_TYPE_FREIGHT, orderbrand));

				
				//留言									
				alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, orderbrand));
			}
		}
		
		// By this point the two spacers, the address and the coupon row have been added, so the
		// closing spacer of 20 is appended for every order.
		if(alistline.size() > 0)
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
		else if(isDataSeted()) {
		}
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<Order> alistsrc, ArrayList<LineData> alistline) {
		// All orders share one row list, so several orders render back to back in the same list.
		for(Order order : alistsrc) {
			mainthread_updateDataList(order, alistline);
		}
	}

	//addr 0
	private static final int ITEM_VIEW_TYPE_ADDR = 0;
	/**
	 * Row type ids are not contiguous (1 is unused); each must stay unique and below
	 * ITEM_VIEW_TYPE_COUNT.
	 */
	private static final int ITEM_VIEW_TYPE_COUPON = 6;
	private static final int ITEM_VIEW_TYPE_DISCOUNT = 9;
	private static final int ITEM_VIEW_TYPE_WALLET = 8;
	private static final int ITEM_VIEW_TYPE_YKCOIN = 7;
	private static final int ITEM_VIEW_TYPE_BRAND = 2;
	private static final int ITEM_VIEW_TYPE_SKU = 3;
	private static final int ITEM_VIEW_TYPE_FREIGHT = 11;
	private static final int ITEM_VIEW_TYPE_MESSAGE = 4;
	private static final int ITEM_VIEW_TYPE_TOTAL_PRICE = 10;
	private static final int ITEM_VIEW_TYPE_XSPACE = 5;
	private static final int ITEM_VIEW_TYPE_COUNT = 20;
	
	//sku -
	private static final int TYPE_SKU_SUB = 22;
	/**
	 * These click ids share the type tag key with the row ids that onClick tests, so they must not
	 * equal any of those row ids.
	 */
	private static final int TYPE_SKU_ADD = 23;
	private static final int TYPE_GO_PRODUCT = 25;
	
	
	/**
	 * Binds one row: each branch reuses or inflates its layout through the holder's
	 * checkCreateView, takes the holder from the view tag and fills it from linedata.data, whose
	 * class depends on the row type. Recycled views keep earlier state, so branches reset the
	 * visibility and listeners they rely on.
	 */
	@Override
	protected View getView(int position, int type, final LineData linedata, View convertView, ViewGroup parent) {
		View view = null;
		
		// The price total reuses the coupon row layout with its icon and arrow hidden.
		if(type == ITEM_VIEW_TYPE_TOTAL_PRICE) {
			view = selneria_zpull_list_activity_itemcoupon_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemcoupon_ViewHolder holder = (selneria_zpull_list_activity_itemcoupon_ViewHolder) view.getTag();

			OrderBrand order = (OrderBrand) linedata.data;
			
			holder.layout_border.setBorderTag(true, true, true, false);
			
			holder.imageview_icon.setVisibility(View.INVISIBLE);
			// Shrinking the hidden icon to one pixel wide lets the label sit near the edge instead
			// of leaving an icon-sized gap.
			holder.imageview_icon.getLayoutParams().width = 1;

			holder.textview_info.setText("商品总价：");
			{
				String text = "";
				// With no price object, or an empty final price, the value text is not set.
				if(order.getPrice() != null)
					text = order.getPrice().getFinal_price();
				if(! TextUtils.isEmpty(text))
					holder.textview_value.setText(text);
			}
			
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width = 1;
		}
		else if(type == ITEM_VIEW_TYPE_FREIGHT) {
			view = selneria_zpull_list_activity_itemcoupon_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemcoupon_ViewHolder holder = (selneria_zpull_list_activity_itemcoupon_ViewHolder) view.getTag();
			
			final OrderBrand order = (OrderBrand) linedata.data;
			final OrderFreight freight = order.getFreight();
			
			// onClick reads these two tags to show the freight explanation.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_FREIGHT);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, freight);
			
			holder.layout_border.setBorderTag(true, true, true, false);
			holder.imageview_icon.setVisibility(View.INVISIBLE);
			holder.imageview_icon.getLayoutParams().width = 1;

			holder.textview_info.setText(freight.getTitle());
			
			String text = freight.getFreight_fee();
			if(! TextUtils.isEmpty(text))
				holder.textview_value.setText(text);
			
			// Unlike the price total, this row is clickable, so its arrow is shown.
			holder.imageview_indicator.setVisibility(View.VISIBLE);
		}
		else if(type == ITEM_VIEW_TYPE_DISCOUNT) {
			view = selneria_zpull_list_activity_discount_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_discount_ViewHolder holder = (selneria_zpull_list_activity_discount_ViewHolder) view.getTag();
			
			final OrderPromo op = (OrderPromo) linedata.data;
			
			holder.kmessage.setText(op.getTitle());
		}
		else if(type == ITEM_VIEW_TYPE_XSPACE) {
			view = super.getViewSpaceline(convertView, parent, linedata);
		}
		else if(type == ITEM_VIEW_TYPE_ADDR) {
			view = selneria_zpull_list_activity_itemaddr_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemaddr_ViewHolder holder = (selneria_zpull_list_activity_itemaddr_ViewHolder) view.getTag();
			
			final Address addr = (Address) linedata.data;
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ADDR);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, addr);
			
			holder.layout_signle.setVisibility(View.GONE);
			
			// A missing address shows the empty prompt; onClick then opens the create-address
			// screen instead of the address list.
			if(addr == null) {
				holder.layout_empty.setVisibility(View.VISIBLE);
				holder.layout_addr.setVisibility(View.GONE);
				
				holder.imageview_empty_icon.setImageResource(com.selneria.beautymall.R.drawable.shop_order_addr_locate);
				holder.textview_empty_info.setText(com.selneria.beautymall.R.string.ordersure_addr_tip);
				
				// Switching between the empty and filled layouts changes the row's height, so
				// layout is requested again.
				view.requestLayout();
				view.forceLayout();
			}
			else {
				holder.layout_empty.setVisibility(View.GONE);
				holder.layout_addr.setVisibility(View.VISIBLE);
				
				holder.textview_name.setText(addr.getName());
				holder.textview_phone.setText(addr.getPhone());
				// Province, city, area and street are joined with single spaces into one line.
				holder.textview_addr.setText(addr.getProvince() + " " + addr.getCity() + " " + addr.getArea() + " " + addr.getAddress());
				
				view.requestLayout();
				view.forceLayout();
			}
		}
		else if(type == ITEM_VIEW_TYPE_WALLET) {
			view = selneria_zpull_list_activity_itemcoin_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemcoin_ViewHolder holder = (selneria_zpull_list_activity_itemcoin_ViewHolder) view.getTag();
			
			final YkWallet wallet = (YkWallet) linedata.data;
			
			holder.layout_border.setBorderTag(true, true, false, true);
			holder.imageview_icon.setImageResource(com.selneria.beautymall.R.drawable.shop_order_addr_wallet);
			holder.textview_info.setText(wallet.getTitle());
			holder.switchbutton_value.setEnabled(wallet.getIs_enable());
			// The listener is detached before setChecked so binding a recycled switch does not
			// fire the previous row's listener and change the wrong model or notify the host.
			holder.switchbutton_value.setOnCheckedChangeListener(null);
			holder.switchbutton_value.setChecked(wallet.getIs_select());
			// A toggle writes into the YkWallet held by this row, then notifies the host.
			holder.switchbutton_value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					wallet.setIs_select(isChecked);
					callback.adapter_notifyOrderWalletChanged(wallet);
				}
			});
			
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width = 1;
		}
		else if(type == ITEM_VIEW_TYPE_YKCOIN) {
			view = selneria_zpull_list_activity_itemcoin_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemcoin_ViewHolder holder = (selneria_zpull_list_activity_itemcoin_ViewHolder) view.getTag();
			
			final YkCoin coin = (YkCoin) linedata.data;
			
			holder.layout_border.setBorderTag(true, true, false, true);
			holder.imageview_icon.setImageResource(com.selneria.beautymall.R.drawable.shop_order_addr_coin);
			holder.textview_info.setText(coin.getTitle());
			// A disabled coin switch still shows the model's selected state.
			holder.switchbutton_value.setEnabled(coin.getIs_enable());
			holder.switchbutton_value.setOnCheckedChangeListener(null);
			holder.switchbutton_value.setChecked(coin.getIs_select());
			holder.switchbutton_value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					coin.setIs_select(isChecked);
					callback.adapter_notifyOrderCoinChanged(coin);
				}
			});
			
			holder.imageview_indicator.setVisibility(View.INVISIBLE);
			holder.imageview_indicator.getLayoutParams().width = 1;
		}
		else if(type == ITEM_VIEW_TYPE_COUPON) {
			view = selneria_zpull_list_activity_itemcoupon_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_zpull_list_activity_itemcoupon_ViewHolder holder = (selneria_zpull_list_activity_itemcoupon_ViewHolder) view.getTag();
			
			final Order order = (Order) linedata.data;
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_COUPON);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, order);
			
			holder.layout_border.setBorderTag(true, true, true, true);
			holder.imageview_icon.setImageResource(com.selneria.beautymall.R.drawable.shop_order_addr_coupon);
			holder.textview_info.setText("全场优惠");
			{
				String text = "";
				// Shows the title of the promotion whose id equals the order's default promo id;
				// with several matches the last one wins, and with none the value text is not set.
				if(order.getPromos() != null && order.getPromos().getList() != null) {
					for(CouponPromok temp : order.getPromos().getList()) {
						if(temp.getId() == order.getDefault_promo_id())
							text = temp.getTitle();
					}
				}
				if(! TextUtils.isEmpty(text))
					holder.textview_value.setText(text);
			}
		}
		else if(type == ITEM_VIEW_TYPE_BRAND) {
			view = selneria_cart_activity_itembrand_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_cart_activity_itembrand_ViewHolder holder = (selneria_cart_activity_itembrand_ViewHolder) view.getTag();
			
			final OrderBrand orderbrand = (OrderBrand) linedata.data;
			
			holder.imageview_selectall.setVisibility(View.GONE);
			// The brand row tolerates a null OrderBrand or price by showing empty strings.
			holder.textview_brand.setText(orderbrand != null ? orderbrand.getBrand_title() : "");
			holder.textview_totalprice.setText(orderbrand != null && orderbrand.getPrice() != null ? orderbrand.getPrice().getFinal_price() : "");
			holder.layout_totalprice.setVisibility(View.VISIBLE);
		}
		else if(type == ITEM_VIEW_TYPE_SKU) {
			view = selneria_cart_activity_itemsku_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_cart_activity_itemsku_ViewHolder holder = (selneria_cart_activity_itemsku_ViewHolder) view.getTag();
			
			final Sku sku = (Sku) linedata.data;
			
			// The cart layout's check and delete controls are hidden in this list.
			holder.imageview_check.setVisibility(View.GONE);

			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, sku.getTaobao_pic_url());
			holder.imageview_delete.setVisibility(View.GONE);
			
			// The title and all three parameter texts open the product page through
			// TYPE_GO_PRODUCT.
			View[] views = new View[] {holder.sku_title, holder.sku_param1, holder.sku_param2, holder.sku_param3};
			for(View temp : views) {
				temp.setOnClickListener(this);
				temp.setTag(R.string.yk_listview_linedata_typekey, TYPE_GO_PRODUCT);
				temp.setTag(R.string.yk_listview_linedata_key, sku);
			}
			
			holder.sku_title.setText(sku.getTaobao_title());
			holder.sku_param1.setText(sku.getStyle_key() + "：" + sku.getStyle() + "；" + sku.getSize_key() + "：" + sku.getSize());
			holder.sku_param2.setText("价格：" + sku.getMoney_symbol() + sku.getTaobao_selling_price());
			holder.sku_param3.setText(sku.getMoney_symbol() + sku.getTaobao_price());
			
			holder.sku_param3.setVisibility((View.VISIBLE));
			// The original price line is hidden when it equals the selling price as compared
			// through Floatx.parseFloat.
			if(Floatx.parseFloat(sku.getTaobao_price()) == Floatx.parseFloat(sku.getTaobao_selling_price()))
				holder.sku_param3.setVisibility(View.INVISIBLE);
			
			holder.xbuy_buycount.setText("" + sku.getNumber());
			// Minus is enabled above 1 and plus below the stock quantity; with number 1 and
			// quantity 3, minus is off and plus is on.
			holder.xbuy_subx.setEnabled(sku.getNumber() > 1);
			holder.xbuy_addx.setEnabled(sku.getNumber() < sku.getQuantity());
			// A quantity of 0 or less, or status -1, replaces the count with the off-shelf label
			// and disables both buttons, overriding the two lines above.
			if(sku.getQuantity() <= 0 || sku.getStatus() == -1) {
				holder.xbuy_buycount.setText("已下架");
				holder.xbuy_subx.setEnabled(false);
				holder.xbuy_addx.setEnabled(false);
			}
				
			holder.xbuy_subx.setOnClickListener(this);
			holder.xbuy_subx.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_SUB);
			holder.xbuy_subx.setTag(R.string.yk_listview_linedata_key, sku);

			holder.xbuy_addx.setOnClickListener(this);
			holder.xbuy_addx.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_ADD);
			holder.xbuy_addx.setTag(R.string.yk_listview_linedata_key, sku);
			
			ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) holder.viewline_bottom.getLayoutParams();
			// The last SKU of a group gets no inset and no divider; others get a 7 dp inset
			// converted to pixels, e.g. Math.round(3 × 7) = 21 at density 3.
			int i = linedata.lastline ? 0 : Math.round(Yuikelib.getScreenDensity()*7);
			param.rightMargin = i;
			param.leftMargin = i;
			holder.viewline_bottom.setVisibility(linedata.lastline ? View.GONE : View.VISIBLE);
			
			// Needed because the margins were changed on the existing layout params.
			view.requestLayout();
		}
		else if(type == ITEM_VIEW_TYPE_MESSAGE) {
			view = selneria_zpull_list_activity_itemmsg_ViewHolder.checkCreateView(inflater, convertView, parent);
			final selneria_zpull_list_activity_itemmsg_ViewHolder holder = (selneria_zpull_list_activity_itemmsg_ViewHolder) view.getTag();
			
			final OrderBrand orderbrand = (OrderBrand) linedata.data;
			// Each bind installs a fresh focus listener that records this field in lastEditText.
			holder.edit_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus)
						lastEditText.object = holder.edit_input;
				}
			});
			
			// The watcher from the view's previous binding is kept in a tag so it can be removed
			// here.
			TextWatcher watcher = (TextWatcher) holder.edit_input.getTag(R.string.yk_listview_linedata_key3);
			
			String strtemp = orderbrand.getBuyer_message();
			// A literal "null" string from the model shows as an empty field.
			if(strtemp != null && strtemp.equals("null")) strtemp = "";
			
			// Removing the old watcher before setText stops the new text from being written into
			// the OrderBrand that the recycled view showed before.
			if(watcher != null)
				holder.edit_input.removeTextChangedListener(watcher);
			holder.edit_input.setText(strtemp);
			{
				TextWatcher newTextWatcher = new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence str, int start, int before, int count) { }
					@Override
					public void beforeTextChanged(CharSequence str, int start, int count, int after) { }
					@Override
					public void afterTextChanged(Editable str) {
						// The stored message follows the field, even when it is cleared. The
						// callback fires either way.
						orderbrand.setBuyer_message(str.toString());
						callback.adapter_notifyBuyMsgChanged(orderbrand);
					}
				};
				// The new watcher is stored in the same tag for the next rebind to remove.
				holder.edit_input.addTextChangedListener(newTextWatcher);
				holder.edit_input.setTag(R.string.yk_listview_linedata_key3, newTextWatcher);
			}
		}
		else {
			// Unknown types return the recycled view unchanged, which may be null.
			view = convertView;
		}
		
		
		return view;
	}

	/**
	 * Every clickable child tagged in getView lands here; the type tag picks the branch and the
	 * data tag carries the row's model. The ids are distinct, so at most one branch runs.
	 */
	@Override
	public void onClick(View view) {
		Integer type = (Integer) view.getTag(R.string.yk_listview_linedata_typekey);
		if(type == ITEM_VIEW_TYPE_FREIGHT) {
			final OrderFreight freight = (OrderFreight) view.getTag(R.string.yk_listview_linedata_key);
			// Shows the freight explanation text in a dialog with one confirm button.
			SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), freight.getExplain(), "确定", null, true);

		}
		if(type == ITEM_VIEW_TYPE_COUPON) {
			final Order order = (Order) view.getTag(R.string.yk_listview_linedata_key);
			// With no promotion list there is nothing to choose, so no dialog opens.
			if(order.getPromos() == null || order.getPromos().getList() == null)
				return;
			SelneriaAlertDialogk.showListDialogCx(impl.getActivityk(), impl, new SelneriaAlertCallback<CouponPromok>() {
				@Override
				public void adapter_valueChanged(long value, CouponPromok obj) {
					// Choosing an item stores its id as the default promo, calls
					// inner_afterDataChanged, then tells the host.
					order.setDefault_promo_id(obj.getId());
					inner_afterDataChanged();
					callback.adapter_notifyOrderPromoChanged(order);
				}
				@Override
				public boolean adapter_itemload(YkImageView imageview, YkTextView title, YkTextView subtitle, CouponPromok obj) {
					imageview.setVisibility(View.GONE);
					title.setText(obj.getTitle());
					subtitle.setVisibility(View.GONE);
					// Returns true only for the promotion that is currently chosen.
					return order.getDefault_promo_id() == obj.getId();
				}
			}, order.getPromos().getList(), "请选择优惠券");
		}
		if(type == TYPE_GO_PRODUCT) {
			final Sku sku = (Sku) view.getTag(R.string.yk_listview_linedata_key);
			// A bare Product carrying only the item id is sent with flag_reqdetail set.
			Product product = new Product();
			product.setTaobao_num_iid(sku.getTaobao_num_iid());
			product.flag_reqdetail = true;
			AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
		}
		if(type == ITEM_VIEW_TYPE_ADDR) {
			final Address addr = (Address) view.getTag(R.string.yk_listview_linedata_key);
			// No address opens the create screen; otherwise the address list opens with pickaddr
			// set to true.
			if(addr == null){
				AppUtil.startActivity(impl.getActivityk(), AddressCreateActivity.class);
			} else {
				AppUtil.startActivity(impl.getActivityk(), AddresslistActivity.class, "pickaddr", true);
			}
		}
		if(type == TYPE_SKU_SUB || type == TYPE_SKU_ADD) {
			Sku sku = (Sku) view.getTag(R.string.yk_listview_linedata_key);
			// Steps by one, then clamps to 1..quantity; the upper clamp runs first, so with
			// quantity 0 the count ends at 1. The host is told before inner_afterDataChanged runs.
			sku.setNumber(sku.getNumber() + (type == TYPE_SKU_ADD ? 1 : -1));
			if(sku.getNumber() > sku.getQuantity()) sku.setNumber(sku.getQuantity());
			if(sku.getNumber() < 1) sku.setNumber(1);
			callback.adapter_notifySkuNumChanged(sku);
			
			inner_afterDataChanged();
		}
	}
}
