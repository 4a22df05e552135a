/*
 * Items are adapter views held in a LinearLayout that is never added as a child. Measuring and
 * drawing build that layout around the current item, lay it out by hand and paint it translated so
 * the current item sits in the centre, moved further by scrollingOffset. Drags change
 * scrollingOffset directly, while flings, justify and scroll run the Scroller and repost
 * scrollStep each frame. doScroll turns whole items of offset into changes of currentItem. Every
 * movement ends by justifying back to zero offset and then calling finishScrolling.
 */
package com.selneria.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.selneria.widget.wheel.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Numeric wheel view: shows a vertical column of the adapter's items, scrolled by dragging and
 * flinging, and settles on the item nearest the centre, which is the current item. Changes of the
 * current item, the start and end of scrolling and clicks on an item are reported to the
 * registered listeners.
 */
public class WheelView extends View {

	/** Top and bottom shadow colors */
	private static final int[] SHADOWS_COLORS = new int[] { 0xFF111111, 0x00AAAAAA, 0x00AAAAAA };

	/** Top and bottom items offset (to hide that) */
	private static final int ITEM_OFFSET_PERCENT = 0;

	/** Left and right padding value */
	private static final int PADDING = 10;

	/** Default count of visible items */
	private static final int DEF_VISIBLE_ITEMS = 5;

	/** Scrolling duration */
	private static final int SCROLLING_DURATION = 400;

	/** Minimum delta for scrolling */
	private static final int MIN_DELTA_FOR_SCROLLING = 1;

	// Wheel Values
	private int currentItem = 0;

	// Count of visible items
	private int visibleItems = DEF_VISIBLE_ITEMS;

	// Item height
	private int itemHeight = 0;

	// Center line and shadows
	private final Paint centerPaint = new Paint();
	private GradientDrawable topShadow;
	private GradientDrawable bottomShadow;

	// Draw Shadows
	private boolean drawShadows = true;

	// Scrolling
	private final GestureDetector gestureDetector;
	private final Scroller scroller;
	/**
	 * The scroller y at the previous step; each step moves by the difference, so this is reset to
	 * 0 whenever a run starts.
	 */
	private int lastScrollY;
	/**
	 * The y of the last move that scrolled; moves under one pixel are not taken, so they add up
	 * until a whole pixel is reached.
	 */
	private float lastTouchedY;
	/**
	 * True from the first movement until finishScrolling. ACTION_UP uses it to tell a tap from a
	 * drag, and it makes the start and end notices come once each.
	 */
	private boolean isScrollingPerformed;
	/**
	 * Pixels the current item is shifted from the centre, positive downwards. doScroll keeps it
	 * within about half an item by moving currentItem, except at the ends of a non-cyclic wheel.
	 */
	private int scrollingOffset;

	// Cyclic
	boolean isCyclic = false;

	// Items layout
	private LinearLayout itemsLayout;

	// The number of first item in layout
	private int firstItem;

	// View adapter
	private WheelViewAdapter viewAdapter;

	// Recycle
	private final List<View> recycledItems = new LinkedList<View>();

	// Listeners
	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

