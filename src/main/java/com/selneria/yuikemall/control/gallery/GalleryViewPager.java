/*
 * Lets page swipes coexist with panning inside a zoomed TouchImageView. Each touch first goes to
 * reportDragging. Then handleMotionEvent measures the offset from the press point. The base
 * ViewPager sees the event only when mCurrentView.pagerCanScroll() is true, or when the image sits
 * at an edge and the finger moves away from that edge. mCurrentView must be set before any touch
 * arrives, because both touch methods dereference it; UrlPagerAdapter.setPrimaryItem sets it.
 */
package com.selneria.yuikemall.control.gallery;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerDragging;
import android.util.AttributeSet;
import android.view.MotionEvent;

/***
 * 
 * 解决在TouchImageView放大之后无法移动
 *
 */
public class GalleryViewPager extends ViewPager {
	public TouchImageView mCurrentView;
	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Press point of the current gesture. It is set only on ACTION_DOWN, so the offsets below are
	 * totals since the press, not steps between moves.
	 */
	PointF last;

	/**
	 * Returns {dx, dy} for move and up events; for example, a press at x=100 followed by a move to
	 * x=60 gives dx=-40. Returns null for down and every other action.
	 */
	private float[] handleMotionEvent(MotionEvent event) {
		float differenceX = 0;
		float differenceY = 0;

		float[] returnxy = null;

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			last = new PointF(event.getX(0), event.getY(0));
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			PointF curr = new PointF(event.getX(0), event.getY(0));
			differenceX = curr.x - last.x;
			differenceY = curr.y - last.y;

			returnxy = new float[] {differenceX, differenceY};
			break;
		}

		return returnxy;
	}

	// A page change listener that is also a ViewPagerDragging is told of the drags.
	private ViewPagerDragging draggingListener = null;
	/**
	 * Page that was current when the latest press began; it is sent with every move report.
	 */
	private int dragStartItem = 0;

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		draggingListener = listener instanceof ViewPagerDragging ? (ViewPagerDragging) listener : null;
		super.setOnPageChangeListener(listener);
	}

	/**
	 * Called before handleMotionEvent, so on a move last already holds this gesture's press point.
	 * The listener gets the start page, the press x and the current x.
	 */
	private void reportDragging(MotionEvent event) {
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
			dragStartItem = getCurrentItem();
		} else if (draggingListener != null && last != null
				&& (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
			draggingListener.onViewPagerDragging(dragStartItem, last.x, event.getX(0));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		reportDragging(event);
		// On up the base pager always gets the event, so a drag it has started can finish even
		// when the branches below hold the event back.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			super.onTouchEvent(event);
		}
		float[] difference = handleMotionEvent(event);

		if (mCurrentView.pagerCanScroll()) {
			result = super.onTouchEvent(event);
		}
		else {
			// A leftward offset (dx<0) passes only when onRightSide is set, and a rightward one
			// only when onLeftSide is set. Events with no offset, such as down, pass when either
			// flag is set.
			if (difference != null && mCurrentView.onRightSide 
					&& difference[0] < 0)
				result = super.onTouchEvent(event);
			else if (difference != null && mCurrentView.onLeftSide 
						&& difference[0] > 0)
				result = super.onTouchEvent(event);
			else if (difference == null 
					&& (mCurrentView.onLeftSide || mCurrentView.onRightSide))
				result = super.onTouchEvent(event);
		}

		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result = false;
		reportDragging(event);
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			super.onInterceptTouchEvent(event);
		}
		float[] difference = handleMotionEvent(event);

		if (mCurrentView.pagerCanScroll()) {
			try {
				// A RuntimeException thrown by the base intercept is treated as not intercepting.
				result = super.onInterceptTouchEvent(event);
			} catch (RuntimeException e) {
				result = false;
			}
		}

		else {
			if (difference != null && mCurrentView.onRightSide
					&& difference[0] < 0)
				result = super.onInterceptTouchEvent(event);
			else if (difference != null && mCurrentView.onLeftSide
					&& difference[0] > 0)
				result = super.onInterceptTouchEvent(event);
			else if (difference == null
					&& (mCurrentView.onLeftSide || mCurrentView.onRightSide))
				result = super.onInterceptTouchEvent(event);
		}

		return result;
	}
}
