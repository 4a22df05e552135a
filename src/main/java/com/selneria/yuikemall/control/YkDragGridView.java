/*
 * Lays out an optional header and a list of fixed-size cells in a vertically scrolling grid, lets
 * the user long-press a cell and drag it to a new slot, and shows per-cell close buttons while in
 * an edit mode. The child list holds the header first (newPositions_base children) and then the
 * cells, while newPositions_grid keeps one entry per cell for the slot that cell is currently
 * shown in. Scrolling lives in the shared field scrollOffsetY, which touch moves and a 100 ms
 * timer task (fling, edge auto-scroll, spring-back) change and which is applied by calling
 * onLayout directly. A drag runs from onLongClick through animateDragged, then onTouch moves the
 * cell and calls animateGap whenever the drop target changes, and on release reorderChildren
 * rebuilds the child list in the new order.
 */
package com.selneria.yuikemall.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.selneria.WeakRefHandler;
import com.selneria.yuikelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class YkDragGridView extends ViewGroup implements YkLayoutRelease, View.OnTouchListener, View.OnClickListener, View.OnLongClickListener, WeakRefHandler.WeakRefHandlerCallback {
	private final static boolean logevent = false;
	
	/**
	 * Gesture direction chosen by _onInterceptTouchEvent once a move passes the touch slop; it
	 * returns to REST on every down, up and cancel.
	 */
	private static final int TOUCH_STATE_REST = 0;   
	private static final int TOUCH_STATE_HORIZONTAL_SCROLLING = 1;   
	private static final int TOUCH_STATE_VERTICAL_SCROLLING = -1;   
	
	/**
	 * Duration in milliseconds of the close-button fades, the drag grow effect and the gap
	 * translations.
	 */
	protected static final int animTime = 200;
	
	/**
	 * Grid geometry in pixels, read in the constructor; each cell is gridSizeX by gridSizeY, with
	 * a gap before the first column and row and between all others.
	 */
	private int yklayoutColumnCount = 2;
	private int gridGapX = 0;
	private int gridGapY = 0;
	private int gridSizeX = 0;
	private int gridSizeY = 0;
	/**
	 * Scale of the dragged cell against a normal one: a 100 px cell is laid out at 120 px while it
	 * is dragged.
	 */
	private static final float GRID_GROW_RADIO = 1.2f;
	
	/**
	 * Header shown above the cells; its layout params are cast to MarginLayoutParams wherever its
	 * size is read, so it must carry margins.
	 */
	private View headview = null;
	
	private boolean mDragMoveEnabled = true;
	/**
	 * When disabled, a long press never starts a drag.
	 */
	public void setDragMoveEnabled(boolean enabled) {
		this.mDragMoveEnabled = enabled;
	}
	private boolean mLastGridFixed = false;
	/**
	 * When set, the last cell can neither be dragged nor be the drop target, so it stays last.
	 */
	public void setLastGridFixed(boolean fixed) {
		this.mLastGridFixed = fixed;
	}
	
	/**
	 * Values the timer saw on its previous tick; it relayouts only when one of them has changed.
	 */
	private int bak_draggedGridIndex = -1;
	private int bak_scrollOffsetY    = -1;
	private float bak_lastDeltaY    = -1;
	
	/**
	 * Runs every 100 ms while the view is attached to a window. While dragging, it scrolls 20 px per tick when
	 * the finger is within gridGapY plus two fifths of a cell height of the top or bottom edge.
	 * After release, it continues the last finger movement as a fling that decays by 0.6 per tick:
	 * 10, 6, 3.6 and so on, until it drops under 0.25 and stops.
	 */
	protected Runnable timerLayoutTask = new Runnable() {
		@SuppressLint("WrongCall")
		@Override
		public void run() {
			if (draggedGridIndex != -1) {
				if (lastEventY_ < gridGapY + gridSizeY * 2 / 5 && scrollOffsetY > 0) {
					scrollOffsetY -= 20;
				} else if (lastEventY_ > getBottom()-getTop() - (gridGapY + gridSizeY * 2 / 5) && scrollOffsetY < getMaxScroll()) {
					scrollOffsetY += 20;
				}
			} else if (lastDeltaY != 0 && !isInTouching) {
				scrollOffsetY += lastDeltaY;
				lastDeltaY *= 0.6;
				if (Math.abs(lastDeltaY) < 0.25) {
					lastDeltaY = 0;
				}
			}

			// The bak values are saved before clampScroll runs, so a spring-back step made by
			// clampScroll shows up as a change on the next tick and the settling continues tick by
			// tick until clampScroll leaves the offset alone.
			if (draggedGridIndex != bak_draggedGridIndex || scrollOffsetY != bak_scrollOffsetY || bak_lastDeltaY != lastDeltaY) {
				bak_draggedGridIndex = draggedGridIndex;
				bak_scrollOffsetY = scrollOffsetY;
				bak_lastDeltaY = lastDeltaY;
				
				clampScroll();
				// Calling onLayout directly moves the children to the new offset without a layout
				// request.
				onLayout(true, getLeft(), getTop(), getRight(), getBottom());
			}
			
			// Reposts itself, so the chain ends only when removeCallbacks runs on detach or before
			// a restart.
			timerLayoutHandler.postDelayed(this, 100);
		}
	};
	/**
	 * Pixels of content scrolled past the top; while overscrolled it can be negative or above
	 * getMaxScroll, within the third-of-height band clampScroll allows.
	 */
	protected int scrollOffsetY = 0;
	
	protected final Handler timerLayoutHandler = new WeakRefHandler(this);
	/**
	 * Movement of the last touch move in pixels, positive when the finger goes up; after release
	 * the timer uses it as fling speed per tick.
	 */
	protected float lastDeltaY = 0;
	
	/**
	 * Grid index of the cell being dragged, or -1 when no drag is running.
	 */
	protected int draggedGridIndex = -1;
	/**
	 * Last valid drop target reported during the drag, or -1; a finger over a gap keeps the
	 * previous value.
	 */
	protected int lastTargetIndex = -1;
	/**
	 * Last touch point in view coordinates; the timer reads the Y value to decide on edge
	 * auto-scroll.
	 */
	protected int lastEventX_ = -1;
	protected int lastEventY_ = -1;
	/**
	 * Touch point of the latest ACTION_DOWN; getLastGridIndex uses it to find the cell a click or
	 * long press belongs to.
	 */
	protected int lastEventX_down = -1;
	protected int lastEventY_down = -1;
	/**
	 * Cleared once the finger has travelled more than 8 px vertically from the down point, which
	 * blocks clicks and long presses for that gesture.
	 */
	protected boolean isNotScrollFlingState = true;
	protected boolean isInTouching = false;
	
	/**
	 * One entry per cell: the grid slot the cell is currently animated into, or -1 when it sits at
	 * its own index.
	 */
	protected ArrayList<Integer> newPositions_grid = new ArrayList<Integer>();
	/**
	 * Number of header children placed before the cells; child index equals newPositions_base plus
	 * grid index.
	 */
	protected int newPositions_base = 0;
	
	/**
	 * View id of the close button inside each cell, or -1 when none is set.
	 */
	private int dragcell_closebtn_idx = -1;
	private final Set<Integer> dragcell_hide_ids = new HashSet<Integer>();
	private final YkLayoutMap<String, Double> calcache = new YkLayoutMap<String, Double>();
	private YkLayoutRegular layoutRegular = null;
	
	private String last_onInterceptTouchEvent = "";
	private String last_onTouchEvent = "";
	
	/**
	 * Distance in pixels a move must exceed before _onInterceptTouchEvent decides on a direction.
	 */
	private final int mTouchSlop;
	
	private int mTouchState = TOUCH_STATE_REST;
	
	/**
	 * Set on ACTION_DOWN and cleared on up or cancel.
	 */
	private boolean current_onTouch_hav_ACTION_DOWN = false;
	
	/**
	 * Edit mode, during which close buttons are faded in and taps go to the delete check instead
	 * of onItemClick.
	 */
	private boolean isEditable_state = false;
	
	/**
	 * Messages are ignored; the handler serves to post timerLayoutTask.
	 */
	@Override
	public void handleWeakRefHandlerMessage(WeakRefHandler weakref, Message msg) {
		
	}

	public void setCloseButtonId(final int idx) {
		this.dragcell_closebtn_idx = idx;
	}
	
	/**
	 * Replaces any earlier set; a duplicate id in the array is stored once.
	 */
	public void setDragHideIds(final int[] ids) {
		this.dragcell_hide_ids.clear();
		for (final int idx: ids) {
			this.dragcell_hide_ids.add(idx);
		}
	}
	
	/**
	 * Drops layoutRegular, after which setLayoutParams ignores every call.
	 */
	@Override
	public void ykLayoutRelease() {
		this.layoutRegular = null;
	}
	@Override
	public void setLayoutParams(LayoutParams params) {
		if (this.layoutRegular != null) {
			super.setLayoutParams(params);
		}
	}
	
	public YkDragGridView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		
		mTouchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop(); 
		
		// Each dimension attribute is read as a string and turned into an int by
		// yklayout_xb_iPhoneRound, sharing calcache between the five lookups.
		final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YkDragGridView);
		yklayoutColumnCount = YkLayoutRegular.yklayout_xb_iPhoneRound(array.getString(R.styleable.YkDragGridView_columnCount), calcache);
		gridGapX    = YkLayoutRegular.yklayout_xb_iPhoneRound(array.getString(R.styleable.YkDragGridView_horizontalSpacing), calcache);
		gridGapY    = YkLayoutRegular.yklayout_xb_iPhoneRound(array.getString(R.styleable.YkDragGridView_verticalSpacing), calcache);
		gridSizeX   = YkLayoutRegular.yklayout_xb_iPhoneRound(array.getString(R.styleable.YkDragGridView_gridviewWidth), calcache);
		gridSizeY   = YkLayoutRegular.yklayout_xb_iPhoneRound(array.getString(R.styleable.YkDragGridView_gridviewHeight), calcache);
		array.recycle();
		
		this.setListeners();
		// Needed so getChildDrawingOrder can draw the dragged cell above the others.
		setChildrenDrawingOrderEnabled(true);
		
		// Removing first keeps a single timer chain. The first tick runs 500 ms after
		// construction, and again 500 ms after each attach to a window.
		timerLayoutHandler.removeCallbacks(timerLayoutTask);
		timerLayoutHandler.postAtTime(timerLayoutTask, SystemClock.uptimeMillis() + 500);
		
		if (this.layoutRegular == null) {
			this.layoutRegular = new YkLayoutRegular(context, attrs, this, this.getBackground());
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the timer chain, which onDetachedFromWindow stops.
		timerLayoutHandler.removeCallbacks(timerLayoutTask);
		timerLayoutHandler.postAtTime(timerLayoutTask, SystemClock.uptimeMillis() + 500);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		timerLayoutHandler.removeCallbacks(timerLayoutTask);
		super.onDetachedFromWindow();
	}
	
	/**
	 * The view handles its own touch, click and long-click events; super.setOnClickListener is
	 * used because this class overrides setOnClickListener to store an outside listener instead.
	 */
	protected void setListeners() {
		this.setOnTouchListener(this);
		super.setOnClickListener(this);
		this.setOnLongClickListener(this);
	}
	
	protected OnClickListener secondaryOnClickListener;
	/**
	 * The given listener is kept as a secondary listener that onClick calls first, so the internal
	 * click handling stays registered.
	 */
	@Override
	public void setOnClickListener(final OnClickListener l) {
		this.secondaryOnClickListener = l;
	}
	
	protected OnRearrangeListener onRearrangeListener;
	
	private OnItemClickListener onItemClickListener;
	
	/**
	 * Inserts the header at child index 0 and shifts the base, without adding an entry to
	 * newPositions_grid, so grid indexes keep pointing at the cells.
	 */
	public void addHeader(final View view) {
		super.addView(view, 0, view.getLayoutParams());
		this.headview = view;
		
		newPositions_base += 1;
	}
	
	/**
	 * Measures each child exactly at its layout size plus margins, ignoring the parent's specs;
	 * ORing EXACTLY with the size builds the same spec as MeasureSpec.makeMeasureSpec.
	 */
	@Override
	protected void onMeasure(final int widthMS, final int heightMS) {
		super.onMeasure(widthMS, heightMS);
		
		int i = 0;
		for (i=0; i<this.getChildCount(); ++i) {
			final View child = this.getChildAt(i);
			
			try {
				
				// The cast throws ClassCastException when the child has no margins, which sends it
				// to the plain-size branch below.
				final LayoutParams temp = (MarginLayoutParams) (child.getLayoutParams());
				
				child.measure(
						MeasureSpec.EXACTLY | (temp.width + ((MarginLayoutParams)(temp)).leftMargin + ((MarginLayoutParams)(temp)).rightMargin),
						MeasureSpec.EXACTLY | (temp.height+ ((MarginLayoutParams)(temp)).topMargin + ((MarginLayoutParams)(temp)).bottomMargin)
						);
				
			} catch (ClassCastException e) {
				
				final LayoutParams temp = child.getLayoutParams();
				child.measure(MeasureSpec.EXACTLY | (temp.width), MeasureSpec.EXACTLY | (temp.height));
				
			}
		}
	}
	
	/**
	 * Each add through these methods also adds a -1 entry so newPositions_grid stays one entry per
	 * cell.
	 */
	@Override public void addView(final View child) {
		super.addView(child);
		this.newPositions_grid.add(-1);
	}
	public void addGridView(final View child) {
		super.addView(child);
		this.newPositions_grid.add(-1);
	}
	
	/**
	 * gridIndex counts cells, so the child goes after the header at newPositions_base plus
	 * gridIndex.
	 */
	public void addGridView(final int gridIndex, final View child) {
		super.addView(child, newPositions_base + gridIndex);
		this.newPositions_grid.add(gridIndex, -1);
	}
	/**
	 * Removing a header position leaves newPositions_grid untouched; a cell position drops its
	 * entry.
	 */
	@Override public void removeViewAt(final int index) {
		super.removeViewAt(index);
		if (index>=newPositions_base) {
			this.newPositions_grid.remove(index - newPositions_base);
		}
	}
	public void removeGridViewAt(final int gridIndex) {
		super.removeViewAt(newPositions_base + gridIndex);
		this.newPositions_grid.remove(gridIndex);
	}
	
	/**
	 * Full vertical space of the header, margins included, or 0 without a header; every cell is
	 * pushed down by this amount.
	 */
	private int getHeadviewHeight() {
		if (headview != null) {
			final MarginLayoutParams headerlp = (MarginLayoutParams) headview.getLayoutParams();
			return headerlp.height + headerlp.topMargin + headerlp.bottomMargin;
		}
		return 0;
	}
	
	private int getHeadviewWidth() {
		if (headview != null) {
			final MarginLayoutParams headerlp = (MarginLayoutParams) headview.getLayoutParams();
			return headerlp.width + headerlp.leftMargin + headerlp.rightMargin;
		}
		return 0;
	}
	
	@Override
	protected void onLayout(final boolean changed, int left, int top, int right, int bottom) {
		int i = 0;
		for (i=0; i<this.getChildCount(); ++i) {
			// Header children are placed at their margins and shifted up by the scroll offset.
			if (i < newPositions_base) { // headview
				final View child = this.getChildAt(i);
				final MarginLayoutParams headerlp = (MarginLayoutParams) headview.getLayoutParams();
				headview.layout(headerlp.leftMargin, 
						headerlp.topMargin - scrollOffsetY, headerlp.leftMargin + headerlp.width, headerlp.topMargin - scrollOffsetY + headerlp.height);
			} else 
			{
				final int ii = i - newPositions_base;
				// The dragged cell is skipped so the finger-driven position set in onTouch is not
				// overwritten. Other cells are placed at their own index slot; any shown
				// displacement comes from fill-after animations from animateGap.
				if (ii != draggedGridIndex) {
					final Point target = this.getAbsCoorFromGridIndex(ii);
					this.getChildAt(i).layout(
							target.x, target.y, target.x + gridSizeX, target.y + gridSizeY
							);
				}
			}
		}
	}
	
	/**
	 * During a drag the dragged cell is drawn last, on top, and later children move up one.
	 * Example with 5 children, base 1, dragged 1 (child 2): orders 0..4 map to children 0, 1, 3,
	 * 4, 2.
	 */
	@Override
	protected int getChildDrawingOrder(final int childCount, final int i) {
		if (draggedGridIndex==-1) {
			return i;
		} else if (i == childCount - 1) {
			return draggedGridIndex + newPositions_base;
		} else {
			if (i >= draggedGridIndex + newPositions_base) {
				return i+1;
			} else {
				return i;
			}
		}
	}
	
	/**
	 * Turns a point in view coordinates into a grid index, adding the scroll offset to Y. Returns
	 * -1 over a gap, outside the grid or over an empty slot: with 2 columns and 5 cells, row 2
	 * column 1 gives 5, which is not below 5, so -1.
	 */
	public int getGridIndexFromAbsCoor(final int x, final int y) {
		final int coorCol = this.getColFromBoundsCoor(x);
		final int coorRow = this.getRowFromBoundsCoor(this.scrollOffsetY + y);
		if (coorCol == -1 || coorRow == -1) {
			return -1;
		} else {
			final int res = coorRow * yklayoutColumnCount + coorCol;
			if (res + 0 >= getChildCount()-newPositions_base) {
				return -1;
			} else {
				return res;
			}
		}
	}
	
	/**
	 * Steps across columns one cell plus gap at a time. With gap 10 and size 100: x 50 gives
	 * column 0, x 115 falls in the gap and gives -1, x 130 gives column 1. A point exactly on a
	 * cell's left or right edge counts as gap.
	 */
	protected int getColFromBoundsCoor(final int coor) {
		int col = 0;
		for (int i = coor-gridGapX; i > 0; i-=gridSizeX+gridGapX, col++) {
			if (i < gridSizeX) {
				return col;
			}
		}
		return -1;
	}
	
	/**
	 * Same walk as getColFromBoundsCoor for rows, on a content Y that must already include the
	 * scroll offset; the header height is removed first.
	 */
	protected int getRowFromBoundsCoor(final int coor) {
		int row = 0;
		for (int j=coor - getHeadviewHeight() -gridGapY; j > 0; j-=gridSizeY+gridGapY, row++) {
			if (j < gridSizeY) {
				return row;
			}
		}
		
		return -1;
	}
	
	/**
	 * With the last cell fixed, a target on the last slot moves one earlier: with 6 cells, 5
	 * becomes 4.
	 */
	protected int getTargetFromAbsCoor(final int cx, final int cy) {
		final int temp = _getTargetFromAbsCoor(cx, cy);
		if (this.mLastGridFixed && temp == getGridChildCount()-1) {
			return temp-1;
		} else {
			return temp;
		}
	}
	
	/**
	 * Drop target for a drag at a point in view coordinates; a Y in a row gap gives -1, and a
	 * point right over a cell returns that cell unchanged.
	 */
	protected int _getTargetFromAbsCoor(final int cx, final int cy) {
		final int coorRow = this.getRowFromBoundsCoor(this.scrollOffsetY + cy);
		if (coorRow == -1) {
			return -1;
		}
		
		final int res = getGridIndexFromAbsCoor(cx, cy);
		if (res != -1) {
			return res;
		}
		int target = -1;
		
		// In a column gap or past the last cell, probe a quarter cell to each side to find a
		// neighbouring cell.
		final int tempLeft = getGridIndexFromAbsCoor(cx-gridSizeX/4, cy);
		final int tempRight = getGridIndexFromAbsCoor(cx + gridSizeX/4, cy);
		
		if (tempLeft == -1 && tempRight == -1) {
			return -1;
		}
		
		// A cell to the right means dropping before it; only a cell to the left means dropping
		// after it.
		if (tempRight > -1) {
			target = tempRight - 0;
		} else if (tempLeft > -1) {
			target = tempLeft + 1;
		}
		
		// Removing the dragged cell shifts later cells down by one. Example: dragged 1, right
		// probe hits 4, target becomes 3; past the last of 5 cells the left probe hits 4, giving
		// 5, then 4.
		if (draggedGridIndex < target) {
			target = target - 1;
		} else {
			target = target;
		}
		
		
		return target;
	}
	
	/**
	 * Top-left of a grid slot in view coordinates. With 2 columns, 100 px cells, 10 px gaps, no
	 * scroll and no header, index 3 gives column 1, row 1 and point (120, 120).
	 */
	protected Point getAbsCoorFromGridIndex(final int index) {
		final int coorCol = index % yklayoutColumnCount;
		final int coorRow = index / yklayoutColumnCount;
		return new Point(gridGapX + (gridSizeX + gridGapX) * coorCol,
				gridGapY + (gridSizeY + gridGapY) * coorRow - this.scrollOffsetY + getHeadviewHeight());
	}
	
	
	public int getIndexOf(final View child) {
		int i = 0;
		for (i=0; i<this.getChildCount(); ++i) {
			final View temp = this.getChildAt(i);
			if (temp == child) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Like getIndexOf but counts from the first cell; the header and views that are not children
	 * give -1.
	 */
	public int getGridIndexOf(final View child) {
		int i = 0;
		for (i=0; i<this.getChildCount(); ++i) {
			final View temp = this.getChildAt(i);
			if (temp == child && child != headview) {
				return i - newPositions_base;
			}
		}
		return -1;
	}
	
	/**
	 * Runs only for taps without vertical scrolling; the secondary listener is called before the
	 * grid logic in every such case.
	 */
	@Override
	public void onClick(final View v) {
		if (this.isNotScrollFlingState) {
			if (secondaryOnClickListener != null) {
				secondaryOnClickListener.onClick(v);
			}
			
			if (isEditable_state) {
				
				boolean xclose = false;
				if (this.getLastGridIndex() != -1) {
					final View nlayout_gridview = getGridChildAt(this.getLastGridIndex());
					final YkImageView btnclose = (YkImageView) nlayout_gridview.findViewById(dragcell_closebtn_idx);
					if (btnclose != null) {
						final Rect rectres = btnclose.getSuperRectInParent(this);
						// Widens the close button's hit area by 5 px on the left and top and 10 px
						// on the right and bottom before testing the down point.
						rectres.left-=5; rectres.top-=5; rectres.right+=10; rectres.bottom+=10;
						xclose = rectres.contains(lastEventX_down, lastEventY_down);
					}
				}
				
				if (xclose) {
					final int gridIndex = this.getLastGridIndex();
					if (onItemClickListener != null && gridIndex!=-1) {
						onItemClickListener.onItemDeleteClick(this, getGridChildAt(gridIndex), gridIndex);
					}
				} else {
					
					// A tap anywhere else in edit mode leaves edit mode instead of reporting an
					// item click.
					swithEditableState(false);
				}
			} else {
				
				if (onItemClickListener != null && this.getLastGridIndex() != -1) {
					onItemClickListener.onItemClick(this, getGridChildAt(this.getLastGridIndex()), this.getLastGridIndex());
				}
			}
		}
	}
	
	/**
	 * No range check; an index outside the cells gives whatever getChildAt returns.
	 */
	public View getGridChildAt(final int gridIndex) {
		return getChildAt(newPositions_base + gridIndex);
	}
	
	/**
	 * Returning true consumes the long press, so the release does not also produce a click.
	 */
	@Override
	public boolean onLongClick(final View v) {
		if (this.isNotScrollFlingState) {
			final int gridIndex = this.getLastGridIndex();
			if (gridIndex != -1) {
				if (this.mDragMoveEnabled) {
					// With the last grid fixed, the last child cannot start a drag.
					if (!mLastGridFixed || newPositions_base + gridIndex != getChildCount()-1) {
				        draggedGridIndex = gridIndex;
					    this.animateDragged();
				        return true;
					}
				}
			}
		}
	    return false;
	}

	
	
	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		final boolean temp = _onInterceptTouchEvent(ev);
		return temp;
	}

	/**
	 * Reached when onTouch returns false; the superclass then handles press, click and long-click
	 * detection, which lead to onClick and onLongClick.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		final boolean temp = _onTouchEvent(event);
		return temp;
	}

	/**
	 * Formats an event as its action name and integer coordinates, for example "ACTION_MOVE: 12 x
	 * 34".
	 */
	private String stringMotionEvent(final MotionEvent ev) {
		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			return "ACTION_DOWN: " + (int)x + " x " + (int)y;
		case MotionEvent.ACTION_MOVE:
			return "ACTION_MOVE: " + (int)x + " x " + (int)y;
		case MotionEvent.ACTION_UP:
			return "ACTION_UP: " + (int)x + " x " + (int)y;
		case MotionEvent.ACTION_CANCEL:
			return "ACTION_CANCEL: " + (int)x + " x " + (int)y;
		default:
			return "???: " + (int)x + " x " + (int)y;
		}
	}
	
	@SuppressLint("WrongCall")
	public boolean _onTouchEvent(final MotionEvent event) {
		return super.onTouchEvent(event);
	}
	/**
	 * Never takes a gesture on the move that first decides its direction. Once a gesture is
	 * vertical every later move returns true, so this view takes the events from its cells; once
	 * horizontal every later move returns false.
	 */
	@SuppressLint("WrongCall")
	public boolean _onInterceptTouchEvent(final MotionEvent ev) {
		final int action = ev.getAction();
		boolean flag = false;
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
			{
				mTouchState = TOUCH_STATE_REST;
				mLastMotionY = ev.getY();
				mLastMotionX = ev.getX();
				break;
			}
			
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			{
				mTouchState = TOUCH_STATE_REST;
				break;
			}
			
			case MotionEvent.ACTION_MOVE:
			{
				if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) return false;
				if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) return true;
				
				final float x = ev.getX();
		        final int xDiff = (int) Math.abs(x - mLastMotionX);
		        final boolean xMoved = xDiff > mTouchSlop;
		        final float y = ev.getY();
		        final int yDiff = (int) Math.abs(y - mLastMotionY);
		        final boolean yMoved = yDiff > mTouchSlop;
				
		        // A reference coordinate is reset whenever its axis passes the slop, even if the
		        // other axis wins. Example with slop 8: dx 3, dy 20 marks the gesture vertical.
		        if (xMoved) {
		            if (xDiff >= yDiff) {mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING;}
		            mLastMotionX = x;
		        } 
		        if (yMoved) {
		            if (yDiff > xDiff) {mTouchState = TOUCH_STATE_VERTICAL_SCROLLING;}
		            mLastMotionY = y;
		        } 
			}
			
		}
		
		return flag;
	}
	
	private float mLastMotionX;
	private float mLastMotionY;

	
	/**
	 * Called before onTouchEvent for every event on this view. Returning true during a drag
	 * consumes the event, so the superclass click handling sees none of the drag moves.
	 */
	@SuppressLint("WrongCall")
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		final int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
			{
				this.isNotScrollFlingState = true;
				this.lastEventX_ = (int) event.getX();
				this.lastEventY_ = (int) event.getY();
				this.lastEventX_down = this.lastEventX_;
				this.lastEventY_down = this.lastEventY_;
				
				this.isInTouching = true;
				
				current_onTouch_hav_ACTION_DOWN = true;
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			{
				// On release the dragged cell either moves to the last valid target or goes back
				// to its own slot.
				if (draggedGridIndex != -1) {
					final View gridview = getChildAt(draggedGridIndex + newPositions_base);
					yklayout(gridview, 1, true, false);
					
					if (lastTargetIndex != -1) {
						reorderChildren();
					} else {
						Point target = getAbsCoorFromGridIndex(draggedGridIndex);
						gridview.layout(target.x, target.y,
								target.x + gridSizeX, target.y + gridSizeY);
					}
					// Removes the scale and fade held by animateDragged.
					gridview.clearAnimation();
					
					lastTargetIndex = -1;
					draggedGridIndex = -1;
				}
				
				this.isInTouching = false;
				
				current_onTouch_hav_ACTION_DOWN = false;
				break;
			}
			case MotionEvent.ACTION_MOVE:
			{
				if (!current_onTouch_hav_ACTION_DOWN) {
					
				}
				
				// Previous Y minus current Y: moving the finger up gives a positive delta and
				// scrolls further down.
				final int delta = this.lastEventY_ - (int) event.getY();
				
				if (draggedGridIndex != -1) {
					final int evx_ = (int) event.getX();
					final int evy_ = (int) event.getY();
					
					// Centres the enlarged cell on the finger: a 100 px wide cell becomes 120 px,
					// so at x 200 it spans 140 to 260.
					final int l = Math.round(evx_ - (gridSizeX * GRID_GROW_RADIO * 0.5f));
					final int t = Math.round(evy_ - (gridSizeY * GRID_GROW_RADIO * 0.5f));
					
					final int r = Math.round(l + gridSizeX * GRID_GROW_RADIO);
					final int b = Math.round(t + gridSizeY * GRID_GROW_RADIO);
					
					getChildAt(draggedGridIndex + newPositions_base).layout(
							l, t, r, b
							);
					
					yklayout(getChildAt(draggedGridIndex + newPositions_base), GRID_GROW_RADIO, true, true);
					
					final int target = getTargetFromAbsCoor(evx_, evy_);
					// The gap animation runs only when the target changes to a valid slot; -1
					// keeps the last target.
					if (lastTargetIndex != target) {
						if (target != -1) {
							this.animateGap(target);
							lastTargetIndex = target;
						}
					}
				} else {
					// Without a drag, finger movement scrolls the grid directly; clampScroll here
					// only snaps overscrolls of 3 px or less while the finger is down.
					scrollOffsetY += delta;
					clampScroll();
					onLayout(true, getLeft(), getTop(), getRight(), getBottom());
				}
				
				this.lastEventX_ = (int) event.getX();
				this.lastEventY_ = (int) event.getY();
				this.lastDeltaY = delta;
				
				// More than 8 px of vertical travel from the down point marks the gesture as a
				// scroll for onClick and onLongClick.
				if (Math.abs(this.lastEventY_down - (int)event.getY()) > 8) {
					
					this.isNotScrollFlingState = false;
					
				}
				break;
			}
		}
		return draggedGridIndex != -1;
	}
	
	/**
	 * Visits view and each descendant depth first; a view that is not a ViewGroup ends its branch
	 * through the caught ClassCastException.
	 */
	private void yklayout(final View view, final float radio, final boolean isroot, final boolean draghide) {
		if (!isroot && dragcell_hide_ids.contains(view.getId())) {
		}
		
		if (view.getId() == dragcell_closebtn_idx && dragcell_closebtn_idx !=-1) {
			final YkImageView image = (YkImageView)view;
		}
		try {
			final ViewGroup ff = ((ViewGroup)view);
			for (int i=0; i<ff.getChildCount(); ++i) {
				final View temp = ff.getChildAt(i);
				yklayout(temp, radio, false, draghide);
			}
		} catch (ClassCastException e) {
			
		}
	}
	
	/**
	 * Leaves edit mode if it is on; otherwise nothing changes.
	 */
	public void resetstate() {
		if (isEditable_state) {
			swithEditableState(false);
		}
	}
	
	/**
	 * Acts only on a real change of state, fading each cell's close button in or out over animTime
	 * and holding the end value.
	 */
	private void swithEditableState(final boolean editabled) {
		if (editabled!=this.isEditable_state) {
			this.isEditable_state = editabled;
			
			for (int i=0; i<this.getChildCount(); ++i) {
				if (i>=this.newPositions_base) {
					final View gridview = getChildAt(i);
					if ( this.dragcell_closebtn_idx != -1 ) {
						final YkImageView imageview_button_close = (YkImageView)gridview.findViewById(this.dragcell_closebtn_idx);
						if (imageview_button_close != null) {
							// The dragged cell's button has its animation cleared instead of
							// faded.
							if (draggedGridIndex!=-1 && i == newPositions_base + draggedGridIndex) {
								imageview_button_close.clearAnimation();
							} else {
								
								// An unmeasured cell is measured with both specs 0 (UNSPECIFIED,
								// size 0).
								if (imageview_button_close.getMeasuredHeight() <= 0 || imageview_button_close.getMeasuredWidth() <= 0) {
									gridview.measure(0, 0);
								}
								
								AlphaAnimation anim;
								if (this.isEditable_state) {
									anim = new AlphaAnimation(0, 1);
								} else {
									anim = new AlphaAnimation(1, 0);
								}
								anim.setDuration(animTime);
								anim.setFillEnabled(true);
								anim.setFillAfter(true);
								
								imageview_button_close.clearAnimation();
								imageview_button_close.startAnimation(anim);
							}
						}
					}
				}
			}
		}
	
	}
	
	/**
	 * Starts the drag visuals: enters edit mode, lays the cell out 1.2 times larger around its
	 * slot centre, then scales it from 1/1.2 up to 1 so it seems to grow from its normal size
	 * while fading to 0.75 alpha. Both effects are held until clearAnimation on release.
	 */
	protected void animateDragged() {
		final View gridview = getChildAt(draggedGridIndex + newPositions_base);
		if (gridview!=null) {
			swithEditableState(true);
			
			final Point pp;
			
			pp = new Point(Math.round((gridview.getLeft() + gridview.getRight()) / 2.0f), 
					Math.round((gridview.getTop() + gridview.getBottom()) / 2.0f));
			// Shifts the slot origin by half the growth: for a 100 px cell at x 120, l is 110 and
			// r is 230.
			final int l = Math.round(getAbsCoorFromGridIndex(draggedGridIndex).x - (gridSizeX * (GRID_GROW_RADIO - 1.0f) * 0.5f));
			final int t = Math.round(getAbsCoorFromGridIndex(draggedGridIndex).y - (gridSizeY * (GRID_GROW_RADIO - 1.0f) * 0.5f));
			final int r = Math.round(l + gridSizeX * GRID_GROW_RADIO);
			final int b = Math.round(t + gridSizeY * GRID_GROW_RADIO);
			gridview.layout(
					l, t, r, b
					);
			yklayout(gridview, GRID_GROW_RADIO, true, true);
			
			
			final Point pp2 = new Point(Math.round((gridview.getLeft() + gridview.getRight()) / 2.0f), 
					Math.round((gridview.getTop() + gridview.getBottom()) / 2.0f));
			
			final AnimationSet animSet = new AnimationSet(true);
			
			// Pivot is the centre of the enlarged cell, relative to the cell itself.
			final ScaleAnimation scaleAnim = new ScaleAnimation(1.0f / GRID_GROW_RADIO, 1.0f, 
					1.0f / GRID_GROW_RADIO, 1.0f,
					gridSizeX * GRID_GROW_RADIO * 0.5f, 
					gridSizeY * GRID_GROW_RADIO * 0.5f);
			scaleAnim.setDuration(animTime);
			
			final AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.75f);
			alphaAnim.setDuration(animTime);
			
			animSet.addAnimation(scaleAnim);
			animSet.addAnimation(alphaAnim);
			
			animSet.setFillEnabled(true);
			animSet.setFillAfter(true);
			
			gridview.clearAnimation();
			gridview.startAnimation(animSet);
		}
	}
	/**
	 * Moves the other cells so the grid shows a gap at target: cells between the old and new
	 * position shift one slot towards the dragged cell's old slot.
	 */
	protected void animateGap(final int target) {
		for (int i=0; i<this.getChildCount(); ++i) {
			final View gridview = this.getChildAt(i);
			if (gridview == this.headview) {
				continue;
			}
			
			// Example dragged 1, target 3: cells 2 and 3 go to slots 1 and 2. Dragged 3, target 1:
			// cells 1 and 2 go to slots 2 and 3.
			int ntarget = i - newPositions_base;
			
			if (ntarget == draggedGridIndex) {
				continue;
			} else if (draggedGridIndex < target && ntarget >= draggedGridIndex + 1 && ntarget <= target) {
				ntarget -= 1;
			} else if (target < draggedGridIndex && ntarget >= target && ntarget < draggedGridIndex){
				ntarget += 1;
			}
			
			// Current slot is the one recorded by the previous gap animation, or the cell's own
			// index.
			int curr = i - newPositions_base;
			if (newPositions_grid.get(i-newPositions_base) != -1) {
				curr = newPositions_grid.get(i-newPositions_base);
			}
			
			if (curr == ntarget) {
				continue;
			}
			
			final Point currPoint = getAbsCoorFromGridIndex(curr);
			final Point targetPoint = getAbsCoorFromGridIndex(ntarget);
			// Both ends are offsets from where onLayout put the cell, so the animation starts from
			// where the cell is now shown.
			final Point animFrom = new Point(
					currPoint.x - gridview.getLeft(),
					currPoint.y - gridview.getTop()
					);
			final Point animTo = new Point(
					targetPoint.x - gridview.getLeft(),
					targetPoint.y - gridview.getTop()
					);
			
			final TranslateAnimation anim = new TranslateAnimation(
					TranslateAnimation.ABSOLUTE, animFrom.x, 
					TranslateAnimation.ABSOLUTE, animTo.x,
					TranslateAnimation.ABSOLUTE, animFrom.y, 
					TranslateAnimation.ABSOLUTE, animTo.y
					);
			anim.setDuration(animTime);
			anim.setFillEnabled(true);
			anim.setFillAfter(true);
			
			gridview.clearAnimation();
			gridview.startAnimation(anim);
			
			// Records the new shown slot so the next target change starts from it.
			newPositions_grid.set(i - newPositions_base, ntarget);
		}
	}
	
	@SuppressLint("WrongCall")
	protected void reorderChildren() {
		// Must run before the loop below, which walks draggedGridIndex towards the target.
		if (onRearrangeListener != null) {
			onRearrangeListener.onRearrange(draggedGridIndex, lastTargetIndex, draggedGridIndex+newPositions_base, lastTargetIndex+newPositions_base);
		}
		
		final ArrayList<View> children = new ArrayList<View>();
		
		int i = 0;
		for (i=0; i<this.getChildCount(); ++i) {
			// Clears the held gap translations, since every cell is laid out in its new slot
			// afterwards.
			this.getChildAt(i).clearAnimation();
			children.add(this.getChildAt(i));
		}
		
		this.removeAllViews();
		// Moves the dragged cell one step at a time with adjacent swaps, so each cell in between
		// shifts by one. Example with base 0, dragged 1, target 3: [A,B,C,D] becomes [A,C,B,D]
		// then [A,C,D,B].
		while (draggedGridIndex != lastTargetIndex) {
			if (lastTargetIndex + newPositions_base == children.size()) {
				children.add(children.remove(draggedGridIndex + newPositions_base));
				draggedGridIndex = lastTargetIndex;
			} else if (draggedGridIndex < lastTargetIndex) {
				Collections.swap(children, draggedGridIndex + newPositions_base, draggedGridIndex + newPositions_base + 1);
				draggedGridIndex = draggedGridIndex + 1;
			} else if (draggedGridIndex > lastTargetIndex) {
				Collections.swap(children, draggedGridIndex + newPositions_base, draggedGridIndex + newPositions_base - 1);
				draggedGridIndex = draggedGridIndex - 1;
			}
		}
		
		// Cells now sit at their own index, so their shown-slot entries go back to -1.
		for (i=0; i<children.size(); ++i) {
			addView(children.get(i));
			if (i >= newPositions_base) {
				newPositions_grid.set(i - newPositions_base, -1);
			}
		}
		
		onLayout(true, getLeft(), getTop(), getRight(), getBottom());
	}
	
	/**
	 * Only sets the offset; the timer applies it on its next tick because it differs from the
	 * saved value.
	 */
	public void scrollToTop() {
		this.scrollOffsetY = 0;
	}
	
	/**
	 * Clamping the largest int leaves the grid a third of its height past the end, and the timer
	 * then springs it back to the bottom over the following ticks.
	 */
	public void scrollToBottom() {
		this.scrollOffsetY = 0x7fffffff;
		clampScroll();
	}
	
	/**
	 * Lets the offset go up to a third of the view height beyond either end. Past that it is cut
	 * off and any fling stops; inside that band it snaps to the end when within 3 px, and
	 * otherwise, only when the finger is up, moves back by a third of the overshoot per call.
	 */
	protected void clampScroll() {
		final int stretch = 3, overreach = getHeight() / stretch;
		int max = getMaxScroll();
		max = Math.max(max, 0);
		
		if (scrollOffsetY < -overreach) {
			scrollOffsetY = -overreach;
			lastDeltaY = 0;
		} else if (scrollOffsetY > max + overreach) {
			scrollOffsetY = max + overreach;
			lastDeltaY = 0;
		} else if (scrollOffsetY <0) {
			if (scrollOffsetY >= -stretch) {
				scrollOffsetY = 0;
			} else if (!isInTouching){
				// Java integer division rounds towards zero: with max 0, -60 goes to -40, -27,
				// -18, -12, -8, -6, -4, -3 and then snaps to 0.
				scrollOffsetY = scrollOffsetY - scrollOffsetY / stretch;
			}
		} else if (scrollOffsetY > max) {
			if (scrollOffsetY <= max + stretch) {
				scrollOffsetY = max;
			} else if (!isInTouching){
				scrollOffsetY = scrollOffsetY + (max - scrollOffsetY) / stretch;
			}
		}
	}
	
	public int getGridChildCount() {
		return getChildCount() - newPositions_base;
	}
	
	/**
	 * Content height minus view height. With 5 cells in 2 columns, 100 px cells and 10 px gaps
	 * there are 3 rows and 340 px of content; in a 300 px view the result is 40 plus the header
	 * height. It can be negative when the content fits.
	 */
	protected int getMaxScroll() {
		final int rowCount = (getGridChildCount() + yklayoutColumnCount - 1) / yklayoutColumnCount, max = gridSizeY * rowCount + gridGapY * (rowCount + 1) - this.getHeight();
		
		return max + getHeadviewHeight();
	}
	
	/**
	 * Cell under the latest down point, or -1.
	 */
	public int getLastGridIndex() {
		return getGridIndexFromAbsCoor(lastEventX_down, lastEventY_down);
	}
	
	public void setOnRearrangeListener(final OnRearrangeListener l) {
		this.onRearrangeListener = l;
	}
	
	public void setOnItemClickListener(final OnItemClickListener l) {
		this.onItemClickListener = l;
	}
	
	/**
	 * onItemClick fires for a tap outside edit mode, onItemDeleteClick for a tap on a close button
	 * in edit mode; position is the grid index, not the child index.
	 */
	public interface OnItemClickListener {
		void onItemClick(YkDragGridView parent, View view, int position);
		void onItemDeleteClick(YkDragGridView parent, View view, int position);
	}
	
	public interface OnRearrangeListener {
		/** 
		 * Called when a dragged item is dropped on a new position, before the children are reordered.
		 * 
		 * @param gridIndexFrom The grid index of the item being moved.
		 * @param gridIndexTo The grid index of the location where the item is being moved to.
		 * @param oldIndex The child index of the item being moved.
		 * @param newIndex The child index of the location where the item is being moved to.
		 */
		void onRearrange(int gridIndexFrom, int gridIndexTo,
				int oldIndex, int newIndex);
	}
	
}
