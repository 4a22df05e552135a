/*
 * Base class for the code that draws a Waterfallv2's non-view cells onto a canvas. The constructor
 * fixes the gaps, which CellSizer copies so the boxes it makes match the insets drawn here, and
 * reads three text sizes from the app's dimensions. Subclasses implement drawItem with the shared
 * paint and the static bitmap helpers. Every helper draws nothing when it is given a null bitmap.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

/**
 * Draws the cells of a Waterfallv2 that are not views. It keeps the gaps between a cell's box and
 * what is drawn in it (horizontalGap/verticalGap, also named paddingX/paddingY), a shared paint,
 * the app's text sizes and helpers that stretch frame bitmaps over a box.
 */
public abstract class CellRenderer
{
	protected final Context context;
	protected final Paint paint;
	/** Screen density: 1 dp in pixels. */
	protected final float scale = Yuikelib.getScreenDensity();

	protected final int horizontalGap;
	protected final int verticalGap;
	protected final int paddingX;
	protected final int paddingY;

	protected final int TEXT_SMALL;
	protected final int TEXT_MEDIUM;
	protected final int TEXT_LARGE;
	/** Size of the plain cell text. */
	protected final int textSize;

	public CellRenderer(Context context, int horizontalGap, int verticalGap)
	{
		this.context = context;
		this.paint = createPaint();
		// paddingX and paddingY are the same values as the gaps under the names the drawing code
		// uses.
		this.horizontalGap = this.paddingX = horizontalGap;
		this.verticalGap = this.paddingY = verticalGap;
		TEXT_SMALL = context.getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize);
		TEXT_MEDIUM = context.getResources().getDimensionPixelSize(R.dimen.selneria_normal_textsize);
		TEXT_LARGE = context.getResources().getDimensionPixelSize(R.dimen.selneria_large_textsize);
		// Plain text uses the medium size, which createTextPaint applies.
		textSize = TEXT_MEDIUM;
	}

	/**
	 * Draws the cell; selected is true while the cell is pressed.
	 */
	public abstract void drawItem(Canvas canvas, CellData cell, boolean selected);

	protected static Paint createPaint()
	{
		// The paint anti-aliases edges and text, and filters and dithers bitmaps drawn scaled.
		Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		return paint;
	}

	protected Paint createTextPaint()
	{
		Paint textPaint = createPaint();
		textPaint.setTextSize(textSize);
		return textPaint;
	}

	/**
	 * Decodes a drawable of the app; null if it cannot be read.
	 */
	protected static Bitmap loadBitmap(int resId)
	{
		return BitmapFactory.decodeResource(Yuikelib.appContext.getResources(), resId);
	}

	/**
	 * Stretches a frame bitmap over the box, keeping its corners at their size (see
	 * YkLayoutRegular.draw_background_x9_src2x).
	 */
	protected static void drawScaledBitmap(Canvas canvas, int left, int top, int width, int height, Bitmap bitmap, Paint paint)
	{
		if (bitmap == null) return;
		YkLayoutRegular.draw_background_x9_src2x(canvas, left, top, width, height, bitmap, paint);
	}

	protected static void drawBitmap(Canvas canvas, Rect rect, Bitmap bitmap, Paint paint)
	{
		// Passes the rectangle on as left, top, width and height.
		drawScaledBitmap(canvas, rect.left, rect.top, rect.width(), rect.height(), bitmap, paint);
	}

	/**
	 * Stretches the whole bitmap over the box, as an overlay drawn on top of the cell.
	 */
	protected static void drawOverlay(Canvas canvas, Bitmap bitmap, Rect rect, Paint paint)
	{
		if (bitmap == null) return;
		// The source rectangle covers the whole bitmap, so it is stretched to fill rect whatever
		// its proportions.
		canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
	}
}
