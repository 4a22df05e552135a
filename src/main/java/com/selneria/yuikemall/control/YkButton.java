/*
 * A Button that, when inflated with attributes, creates a YkLayoutRegular helper from them and its
 * background, and lets that helper adjust layout params before they are applied. ykLayoutRelease
 * drops the helper, after which params pass through unchanged.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * 自定义按钮具体实现
 * */
public class YkButton extends Button implements YkLayoutRelease {
	private YkLayoutRegular layoutRegular = null;
	/**
	 * Built in code, the button gets no helper.
	 */
	public YkButton(Context context) {super(context);}
	@Override
	public void ykLayoutRelease() {layoutRegular = null;}
	public YkButton(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	public YkButton(Context context, AttributeSet attrs) {super(context, attrs);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(layoutRegular != null) layoutRegular.upsetLayoutParams(params,this);
		super.setLayoutParams(params);
	}
}
