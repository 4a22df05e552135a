/*
 * Activity base that sets a shared list layout and shows or hides its corner buttons, header-bar
 * parts and footer parts as directed by a ViewStateConfig from the subclass. onCreate sets the
 * content view, binds the view holder, and only then asks for the config and applies it. Header
 * and footer children are set only when their container is VISIBLE; otherwise they keep whatever
 * visibility the layout gives them.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;

public abstract class BaseListViewActivity extends BaseFragmentActivity {
	protected ViewHolder.selneria_listview_activity_ViewHolder holder = null;
	
	/**
	 * Each constant carries the matching View visibility, so value goes straight into
	 * setVisibility.
	 */
	protected enum ViewState {
		VISIBLE(View.VISIBLE),
		GONE(View.GONE);
		
		public final int value;
		private ViewState(int value) {
			this.value = value;
		}
	}

	
	/**
	 * Every field starts as GONE, so a subclass sets only the parts it wants shown.
	 */
	protected class ViewStateConfig {
		public ViewState button_lt = ViewState.GONE;
		public ViewState button_rt = ViewState.GONE;
		public ViewState button_rb = ViewState.GONE;
		
		public ViewState xheadctrl_layout = ViewState.GONE; // 如果全部控制xheadctrl_layout这个就行了，后面7个只在它为VISIBLE时才生效
		public ViewState xheadctrl_textview_layout = ViewState.GONE;
		public ViewState xheadctrl_leftbutton = ViewState.GONE;
		public ViewState xheadctrl_midbutton = ViewState.GONE;
		public ViewState xheadctrl_rightbutton = ViewState.GONE;
		public ViewState xheadctrl_progress = ViewState.GONE;
		public ViewState xheadctrl_rightlayout_bubble = ViewState.GONE; // 右边: 气泡
		
		public ViewState xheadctrl_leftlayout_bubble = ViewState.GONE; // 左边: 气泡,默认隐藏
		
		
		
		public ViewState xfootctrl_layout = ViewState.GONE; // 如果全部控制xfootctrl_layout这个就行了，后面4个可以指定也可以不指定
		public ViewState xfootctrl_layout1 = ViewState.GONE;
		public ViewState xfootctrl_layout2 = ViewState.GONE;
		public ViewState xfootctrl_layout3 = ViewState.GONE;
		public ViewState xfootctrl_layout4 = ViewState.GONE;
		
	}
	
	/**
	 * Called once from onCreate after the holder is bound; a null result would fail on the first
	 * field read.
	 */
	protected abstract ViewStateConfig getViewStateConfig();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.selneria_listview_activity);
		holder = new ViewHolder.selneria_listview_activity_ViewHolder();
		// Looks views up under the content root, so this must follow setContentView.
		holder.findView(this.findViewById(android.R.id.content));

		ViewStateConfig config = getViewStateConfig();
		
		holder.button_lt.setVisibility(config.button_lt.value);
		holder.button_rt.setVisibility(config.button_rt.value);
		// The config field button_rb drives the holder's button_rbx view.
		holder.button_rbx.setVisibility(config.button_rb.value);
		
		holder.xheadctrl_layout.setVisibility(config.xheadctrl_layout.value);
		// Example: xheadctrl_layout GONE with xheadctrl_leftbutton VISIBLE leaves the left button
		// untouched, since the whole header stays hidden.
		if (config.xheadctrl_layout == ViewState.VISIBLE) {
			holder.xheadctrl_textview_layout.setVisibility(config.xheadctrl_textview_layout.value);
			holder.xheadctrl_leftbutton.setVisibility(config.xheadctrl_leftbutton.value);
			holder.xheadctrl_midbutton.setVisibility(config.xheadctrl_midbutton.value);
			holder.xheadctrl_rightbutton.setVisibility(config.xheadctrl_rightbutton.value);
			holder.xheadctrl_progress.setVisibility(config.xheadctrl_progress.value);
			holder.xheadctrl_rightlayout_bubble.setVisibility(config.xheadctrl_rightlayout_bubble.value);

			holder.xheadctrl_leftlayout_bubble.setVisibility(config.xheadctrl_leftlayout_bubble.value);
		}
		
		holder.xfootctrl_layout.setVisibility(config.xfootctrl_layout.value);
		// Same gate for the footer: its four sub-layouts are set only when the footer container is
		// VISIBLE.
		if (config.xfootctrl_layout == ViewState.VISIBLE) {
			holder.xfootctrl_layout1.setVisibility(config.xfootctrl_layout1.value);
			holder.xfootctrl_layout2.setVisibility(config.xfootctrl_layout2.value);
			holder.xfootctrl_layout3.setVisibility(config.xfootctrl_layout3.value);
			holder.xfootctrl_layout4.setVisibility(config.xfootctrl_layout4.value);
		}
	}

}
