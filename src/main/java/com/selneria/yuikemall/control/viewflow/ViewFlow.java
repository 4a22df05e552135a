/*
 * Keeps a sliding window of adapter views as side-by-side children and moves between them with a
 * Scroller. setSelection rebuilds the window around one position. Drags move the scroll directly;
 * on release snapToScreen starts an animated scroll, and computeScroll detects its end and calls
 * postViewSwitched. postViewSwitched shifts the window one item and jumps the scroll so the same
 * child stays on screen. currentIndex (child index) and selectedPosition (adapter position) must
 * move together, because getSelectedView, the listener calls and the indicator's perceived offset
 * all combine them. Children are detached and reattached in layout, so views leaving the window
 * can be handed back to the adapter as convertViews.
 */
package com.selneria.yuikemall.control.viewflow;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import com.selneria.yuikelib.R;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A horizontally paged view over an adapter: one screen-wide child per item, swiped or flung
 * from one to the next. Only the current item and sideBuffer items on each side are built as
 * children. The indicator set by setFlowIndicator follows the scrolling and the switches.
 */
public class ViewFlow extends AdapterView<Adapter> {

	/**
	 * Fling speed in pixels per second (velocity is computed over 1000 ms) above which a release
	 * moves one page, however short the drag was.
	 */
	private static final int SNAP_VELOCITY = 1000;
	/**
	 * Marks nextScreen as holding no pending snap target.
	 */
	private static final int INVALID_SCREEN = -1;
	private final static int TOUCH_STATE_REST = 0;
	private final static int TOUCH_STATE_SCROLLING = 1;

	/**
	 * Children currently built, in adapter order: the current item plus up to sideBuffer
	 * neighbours on each side. The list index matches the child index.
	 */
	private LinkedList<View> loadedViews;
	/**
	 * Views leaving the window in postViewSwitched. One is reused as the convertView for the new
	 * edge view when possible; the rest are removed and the list is cleared at the end of each
	 * switch.
	 */
	private final LinkedList<View> recycledViews = new LinkedList<View>();
	/** Index of the current child among the loaded children. */
	int currentIndex;
	/** Adapter position of the current item. */
	int selectedPosition;
	/**
	 * Child index the scroll rests on; the resting scroll x is currentScreen * width.
	 */
	private int currentScreen;
	/**
	 * Child index a running snap is heading to; computeScroll commits it once the Scroller
	 * finishes.
	 */
	private int nextScreen = INVALID_SCREEN;
	private boolean firstLayout = true;
	private ViewSwitchListener viewSwitchListener;
	Adapter adapter;
	/**
	 * Number of views kept built on each side of the current one; every constructor replaces this
	 * initial value.
	 */
	private int sideBuffer = 2;
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchState = TOUCH_STATE_REST;
	private float lastMotionX;
	private int touchSlop;
	private int maximumVelocity;
	private FlowIndicator indicator;
	/**
	 * -1 matches no real orientation, so the first onConfigurationChanged call always schedules a
	 * re-selection.
	 */
	private int lastOrientation = -1;
	private FlowDataSetObserver dataSetObserver;

