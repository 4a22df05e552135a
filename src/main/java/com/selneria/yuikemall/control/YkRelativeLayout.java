/*
 * Extends RelativeLayout with a helper, layoutRegular, that draws extra backgrounds and borders,
 * reacts to drawable state and adjusts measuring, plus a SwipeSupport that gets the first look at
 * every touch. Most public methods just forward to layoutRegular and do nothing once it is null.
 * It is null after the one-argument constructor and after ykLayoutRelease. When the layout is
 * marked not resizeable, onMeasure can reuse the previous pass, and clearResizeCache, which walks
 * down through the children, forces a full measure again. Pressed state can be withheld from
 * chosen children by id, and the last touch position is kept for callers.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.Yuikelib;

import java.util.HashSet;

public class YkRelativeLayout extends RelativeLayout
		implements
			YkLayoutResizeable,
			YkLayoutRelease,
			YkLayout.YkLayoutDispatcher,
			YkLayout.YkLayoutBackground,
			SwipeSupport.SwipeSupportInterface {
	/**
	 * Built only in the AttributeSet constructors, from the XML attributes and the initial
	 * background; while it is null, drawing extras, border tags and measure rules all do nothing.
	 */
	private YkLayoutRegular layoutRegular = null;

	/**
	 * Ids of children that must not get pressed state from this layout; the set is created on
	 * first use, and while it is null dispatchSetPressed keeps the default behaviour.
	 */
	private HashSet<Integer> ignoreDispatchPressedIdx = null;

	private final SwipeSupport mSwipeSupport = new SwipeSupport(this);

	/**
	 * Coordinates of the latest event passed to onTouchEvent, in this view's own space.
	 */
	private final PointF lastPointer = new PointF();

	public YkRelativeLayout(Context context) {
		super(context);
	}

	@Override
	public void ykLayoutRelease() {
		// From here on every layoutRegular guard fails, so only swipe handling, pressed dispatch
		// and the touch point still work beyond a plain RelativeLayout.
		layoutRegular = null;
	}

	public YkRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this,
					getBackground());
		}
	}

	public YkRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this,
					getBackground());
		}
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// The helper sees the params and may adjust them before the superclass applies them.
		if (layoutRegular != null)
			layoutRegular.upsetLayoutParams(params, this);

		super.setLayoutParams(params);
	}

	@Override
	public void yk_setbackground_w3_src(int imageres) {
		if (layoutRegular != null)
			layoutRegular.yk_setbackground_w3_src(this, imageres);
	}

	@Override
	public void yk_setbackground_w3_src(int imageres, int leftdip, int topdip,
			int rightdip, int bottomdip) {
		// 填充背景
		if (layoutRegular != null)
			layoutRegular.yk_setbackground_w3_src(this, imageres);
		// 设置内部留空
		float dip = Yuikelib.getScreenDensity();
		// Converts dip to pixels and rounds, e.g. 8 dip at density 1.5 gives 12 px; the padding is
		// set even when layoutRegular is null.
		int left = Math.round(leftdip * dip);
		int top = Math.round(topdip * dip);
		int right = Math.round(rightdip * dip);
		int bottom = Math.round(bottomdip * dip);
		setPadding(left, top, right, bottom);
	}

	@Override
	public void yk_setbackground_h3_src(int imageres) {
		if (layoutRegular != null)
			layoutRegular.yk_setbackground_h3_src(this, imageres);
	}

	@Override
	public void yk_setbackground_x9_src(int imageres) {
		if (layoutRegular != null)
			layoutRegular.yk_setbackground_x9_src(this, imageres);
	}

	@Override
	public void yk_setbackground_w3x_src(int imageres, int leftw, int midw,
			int rightw) {
		if (layoutRegular != null)
			layoutRegular.yk_setbackground_w3x_src(this, imageres, leftw, midw,
					rightw);
	}

	// 绘图顺序属性的设置
	@Override
	public void setOnDrawBeforeSuper(boolean value) {
		if (layoutRegular != null)
			layoutRegular.setOnDrawBeforeSuper(value);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The isOnDrawBeforeSuper flag decides whether the helper paints under or over the default
		// drawing; borders are drawn last in both cases, so they stay on top.
		if (layoutRegular != null && layoutRegular.isOnDrawBeforeSuper()) {
			layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		}

		super.onDraw(canvas);

		if (layoutRegular != null && !layoutRegular.isOnDrawBeforeSuper()) {
			layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		}

		// 绘制边界相关的设置
		if (layoutRegular != null) {
			layoutRegular.yk_onDrawBorder(canvas, getWidth(), getHeight());
		}
	}

	/**
	 * 清空已经设置的标识，进而重新设置border
	 * 
	 * @param leftv
	 *            有左边框
	 * @param rightv
	 *            有右边框
	 * @param topv
	 *            有上边框
	 * @param bottomv
	 *            有下边框
	 */
	public void setBorderTag(boolean leftv, boolean rightv, boolean topv,
			boolean bottomv) {
		if (layoutRegular != null) {
			layoutRegular.setBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}

	/**
	 * 在原来的基础上添加
	 * 
	 * @param leftv
	 *            有左边框
	 * @param rightv
	 *            有右边框
	 * @param topv
	 *            有上边框
	 * @param bottomv
	 *            有下边框
	 */
	public void addBorderTag(boolean leftv, boolean rightv, boolean topv,
			boolean bottomv) {
		if (layoutRegular != null) {
			layoutRegular.addBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}

	/**
	 * 去掉指定边框的设置
	 * 
	 * @param leftv
	 *            有左边框
	 * @param rightv
	 *            有右边框
	 * @param topv
	 *            有上边框
	 * @param bottomv
	 *            有下边框
	 */
	public void removeBorderTag(boolean leftv, boolean rightv, boolean topv,
			boolean bottomv) {
		if (layoutRegular != null) {
			layoutRegular.removeBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}

	@Override
	protected void drawableStateChanged() {
		// 设置视图状态
		super.drawableStateChanged();

		// A redraw is posted only when the helper returns true for the new state.
		if (layoutRegular != null)
			if (layoutRegular.yk_onDrawableStateChanged(getDrawableState()))
				postInvalidate();
	}

	/**
	 * 设置哪些子View不参与按下状态的分发
	 * 
	 * @param idx
	 *            子View的id
	 * @param dispath
	 *            是否参与分发
	 */
	@Override
	public void yklayout_setDispatchPressed(int idx, boolean dispath) {
		// Ids are kept in a set, so repeating a call has no extra effect; removing an id leaves
		// the set in place rather than making it null.
		if (ignoreDispatchPressedIdx == null)
			ignoreDispatchPressedIdx = new HashSet<Integer>();

		if (dispath)
			ignoreDispatchPressedIdx.remove(idx);
		else
			ignoreDispatchPressedIdx.add(idx);
	}

	@Override
	protected void dispatchSetPressed(boolean flag) {
		// Once the set exists, the loop below replaces the default dispatch even if the set is
		// empty, and it sets the flag on every child whose id is not listed.
		if (ignoreDispatchPressedIdx == null) {
			super.dispatchSetPressed(flag);
		} else {
			// 针对每个子View不必要参与，我们再考虑有参与的
			for (int i = 0; i < getChildCount(); ++i) {
				View view = getChildAt(i);
				if (ignoreDispatchPressedIdx.contains(view.getId())) {
					// 不需要
				} else {
					// 需要参与
					view.setPressed(flag);
				}
			}
		}
	}

	@Override
	public void setSwipeTag(boolean mSwipeTag, boolean left, boolean right) {
		mSwipeSupport.setSwipeTag(mSwipeTag, left, right);
	}

	/**
	 * 模拟一个触摸事件，交给自身的onTouchEvent处理
	 */
	@Override
	public boolean onFakeTouchEvent(MotionEvent ev) {
		// The event goes through onTouchEvent, so it also updates lastPointer and reaches swipe
		// handling.
		return onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Swipe handling decides first; when it claims the gesture, the children stop receiving
		// it.
		if (mSwipeSupport.onInterceptTouchEvent(ev)) {
			return true;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public PointF yklayout_getLastTouchPoint() {
		// Returns a copy, so callers cannot move the stored point.
		return new PointF(lastPointer.x, lastPointer.y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The point is recorded before swipe handling, so it is updated whether or not the swipe
		// consumes the event.
		lastPointer.set(ev.getX(), ev.getY());

		if (mSwipeSupport.onTouchEvent(ev)) {
			return true;
		} else {
			return super.onTouchEvent(ev);
		}
	}

	/**
	 * 获取调试标志位
	 */
	@Override
	public boolean debug_hasvResizeable() {
		return layoutRegular != null && layoutRegular.ykResizeable_hasv_debug;
	}

	/**
	 * 清除重新计算依赖
	 */
	@Override
	public void clearResizeCache() {
		// MIN_VALUE marks an already cleared cache, which stops the walk from repeating. Otherwise
		// both specs are reset so the next onMeasure misses, and each child that is not GONE is
		// cleared through YkLayoutRegular in turn.
		if (onMeasure_widthMeasureSpec != Integer.MIN_VALUE) {
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;

			// 子项
			for (int i = getChildCount() - 1; i >= 0; --i) {
				View child = getChildAt(i);

				// 只测量可见的组件
				if (child.getVisibility() != View.GONE) {
					YkLayoutRegular.clearResizeCache(child);
				}
			}
		}
	}

	/**
	 * Specs from the last full measure; Integer.MIN_VALUE means nothing is cached.
	 */
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE;

	private int onMeasure_heightMeasureSpec = Integer.MIN_VALUE;

	/**
	 * 上次记录的关键特征值 如果不在这里 说明要重新测量
	 */
	private long onMeasure_lastsign = Integer.MIN_VALUE;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 不可调整大小且测量参数未变时，沿用上次的测量结果
		if (!(layoutRegular == null || layoutRegular.ykResizeable == true)) {
			// Caching applies only when there is a helper whose ykResizeable is false. The sign is
			// childCount XOR visibility: 3 children while VISIBLE (0) give 3, and while GONE (8)
			// give 11, so a change in child count or visibility usually forces a full measure.
			long lastsign = getChildCount() ^ getVisibility();
			if (onMeasure_lastsign == lastsign
					&& onMeasure_widthMeasureSpec == widthMeasureSpec
					&& onMeasure_heightMeasureSpec == heightMeasureSpec) {
				// 子项
				for (int i = getChildCount() - 1; i >= 0; --i) {
					View child = getChildAt(i);

					// 只测量可见的组件
					if (child.getVisibility() != View.GONE) {
						// Each child that is not GONE is measured again at exactly its previous
						// size, and this view keeps its own last measured size.
						child.measure(MeasureSpec.makeMeasureSpec(
								child.getMeasuredWidth(),
								MeasureSpec.EXACTLY), MeasureSpec
								.makeMeasureSpec(child.getMeasuredHeight(),
										MeasureSpec.EXACTLY));
					}
				}
				setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
				return;
			} else {
				// A miss stores the new key and then falls through to the full measure.
				onMeasure_widthMeasureSpec = widthMeasureSpec;
				onMeasure_heightMeasureSpec = heightMeasureSpec;
				onMeasure_lastsign = lastsign;
			}
		}

		// 否则 进行测量
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (layoutRegular == null)
			return;

		int maxWidth = getMeasuredWidth();
		int maxHeight = getMeasuredHeight();

		// 进行测量
		if (layoutRegular.set_measure_width_ratio != null) {
			// Width follows height: a height of 300 with ratio 1.5 gives a width of 200.
			double ratio = layoutRegular.set_measure_width_ratio;
			int width = (int) Math.round(((double) getMeasuredHeight()) * 1.0
					/ ratio);
			setMeasuredDimension(width, getMeasuredHeight());
		}

		if (layoutRegular.set_measure_height_ratio != null) {
			double ratio = layoutRegular.set_measure_height_ratio;
			// Height follows the current measured width, which already includes the width ratio
			// when both are set: a width of 200 with ratio 0.5 gives a height of 100.
			int height = (int) Math.round(((double) getMeasuredWidth()) * ratio);
			setMeasuredDimension(getMeasuredWidth(), height);
		}

		if (layoutRegular.set_measure_width_aspre > 0) {
			ViewGroup parent = (ViewGroup) getParent();
			// Copies the width currently measured for the view with this id found under the
			// parent, so the result depends on whether that view has already been measured; later
			// rules can still change it.
			View pre = parent.findViewById(layoutRegular.set_measure_width_aspre);

			setMeasuredDimension(pre.getMeasuredWidth(), getMeasuredHeight());
		}

		if (layoutRegular.set_measure_height_aspre > 0) {
			ViewGroup parent = (ViewGroup) getParent();
			View pre = parent.findViewById(layoutRegular.set_measure_height_aspre);

			setMeasuredDimension(getMeasuredWidth(), pre.getMeasuredHeight());
		}

		// 当比较前面元素时
		if (layoutRegular.min_measure_width_aspre > 0) {
			ViewGroup parent = (ViewGroup) getParent();
			// Here the other view's size is a lower bound rather than a value to copy.
			View pre = parent.findViewById(layoutRegular.min_measure_width_aspre);

			setMeasuredDimension(Math.max(pre.getMeasuredWidth(),
					getMeasuredWidth()), getMeasuredHeight());
		}

		if (layoutRegular.min_measure_height_aspre > 0) {
			ViewGroup parent = (ViewGroup) getParent();
			View pre = parent.findViewById(layoutRegular.min_measure_height_aspre);

			setMeasuredDimension(getMeasuredWidth(),
					Math.max(pre.getMeasuredHeight(), getMeasuredHeight()));
		}

		// 当前控件 最小宽度的设置
		if (layoutRegular.yklayout_min_width > 0) {
			// This check runs last, so the minimum width wins over every earlier width rule.
			if (getMeasuredWidth() < layoutRegular.yklayout_min_width) {
				setMeasuredDimension(layoutRegular.yklayout_min_width,
						getMeasuredHeight());
			}
		}
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(l);

		// A null listener also turns clickable off, so the layout stops taking clicks itself.
		setClickable(l != null);
	}
}
