/*
 * Hosts MyCommentPagerFragment together with the reply input bar used to answer a comment message.
 * The fragment is added under a fixed tag unless one already exists. Photo show and hide are
 * passed on to it through that tag. A reply target must first be set by onCmtActivityReplyComment
 * before the send button posts a reply. Growth of the root height is read as the keyboard closing,
 * which cancels the input and tidies its text. The layout listener that detects this is removed in
 * finish.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.Message;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

public class MyCommentActivity extends BaseFragmentActivity implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Tag under which the pager fragment is added and later looked up.
	 */
	private static final String FRAGMENT_YUIKECONTENT = "yuikecontent";
	
	private ViewHolder.selneria_mycomment_activity_ViewHolder holder = null;
	/**
	 * Last root height that onGlobalLayout adopted as its baseline.
	 */
	private int onGlobalLayout_lastvalue = 0;
	/**
	 * Message being answered; send is ignored for a logged-in user while it is null.
	 */
	private Message current_reply_message = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_mycomment_activity);
		
		holder = new ViewHolder.selneria_mycomment_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText(R.string.msgc_title);
		
		holder.image_send.setOnClickListener(this);

		// An empty bundle is passed as the fragment's arguments.
		Bundle bundle = new Bundle();
		
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction trans = manager.beginTransaction();
		// A new instance is built on every onCreate but is only added when no tagged fragment
		// exists; otherwise it is dropped and an empty transaction is committed.
		MyCommentPagerFragment fragment = (MyCommentPagerFragment) Fragment.instantiate(this, MyCommentPagerFragment.class.getName(),bundle);
		if(manager.findFragmentByTag(FRAGMENT_YUIKECONTENT) == null){
			trans.add(R.id.yuikecontent_mycomment, fragment, FRAGMENT_YUIKECONTENT);
		}
		trans.commit();
		// Forces the commit through now, so the tag lookups in the photo callbacks find the
		// fragment.
		manager.executePendingTransactions();
		
		holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	
	@Override
	public void onClick(View view) {
		if(view == holder.xheadctrl_rightbutton || view == holder.xheadctrl_rightlayout_bubble){
			Yuikelib.appContext.yuikelib_startFeedbackActivity(this);
		}
		if(view == holder.image_send){
			// A user who is not signed in, or is anonymous, is routed to login and nothing is
			// sent.
			if(!YkUser.isAuthed() || YkUser.isAnonyUserType()){
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}else{
				if(current_reply_message == null) return;
				
				Comment comment_object = current_reply_message.getContent().getComment_object();
				Comment who_reply = current_reply_message.getContent().getWho_reply();
				
				// Sends a reply for the commented object's type and id, aimed at the comment whose
				// id comes from who_reply.
				String objtype = SelneriaModel.OBJTYPE_int2str(comment_object.getObject_type());
				
				onCommentSend(holder.edit_input, objtype, comment_object.getObject_id(), who_reply.getId());
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finish() {
		onCommentCancel(holder.edit_input);
		// Detaches the layout listener before the activity finishes.
		holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.finish();
	}

	@Override
	public void onGlobalLayout() {
		int currentvalue = holder.rootlayout.getHeight();
		// Height growth of at least 100 dp counts as the keyboard closing; for example, at density
		// 3 a jump from 1000 to 1400 px (400 ≥ 300) cancels input and replaces every whitespace
		// character with a space, then trims the text.
		if(currentvalue - onGlobalLayout_lastvalue >= 100*Yuikelib.getScreenDensity()){
			onCommentCancel(holder.edit_input);
			
			String strtemp = holder.edit_input.getText().toString();
			if(strtemp != null){
				strtemp = strtemp.replaceAll("\\s", " ");
				strtemp = strtemp.trim();
				holder.edit_input.setText(strtemp);
			}
		}
		// Only changes of at least 50 dp in either direction update the baseline, so minor
		// relayouts are ignored.
		if(Math.abs(currentvalue - onGlobalLayout_lastvalue) >= 50*Yuikelib.getScreenDensity()){
			onGlobalLayout_lastvalue = currentvalue;
		}
	}

	public void onCmtActivityReplyComment(Message message){
		if(message == null) return;
		
		current_reply_message = message;
		
		// The input bar is only shown once a reply target is known.
		holder.inputlayout.setVisibility(View.VISIBLE);

		onCommentReq(holder.edit_input);
		
		holder.edit_input.setHint("回复"+message.getContent().getWho_reply().getUser_name()+":");
	}
	
	public void onCmtActivityKeyboardCancel(){
		onCommentCancel(holder.edit_input);
	}

	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		
		// Assumes the tagged fragment exists; it is added in onCreate.
		MyCommentPagerFragment fragment = (MyCommentPagerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		fragment.onPhotoHide();
	}

	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		
		MyCommentPagerFragment fragment = (MyCommentPagerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		fragment.onPhotoShow();
	}

}
