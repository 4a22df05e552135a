/*
 * Turns a list of deliveries into flat list rows. Each delivery gives a header row followed by its
 * tracking-node rows, or a single placeholder text row when it has no nodes. One bottom-margin row
 * ends the whole list. createItemView binds each row type with its holder. The static
 * bindLogisticsItem styles a node row from its first and last flags.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.CommentItemHolder;
import com.selneria.yuikemall.OrderItemHolder2;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TextItemHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.OrderDelivery;
import com.selneria.yuikemall.model.OrderDeliveryNode;
import com.selneria.yuikemall.util.TimeUtil;

import java.util.ArrayList;

class LogisticsAdapter extends DataListAdapter<OrderDelivery> {

	public LogisticsAdapter(Context context, PhotoHost host) {
		// The 4 passed here matches the four row types 0 to 3 built in convertModels.
		super(context, host, 4);
		incrementAndRefresh();
	}
	
	@Override
	protected void convertModels(ArrayList<OrderDelivery> models, ArrayList<ListItem> items) {
		// item types: 0 delivery header, 1 tracking node, 2 bottom margin, 3 text placeholder
		ListItem lastAddedItem;
		ListItem newItem;
		for(OrderDelivery model : models) {
			items.add(new ListItem(0, model));
			// Nodes A, B and C give a header, then A flagged first, then B, then C marked last.
			boolean is_first = true;
			lastAddedItem = null;
			// A null node list skips straight to the next delivery after adding the placeholder.
			// An empty list adds no nodes, so lastAddedItem stays null and the placeholder is
			// added below.
			if(model.getList()==null){
				items.add(new ListItem(3, "暂无物流信息"));
				continue;
			}
			for(OrderDeliveryNode cm : model.getList()) {
				newItem = new ListItem(1, cm);
				items.add(newItem);
				newItem.setFirst(is_first);
				is_first = false;
				lastAddedItem = newItem;
			}
			if( lastAddedItem != null ) {
				lastAddedItem.markLast();
			}else{
				items.add(new ListItem(3, "暂无物流信息"));
			}
		}
		// The 20 margin row is added once after all deliveries, even when models is empty.
		items.add(new ListItem(2, 20));

		if(items.size() > 0) {
		}else{
			if(isDataReady()) {
			}else{
			}
		}
	}
	
	@Override
	protected View createItemView(int position, int itemViewType, ListItem item, View convertView, ViewGroup parent) {
		if(itemViewType == 2) {
			convertView = super.createSimpleView(convertView, parent, item);

			convertView.setBackgroundResource(2131099690);
			
		}else if(itemViewType == 3) {
			convertView = TextItemHolder.inflate(inflater, convertView, parent);
			TextItemHolder holder = (TextItemHolder)convertView.getTag();
			final String text = (String)item.data;

			holder.text.setText(text);
			
			holder.root.setBackgroundResource(2131099690);
			
		}else if(itemViewType == 0) {
			convertView = OrderItemHolder2.inflate(inflater, convertView, parent);
			OrderItemHolder2 holder = (OrderItemHolder2)convertView.getTag();
			final OrderDelivery model = (OrderDelivery)item.data;

			// The header shows the delivery name, then the labelled waybill number and status.
			holder.titleText.setText(model.getName3());
			holder.subtitleText.setText("货运单号：" + model.getNo());
			holder.countText.setText("物流状态："+model.getStatusDesc());
			
		}else if( itemViewType == 1 ) {
			convertView = CommentItemHolder.inflate(inflater, convertView, parent);
			CommentItemHolder holder = (CommentItemHolder)convertView.getTag();
			
			final OrderDeliveryNode cm = (OrderDeliveryNode)item.data;
			
			// show_footer is the negation of last, so only the final node of a delivery hides its
			// footer.
			bindLogisticsItem(holder, cm, item.first, item.last, !item.last,"暂无物流信息");
			
			convertView.setBackgroundResource(2131099690);
			
		}

		return convertView;
	}
	
	/**
	 * Static, so other adapters can style a node row too. A null node falls back to the given
	 * content text with time 0.
	 */
	public final static void bindLogisticsItem(CommentItemHolder holder, OrderDeliveryNode cm, boolean is_first, boolean is_last, boolean show_footer,String content ) {
		
		holder.nameText.setText(cm != null ? cm.getContent() : content);
		// The created time is multiplied by 1000 before formatting; for example, 1500 becomes
		// 1500000.
		holder.timeText.setText(TimeUtil.formatTime(cm == null ? 0 : cm.getCreatedTime() * 1000));
		
		// The first node gets the icon, colour D and a hidden separator. Later nodes get the
		// avatar, colour F and a visible separator.
		if(is_first) {
			
			holder.icon.setVisibility(View.VISIBLE);
			holder.avatar.setVisibility(View.GONE);
			holder.nameText.setTextColor(AppConfig.getColor(R.color.yk_comm_text_D));
			holder.timeText.setTextColor(AppConfig.getColor(R.color.yk_comm_text_D));
			holder.separator.setVisibility(View.INVISIBLE);
			
		}else{
			
			holder.icon.setVisibility(View.GONE);
			holder.avatar.setVisibility(View.VISIBLE);
			holder.nameText.setTextColor(AppConfig.getColor(R.color.yk_comm_text_F));
			holder.timeText.setTextColor(AppConfig.getColor(R.color.yk_comm_text_F));
			holder.separator.setVisibility(View.VISIBLE);
			
		}
		
		if(is_last) {
			holder.line.setVisibility(View.INVISIBLE);
		}else {
			holder.line.setVisibility(View.VISIBLE);
		}
		
		// The time is shown only for a node with a positive created time, so a null node or a time
		// of 0 hides it.
		if(cm != null && cm.getCreatedTime() > 0) {
			holder.timeText.setVisibility(View.VISIBLE);
		}else {
			holder.timeText.setVisibility(View.GONE);
		}
		
		if(!show_footer) {
			holder.footer.setVisibility(View.INVISIBLE);
		}else {
			holder.footer.setVisibility(View.VISIBLE);
		}
		
	}

}
