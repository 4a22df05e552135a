/*
 * ViewPager variant whose pages move vertically. A page transformer puts each page back in place
 * horizontally and shifts it vertically by its position. Touch events are rescaled with x and y
 * swapped, so the horizontal paging logic answers to vertical drags. Paging on a timer is left to
 * MyViewPager.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A MyViewPager whose pages run from top to bottom: the pages are laid over each other and moved
 * vertically, and vertical drags page it. Like MyViewPager it can switch its pages on a timer.
 */
public class YkVerticalViewPager extends MyViewPager {

	public YkVerticalViewPager(Context context) {
		super(context);
		init();
	}

	public YkVerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// The easiest way to get a vertical pager is to transform the pages: each page is moved
		// back over the pager horizontally and placed by its position vertically.
		setPageTransformer(true, new PageTransformer() {
			@Override
			public void transformPage(View view, float position) {
				// Position is the page's offset in page widths: 0 is the page on screen, and -1
				// and 1 are its neighbours.
				if (position < -1 || position > 1) {
					// This page is way off-screen.
					view.setAlpha(0);
				} else {
					view.setAlpha(1);
					// Counteract the default slide transition
					view.setTranslationX(view.getWidth() * -position);
					// set Y position to swipe in from top
					view.setTranslationY(position * view.getHeight());
				}
			}
		});
		// Turns off the edge glow, which would show at the sides of a pager that now pages
		// vertically.
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	/**
	 * Swaps the X and Y coordinates of the touch event, so that the horizontal pager sees the
	 * vertical drags.
	 */
	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		// A view not yet measured leaves the event unchanged rather than dividing by zero.
		if (width > 0 && height > 0) {
			// On a 400x800 view, a touch at (100, 400) becomes (200, 200), and swapping again
			// gives (100, 400) back.
			float newX = (ev.getY() / height) * width;
			float newY = (ev.getX() / width) * height;
			ev.setLocation(newX, newY);
		}
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		// give the touch back its coordinates for the children
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}
}
