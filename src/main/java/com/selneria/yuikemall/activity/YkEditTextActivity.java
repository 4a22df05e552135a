/*
 * Shows one text field inside the shared list-activity layout, prefilled from the launching
 * Intent, and returns the edited text as the activity result. onCreate reads the extras and keeps
 * action and lenlimit in fields. The header "保存" bubble calls onClick, which checks the text and
 * sends it back with RESULT_OK.
 */
package com.selneria.yuikemall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.util.Toastk;

public class YkEditTextActivity extends BaseFragmentActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_zcom_list_activity);
		xholder = new ViewHolder.selneria_zcom_list_activity_ViewHolder();
		xholder.findView(findViewById(android.R.id.content));
		xholder.xfootxx.setVisibility(View.GONE);
		xholder.xfootxxy.setVisibility(View.GONE);
		
		// The editor content is attached to scrollview_zcom (third argument true), so zcomholder
		// must look up its views under that container.
		getLayoutInflater().inflate(R.layout.selneria_editview_activity_content, xholder.scrollview_zcom, true);
		zcomholder = new ViewHolder.selneria_editview_activity_content_ViewHolder();
		zcomholder.findView(xholder.scrollview_zcom);
		
		xholder.xheadctrl_textview.setText(getIntent().getStringExtra("title"));
		
		xholder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		xholder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		xholder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		xholder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		xholder.xheadctrl_righttext_bubble.setText("保存");
		
		action = getIntent().getLongExtra("action", -1);
		message = getIntent().getStringExtra("message");
		// An empty extra and the literal text "null" in any case both leave the field blank.
		if(TextUtils.isEmpty(message) || message.equalsIgnoreCase("null"))
			message = null;
		lenlimit = getIntent().getLongExtra("lenlimit", -1);
		long inputType = getIntent().getLongExtra("inputType", -1);
		
		zcomholder.input_text.setText(message);
		// -1 is the default from getLongExtra when the extra is absent, so the input type is only
		// changed when the caller supplied one.
		if(inputType != -1)
			zcomholder.input_text.setInputType((int)inputType);
	}
	
	
	
	private ViewHolder.selneria_zcom_list_activity_ViewHolder xholder = null;
	private ViewHolder.selneria_editview_activity_content_ViewHolder zcomholder = null;
	private long action = -1; 
	private String message = null;
	/**
	 * -1 means no limit; otherwise it caps the saved text's character count.
	 */
	private long lenlimit = -1;
	

	@Override
	public void onClick(View v) {
		if(v == xholder.xheadctrl_rightlayout_bubble){
			String txt = zcomholder.input_text.getText().toString();
			// Empty or over-long text shows a toast and keeps the screen open. For example, with
			// lenlimit 5, "abcdef" (6 chars) is rejected and "abcde" is saved.
			if(TextUtils.isEmpty(txt)) {
				Toastk.makeText(this, "输入为空！", Toast.LENGTH_SHORT).show();
				return;
			}
			if(lenlimit != -1 && txt.length() > lenlimit){
				Toastk.makeText(this, "输入内容过长！", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent i = new Intent();
			// The caller gets back the action it sent, unchanged, under the same extra keys.
			i.putExtra("action", action);
			i.putExtra("message", txt);
			setResult(RESULT_OK, i);
			finish();
		}
	}
	
}
