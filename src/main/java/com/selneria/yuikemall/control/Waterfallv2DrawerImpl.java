/*
 * Renders one product cell in layers. First it draws a bitmap border and a white base, then the
 * product image cropped to the cell's aspect ratio, then a discount corner, and finally a price.
 * In promo mode a text strip is reserved under the image for the promotional price, a label and
 * the struck-through original price. Otherwise the price is shown as a translucent badge in the
 * image's bottom-right corner. Text bounds and the flag saying whether a promo price exists are
 * cached on each cell, so repeated draws skip the measuring step.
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
import com.selneria.yuikemall.download.YkBitmap;

import java.io.IOException;
import java.io.InputStream;

public class Waterfallv2DrawerImpl extends Waterfallv2Drawer
{
	/**
	 * This gap scales with screen width. For example, a 1080 px wide screen gives 1080 / 72 = 15
	 * px.
	 */
	private static final int GAPx = Yuikelib.getScreenWidthPixels() / 72;
	private static int mPromoTextSize = 0;
	private static int mPromoTextAreaHeight = 0;
	/**
	 * Computes the promo sizes lazily, once per process: the area height is the small text size
	 * plus 10 dp, rounded. For example, 30 px text at density 3 gives 30 + 30 = 60 px. The height
	 * stays positive afterwards, so the sizes are never recomputed.
	 */
	private static void CheckInitRes(Context context)
	{
		if(mPromoTextAreaHeight <= 0)
		{
			mPromoTextSize = selneria_small_textsize;
			mPromoTextAreaHeight = Math.round(mPromoTextSize + 10*Yuikelib.getScreenDensity());
		}
	}
	private static void CheckInitResIdx(Context context)
	{
		if(R.dimen.selneria_small_textsize != -1) {}
	}
	
	/**
	 * Callers can get the reserved strip height before any drawer is constructed; this call
	 * triggers the lazy initialization itself.
	 */
	public static int getPromoTextAreaHeight(Context context)
	{
		CheckInitRes(context);
		return mPromoTextAreaHeight;
	}
	
	protected Paint mPricePaint;	//价格的画笔
	protected Bitmap imagebg;
	protected Bitmap priceline;
	
	/**
	 * Chooses between the reserved price strip under the image (true) and the price badge drawn
	 * over the image (false).
	 */
	protected boolean isPromoMode;
	
	public Waterfallv2DrawerImpl(Context context, boolean isPromoMode, int vSpace, int hSpace)
	{
		super(context, vSpace, hSpace);
		this.isPromoMode = isPromoMode;
		
		CheckInitRes(context);
		
		mPricePaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		mPricePaint.setAntiAlias(true);mPricePaint.setDither(true);mPricePaint.setFilterBitmap(true);
		mPricePaint.setTextSize(mPromoTextSize);
		
		// If an IOException occurs, any bitmap not yet decoded stays null. In that case
		// drawGridBorder draws nothing.
		try {
			InputStream is = context.getResources().openRawResource(R.drawable.selneria_waterfall_imagebg);
			imagebg = BitmapFactoryx.decodeStream(is);
			is.close();
			
			
			is = context.getResources().openRawResource(R.drawable.selneria_waterfall_priceline);
			priceline = BitmapFactoryx.decodeStream(is);
			is.close();
			
		} catch (IOException e) {}
	}
	
	protected void drawGridBorder(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, Paint mPaint)
	{
		// The inner rectangle is the cell inset by hSpace and vSpace. The border is drawn just
		// outside it, and the image is drawn inside it.
		if(imagebg != null)
		{
			int left = photoinfo.x + hSpace;
			int top = photoinfo.y + vSpace;
			int right = photoinfo.x + photoinfo.width - hSpace;
			int bottom = photoinfo.y + photoinfo.height - vSpace;
			
			// The border is 1 dp thick on the left, top and right and 2 dp on the bottom. The side
			// strips extend down to cover the thicker bottom edge.
			float leftmore = 1.0f*DIPx;
			float topmore = 1.0f*DIPx;
			float rightmore = 1.0f*DIPx;
			float bottommore = 2.0f*DIPx;
			
			// The source slices are the 2-pixel edge columns, the top 2 rows and the bottom 4 rows
			// of imagebg. The top and bottom slices skip the 2-pixel corner columns.
			Rect drawGridBorder_srcleft = new Rect(0, 0, 2, imagebg.getHeight());
			Rect drawGridBorder_srcright = new Rect(imagebg.getWidth() - 2, 0, imagebg.getWidth(), imagebg.getHeight());
			Rect drawGridBorder_srctop = new Rect(2, 0, imagebg.getWidth() - 2, 2);
			Rect drawGridBorder_srcbottom = new Rect(2, imagebg.getHeight() - 4, imagebg.getWidth() - 2, imagebg.getHeight());
			
			RectF drawGridBorder_dstleft = new RectF(left - leftmore, top - topmore, left, bottom + bottommore);
			RectF drawGridBorder_dstright = new RectF(right, top - topmore, right + rightmore, bottom + bottommore);
			RectF drawGridBorder_dsttop = new RectF(left, top - topmore, right, top);
			RectF drawGridBorder_dstbottom = new RectF(left, bottom, right, bottom + bottommore);
			
			RectF drawGridBorder_dstCenter = new RectF(left, top, right, bottom);
			
			
			mPaint.setColor(0xFFE8E5E4);
			
			Waterfallv2DrawerImpl.drawBitmap_v(canvas, imagebg, drawGridBorder_srcleft, drawGridBorder_dstleft, mPaint);
			Waterfallv2DrawerImpl.drawBitmap_v(canvas, imagebg, drawGridBorder_srcright, drawGridBorder_dstright, mPaint);
			Waterfallv2DrawerImpl.drawBitmap_hm(canvas, imagebg, drawGridBorder_srctop, drawGridBorder_dsttop, mPaint);
			Waterfallv2DrawerImpl.drawBitmap_hm(canvas, imagebg, drawGridBorder_srcbottom, drawGridBorder_dstbottom, mPaint);
			
			// The inner area is filled white after the border, so it forms the base that drawPhoto
			// paints the image over.
			mPaint.setColor(0xFFFFFFFF);
			canvas.drawRect(drawGridBorder_dstCenter, mPaint);
		}
	}
	
	@Override
	public void drawPhoto(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, boolean isClicked)
	{
		YkBitmap bitmap = photoinfo.getBitmap();
		// The border is drawn first because drawPhoto then paints the image and price over the
		// inner area.
		drawGridBorder(canvas, photoinfo, mPaint);
		
		int dstwidth = photoinfo.width - hSpace*2;
		int dstheight = photoinfo.height - vSpace*2;
		
		// In promo mode the image area is shortened by the text strip height, which leaves room
		// below it for drawPrice.
		if(isPromoMode)
			dstheight -= mPromoTextAreaHeight;
		
		Rect rectdst = new Rect(photoinfo.x + hSpace, photoinfo.y + vSpace,
				photoinfo.x + hSpace + dstwidth, photoinfo.y + vSpace + dstheight
				);
		
		if(bitmap != null && !bitmap.isReleased(false, "false"))
		{
			int srcwidth = bitmap.getWidth();
			int srcheight = bitmap.getHeight();
			
			// Crops the source to the destination's aspect ratio by comparing cross products,
			// which assumes a positive destination size. For example, a 400x300 source into
			// 200x200 gives 80000 > 60000, so srcwidth = round(300*200/200) = 300 and the 300x300
			// crop is used.
			if(srcwidth * dstheight > dstwidth * srcheight)
			{
				srcwidth = Math.round(1.0f * srcheight * dstwidth / dstheight);
			} else
			{
				srcheight = Math.round(1.0f * srcwidth * dstheight / dstwidth);
			}
			
			// A RuntimeException thrown while drawing the image or the corner is swallowed. The
			// cell then keeps whatever was already drawn, and the price is still drawn.
			try {
				// The crop is anchored at the bitmap's top-left corner, so any excess width or
				// height is cut from the right or bottom.
				bitmap.drawBitmap(canvas, new Rect(0, 0, srcwidth, srcheight), rectdst, mPaint);
				String discount = photoinfo.discountCorner;
				int corner_size = YkTextView.getDefaultCornerSize();
				// The discount corner is a square of the default corner size, placed in the
				// image's top-right corner.
				Rect rtrect = new Rect(rectdst.right - corner_size, rectdst.top , rectdst.right, rectdst.top + corner_size);
				
				YkTextView.onDrawDiscount(context, canvas, discount, mPaint
						, rtrect, 2, selneria_tiny_textsize); //角标
			} catch(RuntimeException e)
			{
			}
			
		}else
		{
			// A missing or released bitmap leaves a white placeholder of the image size, with the
			// price still drawn over it.
			mPaint.setColor(0xFFFFFFFF);
			canvas.drawRect(rectdst, mPaint);
		}
		
		if(isPromoMode)
		{
			// Passing a bottom extended by the strip height puts the price text inside the
			// reserved strip rather than over the image.
			drawPrice(canvas, photoinfo, rectdst.left, rectdst.top, rectdst.right, rectdst.bottom + mPromoTextAreaHeight);
		} else
		{
			drawPrice(canvas, photoinfo, rectdst.left, rectdst.top, rectdst.right, rectdst.bottom);
		}
	}
	
	
	
	protected void drawPrice(Canvas canvas, Waterfallv2.WaterfallCellInfo info,  int left, int top, int right, int bottom)
	{
		if(isPromoMode)
		{
			String price = " ";
			String pricePromo = " ";
			String priceGap = "原价:";
			if(info != null && info.product_price != null)
				price = info.product_price;
			if(info != null && info.product_price_promo != null)
				pricePromo = info.product_price_promo;
			
			// The flag is evaluated once per cell. It is true when the promo price contains no
			// digit 1-9, such as "0.00" or the default blank, and then the promo text is blanked
			// and the label changes.
			if(info.product_price_promo_empty_cache == null)
				info.product_price_promo_empty_cache = (pricePromo == null || !pricePromo.matches(".*?[1-9].*"));
			if(info.product_price_promo_empty_cache)
			{
				pricePromo = " ";
				priceGap = "价格:";
			}
			
			// The bounds are measured only while the cached rect is empty. If a cell's price text
			// later changes, it keeps its old measurement.
			if(info.rectCacheA.isEmpty())
				mPricePaint.getTextBounds(price, 0, price.length(), info.rectCacheA);
			if(info.rectCacheB.isEmpty())
				mPricePaint.getTextBounds(pricePromo, 0, pricePromo.length(), info.rectCacheB);
			if(info.rectCacheC.isEmpty())
				mPricePaint.getTextBounds(priceGap, 0, priceGap.length(), info.rectCacheC);
			
			float mPromoGapk = DIPx;
			// The text is laid out right to left from the right edge: a gap, the original price, 2
			// dp, the label, a gap, then the promo price. For example, right=500, GAPx=15, A=60,
			// DIPx=3, C=40 and B=50 give a promo x of 314, a label x of 379 and a price x of 425.
			float x = right - GAPx - info.rectCacheA.width()
					-2*mPromoGapk - info.rectCacheC.width()
					-GAPx - info.rectCacheB.width();
			// The baseline sits half of the leftover strip height above the bottom, which roughly
			// centers the price's height in the strip. The halving uses integer division.
			float y = bottom - (mPromoTextAreaHeight - info.rectCacheA.height()) / 2;
			
			mPricePaint.setColor(0xFFF55A8E);
			canvas.drawText(pricePromo, x, y, mPricePaint);
			x = right - GAPx - info.rectCacheA.width()
					-2*mPromoGapk - info.rectCacheC.width();
			
			mPricePaint.setColor(0xFFAAA9A6);
			canvas.drawText(priceGap, x, y, mPricePaint);
			x = right - GAPx - info.rectCacheA.width();
			// x is now the left edge of the original price. The strike-through bitmap below is
			// stretched over exactly that text's measured bounds.
			canvas.drawText(price, x, y, mPricePaint);
			
			//绘制delete线。
			if(!info.product_price_promo_empty_cache)
				canvas.drawBitmap(priceline, new Rect(0, 0, priceline.getWidth(), priceline.getHeight()), new RectF(x, y-info.rectCacheA.height(), x+info.rectCacheA.width(), y), mPricePaint);
			
			
		} else
		{
			String price = null;
			if(info != null && info.product_price != null) price = info.product_price;
			
			if(price == null)
				return;
			
			if(info.rectCacheA.isEmpty())
				mPricePaint.getTextBounds(price, 0, price.length(), info.rectCacheA);
			// The badge is padded by half the text height on each side. For example, 80x20 text
			// gives a padding of 10, a height of 40 and a width of 80 + 25 = 105, placed GAPx
			// inside the bottom-right corner.
			int bordersize = info.rectCacheA.height() / 2;
			int height = info.rectCacheA.height() + bordersize*2;
			int width = info.rectCacheA.width() + bordersize*5/2;
			
			float rx = 3*DIPx;
			RectF bgrect = new RectF();
			bgrect.bottom = bottom - GAPx;
			bgrect.right = right - GAPx;
			bgrect.top = bgrect.bottom - height;
			bgrect.left = bgrect.right - width;
			
			// setAlpha must follow setColor, because setColor also sets the alpha, which would
			// overwrite an earlier setAlpha.
			mPricePaint.setColor(0xFF000000);
			mPricePaint.setAlpha(0x55);
			canvas.drawRoundRect(bgrect, rx, rx, mPricePaint);
			mPricePaint.setColor(0xFFFFFFFF);
			mPricePaint.setAlpha(0xE1);
			
			// The price text is centered horizontally in the badge. The baseline sits half of the
			// leftover height above the badge's bottom.
			float x = bgrect.left + (bgrect.width() - info.rectCacheA.width()) / 2f;
			float y = bgrect.bottom - (bgrect.height() - info.rectCacheA.height()) / 2f;
			canvas.drawText(price, x, y, mPricePaint);
		}
	}
	
	
}
