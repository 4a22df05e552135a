/*
 * Draws one waterfall grid cell as a custom view: a light grey frame with a white inner panel, the
 * cell info's bitmap scaled into that panel, and a translucent price badge in the lower right
 * corner. setCellInfo stores the data and invalidates, and onDraw then runs the three drawing
 * steps in order, so the badge lands on top of the picture. Frame and overlay drawables are
 * painted last, and their bounds are kept in mFrameBounds. Those bounds are recomputed on the next
 * draw whenever a size change or a new overlay empties them.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.download.YkBitmap;

public class WaterfallCell extends View{
	private Waterfall.WaterfallCellInfo info = null;
	/**
	 * One paint serves the frame, badge and text, so each drawing step sets its own color and
	 * alpha before use.
	 */
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
	private Drawable mOverlay;

	public WaterfallCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		final float textsize = getResources().getDimensionPixelSize(R.dimen.selneria_normal_textsize);
		paint.setTextSize(textsize);
		
    	mFrameBounds = new Rect();
    	mFrame = null;
    	if ( mFrame != null )
            mFrame.setCallback(this);
    			
	}

    public void setOverlay( int resId )
    {
        // A resource id of zero or more loads the overlay and empties the cached bounds so the
        // next onDraw sizes it; a negative id removes the overlay.
        if ( resId >= 0 )
        {
            mOverlay = getResources( ).getDrawable( resId );
            mFrameBounds.setEmpty( );
        }
        else
        {
            mOverlay = null;
        }
    }
	
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged( w, h, oldw, oldh );
        mFrameBounds.setEmpty( );
    }
	
	@Override
	protected boolean verifyDrawable(Drawable who) {
		// Treating the frame and overlay as this view's own drawables lets their invalidation
		// callbacks redraw it.
		return super.verifyDrawable( who ) || ( who == mFrame ) || ( who == mOverlay );
	}
	
	@Override
	protected void drawableStateChanged( )
	{
		super.drawableStateChanged( );
		if ( mFrame != null )
		{
			final int[] state = getDrawableState( );
			mFrame.setState( state );
		}
	}
	
	public void setCellInfo(Waterfall.WaterfallCellInfo newInfo){
		info = newInfo;
		invalidate();
	}
	
	public Waterfall.WaterfallCellInfo getInfo(){
		return info;
	}
	
    @Override protected void onDraw(Canvas canvas) {
    	
		try{
			// A RuntimeException from the base drawing is swallowed so the cell content is still
			// painted.
			super.onDraw(canvas);
		}catch(RuntimeException ex){
			
		}
		
		final int clientwidth = getWidth();
		final int clientheight = getHeight();
		final int clientleft = 0;
		final int clienttop = 0;
		final int clientright = clientwidth;
		final int clientbottom = clientheight;
		
		drawCell(canvas, clientleft, clienttop, clientright, clientbottom);
		
		drawBitmap(canvas, clientwidth, clientheight, clientleft, clienttop, clientright, clientbottom);

		drawPriceAndLikeCount(canvas, clientleft, clienttop, clientright, clientbottom);
		
		
		final Rect bounds = mFrameBounds;
		// Bounds are set only while empty: the frame gets the whole view, the overlay its
		// intrinsic size at the top-left corner.
		if (bounds.isEmpty()) {
			bounds.set(0, 0, getWidth(), getHeight());
			if ( mFrame != null )
				mFrame.setBounds( bounds );
            if ( mOverlay != null )
                mOverlay.setBounds( 0, 0, mOverlay.getIntrinsicWidth( ), mOverlay.getIntrinsicHeight( ) );
        }
		if ( mFrame != null )
			mFrame.draw( canvas );
        if ( mOverlay != null )
            mOverlay.draw( canvas );
    }
    
    private final Rect mFrameBounds;
    private final Drawable mFrame;
    
    /**
     * Fills the cell grey, then paints white inset one pixel at the sides and two at the bottom,
     * so a 100x100 cell is white from x 1 to 99 and y 0 to 98.
     */
    protected void drawCell(Canvas canvas, int clientleft, int clienttop, int clientright, int clientbottom){
		final int bordersize = 1;
		paint.setColor(Color.rgb(223, 223, 223));
		canvas.drawRect(clientleft, clienttop, clientright, clientbottom, paint);
		paint.setColor(Color.WHITE);
		canvas.drawRect(clientleft + bordersize, clienttop, clientright - bordersize, clientbottom - bordersize - 1, paint);
    }
    
    protected void drawBitmap(Canvas canvas, int clientwidth, int clientheight, int clientleft, int clienttop, int clientright, int clientbottom){
		if(info != null){
			final int bordersize = 1;
			final int left = clientleft + bordersize;
			final int top = clienttop;
			final int right = clientright - bordersize;
			final int bottom = clientbottom - bordersize - 1;
			
			final YkBitmap b = info.getBitmap();
			if(b != null && !b.isReleased(true, "drawBitmap")){
				final int btmwidth = clientwidth - bordersize - bordersize;
				final int btmheight = clientheight - bordersize - bordersize;
				final int pic_width = b.getWidth();
				final int pic_height = b.getHeight();
				
				int pic_left = 0, pic_top = 0, pic_right = pic_width, pic_bottom = pic_height;
				
				
				// The source starts as the whole picture and is cropped only when the picture and
				// panel shapes differ.
				if(btmwidth == btmheight && pic_width == pic_height){
					
				}else{
					if(btmwidth == btmheight){
						// center-crop the picture to a square
						if(pic_width > pic_height){
							// For a 300x200 picture, pic_left is 50 and pic_right 250, giving the
							// centered 200x200 square.
							pic_left = (pic_width - pic_height) / 2;
							pic_right = pic_width - pic_left;
						}else{
							pic_top = (pic_height - pic_width) / 2;
							pic_bottom = pic_height - pic_top;
						}
					}else{
						pic_bottom = pic_width;
					}
				}
				final Rect rrsrc = new Rect(pic_left, pic_top, pic_right, pic_bottom);
				final Rect rrdst = new Rect(left, top, right, bottom);
				try{
					if(b != null && !b.isReleased(false, "false")){
						b.drawBitmap(canvas, rrsrc, rrdst, null);
					}
				}catch(RuntimeException ex){
					
				}
				// Each pass of the isReleased(true, ...) check above ends here with a release
				// under the same tag, even when drawing threw.
				b.release("drawBitmap");
			}
		}
    }
	
    protected void drawPriceAndLikeCount(Canvas canvas, int clientleft, int clienttop, int clientright, int clientbottom){
		if(info != null && info.product_price != null){
			final String str = info.product_price;
			final Rect rt = new Rect();
			final RectF rtf = new RectF();
			
			
			paint.getTextBounds(str, 0, str.length(), rt);
			// Padding is half the text height: a 20x10 text box gives bordersize 5 and a badge 20
			// high and 34 wide, placed 10 pixels in from the right and bottom edges.
			int bordersize = rt.height() / 2;
			
			int rect_height = rt.height() + bordersize * 2;
			int rect_width = rt.width() + bordersize * 2 + 4;
			rtf.bottom = clientbottom - 10;
			rtf.right = clientright - 10;
			
			rtf.top = rtf.bottom - rect_height;
			rtf.left = rtf.right - rect_width;
			paint.setColor(Color.BLACK);
			// setColor resets alpha, so alpha is applied after it: a faint black rounded box, then
			// nearly opaque white text.
			paint.setAlpha(90);
			
			canvas.drawRoundRect(rtf, 7f, 7f, paint);
			
			paint.setColor(Color.WHITE);
			paint.setAlpha(225);
			float x = rtf.left + bordersize;
			float y = rtf.bottom - bordersize;
			canvas.drawText(str, x, y, paint);
		}
    }
}
