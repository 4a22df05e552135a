/*
 * A frame holding one zoomable TouchImageView that fills it; callers reach the image view through
 * getImageView to load its image.
 */
package com.selneria.yuikemall.control.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;

/**
 * A gallery page: a zoomable TouchImageView filling the page, whose image the pager adapter's
 * callback loads from the page's URL.
 */
public class UrlTouchImageView extends FrameLayout {

	protected final TouchImageView mImageView;

	public UrlTouchImageView(Context ctx) {
		this(ctx, null);
	}

	public UrlTouchImageView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		mImageView = new TouchImageView(ctx);
		// Matrix scaling lets TouchImageView place the image itself.
		mImageView.setScaleType(ScaleType.MATRIX);
		// Match-parent size gives the image view the page's full size when it measures, which its
		// fitting needs.
		addView(mImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public TouchImageView getImageView() {
		return mImageView;
	}
}
