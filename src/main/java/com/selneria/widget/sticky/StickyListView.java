/*
 * Scroll events reach updateHeader through scrollWatcher, which the list sets on itself through
 * super and which forwards each event to the caller's own listener first. updateHeader asks the
 * adapter for the view of the top row's group, measures and lays it out by hand because it is
 * never added as a child, and works out the push-up offset. dispatchDraw then paints that view
 * over the rows. setAdapter forgets the header so that the next scroll fetches a new one.
 */
package com.selneria.widget.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the group shown at its top pinned there while the rows of
 * that group scroll under it. The groups and their header views come from a
 * {@link StickyListAdapter}; a group whose header view is null shows no pinned header. When the
 * first row of the next group reaches the pinned header, it pushes it up.
 */
public class StickyListView extends ListView {

	private StickyListAdapter stickyAdapter;
	private View header;
	/**
	 * Long.MIN_VALUE and -1 mean that no header has been asked for yet, which forces the next
	 * updateHeader to fetch one.
	 */
	private long headerId = Long.MIN_VALUE;
	private int headerPosition = -1;
	private int headerOffset;

	private OnScrollListener userScrollListener;
	private final OnScrollListener scrollWatcher = new OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (userScrollListener != null) {
				userScrollListener.onScrollStateChanged(view, scrollState);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (userScrollListener != null) {
				userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
			updateHeader(firstVisibleItem);
		}
	};

	public StickyListView(Context context) {
		super(context);
		super.setOnScrollListener(scrollWatcher);
	}

	public StickyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(scrollWatcher);
	}

	public StickyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnScrollListener(scrollWatcher);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Setting the caller's listener through super would stop header updates, so it is only
		// stored here and called by scrollWatcher.
		userScrollListener = l;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Any other adapter leaves stickyAdapter null, so updateHeader clears the header and
		// nothing is pinned.
		stickyAdapter = adapter instanceof StickyListAdapter ? (StickyListAdapter) adapter : null;
		header = null;
		headerId = Long.MIN_VALUE;
		headerPosition = -1;
		super.setAdapter(adapter);
	}

	/**
	 * Finds the header of the group of the first visible row, and how far the next group's first
	 * row pushes it up.
	 */
	private void updateHeader(int firstVisibleItem) {
		// Rows of list header views come first: with one header view and firstVisibleItem 3, the
		// adapter position is 2. While a header view is on top, the position is negative and
		// nothing is pinned.
		int position = firstVisibleItem - getHeaderViewsCount();
		if (stickyAdapter == null || position < 0 || position >= stickyAdapter.getCount() || getChildCount() == 0) {
			if (header != null) {
				header = null;
				headerPosition = -1;
				invalidate();
			}
			return;
		}
		long id = stickyAdapter.getHeaderId(position);
		// A new view is fetched when the group or the top position changes; the old view is
		// offered for reuse only when the group stays the same.
		if (header == null || id != headerId || headerPosition != position) {
			View view = stickyAdapter.getHeaderView(position, id == headerId ? header : null, this);
			headerId = id;
			headerPosition = position;
			header = view;
			if (header != null) {
				measureHeader();
			}
		}
		headerOffset = 0;
		if (header != null) {
			int headerHeight = header.getMeasuredHeight();
			// the first row of another group below pushes the pinned header up
			for (int i = 1; i < getChildCount(); i++) {
				int next = position + i;
				if (next >= stickyAdapter.getCount()) {
					break;
				}
				View child = getChildAt(i);
				// A child whose top is at or below the header's bottom cannot overlap it, and
				// neither can any child after it.
				if (child.getTop() >= headerHeight) {
					break;
				}
				if (stickyAdapter.getHeaderId(next) != id) {
					// With a header 40 px tall and the next group's first row at top 25, the
					// offset is -15, so the header is drawn 15 px higher.
					headerOffset = child.getTop() - headerHeight;
					break;
				}
			}
		}
		invalidate();
	}

	private void measureHeader() {
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// A positive fixed height is honoured exactly; wrap_content and match_parent both let the
		// header take its own height.
		int heightSpec = lp != null && lp.height > 0
				? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
		header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (header != null) {
			measureHeader();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (header != null && header.getVisibility() == View.VISIBLE) {
			int saved = canvas.save();
			// Drawn after super.dispatchDraw so it sits on top of the rows, shifted by the padding
			// and the push-up offset.
			canvas.translate(getPaddingLeft(), getPaddingTop() + headerOffset);
			header.draw(canvas);
			canvas.restoreToCount(saved);
		}
	}
}
