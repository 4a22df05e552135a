/*
 * A ScrollView that can replace its intercept logic with a direction lock when the
 * horizontal_scroll_detect XML attribute is true. Once a drag passes the touch slop it is labelled
 * horizontal or vertical, and only vertical drags are taken from the children, so horizontally
 * scrolling children keep their gestures. With the attribute off, touch handling is the ScrollView
 * default. A layoutRegular helper, created only in the AttributeSet constructors, draws a bitmap
 * path background against the first child, and its bitmap is dropped when the view leaves the
 * window.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.selneria.yuikelib.R;

public class YkScrollView extends ScrollView
		implements
			YkPathBackground,
			YkLayoutRelease {
	/**
	 * 控制log
	 */
	private static final boolean logevent = false;

	/**
	 * Distance in pixels, from ViewConfiguration, that a pointer must move on an axis before that
	 * axis counts as moved.
	 */
	private final int mTouchSlop;

	// 触屏检测的相关
	private static final int TOUCH_STATE_REST = 0;
	/**
	 * Lock state for the current gesture; every DOWN, UP and CANCEL resets it to rest.
	 */
	private static final int TOUCH_STATE_VERTICAL_SCROLLING = -1;
	private static final int TOUCH_STATE_HORIZONTAL_SCROLLING = 1;
	private float mLastMotionX;
	private float mLastMotionY;
	private int mTouchState = TOUCH_STATE_REST;

	private YkLayoutRegular layoutRegular = null;

	/**
	 * 是否开启垂直、水平滚动互斥控制
	 */
	private boolean horizontal_scroll_detect = false;

	private String last_onInterceptTouchEvent = "";
	private String last_onTouchEvent = "";
	private boolean current_onTouch_hav_ACTION_DOWN = false;

	/**
	 * Without attributes, neither the helper nor the attribute is set up, so detection stays off
	 * and the drawing extras do nothing.
	 */
	public YkScrollView(Context context) {
		super(context);

		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public YkScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this,
					getBackground());
		}

		yk_init(context, attrs);
	}

	public YkScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		if (layoutRegular == null) {
			layoutRegular = new YkLayoutRegular(context, attrs, this,
					getBackground());
		}

		yk_init(context, attrs);
	}

	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}

	private void yk_init(Context context, AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.YkScrollView);

		// Defaults to false when the attribute is absent.
		horizontal_scroll_detect = a.getBoolean(
				R.styleable.YkScrollView_horizontal_scroll_detect,
				horizontal_scroll_detect);

		a.recycle();
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if (layoutRegular != null)
			layoutRegular.upsetLayoutParams(params, this);

		super.setLayoutParams(params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!horizontal_scroll_detect) {
			return super.onInterceptTouchEvent(ev);
		} else {
			return _onInterceptTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!horizontal_scroll_detect) {
			return super.onTouchEvent(ev);
		} else {
			return _onTouchEvent(ev);
		}
	}

	public boolean _onTouchEvent(MotionEvent ev) {
		// Only tracks whether a DOWN was seen; every event still goes to the ScrollView handling,
		// so scrolling itself is unchanged.
		int action = ev.getAction() & MotionEvent.ACTION_MASK;

		switch (action) {
			case MotionEvent.ACTION_DOWN : {
				current_onTouch_hav_ACTION_DOWN = true;
				break;
			}
			case MotionEvent.ACTION_CANCEL :
			case MotionEvent.ACTION_UP : {
				current_onTouch_hav_ACTION_DOWN = false;
				break;
			}
			case MotionEvent.ACTION_MOVE : {
				if (current_onTouch_hav_ACTION_DOWN == false) {
				}

				break;
			}
		}

		return super.onTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (layoutRegular != null) {
			// Drops the helper's bitmap when the view is detached.
			layoutRegular.setBackgroundPathSrc(null);
		}
	}

	/**
	 * ScrollView's own intercept decision is bypassed; it still sees the DOWN so that its drag
	 * state is set. The gesture is taken only once a vertical scroll is decided, and stays with
	 * the children once it is horizontal.
	 */
	public boolean _onInterceptTouchEvent(MotionEvent ev) {

		int action = ev.getAction() & MotionEvent.ACTION_MASK;

		switch (action) {
			case MotionEvent.ACTION_DOWN : {
				mTouchState = TOUCH_STATE_REST;
				mLastMotionY = ev.getY();
				mLastMotionX = ev.getX();
				super.onInterceptTouchEvent(ev);
				return false;
			}
			case MotionEvent.ACTION_CANCEL :
			case MotionEvent.ACTION_UP : {
				mTouchState = TOUCH_STATE_REST;
				return false;
			}
			case MotionEvent.ACTION_MOVE : {
				// 只有在水平或者垂直都不滚动的情况下，才会进行滚动的判定
				if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
					return false;
				} else if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
					return true;
				}

				float x = ev.getX();
				final int xDiff = (int) Math.abs(x - mLastMotionX);
				boolean xMoved = xDiff > mTouchSlop;

				float y = ev.getY();
				final int yDiff = (int) Math.abs(y - mLastMotionY);
				boolean yMoved = yDiff > mTouchSlop;

				// With a slop of 16: xDiff 20 and yDiff 10 lock horizontal, xDiff 10 and yDiff 30
				// lock vertical, and a 20/20 tie locks horizontal because only the x test accepts
				// equality. As soon as either axis passes the slop a direction is chosen, and the
				// reference point moves only on the axes that passed.
				if (xMoved) {
					// 感觉x滑动刚开始一丁点，y滑动也在里面。这样感觉更理想些
					if (xDiff >= yDiff) {
						mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING;
					}
					mLastMotionX = x;
				}
				if (yMoved) {
					if (yDiff > xDiff) {
						mTouchState = TOUCH_STATE_VERTICAL_SCROLLING;
					}
					mLastMotionY = y;
				}

				// Even when vertical is chosen, this MOVE is not intercepted; taking over begins
				// with the next MOVE.
				return false;
			}
		}

		return false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (layoutRegular != null) {
			try {
				// The path background is painted after the normal drawing and measured against the
				// first child, which must be a ViewGroup; any other child type is caught below and
				// nothing extra is drawn.
				if (getChildCount() >= 1) {
					ViewGroup viewc = (ViewGroup) getChildAt(0);
					layoutRegular.yk_onDrawPathBackground(canvas, viewc);
				}
			} catch (ClassCastException cse) {
				// 子View不是ViewGroup时忽略
			}
		}
	}

	@Override
	public void setBackgroundPathSrc(Bitmap bitmap) {
		if (layoutRegular != null)
			layoutRegular.setBackgroundPathSrc(bitmap);
		// Redraws even when there is no helper.
		postInvalidate();
	}
}
