/*
 * Runs a compose screen that shares either an H5ShareInfo or a MyShareNode to Sina Weibo. onCreate
 * reads the share kind, cache type and payload from the Intent, fills in the editor, starts the
 * preview image load and may post an automatic send. The send button checks four things in order:
 * non-empty text, a logged-in non-anonymous user, a loaded image and Weibo authorization. When all
 * pass, it hands the text and payload to MyShareQueue and finishes. User clicks pass through
 * onClick, which stores the view in lastOnClickView so loginokCallback can replay it on the main
 * thread after login.
 */
package com.selneria.yuikemall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.model.H5ShareInfo;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkShareAuthCallback;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

public class MyShareActivity extends BaseFragmentActivity implements View.OnClickListener,YkShareAuthCallback,MyShareEmotionAdapter.EmotionClickedCallback{
	private MyShareEmotionAdapter adapter;
	/**
	 * shareType decides which payload field is filled, and the two flags below mirror it; an
	 * unknown type leaves both flags false, so nothing is loaded or queued.
	 */
	private String shareType=null;
	private MyShareNode dat_sharenode=null;
	private H5ShareInfo dat_h5share=null;
	private boolean is_sharenode=false;
	private boolean is_h5share=false;
	
	private YkFileCacheType fileCacheType=null;
	
	private ViewHolder.selneria_share_activity_ViewHolder holder=null;
	
