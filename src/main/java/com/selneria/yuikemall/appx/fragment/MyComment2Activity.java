/*
 * Hosts MyCommentChatFragment and the reply input bar beneath it. The fragment is added once under
 * a fixed tag, and photo show and hide events are forwarded to it through that tag.
 * onCmtActivityReplyComment stores the message being answered, shows the input bar and raises the
 * comment input. The send button then posts a reply for that message's object. A global layout
 * listener watches the root height to notice the keyboard closing, and it is removed in finish.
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

public class MyComment2Activity extends BaseFragmentActivity implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Fixed tag for looking up the hosted fragment; checking it keeps a recreated activity from
	 * adding a second fragment.
	 */
	private static final String FRAGMENT_YUIKECONTENT = "yuikecontent";
	
	private ViewHolder.selneria_mycomment_activity_ViewHolder holder = null;
	/**
	 * Root height used as the baseline in onGlobalLayout; it only moves on large changes.
	 */
	private int onGlobalLayout_lastvalue = 0;
	/**
	 * Set by onCmtActivityReplyComment; until then the send button does nothing for a logged-in
	 * user.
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

		FragmentManager manager = getSupportFragmentManager();
		if(manager.findFragmentByTag(FRAGMENT_YUIKECONTENT) == null){
			FragmentTransaction trans = manager.beginTransaction();
			MyCommentChatFragment fragment = (MyCommentChatFragment) Fragment.instantiate(getActivityk(), MyCommentChatFragment.class.getName());
			trans.add(R.id.yuikecontent_mycomment, fragment, FRAGMENT_YUIKECONTENT);
			trans.commit();
		}
		// Runs the commit at once, so the fragment can be found by tag right after onCreate.
		manager.executePendingTransactions();
		
		holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	
	@Override
	public void onClick(View view) {
		// Neither of these header views gets this listener in this class, so this branch only runs
		// if it is attached elsewhere.
		if(view == holder.xheadctrl_rightbutton || view == holder.xheadctrl_rightlayout_bubble){
			Yuikelib.appContext.yuikelib_startFeedbackActivity(this);
		}
		if(view == holder.image_send){
			// Unauthenticated or anonymous users are sent to the login screen instead of sending.
			if(!YkUser.isAuthed() || YkUser.isAnonyUserType()){
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}else{
				if(current_reply_message == null) return;
				
				Comment comment_object = current_reply_message.getContent().getComment_object();
				Comment who_reply = current_reply_message.getContent().getWho_reply();
				
				// The reply targets the commented object by its type string and id, and names the
				// comment being answered by its id.
				String objtype = SelneriaModel.OBJTYPE_int2str(comment_object.getObject_type());
				
				onCommentSend(holder.edit_input, objtype, comment_object.getObject_id(), who_reply.getId());
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finish() {
		onCommentCancel(holder.edit_input);
		// Removes the layout listener so the view tree no longer calls back into a finishing
		// activity.
		holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.finish();
	}

	@Override
	public void onGlobalLayout() {
		int currentvalue = holder.rootlayout.getHeight();
		// A root growth of at least 100 dp is taken as the keyboard closing: at density 2, growing
		// from 900 to 1200 px gives 300 ≥ 200, so input is cancelled, each whitespace character
		// becomes a space and the ends are trimmed.
		if(currentvalue - onGlobalLayout_lastvalue >= 100*Yuikelib.getScreenDensity()){
			onCommentCancel(holder.edit_input);
			
			String strtemp = holder.edit_input.getText().toString();
			if(strtemp != null){
				strtemp = strtemp.replaceAll("\\s", " ");
				strtemp = strtemp.trim();
				holder.edit_input.setText(strtemp);
			}
		}
		// The baseline moves only on changes of at least 50 dp, so small layout jitter does not
		// shift it.
		if(Math.abs(currentvalue - onGlobalLayout_lastvalue) >= 50*Yuikelib.getScreenDensity()){
			onGlobalLayout_lastvalue = currentvalue;
		}
	}

	public void onCmtActivityReplyComment(Message message){
		if(message == null) return;
		
		current_reply_message = message;
		
		holder.inputlayout.setVisibility(View.VISIBLE);

		onCommentReq(holder.edit_input);
		
		// The hint names the user being replied to.
		holder.edit_input.setHint("回复"+message.getContent().getWho_reply().getUser_name()+":");
	}
	
	public void onCmtActivityKeyboardCancel(){
		onCommentCancel(holder.edit_input);
	}

	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		
		MyCommentChatFragment fragment = (MyCommentChatFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		// Relies on the fragment added in onCreate still being attached under the tag.
		fragment.onPhotoHide();
	}

	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		
		MyCommentChatFragment fragment = (MyCommentChatFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		fragment.onPhotoShow();
	}

}
