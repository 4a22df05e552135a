package com.selneria.yuikemall.control;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.selneria.Yuikelib;

/** 
 * @description 判断横向滑动手势是否需要拦截
 * */
public class SwipeSupport {
	/** 是否启用手势判断 */
	private boolean mSwipeTag = false;
	private boolean mSwipeTag_left = false;

	private boolean mSwipeTag_right = false;
	/** 当前的触控处于 onTouch 事件的 ActionDown 与 ActionUp 之间 */
	private boolean current_onTouch_hav_ACTION_DOWN = false;

	/** 判定为滑动的最小距离 */
	private final int mTouchSlop = ViewConfiguration.get(Yuikelib.appContext).getScaledTouchSlop();
		
	/** 上次记录的横坐标，用于与action move 的横坐标做比较的基准 */
	private float mLastMotionX;
	/** 上次记录的纵坐标，用于与action move 的纵坐标做比较的基准 */
	private float mLastMotionY;
	/** 当前的触控状态 */
	private int mTouchState = TOUCH_STATE_REST;
	/** 滑动状态的枚举值：横向滑动中 */
	private static final int TOUCH_STATE_HORIZONTAL_SCROLLING = 1;
	/** 滑动状态的枚举值：纵向滑动中 */
	private static final int TOUCH_STATE_VERTICAL_SCROLLING = -1;
	/** 滑动状态的枚举值：无效 */
	private static final int TOUCH_STATE_REST = 0;
	
	/**
	 * True when the locked horizontal move went toward smaller x. It is only read while the state
	 * is horizontal.
	 */
	private boolean mTouchState_left = false;
	
	private final SwipeSupportInterface mSwipeSupportInterface;
	
	public SwipeSupport(SwipeSupportInterface swipeSupportInterface) {
		mSwipeSupportInterface = swipeSupportInterface;
	}
	
	/**
	 * @param tag 是否启用手势判断
	 * @param tag_left 是否拦截向左的横向滑动
	 * @param tag_right 是否拦截向右的横向滑动
	 * */
	public void setSwipeTag(boolean tag, boolean tag_left, boolean tag_right) {
		mSwipeTag = tag;
		mSwipeTag_left = tag_left;
		mSwipeTag_right = tag_right;
	}
	
	/**
	 * Intercepts only when enabled and the gesture is locked horizontal in a direction whose flag
	 * is set. Vertical or undecided gestures are never intercepted.
	 */
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean res = false;
		if(mSwipeTag) {
			/*
			 * This method JUST determines whether we want to intercept the motion.
			 */
			
			/*
			 * Shortcut the most recurring case: the user is in the dragging state and he is moving his finger.
			 */
			final int action = ev.getAction();
			// Once a direction is locked it holds until DOWN, UP or CANCEL, so later moves cannot
			// switch axis.
			if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE
					&& mTouchState != TOUCH_STATE_REST) {
				if(mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
					if(mTouchState_left) {
						//向左滑动
						if(mSwipeTag_left) {
							res = true;
						} else {
							res = false;
						}
					} else {
						//向右滑动
						if(mSwipeTag_right) {
							res = true;
						} else {
							res = false;
						}
					}
				} else if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
					res = false;
				} else {
					res = false;
				}
			} else {
				switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN: {
						/*
						 * Remember location of down touch. ACTION_DOWN always refers to pointer index 0.
						 */
						mLastMotionY = ev.getY();
						mLastMotionX = ev.getX();
	
						// Each new gesture starts undecided.
						mTouchState = TOUCH_STATE_REST;
	
						res = false;
						break;
					}
	
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						{
							// Release the drag.
							mTouchState = TOUCH_STATE_REST;
							res = false;
							break;
						}
	
					case MotionEvent.ACTION_MOVE : {
						if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
							if(mTouchState_left) {
								//向左滑动，检查swipe标志位
								if(mSwipeTag_left) {
									res = true;
								} else {
									res = false;
								}
							} else {
								//向右滑动，检查swipe标志位
								if(mSwipeTag_right) {
									res = true;
								} else {
									res = false;
								}
							}
							break;
						} else if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
							res = false;
							break;
						}
	
						final float x = ev.getX();
						// Example: with a slop of 8, dx 12 and dy 5 lock horizontal. A tie goes
						// horizontal, while vertical needs yDiff strictly greater.
						final int xDiff = (int) Math.abs(x - mLastMotionX);
						final int xMoved = xDiff > mTouchSlop ? 1 : 0;
						final float y = ev.getY();
						final int yDiff = (int) Math.abs(y - mLastMotionY);
						final int yMoved = yDiff > mTouchSlop ? 1 : 0;
						if (xMoved != 0) {
							// Scroll if the user moved far enough along the X axis
							if(xDiff >= yDiff) {
								mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING;
								mTouchState_left = x < mLastMotionX;
							}
							// The base moves only on an axis that passed the slop, so small drift
							// keeps adding up until it crosses the slop.
							mLastMotionX = x;
						} 
						if (yMoved != 0) {
							// Scroll if the user moved far enough along the Y axis
							if(yDiff > xDiff) {
								mTouchState = TOUCH_STATE_VERTICAL_SCROLLING;
							}
							mLastMotionY = y;
						}
						res = false;
						break;
					}
				}
			}
		}
		return res; 
	}

	/**
	 * Only tracks whether a DOWN has been seen. It never consumes the event.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		boolean res = false; // 不消耗这个事件
		if(mSwipeTag) {
			final int action = ev.getAction();
			switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					current_onTouch_hav_ACTION_DOWN = false;
					break;
					
				case MotionEvent.ACTION_DOWN: {
					current_onTouch_hav_ACTION_DOWN = true;
					break;
				}
			}
		}
		
		return res;
	}
	
	public interface SwipeSupportInterface {
		/**
		 * @param mSwipeTag 是否启用手势判断
		 * @param mSwipeTag_left 是否拦截向左的横向滑动
		 * @param mSwipeTag_right 是否拦截向右的横向滑动
		 * */
		public void setSwipeTag(
				boolean mSwipeTag, 
				boolean mSwipeTag_left, 
				boolean mSwipeTag_right);
		
		/**
		 * @param ev MotionEvent 事件
		 * */
		public boolean onFakeTouchEvent(MotionEvent ev);
	}
}
