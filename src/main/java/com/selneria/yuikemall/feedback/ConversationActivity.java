/*
 * Shows the feedback conversation as a pull-to-refresh list and sends new user messages. The list
 * starts with a fixed welcome reply, followed by every reply in the agent's default conversation,
 * with spacer rows between them. Sending needs non-empty input and saved contact info, otherwise
 * it opens ContactActivity. It may tag the message with the user id, then adds it and syncs.
 * Pulling to refresh or load more also syncs, and the sync callbacks redraw the adapter.
 */
package com.selneria.yuikemall.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.umeng.fb.model.UserInfo;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationActivity extends BaseFragmentActivity
implements View.OnClickListener
{
	private ViewHolder.selneria_fb_activity_conversation_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_fb_activity_conversation);
		
		holder = new ViewHolder.selneria_fb_activity_conversation_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		// The agent and defaultConversation must be set before the adapter is created, because the
		// adapter's update method reads defaultConversation.
		agent = new FeedbackAgent(this);
		defaultConversation = agent.getDefaultConversation();

		adapter = new ReplyListAdapter(this, this);
		holder.listview.setAdapter(adapter);
        holder.listview.setPullRefreshEnable(true);
        holder.listview.setPullLoadMoreEnable(true, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                sync();
            }

            @Override
            public void onLoadMore() {
                sync();
            }
        });
		
		holder.xheadctrl_textview.setText("联系美丽衣橱");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		holder.edit_input.setHint(com.selneria.yuikelib.R.string.umeng_fb_reply_content_hint);
		
		// The contact entry is hidden once user info has been saved at least once.
		if (agent.getUserInfoLastUpdateAt() > 0)
		{
			holder.umeng_fb_conversation_contact_entry.setVisibility(View.GONE);
		}
		
		holder.umeng_fb_conversation_contact_entry.setOnClickListener(this);
		holder.image_send.setOnClickListener(this);
		
		holder.listview.setFootStringHintNormal("点击重新加载");
		sync();
	}
	
	@Override
	public void onClick(View v)
	{
		// The contact entry opens ContactActivity; any other click is treated as a send.
		if (v == holder.umeng_fb_conversation_contact_entry)
		{
			AppUtil.startActivity(this, ContactActivity.class);
			return;
		}
		String content = holder.edit_input.getEditableText().toString().trim();
		if (TextUtils.isEmpty(content))
		{
			Toastk.makeText(ConversationActivity.this, "输入为空！", 0).show();
			return;
		}
		
		// Without saved contact text, the message is not sent and the user is taken to
		// ContactActivity instead.
		if (!checkContactInfo())
		{
			AppUtil.startActivity(this, ContactActivity.class);
			return;
		}

		Keyboard.hideInputMethod(holder.edit_input, ConversationActivity.this);
		
		// append the user id tail unless the latest tagged reply already carries the current one
		String tail_prex = String.format(TAIL_PREX, YkUser.getYkUserId());
		boolean changed = true;
		if (defaultConversation.getReplyList() != null)
		{
			// Walks from the newest reply backwards and stops at the first reply that holds the
			// tail marker. The tail is added only if that reply does not end with the current
			// user's tail, or if no tagged reply exists. For user id 42, "hi" becomes "hi //
			// YkUserId:42" unless the last tagged reply already ends with " // YkUserId:42".
			for (int i = defaultConversation.getReplyList().size() - 1; i >= 0; i -= 1)
			{
				Reply replay = defaultConversation.getReplyList().get(i);
				if (replay.getContent() != null)
				{
					if (replay.getContent().indexOf(TAIL_PREX_Tx) >= 0)
					{
						if (replay.getContent().endsWith(tail_prex))
						{
							changed = false;
							break;
						}
						else
						{
							changed = true;
							break;
						}
					}
				}
			}
		}
		if (changed)
		{
			content += tail_prex;
		}
		defaultConversation.addUserReply(content);
		showLoadingDialog();
		sync();
	}
	
	/**
	 * The marker's format matches TAIL_REGEX, which strips the tail again when user replies are
	 * displayed.
	 */
	private static final String TAIL_PREX_Tx = " // YkUserId:";
	private static final String TAIL_PREX = TAIL_PREX_Tx + "%d";
	private static final String TAIL_REGEX = TAIL_PREX_Tx + "[0-9]+";
	
	/**
	 * Returns true only when a non-empty "plain" contact entry is stored. In that case it also
	 * writes the current user id into the remark map and saves the user info through the agent.
	 */
	private boolean checkContactInfo()
	{
		boolean result = false;
		UserInfo info = agent.getUserInfo();
		if (info == null) info = new UserInfo();
		
		Map<String, String> contact = info.getContact();
		if (contact == null) contact = new HashMap<String, String>();
		String contactInfo = contact.get(ContactActivity.KEY_UMENG_CONTACT_INFO_PLAIN_TEXT);

		if (TextUtils.isEmpty(contactInfo))
		{
			result = false;
		}
		else
		{
			result = true;

			//上传信息
			Map<String, String> remark = info.getRemark();
			if (remark == null) {
				remark = new HashMap<String, String>();
			}
			remark.put("YkUserId", "" + YkUser.getYkUserId());
			info.setRemark(remark);

			agent.setUserInfo(info);
		}

		return result;
		
	}
	
	private FeedbackAgent agent;
	Conversation defaultConversation;
	private ReplyListAdapter adapter;

	private void sync()
	{
		// Both callbacks redraw the list and end the refresh and load-more states. Only a
		// completed send clears the input and closes the loading dialog shown by onClick.
		Conversation.SyncListener callback = new Conversation.SyncListener() {

			@Override
			public void onSendUserReply(List<Reply> replyList)
			{
				adapter.inner_afterDataChanged();
                holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
                holder.listview.stopRefresh();
                holder.listview.stopLoadMore();
				holder.edit_input.getEditableText().clear();
				dismissLoadingDialog();
			}

			@Override
			public void onReceiveDevReply(List<DevReply> replyList) {
				adapter.inner_afterDataChanged();
                holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
                holder.listview.stopRefresh();
                holder.listview.stopLoadMore();
			}
		};
		defaultConversation.sync(callback);
		
	}
	
	private class ReplyListAdapter extends YkBaseAdapter<LcNone>
	{
		public ReplyListAdapter(Context context, BaseImpl.BaseImplRefx impl)
		{
			super(context, impl, TYPE_COUNT);
			inner_afterInit();
		}

		private static final int TYPE_ITEM = 0;
		private static final int TYPE_SPACE = 1;
		private static final int TYPE_COUNT = 2;
		
		@Override
		protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline)
		{
			List<Reply> list = defaultConversation.getReplyList();
			
			alistline.add(new LineData(TYPE_SPACE, Integer.valueOf(20)));
			
			alistline.add(new LineData(TYPE_ITEM, createInitDevReply("欢迎使用美丽衣橱，有任何疑问和建议请写在这里，我们会尽快回复。同时欢迎添加产品经理QQ：123456789。")));
			alistline.add(new LineData(TYPE_SPACE, Integer.valueOf(5)));
			
			if(list != null && list.size() > 0)
			{
				for (Reply replay : list)
				{
					alistline.add(new LineData(TYPE_ITEM, replay));
					alistline.add(new LineData(TYPE_SPACE, Integer.valueOf(5)));
				}
				alistline.add(new LineData(TYPE_SPACE, Integer.valueOf(30)));
			}
		}
		
		// DevReply has no public constructor, so the welcome message is built via reflection
		private DevReply createInitDevReply(String content)
		{
			DevReply reply = null;
			try
			{
				Class<DevReply> claszsrc = DevReply.class;
				// Calls the five-String constructor with the welcome text first and fixed strings
				// for the rest. If reflection fails, it returns null, and getView leaves that row
				// unfilled.
				Constructor<DevReply> constructor = claszsrc.getDeclaredConstructor(new Class<?>[]{String.class, String.class, String.class, String.class, String.class});
				constructor.setAccessible(true);
				reply = constructor.newInstance(new Object[]{content, "appkey", "userid", "feedback_id", "user_name"});
			}
			catch (Exception e)
			{
			}
			return reply;
		}

		@Override
		protected View getView(final int position, int type, LineData linedata, View convertView, ViewGroup parent) 
		{
			if(type == TYPE_SPACE)
			{
				convertView = super.getViewSpaceline(convertView, parent, linedata);
			}
			else
			{
				convertView = ViewHolder.selneria_fb_list_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_fb_list_item_ViewHolder holder = (ViewHolder.selneria_fb_list_item_ViewHolder) convertView.getTag();
				Reply replay = (Reply) linedata.data;

				if(replay != null)
				{
					String content = replay.getContent();
					// Only user replies can carry the user-id tail, so developer replies are shown
					// as they are.
					if(!(replay instanceof DevReply))
					{
						content = content.replaceAll(TAIL_REGEX, "");
					}
					
					holder.umeng_fb_reply_date.setText(SimpleDateFormat.getDateTimeInstance().format(replay.getDatetime()));
					// Developer replies show in the left bubble and user replies in the right; the
					// other bubble is hidden, because recycled views may still show it.
					if(replay instanceof DevReply)
					{
						holder.umeng_fb_reply_content_left.setVisibility(View.VISIBLE);
						holder.umeng_fb_reply_content_right.setVisibility(View.GONE);
						holder.umeng_fb_reply_content_left.setText(content);
					}
					else
					{
						holder.umeng_fb_reply_content_left.setVisibility(View.GONE);
						holder.umeng_fb_reply_content_right.setVisibility(View.VISIBLE);
						holder.umeng_fb_reply_content_right.setText(content);
					}
				}
			}
			
			return convertView;
		}
	}

}
