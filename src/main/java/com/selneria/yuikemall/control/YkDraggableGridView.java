/*
 * A DraggableGridView that, when inflated with attributes, builds a YkLayoutRegular helper from
 * them and its background, and passes every layout-params change through that helper before
 * applying it. ykLayoutRelease clears the helper, after which params are applied unchanged.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 自定义可拖动网格视图具体实现
 * */
public class YkDraggableGridView extends DraggableGridView implements YkLayoutRelease {
	private YkLayoutRegular layoutRegular = null;
	/**
	 * The code-only constructor creates no helper.
	 */
	public YkDraggableGridView(Context context) {super(context);}
	@Override
	public void ykLayoutRelease() {layoutRegular = null;}
	public YkDraggableGridView(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	public YkDraggableGridView(Context context, AttributeSet attrs) {super(context, attrs);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(layoutRegular != null) layoutRegular.upsetLayoutParams(params,this);
		super.setLayoutParams(params);
	}
}
