/*
 * Builds the feedback conversation list: a fixed developer greeting, then each reply of the
 * activity's default conversation, separated by spacer rows. convertModels flattens these into
 * ListItem rows of type 0 (a Reply) or type 1 (an Integer spacer height). createItemView fills a
 * reply row, with developer replies on the left and the others on the right, and hands spacer rows
 * to the base class's simple view.
 */
package com.selneria.yuikemall.feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.selneria.yuikemall.InfoRowHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.model.NoneConfig;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class ConversationAdapter extends DataListAdapter<NoneConfig> {

	final ConversationActivity activity;
	
	public ConversationAdapter(ConversationActivity activity, Context context,
			PhotoHost photoHost) {
		super(context, photoHost, 2);
		this.activity = activity;
		// Reads activity.defaultConversation, so the activity must set it before creating this adapter.
		incrementAndRefresh();
	}

	@Override
	protected void convertModels(ArrayList<NoneConfig> models,
			ArrayList<ListItem> result) {
		
		List<Reply> replies = activity.defaultConversation.getReplyList();
		
		// 类型 1 为空白间隔，0 为回复内容
		if (true) {
			ListItem vSpaceT = new ListItem(1, Integer.valueOf(20));
			result.add(vSpaceT);
			
			ListItem item0 = new ListItem(0, createDevReply("欢迎使用美丽衣橱，有任何疑问和建议请写在这里，我们会尽快回复。同时欢迎添加产品经理QQ：10001。"));
			result.add(item0);
			
			ListItem vSpaceB = new ListItem(1, Integer.valueOf(5));
			result.add(vSpaceB);
		}
		
		// The greeting rows are added before this check, so even with no replies the list shows
		// three rows: a 20 spacer, the greeting and a 5 spacer.
		if (replies == null || replies.size() == 0) {
			return;
		}
		
		if (true) {
			
			for (Reply reply : replies) {
				ListItem item = new ListItem(0, reply);
				result.add(item);
				ListItem vSpace = new ListItem(1, Integer.valueOf(5));
				result.add(vSpace);
			}
			// For n replies the list ends up with 3 + 2n + 1 rows; for example, 2 replies give 8.
			ListItem vSpaceB = new ListItem(1, Integer.valueOf(30));
			result.add(vSpaceB);
			
		}
	}

	/**
	 * Calls the declared five-String DevReply constructor through reflection, passing the content
	 * first and fixed placeholder strings after it. On any failure it prints the trace and returns
	 * null, and createItemView then returns the row without filling it.
	 */
	private DevReply createDevReply(String content) {
		
		DevReply dr = null;
		try {
			Class<DevReply> clazz = DevReply.class;
			Constructor<DevReply> constructor = clazz.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class);
			constructor.setAccessible(true);
			dr = constructor.newInstance(content, "appkey", "userid", "feedback_id", "user_name");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return dr;
	}
	
	@Override
	protected View createItemView(int position, int viewType, ListItem item,
			View convertView, ViewGroup parent) {
		
		View view;
		if (viewType != 1) {
			view = InfoRowHolder.inflate(inflater, convertView, parent);
		} else {
			return super.createSimpleView(convertView, parent, item);
		}
		InfoRowHolder holder = (InfoRowHolder) view.getTag();
		
		Reply reply = (Reply) item.data;
		if (reply != null) {
			String content = reply.getContent();
			if (!(reply instanceof DevReply)) {
				// Removes each " // YkUserId:" marker and its digits from user replies, so "hi //
				// YkUserId:42" shows as "hi".
				content = content.replaceAll(" // YkUserId:[0-9]+",""); 
			}
			
			// Formats the reply time with the default locale's date-time style.
			holder.titleText.setText(SimpleDateFormat.getDateTimeInstance().format(reply.getDatetime()));
			if (reply instanceof DevReply) {
				holder.leftText.setVisibility(View.VISIBLE);
				holder.rightText.setVisibility(View.GONE);
				holder.leftText.setText(content);
			} else {
				holder.leftText.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.rightText.setText(content);
			}
		}
		
		return view;
	}


}
