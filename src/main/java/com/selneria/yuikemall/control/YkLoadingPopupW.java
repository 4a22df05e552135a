/*
 * Shows a loading overlay as a PopupWindow over a root view, sized to that view at construction,
 * with an optional text label and an optional close button. Callers show it with yk_locate,
 * optionally setting the label first through yk_update, and hide it with yk_dismiss. A flag shared
 * under the object lock makes repeated dismiss calls do nothing until the next show. Close-button
 * clicks go only to the listener set with setOnLoadCloseClickListener.
 */
package com.selneria.yuikemall.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selneria.yuikelib.R;

public class YkLoadingPopupW extends PopupWindow{

	// guards against dismissing the popup more than once
	private boolean yk_dismissed = false;

	/**
	 * loadingCover is the inflated layout that every view lookup in this class runs against;
	 * animation holds the rotation built in the constructor.
	 */
	private View loadingCover;private RotateAnimation animation;
	/**
	 * Anchor for showAtLocation and the source of the popup's width and height.
	 */
	private View rootview;
	private OnLoadCloseClickListener mOnCloseClickListener;
	
	public interface OnLoadCloseClickListener{
		public void onOnLoadCloseClicked(YkLoadingPopupW loadingPopupW);
	}
	
	public YkLoadingPopupW(Context context) {
		super(context);
	}

	public YkLoadingPopupW(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YkLoadingPopupW(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	//activity==this
	public YkLoadingPopupW(Activity activity,boolean canClose){
		// Covers the Activity's whole window by anchoring on the root of its content view.
		this(activity,activity.findViewById(android.R.id.content).getRootView(),canClose);
	}

	public YkLoadingPopupW(Context context,View view,boolean canClose){
		super(view);
		rootview = view;
		// Inflated with a null parent, so the layout's root size params are dropped; the popup
		// size is set just below instead.
		loadingCover = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.selneria_loading_popup, null);
		YkLinearLayout bg = (YkLinearLayout)loadingCover.findViewById(R.id.rootlayout_main);
		bg.setBackgroundResource(R.drawable.selneria_loading_bg);
		this.setContentView(loadingCover);
		// getWidth and getHeight are 0 before the root view has been laid out, so building this
		// too early gives a 0x0 popup.
		this.setWidth(view.getWidth());
		this.setHeight(view.getHeight());
		// Gives the popup a non-null but empty background.
		setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		update();
		///////////拼动画
		animation = new RotateAnimation(0f, 360f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(700);
		animation.setFillAfter(true);
		animation.setRepeatCount(RotateAnimation.INFINITE);
		
		ImageView imageview = (ImageView)loadingCover.findViewById(R.id.selneria_loading_line);
		imageview.setBackgroundResource(R.drawable.selneria_loading_line);
		
		imageview = (ImageView)loadingCover.findViewById(R.id.selneria_loading_close);
		imageview.setImageResource(R.drawable.selneria_loading_cancel);
		// The click only forwards to the listener; the popup does not dismiss itself, and with no
		// listener set the click does nothing.
		imageview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnCloseClickListener!=null){
					mOnCloseClickListener.onOnLoadCloseClicked(YkLoadingPopupW.this);
				}
			}
		});
		
		// canClose sets the visibility of both the divider line and the close button.
		if(!canClose){
			loadingCover.findViewById(R.id.selneria_loading_line).setVisibility(View.GONE);
			loadingCover.findViewById(R.id.selneria_loading_close).setVisibility(View.GONE);
		}
		else{
			loadingCover.findViewById(R.id.selneria_loading_line).setVisibility(View.VISIBLE);
			loadingCover.findViewById(R.id.selneria_loading_close).setVisibility(View.VISIBLE);
		}
		this.setOnDismissListener((new OnDismissListener(){
			@Override
			public void onDismiss() {
			}
		}));
	}

	/**
	 * The flag is reset under the same lock as yk_dismiss, so a dismiss after a new show acts
	 * again; showAtLocation runs outside the lock.
	 */
	public void yk_locate(){
		synchronized(this){
			yk_dismissed = false;
			loadingCover.setVisibility(View.VISIBLE);
		}
		showAtLocation(rootview, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * idx is a string resource id, handed to TextView.setText(int).
	 */
	public void yk_locate(int idx) {
		yk_update(idx);
		yk_locate();
	}

	public void yk_locate(String text) {
		yk_update(text);
		yk_locate();
	}

	/**
	 * Unlike the String overload, this leaves the background and the label visibility as they are.
	 */
	public void yk_update(int idx) {
		TextView textview = (TextView)loadingCover.findViewById(R.id.selneria_loading_text);
		textview.setText(idx);
	}

	public void yk_update(String text) {
		TextView textview = (TextView)loadingCover.findViewById(R.id.selneria_loading_text);
		textview.setText(text);
		YkLinearLayout bg = (YkLinearLayout)loadingCover.findViewById(R.id.rootlayout_main);
		// Null or empty text hides the label and clears the background (resource 0), so only the
		// other parts of the layout stay visible.
		if(TextUtils.isEmpty(text)){
			bg.setBackgroundResource(0);
			textview.setVisibility(View.GONE);
		}
		else{
			bg.setBackgroundResource(R.drawable.selneria_loading_bg);
			textview.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Synchronized so that only the first call acts. Any exception from dismiss is swallowed and
	 * the popup still counts as dismissed. The flag is reset each time yk_locate shows the popup.
	 */
	public synchronized void yk_dismiss(){
		if(!yk_dismissed){
			loadingCover.setVisibility(View.GONE);
			try{dismiss();}catch(Exception e){}
			yk_dismissed = true;
		}
	}
	
	public void setOnLoadCloseClickListener(OnLoadCloseClickListener listener){
		mOnCloseClickListener = listener;
	}
}
