/*
 * Lets the user view and edit the contact text stored in the feedback agent's user info, under the
 * "plain" key. onCreate loads the stored value and its last-update time. The header's right button
 * saves the trimmed text back through the agent and closes the screen. Empty input is refused with
 * a toast.
 */
package com.selneria.yuikemall.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;
import com.umeng.fb.util.Helper;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ContactActivity extends BaseFragmentActivity
implements View.OnClickListener
{
	/**
	 * Map key under which both this screen and ConversationActivity store and read the contact
	 * text.
	 */
	public static final String KEY_UMENG_CONTACT_INFO_PLAIN_TEXT = "plain";

	private ViewHolder.selneria_fb_activity_contact_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_fb_activity_contact);
		
		holder = new ViewHolder.selneria_fb_activity_contact_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_textview.setText(com.selneria.yuikelib.R.string.umeng_fb_contact_title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		// The header's right bubble acts as the confirm button; onClick compares the clicked view
		// against it.
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("确定");
		
		String contactInfo = "";
		// Each level of user info may be absent, so the field stays empty unless the "plain" entry
		// exists.
		if (agent.getUserInfo() != null && agent.getUserInfo().getContact() != null
				&& agent.getUserInfo().getContact().containsKey(KEY_UMENG_CONTACT_INFO_PLAIN_TEXT)) {
			contactInfo = agent.getUserInfo().getContact().get(KEY_UMENG_CONTACT_INFO_PLAIN_TEXT);
		}
		holder.umeng_fb_contact_info.setText(contactInfo);
		
		long time = agent.getUserInfoLastUpdateAt();
		// A time of 0 or less means the info has never been saved, and the update label is hidden.
		if (time > 0)
		{
			Date date = new Date(time);
			String prefix = 
					getResources().getString(com.selneria.yuikelib.R.string.umeng_fb_contact_update_at);
			holder.umeng_fb_contact_update_at.setText(prefix
					+ SimpleDateFormat.getDateTimeInstance().format(date));
			holder.umeng_fb_contact_update_at.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.umeng_fb_contact_update_at.setVisibility(View.GONE);
		}

		// An empty contact field opens the keyboard straight away so the user can type.
		if (Helper.isEmpty(contactInfo))
		{
			Keyboard.showKeyboard(holder.umeng_fb_contact_info, ContactActivity.this);
		}
	}

	/**
	 * A field initializer runs during construction, before onCreate, so the agent is ready when
	 * onCreate reads it.
	 */
	private final FeedbackAgent agent = new FeedbackAgent(this);

	@Override
	public void onClick(View v)
	{
		if(v == holder.xheadctrl_rightlayout_bubble)
		{
			UserInfo info = agent.getUserInfo();
			// Missing user info or a missing contact map is replaced with a new one, so saving
			// works on first use; other contact entries are kept.
			if (info == null) {
				info = new UserInfo();
			}
			
			Map<String, String> contact = info.getContact();
			if (contact == null) {
				contact = new HashMap<String, String>();
			}
			
			// Whitespace-only input counts as empty after trim.
			String contactInfo = holder.umeng_fb_contact_info.getEditableText().toString().trim();
			if (TextUtils.isEmpty(contactInfo)) {
				Toastk.makeText(ContactActivity.this, "输入为空！", 0).show();
			}
			else
			{
				contact.put(KEY_UMENG_CONTACT_INFO_PLAIN_TEXT, contactInfo);
				info.setContact(contact);
				agent.setUserInfo(info);
				
				finish();
			}
		}
	}
}