	private final YkShare sinaweibo=YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);
	
	/**
	 * Holds the trimmed editor text right after it is filled in; a back press finishes without
	 * asking while the text still equals it.
	 */
	private String edit_default="";
	
	/**
	 * The last view the user clicked, replayed once by continueOpCheck after login and then
	 * cleared.
	 */
	private View lastOnClickView=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_share_activity);
		
		holder=new ViewHolder.selneria_share_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		shareType=getIntent().getStringExtra("shareType");
		
		// finish() does not stop onCreate, so the return is needed to keep the later code from
		// running on missing extras.
		if(shareType==null){
			finish();return;
		}

		fileCacheType=(YkFileCacheType)getIntent().getSerializableExtra("fileCacheType");
		
		if(fileCacheType==null){
			finish();return;
		}

		// Matching ignores case, so for example "H5Share" also selects the H5 path.
		if(shareType.equalsIgnoreCase("h5share")){
			dat_h5share=(H5ShareInfo)getIntent().getSerializableExtra("h5share");
			is_h5share=true;
		}else if(shareType.equalsIgnoreCase("sharenode")){
			dat_sharenode=(MyShareNode)getIntent().getSerializableExtra("sharenode");
			is_sharenode=true;
		}
		holder.xheadctrl_leftlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0,7,8,9);
		holder.xheadctrl_lefttext_bubble.setText("关闭");
		
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0,7,8,9);
		holder.xheadctrl_righttext_bubble.setText("发送");
		
		if(is_sharenode){
			holder.xheadctrl_textview.setText("分享到新浪微博");
			holder.share_editor.setHint("说点什么吧~~");
			// Only a share node fills in its title; an H5 share starts with an empty editor and a
			// hint.
			holder.share_editor.setText(dat_sharenode.title);
		}else if(is_h5share){
			holder.xheadctrl_textview.setText("分享到新浪微博");
			holder.share_editor.setHint("说点什么吧~~");
		}
		edit_default=holder.share_editor.getText().toString().trim();
			
		holder.xheadctrl_leftlayout_bubble.setOnClickListener(mBackListener);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.selneria_share_btn_at.setOnClickListener(this);
		holder.selneria_share_btn_emotion.setOnClickListener(this);
		holder.selneria_share_btn_topic.setOnClickListener(this);
			

		YkImageScaleType scale=new YkImageScaleType.ScaleOriginalSize();
		if(is_h5share){
			// The URL is read before setImgUrl replaces it, so the preview uses the original
			// getImgUrl while the queued record carries getImgUrlSrc whenever that is non-empty.
			String imageurl=dat_h5share.getImgUrl();
			
			if(!TextUtils.isEmpty(dat_h5share.getImgUrlSrc())){
				dat_h5share.setImgUrl(dat_h5share.getImgUrlSrc());
			}
			
			loadPhoto(fileCacheType, holder.share_image, imageurl, scale, 0, false);
		}else if(is_sharenode){
			String imageurl=dat_sharenode.imageurl;
			loadPhoto(fileCacheType, holder.share_image, imageurl, scale, 0, false);
		}
		
		// The screen opens with the keyboard up and the emotion panel hidden, matching the face
		// icon.
		Keyboard.showKeyboard(holder.share_editor, this);
		holder.layout_emotion.setVisibility(View.GONE);
		holder.selneria_share_btn_emotion.setImageResource(R.drawable.btn_insert_face);
		holder.share_editor.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the editor closes the emotion panel; returning false lets the EditText
				// still handle the touch for cursor and focus.
				holder.layout_emotion.setVisibility(View.GONE);
				holder.selneria_share_btn_emotion.setImageResource(R.drawable.btn_insert_face);
				return false;
			}
		});
		
		if(sinaweibo.isAuthorized()){
		}
			
		if(is_sharenode && dat_sharenode!=null){
			if(dat_sharenode.autoSendx){
				// Posting defers the automatic send until onCreate has returned; it calls
				// onClickView directly, so lastOnClickView is not set here.
				YkThread.postMainThread(new Runnable() {
					
					@Override
					public void run() {
						onClickView(holder.xheadctrl_rightlayout_bubble);
					}
				});
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also handed to sinaweibo.
		sinaweibo.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void authorizeCallbackStart(YkShare mShare) {
	}

	@Override
	public void authorizeCallbackOk(YkShare mShare) {
	}
	
	@Override
	protected void loginokCallback() {
		super.loginokCallback();
		// Runs only when a user object exists; continueOpCheck then replays any click that was
		// waiting on the login.
		if(YkUser.getUser()!=null) {
			long usertype = YkUser.getUser().getUser_type();
			if (usertype == SelneriaProtocol.YkShareType.YkSinaWeibo.value) {
				authorizeCallbackOk(sinaweibo);
			}
			continueOpCheck();
		}
	}
	
	// replays the click that was interrupted by the login
	private void continueOpCheck(){
		YkThread.postMainThread(new Runnable() {

			@Override
			public void run() {
				if(lastOnClickView!=null){
					onClickView(lastOnClickView);
					lastOnClickView=null;
				}
			}
		});
	}
	
	@Override
	public void authorizeCallbackUserCancel(YkShare mShare) {

	}

	@Override
	public void authorizeCallbackNetworkFail(YkShare mShare,
			Throwable throwable) {
		// Shows the throwable's text, or an empty message when none was given.
		Toastk.makeText(this, throwable==null?"":throwable.toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void authorizeCallbackOtherFail(YkShare mShare, Throwable throwable) {
		Toastk.makeText(this, throwable==null?"":throwable.toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void theEmotionClicked(WbEmotion emotion) {
		int index=holder.share_editor.getSelectionStart();
		Editable edit=holder.share_editor.getEditableText();
		// A cursor that is negative or at the end appends; otherwise the code is inserted.
		// Example: with "ab", emotion str "x" and the cursor at 1, the text becomes "a[x]b"; with
		// the cursor at 2 it becomes "ab[x]".
		if(index < 0 || index >= edit.length() ){ 
			edit.append("["+emotion.str+"]");
	    }else{  
	    	edit.insert(index, "["+emotion.str+"]"); 
	    }
	}

	@Override
	protected boolean onkeyback_activity() {
		String text=holder.share_editor.getText().toString().trim();
		// Text that is empty or unchanged closes at once; edited text asks for confirmation first,
		// and only the positive button finishes.
		if(TextUtils.isEmpty(text) || text.equals(edit_default)){
			finish();
		}else{
			SelneriaAlertDialogk.showDialog(MyShareActivity.this, R.string.share_finish_dialog_info, R.string.btn_sure, R.string.btn_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}, null);
		}
		// Returning true consumes the back key in every case.
		return true;
	}

	@Override
	public void onClick(View v) {
		// Recording the view before dispatch is what lets a login started by this click replay it
		// afterwards.
		lastOnClickView=v;
		onClickView(v);
	}
	
	private void onClickView(View v){
		if(v==holder.xheadctrl_rightlayout_bubble){
			final String text=holder.share_editor.getText().toString().trim();
			// An empty message only shakes the editor and sends nothing.
			if(TextUtils.isEmpty(text)){
				Animation shake = AnimationUtils.loadAnimation(this, R.anim.selneria_shake);
				holder.share_editor.startAnimation(shake);
				return;
			}
			
			// Each failed check returns early, so a later click, or the replay after login, starts
			// the checks again from the top.
			if(!YkUser.isAuthed() || YkUser.isAnonyUserType()){
				loginBySinaWeibo();
				return;
			}
			
			if(!holder.share_image.isSetBitmapCalled()){
				Toastk.makeText(MyShareActivity.this, R.string.prepare_image_waiting, Toast.LENGTH_SHORT).show();
				return;
			}
			

			if(!sinaweibo.isAuthorized()){
				bindSinaWeibo();
				return;
			}
			
			
			
			
			
			// A share node keeps its own positive id; an H5 share, or a node with id 0 or less,
			// gets a fresh id from MyShareQueue.
			int shareUniqueId=0;
			if(is_sharenode){
				shareUniqueId=dat_sharenode.shareUniqueId;
			}
			if(shareUniqueId<=0){
				shareUniqueId=MyShareQueue.getNextShareUniqueId();
			}
			
			if(is_h5share){
				MyShareQueue.addShareQueue(shareUniqueId, dat_h5share, fileCacheType, text,true, true);
			}else if(is_sharenode){
				MyShareQueue.addShareQueue(shareUniqueId, dat_sharenode, fileCacheType, text,true, true);
			}

			// The send branch does not return, but v cannot also match the buttons below, so
			// nothing else runs.
			finish();
		}
		
		if(v==holder.selneria_share_btn_at){
			
		}else if(v==holder.selneria_share_btn_emotion){
			if(holder.layout_emotion.getVisibility()==View.GONE){
				// Opening the panel hides the IME and clears focus so the keyboard and the panel
				// are not shown together.
				Keyboard.hideInputMethod(this);
				holder.share_editor.clearFocus();
				holder.layout_emotion.setVisibility(View.VISIBLE);
				holder.selneria_share_btn_emotion.setImageResource(R.drawable.btn_insert_keyboard);
				
				// The adapter is built on first open only and then reused, with this activity as
				// context, base reference and emotion callback.
				if(adapter==null){
					holder.viewflow.setAdapter(adapter=new MyShareEmotionAdapter(this, this, this));
					holder.viewflow.setFlowIndicator(holder.viewflowindic);
				}
			}else{
				Keyboard.showKeyboard(holder.share_editor, this);
				holder.layout_emotion.setVisibility(View.GONE);
				holder.selneria_share_btn_emotion.setImageResource(R.drawable.btn_insert_face);
			}
			
		}else if(v==holder.selneria_share_btn_topic){
			
		}
	}
	
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		// Reports YkTaskType.Share as the task level for this screen's photo loads.
		return YkTaskType.Share;
	}
}
