/*
 * Lays out product cells in rows whose cell count cycles through a fixed pattern and draws only
 * the cells near the parent scroll view's viewport, with a border, the image, a discount corner
 * and a price. It also decides which cells' images get loaded. appendWall places each new cell
 * relative to the one before it and grows the wall height that onMeasure reports. The parent's
 * stop and fling callbacks run reloadPhoto, which stamps the cells in screen-sized ranges with a
 * pass number and queues those without a live bitmap; loader messages come back through the
 * handler and repaint the finished cell if it is on screen. setParent must be called before any
 * drawing, loading or message handling, because all of these read the parent's scroll offset.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selneria.Assert;
import com.selneria.BitmapFactoryx;
import com.selneria.WeakRefHandler;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.download.YkBitmap;
import com.selneria.yuikemall.download.YkTaskType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements the scroll view's stop listener so scroll events drive loading, and the handler
 * callback so finished loads come back to handleWeakRefHandlerMessage.
 */
public class Waterfall extends YkView implements WaterfallScrollView.OnWaterfallStopListener, WeakRefHandler.WeakRefHandlerCallback, BasePhotoCtrl
{
    /**
     * Called by handleClick only when a cell lies under the lifted finger; it receives that cell
     * and this wall.
     */
    public static interface OnWallItemClickListener
    {
    	public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfall owner);
    }
    
    //gap
    private static final int GAPx = Yuikelib.getScreenWidthPixels() / 72;
    /**
     * Extra space added below the last cell (equal to the gap, one 72nd of screen width, e.g. 15px
     * on a 1080px screen); isMoreClick tests this bottom strip.
     */
    private static final int WALL_MORE_HEIGHT = GAPx;
    
    //press threshold
    private static final int CLICK_TAP = Math.round(3.0f * Yuikelib.getScreenDensity());
    /**
     * On ACTION_UP only vertical travel under SCROLL_TAP (5dp) counts as a tap; CLICK_TAP (3dp)
     * only clears isClicked during moves. At density 2 these are 6px and 10px.
     */
    private static final int SCROLL_TAP = Math.round(5f * Yuikelib.getScreenDensity());
    
    //screen density
    private static final float DIPx = Yuikelib.getScreenDensity();
    
    //price text area in promo mode
    private static int mPromoTextAreaHeight = 0;
    /**
     * Static, so every instance shares them; the first constructor computes them, and cells and
     * price drawing read them.
     */
    private static float mPromoTextSize = 0f;
    
    /**
     * Set only by setPromoMode, and read by caculatelayout when a cell is appended, so it must be
     * set before appendWall; cells laid out earlier keep their heights.
     */
    private boolean isPromoMode = false;
    
    //the handler
    private final Handler mHandler;
    
    //the photo list
    private final ArrayList<WaterfallCellInfo> mPhotoList;
    
    //image loader
    private WaterfallImageLoader<WaterfallCellInfo> mImageLoader;
    /**
     * Static pass counter shared by all instances; each reload takes two values, and a cell whose
     * loading_magic equals the current value has already been visited in that pass.
     */
    private static int loading_magic_ = 1;
    
    //parent scrollview
    private WaterfallScrollView mParentScrollView;
    
    //photo click callback
    private OnWallItemClickListener mOnWallItemClickListener;
    
    //variable for stop loading
    private boolean onPhotoIsHide_value;
    /**
     * Read once at construction; the screen height is the unit for the screen offsets in
     * addPhotoToLoading and the visible-range checks.
     */
    private final int mScreenHeight;
    private final int mScreenWidth;
    
    //column's cell count
    private final int[] mColumnCellCountArray = new int[]{1,2,2,1,1,2}; 
    /**
     * Bottom of the last cell plus WALL_MORE_HEIGHT; onMeasure reports it as this view's height.
     */
    private int mWallHeight;
    
    //paint
    private final Paint mPaint;
    
    //click check
    private float mStartY;
    /**
     * Touch-down position, compared against the move and up positions to tell a tap from a scroll.
     */
    private float mStartX;

    //click down flag 
    private boolean isClicked;
    
    //click view
    private WaterfallCellInfo mClickPhoto;
    
    private final Paint mPricePaint;
    /**
     * Decoded from raw resources; when imagebg is null, caculatelayout builds no border rectangles
     * and drawGridBorder draws nothing.
     */
    private Bitmap imagebg, priceline;
    
	public Waterfall(Context context, AttributeSet attrs)
	{
		super(context, attrs);

        // Computed only while still zero, i.e. by the first instance; later instances reuse the
        // static values.
        if (mPromoTextAreaHeight <= 0)
        {
            mPromoTextSize = context.getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize);
            // Price strip height is the text size plus 10dp, e.g. 24px text at density 2 gives
            // 44px.
            mPromoTextAreaHeight = Math.round(mPromoTextSize + 10 * DIPx);
        }
		
		// Loader messages posted to this handler return through handleWeakRefHandlerMessage, which
		// checks the handler identity.
		mHandler = new WeakRefHandler(this);
		mPhotoList = new ArrayList<WaterfallCellInfo>();
		// The loader is created lazily on the first non-hidden reload.
		mImageLoader = null;
		
		onPhotoIsHide_value = false;
		mScreenHeight = Yuikelib.getScreenHeightPixels();
		mScreenWidth = Yuikelib.getScreenWidthPixels();
		
		{
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
			mPaint.setAntiAlias(true);
			mPaint.setDither(true);
			mPaint.setFilterBitmap(true);
		}

		{
			mPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
			mPricePaint.setAntiAlias(true);
			mPricePaint.setDither(true);
			mPricePaint.setFilterBitmap(true);
			mPricePaint.setTextSize(mPromoTextSize);
		}
		
        //enable focus once the view is posted
        post(new Runnable()
        {
            public void run()
            {
                setFocusable(true);
                setFocusableInTouchMode(true);
            }
        });
		
		// On IOException the bitmap not yet decoded stays null and construction continues.
		try
		{
            {
	            InputStream is = context.getResources().openRawResource(R.drawable.selneria_waterfall_imagebg);
	            imagebg = BitmapFactoryx.decodeStream(is);
	            is.close();
            }
            {
	            InputStream is = context.getResources().openRawResource(R.drawable.selneria_waterfall_priceline);
	            priceline = BitmapFactoryx.decodeStream(is);
	            is.close();
            }

		} catch (IOException e){}
		
        setBackgroundColor(Color.TRANSPARENT);
		
        // drawing cache
        setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // Drawing cache on, with a transparent background to match the transparent view
        // background.
        setDrawingCacheEnabled(true);
        setWillNotCacheDrawing(false);
	}
	
	public void setPromoMode()
	{
	    isPromoMode = true;
	}

	/**
	 * msg.obj is the cell whose load finished. The visible range in wall coordinates starts at the
	 * parent's scroll offset minus this view's top; e.g. scrollY 2000, top 300 and screen height
	 * 1920 give 1700..3620, so a cell at y 3500 with height 400 overlaps and is redrawn.
	 */
	public void handleWeakRefHandlerMessage(final WeakRefHandler self, final Message msg)
	{
        if(self==mHandler)
        {
		    WaterfallCellInfo photoinfo = (WaterfallCellInfo)msg.obj;
            // Drops the message's reference to the cell once it has been read.
            msg.obj = null;
            int mScrollY = mParentScrollView.getScrollY();
    		int imagetop = photoinfo.y;
    		int imagebottom = imagetop + photoinfo.height;
    		int scrtop = mScrollY - Waterfall.this.getTop();
    		int scrbottom = scrtop + mScreenHeight;
    		if(imagetop <= scrbottom && imagebottom >= scrtop)
    		{
		        // The 5px margin around the cell covers the border drawn outside it (1dp on the
		        // left, top and right, 2dp at the bottom).
		        postInvalidate(photoinfo.x - 5, photoinfo.y - 5, photoinfo.x + photoinfo.width + 5, photoinfo.y + photoinfo.height + 5);
    		}
        }
    }
	
	/**
	 * Uses the rectangles precomputed by caculatelayout: the left and right edge strips of imagebg
	 * go to the vertical border pieces and the top and bottom strips to the horizontal ones, then
	 * the cell itself is filled white. It changes the colour of the paint it is given.
	 */
	public void drawGridBorder(Canvas canvas, WaterfallCellInfo photoinfo, final Paint mPaint)
	{
		if (imagebg != null)
		{
			mPaint.setColor(0xffe8e5e4);
			drawBitmap_v(canvas, imagebg, photoinfo.drawGridBorder_srcleft, photoinfo.drawGridBorder_dstleft, mPaint);
			drawBitmap_v(canvas, imagebg, photoinfo.drawGridBorder_srcright, photoinfo.drawGridBorder_dstright, mPaint);
			
			drawBitmap_hm(canvas, imagebg, photoinfo.drawGridBorder_srctop, photoinfo.drawGridBorder_dsttop, mPaint);
			drawBitmap_hm(canvas, imagebg, photoinfo.drawGridBorder_srcbottom, photoinfo.drawGridBorder_dstbottom, mPaint);
			
			mPaint.setColor(0xffffffff);
			canvas.drawRect(photoinfo.drawGridBorder_dstCenter, mPaint);
		}
	}
	
	/**
	 * True when fy lies in the bottom strip of height WALL_MORE_HEIGHT, e.g. wall 5000 and gap 15
	 * give 4985 <= fy < 5000.
	 */
	private boolean isMoreClick(float fx, float fy)
	{
        return  (mWallHeight - WALL_MORE_HEIGHT <= fy && fy < mWallHeight);
	}
	
	/**
	 * Any exception from the reload yields false, as if not every cell were loaded.
	 */
	private boolean reloadPhoto(String logtag, boolean isupfly, boolean isdownfly)
	{
	    boolean temp = false;
        try
        {
            temp = _reloadPhoto(logtag, isupfly, isdownfly);
        }
        catch (Exception e){}
        return temp;
	}
	
    public void reassignTaskPriority(String logtag)
	{
	    if (mImageLoader != null)
		    mImageLoader.reassignTaskPriority(logtag+"(waterfall)");
	}
	
	//reload the photo
	private boolean _reloadPhoto(String logtag, boolean isupfly, boolean isdownfly)
	{
		boolean reloaded;
		
		// While hidden nothing is queued and the reload reports done.
		if(onPhotoIsHide_value)
		{
			reloaded = true;
		}
		else if(mPhotoList == null)
		{
			reloaded = true;
		}
		else
		{
			if(mImageLoader == null)
			{
				mImageLoader = new WaterfallImageLoader<WaterfallCellInfo>(mHandler, YkTaskType.Waterfall, new WaterfallImageLoaderImpl());
			}
			
			//1 (clear and) enqueue the duty to mImageLoader
			//2 check the loaded status again and again
			//3 if all photo loaded, next loading
			
			//visible screens
			int magic = loading_magic_;
			loading_magic_++;
            // Pending items are dropped so the queue holds only this pass's ranges.
            mImageLoader.clearQueue(false);
		
			// Offsets are in screen heights from the viewport: 0 is the current screen, 1 below,
			// -1 above. At rest both neighbours are queued, an upward fling queues only above and
			// a downward fling only below.
			if(! isupfly && ! isdownfly)
			{
			    addPhotoToLoading(0, magic, false);
			    addPhotoToLoading(1, magic, false);
			    addPhotoToLoading(-1, magic, false);
			}
	        else if(isupfly && ! isdownfly)
            {
                addPhotoToLoading(0, magic, false);
                addPhotoToLoading(-1, magic, false);
            }
	        else if(! isupfly && isdownfly)
            {
                addPhotoToLoading(0, magic, false);
                addPhotoToLoading(1, magic, false);
            }

	        reloaded = true;
			// addPhotoToLoading stamps every cell in range, including ones that already have a
			// bitmap, so an unstamped cell lies outside the range and its bitmap is released; a
			// stamped cell without a live bitmap makes the result false.
			for(int i = 0; i < mPhotoList.size(); ++i)
			{
				WaterfallCellInfo photoinfo = mPhotoList.get(i);
				if(photoinfo.loading_magic != magic)
				{
					photoinfo.setBitmap(null);
					photoinfo.loading_magic = magic;
				}
				else
				{
					YkBitmap bitmap = photoinfo.getBitmap();
					if(bitmap == null || bitmap.isReleased(false, "false"))
					{
						reloaded = false;
					}
				}
			}
			
            //get buffer
            magic = loading_magic_;
            loading_magic_++;
            if(! isupfly && ! isdownfly)
            {
                addPhotoToLoading(0, magic, true);
                addPhotoToLoading(1, magic, true);
                addPhotoToLoading(-1, magic, true);
                
                addPhotoToLoading(2, magic, true);
                addPhotoToLoading(-2, magic, true);
                
                addPhotoToLoading(3, magic, true);
                addPhotoToLoading(4, magic, true);
            }
            else if(isupfly && ! isdownfly)
            {
                addPhotoToLoading(0, magic, true);
                addPhotoToLoading(-1, magic, true);
            }
            else if(! isupfly && isdownfly)
            {
                addPhotoToLoading(0, magic, true);
                addPhotoToLoading(1, magic, true);
            }
		}
		
		return reloaded;
	}
	
	/**
	 * The window is [scrollY - top + H*offset, that + H]; e.g. H 1920, scrollY 2000, top 300 and
	 * offset 1 give 3620..5540. Negative offsets scan backward from the last cell and the others
	 * forward from the first. Cells in one row share y and height, so a row outside the window is
	 * skipped by its cell count.
	 */
	private void addPhotoToLoading(int screenOffset, int magic, boolean downloadcheck)
	{
		//get the location from the parent
		int mScrollY = mParentScrollView.getScrollY();
		
		if (screenOffset < 0)
		{
		    // Backward scan: a cell whose bottom is above the window ends it, and a cell below the
		    // window jumps back by its row's cell count.
		    for (int i=mPhotoList.size()-1; i>=0; ) 
            {
                WaterfallCellInfo photoinfo = mPhotoList.get(i);
                // over
                if(photoinfo.y + photoinfo.height < mScreenHeight * screenOffset + mScrollY - this.getTop())
                {
                    break;
                }
                
                if(photoinfo.y > mScreenHeight + mScrollY + mScreenHeight*screenOffset - this.getTop())
                {
                    // 当前行有多少个item
                    i -= photoinfo.currentLineCount;
                    continue;
                }
                
                -- i;
                
                // Stamping before the bitmap check keeps a cell from being queued twice in one
                // pass; a cell with a live bitmap is stamped but not queued.
                if(photoinfo.loading_magic != magic)
                {
                    photoinfo.loading_magic = magic;
                    YkBitmap bitmap = photoinfo.getBitmap();
                    if(bitmap != null && ! bitmap.isReleased(false, "false") )
                    {
                        //pass by
                        continue;
                    }
                    mImageLoader.addLoadItem(photoinfo, downloadcheck, Assert.ThreadCall.WaterfallThread);
                }
            }
		}
		else
		{
            // Forward scan from index 0, so i sits at a row's first cell when a whole row above
            // the window is skipped.
            for(int i = 0; i < mPhotoList.size(); )
            {
                WaterfallCellInfo photoinfo = mPhotoList.get(i);
                // over
                if(photoinfo.y + photoinfo.height < mScreenHeight * screenOffset + mScrollY - this.getTop())
                {
                    // 一下跳过一行
                    i += photoinfo.currentLineCount;
                    continue;
                }
                if(photoinfo.y > mScreenHeight + mScrollY + mScreenHeight*screenOffset - this.getTop())
                {
                    break;
                }
    
                ++i;
                
                //check the magic
                if(photoinfo.loading_magic != magic)
                {
                    photoinfo.loading_magic = magic;
                    YkBitmap bitmap = photoinfo.getBitmap();
                    if(bitmap != null && ! bitmap.isReleased(false, "false"))
                    {
                        //pass by
                        continue;
                    }
                    mImageLoader.addLoadItem(photoinfo, downloadcheck, Assert.ThreadCall.WaterfallThread);
                }
            }
        }
	}
	
	public int getWallSize()
	{
	    // Number of cells currently on the wall.
	    final int size = mPhotoList == null ? 0 : mPhotoList.size();
	    return size;
	}
	
	// 返回追加后的总大小
	public int appendWall(ArrayList<WaterfallCellInfo> arraylist)
	{
	    if (arraylist == null)
	        return mPhotoList.size();
	    for (WaterfallCellInfo cellinfo : arraylist)
		{
			if(mPhotoList.size() > 0)
			{
				WaterfallCellInfo precellinfo = mPhotoList.get(mPhotoList.size() - 1);
				cellinfo.caculatelayout(precellinfo, mColumnCellCountArray, mScreenWidth, isPromoMode, imagebg);
			}
			else
			{
				cellinfo.caculatelayout(null, mColumnCellCountArray, mScreenWidth, isPromoMode, imagebg);
			}
			mPhotoList.add(cellinfo);
		}
		calculateWallHeight();
		requestLayout();
		postInvalidate();
		return mPhotoList.size();
	}
	
	/**
	 * Only ever grows the height, to the last cell's bottom plus the extra strip (e.g. y 4800,
	 * height 400, gap 15 give 5215); callers that shrink the wall first set mWallHeight to 0. An
	 * empty list sets 0.
	 */
	private void calculateWallHeight()
	{
		if(mPhotoList.size() > 0)
		{
			WaterfallCellInfo lastphotoinfo = mPhotoList.get(mPhotoList.size() - 1);
			if(lastphotoinfo.y + lastphotoinfo.height > mWallHeight)
			{
				mWallHeight = lastphotoinfo.y + lastphotoinfo.height + WALL_MORE_HEIGHT;
			}
		}
		else
		{
			mWallHeight = 0;
		}
	}
	
	public ArrayList<WaterfallCellDataInf> getWallProductlist()
	{
		// One entry per cell, in wall order, taken from each cell's product_bak.
		ArrayList<WaterfallCellDataInf> productlist = new ArrayList<WaterfallCellDataInf>();
		for (WaterfallCellInfo info : mPhotoList)
		{
			productlist.add(info.product_bak);
		}
		return productlist;
	}
	
	//check whether the arraylist is the sublist of mPhotoList
	public boolean clearWall(ArrayList<WaterfallCellInfo> arraylist)
	{
	    // 全部重新添加
	    boolean isfullRetry = false;
		
		// When the given list matches the start of the current list by image URL, only the
		// trailing cells are removed and false is returned (e.g. 30 cells and 20 matching leave
		// 20). Otherwise, including for null, everything is cleared, the load queue is emptied and
		// true is returned.
		if(arraylist != null && mPhotoList != null && arraylist.size() <= mPhotoList.size())
		{
		    // 数据变了
		    boolean isUrlChange = false;
		    
			// Cells are compared only by product_imageurl.
			for(int i = 0; i < arraylist.size() && i < mPhotoList.size(); ++i)
			{
				WaterfallCellInfo photoinfo_this = mPhotoList.get(i);
				WaterfallCellInfo photoinfo_that = arraylist.get(i);
				// 数据是否变化
				if(! photoinfo_this.product_imageurl.equals(photoinfo_that.product_imageurl))
				{
				    isUrlChange = true;
					break;
				}
			}
			// 数据没变，依然可判定大小
			if(! isUrlChange)
			{
				mStartY = 0;
	            // Reset to 0 so calculateWallHeight, which only grows the height, can shrink it to
	            // the shorter list.
	            mWallHeight = 0;
	            // Removing from the end keeps the lower indices valid; each removed cell's bitmap
	            // is released first.
	            for(int i = mPhotoList.size() - 1; i >= arraylist.size(); --i)
	            {
	            	WaterfallCellInfo photoinfo = mPhotoList.get(i);
	                if(photoinfo.getBitmap() != null)
	                {
	                	photoinfo.setBitmap(null);
	                }
	                mPhotoList.remove(i);
	            }
	            calculateWallHeight();
	            requestLayout();
	            postInvalidate();
	            return isfullRetry;
			}
		}
		// 手动清空数据
		isfullRetry = true;
		
		mStartY = 0;
		mWallHeight = 0;
		if (mPhotoList != null)
		{
		    for(int i = 0; i < mPhotoList.size(); ++i)
		    {
		        WaterfallCellInfo photoinfo = mPhotoList.get(i);
		        if(photoinfo.getBitmap() != null)
		        {
		            photoinfo.setBitmap(null);
		        }
		    }
		    mPhotoList.clear();
		}
		
		// Here the queue is cleared with true, whereas reloads clear it with false.
		if(mImageLoader != null)
		{
			mImageLoader.clearQueue(true);
		}
		calculateWallHeight();
		requestLayout();
		postInvalidate();
		return isfullRetry;
	}
	
	//draw picture
	protected void drawPhoto(Canvas canvas)
	{
		// Draws cells within one screen width beyond the viewport both above and below. Rows
		// wholly above are skipped by their cell count and the loop stops at the first cell below.
		if(mPhotoList != null)
		{
			//get the location from the parent
			int scrollY = mParentScrollView.getScrollY();
			for(int i = 0; i < mPhotoList.size();)
			{
				WaterfallCellInfo photoinfo = mPhotoList.get(i);
				if(photoinfo.y + photoinfo.height <= scrollY - this.getTop() - Yuikelib.getScreenWidthPixels())
				{
					//skip the whole line
				    i += photoinfo.currentLineCount;
					continue;
				}
				if(photoinfo.y >= mScreenHeight + scrollY - this.getTop() + Yuikelib.getScreenWidthPixels())
				{
					//below the drawing range
					break;
				}
				
				//draw
				++i;
				
				YkBitmap bitmap = photoinfo.getBitmap();

		        drawGridBorder(canvas, photoinfo, mPaint);
				
				int dstwidth = photoinfo.width;
				int dstheight = photoinfo.height;
				
				// In promo mode the image area leaves out the price strip at the bottom of the
				// cell.
				if (isPromoMode) dstheight -= mPromoTextAreaHeight;
				
				Rect rectdst = new Rect(photoinfo.x, photoinfo.y, photoinfo.x + dstwidth, photoinfo.y + dstheight);
				// With no live bitmap the image area is filled white as a placeholder.
				if(bitmap == null || bitmap.isReleased(false, "false"))
				{
		            mPaint.setColor(0xffffffff);
		            canvas.drawRect(rectdst, mPaint);
				}
				else
				{
					int srcwidth = bitmap.getWidth();
					int srcheight = bitmap.getHeight();

					// Crops the source from its top-left corner to the target's aspect ratio: a
					// 800x600 source into 400x400 gives 800*400 > 400*600, so srcwidth becomes
					// round(600*400/400) = 600 and the left 600x600 is drawn.
					if(srcwidth * dstheight > dstwidth * srcheight)
					{
						//dstheight isn't change;
						srcwidth = Math.round((1.0f * srcheight * dstwidth) / dstheight);
					}
					else
					{
						//dstwidth isn't change;
						srcheight = Math.round((1.0f * srcwidth * dstheight) / dstwidth);
					}
					
					Rect rectsrc = new Rect(0, 0, srcwidth, srcheight);
					// A RuntimeException while drawing the image or corner skips the rest of that
					// block, but the price is still drawn.
					try
					{
						bitmap.drawBitmap(canvas, rectsrc, rectdst, mPaint);
						
						//discount corner at the top right
                        String discount = photoinfo.discountCorner;
                        int corner_size = YkTextView.getDefaultCornerSize();
                        
                        // Square of the default corner size at the image's top-right corner.
                        Rect rtrect = new Rect(rectdst.right-corner_size, rectdst.top, rectdst.right, rectdst.top+corner_size);
                        YkTextView.onDrawDiscount(getContext(), canvas, discount, mPaint, rtrect, 2, Waterfallv2Drawer.selneria_tiny_textsize);
					}
					catch (RuntimeException e){}
				}
				
                // In promo mode the price area runs to the full cell bottom, below the image.
                if (isPromoMode)
                    drawPrice(canvas, photoinfo, rectdst.left, rectdst.top, rectdst.right, rectdst.bottom + mPromoTextAreaHeight);
                else
                    drawPrice(canvas, photoinfo, rectdst.left, rectdst.top, rectdst.right, rectdst.bottom);
				
				if(isClicked && mClickPhoto != null && mClickPhoto.equals(photoinfo))
				{
				}
			}
		}
	}
	
	/**
	 * Promo mode draws three texts right-aligned on one baseline in the bottom strip: promo price,
	 * label and original price, with the original struck through when a promo price exists.
	 * Otherwise the price is drawn on a translucent dark rounded box at the bottom right.
	 */
	protected void drawPrice(Canvas canvas, WaterfallCellInfo info, int left, int top, int right, int bottom)
	{
			if (isPromoMode)
			{
				String price = " ";
				String pricePromo = " ";
				String priceGap = "原价:";
                
                if(null != info && info.product_price != null)
                    price = info.product_price;
                
                if(null != info && info.product_price_promo != null)
                    pricePromo = info.product_price_promo;
                
                //check if price_promo is empty ( "0.0" )
                if (null == info.product_price_promo_empty_cache)
                {
                    if (null == pricePromo || !pricePromo.matches(".*?[1-9].*"))
                        info.product_price_promo_empty_cache = true;
                    else
                        info.product_price_promo_empty_cache = false;
                }
                
                if (info.product_price_promo_empty_cache)
                {
                	pricePromo = " ";
	                priceGap = "价格:";
                }
                
				// Text bounds are measured once per cell and kept on the cell; caculatelayout
				// resets them.
				if (info.rectPrice.isEmpty())
					mPricePaint.getTextBounds(price, 0, price.length(), info.rectPrice);
				if (info.rectPricePromo.isEmpty())
					mPricePaint.getTextBounds(pricePromo, 0, pricePromo.length(), info.rectPricePromo);
				if (info.rectPriceGap.isEmpty())
					mPricePaint.getTextBounds(priceGap, 0, priceGap.length(), info.rectPriceGap);

				final float mPromoGapk = DIPx;
				// Right-to-left layout: GAPx, price width, 2dp gap, label width, GAPx, promo
				// width. E.g. right 525, GAPx 15, price 60, 1dp = 2px, label 50, promo 70 puts the
				// promo at 311, the label at 396 and the price at 450.
				final float x_startx = right - GAPx - info.rectPrice.width() - mPromoGapk * 2 - info.rectPriceGap.width() - GAPx - info.rectPricePromo.width();
			    // Centres the baseline in the strip: e.g. bottom 1000, strip 44 and text height 20
			    // give 988.
			    final float y_starty = bottom - (mPromoTextAreaHeight - info.rectPrice.height())/2;

				float x = x_startx;
			    float y = y_starty;

			    mPricePaint.setColor(0xfff55a8e);
			    canvas.drawText(pricePromo, x, y, mPricePaint);
				
			    x = right - GAPx - info.rectPrice.width() - mPromoGapk * 2 - info.rectPriceGap.width();
			    y = y_starty;
			    
			    mPricePaint.setColor(0xffaaa9a6);
			    canvas.drawText(priceGap, x, y, mPricePaint);
			    
			    x = right - GAPx - info.rectPrice.width();
			    y = y_starty;
			    canvas.drawText(price, x, y, mPricePaint);
			    
                if(!info.product_price_promo_empty_cache)
                {
                    // The strike image is stretched over the original price's measured box, from
                    // baseline up by its height.
                    canvas.drawBitmap(priceline, 
                            new Rect(0, 0, priceline.getWidth(), priceline.getHeight()), 
                            new RectF(x, y-info.rectPrice.height(), x+info.rectPrice.width(), y), mPricePaint);
                }
			}
			else if(info != null && info.product_price != null)
			{
				String price = info.product_price;
				if(info.rectPrice.isEmpty())
				{
					mPricePaint.getTextBounds(price, 0, price.length(), info.rectPrice);
				}
				
				//caculate the rectangle to fill
				final int bordersize = info.rectPrice.height() / 2;
				final int height = info.rectPrice.height() + 2 * bordersize;
				final int width = info.rectPrice.width() + bordersize*5/2;
				final float rx = 3 * DIPx;
				
				RectF bgrect = new RectF();
				bgrect.bottom = bottom - GAPx;
				bgrect.right = right - GAPx;
				bgrect.top = bgrect.bottom - height;
				bgrect.left = bgrect.right - width;
				
				mPricePaint.setColor(0xff000000);
				mPricePaint.setAlpha(0x55);
				canvas.drawRoundRect(bgrect, rx, rx, mPricePaint);
				mPricePaint.setColor(0xffffffff);
				// Alpha is set after the colour because setColor also replaces the alpha.
				mPricePaint.setAlpha(0xe1);

				// Centres the text in the box; y is the baseline.
				float x = bgrect.left + (bgrect.width() - info.rectPrice.width()) / 2;
				float y = bgrect.bottom - (bgrect.height() - info.rectPrice.height()) / 2;
				canvas.drawText(price, x, y, mPricePaint);
			}
	}

	/**
	 * Coordinates are in this view's space, the same as cell positions. Rows wholly above are
	 * skipped, the search stops at the first row below, and the first cell whose x-range strictly
	 * contains fx is returned; taps in the gaps give null.
	 */
	public WaterfallCellInfo findTheClickPhoto(float fx, float fy)
	{
		if(mPhotoList != null)
		{
			for(int i = 0; i < mPhotoList.size(); )
			{
				WaterfallCellInfo photoinfo = mPhotoList.get(i);
            
				//check the y
				if(photoinfo.y + photoinfo.height < fy)
				{
					//next line
                    i += photoinfo.currentLineCount;
					continue;
				}
				if(photoinfo.y > fy)
				{
					break;
				}
            
				++i;
				boolean clicked;
				if(photoinfo.x < fx && photoinfo.x + photoinfo.width > fx)
				{
					clicked = true;
				}
				else
				{
					clicked = false;
				}

				if(clicked)
				{
					return photoinfo;
				}
			}
		}
		return null;
	}
	
	public int getWallHeight()
	{
		return mWallHeight;
	}
	
	public void handleClick(float fx, float fy)
	{
	    // The listener is called only when a listener is set and a cell is under the point.
	    WaterfallCellInfo photoinfo = findTheClickPhoto(fx, fy);
	    if(mOnWallItemClickListener != null && photoinfo != null)
        {
            mOnWallItemClickListener.onWallPictureClicked(photoinfo, this);
        }
	}
	
	//overwrite the onPhotoHide
	public void onPhotoHide()
	{
		// Releases every bitmap once; the flag then makes reloads queue nothing until onPhotoShow.
		if(! onPhotoIsHide_value)
		{
			onPhotoIsHide_value = true;
			if(mPhotoList != null)
			{
				for(int i = 0; i < mPhotoList.size(); ++i)
				{
					WaterfallCellInfo photoinfo = mPhotoList.get(i);
					photoinfo.setBitmap(null);
				}
			}
		}
	}
	
	//overwrite the onPhotoShow
	public void onPhotoShow()
	{
		if(onPhotoIsHide_value)
		{
			// Clears the hidden flag and calls the parent's resetScrollDetector.
			onPhotoIsHide_value = false;
			if(mParentScrollView != null)
			{
				mParentScrollView.resetScrollDetector();
			}
		}
	}
	
	public void hintWall()
	{
		// Releases bitmaps of cells outside the current screen (with 5px slack above), a tighter
		// range than drawPhoto uses.
		if(mPhotoList != null)
		{
			int mScrollY = mParentScrollView.getScrollY();
			for(int i = 0; i < mPhotoList.size(); i++)
			{
				WaterfallCellInfo photoinfo = mPhotoList.get(i);
				
				if(photoinfo.y + photoinfo.height < mScrollY - this.getTop() - 5 || photoinfo.y > mScreenHeight + mScrollY - this.getTop())
				{
					YkBitmap bitmap = photoinfo.getBitmap();
					if(bitmap != null)
					{
						photoinfo.setBitmap(null);
					}
				}
			}
		}
	}
	
	@Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // clearWall(null) releases all bitmaps and clears the queue before the loader is stopped.
        clearWall(null);
        stopLoading();
    }
	
	//overwrite the onDraw
	@Override
	protected void onDraw(Canvas canvas)
	{
        System.currentTimeMillis();
		
		super.onDraw(canvas);
		
		// Any exception while drawing cells is swallowed; cells after the failing one are not
		// drawn in that frame.
		try
		{
			drawPhoto(canvas);
		}
		catch (Exception e)
		{
			
		}
	}
	
	//adapt to scroolview
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		// Width is taken from the spec whatever its mode; height is the wall height, so the parent
		// can scroll the whole wall.
		final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(measuredWidth, mWallHeight);
	}
	
	
	//callback of the parentscrollview's stop
	public boolean onScrollStop_thread(WaterfallScrollView scrollview)
	{
		// Returns whether every cell in view already had a bitmap; postInvalidate can be called
		// from any thread.
		boolean temp = reloadPhoto("onScrollStop", false, false);
		postInvalidate();
		return temp;
	}
	
	//callback of the parentscrollview's flying
	public void onScrollFlying_thread(WaterfallScrollView scrollview, boolean isupfly, boolean isdownfly)
	{
		// Loads toward the fling direction only; the result is not used.
		reloadPhoto("onScroolFlying", isupfly, isdownfly);
		postInvalidate();
	}
	
	//ontouchevent
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final int motionstate = MotionEvent.ACTION_MASK & event.getAction();
		final float fx = event.getX();
		final float fy = event.getY();
		switch(motionstate)
		{
			case MotionEvent.ACTION_DOWN:
				// start
				mStartY = fy;
				mStartX = fx;
				isClicked = true;
				// Remembers the cell under the finger at touch-down.
				mClickPhoto = findTheClickPhoto(fx, fy);
				break;
			case MotionEvent.ACTION_MOVE:
			{
			    final float deltaY = Math.abs(fy - mStartY);
				final float deltaX = Math.abs(fx - mStartX);
				if(deltaY > CLICK_TAP || deltaX > CLICK_TAP)
				{
					isClicked = false;
				}
			    break;
			}
			case MotionEvent.ACTION_CANCEL:
			{
			    isClicked = false;
			    break;
			}
			case MotionEvent.ACTION_UP:
				final float deltaY = Math.abs(fy - mStartY);
				
				isClicked = false;
				
				// Only vertical travel decides the tap; horizontal travel is not checked here.
				if(deltaY < SCROLL_TAP)
				{
	                handleClick(fx, fy);
				}
				break;
		}
		// Always consumes the event, which keeps the later MOVE and UP events of the gesture
		// coming to this view.
		return true;
	}
	
	public void setOnWallItemClickListener(OnWallItemClickListener onwallitemclicklistener)
	{
		mOnWallItemClickListener = onwallitemclicklistener;
	}
	
	public void setParent(WaterfallScrollView parent)
	{
		// Also registers this wall for the parent's stop and fling callbacks.
		mParentScrollView = parent;
		parent.setOnWaterfallStopListener(this);
	}
	
	public void stopLoading()
	{
		if(mImageLoader != null)
		{
			mImageLoader.stop();
		}
	}
	
	/**
	 * One cell: its position and size in wall coordinates, its place in the row pattern, cached
	 * price text bounds, the pass stamp and a retained bitmap.
	 */
	public static final class WaterfallCellInfo
	{
        // constrct for drawGridBorder
        Rect drawGridBorder_srcleft;
        Rect drawGridBorder_srcright;
        Rect drawGridBorder_srctop;
        Rect drawGridBorder_srcbottom;
        Rect drawGridBorder_srcCenter;
        RectF drawGridBorder_dstleft;
        RectF drawGridBorder_dstright;
        RectF drawGridBorder_dsttop;
        RectF drawGridBorder_dstbottom;
        RectF drawGridBorder_dstCenter;
        
        /**
         * Text bounds measured lazily by drawPrice; empty means not yet measured.
         */
        public final Rect rectPrice = new Rect();
        public final Rect rectPricePromo = new Rect();
        public final Rect rectPriceGap = new Rect();
        
		/**
		 * Cells in this cell's row, the row's index into the pattern array and this cell's
		 * position within the row.
		 */
		public int currentLineCount;
		public int currentColumnCountIndex;
		public int currentLineIndex;
        /**
         * Pass number of the last reload pass that visited this cell.
         */
        public int loading_magic;
        
		public String product_price;
		public String product_imageurl;
		public WaterfallCellDataInf product_bak;
		
		public int x;
		public int y;
        public int width;
        public int height;
		
        public String discountCorner;
        
		//the image display area
        private YkBitmap bitmap = null;

        public String product_price_promo;
        /**
         * Null until drawPrice first decides whether the promo price is empty.
         */
        public Boolean product_price_promo_empty_cache;
        
        public WaterfallCellInfo()
        {
        	product_price = "¥0.0";
        	product_imageurl = "";
        	product_bak = null;
        	discountCorner = null;
        	
        	product_price_promo = null;
        	product_price_promo_empty_cache = null;
        }
        
        /**
         * First cell starts the pattern at index 0; a cell after the last of its row starts the
         * next row one gap lower; otherwise it sits one gap to the right with the same size. Width
         * is (screen - gap*(n+1))/n, e.g. 1080, gap 15, n 2 gives 517; height equals width plus
         * the price strip in promo mode.
         */
        public void caculatelayout(WaterfallCellInfo precellinfo, int[] mColumnCellCountArray, int mScreenWidth, boolean isPromoMode, Bitmap imagebg)
        {
        	if(precellinfo == null)
			{
        		//the first cell
				currentColumnCountIndex = 0;
				currentLineCount = mColumnCellCountArray[currentColumnCountIndex];
				currentLineIndex = 0;
						
				x = GAPx;
				y = GAPx;
				width = (mScreenWidth - GAPx * (currentLineCount + 1)) / currentLineCount;
				height = width;
				
				if (isPromoMode) height += mPromoTextAreaHeight;
			}
			else if(precellinfo.currentLineIndex == precellinfo.currentLineCount - 1)
			{
				//previous cell is the last in its line
				currentColumnCountIndex = (precellinfo.currentColumnCountIndex + 1) % mColumnCellCountArray.length;
				currentLineCount = mColumnCellCountArray[currentColumnCountIndex];
				currentLineIndex = 0;
						
				x = GAPx;
				y = precellinfo.y + precellinfo.height + GAPx;
				width = (mScreenWidth - GAPx * (currentLineCount + 1)) / currentLineCount;
				height = width;
				
				if (isPromoMode) height += mPromoTextAreaHeight;
			}
			else
			{
				currentColumnCountIndex = precellinfo.currentColumnCountIndex;
				currentLineCount = precellinfo.currentLineCount;
				currentLineIndex = precellinfo.currentLineIndex + 1;
						
				x = precellinfo.x + precellinfo.width + GAPx;
				y = precellinfo.y;
				width = precellinfo.width;
				height = precellinfo.height;
			}
        	
            // Forces drawPrice to measure the texts again for this cell.
            rectPrice.setEmpty();
            rectPricePromo.setEmpty();
            rectPriceGap.setEmpty();

            if(imagebg != null)
		    {
		        final int _x = x;
		        final int _y = y;
		        
		        final int _width = width;
		        final int _height = height;
		        
		        final int iLeft = _x;
		        final int iTop = _y;
		        final int iRight = iLeft + _width;
		        final int iBottom = iTop + _height;

		        // Border overhang outside the cell: 1dp on the left, top and right, 2dp at the
		        // bottom.
		        float leftmore = 1.0f * DIPx;
		        float topmore = 1.0f * DIPx;
		        float rightmore = 1.0f * DIPx;
		        float bottommore = 2 * DIPx;
		        
		        {
		            drawGridBorder_srcleft = new Rect(0, 0, 2, imagebg.getHeight());
		            drawGridBorder_srcright = new Rect(imagebg.getWidth()-2, 0, imagebg.getWidth(), imagebg.getHeight());
		            drawGridBorder_srctop = new Rect(2, 0, imagebg.getWidth() - 2, 2);
		            drawGridBorder_srcbottom = new Rect(2, imagebg.getHeight()-4, imagebg.getWidth()-2, imagebg.getHeight());
		            drawGridBorder_srcCenter = new Rect(2, 2, imagebg.getWidth()-2, imagebg.getHeight() - 4);
		            
		            drawGridBorder_dstleft = new RectF(iLeft-leftmore, iTop-topmore, iLeft, iBottom+bottommore);
		            drawGridBorder_dstright = new RectF(iRight, iTop-topmore, iRight+rightmore, iBottom + bottommore);
		            drawGridBorder_dsttop = new RectF(iLeft, iTop-topmore, iRight, iTop);
		            drawGridBorder_dstbottom = new RectF(iLeft, iBottom, iRight, iBottom+bottommore);
		            drawGridBorder_dstCenter = new RectF(iLeft, iTop, iRight, iBottom);
		        }
		    }
        }

        /**
         * 释放内存
         */
        public void recycle()
        {
            // Releases the held bitmap, if any, and drops the reference under the cell's lock.
            synchronized (this)
            {
                if(this.bitmap != null)
                {
                    this.bitmap.release("WaterfallCellInfo_recycle");
                }
                this.bitmap = null;
            }
        }

        /**
         * Releases any current bitmap first, then checks and retains the new one; passing null
         * only releases.
         */
        public void setBitmap(YkBitmap bitmap)
        {
            synchronized (this)
            {
                this.recycle();
                if(bitmap != null)
                {
                    bitmap.checkBitmapSize();
                    this.bitmap = bitmap;
                    this.bitmap.retain("WaterfallCellInfo_recycle");
                }
            }
        }

        public YkBitmap getBitmap()
        {
            return bitmap;
        }
		
	}
	
}