	// Data observer
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			invalidateWheel(false);
		}

		@Override
		public void onInvalidated() {
			invalidateWheel(true);
		}
	};

	private final Runnable scrollStep = new Runnable() {
		@Override
		public void run() {
			scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			// The scroller's travel is subtracted from the offset: a justify from 30 px runs the
			// scroller from 0 to 30 and brings the offset to 0.
			int delta = lastScrollY - currY;
			lastScrollY = currY;
			if (delta != 0) {
				doScroll(delta);
			}
			// scrolling is not finished when it comes to final Y
			// so, finish it manually
			if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
				scroller.forceFinished(true);
			}
			// Keeps reposting while the scroller runs. A finished fling or scroll is followed by
			// one justify, and the end of that justify by finishScrolling.
			if (!scroller.isFinished()) {
				post(this);
			} else if (!justifying) {
				justify();
			} else {
				finishScrolling();
			}
		}
	};
	private boolean justifying;

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureDetector = new GestureDetector(context, gestureListener);
		// Long press is turned off so that holding the finger still before a fling does not turn
		// the gesture into a long press and lose the fling.
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context, new Interpolator() {
			@Override
			public float getInterpolation(float t) {
				// decelerate: 1 - (1 - t)^2
				return 1.0f - (1.0f - t) * (1.0f - t);
			}
		});
		centerPaint.setColor(0x40000000);
		centerPaint.setStyle(Paint.Style.STROKE);
		centerPaint.setStrokeWidth(1.5f * context.getResources().getDisplayMetrics().density);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context) {
		this(context, null);
	}

	/**
	 * Gets count of visible items
	 */
	public int getVisibleItems() {
		return visibleItems;
	}

	/**
	 * Sets the desired count of visible items. Actual amount of visible items depends on wheel
	 * layout parameters. To apply changes and rebuild view call measure().
	 */
	public void setVisibleItems(int count) {
		visibleItems = count;
	}

	/**
	 * Gets view adapter
	 */
	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	/**
	 * Sets view adapter. Usually new adapters contain different views, so it needs to rebuild view
	 * by calling measure().
	 */
	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		if (this.viewAdapter != null) {
			// The observer leaves the old adapter, so its later changes no longer redraw this
			// wheel.
			this.viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		this.viewAdapter = viewAdapter;
		if (this.viewAdapter != null) {
			this.viewAdapter.registerDataSetObserver(dataObserver);
		}
		invalidateWheel(true);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		// Each notify loop walks a copy, so a listener may add or remove listeners from inside its
		// callback.
		for (OnWheelChangedListener listener : new LinkedList<OnWheelChangedListener>(changingListeners)) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void removeScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.remove(listener);
	}

	protected void notifyScrollingListenersAboutStart() {
		for (OnWheelScrollListener listener : new LinkedList<OnWheelScrollListener>(scrollingListeners)) {
			listener.onScrollingStarted(this);
		}
	}

	protected void notifyScrollingListenersAboutEnd() {
		for (OnWheelScrollListener listener : new LinkedList<OnWheelScrollListener>(scrollingListeners)) {
			listener.onScrollingFinished(this);
		}
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public void removeClickingListener(OnWheelClickedListener listener) {
		clickingListeners.remove(listener);
	}

	protected void notifyClickListenersAboutClick(int item) {
		for (OnWheelClickedListener listener : new LinkedList<OnWheelClickedListener>(clickingListeners)) {
			listener.onItemClicked(this, item);
		}
	}

	/**
	 * Gets current value
	 */
	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Sets the current item. Does nothing when index is wrong.
	 * @param index the item index
	 * @param animated the animation flag
	 */
	public void setCurrentItem(int index, boolean animated) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return; // throw?
		}

		int itemCount = viewAdapter.getItemsCount();
		if (index < 0 || index >= itemCount) {
			if (isCyclic) {
				// Cyclic wrap with 10 items: -3 becomes 7 and 23 becomes 3.
				while (index < 0) {
					index += itemCount;
				}
				index %= itemCount;
			} else {
				return; // throw?
			}
		}
		// An index equal to currentItem does nothing at all, even when scrollingOffset is nonzero.
		if (index != currentItem) {
			if (animated) {
				int itemsToScroll = index - currentItem;
				if (isCyclic) {
					// Cyclic wheels take the shorter way round: with 10 items, going from 1 to 8
					// is +7 directly but 3 round the end, so the wheel scrolls -3 through 0 and 9.
					int scroll = itemCount + Math.min(index, currentItem) - Math.max(index, currentItem);
					if (scroll < Math.abs(itemsToScroll)) {
						itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
					}
				}
				scroll(itemsToScroll, 0);
			} else {
				// Set directly: the offset is cleared, listeners hear of the change at once, and
				// the wheel redraws.
				scrollingOffset = 0;

				int old = currentItem;
				currentItem = index;

				notifyChangingListeners(old, currentItem);

				invalidate();
			}
		}
	}

	/**
	 * Sets the current item w/o animation. Does nothing when index is wrong.
	 */
	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Tests if wheel is cyclic. That means before the 1st item there is shown the last one
	 */
	public boolean isCyclic() {
		return isCyclic;
	}

	/**
	 * Set wheel cyclic flag
	 */
	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidateWheel(false);
	}

	public boolean drawShadows() {
		return drawShadows;
	}

	public void setDrawShadows(boolean drawShadows) {
		this.drawShadows = drawShadows;
	}

	/**
	 * Invalidates wheel
	 * @param clearCaches if true then cached views will be cleared
	 */
	public void invalidateWheel(boolean clearCaches) {
		if (clearCaches) {
			// Clearing also resets scrollingOffset; the other branch only moves every shown view
			// into recycledItems for the next rebuild.
			recycledItems.clear();
			if (itemsLayout != null) {
				itemsLayout.removeAllViews();
			}
			scrollingOffset = 0;
		} else if (itemsLayout != null) {
			// cache all items
			recycleItems(itemsLayout, firstItem);
		}
		requestLayout();
		invalidate();
	}

	/**
	 * Initializes resources
	 */
	private void initResourcesIfNecessary() {
		if (topShadow == null) {
			topShadow = new GradientDrawable(Orientation.TOP_BOTTOM, SHADOWS_COLORS);
		}
		if (bottomShadow == null) {
			bottomShadow = new GradientDrawable(Orientation.BOTTOM_TOP, SHADOWS_COLORS);
		}
	}

	/**
	 * Calculates desired height for layout
	 */
	private int getDesiredHeight(LinearLayout layout) {
		if (layout != null && layout.getChildAt(0) != null) {
			// Side effect: the measured height of the first item becomes the cached itemHeight.
			itemHeight = layout.getChildAt(0).getMeasuredHeight();
		}

		// With ITEM_OFFSET_PERCENT at 0 the second term is 0, so 40 px items with 5 visible give
		// 200 px.
		int desired = itemHeight * visibleItems - itemHeight * ITEM_OFFSET_PERCENT / 50;

		return Math.max(desired, getSuggestedMinimumHeight());
	}

	/**
	 * Returns height of wheel item
	 */
	private int getItemHeight() {
		if (itemHeight != 0) {
			return itemHeight;
		}

		if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
			itemHeight = itemsLayout.getChildAt(0).getHeight();
			return itemHeight;
		}

		// Fallback used before any item exists, and not cached: a 200 px wheel with 5 visible
		// items gives 40.
		return getHeight() / visibleItems;
	}

	/**
	 * Calculates control width and creates text layouts
	 */
	private int calculateLayoutWidth(int widthSize, int mode) {
		initResourcesIfNecessary();

		itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int width = itemsLayout.getMeasuredWidth();

		// Exact mode takes the given width. Otherwise the width is the natural width plus both
		// paddings, at least the minimum, and capped under AT_MOST: items 80 wide with AT_MOST 90
		// give 90.
		if (mode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else {
			width += 2 * PADDING;

			// Check against our minimum width
			width = Math.max(width, getSuggestedMinimumWidth());

			if (mode == MeasureSpec.AT_MOST && widthSize < width) {
				width = widthSize;
			}
		}

		// The second pass fixes the items to the final width minus both paddings (70 in that
		// case), so every item is as wide as the wheel's inside.
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 2 * PADDING, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		return width;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		buildViewForMeasuring();

		int width = calculateLayoutWidth(widthSize, widthMode);

		int height;
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else {
			height = getDesiredHeight(itemsLayout);

			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, heightSize);
			}
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The items layout is not a child, so the framework does not lay it out; it is laid out
		// here instead.
		layout(r - l, b - t);
	}

	/**
	 * Sets layouts width and height
	 */
	private void layout(int width, int height) {
		int itemsWidth = width - 2 * PADDING;

		itemsLayout.layout(0, 0, itemsWidth, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
			// Item views are rebuilt at draw time for the range that the current offset needs.
			updateView();

			drawItems(canvas);
			drawCenterRect(canvas);
		}

		if (drawShadows) {
			drawShadows(canvas);
		}
	}

	/**
	 * Draws shadows on top and bottom of control
	 */
	private void drawShadows(Canvas canvas) {
		initResourcesIfNecessary();
		int height = (int) (1.5 * getItemHeight());
		topShadow.setBounds(0, 0, getWidth(), height);
		topShadow.draw(canvas);

		bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
		bottomShadow.draw(canvas);
	}

	/**
	 * Draws items
	 */
	private void drawItems(Canvas canvas) {
		canvas.save();

		// This is the y in the items layout that puts the current item in the middle. With 40 px
		// items, a 200 px wheel, current 5 and first 3, it is 80 - 80 = 0, so item 5 spans 80 to
		// 120 around the centre at 100.
		int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
		canvas.translate(PADDING, -top + scrollingOffset);

		itemsLayout.draw(canvas);

		canvas.restore();
	}

	/**
	 * Draws the lines above and below the current item
	 */
	private void drawCenterRect(Canvas canvas) {
		int center = getHeight() / 2;
		// The lines sit 1.2 half-items from the centre. The half is made an integer first, so 41
		// px items give 24, and a 200 px wheel gets lines at 76 and 124.
		int offset = (int) (getItemHeight() / 2 * 1.2);
		canvas.drawLine(0, center - offset, getWidth(), center - offset, centerPaint);
		canvas.drawLine(0, center + offset, getWidth(), center + offset, centerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled wheel, or one without an adapter, still consumes the touch, so nothing behind
		// it receives it.
		if (!isEnabled() || getViewAdapter() == null) {
			return true;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (getParent() != null) {
					// Once the finger moves, parents are asked not to intercept, so a scrolling
					// container does not take the gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;

			case MotionEvent.ACTION_UP:
				if (!isScrollingPerformed) {
					// A tap is rounded to the nearest item by adding half an item away from the
					// centre. With 40 px items in a 200 px wheel, a tap at 150 gives (50 + 20) /
					// 40 = 1, and a tap at 110 gives 0.
					int distance = (int) event.getY() - getHeight() / 2;
					if (distance > 0) {
						distance += getItemHeight() / 2;
					} else {
						distance -= getItemHeight() / 2;
					}
					int items = distance / getItemHeight();
					// A tap on the current item is not reported. In a cyclic wheel the reported
					// index is not wrapped, so it may be -1 or the item count.
					if (items != 0 && isValidItemIndex(currentItem + items)) {
						notifyClickListenersAboutClick(currentItem + items);
					}
				}
				break;
		}

		return onScrollerTouch(event);
	}

	/**
	 * Handles the touch for scrolling: drags move the wheel, flings run the scroller, and the
	 * release justifies the wheel on the nearest item.
	 */
	private boolean onScrollerTouch(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchedY = event.getY();
				scroller.forceFinished(true);
				removeCallbacks(scrollStep);
				break;

			case MotionEvent.ACTION_MOVE:
				// perform scrolling
				int distanceY = (int) (event.getY() - lastTouchedY);
				if (distanceY != 0) {
					startScrolling();
					doScroll(distanceY);
					lastTouchedY = event.getY();
				}
				break;
		}

		// Every event also goes to the gesture detector. An ACTION_UP that it does not consume as
		// a fling ends in justify; a fling is left to scrollStep.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}

		return true;
	}

	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Do scrolling in onTouchEvent() since onScroll() are not call immediately
			// when user touch and move the wheel
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			lastScrollY = 0;
			// Bounds of plus and minus Integer.MAX_VALUE keep the scroller from clamping; the
			// wheel's own limits come from doScroll.
			final int maxY = 0x7FFFFFFF;
			final int minY = -maxY;
			// The velocity is negated so that the scroller's travel, which scrollStep subtracts,
			// moves the wheel the way the finger went.
			scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
			justifying = false;
			startScrolling();
			post(scrollStep);
			return true;
		}
	};

	/**
	 * Starts scrolling: tells the listeners once per scrolling.
	 */
	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			notifyScrollingListenersAboutStart();
		}
	}

	/**
	 * Justifies the wheel: scrolls it so that the current item stands in the centre.
	 */
	private void justify() {
		// Offsets of 1 px or less are not animated; finishScrolling clears them instead.
		if (Math.abs(scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
			lastScrollY = 0;
			justifying = true;
			startScrolling();
			// The scroller runs from 0 to the offset in 400 ms, and scrollStep subtracts that
			// travel until the offset is 0.
			scroller.startScroll(0, 0, 0, scrollingOffset, SCROLLING_DURATION);
			removeCallbacks(scrollStep);
			post(scrollStep);
		} else {
			finishScrolling();
		}
	}

	/**
	 * Finishes scrolling: centres the current item and tells the listeners.
	 */
	private void finishScrolling() {
		justifying = false;
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
			notifyScrollingListenersAboutEnd();
			scrollingOffset = 0;
			invalidate();
		}
	}

	/**
	 * Scrolls the wheel
	 * @param delta the scrolling value
	 */
	private void doScroll(int delta) {
		scrollingOffset += delta;

		int itemHeight = getItemHeight();
		int count = scrollingOffset / itemHeight;

		int pos = currentItem - count;
		int itemCount = viewAdapter.getItemsCount();

		// A remainder beyond half an item counts as one more item. With 40 px items, current 3 of
		// 10 and an offset of 70, count is 1 and the remainder is 30, so pos goes from 2 to 1,
		// count becomes 2, and the offset left is 70 - 80 = -10.
		int fixPos = scrollingOffset % itemHeight;
		if (Math.abs(fixPos) <= itemHeight / 2) {
			fixPos = 0;
		}
		// Cyclic wheels wrap pos into range. Non-cyclic ones clamp to the first or last item and
		// keep the extra offset, which lets the end items be pulled past the centre.
		if (isCyclic && itemCount > 0) {
			if (fixPos > 0) {
				pos--;
				count++;
			} else if (fixPos < 0) {
				pos++;
				count--;
			}
			// fix position by rotating
			while (pos < 0) {
				pos += itemCount;
			}
			pos %= itemCount;
		} else {
			if (pos < 0) {
				// Clamped: current 1 with an offset of 120 gives pos -2, so count becomes 1, pos
				// becomes 0, and 80 px of offset remain.
				count = currentItem;
				pos = 0;
			} else if (pos >= itemCount) {
				count = currentItem - itemCount + 1;
				pos = itemCount - 1;
			} else if (pos > 0 && fixPos > 0) {
				pos--;
				count++;
			} else if (pos < itemCount - 1 && fixPos < 0) {
				pos++;
				count--;
			}
		}

		// Saved because setCurrentItem(pos, false) resets scrollingOffset to 0.
		int offset = scrollingOffset;
		if (pos != currentItem) {
			setCurrentItem(pos, false);
		} else {
			invalidate();
		}

		// update offset
		scrollingOffset = offset - count * itemHeight;
		// Offsets larger than the wheel are folded: a height of 200 and an offset of 450 give 50 +
		// 200 = 250.
		if (scrollingOffset > getHeight()) {
			scrollingOffset = scrollingOffset % getHeight() + getHeight();
		}
	}

	/**
	 * Scroll the wheel
	 * @param itemsToScroll items to scroll
	 * @param time scrolling duration
	 */
	public void scroll(int itemsToScroll, int time) {
		// The distance in pixels that lands the target item centred: 3 items of 40 px with an
		// offset of 10 give 110. Positive counts move to higher indices.
		int distance = itemsToScroll * getItemHeight() - scrollingOffset;
		scroller.forceFinished(true);
		lastScrollY = 0;
		justifying = false;
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
		startScrolling();
		removeCallbacks(scrollStep);
		post(scrollStep);
	}

	/**
	 * Calculates range for wheel items: the first item and the count of items in the layout
	 */
	private int[] getItemsRange() {
		if (getItemHeight() == 0) {
			return null;
		}

		int first = currentItem;
		int count = 1;

		// Adds one item above and one below until the items cover the height: 40 px items in 200
		// px give 5, with first at current - 2.
		while (count * getItemHeight() < getHeight()) {
			first--;
			count += 2; // top + bottom items
		}

		// A shifted wheel needs one more item on the side the shift uncovers, plus one for each
		// whole item of shift: an offset of 90 gives first at current - 5 and a count of 8.
		if (scrollingOffset != 0) {
			if (scrollingOffset > 0) {
				first--;
			}
			count++;

			// process empty items above the first or below the second
			int emptyItems = scrollingOffset / getItemHeight();
			first -= emptyItems;
			count += Math.abs(emptyItems);
		}
		return new int[] { first, count };
	}

	/**
	 * Rebuilds wheel items if necessary. Caches all unused items.
	 * @return true if items are rebuilt
	 */
	private boolean rebuildItems() {
		boolean updated = false;
		int[] range = getItemsRange();
		if (itemsLayout != null) {
			int first = recycleItems(itemsLayout, firstItem, range);
			updated = firstItem != first;
			firstItem = first;
		} else {
			createItemsLayout();
			updated = true;
		}

		if (!updated && range != null) {
			updated = firstItem != range[0] || itemsLayout.getChildCount() != range[1];
		}

		if (range != null) {
			// When the kept views start inside the range, the missing items above them are
			// inserted at the top one by one.
			if (firstItem > range[0] && firstItem <= range[0] + range[1] - 1) {
				for (int i = firstItem - 1; i >= range[0]; i--) {
					if (!addViewItem(i, true)) {
						break;
					}
					firstItem = i;
				}
			} else {
				firstItem = range[0];
			}

			int first = firstItem;
			for (int i = itemsLayout.getChildCount(); i < range[1]; i++) {
				// Items are appended below. When no view is given for an index and the layout is
				// still empty, first moves on, so that firstItem names the first view actually
				// added.
				if (!addViewItem(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
					first++;
				}
			}
			firstItem = first;
		}

		return updated;
	}

	/**
	 * Updates view. Rebuilds items and label if necessary, recalculate items sizes.
	 */
	private void updateView() {
		if (rebuildItems()) {
			// Only a rebuilt layout is measured again at the wheel's exact width and laid out, so
			// the new views get their positions.
			calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
			layout(getWidth(), getHeight());
		}
	}

	/**
	 * Creates item layouts if necessary
	 */
	private void createItemsLayout() {
		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
	}

	/**
	 * Builds view for measuring
	 */
	private void buildViewForMeasuring() {
		// clear all items
		if (itemsLayout != null) {
			recycleItems(itemsLayout, firstItem);
		} else {
			createItemsLayout();
		}

		// add views
		int addItems = visibleItems / 2;
		// Adds from the bottom up, each at position 0, so the children end in ascending order: 5
		// visible around item 7 adds items 9 down to 5, and firstItem ends at 5.
		for (int i = currentItem + addItems; i >= currentItem - addItems; i--) {
			if (addViewItem(i, true)) {
				firstItem = i;
			}
		}
	}

	/**
	 * Adds view for item to items layout
	 * @param index the item index
	 * @param first the flag indicates if view should be first
	 * @return true if corresponding item exists and is added
	 */
	private boolean addViewItem(int index, boolean first) {
		View view = getItemView(index);
		if (view != null) {
			// A view can belong to only one parent, so a view the adapter hands back while still
			// attached is detached first.
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			if (first) {
				itemsLayout.addView(view, 0);
			} else {
				itemsLayout.addView(view);
			}
			return true;
		}
		return false;
	}

	/**
	 * Checks whether intem index is valid
	 */
	private boolean isValidItemIndex(int index) {
		return viewAdapter != null && viewAdapter.getItemsCount() > 0 &&
				(isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
	}

	/**
	 * Returns view for specified item
	 */
	private View getItemView(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return null;
		}
		int count = viewAdapter.getItemsCount();
		View convertView = recycledItems.isEmpty() ? null : recycledItems.remove(0);
		if (!isValidItemIndex(index)) {
			return viewAdapter.getEmptyItem(convertView, itemsLayout);
		}
		while (index < 0) {
			index = count + index;
		}
		index %= count;
		return viewAdapter.getItem(index, convertView, itemsLayout);
	}

	/**
	 * Moves all the layout's items to the recycle list.
	 */
	private void recycleItems(LinearLayout layout, int first) {
		recycleItems(layout, first, null);
	}

	/**
	 * Moves the layout's items outside range to the recycle list.
	 * @return the new value of first item number
	 */
	private int recycleItems(LinearLayout layout, int first, int[] range) {
		int index = first;
		// i moves on only when a view is kept, since removeViewAt shifts the rest left; index
		// follows the item number of each view.
		for (int i = 0; i < layout.getChildCount();) {
			if (range == null || index < range[0] || index > range[0] + range[1] - 1) {
				View view = layout.getChildAt(i);
				layout.removeViewAt(i);
				recycledItems.add(view);
				// Only removals at the front move first: views of items 3 to 7, with a range
				// starting at 5, lose 3 and 4, and 5 is returned.
				if (i == 0) { // first item
					first++;
				}
			} else {
				i++; // go to next item
			}
			index++;
		}
		return first;
	}

	/**
	 * Stops scrolling
	 */
	public void stopScrolling() {
		// Stops the scroller and cancels the pending step. If a scroll was running,
		// finishScrolling then clears the offset, so the current item snaps to the centre without
		// animation.
		scroller.forceFinished(true);
		removeCallbacks(scrollStep);
		finishScrolling();
	}
}
