/*
 * Shows a plain information screen whose header title and body text come from the "title" and
 * "message" extras of the launching intent. It has a back button in the header.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;

/**
 * 其它的消息，一些说明或关于信息
 */
public class MyMessageActivity extends BaseFragmentActivity {
	private ViewHolder.selneria_message_activity_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_message_activity);
		
		holder = new ViewHolder.selneria_message_activity_ViewHolder();
		// Views are looked up under the content root, so this must run after setContentView or the
		// holder finds nothing.
		holder.findView(findViewById(android.R.id.content));
		
		String title = getIntent().getStringExtra("title");
		String message = getIntent().getStringExtra("message");
		
		holder.xheadctrl_textview.setText(title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		holder.textview_mzsm.setText(message);
		
	}

}
