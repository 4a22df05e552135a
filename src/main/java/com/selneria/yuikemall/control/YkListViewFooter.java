/*
 * A list footer that inflates one layout and shows a hint text or a loading view according to its
 * state. Ready and normal show a hint (the custom text if set, else a string resource), loading
 * shows the loading view, and completed shows an end-of-list text. setState remembers the last
 * state, so changing a hint or the completed text re-applies it. hide and show collapse or restore
 * the content view's height. The default end text is read once from resources and cached in a
 * static field shared by all instances.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneria.widget.Rx;
import com.selneria.yuikelib.R;

public class YkListViewFooter extends LinearLayout 
{
	public final static int STATE_NORMAL 	= 0;
	public final static int STATE_READY 	= 1;
	
	//加载中
	public final static int STATE_LOADING	= 2;
	
	//没更多加载
	public final static int STATE_COMPLETED	= 3;
	
	
	private String hint_ready = null;
	private String hint_normal = null;
	
	/**
	 * -1 means setState has not run yet; setCompletedTip then only stores the text.
	 */
	private int state_bak = -1;
	
	private String xlistview_footer_hint_loadend = null;
	private static String _xlistview_footer_hint_loadend_default = null;
	public static final String xlistview_footer_hint_loadend_default(Context context)
	{
		if (_xlistview_footer_hint_loadend_default == null)
		{
			_xlistview_footer_hint_loadend_default = Rx.getString(R.string.xlistview_footer_hint_loadend);
		}
		return _xlistview_footer_hint_loadend_default;
	}
	
	private View mContentView;
	private View mLoadingView;
	private TextView mHintView;
	
	public void setStringHintReady(String str)
	{
		this.hint_ready = str;
		// Re-applies the remembered state. Before any setState this is -1, which matches no branch
		// and leaves the hint and loading view hidden.
		setState(state_bak);
	}
	
	public void setStringHintNormal(String str)
	{
		this.hint_normal = str;
		setState(state_bak);
	}
	
	public void setState(int state) {
		state_bak = state;
		
		// Everything is hidden first, so each state turns on only what it needs; an unknown state
		// leaves everything hidden.
		mLoadingView.setVisibility(View.GONE);
		mHintView.setVisibility(View.GONE);
		findViewById(R.id.xlistview_footer_topgap).setVisibility(View.GONE);
		findViewById(R.id.xlistview_footer_topgap2).setVisibility(View.GONE);
		if (state == STATE_READY) {
			mHintView.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(hint_ready) == true)
			{
				mHintView.setText(R.string.xlistview_footer_hint_ready);
			}
			else
			{
				mHintView.setText(hint_ready);
			}
		} 
		else if (state == STATE_LOADING) {
			
			mLoadingView.setVisibility(View.VISIBLE);
			
		} 
		else if (state == STATE_NORMAL) {
			
			mHintView.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(hint_normal) == true)
			{
				mHintView.setText(R.string.xlistview_footer_hint_normal);
			}
			else
			{
				mHintView.setText(hint_normal);
			}
			
		}
		else if (state == STATE_COMPLETED)
		{
			mHintView.setVisibility(View.VISIBLE);
			mHintView.setText(xlistview_footer_hint_loadend);
			// The two gap views appear only when the end text differs from the default, for
			// example a custom tip from setCompletedTip.
			if (!xlistview_footer_hint_loadend_default(getContext()).equals(xlistview_footer_hint_loadend))
			{
				findViewById(R.id.xlistview_footer_topgap).setVisibility(View.VISIBLE);
				findViewById(R.id.xlistview_footer_topgap2).setVisibility(View.VISIBLE);
			}
		}
	}
	
	public static interface YkFooterInterface
	{
		void setView_loading();
		
		void setCompletedTip(String cp);
		
		void resetCompletedTip();
	}
	
	public void setCompletedTip(YkFooterInterface parent,String cp)
	{
		this.xlistview_footer_hint_loadend = cp;
		
		if (state_bak != -1)
		{
			setState(state_bak);
		}
		
	}
	
	public void resetCompletedTip(YkFooterInterface parent)
	{
		setCompletedTip(parent,xlistview_footer_hint_loadend_default(this.getContext()));
	}
	
	public YkListViewFooter(Context context) {
		super(context);
		initView(context);
	}
	
	public YkListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	
	/**
	 * 底部间距,单位px
	 * @param height
	 */
	public void setBottomMargin(int height)
	{
		// Negative heights clamp to 0 px.
		if (height < 0) height = 0;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mContentView.getLayoutParams();
		lp.bottomMargin = height;
		mContentView.setLayoutParams(lp);
	}
	
	public int getBottomMargin()
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mContentView.getLayoutParams();
		return lp.bottomMargin;
	}
	
	/**
	 * normal status
	 */
	public void normal() {
		mHintView.setVisibility(View.VISIBLE);
		mLoadingView.setVisibility(View.GONE);
	}
	
	/**
	 * loading status 
	 */
	public void loading() {
		mHintView.setVisibility(View.GONE);
		mLoadingView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * hide footer
	 */
	public void hide() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
		// Height 0 collapses the content while the footer itself stays in the list.
		lp.height = 0;
		mContentView.setLayoutParams(lp);
	}
	
	/**
	 * show footer
	 */
	public void show() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		mContentView.setLayoutParams(lp);
	}
	
	private void initView(Context context) {
		// Starts with the default end text, so the completed state shows it until setCompletedTip
		// changes it.
		xlistview_footer_hint_loadend = xlistview_footer_hint_loadend_default(context);
		
		// Inflated without a root; its layout params come from the addView call below, with full
		// parent width and wrapped height.
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		this.addView(moreView, params);
		mContentView = moreView.findViewById(R.id.xlistview_footer_content);
		mLoadingView = moreView.findViewById(R.id.xlistview_footer_loadinglayout);
		mHintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
		
		// The footer starts in the loading look, but state_bak stays -1 because setState is not
		// called.
		loading();
	}
}
