/*
 * A ListView with a transparent selector. When built from XML attributes, it draws a
 * YkLayoutRegular path background after the superclass onDraw. setBackgroundPathSrc hands a bitmap
 * to the helper and requests a redraw. Detaching from the window clears that bitmap, and
 * ykLayoutRelease drops the helper.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class YkListView extends ListView implements YkPathBackground, YkLayoutRelease {
	
	private YkLayoutRegular layoutRegular = null;
	
	/**
	 * Here layoutRegular stays null, and setBackgroundPathSrc then has nothing to set.
	 */
	public YkListView(Context context) {
		super(context);
		// Color 0 is fully transparent, so touched rows show no selector highlight.
		this.setSelector(new ColorDrawable(0));
	}
	
	public YkListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
		this.setSelector(new ColorDrawable(0));
	}

	public YkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
		this.setSelector(new ColorDrawable(0));
	}
	
	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}
	
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if (layoutRegular != null) {
			layoutRegular.upsetLayoutParams(params, this);
		}
		super.setLayoutParams(params);
	}
	
    
	@Override
	public void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		if (layoutRegular != null) {
			layoutRegular.yk_onDrawPathBackground(canvas, this);
		}
		
	}

	@Override
	public void setBackgroundPathSrc(Bitmap bitmap) {
		if (layoutRegular != null) {
			layoutRegular.setBackgroundPathSrc(bitmap);
		}
		// Requests a redraw even when there is no helper.
		postInvalidate();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (layoutRegular != null) {
			// Drops the bitmap reference once the view leaves the window; a new
			// setBackgroundPathSrc call is needed to draw it again.
			layoutRegular.setBackgroundPathSrc(null);
		}
	}
}
