/*
 * Lays out delivery tracking as list rows. Each MyOrderDelivery gives a title row, then one
 * timeline row per tracking node, or a single message row when it has no nodes, and one spacer row
 * ends the list. The firstline and lastline flags set while flattening drive
 * layoutDeliveryItemNode, which is public static so other code can draw a node the same way. The
 * first node gets the red dot and pink text with the upper line hidden, and the last node hides
 * the lower line and the bottom separator.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.MyOrderDelivery;
import com.selneria.yuikemall.model.MyOrderDeliveryNode;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

class DeliveryDetailAdapter extends YkBaseAdapter<MyOrderDelivery> {

	private static final int ITEM_VIEW_TYPE_TITLE = 0;
	private static final int ITEM_VIEW_TYPE_ITEMNODE = 1;
	private static final int ITEM_VIEW_TYPE_XSPACE = 2;
	private static final int ITEM_VIEW_TYPE_MESSAGE = 3;
	private static final int ITEM_VIEW_TYPE_COUNT = 4;

	public DeliveryDetailAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		inner_afterInit();
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<MyOrderDelivery> alistsrc, ArrayList<LineData> alistline) {
		for(MyOrderDelivery delivery : alistsrc) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, delivery));
			// A null list and an empty list both end in the no-information message row: the null
			// case here, the empty case below when lastline stays null.
			if(delivery.getList() == null)
				alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, "暂无物流信息"));
			else {
				boolean firstline = true;
				LineData lastline = null;
				for(MyOrderDeliveryNode node : delivery.getList()) {
					LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEMNODE, node);
					alistline.add(linedata);
					// Only the first node of each delivery gets firstline true; the flag is reset
					// per delivery.
					linedata.setFirstline(firstline);
					firstline = false;
					lastline = linedata;
				}
				if(lastline != null)
					lastline.setLastline();
				else
					alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, "暂无物流信息"));
			}
		}
		
		// One 20-unit spacer follows all deliveries, even when alistsrc is empty.
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, (20)));

		if(alistline.size() > 0 || !isDataSeted()) {
		}
	}
	
	@Override
	protected View getView(int listviewPos, int itemViewType, LineData linedata, View convertView, ViewGroup parent) {
		View ret = convertView;
		
		if(itemViewType == ITEM_VIEW_TYPE_XSPACE) {
			ret = getViewSpaceline(convertView, parent, linedata);
			ret.setBackgroundResource(R.color.white);
		} else if (itemViewType == ITEM_VIEW_TYPE_MESSAGE) {
			ret = ViewHolder.selneria_adapter_item_text_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_adapter_item_text_ViewHolder holder = (ViewHolder.selneria_adapter_item_text_ViewHolder) ret.getTag();
			final String str = (String)linedata.data;
			holder.textview_text.setText(str);
			holder.layout_padding.setBackgroundResource(R.color.white);
		} else if(itemViewType == ITEM_VIEW_TYPE_TITLE) {
			ret = ViewHolder.selneria_delivery_title_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_delivery_title_ViewHolder holder = (ViewHolder.selneria_delivery_title_ViewHolder) ret.getTag();
			MyOrderDelivery delivery = (MyOrderDelivery)linedata.data;
			holder.textview_name.setText(delivery.getName());
			holder.textview_num.setText("货运单号："+delivery.getNo());
			holder.textview_status.setText("物流状态："+delivery.getStatus_desc());
		} else if (itemViewType == ITEM_VIEW_TYPE_ITEMNODE) {
			ret = ViewHolder.selneria_delivery_itemnode_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_delivery_itemnode_ViewHolder holder = (ViewHolder.selneria_delivery_itemnode_ViewHolder) ret.getTag();
			MyOrderDeliveryNode node = (MyOrderDeliveryNode)linedata.data;
			// bottomSepline is the inverse of lastline, so only the last node lacks the separator
			// line.
			layoutDeliveryItemNode(holder, node, linedata.firstline, linedata.lastline, linedata.lastline ? false : true, "暂无物流信息");
			ret.setBackgroundResource(R.color.white);
		}
		return ret;
	}

	public static final void layoutDeliveryItemNode(ViewHolder.selneria_delivery_itemnode_ViewHolder holder, MyOrderDeliveryNode node, boolean firstline, boolean lastline, boolean bottomSepline, String emptymsg) {
		holder.textview_content.setText(node != null ? node.getContent() : emptymsg);
		// created_time is in seconds and is turned into milliseconds; a null node passes 0, and
		// its time view is hidden further down.
		holder.textview_ctime.setText(DateTimeUtil.formatCommonDateTime(node == null ? 0L : (node.getCreated_time() * 1000L)));
		if (firstline) {
			holder.delivery_dot_red.setVisibility(View.VISIBLE);
			holder.delivery_dot_gray.setVisibility(View.GONE);
			holder.textview_content.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
			holder.textview_ctime.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
			holder.view_vline1.setVisibility(View.INVISIBLE);
		} else {
			holder.delivery_dot_red.setVisibility(View.GONE);
			holder.delivery_dot_gray.setVisibility(View.VISIBLE);
			holder.textview_content.setTextColor(Yuikelib.getColor(R.color.selneria_color_graytime));
			holder.textview_ctime.setTextColor(Yuikelib.getColor(R.color.selneria_color_graytime));
			holder.view_vline1.setVisibility(View.VISIBLE);
		}
		if (lastline) {
			holder.view_vline2.setVisibility(View.INVISIBLE);
		} else {
			holder.view_vline2.setVisibility(View.VISIBLE);
		}

		// The time view is also hidden when created_time is zero or negative.
		if (node == null || node.getCreated_time() <= 0) {
			holder.textview_ctime.setVisibility(View.GONE);
		} else {
			holder.textview_ctime.setVisibility(View.VISIBLE);
		}

		if (!bottomSepline) {
			holder.view_line.setVisibility(View.INVISIBLE);
		} else {
			holder.view_line.setVisibility(View.VISIBLE);
		}
	}

	
}
