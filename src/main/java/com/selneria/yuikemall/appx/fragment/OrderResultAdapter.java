/*
 * Builds the rows of a list that shows either an order's payment outcome or a choice of pay types.
 * Setters store the checkout, the chosen pay type id or the paid flag, then call
 * inner_afterDataChanged. mainthread_updateDataList turns the first PayPack, or the checkout
 * alone, into typed LineData rows, and getView binds each row by its type. The chosen id is always
 * read through getOrderIdx, which drives both the check marks and getOrderNode. A tap on a pay
 * type row changes the selection in place; a tap on the result button goes to the
 * OrderResultAdapterCallback.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.OrderCheckout;
import com.selneria.yuikemall.model.OrderPayType;
import com.selneria.yuikemall.model.OrderPayTypeNode;
import com.selneria.yuikemall.model.PayPack;

import java.util.ArrayList;

class OrderResultAdapter extends YkBaseAdapter<PayPack> implements View.OnClickListener {
	private final static int ITEM_VIEW_TYPE_RESULT_TITLE = 0;
	private final static int ITEM_VIEW_TYPE_RESULT_BUTTON = 1;
	private final static int ITEM_VIEW_TYPE_XSPACE = 2;
	private final static int ITEM_VIEW_TYPE_XPAY_TITLE = 3;
	private final static int ITEM_VIEW_TYPE_PAYTYPE = 4;
	/**
	 * Passed to the base constructor as the number of view types, so it must stay one above the
	 * highest type value.
	 */
	private final static int ITEM_VIEW_TYPE_COUNT = 5;
	
	private final OrderResultAdapterCallback callback;
	
	private OrderCheckout mOrderCheckout = null;
	/**
	 * Starts at -1, which is not one of the accepted ids, so getOrderIdx returns 1000 until a
	 * known id is set.
	 */
	private long mOrderDefaultIdx = -1;
	
	public OrderResultAdapter(Context context, BaseImpl.BaseImplRefx impl, OrderResultAdapterCallback callback){
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		this.callback = callback;
		
		this.inner_afterInit();
	}
	
	/**
	 * Only setPayResultOk changes this, and only to true. Once it is set, rows show the result
	 * button instead of the pay type list.
	 */
	private boolean mOrderPayResult = false;
	
	public void setPayResultOk(){
		mOrderPayResult = true;
		this.inner_afterDataChanged();
	}
	
	public void setOrderDefaultIdx(long idx){
		mOrderDefaultIdx = idx;
		this.inner_afterDataChanged();
	}
	

	public void setOrderCheckout(OrderCheckout checkout){
		mOrderCheckout = checkout;
		this.inner_afterDataChanged();
	}
	
	/**
	 * Returns true only when the current selection appears in the given checkout and that node is
	 * enabled. A null checkout, pay type or list gives false.
	 */
	public boolean checkLastOrderIdx(OrderCheckout checkout){
		boolean accept = false;
		long orderidx = getOrderIdx();
		if(checkout != null && checkout.getPay_type() != null && checkout.getPay_type().getList() != null){
			for(OrderPayTypeNode node : checkout.getPay_type().getList()){
				if(node.getId() == orderidx && node.getEnable()){
					accept = true;
					break;
				}
			}
		}
		return accept;
	}
	
	/**
	 * Unlike checkLastOrderIdx, this ignores the enable flag and searches only the stored
	 * checkout. It returns null when nothing matches.
	 */
	public OrderPayTypeNode getOrderNode(){
		long orderidx = getOrderIdx();
		OrderPayTypeNode accept = null;
		if(mOrderCheckout != null && mOrderCheckout.getPay_type() != null && mOrderCheckout.getPay_type().getList() != null){
			for(OrderPayTypeNode node : mOrderCheckout.getPay_type().getList()){
				if(node.getId() == orderidx){
					accept = node;
					break;
				}
			}
		}
		return accept;
	}
	
	// Only known pay types are accepted; anything else falls back to 1000
	public long getOrderIdx(){
		// For example, a stored 2000 is returned as is, while 5 or the initial -1 gives 1000.
		long orderdefaultidx = 1000;
		if(mOrderDefaultIdx == 1000){
			orderdefaultidx = mOrderDefaultIdx;
		}
		else if(mOrderDefaultIdx == 2000){
			orderdefaultidx = mOrderDefaultIdx;
		}
		else if(mOrderDefaultIdx == 3000){
			orderdefaultidx = mOrderDefaultIdx;
		}
		else if(mOrderDefaultIdx == 16384){
			orderdefaultidx = mOrderDefaultIdx;
		}
		return orderdefaultidx;
	}
	

	@Override
	public void onClick(View view) {
		// The result button sets only the data tag, so its type tag is null and the tap falls to
		// the else branch.
		Integer xtype = (Integer)view.getTag(R.string.yk_listview_linedata_typekey);
		if(xtype != null && xtype == ITEM_VIEW_TYPE_PAYTYPE){
			OrderPayTypeNode node = (OrderPayTypeNode)view.getTag(R.string.yk_listview_linedata_key);
			// Disabled rows have their listener removed in getView, so only enabled nodes reach
			// this point.
			setOrderDefaultIdx(node.getId());
		}
		else{
			PayPack paypack = (PayPack)view.getTag(R.string.yk_listview_linedata_key);
			// getResult returns a Boolean that is unboxed here.
			if(paypack.getResult()){
				callback.onOrderDetail(paypack);
			}
			else{
				callback.onRetryPay(paypack);
			}
		}
	}

	
	/**
	 * Adds no rows while mOrderCheckout is null. Only the last kept row is marked lastline, which
	 * drives the fourth border flag in getView.
	 */
	private void mainthread_updatePayTypeList(ArrayList<PayPack> alistsrc, ArrayList<LineData> alistline){
    	OrderPayType pay_type = mOrderCheckout != null ? mOrderCheckout.getPay_type() : null;
    	if(pay_type != null){
    		ArrayList<OrderPayTypeNode> list = pay_type.getList();
    		if(list != null){
    			LineData lastnode = null;
    			for(OrderPayTypeNode node : list){
    				// Filters with the same four ids that getOrderIdx accepts, so a listed row can
    				// always become the selection. Disabled nodes are still listed.
    				if(node.getId() == 1000 || node.getId() == 2000 || node.getId() == 3000 || node.getId() == 16384){
        					LineData linedata = new LineData(ITEM_VIEW_TYPE_PAYTYPE, node);
        					alistline.add(linedata);
        					lastnode = linedata;
        				}
    			}
    			
    			if(lastnode != null){
    				lastnode.setLastline();
    			}
    		}
    	}
    }

	@Override
	protected void mainthread_updateDataList(ArrayList<PayPack> alistsrc, ArrayList<LineData> alistline) {
		// The break at the end of the loop body means only the first PayPack builds rows.
		if(alistsrc.size() > 0){
			// Only the first pay pack is shown
			for(final PayPack temp : alistsrc){
				{
					// Before payment succeeds, the result title is followed by the pay type
					// choices. Afterwards it is followed by a single action button.
					if(!mOrderPayResult){
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 40));
						alistline.add(new LineData(ITEM_VIEW_TYPE_RESULT_TITLE, temp));
						
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 40));
						
						mainthread_updatePayTypeList(alistsrc, alistline);
						
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 30));
					}
					else{
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 40));
						alistline.add(new LineData(ITEM_VIEW_TYPE_RESULT_TITLE, temp));
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
						alistline.add(new LineData(ITEM_VIEW_TYPE_RESULT_BUTTON, temp));
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 30));
					}
					break;
				}
			}
		}
		else{
			// With no pay pack and no checkout, no rows are added at all.
			if(mOrderCheckout != null){
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 40));
				alistline.add(new LineData(ITEM_VIEW_TYPE_XPAY_TITLE, null));
				
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 40));
				
				mainthread_updatePayTypeList(alistsrc, alistline);
				
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 30));
			}
		}
	}

	
	@Override
	protected View getView(final int position, 	final int type, final LineData linedata, final View convertView, final ViewGroup parent) {
		View itemview = null;
		if(type == ITEM_VIEW_TYPE_XSPACE){
			itemview = getViewSpaceline(convertView, parent, linedata);
		}
		else if(type == ITEM_VIEW_TYPE_PAYTYPE){
			itemview = ViewHolder.selneria_order_result_paytype_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_order_result_paytype_ViewHolder viewholder = (ViewHolder.selneria_order_result_paytype_ViewHolder)itemview.getTag();
			OrderPayTypeNode node = (OrderPayTypeNode)linedata.data;
			viewholder.textview_title.setText(node.getTitle());
			viewholder.textview_subtitle.setText(node.getDesc());
			// Compares against getOrderIdx rather than the raw stored value, so with no valid
			// choice the id 1000 row shows as checked.
			viewholder.imageview_check.setImageResource(node.getId() == getOrderIdx() ? com.selneria.beautymall.R.drawable.kx_button_checked : com.selneria.beautymall.R.drawable.kx_button_check);
			viewholder.layout_border.setBorderTag(true, true, true, linedata.lastline);
			// Views are recycled, so the listener and both tags are set on every bind. The
			// disabled branch below then clears the listener, and this order must be kept.
			viewholder.rootlayout.setOnClickListener(this);
			viewholder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_PAYTYPE);
			viewholder.rootlayout.setTag(R.string.yk_listview_linedata_key, node);
			// Each branch sets the icon, title color and check state, so a recycled view does not
			// keep the look of its previous node.
			if(!node.getEnable()){
				super.impl.loadPhoto(YkFileCacheType.Launcher, viewholder.imageview_icon, node.getDisable_pic_url());
				viewholder.textview_title.setTextColor(Yuikelib.getColor(R.color.selneria_color_gray));
				viewholder.rootlayout.setOnClickListener(null);
				viewholder.imageview_check.setEnabled(false);
				viewholder.imageview_check.setSelected(false);
			}
			else{
				super.impl.loadPhoto(YkFileCacheType.Launcher, viewholder.imageview_icon, node.getPic_url());
				viewholder.textview_title.setTextColor(Yuikelib.getColor(R.color.selneria_color_black));
				viewholder.imageview_check.setEnabled(true);
			}
		}
		else if(type == ITEM_VIEW_TYPE_XPAY_TITLE){
			itemview = ViewHolder.selneria_order_result_itemp_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_order_result_itemp_ViewHolder viewholder = (ViewHolder.selneria_order_result_itemp_ViewHolder)itemview.getTag();
			viewholder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.selneria_cartoon_smile);
			viewholder.textview_result.setText("亲~ 请选择支付方式：");
			viewholder.textview_message.setText("美丽衣橱承诺：");
			viewholder.textview_message1.setText("72小时发货");
			viewholder.textview_message2.setText("正品保证");
			viewholder.textview_message3.setText("7天无理由退换货");
		}
		else if(type == ITEM_VIEW_TYPE_RESULT_TITLE){
			itemview = ViewHolder.selneria_order_result_itemp_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_order_result_itemp_ViewHolder viewholder = (ViewHolder.selneria_order_result_itemp_ViewHolder)itemview.getTag();
			PayPack paypack = (PayPack)linedata.data;
			// Success and failure pick the image and headline; the promise lines are the same in
			// both cases.
			viewholder.imageview_cartoon.setImageResource(paypack.getResult().booleanValue()?com.selneria.beautymall.R.drawable.selneria_cartoon_smile:com.selneria.beautymall.R.drawable.selneria_cartoon_pitiful);
			viewholder.textview_result.setText(paypack.getResult().booleanValue()?"亲~ 付款已成功。":"矮油~ 付款没有成功！");
			viewholder.textview_message.setText("美丽衣橱承诺：");
			viewholder.textview_message1.setText("72小时发货");
			viewholder.textview_message2.setText("正品保证");
			viewholder.textview_message3.setText("7天无理由退换货");
		}
		else if(type == ITEM_VIEW_TYPE_RESULT_BUTTON){
			itemview = ViewHolder.selneria_order_result_itempbtn_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_order_result_itempbtn_ViewHolder viewholder = (ViewHolder.selneria_order_result_itempbtn_ViewHolder)itemview.getTag();
			PayPack paypack = (PayPack)linedata.data;
			// Both branches use the same background and text color and differ only in the label.
			// The tap outcome is decided again in onClick from the same result.
			if(paypack.getResult()){
				viewholder.textview_buttonok.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.kx_button_bg_two);
				viewholder.textview_buttonok.setText("查看订单");
				viewholder.textview_buttonok.setTextColor(Yuikelib.getColor(R.color.white));
			}
			else{
				viewholder.textview_buttonok.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.kx_button_bg_two);
				viewholder.textview_buttonok.setText("再试一次");
				viewholder.textview_buttonok.setTextColor(Yuikelib.getColor(R.color.white));
			}
			viewholder.textview_buttonok.refreshDrawableState();
			viewholder.textview_buttonok.postInvalidate();
			viewholder.textview_buttonok.setOnClickListener(this);
			viewholder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, paypack);
		}
		else{
			// An unknown type returns the recycled view unchanged, which may be null.
			itemview = convertView;
		}
		
		return itemview;
	}
}
