/*
 * An image button whose attribute constructors build a layout helper from the attributes and
 * current background, which adjusts each layout params object before the superclass stores it. The
 * one-argument constructor leaves the helper null, and ykLayoutRelease clears it, after which
 * params pass through unchanged.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class YkImageButton extends ImageButton implements YkLayoutRelease {
	
	private YkLayoutRegular layoutRegular = null;
	
	@Override
	public void ykLayoutRelease(){
		this.layoutRegular = null;
	}
	
	public YkImageButton(Context context) {
		super(context);
	}
	public YkImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
		}
	
	}
	public YkImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
		}
	}
	
	/* *****************************************常规功能的封装********************************************/
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		
		if(layoutRegular!=null){
			layoutRegular.upsetLayoutParams(params, this);
		}

		super.setLayoutParams(params);
	}


}