	private final OnGlobalLayoutListener orientationChangeListener = new OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// Removes itself first, so the rebuild runs once per orientation change, on the first
			// layout pass at the new size. setSelection then reloads the window and scrolls by the
			// new width.
			getViewTreeObserver().removeGlobalOnLayoutListener(orientationChangeListener);
			setSelection(selectedPosition);
		}
	};

	/**
	 * Receives call backs when a new {@link View} has been scrolled to.
	 */
	public static interface ViewSwitchListener {

		/**
		 * This method is called when a new View has been scrolled to.
		 *
		 * @param view the {@link View} currently in focus.
		 * @param position The position in the adapter of the {@link View} currently in focus.
		 */
		void onSwitched(View view, int position);
	}

	public ViewFlow(Context context) {
		super(context);
		sideBuffer = 3;
		init();
	}

	public ViewFlow(Context context, int sideBuffer) {
		super(context);
		this.sideBuffer = sideBuffer;
		init();
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads the sidebuffer attribute, defaulting to 3 like the plain constructor; the
		// TypedArray must be recycled after reading.
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
		sideBuffer = styledAttrs.getInt(R.styleable.ViewFlow_sidebuffer, 3);
		styledAttrs.recycle();
		init();
	}

	private void init() {
		loadedViews = new LinkedList<View>();
		scroller = new Scroller(getContext());
		final ViewConfiguration configuration = ViewConfiguration.get(getContext());
		// Moves shorter than touchSlop count as taps, not drags; maximumVelocity caps the measured
		// fling speed.
		touchSlop = configuration.getScaledTouchSlop();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation != lastOrientation) {
			lastOrientation = newConfig.orientation;
			getViewTreeObserver().addOnGlobalLayoutListener(orientationChangeListener);
		}
	}

	public int getViewsCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// Every child is forced to exactly this view's width, so each fills one page and, at equal
		// widths, child i starts at i * width in onLayout.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		// An exact height spec is passed through unchanged. Otherwise the same size goes down as
		// AT_MOST, or as UNSPECIFIED when the parent set no limit.
		int childHeightSpec = heightMode == MeasureSpec.EXACTLY ? heightMeasureSpec
				: MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
						heightMode == MeasureSpec.AT_MOST ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);

		int maxHeight = 0;
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, childHeightSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		// With no width limit the first child's width is used; with no children the spec size is
		// used.
		int measuredWidth = widthMode == MeasureSpec.UNSPECIFIED && count > 0 ? getChildAt(0).getMeasuredWidth() : width;
		int measuredHeight = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
		setMeasuredDimension(measuredWidth, measuredHeight);

		// Only the first measure after construction moves the scroll to currentScreen, e.g. screen
		// 2 at width 1080 gives scroll x 2160; later passes leave the scroll alone.
		if (firstLayout) {
			scrollTo(currentScreen * measuredWidth, 0);
			firstLayout = false;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childLeft = 0;

		final int count = getChildCount();
		// Lays children left to right at their measured widths. GONE children take no space, so
		// the children after them shift left.
		for (int i = 0; i < count; i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				final int childWidth = child.getMeasuredWidth();
				child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return false;
		}
		final int action = ev.getAction();
		final float x = ev.getX();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Remember where the motion event started
			lastMotionX = x;
			// A touch that lands while a snap is still animating is intercepted at once.
			touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
			break;

		case MotionEvent.ACTION_MOVE:
			final int xDiff = (int) Math.abs(x - lastMotionX);
			// Only horizontal travel past touchSlop starts a drag. The parent is then told not to
			// intercept, so an enclosing scroller does not take over the gesture.
			if (xDiff > touchSlop) {
				touchState = TOUCH_STATE_SCROLLING;
				lastMotionX = x;
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touchState = TOUCH_STATE_REST;
			break;
		}
		return touchState == TOUCH_STATE_SCROLLING;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return false;
		}

		// One tracker lives from the first event to ACTION_UP, where it is recycled and set to
		// null.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);

		final int action = ev.getAction();
		final float x = ev.getX();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			/*
			 * If being flinged and user touches, stop the fling. isFinished will be false if
			 * being flinged.
			 */
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
			break;

		case MotionEvent.ACTION_MOVE:
			final int xDiff = (int) Math.abs(x - lastMotionX);
			// Same slop check as in onInterceptTouchEvent, for touches that reach here without
			// being intercepted. lastMotionX is reset, so the slop distance itself is not
			// scrolled.
			if (xDiff > touchSlop && touchState != TOUCH_STATE_SCROLLING) {
				touchState = TOUCH_STATE_SCROLLING;
				lastMotionX = x;
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			}

			if (touchState == TOUCH_STATE_SCROLLING) {
				// Scroll to follow the motion event
				final int deltaX = (int) (lastMotionX - x);
				lastMotionX = x;

				final int scrollX = getScrollX();
				if (deltaX < 0) {
					if (scrollX > 0) {
						// Dragging right is clamped so scroll x never goes below 0, e.g. scrollX
						// 30 with deltaX -50 scrolls only -30.
						scrollBy(Math.max(-scrollX, deltaX), 0);
					}
				} else if (deltaX > 0) {
					// Dragging left stops at the last child's right edge: with five 1000 px
					// children and scrollX 3800, only 200 px remain.
					final int availableToScroll = getChildAt(getChildCount() - 1).getRight() - scrollX - getWidth();
					if (availableToScroll > 0) {
						scrollBy(Math.min(availableToScroll, deltaX), 0);
					}
				}
				return true;
			}
			break;

		case MotionEvent.ACTION_UP:
			if (touchState == TOUCH_STATE_SCROLLING) {
				final VelocityTracker tracker = velocityTracker;
				// Units of 1000 ms give pixels per second, capped at maximumVelocity, for
				// comparison with SNAP_VELOCITY.
				tracker.computeCurrentVelocity(1000, maximumVelocity);
				int velocityX = (int) tracker.getXVelocity();

				// A positive velocity is a rightward fling, which shows the previous page. A slow
				// release snaps to whichever page covers the middle of the view.
				if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
					// Fling hard enough to move left
					snapToScreen(currentScreen - 1);
				} else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
					// Fling hard enough to move right
					snapToScreen(currentScreen + 1);
				} else {
					snapToDestination();
				}

				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
			}
			touchState = TOUCH_STATE_REST;
			break;

		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture still snaps, so the view never rests between pages.
			snapToDestination();
			touchState = TOUCH_STATE_REST;
			break;
		}
		return true;
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (indicator != null) {
			/*
			 * The actual horizontal scroll origin does typically not match the perceived one.
			 * Therefore, we need to calculate the perceived horizontal scroll origin here, since
			 * we use a view buffer.
			 */
			int hPerceived = h + (selectedPosition - currentIndex) * getWidth();
			indicator.onScrolled(hPerceived, v, oldh, oldv);
		}
	}

	private void snapToDestination() {
		final int screenWidth = getWidth();
		// Before layout the width is 0, and the integer division below would throw.
		if (screenWidth == 0) {
			return;
		}
		// Rounds to the nearest page: at width 1000, scroll x 1499 gives page 1 and 1500 gives
		// page 2.
		final int whichScreen = (getScrollX() + (screenWidth / 2)) / screenWidth;
		snapToScreen(whichScreen);
	}

	private void snapToScreen(int whichScreen) {
		// Recorded before the busy check, so it changes even when a running snap makes this call
		// return early.
		lastScrollDirection = whichScreen - currentScreen;
		// A snap already in progress is not redirected.
		if (!scroller.isFinished()) {
			return;
		}

		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));

		nextScreen = whichScreen;

		final int newX = whichScreen * getWidth();
		final int delta = newX - getScrollX();
		// Duration is two ms per pixel, e.g. 400 px takes 800 ms; computeScroll drives the frames
		// after invalidate.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		invalidate();
	}

	/**
	 * The last snap target minus currentScreen. postViewSwitched looks only at its sign and shifts
	 * the window by one item.
	 */
	private int lastScrollDirection;

	@Override
	public void computeScroll() {
		// While the Scroller runs, each frame moves the view and posts another redraw.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else if (nextScreen != INVALID_SCREEN) {
			// A pending target becomes current only after the animation ends, and then the window
			// is shifted. nextScreen is cleared first, so this runs once per snap.
			currentScreen = Math.max(0, Math.min(nextScreen, getChildCount() - 1));
			nextScreen = INVALID_SCREEN;
			postViewSwitched(lastScrollDirection);
		}
	}

	/**
	 * Scroll to the {@link View} in the view buffer specified by the index.
	 */
	private void setVisibleView(int indexInBuffer, boolean uiThread) {
		currentScreen = Math.max(0, Math.min(indexInBuffer, getChildCount() - 1));
		int dx = (currentScreen * getWidth()) - scroller.getCurrX();
		// A zero-duration scroll: the next computeScroll jumps straight there. nextScreen is
		// already clear at that point, so no switch follows.
		scroller.startScroll(scroller.getCurrX(), scroller.getCurrY(), dx, 0, 0);
		// With no movement no onScrollChanged fires, so it is called directly to keep the
		// indicator in step.
		if (dx == 0) {
			onScrollChanged(scroller.getCurrX() + dx, scroller.getCurrY(), scroller.getCurrX() + dx, scroller.getCurrY());
		}
		// setSelection passes false and gets postInvalidate; postViewSwitched, reached from
		// computeScroll, passes true.
		if (uiThread) {
			invalidate();
		} else {
			postInvalidate();
		}
	}

	/**
	 * Set the listener that will receive notifications every time the {code ViewFlow} scrolls.
	 */
	public void setOnViewSwitchListener(ViewSwitchListener l) {
		viewSwitchListener = l;
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		setAdapter(adapter, 0);
	}

	public void setAdapter(Adapter adapter, int initialPosition) {
		// The old adapter's observer is unregistered first, so it is not left on the adapter being
		// replaced.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}

		this.adapter = adapter;

		if (this.adapter != null) {
			dataSetObserver = new FlowDataSetObserver(this);
			this.adapter.registerDataSetObserver(dataSetObserver);
		}
		// With no items the window is emptied instead of making a selection.
		if (this.adapter == null || this.adapter.getCount() == 0) {
			refreshViews();
			return;
		}

		setSelection(initialPosition);
	}

	@Override
	public View getSelectedView() {
		// Null when nothing is built, e.g. after an empty adapter.
		return (currentIndex < loadedViews.size() ? loadedViews.get(currentIndex) : null);
	}

	@Override
	public int getSelectedItemPosition() {
		return selectedPosition;
	}

	/**
	 * Set the FlowIndicator
	 */
	public void setFlowIndicator(FlowIndicator flowIndicator) {
		indicator = flowIndicator;
		// flowIndicator must not be null: it is dereferenced at once.
		indicator.setViewFlow(this);
	}

	@Override
	public void setSelection(int position) {
		// Any pending snap is dropped and a running scroll stopped before the window is rebuilt.
		nextScreen = INVALID_SCREEN;
		scroller.forceFinished(true);
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}

		// Clamped into range, e.g. -3 becomes 0, and 12 with 10 items becomes 9.
		position = Math.max(position, 0);
		position = Math.min(position, adapter.getCount() - 1);

		ArrayList<View> recycleViews = new ArrayList<View>();
		View recycleView;
		// Every built view is detached but kept, to be offered to the adapter as a convertView
		// below.
		while (!loadedViews.isEmpty()) {
			recycleViews.add(recycleView = loadedViews.remove());
			detachViewFromParent(recycleView);
		}

		View currentView = makeAndAddView(position, true,
				(recycleViews.isEmpty() ? null : recycleViews.remove(0)));
		loadedViews.addLast(currentView);

		// Builds outward from the current item, left then right at each distance up to sideBuffer.
		// Position 5 with sideBuffer 2 and 10 items loads 3 to 7 with currentIndex 2; position 0
		// loads 0 to 2 with currentIndex 0.
		for (int offset = 1; sideBuffer - offset >= 0; offset++) {
			int leftIndex = position - offset;
			int rightIndex = position + offset;
			if (leftIndex >= 0) {
				loadedViews.addFirst(makeAndAddView(leftIndex, false,
						(recycleViews.isEmpty() ? null : recycleViews.remove(0))));
			}
			if (rightIndex < adapter.getCount()) {
				loadedViews.addLast(makeAndAddView(rightIndex, true,
						(recycleViews.isEmpty() ? null : recycleViews.remove(0))));
			}
		}

		currentIndex = loadedViews.indexOf(currentView);
		selectedPosition = position;

		// Detached views that were not reused are finally removed from the group.
		for (View view : recycleViews) {
			removeDetachedView(view, false);
		}
		requestLayout();
		setVisibleView(currentIndex, false);
		// The indicator and listener are told even when the position did not change.
		if (indicator != null) {
			indicator.onSwitched(loadedViews.get(currentIndex), selectedPosition);
		}
		if (viewSwitchListener != null) {
			viewSwitchListener.onSwitched(loadedViews.get(currentIndex), selectedPosition);
		}
	}

	/**
	 * Rebuilds the children after the adapter's data changed, keeping the selected position.
	 */
	void refreshViews() {
		if (adapter == null || adapter.getCount() == 0) {
			while (!loadedViews.isEmpty()) {
				// Nothing to show, so every child is removed outright rather than detached.
				removeViewInLayout(loadedViews.remove());
			}
			requestLayout();
			return;
		}
		// Rebuilds at the old position, which setSelection clamps if the item count shrank.
		setSelection(selectedPosition);
	}

	/**
	 * Moves the view buffer one item in the direction of the scroll, recycling the view that
	 * falls out of it, and tells the indicator and the listener.
	 */
	private void postViewSwitched(int direction) {
		// A snap back to the same page changes nothing.
		if (direction == 0) {
			return;
		}

		if (direction > 0) { // to the right
			selectedPosition++;
			currentIndex++;

			// Remove view outside buffer
			if (selectedPosition > sideBuffer) {
				recycledViews.add(loadedViews.removeFirst());
				detachViewFromParent(recycledViews.getLast());
				currentIndex--;
			}

			// Add new view to buffer
			int newBufferIndex = selectedPosition + sideBuffer;
			// Appends item selectedPosition + sideBuffer, e.g. item 5 after moving to 3, unless
			// that is past the end of the adapter.
			if (newBufferIndex < adapter.getCount()) {
				loadedViews.addLast(makeAndAddView(newBufferIndex, true,
						recycledViews.isEmpty() ? null : recycledViews.removeFirst()));
			}

		} else { // to the left
			selectedPosition--;
			currentIndex--;

			// Remove view outside buffer
			if (adapter.getCount() - 1 - selectedPosition > sideBuffer) {
				recycledViews.add(loadedViews.removeLast());
				detachViewFromParent(recycledViews.getLast());
			}

			// Add new view to buffer
			int newBufferIndex = selectedPosition - sideBuffer;
			if (newBufferIndex > -1) {
				loadedViews.addFirst(makeAndAddView(newBufferIndex, false,
						recycledViews.isEmpty() ? null : recycledViews.removeFirst()));
				// Prepending shifts every child one place right, so the current index follows.
				currentIndex++;
			}
		}

		for (View view : recycledViews) {
			removeDetachedView(view, false);
		}
		recycledViews.clear();
		requestLayout();
		// The shift changed the current child's index, so the scroll jumps to it at once. After a
		// right move that trimmed item 0, child 3 becomes child 2 and scroll x goes from 3w to 2w
		// with no visible change.
		setVisibleView(currentIndex, true);
		if (indicator != null) {
			indicator.onSwitched(loadedViews.get(currentIndex), selectedPosition);
		}
		if (viewSwitchListener != null) {
			viewSwitchListener.onSwitched(loadedViews.get(currentIndex), selectedPosition);
		}
	}

	private View setupChild(View child, boolean addToEnd, boolean recycle) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		// Views with no layout params get full width and wrapped height.
		if (p == null) {
			p = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		}
		// A reused view is still in the group but detached, so it is reattached. A new view is
		// added without a layout request, because callers request layout afterwards.
		if (recycle) {
			attachViewToParent(child, (addToEnd ? -1 : 0), p);
		} else {
			addViewInLayout(child, (addToEnd ? -1 : 0), p, true);
		}
		return child;
	}

	private View makeAndAddView(int position, boolean addToEnd, View convertView) {
		View view = adapter.getView(position, convertView, this);
		if (convertView != null && convertView != view) {
			// the adapter made a new view: the detached one leaves for good
			removeDetachedView(convertView, false);
		}
		// The view is reattached only when the adapter returned the very convertView it was given;
		// a null convertView always means a fresh add.
		return setupChild(view, addToEnd, convertView != null && convertView == view);
	}
}
