/*
 * Adds configurable layout rules to a plain View. When built from XML attributes it creates a
 * YkLayoutRegular that adjusts layout params in setLayoutParams and overrides the measured size in
 * onMeasure, and ykLayoutRelease drops it, which turns all those rules off. For views not marked
 * resizeable, onMeasure remembers the last pair of measure specs and reuses the previous size when
 * they repeat, and clearResizeCache forgets them. Static helpers draw a bitmap in three slices so
 * its ends scale evenly while its middle stretches.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class YkView extends View implements YkLayoutResizeable,YkLayoutRelease {
	
	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}
	/**
	 * Rounds each value to the nearest pixel, so 2.5 becomes 3.
	 */
	public void setPadding(float left,float top,float right,float bottom) {
		super.setPadding(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
	}

	private YkLayoutRegular layoutRegular = null;
	/**
	 * No attributes here, so layoutRegular stays null and every layout rule is off.
	 */
	public YkView(Context context) {
		super(context);
	}

	public YkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
		}
	}

	public YkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
		}
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {

		// Lets layoutRegular change the params before super stores them.
		if (layoutRegular != null) {
			layoutRegular.upsetLayoutParams(params, this);
		}

		super.setLayoutParams(params);
	}

	// /////////////////////////////////////// 绘图的缩放方法 start
	protected static void drawBitmap_v(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint) {
		// With a source 20 wide and 40 tall this is 19, giving a top slice of 19 rows, a middle of
		// 2 and a bottom of 19.
		int khHalfx = src.height() / 2 - 1 ;

		Rect sourceT = new Rect(src.left, src.top, src.right, src.top + khHalfx);
		Rect sourceM = new Rect(src.left, src.top + khHalfx, src.right, src.bottom - khHalfx);
		Rect sourceB = new Rect(src.left, src.bottom - khHalfx, src.right, src.bottom);

		// End slices keep the source aspect ratio: a destination 40 wide gives 19 * 40 / 20 = 38
		// units each, and only the middle absorbs the rest of the height.
		float xhHalfx = 1.0f * khHalfx * dst.width() / src.width();

		RectF targetT = new RectF(dst.left, dst.top, dst.right, dst.top + xhHalfx);
		RectF targetM = new RectF(dst.left, dst.top + xhHalfx, dst.right, dst.bottom - xhHalfx);
		RectF targetB = new RectF(dst.left, dst.bottom - xhHalfx, dst.right, dst.bottom);

		canvas.drawBitmap(bitmap, sourceT, targetT, paint);
		canvas.drawBitmap(bitmap, sourceM, targetM, paint);
		canvas.drawBitmap(bitmap, sourceB, targetB, paint);
	}

	protected static void drawBitmap_h(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint) {
		// The horizontal mirror of drawBitmap_v: left and right slices keep their aspect ratio
		// from the destination height while the middle stretches across.
		int kwHalfx = src.width() / 2 - 1 ;

		Rect sourceL = new Rect(src.left, src.top, src.left + kwHalfx, src.bottom);
		Rect sourceM = new Rect(src.left + kwHalfx, src.top, src.right - kwHalfx, src.bottom);
		Rect sourceR = new Rect(src.right - kwHalfx, src.top, src.right, src.bottom);

		float xwHalfx = 1.0f * kwHalfx * dst.height() / src.height();

		RectF targetL = new RectF(dst.left, dst.top, dst.left + xwHalfx, dst.bottom);
		RectF targetM = new RectF(dst.left + xwHalfx, dst.top, dst.right - xwHalfx, dst.bottom);
		RectF targetR = new RectF(dst.right - xwHalfx, dst.top, dst.right, dst.bottom);

		canvas.drawBitmap(bitmap, sourceL, targetL, paint);
		canvas.drawBitmap(bitmap, sourceM, targetM, paint);
		canvas.drawBitmap(bitmap, sourceR, targetR, paint);
	}

	protected static void drawBitmap_hm(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint) {
		canvas.drawBitmap(bitmap, src, dst, paint);
	}

	// /////////////////////////////////////// 绘图的缩放方法 end

	//////////////////// 静态优化
	@Override
	public boolean debug_hasvResizeable() {
		return layoutRegular == null ? false : layoutRegular.ykResizeable_hasv_debug;
	}
	
	@Override
	public void clearResizeCache() {
		// Integer.MIN_VALUE means nothing is cached, so the next onMeasure measures fully.
		if(onMeasure_widthMeasureSpec!=Integer.MIN_VALUE) {
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
		}
	}
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
	private int onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {//最原始的布局
	}
	
	//////////////////// 静态优化END

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (layoutRegular != null && !layoutRegular.ykResizeable) {//非动态界面情况，可以使用静态优化方案，减少系统层onMeasure的调用
			if(onMeasure_widthMeasureSpec == widthMeasureSpec && heightMeasureSpec == onMeasure_heightMeasureSpec) {
				// Reuses the previous size; setMeasuredDimension must still be called before
				// returning from onMeasure.
				setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
				return;
			}
			onMeasure_widthMeasureSpec = widthMeasureSpec;
			onMeasure_heightMeasureSpec = heightMeasureSpec;
		}
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (layoutRegular != null) {
			int org_measured_w = getMeasuredWidth();
			int org_measured_h = getMeasuredHeight();
			// A width ratio of 2 on a height of 100 gives width 50.
			if (layoutRegular.set_measure_width_ratio != null) { // 强制通过高度来计算宽度，这样可以达到等比缩放
				double ratio = layoutRegular.set_measure_width_ratio;
				// 强制指定高度缩放
				int width = (int) Math.round(getMeasuredHeight() * 1.0d / ratio);
				setMeasuredDimension(width, getMeasuredHeight());
			}

			// Runs after the width rule and uses its result, so a height ratio of 0.5 on width 200
			// gives height 100.
			if (layoutRegular.set_measure_height_ratio != null) { // 强制通过宽度来计算高度，这样可以达到等比缩放
				double ratio = layoutRegular.set_measure_height_ratio;
				int height = (int) Math.round(getMeasuredWidth() * ratio);
				setMeasuredDimension(getMeasuredWidth(), height);
			}

			// Copies the width of the sibling with this id in the parent, using whatever size that
			// sibling last measured, so the parent should measure it first.
			if (layoutRegular.set_measure_width_aspre > 0) {
				ViewGroup parent = (ViewGroup) getParent();
				View preView = parent.findViewById(layoutRegular.set_measure_width_aspre);
				int preWidth_spec = preView.getMeasuredWidth();
				setMeasuredDimension(preWidth_spec, getMeasuredHeight());
			}
			if( layoutRegular.set_measure_height_aspre > 0 ) {
				ViewGroup parent = (ViewGroup) getParent();
				View preView = parent.findViewById(layoutRegular.set_measure_height_aspre);
				int preHeight_spec = preView.getMeasuredHeight();
				setMeasuredDimension(getMeasuredWidth(), preHeight_spec);
			}
			// Only grows the size: the larger of the sibling's size and this view's own is kept.
			if(layoutRegular.min_measure_width_aspre > 0) {
				ViewGroup parent = (ViewGroup) getParent();
				View preView = parent.findViewById(layoutRegular.min_measure_width_aspre);
				int preWidth_spec = preView.getMeasuredWidth();
				setMeasuredDimension(Math.max(preWidth_spec, getMeasuredWidth()), getMeasuredHeight());
			}
			if(layoutRegular.min_measure_height_aspre > 0) {
				ViewGroup parent = (ViewGroup) getParent();
				View preView = parent.findViewById(layoutRegular.min_measure_height_aspre);
				int preHeight_spec = preView.getMeasuredHeight();
				setMeasuredDimension(getMeasuredWidth(), Math.max(preHeight_spec, getMeasuredHeight()));
			}
			// Applied last, so this minimum width holds over every earlier width rule.
			if(layoutRegular.yklayout_min_width>0 && getMeasuredWidth() < layoutRegular.yklayout_min_width) {
				setMeasuredDimension(layoutRegular.yklayout_min_width, getMeasuredHeight());
			}
		}
	}

}
