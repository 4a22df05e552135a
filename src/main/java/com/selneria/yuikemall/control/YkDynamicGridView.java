/*
 * A DynamicGridView that, when inflated with attributes, creates a YkLayoutRegular helper from
 * them and its background, and lets that helper adjust any layout params before the view stores
 * them. ykLayoutRelease drops the helper, so later params are applied untouched.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.dynamicgrid.DynamicGridView;

/**
 * 支持动态拖动的网格布局
 * */
public class YkDynamicGridView extends DynamicGridView implements YkLayoutRelease {
	private YkLayoutRegular layoutRegular = null;
	/**
	 * Built from code, the view never gets a helper.
	 */
	public YkDynamicGridView(Context context) {super(context);}
	@Override
	public void ykLayoutRelease() {layoutRegular = null;}
	public YkDynamicGridView(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	public YkDynamicGridView(Context context, AttributeSet attrs) {super(context, attrs);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(layoutRegular != null) layoutRegular.upsetLayoutParams(params,this);
		super.setLayoutParams(params);
	}
}
