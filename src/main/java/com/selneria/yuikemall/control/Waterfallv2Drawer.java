/*
 * Draws waterfall-grid cells onto a Canvas: drawItem casts each cell to a WaterfallCellInfo and
 * passes it to the abstract drawPhoto, which subclasses implement. It gives subclasses shared text
 * sizes, one preconfigured Paint and the cell spacing. It also gives them static helpers that
 * either load a raw resource bitmap or stretch bitmaps into target rectangles. Some helpers split
 * a bitmap into three bands so the end bands keep their proportions while the middle band absorbs
 * the stretch.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.BitmapFactoryx;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

import java.io.IOException;
import java.io.InputStream;

public abstract class Waterfallv2Drawer extends CellRenderer
{
	/**
	 * Static values are read once, when the class loads, so Yuikelib must be able to report
	 * density and supply appContext before this class is first used.
	 */
	static public final float DIPx = Yuikelib.getScreenDensity();
	/**
	 * The pixel text sizes come from dimension resources already resolved for the screen density,
	 * so the values can be passed straight to Paint.setTextSize.
	 */
	static public final int selneria_tiny_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_tiny_textsize);
	static public final int selneria_small_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize);
	static public final int selneria_normal_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_normal_textsize);
	static public final int selneria_big_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_big_textsize);
	static public final int selneria_large_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_large_textsize);
	static public final int selneria_vast_textsize = Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_vast_textsize);
	
	protected final Context context;
	protected final Paint mPaint;
	/**
	 * These are per-side insets. Subclasses subtract vSpace from a cell's top and bottom edges and
	 * hSpace from its left and right edges.
	 */
	protected int vSpace;
	protected int hSpace;
	
	public Waterfallv2Drawer(Context context, int vSpace, int hSpace)
	{
		super(context, hSpace, vSpace);
		this.context = context;
		// This single Paint is shared by every draw call of an instance, and subclasses change its
		// color in place. Each draw step must set the color it needs rather than rely on the
		// previous one.
		this.mPaint = createPaint();
		this.vSpace = vSpace;
		this.hSpace = hSpace;
	}
	
	/**
	 * 位图的自绘制功能。
	 */
	abstract public void drawPhoto(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, boolean isClicked);
	
	/**
	 * The cast fails with a ClassCastException for any CellData that is not a
	 * Waterfallv2.WaterfallCellInfo.
	 */
	@Override
	public void drawItem(Canvas canvas, CellData cell, boolean selected)
	{
		drawPhoto(canvas, (Waterfallv2.WaterfallCellInfo)cell, selected);
	}
	
	/**
	 * The flags enable dithering, bitmap filtering and anti-aliasing, which smooths scaled bitmaps
	 * and text edges. The setters then set the same three options again.
	 */
	protected static Paint createPaint()
	{
		Paint mPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		mPaint.setAntiAlias(true);mPaint.setDither(true);mPaint.setFilterBitmap(true);
		return mPaint;
	}
	
	/**
	 * Returns null when reading the raw resource throws an IOException, so callers must handle a
	 * missing bitmap.
	 */
	protected static Bitmap loadBitmap(int idx)
	{
		Bitmap bitmap = null;
		try {
			InputStream is = Yuikelib.appContext.getResources().openRawResource(idx);
			bitmap = BitmapFactoryx.decodeStream(is);
			is.close();
		} catch (IOException e) {}
		
		return bitmap;
	}
	
	
	/**
	 * The coordinate-based overloads forward their arguments unchanged to YkLayoutRegular.
	 */
	protected static void draw_background_w3x_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh,
			Bitmap background_w3x_src, Paint yk_onDraw_mPaint, int background_w3x_leftw, int background_w3x_midw, int background_w3x_rightw)
	{
		YkLayoutRegular.draw_background_w3x_src(canvas, drawox, drawoy, draww, drawh
				, background_w3x_src, yk_onDraw_mPaint, background_w3x_leftw, background_w3x_midw, background_w3x_rightw);
	}
	
	protected static void draw_background_h3_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		YkLayoutRegular.draw_background_h3_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	protected static void draw_background_w3_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		YkLayoutRegular.draw_background_w3_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	protected static void draw_background_x9_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh,
			Bitmap bitmap, Paint yk_onDraw_mPaint
			, Rect background_x9_screensize, Rect background_x9_leftopsize, Rect background_x9_cblocksize)
	{
		YkLayoutRegular.draw_background_x9_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint, 
				background_x9_screensize, background_x9_leftopsize, background_x9_cblocksize);
	}
	
	protected static void draw_background_x9_src2x(Canvas canvas, int drawox, int drawoy, int draww, int drawh,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		YkLayoutRegular.draw_background_x9_src2x(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	/**
	 * The Rect-based overloads unpack the rectangle into origin and size, then call the same
	 * YkLayoutRegular routine as the coordinate overloads.
	 */
	protected static void draw_background_w3x_src(Canvas canvas, Rect drawRect,
			Bitmap background_w3x_src, Paint yk_onDraw_mPaint, int background_w3x_leftw, int background_w3x_midw, int background_w3x_rightw)
	{
		int drawox = drawRect.left;
		int drawoy = drawRect.top;
		int draww = drawRect.width();
		int drawh = drawRect.height();
		YkLayoutRegular.draw_background_w3x_src(canvas, drawox, drawoy, draww, drawh,
				background_w3x_src, yk_onDraw_mPaint, background_w3x_leftw, background_w3x_midw, background_w3x_rightw);
	}
	
	protected static void draw_background_h3_src(Canvas canvas, Rect drawRect,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		int drawox = drawRect.left;
		int drawoy = drawRect.top;
		int draww = drawRect.width();
		int drawh = drawRect.height();
		YkLayoutRegular.draw_background_h3_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	protected static void draw_background_w3_src(Canvas canvas, Rect drawRect,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		int drawox = drawRect.left;
		int drawoy = drawRect.top;
		int draww = drawRect.width();
		int drawh = drawRect.height();
		YkLayoutRegular.draw_background_w3_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	protected static void draw_background_x9_src(Canvas canvas, Rect drawRect,
			Bitmap bitmap, Paint yk_onDraw_mPaint
			, Rect background_x9_screensize, Rect background_x9_leftopsize, Rect background_x9_cblocksize)
	{
		int drawox = drawRect.left;
		int drawoy = drawRect.top;
		int draww = drawRect.width();
		int drawh = drawRect.height();
		YkLayoutRegular.draw_background_x9_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint, 
				background_x9_screensize, background_x9_leftopsize, background_x9_cblocksize);
	}
	
	protected static void draw_background_x9_src2x(Canvas canvas, Rect drawRect,
			Bitmap bitmap, Paint yk_onDraw_mPaint)
	{
		int drawox = drawRect.left;
		int drawoy = drawRect.top;
		int draww = drawRect.width();
		int drawh = drawRect.height();
		YkLayoutRegular.draw_background_x9_src2x(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint);
	}
	
	//目标，按照目标绘制到图片吧
	protected static void draw_background(Canvas canvas, Bitmap bitmap, Rect dst, Paint mPaint)
	{
		// The whole bitmap is scaled into dst with no cropping, so its aspect ratio is lost
		// whenever dst's aspect ratio differs.
		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawBitmap(bitmap, src, dst, mPaint);
	}
	
	/**
	 * Splits src into top, middle and bottom bands and stretches only the middle band vertically.
	 * For a source 10 px tall, khHalfx = 4, which gives a 4-row top cap, a 2-row middle and a
	 * 4-row bottom cap.
	 */
	protected static void drawBitmap_v(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint)
	{
		int khHalfx = src.height() / 2 - 1;
		
		Rect sourceT = new Rect(src.left, src.top, src.right, src.top + khHalfx);
		Rect sourceM = new Rect(src.left, src.top + khHalfx, src.right, src.bottom - khHalfx);
		Rect sourceB = new Rect(src.left, src.bottom - khHalfx, src.right, src.bottom);
		
		// Each cap is scaled by the width ratio, so it keeps its proportions. For example, a 2x10
		// source drawn 3 px wide gives caps 4*3/2 = 6 px tall. The middle band fills whatever
		// height remains.
		float xhHalfx = 1.0f * khHalfx * dst.width() / src.width();
		
		RectF targetT = new RectF(dst.left, dst.top, dst.right, dst.top + xhHalfx);
		RectF targetM = new RectF(dst.left, dst.top + xhHalfx, dst.right, dst.bottom - xhHalfx);
		RectF targetB = new RectF(dst.left, dst.bottom - xhHalfx, dst.right, dst.bottom);
		
		canvas.drawBitmap(bitmap, sourceT, targetT, paint);
		canvas.drawBitmap(bitmap, sourceM, targetM, paint);
		canvas.drawBitmap(bitmap, sourceB, targetB, paint);
	}
	
	/**
	 * This is the horizontal counterpart of drawBitmap_v. It uses left, middle and right bands of
	 * width/2 - 1 columns each, and only the middle band is stretched horizontally.
	 */
	protected static void drawBitmap_h(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint)
	{
		int kwHalfx = src.width() / 2 - 1;
		
		Rect sourceL = new Rect(src.left, src.top, src.left + kwHalfx, src.bottom);
		Rect sourceM = new Rect(src.left + kwHalfx, src.top, src.right - kwHalfx, src.bottom);
		Rect sourceR = new Rect(src.right - kwHalfx, src.top, src.right, src.bottom);
		
		// The end bands are scaled by the height ratio, so they keep their proportions while the
		// middle band fills the remaining width.
		float xwHalfx = 1.0f * kwHalfx * dst.height() / src.height();
		
		RectF targetL = new RectF(dst.left, dst.top, dst.left + xwHalfx, dst.bottom);
		RectF targetM = new RectF(dst.left + xwHalfx, dst.top, dst.right - xwHalfx, dst.bottom);
		RectF targetR = new RectF(dst.right - xwHalfx, dst.top, dst.right, dst.bottom);
		
		canvas.drawBitmap(bitmap, sourceL, targetL, paint);
		canvas.drawBitmap(bitmap, sourceM, targetM, paint);
		canvas.drawBitmap(bitmap, sourceR, targetR, paint);
	}
	
	/**
	 * A plain one-piece stretch of src into dst, used where no cap preservation is wanted.
	 */
	protected static void drawBitmap_hm(Canvas canvas, Bitmap bitmap, Rect src, RectF dst, Paint paint)
	{
		canvas.drawBitmap(bitmap, src, dst, paint);
	}
	
}
