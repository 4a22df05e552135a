/*
 * Touch listener that watches horizontal drags and fires at most one event per gesture: a drag
 * left beyond swipeThreshold calls onSelectionChanged and a drag right calls onDismiss, both
 * passed on to the wrapped listener. DOWN records the start point and re-arms the detector; UP and
 * CANCEL only end the touch.
 */
package com.selneria.yuikemall.appx.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selneria.AppConfig;

public class SwipeDetector implements View.OnTouchListener, SkuEventListener {
	/**
	 * Parent listener that receives select and dismiss events.
	 */
	private final SkuEventListener listener;

	/**
	 * Minimum horizontal distance for a swipe.
	 */
	public static final int swipeThreshold = Math.round(40 * AppConfig.density());

	public SwipeDetector(final SkuEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSelectionChanged() {
		listener.onSelectionChanged();
	}
	
	@Override
	public void onDismiss() {
		listener.onDismiss();
	}
	

	private static final String TAG = SwipeDetector.class.getSimpleName();
	private float downX, downY, moveX, moveY;
	private boolean touching = false;
	/**
	 * Reset only on DOWN, so further moves in the same gesture fire nothing more.
	 */
	private boolean swiping = false;
	
	/**
	 * Tracks horizontal swipes and reports each one once per gesture.
	 */
	@Override
	public boolean onTouch(final View view, final MotionEvent motionEvent) {
		if (AppConfig.isDebug()) {
		}
		// We'll return true for all events since we get the down and move events anyway
		switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				downX = motionEvent.getX();
				downY = motionEvent.getY();
				touching = true;
				swiping = false;
				break;
			}
			case MotionEvent.ACTION_UP: {
				touching = false;
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				touching = false;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (!touching) { //如果没有接收到DOWN事件，模拟一个
					// Feeding the synthetic DOWN through onTouch sets the start point to this
					// move's position, so distance is measured from the first move seen; the event
					// is recycled right after.
					final MotionEvent newEvent = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), MotionEvent.ACTION_DOWN, motionEvent.getX(), motionEvent.getY(), motionEvent.getMetaState());
					onTouch(view, newEvent);
					newEvent.recycle();
				}
				
				moveX = motionEvent.getX();
				moveY = motionEvent.getY();
				
				float deltaX = downX - moveX;
				float deltaY = downY - moveY;
				if (Math.abs(deltaX) > swipeThreshold) {
					if (deltaX < 0) { //向右滑动
						if (!swiping) {
							swiping = true;
							onDismiss();
						}
					} else if (deltaX > 0) { //向左滑动
						if (!swiping) {
							swiping = true;
							onSelectionChanged();
						}
					} else {
						if (Math.abs(deltaY) > swipeThreshold) {
						} else {
							Log.i(TAG, "Swipe was only " + Math.abs(deltaX)
								+ " long, need at least " + swipeThreshold);
						}
					}
				} else {
					Log.i(TAG, "Swipe was only " + Math.abs(deltaX)
							+ " long, need at least " + swipeThreshold);
				}
				break;
			}
		}
		// Returning true consumes every event, so the view's own onTouchEvent is not called.
		return true;
	}
}
