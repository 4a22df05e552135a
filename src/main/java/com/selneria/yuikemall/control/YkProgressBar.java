/*
 * A ProgressBar that hands layout rules taken from its XML attributes to a YkLayoutRegular helper,
 * which edits the layout params each time they are set. Only the constructors that take attrs
 * create the helper. After ykLayoutRelease drops it, params pass through unchanged.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class YkProgressBar extends ProgressBar implements YkLayoutRelease {

	/**
	 * Stays null with the single-argument constructor, so that path never edits params.
	 */
	private YkLayoutRegular layoutRegular = null;

	public YkProgressBar(Context context) {
		super(context);
	}

	public YkProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);		
		//////////////////////////////////////////////////////////////////////////
		//根据attr处理常用属性，这是必须的！
		//如果是XML直接加载的控件，需要这么来一次！要不然layoutRegular空得烦心
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
		}
		//////////////////////////////////////////////////////////////////////////
	}

	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}

	public YkProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		//////////////////////////////////////////////////////////////////////////
		//根据attr处理常用属性，这是必须的！
		//如果是XML直接加载的控件，需要这么来一次！要不然layoutRegular空得烦心
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
		}
		//////////////////////////////////////////////////////////////////////////
	}

	/**
	 * The helper adjusts params before super stores them, so the edited values are the ones
	 * applied.
	 */
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		//////////////////////////////////////////////////////////////////////////
		if(layoutRegular!=null)layoutRegular.upsetLayoutParams(params,this);
		//////////////////////////////////////////////////////////////////////////
		super.setLayoutParams(params);
	}
}
