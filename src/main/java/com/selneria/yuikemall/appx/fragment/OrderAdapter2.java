/*
 * Builds and renders a payment page list for one pay pack: status cards, spacer rows, payment
 * option rows and a retry or view-order button. The content depends on payInfo, selectedPeriod and
 * resultShown; each setter stores its value and calls refreshData so the rows are rebuilt through
 * convertModels. Taps come back to onClick, which either selects a payment option by its id or
 * hands the pack to the OrderActionListener depending on the payment result.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.Vote;
import com.selneria.yuikemall.PayRetryHolder;
import com.selneria.yuikemall.LogoHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.OrderCheckout;
import com.selneria.yuikemall.model.OrderPayType;
import com.selneria.yuikemall.model.OrderPayTypeNode;
import com.selneria.yuikemall.model.PayPack;

import java.util.ArrayList;

class OrderAdapter2 extends DataListAdapter<PayPack> implements View.OnClickListener {

	public OrderAdapter2(Context context, PhotoHost callback, OrderActionListener callb) {
		super(context, callback, 5);
		this.callback = callb;
		this.incrementAndRefresh();
	}
	
	private final OrderActionListener callback;
	
	/**
	 * Source of the payment options; addPaymentOptions reads it without a null check, so it must
	 * be set before any rows with options are built.
	 */
	private OrderCheckout payInfo = null;
	public void setPayInfo(OrderCheckout data){
		this.payInfo = data;
		this.refreshData();
	}
	
	/**
	 * Stays -1 until an option is tapped; option rows compare node ids with this raw value, so
	 * none is drawn checked at first.
	 */
	private long selectedPeriod = -1;
	public void setSelectedPeriod(long period){
		this.selectedPeriod = period;
		this.refreshData();
	}
	/**
	 * Narrows the selection to 1000, 2000 or 3000; anything else, including the initial -1, reads
	 * as 1000.
	 */
	public long getSelectedPeriod(){
		if (this.selectedPeriod == 1000){
			return this.selectedPeriod;
		} else if (this.selectedPeriod == 2000){
			return this.selectedPeriod;
		} else if (this.selectedPeriod == 3000){
			return this.selectedPeriod;
		} else {
			return 1000;
		}
	}
	
	private boolean resultShown = false;
	public void markResultShown(){
		this.resultShown = true;
		this.refreshData();
	}
	
	@Override
	public void onClick(View view) {
		// Option rows set tag_first to 4; the retry button sets only tag_second, so its tag_first
		// is null and it takes the else branch.
		Integer first = (Integer)view.getTag(R.id.tag_first);
		if(first != null && first == 4){
			OrderPayTypeNode node = (OrderPayTypeNode)view.getTag(R.id.tag_second);
			/* select period change */
			setSelectedPeriod(node.getId());
		}else{
			PayPack pack = (PayPack)view.getTag(R.id.tag_second);
			// A successful pack leads to its order, a failed one to another payment attempt.
			if(pack.getResult()){
				callback.onViewOrder(pack);
			}else{
				callback.onPay(pack);
			}
		}
	}
	
	/**
	 * Adds one type 4 row per node whose id is 1000, 2000 or 3000 and marks the last one added so
	 * its border closes at the bottom; nothing is added when the pay type or its list is null.
	 */
	private void addPaymentOptions(ArrayList<PayPack> models, ArrayList<ListItem> items){
		
		OrderPayType payType = payInfo.getPayType();
		if(payType == null) return;
		ArrayList<OrderPayTypeNode> list = payType.getList();
		if(list == null) return;
		ListItem last = null;
		for(OrderPayTypeNode node : list){
			if(node.getId() == 1000l || node.getId() == 2000l || node.getId() == 3000l){
				last = new ListItem(4, node);
				items.add(last);
			}
		}
		if(last != null)
			last.markLast();
	}
	
	@Override
	protected void convertModels(ArrayList<PayPack> models, ArrayList<ListItem> items) {
		
		// Only the first pack is shown because of the break. Before markResultShown the rows are
		// spacer, status card, spacer, options, spacer; afterwards the options give way to a
		// taller gap and the type 1 button.
		if (models.size() > 0){
			for(PayPack pack : models){
				if(!resultShown){
					items.add(new ListItem(2, 40));
					items.add(new ListItem(0, pack));
					items.add(new ListItem(2, 40));
					this.addPaymentOptions(models, items);
					items.add(new ListItem(2, 30));
				}else{
					items.add(new ListItem(2, 40));
					items.add(new ListItem(0, pack));
					items.add(new ListItem(2, 50));
					items.add(new ListItem(1, pack));
					items.add(new ListItem(2, 30));
				}
				break;
			}
		} else {
			// With no packs, a type 3 prompt card asks for a payment method above the options, but
			// only once payInfo is set; otherwise the list stays empty.
			if (this.payInfo != null){
				items.add(new ListItem(2, 40));
				items.add(new ListItem(3, null));
				items.add(new ListItem(2, 40));
				this.addPaymentOptions(models, items);
				items.add(new ListItem(2, 30));
			}
		}
	}

	@Override
	protected View createItemView(int position, int type, ListItem entry, View convertView, ViewGroup parent) {
		
		if(type == 2){
			convertView = this.createSimpleView(convertView, parent, entry);
		} else if (type == 4) {
			convertView = LogoHolder.create(this.inflater, convertView, parent);
			LogoHolder holder = (LogoHolder)convertView.getTag();
			OrderPayTypeNode node = (OrderPayTypeNode)entry.data;
			imageLoader.setLoadedImage(BusinessType.YuikelogoSelneria, holder.logo, node.getPicUrl());
			holder.title.setText(node.getTitle());
			holder.desc.setText(node.getDesc());

			holder.checkbox.setImageResource(node.getId() == selectedPeriod?R.drawable.order_checkbox_ok:R.drawable.order_checkbox);
			
			// Only the last option row closes its bottom border, as flagged by addPaymentOptions.
			holder.border.setBorderTag(true, true, true, entry.last);
			
			holder.container.setOnClickListener(this);
			holder.container.setTag(R.id.tag_first, 4);
			holder.container.setTag(R.id.tag_second, node);
		} else if (type == 3) {
			convertView = Vote.create(this.inflater, convertView, parent);
			Vote holder = (Vote)convertView.getTag();

			holder.icon.setImageResource(R.drawable.dzdp);
			holder.message.setText("亲~ 请选择支付方式：");
			holder.promiseTitle.setText("美丽衣橱承诺：");
			holder.promise1.setText("72小时发货");
			holder.promise2.setText("正品保证");
			holder.promise3.setText("7天无理由退换货");
		}else if (type == 0){
			convertView = Vote.create(this.inflater, convertView, parent);
			Vote holder = (Vote)convertView.getTag();
			
			PayPack pack = (PayPack)entry.data;
			
			// Icon and message follow the pack's result; the promise lines repeat the prompt
			// card's text.
			holder.icon.setImageResource(pack.getResult() ? R.drawable.order_ok : R.drawable.order_fail);
			holder.message.setText(pack.getResult() ? "亲~ 付款已成功。" : "矮油~ 付款没有成功！");
			holder.promiseTitle.setText("美丽衣橱承诺：");
			holder.promise1.setText("72小时发货");
			holder.promise2.setText("正品保证");
			holder.promise3.setText("7天无理由退换货");
		}else if (type == 1){
			
			convertView = PayRetryHolder.create(this.inflater, convertView, parent);
			PayRetryHolder holder = (PayRetryHolder)convertView.getTag();
			
			PayPack pack = (PayPack)entry.data;
			
			// Only the label differs between outcomes; background and colour are the same, and
			// onClick picks the action from the same result flag.
			if(pack.getResult()){
				holder.button.setBackgroundRes(R.drawable.order_cont_default);
				holder.button.setText("查看订单");
				holder.button.setTextColor(AppConfig.getColor(R.color.wshtc_default));
			}else{
				holder.button.setBackgroundRes(R.drawable.order_cont_default);
				holder.button.setText("再试一次");
				holder.button.setTextColor(AppConfig.getColor(R.color.wshtc_default));
			}
			holder.button.refreshDrawableState();
			holder.button.postInvalidate();
			
			holder.button.setOnClickListener(this);
			holder.button.setTag(R.id.tag_second, pack);
		}
		
		return convertView;
	}

}
