/*
 * Shows images on the GIF view and adds a two-step click, group resetting, custom bitmap scaling
 * and a layout helper. With a two-step image configured, the first click swaps to the second
 * drawable and animates the width to match, and only later clicks reach the caller's listener.
 * Attached views that share a group key sit in a static map, so switching one resets the others.
 * setImageBitmap runs an optional callback, then either hands the bitmap to the superclass or,
 * with a custom scale type, keeps it for onDraw to draw itself. Layout params, backgrounds,
 * borders and extra drawing go through a helper that only the attribute constructors build and
 * that ykLayoutRelease drops.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.selneria.Bitmapx;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

import java.util.HashMap;
import java.util.HashSet;

import pl.droidsonroids.gif.GifImageView;

public class YkGifImageView extends GifImageView implements View.OnClickListener, YkLayout.YkLayoutBackground, YkLayoutRelease {

	/**
	 * Values for setYkScaleType and the scaleType attribute. Any value other than -1 makes
	 * setImageBitmap keep the bitmap for onDraw instead of handing it to the superclass, and
	 * onDraw lays out fitTop and fitLeft itself.
	 */
	public static final int ykScaleType_fitTop     = 10;
	public static final int ykScaleType_fitCenter  = 11;
	public static final int ykScaleType_fitBottom  = 12;
	public static final int ykScaleType_fitLeft    = 13;
	
	/**
	 * setImageBitmap calls theBitmapPreProc first and passes its result to theBitmapHookCuted; a
	 * true answer returns before any recycling, storing or drawing.
	 */
	public interface ImageSetCallback {
		/**
		 * @param bitmap
		 * @return the bitmap that will be set on this view.
		 */
		Bitmap theBitmapPreProc(Bitmap bitmap);
		/**
		 * @param bitmap
		 * @return if return true, super.setImageBitmap() will not call.
		 */
		boolean theBitmapHookCuted(Bitmap bitmap);
	}
	
	/**
	 * a flag, indicate uise is checked.
	 */
	public boolean ykChecked_forUI = false; 
	
	
	/**
	 * The caller's listener; the view registers itself as the real listener so onClick can hold
	 * back the first click of a two-step view.
	 */
	private OnClickListener mOuterOnClickListener = null;
	
	/**
	 * true once the first click has switched to the second-step image.
	 */
	private boolean two_step_state = false;
	/**
	 * Both are set only when a two-step image is configured: state 1 is the normal image and state
	 * 2 is the one shown after the first click.
	 */
	private Drawable mDrawableState_1 = null;
	private Drawable mDrawableState_2 = null;
	/**
	 * Width before the first size animation, or -1 until then. Ratios apply to this base, so a
	 * later call with 1.0 restores the original width.
	 */
	private int actionSizeAnimate_widthbak = -1;
	private boolean draw_imageview_border = false;
	private int two_step_image_src = -1;
	private String two_step_group_key = null;
	private boolean ignore_setbg_check = false;
	/**
	 * -1 sends bitmaps to the superclass; any other value keeps them in ykBitmapforScale for
	 * onDraw.
	 */
	private int ykScaleType = -1;
	private Bitmap ykBitmapforScale = null;
	/**
	 * onDraw reuses these for the source and destination of the scaled bitmap, so drawing
	 * allocates no rectangles.
	 */
	private final Rect ykBitmapforScale_srcrect = new Rect();
	private final Rect ykBitmapforScale_dstrect = new Rect();
	
	/**
	 * Last bitmap handed to the superclass, kept so it can be recycled when a different one
	 * replaces it.
	 */
	private Bitmap setImageBitmap_backup = null;
	private boolean _isSetBitmapCalled = false;
	private ImageSetCallback imageCallback = null;
	
	public YkGifImageView(Context context) {
		super(context);
	}
	
	/**
	 * Only the attribute constructors create the helper and read the custom attributes; the helper
	 * gets the drawable the superclass set from src.
	 */
	public YkGifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, this.getDrawable());
		}
		
		ykinit(context, attrs);
	}
	
	public YkGifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if(layoutRegular==null){
			layoutRegular = new YkLayoutRegular(context, attrs, this, this.getDrawable());
		}
		
		ykinit(context, attrs);
	}
	



	/* *****************************************常规功能的封装********************************************/
	public void setPadding(float left, float top, float right, float bottom){
		// Each side is rounded to the nearest pixel, so 2.5 becomes 3.
		super.setPadding(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		this.mOuterOnClickListener = l;
		
		// A non-null listener installs this view as the real listener so onClick can intercept;
		// null removes it and turns clicking off.
		if(l!=null){
			super.setOnClickListener(this);  //set the inner click listener, for do the two-step action
			this.setClickable(true);
		}else{
			super.setOnClickListener(null);
			this.setClickable(false);
		}
	}

	@Override
	public void onClick(View v) {
		// Without a two-step image every click goes straight to the outer listener. With one, the
		// first click only switches images, and later clicks reach the listener until
		// resetTwoStepState runs.
		if(two_step_image_src==-1){
			if(mOuterOnClickListener!=null) mOuterOnClickListener.onClick(v);
		}else{
			if(two_step_state==false){
				two_step_state = true;
				resetTwoStepStateOthers();
				setImageDrawable(mDrawableState_2);
				// The ratio comes from the intrinsic widths: state 2 at 120 px and state 1 at 60
				// px give 2.0, so the view grows to twice its base width.
				actionSizeAnimate((float)mDrawableState_2.getIntrinsicWidth()/(float)mDrawableState_1.getIntrinsicWidth());
			}else{			
				if(mOuterOnClickListener!=null) mOuterOnClickListener.onClick(v);
			}
		}
	}
	
	/**
	 * Resizes the view at once to base width times ratio, keeping the right edge fixed, then
	 * scales it from the old width to the new one over 200 ms after a 30 ms offset. With base 100,
	 * current width 100 and ratio 2, the view is laid out 200 wide and the scale runs from 0.5 to
	 * 1.0 around the right edge, so it appears to grow leftwards.
	 */
	private void actionSizeAnimate(float radio){
				
		if(actionSizeAnimate_widthbak==-1) actionSizeAnimate_widthbak = this.getWidth();
		
		float newWidthx = actionSizeAnimate_widthbak*radio;
		
		float oldWidthx = this.getWidth();
		
		// 0x40000000 is the MeasureSpec EXACTLY mode, so the view is measured at exactly the new
		// width and its current height.
		this.measure(0x40000000|Math.round(newWidthx), 0x40000000|this.getHeight());
		
		// The params width keeps the new size on later layout passes; the direct layout call
		// applies it now.
		this.getLayoutParams().width = Math.round(newWidthx);
		this.layout(this.getRight()-Math.round(newWidthx), this.getTop(), this.getRight(), this.getBottom());
		
		ScaleAnimation scale = new ScaleAnimation(oldWidthx/newWidthx, 1.0f, 1.0f, 1.0f, this.getWidth(), this.getHeight()/2);
				
		AnimationSet animateset = new AnimationSet(true);
		animateset.setInterpolator(new LinearInterpolator());
		animateset.setDuration(200);
		animateset.setStartOffset(30);
		animateset.setFillEnabled(true);
		animateset.setFillAfter(true);
		animateset.addAnimation(scale);
		
		this.clearAnimation();
		this.startAnimation(animateset);
		
	}
	
	/**
	 * status to normal state
	 */
	public void resetTwoStepState(){
		// Does nothing unless the second image is showing.
		if(two_step_state==true){
			two_step_state = false;
			setImageDrawable(mDrawableState_1);
			actionSizeAnimate(1.0f);
		}
	}
	
	public void setYkScaleType(int ykScaleType){
		this.ykScaleType = ykScaleType;
	}
	
	public void setDrawImageviewBorder(boolean value){
		if(value!=draw_imageview_border){
			draw_imageview_border = value;
			this.postInvalidate();
		}
	}
	
	public boolean isSetBitmapCalled(){
		return _isSetBitmapCalled;
	}
	
	@Override
	public Drawable getDrawable() {
		
		// With a custom scale type the superclass holds no image, so each call wraps the kept
		// bitmap in a new BitmapDrawable, or returns null. setImageResource and ykinit read the
		// drawable through this override too.
		if(ykScaleType==-1){
			return super.getDrawable();
		}else{
			
			if(ykBitmapforScale!=null){
			     return new BitmapDrawable(this.getResources(), ykBitmapforScale);
			}else{
				return null;
			}
			
		}
		
		
		
	}
	
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		
		// This is set even when the callback cuts the call short.
		this._isSetBitmapCalled = true;
		
		if(imageCallback!=null){
			bitmap = imageCallback.theBitmapPreProc(bitmap);  //should resturn same with srcBitmap, or should return newBitmap.
			if(imageCallback.theBitmapHookCuted(bitmap)==true){
				return;  //is in cuted, so going to return, not to draw on the old screen.
			}
		}
		
		// A recycled bitmap is treated as null so it is never drawn.
		if(bitmap!=null && bitmap.isRecycled()){
			bitmap = null;
		}

		
		if(ykScaleType==-1){
			// Passing the same bitmap again keeps it; a different one recycles the old one first.
			if (setImageBitmap_backup != null 
				&& !setImageBitmap_backup.isRecycled() 
				&& bitmap != setImageBitmap_backup) {
				//called by same-thread, so can be recycled right now.
				setImageBitmap_backup.recycle();
			}
			
			setImageBitmap_backup = bitmap;
	
			
			super.setImageBitmap(bitmap);
		}else{
			if (ykBitmapforScale != null 
				&& !ykBitmapforScale.isRecycled() 
				&& bitmap != ykBitmapforScale) {
				
				//called by same-thread, so can be recycled right now.
				ykBitmapforScale.recycle();
			}
			
			ykBitmapforScale = bitmap;
			
			// Nothing goes to the superclass here; onDraw draws the kept bitmap.
			postInvalidate();
		}
		

		
	}

	/**
	 * hooks the bitmaps passed to setImageBitmap.
	 * @param imageCallback
	 */
	public void setBitmapCallback(ImageSetCallback imageCallback){
		this.imageCallback = imageCallback;
	}
	
	private void ykinit(Context context, AttributeSet attrs){
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YkImageView);

		
		draw_imageview_border = a.getBoolean(R.styleable.YkImageView_draw_imageview_border, draw_imageview_border);
		
		two_step_image_src = a.getResourceId(R.styleable.YkImageView_two_step_image_src, two_step_image_src);
		two_step_group_key = a.getString(R.styleable.YkImageView_two_step_group_key);
		ignore_setbg_check = a.getBoolean(R.styleable.YkImageView_ignore_setbg_check, ignore_setbg_check);
		// When imagesrc is absent, no image is loaded here.
		final int imagesrc = a.getResourceId(R.styleable.YkImageView_imagesrc, -1);
		// The scale type is read before state 1 is captured below, so a custom scale type makes
		// that capture go through the overridden getDrawable.
		ykScaleType = a.getInteger(R.styleable.YkImageView_scaleType, ykScaleType);
		
		a.recycle();
		
		if(two_step_image_src!=-1){
			// State 1 is whatever drawable the src attribute set up during super construction, or
			// the imagesrc image once it is loaded. Its width is the denominator in onClick.
			mDrawableState_1 = this.getDrawable();
			mDrawableState_2 = context.getResources().getDrawable(two_step_image_src);
		}
		
		if(imagesrc!=-1)
		{
			// Loading waits until the view's message queue runs this, and any exception from it is
			// swallowed.
			post(new Runnable() {
				@Override
				public void run() {
					try{
						setImageResource(imagesrc);
						// State 1 is filled only if nothing was captured during construction.
						if(mDrawableState_1==null && two_step_image_src!=-1) mDrawableState_1 = getDrawable();
					}catch(Exception e){}
				}
			});
		}
	}
	/**
	 * set others's image to normal state
	 */
	protected void resetTwoStepStateOthers(){
		// Resets every other attached view under the same group key while holding the lock on the
		// shared map.
		if(two_step_group_key!=null){
			synchronized(imageviewSetx){
				HashSet<YkGifImageView> temp = imageviewSetx.get(two_step_group_key);
				if(temp!=null){
					for(YkGifImageView imageview: temp){
						if(imageview!=this) imageview.resetTwoStepState();
					}
				}
			}
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();		
		
		if(two_step_group_key!=null){
			synchronized(imageviewSetx){
				// The first view to attach under a new key creates its set.
				if(imageviewSetx.containsKey(two_step_group_key)==false){
					imageviewSetx.put(two_step_group_key, new HashSet<YkGifImageView>());
				}
				imageviewSetx.get(two_step_group_key).add(this);
			}
		}
	}


	@Override
	protected void onDetachedFromWindow() {
		if(two_step_group_key!=null){
			synchronized(imageviewSetx){
				imageviewSetx.get(two_step_group_key).remove(this);
				// An empty set is removed, so the map keeps no entry for a group with no attached
				// views.
				if(imageviewSetx.get(two_step_group_key).size()<=0){
					imageviewSetx.remove(two_step_group_key);
				}
			}
		}
		super.onDetachedFromWindow();
	}
	/**
	 * Shared by all instances; it maps each group key to the set of attached views in that group,
	 * and every access locks on the map.
	 */
	private static final HashMap<String, HashSet<YkGifImageView>> imageviewSetx = new HashMap<String, HashSet<YkGifImageView>>();
	
	
	/**
	 * This is null after the one-argument constructor and after ykLayoutRelease, and every
	 * delegating method then does nothing.
	 */
	private YkLayoutRegular layoutRegular = null;
	
	@Override
	public void ykLayoutRelease(){
		this.layoutRegular = null;
	}
	
	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		setVisibility(VISIBLE);
		if(layoutRegular!=null && resId>0 && ignore_setbg_check==false){
			layoutRegular.assertRadio(getDrawable());
		}
	}
	public void setImageResource(int resId, String radio) {
		super.setImageResource(resId);
		setVisibility(VISIBLE);
		if(layoutRegular!=null){
			// Updates the helper's ratio, then passes the current params back through
			// setLayoutParams so upsetLayoutParams recomputes them with it.
			layoutRegular.updateRadio(radio, getDrawable());
			this.setLayoutParams(this.getLayoutParams());
			if(resId>0 && ignore_setbg_check==false){
				layoutRegular.assertRadio(getDrawable());
			}
		}
	}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		
		if(layoutRegular!=null){
			// The helper can change the params before the superclass stores them.
			layoutRegular.upsetLayoutParams(params, this);
		}
		
		super.setLayoutParams(params);
		
		if(this.getBackground()!=null && ignore_setbg_check==false){
		}
	}


	@Override
	public void yk_setbackground_w3_src(int imageres) {
		if(layoutRegular!=null) layoutRegular.yk_setbackground_w3_src(this, imageres);
	}
	@Override
	public void yk_setbackground_w3_src(int imageres, int leftdip, int topdip, int rightdip, int bottomdip) {
		if(layoutRegular!=null) layoutRegular.yk_setbackground_w3_src(this, imageres);
		// Padding is converted from dip to pixels and applied even without a helper; 8 dip at
		// density 2.0 gives 16 px.
		final float dip = Yuikelib.getScreenDensity();
		int left = Math.round(leftdip*dip);
		int top = Math.round(topdip*dip);
		int right = Math.round(rightdip*dip);
		int bottom = Math.round(bottomdip*dip);
		setPadding(left, top, right, bottom);
		
	}
	@Override
	public void yk_setbackground_h3_src(int imageres) {
		if(layoutRegular!=null) layoutRegular.yk_setbackground_h3_src(this, imageres);
	}
	@Override
	public void yk_setbackground_x9_src(int imageres) {
		if(layoutRegular!=null) layoutRegular.yk_setbackground_x9_src(this, imageres);
	}
	@Override
	public void yk_setbackground_w3x_src(int imageres, int leftw, int midw, int rightw) {
		if(layoutRegular!=null) layoutRegular.yk_setbackground_w3x_src(this, imageres, leftw, midw, rightw);
	}
	
	@Override
	public void setOnDrawBeforeSuper(boolean value) {
		if(layoutRegular!=null){
			layoutRegular.setOnDrawBeforeSuper(value);
		}
	}
	
	/**
	 * Draw order: helper content before or after the superclass image as the helper chooses, then
	 * the kept bitmap for a custom scale type, then the helper's border, then the optional gray
	 * outline.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		
		if(layoutRegular!=null && layoutRegular.isOnDrawBeforeSuper()){
			layoutRegular.yk_onDraw(canvas, this.getWidth(), this.getHeight());
		}
		
		super.onDraw(canvas);
		
		
		if(layoutRegular!=null && layoutRegular.isOnDrawBeforeSuper()==false){
			layoutRegular.yk_onDraw(canvas, this.getWidth(), this.getHeight());
		}
		
		{
			
			if(ykBitmapforScale!=null){
				// fitTop fills the view and crops the bitmap from its top-left corner, keeping the
				// aspect ratio; the products compare ratios without dividing. A 100x200 view with
				// a 300x300 bitmap gives 200*300 > 100*300, so the source is 150 wide by 300 high.
				// A 200x100 view fails the test, so the source is 300 wide by 150 high, the top
				// half.
				if(ykScaleType==ykScaleType_fitTop){
					
					ykBitmapforScale_dstrect.set(0, 0, getWidth(), getHeight());
					if(getHeight()*ykBitmapforScale.getWidth()>getWidth()*ykBitmapforScale.getHeight()){
						final int right = Math.round((getWidth()*1.0f)*ykBitmapforScale.getHeight()/getHeight());
						ykBitmapforScale_srcrect.set(0, 0, right, ykBitmapforScale.getHeight());
					}else{
						final int bottom = Math.round((getHeight()*1.0f)*ykBitmapforScale.getWidth()/getWidth());
						ykBitmapforScale_srcrect.set(0, 0, ykBitmapforScale.getWidth(), bottom);
					}

					// Padding shrinks only the destination; the crop was computed from the full
					// view size.
					ykBitmapforScale_dstrect.left += getPaddingLeft();
					ykBitmapforScale_dstrect.right -= getPaddingRight();
					ykBitmapforScale_dstrect.top += getPaddingTop();
					ykBitmapforScale_dstrect.bottom -= getPaddingBottom();
					
					if(layoutRegular!=null){
						// The helper draws the bitmap when it exists; otherwise the bitmap is
						// drawn directly with no paint.
						layoutRegular.yk_onDraw(canvas, ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect);
					}else{
						canvas.drawBitmap(ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect, null);
					}
				}
				// fitLeft scales the bitmap to the view height and aligns it left; if the result
				// is wider than the view, both rectangles are cut on the right. A 400x100 bitmap
				// in a 300x150 view gives a destination width of 600, cut to 300, and a source
				// right edge of 300*100/150 = 200.
				if(ykScaleType==ykScaleType_fitLeft){
					
					ykBitmapforScale_srcrect.set(0, 0, ykBitmapforScale.getWidth(), ykBitmapforScale.getHeight());
					ykBitmapforScale_dstrect.set(0, 0, ykBitmapforScale.getWidth()*getHeight()/ykBitmapforScale.getHeight(), getHeight());
					
					if(ykBitmapforScale_dstrect.width()>getWidth()){
						
						ykBitmapforScale_dstrect.right = getWidth();
						ykBitmapforScale_srcrect.right = Math.round(ykBitmapforScale_dstrect.width()*ykBitmapforScale.getHeight()/ykBitmapforScale_dstrect.height());
						
					}
					
					ykBitmapforScale_dstrect.left += getPaddingLeft();
					ykBitmapforScale_dstrect.right -= getPaddingRight();
					ykBitmapforScale_dstrect.top += getPaddingTop();
					ykBitmapforScale_dstrect.bottom -= getPaddingBottom();
					
					if(layoutRegular!=null){
						layoutRegular.yk_onDraw(canvas, ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect);
					}else{
						canvas.drawBitmap(ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect, null);
					}
				}
				
				if(ykScaleType==ykScaleType_fitCenter){
					
				}
				
				if(ykScaleType==ykScaleType_fitBottom){
					
				}
				
				
			}

		}
		
		if(layoutRegular!=null){
			layoutRegular.yk_onDrawBorder(canvas, this.getWidth(), this.getHeight());
		}
			
		
		this_onDraw(canvas);
	}
	

	
	
	
	/**
	 * Border tags go to the helper and are ignored once it is released.
	 */
	public void setBorderTag(boolean left, boolean right, boolean top, boolean bottom){
		if(layoutRegular!=null){
			layoutRegular.setBorderTag(this, left, right, top, bottom);
		}
	}
	
	public void addBorderTag(boolean left, boolean right, boolean top, boolean bottom){
		if(layoutRegular!=null){
			layoutRegular.addBorderTag(this, left, right, top, bottom);
		}
	}
	
	public void removeBorderTag(boolean left, boolean right, boolean top, boolean bottom){
		if(layoutRegular!=null){
			layoutRegular.removeBorderTag(this, left, right, top, bottom);
		}
	}
	
	
	/**
	 * Created on the first outlined draw and reused after that.
	 */
	private Paint draw_imageview_border_paint = null;
	private void this_onDraw(Canvas canvas) {
		if(draw_imageview_border==true){
			if(draw_imageview_border_paint==null){
				
				draw_imageview_border_paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
				draw_imageview_border_paint.setColor(0xffaaaaaa);
				draw_imageview_border_paint.setStyle(Paint.Style.STROKE);
				draw_imageview_border_paint.setStrokeWidth(1);
				draw_imageview_border_paint.setAntiAlias(true);
			}
			
			// A 1 px gray stroke around the full view bounds, drawn over everything else.
			final Rect outrect = new Rect(0, 0, this.getWidth(), this.getHeight());
			canvas.drawRect(outrect, draw_imageview_border_paint);
		}
	}


	
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Redraws only when the helper reports that the new state changes its drawing.
		if(layoutRegular!=null&& layoutRegular.yk_onDrawableStateChanged(getDrawableState())){
			postInvalidate();
		}
	}

	
	public void resetRandomBackgroundColor(int colorsId){
		
		if(layoutRegular!=null) setBackgroundColor( layoutRegular.getRandomBackgroundColor(getContext(), colorsId) );
		
	}
	
	
	@SuppressWarnings("unused")
	private Bitmap getThumb(String text) {
		Bitmap bitmap = Bitmapx.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
    	paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    	paint.setTextAlign(Paint.Align.CENTER);
    	
    	canvas.drawText(text, (getWidth())/2, (getHeight())/2, paint);
    	return bitmap;
	}
}
