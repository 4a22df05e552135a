/*
 * Draws the custom cells of the waterfall grid onto a canvas. The constructor loads the decoration
 * bitmaps once and builds one shared text paint. The draw methods reuse both, resetting the
 * paint's color, alignment and size before each piece of text. drawPhoto picks a branch by
 * comparing the cell's dataType_forlayoutdraw with Ninenine ordinals, painting title text or the
 * date banner, while product and line cells draw nothing there. The helpers draw a photo cropped
 * to its cell and a price line with a like count and icon.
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

public class NinenineDrawerImpl extends Waterfallv2Drawer {

    
	
	private final Bitmap selneria_waterfallv2_cellbg;
	private final Bitmap selneria_waterfallv2_datebg;
	private final Bitmap selneria_waterfallv2_star;
	private final Bitmap selneria_waterfallv2_peach;
	
	private final Bitmap selneria_waterfallv2_corner;
	
	private final Bitmap selneria_item_bg_alphax_sp;
	
	
	public NinenineDrawerImpl(Context context, int vSpace, int hSpace) {
		super(context, vSpace, hSpace);
		
		selneria_waterfallv2_cellbg = loadBitmap(R.drawable.selneria_waterfallv2_cellbg);
		selneria_waterfallv2_datebg = loadBitmap(R.drawable.selneria_waterfallv2_datebg);
		selneria_waterfallv2_star = loadBitmap(R.drawable.selneria_waterfallv2_star);
		selneria_waterfallv2_peach = loadBitmap(R.drawable.selneria_waterfallv2_peach);
		selneria_waterfallv2_corner = loadBitmap(R.drawable.selneria_waterfallv2_corner);
		
		selneria_item_bg_alphax_sp = loadBitmap(R.drawable.selneria_item_bg_alphax_sp);
		
		mTextPaint = createPaint();
		
	}

	
	/**
	 * This null initializer runs right after the superclass constructor and before the constructor
	 * body, so the paint created there is not overwritten.
	 */
	private Paint mTextPaint = null;
	
	/**
	 * These sizes are copied from inherited fields once the superclass constructor has run.
	 * NinenineLayout also reads them to size title and date cells.
	 */
	public final int textsize_datetitle = selneria_normal_textsize;
	public final int textsize_datetime = selneria_small_textsize;
	
	public final int textsize_price = selneria_normal_textsize;
	public final int textsize_pricesub = selneria_normal_textsize;
	public final int textsize_category = selneria_normal_textsize;
	public final int textsize_categorysub = selneria_small_textsize;
	
	public final int textsize_title = selneria_normal_textsize;
	
	
	/**
	 * Crops the source from its top-left corner to the destination's aspect ratio, then scales it
	 * in. For a 300x300 bitmap into a rect 100 wide and 200 tall, 200*300 exceeds 100*300, so the
	 * source width becomes 300*100/200 = 150 and the rect 0,0,150,300 is drawn. A missing or
	 * released bitmap gets a white fill instead, and runtime exceptions while drawing are caught
	 * and ignored.
	 */
	private void drawPhotoBitmap(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, Paint mPaint, Rect rectdst){
		final YkBitmap bitmap = photoinfo.getBitmap();
		if(bitmap!=null && !bitmap.isReleased(false,"false")){
			int srcwidth = bitmap.getWidth();
			int srcheight = bitmap.getHeight();
			if(rectdst.height()*srcwidth>rectdst.width()*srcheight){
				srcwidth = Math.round(srcheight * 1.0f * rectdst.width() / rectdst.height());
			}else{
				srcheight = Math.round(srcwidth * 1.0f * rectdst.height() / rectdst.width());
			}
			try {
				bitmap.drawBitmap(canvas, new Rect(0, 0, srcwidth, srcheight), rectdst, mPaint);
			}catch (RuntimeException e) {
				
			}
			
		}else{
			mPaint.setColor(0xFFFFFFFF);
			canvas.drawRect(rectdst, mPaint);
			
		}
	}
	
	/**
	 * Draws the price split after its first dot, with the fraction drawn right after the whole
	 * part: "12.50" becomes "12." and "50", and a null price draws two empty strings. On the
	 * right, a fixed like count is drawn right-aligned with a peach icon just left of it.
	 */
	private void drawProductPrice(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, Paint mPaint, Rect rectdst){
		Rect textrect = new Rect(rectdst);
		textrect.top += Math.round(3 * DIPx);
		textrect.bottom = textrect.top + textsize_price;
		textrect.left += Math.round(5 * DIPx);
		textrect.right -= Math.round(5 * DIPx);
		
		String pricea = "";
		String priceb = "";
		if(photoinfo.product_price!=null){
			pricea = photoinfo.product_price;
		}
		
		int temp = pricea.indexOf('.');
		if(temp>=0){
			priceb = pricea.substring(temp+1, pricea.length());
			pricea = pricea.substring(0,temp+1);
		}
		
		
		mTextPaint.setColor(0xFFF55A8E);
		mTextPaint.setTextAlign(Paint.Align.LEFT);
		mTextPaint.setTextSize(textsize_price);
		canvas.drawText(pricea, textrect.left, textrect.bottom, mTextPaint);
		// Bounds are measured only while the cell's cache rect is empty, so later draws reuse the
		// first width. If a cell's price text changes, the cache has to be emptied or the fraction
		// lands at the old offset.
		if(photoinfo.rectCacheA.isEmpty()){
			mTextPaint.getTextBounds(pricea, 0, pricea.length(), photoinfo.rectCacheA);
		}
		
		mTextPaint.setTextSize(textsize_pricesub);
		canvas.drawText(priceb, textrect.left+photoinfo.rectCacheA.width(), textrect.bottom, mTextPaint);
		
		String likedcnt = "100+";
		
		mTextPaint.setColor(0xFFAAA9A6);
		mTextPaint.setTextAlign(Paint.Align.RIGHT);
		mTextPaint.setTextSize(textsize_pricesub);
		textrect.bottom -= DIPx;
		canvas.drawText(likedcnt, textrect.right, textrect.bottom, mTextPaint);
		if(photoinfo.rectCacheB.isEmpty()){
			mTextPaint.getTextBounds(likedcnt, 0, likedcnt.length(), photoinfo.rectCacheB);
		}
		
		Rect src = new Rect(0, 0, selneria_waterfallv2_peach.getWidth(), selneria_waterfallv2_peach.getHeight());
		// The icon size is half its pixel size times DIPx, enlarged by 1.2. A bitmap 40 px wide
		// with DIPx 2 gives 40*2/2*1.2 = 48.
		float kwidth = selneria_waterfallv2_peach.getWidth() * DIPx / 2 * 1.2f;
		float kheight = selneria_waterfallv2_peach.getHeight() * DIPx / 2 * 1.2f;
		// The left edge sits 3 DIPx left of the measured like-count text. The top centres the icon
		// on the middle of the text line and then moves it 2.5 DIPx down.
		RectF dst = new RectF(textrect.right-photoinfo.rectCacheB.width()-kwidth-DIPx*3, textrect.bottom-textsize_pricesub/2.0f-kheight/2.0f+DIPx*2.5f, 0, 0);
		dst.right = dst.left + kwidth;
		dst.bottom = dst.top + kheight;
		canvas.drawBitmap(selneria_waterfallv2_peach, src, dst, mPaint);
		
		
		
	}
	
	
	@Override
	public void drawPhoto(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, boolean flag) {
		
		
		// The drawing area is the cell inset by hSpace on the left and right and by vSpace on the
		// top and bottom.
		final Rect dstrect = new Rect(photoinfo.x+hSpace, photoinfo.y+vSpace, 
				                      photoinfo.x+photoinfo.width-hSpace, photoinfo.y+photoinfo.height-vSpace);
		
		// The branches compare against ordinals, so dataType_forlayoutdraw must hold a Ninenine
		// ordinal. Any other type matches no branch and draws nothing.
		if(photoinfo.dataType_forlayoutdraw==Ninenine.CELL_PRODUCT.ordinal()){
			// product cells are not drawn here
		}else if(photoinfo.dataType_forlayoutdraw==Ninenine.CELL_TITLE.ordinal()){
			mTextPaint.setColor(0xFF888888);
			mTextPaint.setTextAlign(Paint.Align.LEFT);
			mTextPaint.setTextSize(textsize_title);
			// The baseline sits 4 DIPx below the inset top plus one text size, and the text is
			// indented by another hSpace.
			float by = dstrect.top + Math.round(4 * DIPx);
			by += textsize_title;
			// The cast throws ClassCastException if otherType_data is not a String, and a null
			// message is skipped.
			String message = (String)photoinfo.otherType_data;
			if(message!=null){
				canvas.drawText(message, dstrect.left + hSpace, by, mTextPaint);
			}
			
			
		}else if(photoinfo.dataType_forlayoutdraw==Ninenine.CELL_LINE.ordinal()){
			// line cells draw nothing
		}else if(photoinfo.dataType_forlayoutdraw==Ninenine.CELL_DATE.ordinal()){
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
			// String concatenation turns a null otherType_data into the text "null" rather than
			// failing.
			canvas.drawText(""+photoinfo.otherType_data, textrect.centerX(), textrect.bottom, mTextPaint);
			
			Rect src = new Rect(0, 0, selneria_waterfallv2_star.getWidth(), selneria_waterfallv2_star.getHeight());
			float kwidth = selneria_waterfallv2_star.getWidth() * DIPx / 2 * 1.5f;
			float kheight = selneria_waterfallv2_star.getHeight() * DIPx / 2 * 1.5f;
			// The star starts flush with the top-right corner of the full cell. The offset then
			// moves it hSpace right and vSpace up, so it overhangs the inset background.
			RectF dst = new RectF(photoinfo.x+photoinfo.width-kwidth, photoinfo.y, 
					                 photoinfo.x+photoinfo.width, photoinfo.y+kheight);
			dst.offset(hSpace, -vSpace);
			canvas.drawBitmap(selneria_waterfallv2_star, src, dst, mPaint);
			
		}
		
	}

}
