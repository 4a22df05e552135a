/*
 * Extends ImageView with three kinds of behavior. Background, border and measurement rules are
 * delegated to a YkLayoutRegular helper. In a two-step click mode, the first tap swaps to a second
 * drawable and resizes the view, and only a later tap reaches the caller's listener. In a custom
 * scale mode, the bitmap is kept out of ImageView and drawn in onDraw. Image sizes are read from a
 * yuikeimg_<w>w_<h>h marker in a string or from a local file's bounds, cached in a map the caller
 * supplies, and used to set the layout height to the image's aspect ratio. Views sharing a
 * two-step group key are tracked in a static map while attached, so activating one resets the
 * others.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.selneria.BitmapFactoryx;
import com.selneria.Bitmapx;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.appx.ImageViewDrawableChanged;
import com.selneria.yuikemall.util.FileUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YkImageView extends ImageView implements View.OnClickListener, YkLayout.YkLayoutBackground, YkLayoutResizeable, YkLayoutRelease{
	/**
	 * Hook run at the start of setImageBitmap: theBitmapPreProc may replace the incoming bitmap,
	 * and if theBitmapHookCuted then returns true for that result, the call stops before any
	 * resize, recycle or display step.
	 */
	public static interface ImageSetCallback{
		public Bitmap theBitmapPreProc(Bitmap img);
		public boolean theBitmapHookCuted(Bitmap img);
	}
	
	private ImageViewDrawableChanged delegate = null;
	public boolean ykChecked_forUI = false;
	private boolean ykAutoResizeLayoutHeightWhenSetBitmap = false;
	/**
	 * Width and height pair in pixels, used both as the result of tryParseImageSize and as the
	 * value type of the caller's size cache.
	 */
	public static class MediaSize{
		public int width = 0;
		public int height = 0;
		public MediaSize(int w,int h){
			width = w;
			height = h;
		}
	}
	
	public Rect getSuperRectInParent(View parent){
		return YkLayoutRegular.getSuperRectInParent(this, parent);
	}
	
	/**
	 * This constructor creates no YkLayoutRegular and skips ykinit, so every layoutRegular-guarded
	 * member does nothing and the two-step source, group key and scale type keep their defaults.
	 */
	public YkImageView(Context context) {
		super(context);
	}
	
	public YkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The helper is built before ykinit so that setters reached during init already find it;
		// it receives the drawable ImageView parsed from attrs.
		if(layoutRegular == null){
			layoutRegular = new YkLayoutRegular(context, attrs, YkImageView.this,getDrawable());
		}
		ykinit(context,attrs);
	}
	
	public YkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if(layoutRegular == null){
			layoutRegular = new YkLayoutRegular(context, attrs, YkImageView.this,getDrawable());
		}
		ykinit(context,attrs);
	}
	
	public void setImageViewDrawableChanged(ImageViewDrawableChanged delegate){
		this.delegate = delegate;
	}
	/**
	 * Sets the image on ImageView, then posts the change notice to the main thread instead of
	 * calling it inline; the delegate is checked again inside the Runnable because
	 * setImageViewDrawableChanged may clear it before the post runs.
	 */
	private void super_setImageBitmap(Bitmap bitmap){
		super.setImageBitmap(bitmap);
		if(delegate != null){
			YkThread.postMainThread(new Runnable() {
				@Override
				public void run() {
					if(delegate != null){
						delegate.imageViewDrawableChanged(YkImageView.this);
					}
				}
			});	
		}
	}
	/**
	 * Same pattern as super_setImageBitmap, for drawables.
	 */
	private void super_setImageDrawable(Drawable drawable){
		super.setImageDrawable(drawable);
		if(delegate != null){
			YkThread.postMainThread(new Runnable() {
				@Override
				public void run() {
					if(delegate != null){
						delegate.imageViewDrawableChanged(YkImageView.this);
					}
				}
			});	
		}
	}
	/**
	 * Same pattern again, for resource ids.
	 */
	private void super_setImageResource(int resId){
		super.setImageResource(resId);
		if(delegate != null){
			YkThread.postMainThread(new Runnable() {
				@Override
				public void run() {
					if(delegate != null){
						delegate.imageViewDrawableChanged(YkImageView.this);
					}
				}
			});	
		}
	}
	
	/**
	 * Routed through the wrapper so drawables set from outside, and the two-step swaps made in
	 * onClick, also notify the delegate.
	 */
	@Override
	public void setImageDrawable(Drawable drawable){
		super_setImageDrawable(drawable);
	}
	
	/**
	 * Float overload that rounds each side to the nearest pixel, so 2.5f becomes 3.
	 */
	public void setPadding(float left,float top,float right,float bottom){
		super.setPadding(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
	}
	
	/**
	 * The caller's listener; the view itself is what gets registered with ImageView, so onClick
	 * can intercept taps in two-step mode.
	 */
	private View.OnClickListener mOuterOnClickListener = null;
	
	/**
	 * 每个需要设为可点击的对象，必须经过调用这个setOnClickListener方法注册
	 */
	@Override
	public void setOnClickListener(View.OnClickListener listener){
		mOuterOnClickListener = listener;
		if(listener != null){
			// Clickability follows the listener: passing null also removes the registration and
			// makes the view non-clickable.
			super.setOnClickListener(this);
			setClickable(true);
		}else{
			super.setOnClickListener(null);
			setClickable(false);
		}
		
	}
	
	@Override
	public void onClick(View view){
		// A two_step_image_src of -1 means no second-state resource was given in XML, so taps pass
		// straight through.
		if(two_step_image_src == -1){
			if(mOuterOnClickListener != null){
				mOuterOnClickListener.onClick(view);
			}
		}else{
			if(!two_step_state){
				// First tap: switch to the second drawable, reset the other views in the group,
				// and resize by the ratio of the two drawables' intrinsic widths, so 120 px over
				// 80 px gives 1.5. This tap is consumed here, and the outer listener only hears
				// the next one.
				two_step_state = true;
				resetTwoStepStateOthers();
				setImageDrawable(mDrawableState_2);
				actionSizeAnimate((float)mDrawableState_2.getIntrinsicWidth() / (float)mDrawableState_1.getIntrinsicWidth());
			}
			else{
				if(mOuterOnClickListener != null){
					mOuterOnClickListener.onClick(view);
				}
			}
		}
	}

	private boolean two_step_state = false;
	private Drawable mDrawableState_1 = null;
	private Drawable mDrawableState_2 = null;
	/**
	 * Width before the first two-step resize. It is captured once and is the base for every later
	 * ratio, so a ratio of 1 restores it.
	 */
	private int actionSizeAnimate_widthbak = -1;
	private boolean draw_imageview_border = false;
	/**
	 * Resource id of the second-state drawable, or -1 when two-step mode is off.
	 */
	private int two_step_image_src = -1;
	private String two_step_group_key = null;
	private boolean ignore_setbg_check = false;
	/**
	 * At -1, scaling is left to ImageView; any other value stores bitmaps in ykBitmapforScale, and
	 * onDraw draws them according to the ykScaleType_ constants.
	 */
	private int ykScaleType = -1;
	private Bitmap ykBitmapforScale = null;
	private final Rect ykBitmapforScale_srcrect = new Rect();
	private final Rect ykBitmapforScale_dstrect = new Rect();
	
	/**
	 * Last bitmap shown through ImageView; setImageBitmap recycles it when a different bitmap
	 * replaces it.
	 */
	private Bitmap setImageBitmap_backup = null;
	
	/**
	 * Applies the new width at once through measure, the layout params and layout, keeping the
	 * right edge fixed. A 200 ms scale animation pivoted on the right edge then runs from the old
	 * width to the new one. Example: a base width of 100 and a ratio of 1.5 give a new width of
	 * 150 and, if the view was 100 wide, a start scale of 100/150, about 0.67. 0x40000000 is the
	 * MeasureSpec EXACTLY mode bit.
	 */
	private void actionSizeAnimate(float radio){
		if(actionSizeAnimate_widthbak == -1){
			actionSizeAnimate_widthbak = getWidth();
		}
		
		float newWidthx = radio * (float)actionSizeAnimate_widthbak;
		float stretchvalue = (float)getWidth() / newWidthx;
		
		measure(0x40000000 | Math.round(newWidthx), 0x40000000 | getHeight());
		getLayoutParams().width = Math.round(newWidthx);
		layout(getRight() - Math.round(newWidthx), getTop(), getRight(), getBottom());
		
		ScaleAnimation scale = new ScaleAnimation(stretchvalue, 1f, 1f, 1f, getWidth(), getHeight()/2);
		AnimationSet animateset = new AnimationSet(true);
		animateset.setInterpolator(new LinearInterpolator());
		animateset.setDuration(200L);
		animateset.setStartOffset(30L);
		animateset.setFillEnabled(true);
		animateset.setFillAfter(true);
		animateset.addAnimation(scale);
		// Replaces any resize animation that is still running, so rapid taps start from the
		// current layout.
		clearAnimation();
		startAnimation(animateset);
	}
	/**
	 * Returns a view in its second state to the first drawable and the base width; does nothing
	 * when the view is already in the first state.
	 */
	public void resetTwoStepState(){
		if(two_step_state){
			two_step_state = false;
			setImageDrawable(mDrawableState_1);
			actionSizeAnimate(1f);
		}
	}
	/**
	 * Walks this view's group set under the map's lock and resets every member other than this
	 * one, so among the attached members only this view keeps its second state.
	 */
	protected void resetTwoStepStateOthers(){
		if(two_step_group_key != null){
			synchronized (imageviewSetx) {
				HashSet<YkImageView> temp = imageviewSetx.get(two_step_group_key);
				if(temp != null){
					Iterator<YkImageView> iterator = temp.iterator();
					while(iterator.hasNext()){
						YkImageView imageview = iterator.next();
						if(imageview != YkImageView.this){
							imageview.resetTwoStepState();
						}
					}
				}
			}
		}
	}
	/**
	 * Maps each two-step group key to the attached views that carry it. The map is shared by all
	 * instances and guarded by synchronizing on the map itself.
	 */
	private static final HashMap<String,HashSet<YkImageView>> imageviewSetx = new HashMap<String,HashSet<YkImageView>>();
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(two_step_group_key != null){
			synchronized (imageviewSetx) {
				if(!imageviewSetx.containsKey(two_step_group_key)){
					imageviewSetx.put(two_step_group_key, new HashSet<YkImageView>());
				}
				imageviewSetx.get(two_step_group_key).add(YkImageView.this);	
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if(two_step_group_key != null){
			synchronized (imageviewSetx) {
				imageviewSetx.get(two_step_group_key).remove(YkImageView.this);
				if(imageviewSetx.get(two_step_group_key).size() <= 0){
					imageviewSetx.remove(two_step_group_key);
				}
			}
		}
		super.onDetachedFromWindow();
	}
	
	public void setYkScaleType(int ykScaleType){
		this.ykScaleType = ykScaleType;
	}
	
	public void setDrawImageviewBorder(boolean draw_imageview_border){
		if(this.draw_imageview_border != draw_imageview_border){
			this.draw_imageview_border = draw_imageview_border;
			postInvalidate();
		}
	}
	
	/**
	 * Set by every setImageBitmap call, including one the callback cuts short.
	 */
	private boolean _isSetBitmapCalled = false;
	public boolean isSetBitmapCalled(){
		return _isSetBitmapCalled;
	}
	@Override
	public Drawable getDrawable(){
		if(ykScaleType == -1){
			return super.getDrawable();
		}else{
			if(ykBitmapforScale != null){
				return new BitmapDrawable(getResources(), ykBitmapforScale);
			}else{
				return null;
			}
		}
	}
	
	private static Pattern yuikeimg_pattern = null;
	private HashMap<String,MediaSize> mMediaImageMap = null;
	private String mMediaImageUrlx = null;
	/**
	 * Reads the size from a yuikeimg_<w>w_<h>h marker anywhere in the string. Without a marker,
	 * the string is treated as a file path and only the bounds are decoded. Example:
	 * ".../yuikeimg_640w_480h.jpg" is reduced to "640w_480", split on "w_", and yields 640x480.
	 * Returns null for empty input, a missing file, or a width or height that is not positive.
	 */
	public static MediaSize tryParseImageSize(String urlx){
		MediaSize size = null;
		if(!TextUtils.isEmpty(urlx)){
			// Compiled lazily on first use, then shared by all calls.
			if(yuikeimg_pattern == null){
				yuikeimg_pattern = Pattern.compile("yuikeimg_(\\d+)w_(\\d+)h");
			}
			Matcher m = yuikeimg_pattern.matcher(urlx);
			if(m.find()){
				String sizestr = urlx.substring(m.start(), m.end()).replace("yuikeimg_","").replace("h", "");
				String[] sizestr_array = sizestr.split("w_");

				int imgwidth = Integer.parseInt(sizestr_array[0]);
				int imgheight = Integer.parseInt(sizestr_array[1]);

				if(imgwidth > 0 && imgheight > 0){
					size = new MediaSize(imgwidth, imgheight);
				}
			}else{
				if(FileUtil.fileExistsAtPath(urlx)){
					BitmapFactory.Options options = new BitmapFactory.Options();
					// inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
					options.inJustDecodeBounds = true;		
					BitmapFactoryx.decodeFile(urlx,options);
					if(options.outWidth > 0 && options.outHeight > 0){
						size = new MediaSize(options.outWidth,options.outHeight);
					}
				}
			}
		}
		return size;
	}
	/**
	 * 从缓存、url中的尺寸标记或本地文件取得图片宽高，并据此设定布局高度。
	 * 取不到宽高时，改为在setImageBitmap时按位图尺寸自动调整高度。
	 */
	public boolean tryParseImageSizeLayoutParams(String urlx,boolean autoresize,HashMap<String,MediaSize> mMediaImageMap){
		boolean result = false;
		this.mMediaImageMap = mMediaImageMap;
		mMediaImageUrlx = urlx;		
		// Turned on first so that, when no size is found and the method returns early,
		// setImageBitmap sizes the height from the decoded bitmap instead.
		ykAutoResizeLayoutHeightWhenSetBitmap = true;
		if(urlx != null){
			boolean fromCache = false;
			// The cache is consulted before any parsing; mMediaImageMap must be non-null whenever
			// urlx is.
			MediaSize kMediaSize = mMediaImageMap.get(urlx);
			if(kMediaSize == null){
				kMediaSize = tryParseImageSize(urlx);
				if(kMediaSize == null){
					return result;
				}
			}else{
				fromCache = true;
			}
			
			ykAutoResizeLayoutHeightWhenSetBitmap = false;
			ViewGroup.LayoutParams vg = getLayoutParams();
			// With a positive fixed width and height, the height is applied now and the method
			// returns true. Otherwise the work is posted to run after layout, and it is skipped if
			// a later call has assigned a different URL.
			if(vg.width > 0 && vg.height > 0){
				setLayoutHeight(kMediaSize.width, kMediaSize.height, fromCache);
				result = true;
			}else{
				final MediaSize finalMediaSize = kMediaSize;
				final boolean finalFromCache = fromCache;
				final String finalUrlx = urlx;
				post(new Runnable() {
					@Override
					public void run() {
						if(finalUrlx.equals(mMediaImageUrlx)){
							setLayoutHeight(finalMediaSize.width, finalMediaSize.height, finalFromCache);
						}
					}
				});	
			}
		}
		return result;
	}
	
	/**
	 * Caches a newly found size, then sets the height from the current width and the image's
	 * aspect ratio. The height falls back to 1 px when the width is not positive, when either
	 * image side is under 300 px, or when one side is over four times the other. Example: a width
	 * of 720 and a 640x480 image give 720*480/640 = 540, while a 200x600 image gives 1. Layout is
	 * requested only if the width or height changed.
	 */
	private void setLayoutHeight(int imgwidth,int imgheight,boolean fromCache){
		if(mMediaImageUrlx != null && !fromCache){
			mMediaImageMap.put(mMediaImageUrlx,new MediaSize(imgwidth, imgheight));
		}
		ViewGroup.LayoutParams vg = getLayoutParams();
		int oldwidth = vg.width;
		int oldheight = vg.height;
		vg.height = 1;
		if(imgwidth > 0 && imgheight > 0 && vg.width > 0 && vg.height > 0){
			vg.height = Math.round((float)vg.width * (float)imgheight / (float)imgwidth);
			if(vg.height <= 0){
				vg.height = 1;
			}
			if(imgwidth < 300 || imgheight < 300){
				vg.height = 1;
			}
			if(imgheight > imgwidth * 4 || imgwidth > imgheight * 4){
				vg.height = 1;
			}
		}
		if(oldwidth != vg.width || oldheight != vg.height){
			requestLayout();
		}
	}
	
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		_isSetBitmapCalled = true;
		if(imageCallback != null){
			bitmap = imageCallback.theBitmapPreProc(bitmap);
			if(imageCallback.theBitmapHookCuted(bitmap)){
				return;
			}
		}
		// Auto-resize is active when tryParseImageSizeLayoutParams found no size; the bitmap's own
		// dimensions then set the height.
		if(ykAutoResizeLayoutHeightWhenSetBitmap){
			if(bitmap != null && !bitmap.isRecycled()){
				int height = bitmap.getHeight();
				int width = bitmap.getWidth();
				setLayoutHeight(width,height,false);
			}
		}
		// A recycled bitmap is treated as null, so it is never displayed.
		if(bitmap != null && bitmap.isRecycled()){
			bitmap = null;
		}
		// In both modes the view owns the bitmap it holds: a different incoming bitmap causes the
		// held one to be recycled, so callers must not reuse a bitmap after passing in a new one.
		if(ykScaleType == -1){
			if(setImageBitmap_backup != null && !setImageBitmap_backup.isRecycled() && bitmap != setImageBitmap_backup){
				setImageBitmap_backup.recycle();
			}
			setImageBitmap_backup = bitmap;
			super_setImageBitmap(bitmap);
		}else{
			if(ykBitmapforScale != null && !ykBitmapforScale.isRecycled() && bitmap != ykBitmapforScale){
				ykBitmapforScale.recycle();
			}
			ykBitmapforScale = bitmap;
			// Custom scale mode only redraws; onDraw reads ykBitmapforScale.
			postInvalidate();
		}
	}
	
	private ImageSetCallback imageCallback = null; 
	public void setBitmapCallback(ImageSetCallback imageCallback){
		this.imageCallback = imageCallback;
	}
	
	/**
	 * Values for ykScaleType, which can also be set from the scaleType XML attribute.
	 */
	public static final int ykScaleType_fitTop = 10;
	public static final int ykScaleType_fitCenter = 11;
	public static final int ykScaleType_fitBottom = 12;
    public static final int ykScaleType_fitLeft = 13;
	
	/**
	 * Reads the custom attributes, falling back to the current field values, and recycles the
	 * TypedArray before using the results.
	 */
	private void ykinit(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YkImageView);
		draw_imageview_border = typedArray.getBoolean(R.styleable.YkImageView_draw_imageview_border, draw_imageview_border);
		two_step_image_src = typedArray.getResourceId(R.styleable.YkImageView_two_step_image_src, two_step_image_src);
		two_step_group_key = typedArray.getString(R.styleable.YkImageView_two_step_group_key);
		ignore_setbg_check = typedArray.getBoolean(R.styleable.YkImageView_ignore_setbg_check,ignore_setbg_check);
		// When no imagesrc is given, no image is loaded here. A value of -1 means absent.
		final int imagesrc = typedArray.getResourceId(R.styleable.YkImageView_imagesrc, -1);
		ykScaleType = typedArray.getInteger(R.styleable.YkImageView_scaleType, ykScaleType);
		typedArray.recycle();
		
		if(two_step_image_src != -1){
			// The first-state drawable is the one ImageView parsed from attrs, or imagesrc if
			// there is none. Both state drawables are loaded now so onClick can swap them without
			// lookups.
			mDrawableState_1 = getDrawable();
			if(mDrawableState_1 == null && imagesrc != -1){
				mDrawableState_1 = context.getResources().getDrawable(imagesrc);
			}
			mDrawableState_2 = context.getResources().getDrawable(two_step_image_src);
		}
		
		if(imagesrc != -1){
			// Setting imagesrc is posted so it runs after construction finishes; any exception
			// there is swallowed, and the view is left without that image.
			post(new Runnable() {
				@Override
				public void run() {
					try {
						setImageResource(imagesrc);
					} catch (Exception e) {
						// ignored
					}
				}
			});
		}
	}
	
	@Override
	public void ykLayoutRelease(){
		// After release, the members check for null and do nothing.
		layoutRegular = null;
	}
	@Override
	public void setImageResource(int resId){
		super_setImageResource(resId);
		setVisibility(View.VISIBLE);
		if(layoutRegular != null){
			if(resId > 0 && !ignore_setbg_check){
				layoutRegular.assertRadio(getDrawable());
			}
		}
	}
	/**
	 * Updates the helper's radio from the string first, then reassigns the same layout params so
	 * setLayoutParams runs upsetLayoutParams with the new value.
	 */
	public void setImageResource(int resId,String radio){
		super_setImageResource(resId);
		setVisibility(View.VISIBLE);
		if(layoutRegular != null){
			layoutRegular.updateRadio(radio,getDrawable());
			setLayoutParams(getLayoutParams());
			if(resId > 0 && !ignore_setbg_check){
				layoutRegular.assertRadio(getDrawable());
			}
		}	
	}
	
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams l){
		if(layoutRegular != null){
			layoutRegular.upsetLayoutParams(l,this);
		}
		super.setLayoutParams(l);
		if(getBackground() != null && !ignore_setbg_check){
		}
	}
	
	// ====================================================================================
	// 背景布局
	// ====================================================================================
	private YkLayoutRegular layoutRegular = null;
	
	@Override
	public void yk_setbackground_w3_src(int imageres){
		if(layoutRegular != null) layoutRegular.yk_setbackground_w3_src(this, imageres);
	}
	
	@Override
	public void yk_setbackground_w3_src(int imageres,int leftdip,int topdip,int rightdip,int bottomdip){
		if(layoutRegular != null) layoutRegular.yk_setbackground_w3_src(this, imageres);
		float dip = Yuikelib.getScreenDensity();
		int left = Math.round(dip * (float)leftdip);
		int top = Math.round(dip * (float)topdip);
		int right = Math.round(dip * (float)rightdip);
		int bottom = Math.round(dip * (float)bottomdip);
		setPadding(left, top, right, bottom);
	}
	
	@Override
	public void yk_setbackground_h3_src(int imageres) {
		if(layoutRegular != null) layoutRegular.yk_setbackground_h3_src(this, imageres);
	}
	@Override
	public void yk_setbackground_x9_src(int imageres) {
		if(layoutRegular != null) layoutRegular.yk_setbackground_x9_src(this, imageres);
	}
	@Override
	public void yk_setbackground_w3x_src(int imageres,int leftw,int midw,int rightw) {
		if(layoutRegular != null) layoutRegular.yk_setbackground_w3x_src(this, imageres,leftw,midw,rightw);
	}
	
	@Override
	public void setOnDrawBeforeSuper(boolean value){
		if(layoutRegular != null){
			layoutRegular.setOnDrawBeforeSuper(value);
		}
	}
	
	@Override
	protected void onDraw(android.graphics.Canvas canvas){
		if(layoutRegular != null && layoutRegular.isOnDrawBeforeSuper()){
			layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		}
		super.onDraw(canvas);
		if(layoutRegular != null && !layoutRegular.isOnDrawBeforeSuper()){
			layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		}
		
		if(ykBitmapforScale != null){
			// Crops the bitmap from its top-left corner to the view's aspect ratio, then stretches
			// that region over the padded box. Example: a 100x200 view and a 400x400 bitmap
			// compare 200*400 > 100*400, so the source is the left 200x400 strip; a 200x100 view
			// keeps the top 400x200 band instead.
			if(ykScaleType == ykScaleType_fitTop){
				ykBitmapforScale_dstrect.set(0,0,getWidth(),getHeight());
				if(getHeight() * ykBitmapforScale.getWidth() > getWidth() * ykBitmapforScale.getHeight()){
					int right = Math.round(getWidth() * 1f * ykBitmapforScale.getHeight() / getHeight());
					ykBitmapforScale_srcrect.set(0, 0, right, ykBitmapforScale.getHeight());
				}else{
					int bottom = Math.round(getHeight() * 1f * ykBitmapforScale.getWidth() / getWidth());
					ykBitmapforScale_srcrect.set(0, 0, ykBitmapforScale.getWidth(), bottom);
				}
				ykBitmapforScale_dstrect.left += getPaddingLeft();
				ykBitmapforScale_dstrect.right -= getPaddingRight();
				ykBitmapforScale_dstrect.top += getPaddingTop();
				ykBitmapforScale_dstrect.bottom -= getPaddingBottom();
				// Without layoutRegular, the fitTop and fitLeft modes draw the bitmap directly.
				if(layoutRegular != null){
					layoutRegular.yk_onDraw(canvas, ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect);
				}else{
					canvas.drawBitmap(ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect, null);
				}
			}
			// Scales the whole bitmap to the view's height, aligned left. If the result is wider
			// than the view, the target is clamped and the source is trimmed on the right to
			// match. Example: a 300x100 bitmap in a 200x50 view draws at 150x50; in a 100x50 view
			// the target becomes 100x50 and the source 200x100.
			if(ykScaleType == ykScaleType_fitLeft){
                ykBitmapforScale_srcrect.set(0, 0, ykBitmapforScale.getWidth(), ykBitmapforScale.getHeight());
                ykBitmapforScale_dstrect.set(0, 0, ykBitmapforScale.getWidth() * getHeight() / ykBitmapforScale.getHeight(), getHeight());
                if(ykBitmapforScale_dstrect.width() > getWidth()){
                    ykBitmapforScale_dstrect.right = getWidth();
                    ykBitmapforScale_srcrect.right = Math.round(ykBitmapforScale_dstrect.width() * ykBitmapforScale.getHeight() / ykBitmapforScale_dstrect.height());
                }

				ykBitmapforScale_dstrect.left += getPaddingLeft();
				ykBitmapforScale_dstrect.right -= getPaddingRight();
				ykBitmapforScale_dstrect.top += getPaddingTop();
				ykBitmapforScale_dstrect.bottom -= getPaddingBottom();
				if(layoutRegular != null){
					layoutRegular.yk_onDraw(canvas, ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect);
				}else{
					canvas.drawBitmap(ykBitmapforScale, ykBitmapforScale_srcrect, ykBitmapforScale_dstrect, null);
				}
			}
			if(ykScaleType == ykScaleType_fitCenter){
			}
			if(ykScaleType == ykScaleType_fitBottom){
			}
		}
		
		if(layoutRegular != null){
			layoutRegular.yk_onDrawBorder(canvas, getWidth(), getHeight());
		}
		
		
		this_onDraw(canvas);
	}
	
	public void setBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		if(layoutRegular != null){
			layoutRegular.setBorderTag(this,leftv,rightv,topv,bottomv);
		}
	}
	public void addBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		if(layoutRegular != null){
			layoutRegular.addBorderTag(this,leftv,rightv,topv,bottomv);
		}
	}
	
	public void removeBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		if(layoutRegular != null){
			layoutRegular.removeBorderTag(this,leftv,rightv,topv,bottomv);
		}
	}

	private Paint draw_imageview_border_paint = null;
	/**
	 * When draw_imageview_border is on, draws a 1 px gray outline around the whole view; the Paint
	 * is created on first use and reused afterwards.
	 */
	private void this_onDraw(Canvas canvas){
		if(draw_imageview_border){
			if(draw_imageview_border_paint == null){
				draw_imageview_border_paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
				draw_imageview_border_paint.setColor(0xffaaaaaa);
		        draw_imageview_border_paint.setStyle(Paint.Style.STROKE);
		        draw_imageview_border_paint.setStrokeWidth(1f);
		        draw_imageview_border_paint.setAntiAlias(true);
			}
	        Rect outrect = new Rect(0,0,getWidth(),getHeight());
	        canvas.drawRect(outrect, draw_imageview_border_paint);
		}
	}
	
	@Override
	protected void drawableStateChanged(){
		super.drawableStateChanged();
		if(layoutRegular != null){
			if(layoutRegular.yk_onDrawableStateChanged(getDrawableState())){
				postInvalidate();
			}
		}
	}
	
	
	/**
	 * Sets a plain background color chosen by the helper from the colorsId resource; does nothing
	 * without a helper.
	 */
	public void resetRandomBackgroundColor(int colorsId){
		if(layoutRegular!=null) setBackgroundColor(layoutRegular.getRandomBackgroundColor(getContext(), colorsId));
	}
	
	// ====================================================================================
	// 背景布局 END
	// ====================================================================================
	
	private int setImageResourceSameCheck_lastResId = -1;
	/**
	 * 设定图片的方法，效果与 setImageResource 是一样的
	 * 这里多了一个检查，如果与上次的资源id相同，则直接不做任何处理
	 */
	public void setImageResourceSameCheck(int resId){
		// Only ids passed through this method are remembered. A direct setImageResource call in
		// between does not update the stored id, so repeating the earlier id here is still
		// skipped.
		if(resId != setImageResourceSameCheck_lastResId){
			setImageResourceSameCheck_lastResId = resId;
			setImageResource(resId);
		}
	}
	
	@Override
	public boolean debug_hasvResizeable() {
		return layoutRegular != null ? layoutRegular.ykResizeable_hasv_debug : false;
	}
	
	/**
	 * Inputs of the last full measure: both specs and a drawable sign, which is the drawable's
	 * hashCode or 0 when there is none. Integer.MIN_VALUE marks that no measure has happened yet.
	 */
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
	private int onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
	private long onMeasure_lastsign = Integer.MIN_VALUE;
	@Override
	public void clearResizeCache(){
		if(onMeasure_widthMeasureSpec != Integer.MIN_VALUE){
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
		}
	}
	
	/**
	 * Draws the text with a default paint onto a new bitmap the size of the view, centered
	 * horizontally with its baseline at mid-height. setFlags replaces the constructor's flags,
	 * leaving only anti-aliasing; the caller owns the returned bitmap.
	 */
	private Bitmap getThumb(String text){
		final Bitmap bitmap = Bitmapx.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, getWidth()/2, getHeight()/2, paint);
		return bitmap;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
		if((layoutRegular != null && !layoutRegular.ykResizeable)){

			long lastsign = -1;
			if(getDrawable() == null){
				lastsign = 0;
			}else{
				lastsign = getDrawable().hashCode();
			}
			
			// same drawable and same specs: keep the previous measurement
			if(onMeasure_lastsign != lastsign || onMeasure_widthMeasureSpec != widthMeasureSpec || heightMeasureSpec != onMeasure_heightMeasureSpec){
				
				onMeasure_widthMeasureSpec = widthMeasureSpec;
				onMeasure_heightMeasureSpec = heightMeasureSpec;
				onMeasure_lastsign = lastsign;
				
			}else{
				setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
				return;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		
		if(layoutRegular != null){
			if(layoutRegular.set_measure_width_ratio != null){
				// The width is the height divided by the ratio, so a height of 200 and a ratio of
				// 2 give 100.
				double ratio = layoutRegular.set_measure_width_ratio;
				int width = (int) Math.round(getMeasuredHeight() * 1d / ratio);
				setMeasuredDimension(width, getMeasuredHeight());
			}
			if(layoutRegular.set_measure_height_ratio != null){
				double ratio = layoutRegular.set_measure_height_ratio;
				// The height is the width times the ratio, so a width of 300 and a ratio of 0.5
				// give 150.
				int height = (int) Math.round(getMeasuredWidth() * ratio);
				setMeasuredDimension(getMeasuredWidth(), height);
			}
			if(layoutRegular.set_measure_width_aspre > 0){
				ViewGroup parent = (ViewGroup) getParent();
				// The sibling is looked up by id in the direct parent, so it must exist there, and
				// it must already have been measured for its size to be current.
				View pre = parent.findViewById(layoutRegular.set_measure_width_aspre);
				setMeasuredDimension(pre.getMeasuredWidth(),getMeasuredHeight());
			}
			if(layoutRegular.set_measure_height_aspre > 0){
				ViewGroup parent = (ViewGroup) getParent();
				View pre = parent.findViewById(layoutRegular.set_measure_height_aspre);
				setMeasuredDimension(getMeasuredWidth(),pre.getMeasuredHeight());
			}
			if(layoutRegular.min_measure_width_aspre > 0){
				ViewGroup parent = (ViewGroup) getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_width_aspre);
				setMeasuredDimension(Math.max(pre.getMeasuredWidth(), getMeasuredWidth()),getMeasuredHeight());
			}
			if(layoutRegular.min_measure_height_aspre > 0){
				ViewGroup parent = (ViewGroup) getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_height_aspre);
				setMeasuredDimension(getMeasuredWidth(),Math.max(pre.getMeasuredHeight(),getMeasuredHeight()));
			}
			if(layoutRegular.yklayout_min_width > 0 && getMeasuredWidth() < layoutRegular.yklayout_min_width){
				setMeasuredDimension(layoutRegular.yklayout_min_width,getMeasuredHeight());
			}	
		}
	}

}
