/*
 * Turns a list of RefundDetail records into typed list rows and draws each row.
 * mainthread_updateDataList flattens the records into LineData entries: spacers, one progress
 * header, the first timeline node as an info row, and every later node as a message row. getView
 * fills a layout for each row type. Row buttons carry an action code and their node as view tags,
 * and onClick reads these back to either call RefundDetailAdapterCallback or open the delivery
 * detail screen. When an info-row countdown runs out, inner_afterDataChanged is called.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.model.RefundDetail;
import com.selneria.yuikemall.model.RefundDetailNode;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class RefundDetailAdapter extends YkBaseAdapter<RefundDetail> implements View.OnClickListener {

	/**
	 * Set in the constructor. onClick uses it for every action except viewing delivery details.
	 */
	private RefundDetailAdapterCallback callback = null;
	
	public RefundDetailAdapter(Context context, BaseImpl.BaseImplRefx impl, RefundDetailAdapterCallback callback){
		// ITEM_VIEW_TYPE_COUNT is passed to the base adapter as the number of recyclable row
		// types, so every type value used in getView (0 to 3) must stay below it.
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = callback;
		inner_afterInit();
	}
	private static final int ITEM_VIEW_TYPE_TITLE = 0;
	private static final int ITEM_VIEW_TYPE_INFOx = 1;
	private static final int ITEM_VIEW_TYPE_MESSAGE = 2;
	private static final int ITEM_VIEW_TYPE_SPACE = 3;
	/**
	 * Must equal the number of distinct row types declared above.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 4;
	
	/**
	 * For example, one detail with three nodes yields: white space 10, title, white space 10,
	 * info(node1), white space 15, space 15, message(node2), space 15, message(node3), space 20.
	 */
	@Override
	protected void mainthread_updateDataList(ArrayList<RefundDetail> alistsrc, ArrayList<LineData> alistline) {
		int whitecolor = Yuikelib.getColor(R.color.white);
		// first limits the title row to the first RefundDetail. first2 limits the info layout to
		// the first timeline node across all details.
		boolean first = true;
		boolean first2 = true;
		for (RefundDetail rd : alistsrc){
			if (first){
				first = false;
				alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 10).setDataEx(whitecolor));
				alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, rd));
			}
			
			// A detail with null timelines adds no node rows.
			if (rd.getTimelines() != null){
				for (RefundDetailNode node : rd.getTimelines()){
					if (first2){
						first2 = false;
						alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 10).setDataEx(whitecolor));
						alistline.add(new LineData(ITEM_VIEW_TYPE_INFOx, node));
						alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 15).setDataEx(whitecolor));
					}else{
						// Spacers between message rows get no setDataEx colour, unlike the white
						// spacers around the header and info rows.
						alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 15));
						alistline.add(new LineData(ITEM_VIEW_TYPE_MESSAGE, node));
					}
				}
			}
			
		}
		// This closing spacer is always appended, so an empty source list still produces one row.
		alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 20));
	}
	
	/**
	 * Action codes stored in button tags under yk_listview_linedata_typekey and matched in
	 * onClick.
	 */
	private static final int TYPE_AGAIN = 10;
	private static final int TYPE_EDIT_APPLY = 11;
	private static final int TYPE_SUBMIT_DELIVERY = 12;
	private static final int TYPE_MODIFY_DELIVERY = 13;
	private static final int TYPE_VIEW_DELIVERY_DETAIL = 14;
	
	@Override
	public void onClick(View v) {
		// Every button getView gives this listener also gets both tags, so the cast finds an
		// Integer. A code matching no branch does nothing.
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		if (type == TYPE_AGAIN){
			RefundDetailNode node = (RefundDetailNode) v.getTag(R.string.yk_listview_linedata_key);
			callback.adapter_notifyRefundApplyAgain(node);
		}else if (type == TYPE_EDIT_APPLY){
			RefundDetailNode node = (RefundDetailNode) v.getTag(R.string.yk_listview_linedata_key);
			callback.adapter_notifyEditRefundApply(node);
		}else if (type == TYPE_MODIFY_DELIVERY){
			RefundDetailNode node = (RefundDetailNode) v.getTag(R.string.yk_listview_linedata_key);
			callback.adapter_notifyDeliveryRedit(node);
		}else if (type == TYPE_SUBMIT_DELIVERY){
			RefundDetailNode node = (RefundDetailNode) v.getTag(R.string.yk_listview_linedata_key);
			callback.adapter_notifyDeliverySubmit(node);
		}else if (type == TYPE_VIEW_DELIVERY_DETAIL){
			RefundDetailNode node = (RefundDetailNode) v.getTag(R.string.yk_listview_linedata_key);
			// getView shows this button only when getDelivery() is non-null. The delivery is
			// passed to DeliveryDetailActivity under the key "MyOrderDelivery".
			AppUtil.startActivity(impl.getActivityk(), DeliveryDetailActivity.class, "MyOrderDelivery", node.getDelivery());
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View view = null;
		// Message rows hold the second and later timeline nodes.
		if (type == ITEM_VIEW_TYPE_MESSAGE){
			view = ViewHolder.selneria_refund_itemleaf_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_refund_itemleaf_ViewHolder holder = (ViewHolder.selneria_refund_itemleaf_ViewHolder) view.getTag();
			RefundDetailNode node = (RefundDetailNode) linedata.data;
			// created_time is multiplied by 1000 before formatting, so 1 becomes 1000. A value of
			// 0 or less shows an empty date.
			holder.textview_date.setText(node.getCreated_time()>0 ? DateTimeUtil.formatCommonDateTime(node.getCreated_time()*1000) : "");
			holder.textview_title.setText(node.getTitle());
			
			String msglist = getMessage(node.getMessages());
			String cntlist = getMessage(node.getContents());
			// If only one list is non-empty, it goes in the main text and the extra block is
			// hidden. If both are non-empty, messages go in the main text and contents in the
			// extra block. Every branch sets the text and visibility because the view may be
			// recycled.
			if (TextUtils.isEmpty(msglist)){
				if (TextUtils.isEmpty(cntlist)){
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(null);
				}else{
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(cntlist);
				}
			}else{
				if (TextUtils.isEmpty(cntlist)){
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(msglist);
				}else{
					holder.layout_content_ex.setVisibility(View.VISIBLE);
					holder.textview_content.setText(msglist);
					holder.textview_content_ex.setText(cntlist);
				}
			}
			
			
			// Both buttons are hidden first because a recycled view may still show one from a
			// previous node.
			holder.textview_button1.setVisibility(View.GONE);
			holder.textview_button2.setVisibility(View.GONE);
			if (node.getIs_view_delivery_detail() && node.getDelivery() != null){
				// the second button is used when both content blocks are shown
				YkTextView button = null;
				if (!TextUtils.isEmpty(msglist) && !TextUtils.isEmpty(cntlist)){
					button = holder.textview_button2;
				}else{
					button = holder.textview_button1;
				}
				button.setVisibility(View.VISIBLE);
				button.setText("查看物流详情");
				button.setOnClickListener(this);
				button.setTag(R.string.yk_listview_linedata_typekey, TYPE_VIEW_DELIVERY_DETAIL);
				button.setTag(R.string.yk_listview_linedata_key, node);
			}
			
			// Edit-apply takes priority over edit-delivery, because there is only one ok button.
			if (node.getIs_edit_apply()){
				holder.layout_button.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText("编辑申请");
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, TYPE_EDIT_APPLY);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, node);
			}else if (node.getIs_edit_delivery()){
				holder.layout_button.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText("编辑物流信息");
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, TYPE_MODIFY_DELIVERY);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, node);
			}else{
				holder.layout_button.setVisibility(View.GONE);
				// Clearing the listener stops a hidden, recycled button from firing an action left
				// over from another node.
				holder.textview_buttonok.setOnClickListener(null);
			}
		}else if (type == ITEM_VIEW_TYPE_INFOx){
			view = ViewHolder.selneria_refund_itemsubx_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_refund_itemsubx_ViewHolder holder = (ViewHolder.selneria_refund_itemsubx_ViewHolder) view.getTag();
			RefundDetailNode node = (RefundDetailNode) linedata.data;
			holder.textview_date.setText(node.getCreated_time()>0 ? DateTimeUtil.formatCommonDateTime(node.getCreated_time()*1000) : "");
			holder.textview_title.setText(node.getTitle());
			
			String msglist = getMessage(node.getMessages());
			String cntlist = getMessage(node.getContents());
			if (TextUtils.isEmpty(msglist)){
				if (TextUtils.isEmpty(cntlist)){
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(null);
				}else{
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(cntlist);
				}
			}else{
				if (TextUtils.isEmpty(cntlist)){
					holder.layout_content_ex.setVisibility(View.GONE);
					holder.textview_content.setText(msglist);
				}else{
					holder.layout_content_ex.setVisibility(View.VISIBLE);
					holder.textview_content.setText(msglist);
					holder.textview_content_ex.setText(cntlist);
				}
			}
			
			// A countdown is set only when messages are non-empty and timeout_time is positive. It
			// passes "#clock#" as the marker and timeout_time*1000 as the timeout. The other two
			// branches call stopBroadcast instead.
			if (TextUtils.isEmpty(msglist)){
				holder.textview_content.stopBroadcast();
			}else if (node.getTimeout_time() > 0){
				holder.textview_content.setTextTimer(msglist, "#clock#", System.currentTimeMillis(), System.currentTimeMillis(), node.getTimeout_time() * 1000, new YkTextViewHB.YkTextViewHBCallback() {
					@Override
					public void YkTextViewHB_timeOver() {
						// The countdown's expiry callback refreshes the adapter through
						// inner_afterDataChanged.
						RefundDetailAdapter.this.inner_afterDataChanged();
					}
				});
			}else{
				holder.textview_content.stopBroadcast();
			}
			
			
			// is_again takes priority over is_submit_delivery on the single ok button.
			if (node.getIs_again()){
				holder.layout_button.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText("再次申请");
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, TYPE_AGAIN);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, node);
			}else if (node.getIs_submit_delivery()){
				holder.layout_button.setVisibility(View.VISIBLE);
				holder.textview_buttonok.setText("提交物流信息");
				holder.textview_buttonok.setOnClickListener(this);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, TYPE_SUBMIT_DELIVERY);
				holder.textview_buttonok.setTag(R.string.yk_listview_linedata_key, node);
			}else{
				holder.layout_button.setVisibility(View.GONE);
				holder.textview_buttonok.setOnClickListener(null);
			}
		}else if (type == ITEM_VIEW_TYPE_SPACE){
			// The base adapter builds spacer rows from the LineData height and the optional
			// setDataEx colour.
			view = super.getViewSpaceline(convertView, parent, linedata);
		}else if (type == ITEM_VIEW_TYPE_TITLE){
			RefundDetail refund = (RefundDetail) linedata.data;
			
			// refund_type 1 uses the state3 layout and any other value uses state5. The holder is
			// created fresh and bound with findView on every call rather than read from the view
			// tag.
			if (refund.getRefund_type() == 1){
				view = ViewHolder.selneria_refund_itemstate3_ViewHolder.checkCreateView(inflater, convertView, parent);
			}else{
				view = ViewHolder.selneria_refund_itemstate5_ViewHolder.checkCreateView(inflater, convertView, parent);
			}
			
			ViewHolder.selneria_refund_itemstate_ViewHolder holder = new ViewHolder.selneria_refund_itemstate_ViewHolder();
			holder.findView(view);
			
			// Type 2 gets five step labels and type 1 gets three. Any other type keeps the labels
			// already in the layout.
			if (refund.getRefund_type() == 2){
				holder.textview_text1.setText("申请退货");
				holder.textview_text2.setText("商家处理");
				holder.textview_text3.setText("退货给商家");
				holder.textview_text4.setText("商家确认");
				holder.textview_text5.setText("退款完成");
			}else if (refund.getRefund_type() == 1){
				holder.textview_text1.setText("申请退货");
				holder.textview_text2.setText("商家处理");
				holder.textview_text3.setText("退款完成");
			}
			
			// Pink comes from the beautymall resources and gray from yuikelib's.
			int colorPink = impl.getActivityk().getResources().getColor(com.selneria.beautymall.R.color.selneria_color_pink);
			int colorGray = impl.getActivityk().getResources().getColor(R.color.selneria_color_gray);
			
			
			// progress_index k colours steps 1..k and separators 2..k. For example, 3 makes images
			// and texts 1 to 3 red or pink, separators 2 and 3 pink, and separators 4 and 5 gray.
			// A value of 0 leaves everything gray.
			holder.textview_image1.setBackgroundResource(refund.getProgress_index() >= 1 ? com.selneria.beautymall.R.drawable.refund_img_red : com.selneria.beautymall.R.drawable.refund_img_gray);
			holder.textview_text1.setTextColor(refund.getProgress_index() >= 1 ? colorPink : colorGray);
			holder.lineview_sep2.setBackgroundColor(refund.getProgress_index() >= 2 ? colorPink : colorGray);
			
			holder.textview_image2.setBackgroundResource(refund.getProgress_index() >= 2 ? com.selneria.beautymall.R.drawable.refund_img_red : com.selneria.beautymall.R.drawable.refund_img_gray);
			holder.textview_text2.setTextColor(refund.getProgress_index() >= 2 ? colorPink : colorGray);
			holder.lineview_sep3.setBackgroundColor(refund.getProgress_index() >= 3 ? colorPink : colorGray);
			
			holder.textview_image3.setBackgroundResource(refund.getProgress_index() >= 3 ? com.selneria.beautymall.R.drawable.refund_img_red : com.selneria.beautymall.R.drawable.refund_img_gray);
			holder.textview_text3.setTextColor(refund.getProgress_index() >= 3 ? colorPink : colorGray);
			holder.lineview_sep4.setBackgroundColor(refund.getProgress_index() >= 4 ? colorPink : colorGray);
			
			holder.textview_image4.setBackgroundResource(refund.getProgress_index() >= 4 ? com.selneria.beautymall.R.drawable.refund_img_red : com.selneria.beautymall.R.drawable.refund_img_gray);
			holder.textview_text4.setTextColor(refund.getProgress_index() >= 4 ? colorPink : colorGray);
			holder.lineview_sep5.setBackgroundColor(refund.getProgress_index() >= 5 ? colorPink : colorGray);
			
			holder.textview_image5.setBackgroundResource(refund.getProgress_index() >= 5 ? com.selneria.beautymall.R.drawable.refund_img_red : com.selneria.beautymall.R.drawable.refund_img_gray);
			holder.textview_text5.setTextColor(refund.getProgress_index() >= 5 ? colorPink : colorGray);
		}else{
			// A type with no branch returns convertView unchanged.
			view = convertView;
		}
		return view;
	}
	
	/**
	 * Joins the entries with newlines, and a null list yields "". Each entry is prefixed with "\n"
	 * and the result is trimmed, so ["a","b"] gives "\na\nb", which becomes "a\nb". An empty list
	 * also yields "".
	 */
	private static String getMessage(ArrayList<String> messages){
		if (messages == null){
			return "";
		}
		StringBuilder sbd = new StringBuilder();
		for (String temp : messages){
			sbd.append("\n"+temp);
		}
		return sbd.toString().trim();
	}
}
