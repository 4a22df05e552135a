/*
 * Turns a horizontal drag longer than MIN_SWIPE_DISTANCE into at most one swipe callback per
 * gesture, which is passed to the wrapped ActivitySwipeInterface. ACTION_DOWN records the start
 * point and clears the swiped flag. Each ACTION_MOVE measures from that start point, and ACTION_UP
 * or ACTION_CANCEL ends the gesture so later moves fire nothing. onTouch returns true for every
 * event, so the view consumes all touches.
 */
package com.selneria.yuikemall.appx.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selneria.Yuikelib;

public class ActivitySwipeDetector implements View.OnTouchListener, ActivitySwipeInterface {
	private static final String logTag = ActivitySwipeDetector.class.getSimpleName();
	/**
	 * 40 dp converted to pixels, e.g. a density of 2.0 gives 80 px.
	 */
	public static final int MIN_SWIPE_DISTANCE = Math.round(40.0F * Yuikelib.getScreenDensity());

	private float downX, downY, upX, upY;

	/**
	 * Both flags together limit each touch sequence to one callback.
	 */
	private boolean current_onTouch_hav_ACTION_DOWN = false;
	private boolean current_onTouch_hav_SWIPED = false;

	private final ActivitySwipeInterface swiper;

	public ActivitySwipeDetector(ActivitySwipeInterface swipe) {
		swiper = swipe;
	}

	@Override
	public void onRightToLeftSwipe() {
		swiper.onRightToLeftSwipe();
	}

	@Override
	public void onLeftToRightSwipe() {
		swiper.onLeftToRightSwipe();
	}

	@Override
	public boolean onTouch(View v, MotionEvent touchevent) {
		switch (touchevent.getAction() & MotionEvent.ACTION_MASK) {
		// when user first touches the screen we get x and y coordinate
		case MotionEvent.ACTION_DOWN: {
			downX = touchevent.getX();
			downY = touchevent.getY();
			current_onTouch_hav_ACTION_DOWN = true;
			current_onTouch_hav_SWIPED = false;
			break;
		}
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			current_onTouch_hav_ACTION_DOWN = false;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			upX = touchevent.getX();
			upY = touchevent.getY();

			// A positive value means the finger moved left. For example, a down at x=300 and a
			// move to x=200 give 100, which is over 80 px, so onRightToLeftSwipe fires.
			float deltaX = downX - upX;
			float deltaY = downY - upY;

			// swipe horizontal?
			if (Math.abs(deltaX) > MIN_SWIPE_DISTANCE) {
				// left or right
				if (deltaX < 0) {
					if (current_onTouch_hav_ACTION_DOWN && !current_onTouch_hav_SWIPED) {
						current_onTouch_hav_SWIPED = true;
						this.onLeftToRightSwipe();
					}
					break;
				}
				if (deltaX > 0) {
					if (current_onTouch_hav_ACTION_DOWN && !current_onTouch_hav_SWIPED) {
						current_onTouch_hav_SWIPED = true;
						this.onRightToLeftSwipe();
					}
					break;
				}
				// swipe vertical?
				if (Math.abs(deltaY) > MIN_SWIPE_DISTANCE) {
					break;
				}
			}
			// Reached by every move within the threshold, so it logs once per short ACTION_MOVE.
			Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_SWIPE_DISTANCE);
			break;
		}
		default:;
		}
		return true;
	}

}
