/*
 * Wraps a FrameLayout around a YkLayoutRegular helper that handles background images, borders,
 * state-driven redraws and extra sizing rules. Before normal handling, touch events go through a
 * SwipeSupport. Only the attribute-based constructors create the helper, and every call checks it
 * for null. So with the Context-only constructor, or after ykLayoutRelease, those features do
 * nothing. When the helper says the view is not resizeable, onMeasure caches the last specs and
 * reuses earlier sizes; clearResizeCache empties that cache and passes the call to visible
 * children.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selneria.Yuikelib;

public class YkFrameLayout extends FrameLayout implements YkLayoutResizeable,YkLayoutRelease,YkLayout.YkLayoutBackground,SwipeSupport.SwipeSupportInterface{

	/**
	 * Null when built from code with only a Context or after ykLayoutRelease, which is why each
	 * use is guarded.
	 */
	private YkLayoutRegular layoutRegular = null;
    
    private final SwipeSupport mSwipeSupport;

	public YkFrameLayout(Context context) {
		super(context);
		mSwipeSupport = new SwipeSupport(this);
	}

	public YkFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSwipeSupport = new SwipeSupport(this);
		// getBackground is read after super has applied the XML attributes, so the helper receives
		// the background declared there.
		if(layoutRegular==null)layoutRegular = new YkLayoutRegular(context,attrs,this,getBackground());
	}

    public void ykLayoutRelease(){
        layoutRegular = null;
    }

	public YkFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mSwipeSupport = new SwipeSupport(this);
		if(layoutRegular==null)layoutRegular = new YkLayoutRegular(context,attrs,this,getBackground());
	}
	
	
	@Override
	public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
		// The helper adjusts the params before super stores them, so its changes are the ones that
		// take effect.
		if(layoutRegular!=null)layoutRegular.upsetLayoutParams(params,this);
		super.setLayoutParams(params);
	};
	
	public void yk_setbackground_w3_src(int imageres){
		if(layoutRegular!=null)layoutRegular.yk_setbackground_w3_src(this, imageres);
	}
	
	public void yk_setbackground_w3_src(int imageres,int leftdip,int topdip,int rightdip,int bottomdip){
		if(layoutRegular!=null)layoutRegular.yk_setbackground_w3_src(this, imageres);
		// Converts dp to pixels, for example leftdip 8 at density 2.0 gives 16 px; the padding is
		// applied even when the helper is null.
		float dip = Yuikelib.getScreenDensity();
		int left = Math.round(leftdip * dip);
		int top = Math.round(topdip * dip);
		int right = Math.round(rightdip * dip);
		int bottom = Math.round(bottomdip * dip);
		setPadding(left, top, right, bottom);
	}

	public void yk_setbackground_h3_src(int imageres){
		if(layoutRegular!=null)layoutRegular.yk_setbackground_h3_src(this, imageres);
	}
	
	public void yk_setbackground_x9_src(int imageres){
		if(layoutRegular!=null)layoutRegular.yk_setbackground_x9_src(this, imageres);
	}
	
	public void yk_setbackground_w3x_src(int imageres,int leftw,int midw,int rightw){
		if(layoutRegular!=null)layoutRegular.yk_setbackground_w3x_src(this, imageres, leftw, midw, rightw);
	}
	
	public void setOnDrawBeforeSuper(boolean value){
		if(layoutRegular!=null)layoutRegular.setOnDrawBeforeSuper(value);
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
    	// The helper paints its background before or after the normal drawing, depending on its
    	// flag, and the border is drawn last so it sits on top.
    	if(layoutRegular!=null && layoutRegular.isOnDrawBeforeSuper())layoutRegular.yk_onDraw(canvas,getWidth(),getHeight());
        super.onDraw(canvas);
        if(layoutRegular!=null && layoutRegular.isOnDrawBeforeSuper()==false)layoutRegular.yk_onDraw(canvas,getWidth(),getHeight());
        if(layoutRegular!=null)layoutRegular.yk_onDrawBorder(canvas,getWidth(),getHeight());
    }
    
    public void setBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
    	if(layoutRegular!=null)layoutRegular.setBorderTag(this,leftv,rightv,topv,bottomv);
    }
    
    public void addBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
    	if(layoutRegular!=null)layoutRegular.addBorderTag(this,leftv,rightv,topv,bottomv);
    }
    
    public void removeBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
    	if(layoutRegular!=null)layoutRegular.removeBorderTag(this,leftv,rightv,topv,bottomv);
    }
    
    @Override
    protected void drawableStateChanged() {
    	super.drawableStateChanged();
		// A redraw is posted only when the helper reports that its drawables reacted to the new
		// state.
		if(layoutRegular!=null  && layoutRegular.yk_onDrawableStateChanged(this.getDrawableState())){
			postInvalidate();
		}
    }
    
    public void setSwipeTag(boolean mSwipeTag,boolean left,boolean right){
    	mSwipeSupport.setSwipeTag(mSwipeTag,left,right);
    }
    
    @Override
    public boolean onFakeTouchEvent(MotionEvent ev) {
    	// Runs a synthetic event through the same path as a real touch, so SwipeSupport sees it
    	// first.
    	return onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swipe handling claims the gesture first; only when it declines does FrameLayout decide.
        return mSwipeSupport.onInterceptTouchEvent(ev) ? true : super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSwipeSupport.onTouchEvent(ev) ? true : super.onTouchEvent(ev);
    }

	public boolean debug_hasvResizeable() {
		return (layoutRegular!=null && layoutRegular.ykResizeable_hasv_debug);
	}
	
	/**
	 * Integer.MIN_VALUE marks that no spec is cached; clearResizeCache checks the width field for
	 * this value.
	 */
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
	private int onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
	/**
	 * Holds child count XOR visibility, for example 3 children while VISIBLE (0) gives 3 and the
	 * same children while GONE (8) gives 11, so the cache misses.
	 */
	private long onMeasure_lastsign = Integer.MIN_VALUE;

	@Override
	public void clearResizeCache() {
		if(onMeasure_widthMeasureSpec!=Integer.MIN_VALUE){
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
			for (int i = getChildCount() - 1; i >= 0; i--) {
				View child = getChildAt(i);
				if (child.getVisibility() != GONE) {
					YkLayoutRegular.clearResizeCache(child);
				}
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Specs are cached only when a helper exists and it reports the view as not resizeable.
		if(layoutRegular!=null && layoutRegular.ykResizeable==false){
			long lastsign = getChildCount() ^ (long)getVisibility();
			// On a cache hit each visible child is measured EXACTLY at its previous size, and the
			// view keeps its own earlier measured size instead of running a full FrameLayout
			// measure.
			if(onMeasure_lastsign == lastsign && onMeasure_widthMeasureSpec==widthMeasureSpec && heightMeasureSpec==onMeasure_heightMeasureSpec){
				for (int i = getChildCount() - 1; i >= 0; i--) {
					View child = getChildAt(i);
					if (child.getVisibility() != GONE) {
						child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
					}
				}
				setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
				return;
			}
			else{
				onMeasure_widthMeasureSpec = widthMeasureSpec;
				onMeasure_heightMeasureSpec = heightMeasureSpec;
				onMeasure_lastsign = lastsign;
			}
		}
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		if(layoutRegular!=null){
			final int measuredWidth = getMeasuredWidth();
			final int measuredHeight = getMeasuredHeight();
			
			// Width from height: height 300 with ratio 1.5 gives 200.
			if(null != layoutRegular.set_measure_width_ratio){
				double ratio = layoutRegular.set_measure_width_ratio;
				int width = (int)Math.round(getMeasuredHeight() * 1.0 / ratio);
				setMeasuredDimension(width, getMeasuredHeight());
			}
			
			// Height from width, after any width-ratio step: width 200 with ratio 0.5 gives 100.
			if(null != layoutRegular.set_measure_height_ratio){
				double ratio = layoutRegular.set_measure_height_ratio;
				int height = (int)Math.round(getMeasuredWidth() * ratio);
				setMeasuredDimension(getMeasuredWidth(),height);
			}
			
			// Copies the measured width of the view with this id, looked up in the parent, using
			// whatever size that view holds at this moment; later steps override earlier ones.
			if(layoutRegular.set_measure_width_aspre>0){
				ViewGroup parent = (ViewGroup)getParent();
				View pre = parent.findViewById(layoutRegular.set_measure_width_aspre);
				setMeasuredDimension(pre.getMeasuredWidth(),getMeasuredHeight());
			}
			if(layoutRegular.set_measure_height_aspre>0){
				ViewGroup parent = (ViewGroup)getParent();
				View pre = parent.findViewById(layoutRegular.set_measure_height_aspre);
				setMeasuredDimension(getMeasuredWidth(),pre.getMeasuredHeight());
			}
			
			// These minimum steps keep the larger of the referenced view's size and this view's
			// size.
			if(layoutRegular.min_measure_width_aspre>0){
				ViewGroup parent = (ViewGroup)getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_width_aspre);
				setMeasuredDimension(Math.max(pre.getMeasuredWidth(),getMeasuredWidth()),getMeasuredHeight());
			}
			if(layoutRegular.min_measure_height_aspre>0){
				ViewGroup parent = (ViewGroup)getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_height_aspre);
				setMeasuredDimension(getMeasuredWidth(),Math.max(pre.getMeasuredHeight(),getMeasuredHeight()));
			}
			
			// The last step raises the width to yklayout_min_width when it falls short.
			if(layoutRegular.yklayout_min_width>0 && getMeasuredWidth()<layoutRegular.yklayout_min_width){
				setMeasuredDimension(layoutRegular.yklayout_min_width,getMeasuredHeight());
			}
		}
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(l);
		// A null listener also makes the view non-clickable.
		setClickable(l!=null);
	}
}
