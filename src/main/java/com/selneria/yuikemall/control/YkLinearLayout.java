/*
 * A LinearLayout that hands background drawing, borders, layout-param adjustment and extra size
 * rules to a YkLayoutRegular helper, and lets a SwipeSupport see touch events first. The helper is
 * built by the XML-attribute constructors or by ykLayoutSure, and ykLayoutRelease drops it; most
 * hooks skip work when it is null. onMeasure caches the last measure specs together with a sign
 * made from child count and visibility. When the helper is not resizeable and nothing has changed,
 * it re-measures children at their previous sizes instead of doing a full pass. clearResizeCache
 * resets that cache down the child tree.
 */
package com.selneria.yuikemall.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.Yuikelib;

public class YkLinearLayout extends LinearLayout implements YkLayout.YkLayoutBackground,SwipeSupport.SwipeSupportInterface,YkLayoutResizeable,YkLayoutRelease {
	
	/**
	 * Stays null after the one-argument constructor until ykLayoutSure runs, and becomes null
	 * again after ykLayoutRelease.
	 */
	private YkLayoutRegular layoutRegular = null;
	private final SwipeSupport mSwipeSupport = new SwipeSupport(this);

	public YkLinearLayout(Context context) {
		super(context);
	}

	public void ykLayoutSure(Context context) {
		// Builds the helper without attributes or background, and only if none exists, so repeated
		// calls keep the first instance.
		if (layoutRegular == null) layoutRegular = new YkLayoutRegular(context);
	}
	
	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}
	
	public YkLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Hands the helper the XML attributes and the background the superclass constructor
		// already applied.
		if (layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
	}

	@SuppressLint("NewApi") 
	public YkLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
	}
	

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if (layoutRegular != null) {
			// The helper adjusts the params before the superclass stores them, so the adjusted
			// values are the ones applied.
			layoutRegular.upsetLayoutParams(params, this);
		}
		super.setLayoutParams(params);
	}
	
	@Override
	public void yk_setbackground_w3_src(int w3src) {
		// Requires the helper to exist; with the one-argument constructor, call ykLayoutSure
		// first.
		layoutRegular.yk_setbackground_w3_src(this, w3src);
	}

	@Override
	public void yk_setbackground_w3_src(int w3src,int padLdip,int padTdip,int padRdip,int padBdip) {
		layoutRegular.yk_setbackground_w3_src(this, w3src);
		// Dip paddings are scaled by screen density and rounded; for example, 5 dip at density 1.5
		// is 7.5, which rounds to 8 px.
		float density = Yuikelib.getScreenDensity();
		int padL = Math.round(padLdip * density);
		int padT = Math.round(padTdip * density);
		int padR = Math.round(padRdip * density);
		int padB = Math.round(padBdip * density);
		setPadding(padL, padT, padR, padB);
	}
	
	@Override
	public void yk_setbackground_h3_src(int res) {
		layoutRegular.yk_setbackground_h3_src(this, res);
	}
	
	@Override
	public void yk_setbackground_x9_src(int x9res) {
		layoutRegular.yk_setbackground_x9_src(this, x9res);
	}
	
	@Override
	public void yk_setbackground_w3x_src(int w3x_src,int left,int mid,int right) {
		layoutRegular.yk_setbackground_w3x_src(this, w3x_src, left, mid, right);
	}
	
	@Override
	public void setOnDrawBeforeSuper(boolean onDrawBeforeSuper) {
		if (layoutRegular != null) layoutRegular.setOnDrawBeforeSuper(onDrawBeforeSuper);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		// One flag decides whether the helper background goes before super.onDraw (under the
		// content) or after it (over it); the border comes last, so it sits on top of both.
		if (layoutRegular != null && layoutRegular.isOnDrawBeforeSuper()) {
			layoutRegular.yk_onDraw(canvas, this.getWidth(), this.getHeight());
		}
		
		super.onDraw(canvas);
		
		if (layoutRegular != null && !layoutRegular.isOnDrawBeforeSuper()) {
			layoutRegular.yk_onDraw(canvas, this.getWidth(), this.getHeight());
		}
		
		if (layoutRegular != null) {
			layoutRegular.yk_onDrawBorder(canvas, this.getWidth(), this.getHeight());
		}
	}
	
	
	/**
	 * 设置边框
	 * @param left
	 * @param right
	 * @param top
	 * @param bottom
	 */
	public void setBorderTag(boolean left,boolean right,boolean top,boolean bottom) {
		if (layoutRegular != null) {
			layoutRegular.setBorderTag(this, left, right, top, bottom);
		}
	}
	
	/**
	 * 添加边框
	 * @param left
	 * @param right
	 * @param top
	 * @param bottom
	 */
	public void addBorderTag(boolean left,boolean right,boolean top,boolean bottom) {
		if (layoutRegular != null) {
			layoutRegular.addBorderTag(this, left, right, top, bottom);
		}
	}
	
	/**
	 * 去除边框
	 * @param left
	 * @param right
	 * @param top
	 * @param bottom
	 */
	public void removeBorderTag(boolean left,boolean right,boolean top,boolean bottom) {
		if (layoutRegular != null) {
			layoutRegular.removeBorderTag(this, left, right, top, bottom);
		}
	}
	
	
	//drawablestate===========================================================================================
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (layoutRegular != null) {
			// Redraws only when the helper reports that the new drawable state changes what it
			// draws.
			if (layoutRegular.yk_onDrawableStateChanged(this.getDrawableState())) {
				postInvalidate();
			}
		}
	}
	//drawablestate===========================================================================================
	
	
	//tagorder===========================================================================================
	//得到本来按照tag顺序应该在的索引  或者得到和本控件相同Class类型中tag应该在的索引
	private int getIndexByTagOrder(View view) {
		// The default of -1 makes addView append at the end; this is the result when no child has
		// a tag of the same class.
		int lastidx = -1;//默认插入到最后面
		
		// Walks from the last child back. The first same-class tag greater than the new one puts
		// the insertion just after it; otherwise the index ends at the earliest same-class child.
		// This keeps same-class tags in descending order: tags 5,3,1 with a new tag 2 stop at 3
		// and give index 2, which yields 5,3,2,1. A new tag equal to existing ones goes before
		// them.
		for (int i= this.getChildCount() - 1;i >= 0; i--) {
			View child_view = this.getChildAt(i);
			if (child_view.getTag() == null) continue;
			// The new view's tag must be non-null; tags of other classes are never compared.
			if (child_view.getTag().getClass() != view.getTag().getClass()) continue;

			lastidx = i;//记录它最后出现的tag位置
			// Tags of the matching class must implement Comparable, or this cast throws.
			Comparable tag = (Comparable)child_view.getTag();//tag必须实现Comparable接口
			if (tag.compareTo(view.getTag()) > 0) {//要插入的控件 在  原有控件 后面
				lastidx = i+1;//插入到本来的控件的后面
				break;
			}
			
		}
		return lastidx;
	}
	
	public void addView_byTagOrder(View view,LinearLayout.LayoutParams layoutParams) {
		int index = getIndexByTagOrder(view);//本来的索引
		
		super.addView(view,index,layoutParams);
		
		for (int i= 0;i < this.getChildCount(); i++) {
			View child_view = this.getChildAt(i);
			Object object = child_view.getTag();
			if (object == null) continue;
		}
	}
	//tagorder===========================================================================================
	

	//swipe===========================================================================================
	@Override
	public void setSwipeTag(boolean swipeTag,boolean swipeTag_left,boolean swipeTag_right) {
		mSwipeSupport.setSwipeTag(swipeTag, swipeTag_left, swipeTag_right);
	}
	
	@Override
	public boolean onFakeTouchEvent(MotionEvent ev) {
		// Sends the synthetic event through this view's own onTouchEvent, so swipe support sees it
		// first.
		return onTouchEvent(ev);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// If swipe support claims the gesture here, the children stop receiving it.
		if (mSwipeSupport.onInterceptTouchEvent(ev)) return true;
		
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mSwipeSupport.onTouchEvent(ev)) return true;
		
		return super.onTouchEvent(ev);
	}
	//swipe===========================================================================================

	
	//ykResizeable
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
	/**
	 * Together with the width field, these hold the last specs seen by onMeasure; MIN_VALUE means
	 * nothing is cached.
	 */
	private int onMeasure_heightMeasureSpec = Integer.MIN_VALUE;

	@Override
	public boolean debug_hasvResizeable() {
		return layoutRegular != null && layoutRegular.ykResizeable_hasv_debug == true;
	}
	
	@Override
	public void clearResizeCache() {
		// Runs only when a spec is cached. An already-cleared view therefore stops the recursion,
		// and its children are not walked again.
		if (onMeasure_widthMeasureSpec != Integer.MIN_VALUE) {//以免重复的设置了widthMeasureSpec时候再次的递归调用它,那么在它的子元素里面也会再次清除缓存
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
			for (int i= this.getChildCount() - 1;i >= 0; i--) {
				View child = this.getChildAt(i);
				if (child.getVisibility() == View.GONE) continue;//gone状态不接受任何操作,是被忽略的
				// Passes the clearing on to each visible child.
				YkLayoutRegular.clearResizeCache(child);
			}
		}
	}
	
	/**
	 * The sign is never negative, because child count and visibility codes are non-negative.
	 * Starting at MIN_VALUE therefore means the first pass never matches.
	 */
	private long onMeasure_lastsign = Integer.MIN_VALUE;
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure cache applies only when the helper exists and is not resizeable.
		if (layoutRegular != null && layoutRegular.ykResizeable == false) {
			
			// Example: 3 children with VISIBLE (0) give 3, and the same children with INVISIBLE
			// (4) give 7.
			long newsign = this.getChildCount() ^ this.getVisibility();//把子控件的个数和当前的显示状态,做异或运算 制造sign
			if (onMeasure_lastsign == newsign && onMeasure_widthMeasureSpec == widthMeasureSpec && heightMeasureSpec == onMeasure_heightMeasureSpec) {
				//还要迭代所有子控件,以免view有自己修改了重新测量大小
				for (int i= this.getChildCount() - 1;i >= 0; i--) {
					View child = this.getChildAt(i);
					if (child.getVisibility() == View.GONE) continue;//gone状态不接受任何操作,是被忽略的
					// Each visible child is re-measured at exactly its previous size. Children
					// still get a measure call, but this view's size does not change.
					child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
				}
				setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
				return;
			}

			onMeasure_widthMeasureSpec = widthMeasureSpec;
			onMeasure_heightMeasureSpec = heightMeasureSpec;
			onMeasure_lastsign = newsign;
		}
		// Full measure pass; the helper's size rules below then override the result in sequence.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		if (layoutRegular == null) return;
		
		int nowWidth = getMeasuredWidth();
		int nowHeight = getMeasuredHeight();
		// The width ratio is height divided by width: a height of 300 with ratio 1.5 gives a width
		// of 200.
		if (layoutRegular.set_measure_width_ratio != null) {
			double ratio = layoutRegular.set_measure_width_ratio;
			int newWidth = (int)Math.round(getMeasuredHeight() * 1d / ratio);//*1d同时满足float和double
			setMeasuredDimension(newWidth, getMeasuredHeight());
		}
		if (layoutRegular.set_measure_height_ratio != null) {
			double ratio = layoutRegular.set_measure_height_ratio;
			// Height is width times ratio, using a width that the rule above may just have
			// changed: a width of 200 with ratio 0.5 gives a height of 100.
			int newHeight = (int)Math.round(getMeasuredWidth() * 1d * ratio);//*1d同时满足float和double
			setMeasuredDimension(getMeasuredWidth(), newHeight);
		}
		// A positive value is a sibling id looked up in the parent. That sibling must already be
		// measured, and the parent must be a ViewGroup that contains it.
		if (layoutRegular.set_measure_width_aspre > 0) {
			ViewGroup vg = (ViewGroup)getParent();
			View vdepend = vg.findViewById(layoutRegular.set_measure_width_aspre);
			int newWidth = vdepend.getMeasuredWidth();
			setMeasuredDimension(newWidth, getMeasuredHeight());
		}
		if (layoutRegular.set_measure_height_aspre > 0) {
			ViewGroup vg = (ViewGroup)getParent();
			View vdepend = vg.findViewById(layoutRegular.set_measure_height_aspre);
			int newHeight = vdepend.getMeasuredHeight();
			setMeasuredDimension(getMeasuredWidth(), newHeight);
		}
		// Raises this view's width to the sibling's width if the sibling is wider; it never
		// shrinks it.
		if (layoutRegular.min_measure_width_aspre > 0) {
			ViewGroup vg = (ViewGroup)getParent();
			View vdepend = vg.findViewById(layoutRegular.min_measure_width_aspre);
			int topWidth = vdepend.getMeasuredWidth();
			int midWidth = getMeasuredWidth();
			setMeasuredDimension(Math.max(topWidth, midWidth), getMeasuredHeight());
		}
		if (layoutRegular.min_measure_height_aspre > 0) {
			ViewGroup vg = (ViewGroup)getParent();
			View vdepend = vg.findViewById(layoutRegular.min_measure_height_aspre);
			int topHeight = vdepend.getMeasuredHeight();
			int midHeight = getMeasuredHeight();
			setMeasuredDimension(getMeasuredWidth(), Math.max(topHeight, midHeight));
		}
		// Applied last, so the minimum width wins over every earlier width rule.
		if (layoutRegular.yklayout_min_width > 0) {
			if (getMeasuredWidth() < layoutRegular.yklayout_min_width) {
				setMeasuredDimension(layoutRegular.yklayout_min_width, getMeasuredHeight());
			}
		}
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(l);
		// The view is clickable exactly when a listener is present, so passing null also turns
		// clicking off.
		setClickable(l != null);
	}

}
