/*
 * Detects one horizontal swipe per touch gesture and forwards it to the wrapped SwipeListener.
 * ACTION_DOWN records the start point and clears swiping. Each ACTION_MOVE measures horizontal
 * travel from that point and fires onSwipeLeft or onSwipeRight once the travel passes
 * SWIPE_THRESHOLD, after which swiping blocks further callbacks until the next down.
 */
package com.selneria.yuikemall.appx.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selneria.AppEnvironment;

public class SwipeTouchListener implements View.OnTouchListener, SwipeListener {
    private static final String TAG = SwipeTouchListener.class.getSimpleName();
    /**
     * 40 multiplied by the screen density and rounded; with a density of 2.0 this is 80 pixels.
     */
    public static final int SWIPE_THRESHOLD = Math.round(40 * AppEnvironment.getScreenDensity());
    private final SwipeListener listener;
    private float downX;
    private float downY;
    private float currentX;
    private float currentY;

    private boolean touching = false;
    /**
     * Set on the first callback of a gesture so a long drag reports only once.
     */
    private boolean swiping = false;


    public SwipeTouchListener(SwipeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onSwipeLeft() {
        this.listener.onSwipeLeft();
    }


    @Override
    public void onSwipeRight() {
        this.listener.onSwipeRight();
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (AppEnvironment.isDebugMode()) {
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            this.downX = event.getX();
            this.downY = event.getY();
            touching = true;

            this.swiping = false;
            break;
        case MotionEvent.ACTION_CANCEL:
            touching = false;
            break;
        case MotionEvent.ACTION_UP:
            touching = false;
            break;
        case MotionEvent.ACTION_MOVE:
            
            // A move without a preceding down is treated as a fresh down first
            if(!touching) {
                // The synthetic down is built from this move's coordinates, so the start point
                // becomes the current position and this event measures zero travel; recycle
                // releases the obtained event afterwards.
                MotionEvent converted = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_DOWN, event.getX(), event.getY(), event.getMetaState());
                this.onTouch(view, converted);
                converted.recycle();
            }
            
            this.currentX = event.getX();
            this.currentY = event.getY();
            // Positive means the finger moved left. With a threshold of 80, a down at x=300 and a
            // move to x=180 gives 120, so onSwipeLeft; a move to x=420 gives -120, so
            // onSwipeRight.
            float swipeDistanceX = this.downX - this.currentX;
            float swipeDistanceY = this.downY - this.currentY;

            if (Math.abs(swipeDistanceX) > SWIPE_THRESHOLD) {
                if (swipeDistanceX < 0) {
                    if(!this.swiping) {
                        this.swiping = true;
                        this.onSwipeRight();
                    }
                } else if (swipeDistanceX > 0) {
                    if(!this.swiping) {
                        this.swiping = true;
                        this.onSwipeLeft();
                    }
                } else if (Math.abs(swipeDistanceY) > SWIPE_THRESHOLD) {
                    // Too much swipe in the vertical axis
                } else {
                    Log.i(TAG, "Swipe was only " + Math.abs(swipeDistanceX) + " long, need at least " + SWIPE_THRESHOLD);
                }
            } else {
                // Moves within the threshold only log the distance.
                Log.i(TAG, "Swipe was only " + Math.abs(swipeDistanceX) + " long, need at least " + SWIPE_THRESHOLD);
            }
            break;
        }

        // Every event is consumed, including ones this listener ignores.
        return true;
    }
}
