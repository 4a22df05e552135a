/*
 * Draws waterfall cells onto a Canvas. drawPhoto shrinks each cell's rectangle by hSpace and
 * vSpace, then chooses the drawing by comparing dataType_forlayoutdraw with Discovery ordinals.
 * Title cells draw one line of text. Date cells draw a stretched background, two centred lines and
 * a star badge. Product and line cells draw nothing here. One shared text Paint is reused, so
 * every branch and helper sets its colour, alignment and size before drawing.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Drawer;
import com.selneria.yuikemall.download.YkBitmap;

public class DiscoveryDrawerImpl extends Waterfallv2Drawer
{
	/**
	 * Loaded once per drawer instance through the superclass's loadBitmap.
	 */
	private final Bitmap selneria_waterfallv2_cellbg = loadBitmap(R.drawable.selneria_waterfallv2_cellbg);
	private final Bitmap selneria_waterfallv2_datebg = loadBitmap(R.drawable.selneria_waterfallv2_datebg);
	private final Bitmap selneria_waterfallv2_star = loadBitmap(R.drawable.selneria_waterfallv2_star);
	private final Bitmap selneria_waterfallv2_peach = loadBitmap(R.drawable.selneria_waterfallv2_peach);
	private final Bitmap selneria_waterfallv2_corner = loadBitmap(R.drawable.selneria_waterfallv2_corner);
	private final Bitmap selneria_item_bg_alphax_sp = loadBitmap(R.drawable.selneria_item_bg_alphax_sp);
	private Paint mTextPaint = null;

	public DiscoveryDrawerImpl(Context context, int vSpace, int hSpace)
	{
		super(context, vSpace, hSpace);
		mTextPaint = createPaint();
	}
	
	/**
	 * Crops the top-left part of the source to the destination's aspect ratio before scaling. For
	 * a 400x300 source and a 200x200 target, 200*400 > 200*300, so the width becomes
	 * round(300*200/200) = 300 and the crop is 300x300. A null or released bitmap draws a white
	 * rectangle instead.
	 */
	private void drawPhotoBitmap(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, Paint mPaint, Rect rectdst)
	{
		YkBitmap bitmap = photoinfo.getBitmap();
		if(bitmap != null && !bitmap.isReleased(false, "false"))
		{
			int srcwidth = bitmap.getWidth();
			int srcheight = bitmap.getHeight();
			if(rectdst.height() * srcwidth > rectdst.width() * srcheight)
				srcwidth = Math.round(srcheight * 1.0f * rectdst.width() / rectdst.height());
			else
				srcheight = Math.round(srcwidth * 1.0f * rectdst.height() / rectdst.width());
			
			try
			{
				bitmap.drawBitmap(canvas, new Rect(0, 0, srcwidth, srcheight), rectdst, mPaint);
			}
			catch(RuntimeException ex)
			{
				
			}
		}
		else
		{
			mPaint.setColor(0xFFFFFFFF);
			canvas.drawRect(rectdst, mPaint);
		}
	}
	
	/**
	 * Splits the price at its first '.'. For "12.50" it draws "12." and then "50" just after the
	 * cached width of the first part; a price with no dot is drawn whole, with an empty second
	 * part. It then draws the right-aligned "100+" label and places the peach icon 3 dip to its
	 * left, at 1.2 times half its DIPx-scaled size.
	 */
	private void drawProductPrice(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, Paint mPaint, Rect rectdst)
	{
		Rect textrect = new Rect(rectdst);
		textrect.top = textrect.top + Math.round(3 * DIPx);
		textrect.bottom = textrect.top + this.textsize_price;
		textrect.left = textrect.left + Math.round(5 * DIPx);
		textrect.right = textrect.right  - Math.round(5 * DIPx);

		String pricea = "";
		String priceb = "";
		if(photoinfo.product_price != null)
			pricea = photoinfo.product_price;
		int temp = pricea.indexOf('.');
		if(temp >= 0)
		{
			priceb = pricea.substring(temp + 1, pricea.length());
			pricea = pricea.substring(0, temp + 1);
		}
		mTextPaint.setColor(0xFFF55A8E);
		mTextPaint.setTextAlign(Paint.Align.LEFT);
		mTextPaint.setTextSize(textsize_price);
		canvas.drawText(pricea, textrect.left, textrect.bottom, mTextPaint);
		
		// Text bounds are measured only while the cell's cached rect is empty; after that the
		// cached width is reused on every redraw.
		if(photoinfo.rectCacheA.isEmpty())
			mTextPaint.getTextBounds(pricea, 0, pricea.length(), photoinfo.rectCacheA);
		mTextPaint.setTextSize(textsize_pricesub);
		canvas.drawText(priceb, textrect.left + photoinfo.rectCacheA.width(), textrect.bottom, mTextPaint);
		
		
		String likedcnt = "100+";
		mTextPaint.setColor(0xFFAAA9A6);
		mTextPaint.setTextAlign(Paint.Align.RIGHT);
		mTextPaint.setTextSize(textsize_pricesub);
		textrect.bottom = (int)(textrect.bottom - DIPx);
		canvas.drawText(likedcnt, textrect.right, textrect.bottom, mTextPaint);
		
		if(photoinfo.rectCacheB.isEmpty())
			mTextPaint.getTextBounds(likedcnt, 0, likedcnt.length(), photoinfo.rectCacheB);
		
		Rect src = new Rect(0, 0, selneria_waterfallv2_peach.getWidth(), selneria_waterfallv2_peach.getHeight());
		float kwidth = selneria_waterfallv2_peach.getWidth() * DIPx / 2 * 1.2f;
		float kheight = selneria_waterfallv2_peach.getHeight() * DIPx / 2 * 1.2f;
		RectF dst = new RectF(textrect.right - photoinfo.rectCacheB.width() - kwidth - 3 * DIPx, (float)(textrect.bottom - textsize_pricesub / 2f - kheight / 2f + 2.5f * DIPx), 0, 0);
		dst.right = dst.left + kwidth;
		dst.bottom = dst.top + kheight;
		canvas.drawBitmap(selneria_waterfallv2_peach, src, dst, mPaint);
	}

	@Override
	public void drawPhoto(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, boolean isClicked)
	{	
		// Inset by hSpace and vSpace on each side, leaving a gap between neighbouring cells.
		Rect dstrect = new Rect(photoinfo.x + hSpace, photoinfo.y + vSpace, photoinfo.x + photoinfo.width - hSpace, photoinfo.y + photoinfo.height - vSpace);
		
		if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_PRODUCT.ordinal())
		{
		}
		else if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_TITLE.ordinal())
		{
			mTextPaint.setColor(0xFF888888);
			mTextPaint.setTextAlign(Paint.Align.LEFT);
			mTextPaint.setTextSize(textsize_title);
			// drawText takes a baseline, so adding the text size puts the top of the text about 4
			// dip below the rect's top.
			float by = dstrect.top + Math.round(4 * DIPx);
			by += textsize_title;
			String message = (String)photoinfo.otherType_data;
			if(message != null)
				canvas.drawText(message, dstrect.left + hSpace, by, mTextPaint);
		}
		else if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_LINE.ordinal())
		{
		}
		else if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_DATE.ordinal())
		{
			draw_background_x9_src2x(canvas, dstrect.left, dstrect.top, dstrect.width(), dstrect.height(), selneria_waterfallv2_datebg, mPaint);
			
			mTextPaint.setColor(0xFFFFFFFF);
			mTextPaint.setTextAlign(Paint.Align.CENTER);
			mTextPaint.setTextSize(textsize_datetitle);
			Rect textrect = new Rect(dstrect);
			textrect.top += Math.round(4 * DIPx);
			textrect.bottom = textrect.top + textsize_datetitle;
			canvas.drawText("精选单品", textrect.centerX(), textrect.bottom, mTextPaint);
			
			mTextPaint.setTextSize(textsize_datetime);
			textrect.top = textrect.bottom + Math.round(5 * DIPx);
			textrect.bottom = textrect.top + textsize_datetime;
			// Concatenation with "" turns the data into a String, giving "null" when it is null.
			canvas.drawText(photoinfo.otherType_data + "", textrect.centerX(), textrect.bottom, mTextPaint);
			
			Rect src = new Rect(0, 0, selneria_waterfallv2_star.getWidth(), selneria_waterfallv2_star.getHeight());
			// The star is 1.5 times half its DIPx-scaled size and is anchored to the cell's
			// top-right corner. The offset then moves it right by hSpace and up by vSpace, so it
			// extends past the cell's bounds.
			RectF dst = new RectF(photoinfo.x + photoinfo.width - selneria_waterfallv2_star.getWidth() * DIPx / 2 * 1.5f, (float)photoinfo.y, photoinfo.x + photoinfo.width, photoinfo.y + selneria_waterfallv2_star.getHeight() * DIPx / 2 * 1.5f);
			dst.offset(hSpace, -vSpace);
			canvas.drawBitmap(selneria_waterfallv2_star, src, dst, mPaint);
		}
	}

	/**
	 * These initializers run after the superclass constructor, so they copy whatever text sizes it
	 * has set.
	 */
	public final int textsize_datetitle = selneria_normal_textsize;
	public final int textsize_datetime = selneria_small_textsize;
	public final int textsize_price = selneria_normal_textsize;
	public final int textsize_pricesub = selneria_normal_textsize;
	public final int textsize_category = selneria_normal_textsize;
	public final int textsize_categorysub = selneria_small_textsize;
	public final int textsize_title = selneria_normal_textsize;
}
