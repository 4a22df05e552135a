/*
 * Turns pages of conversation lists into list rows and binds them. It puts one fixed row at the
 * top that opens the Taobao message page, then one row per conversation. When data has been set
 * but holds no conversations, an empty-state row follows the top row. Each row root carries its
 * row type, and the conversation for chat rows, as view tags. onClick reads these tags to open
 * either the Taobao page or the chat screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Conversation;
import com.selneria.yuikemall.model.Conversationlist;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class MyCommentChatAdapter extends YkBaseAdapter<Conversationlist> implements View.OnClickListener {
	/**
	 * Three row types; the count is handed to the base adapter.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 3;
	private static final int ITEM_VIEW_TYPE_CHAT = 0;
	private static final int ITEM_VIEW_TYPE_EMPTY = 1;
	private static final int ITEM_VIEW_TYPE_TAOCART = 2;
	
	/**
	 * Asks the base adapter about emptiness in terms of the empty-row type.
	 */
	public boolean isSelneriaEmptyLx(){
		return super.isSelneriaEmpty(ITEM_VIEW_TYPE_EMPTY);
	}
	
	public MyCommentChatAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<Conversationlist> alistsrc, ArrayList<LineData> alistline) {
		// Pages whose chat list is null add no rows.
		for(Conversationlist alist : alistsrc){
			if(alist.getChats() != null){
				for(Conversation conv : alist.getChats()){
					alistline.add(new LineData(ITEM_VIEW_TYPE_CHAT, conv));
				}
			}
		}
		// Marks the last conversation row; with pages of 3 and 2 chats this gives 5 rows with the
		// fifth flagged, then the top row makes 6.
		if(alistline.size() > 0){
			alistline.get(alistline.size() - 1).lastline = true;
		}else{
			// The empty row is added only after data has been set, so before the first load only
			// the top row appears.
			if(isDataSeted()){
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY, null));
			}
		}
		
		// Inserted at index 0 after the lastline marking, so the top row is never the one flagged.
		alistline.add(0, new LineData(ITEM_VIEW_TYPE_TAOCART, null));
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView,
			ViewGroup parent) {
		if(type == ITEM_VIEW_TYPE_TAOCART){
			convertView = ViewHolder.selneria_cart_activity_taocart_ViewHolder.checkCreateView(inflater, convertView, parent);
			
			ViewHolder.selneria_cart_activity_taocart_ViewHolder holder = (ViewHolder.selneria_cart_activity_taocart_ViewHolder) convertView.getTag();
			holder.imageview_single_icon.setText("淘宝客服信息");
			holder.textview_single_info.setText("找不到的信息在这里");
			holder.textview_beautymall.setText("美丽衣橱信息");
			
			holder.rootlayout.setOnClickListener(this);
			// The type tag lets onClick tell the rows apart, since all rows share one listener.
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_TAOCART);
		}
		
		if(type == ITEM_VIEW_TYPE_CHAT){
			convertView = ViewHolder.selneria_item_mycmt_chat_ViewHolder.checkCreateView(inflater, convertView, parent);
			
			ViewHolder.selneria_item_mycmt_chat_ViewHolder holder = (ViewHolder.selneria_item_mycmt_chat_ViewHolder) convertView.getTag();
			
			Conversation conv = (Conversation) linedata.data;
			
			impl.loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, conv.getYour_user().getUser_image_url());
			
			holder.textview_username.setText(conv.getYour_user().getUser_name());

			// The stored time is multiplied by 1000 before formatting as elapsed time; a value of
			// 0 or less clears the text.
			if(conv.getLast_history_time() > 0){
				holder.textview_datetime.setText(DateTimeUtil.formatStringDisplay_timego(conv.getLast_history_time()*1000L));
			}
			else{
				holder.textview_datetime.setText(null);
			}
			holder.textview_content.setText(conv.getLast_history_content());
			// The badge shows the unread count and is hidden when that count is zero.
			holder.selneria_toast_notify.setText("" + conv.getUnread_count());
			holder.selneria_toast_notify.setVisibility(conv.getUnread_count() > 0 ? View.VISIBLE : View.GONE);
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CHAT);
			// The conversation is stored on the row so onClick can open it.
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, conv);
		}
		
		if(type == ITEM_VIEW_TYPE_EMPTY){
			convertView = ViewHolder.selneria_item_mycmt_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			
			ViewHolder.selneria_item_mycmt_empty_ViewHolder holder = (ViewHolder.selneria_item_mycmt_empty_ViewHolder) convertView.getTag();
			
			holder.textview_info.setText("亲，你还没有会话哦～");
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.selneria_cartoon_smile);
		}
		
		return convertView;
	}

	@Override
	public void onClick(View view) {
		int itype = (Integer) view.getTag(R.string.yk_listview_linedata_typekey);
		
		// The Taobao row opens the message URL from the client config; the other branch acts only
		// on chat rows.
		if(itype == ITEM_VIEW_TYPE_TAOCART){
			String url = LcConfigHelper.clientgconfig().getTaobao().getMessage_url();
			BaiChuan.showPage(impl.getActivityk(), view, url, "淘宝消息");
		}else{
			Conversation conv = (Conversation) view.getTag(R.string.yk_listview_linedata_key);
			if(itype == ITEM_VIEW_TYPE_CHAT){
				// Clears the unread count locally and redraws before opening the chat with the
				// brand id and both users' ids, with PopupKeyboard set to false.
				conv.setUnread_count(0L);
				only_notifyDataSetChanged();
				
				AppUtil.startActivity(impl.getActivityk(), MyChatActivity.class, "PopupKeyboard", false,
						"brand_id", conv.getBrand().getId(),
						"your_yk_user_id", conv.getYour_user().getYk_user_id(),
						"my_yk_user_id", conv.getMy_user().getYk_user_id());
			}
		}
	}
	
}
