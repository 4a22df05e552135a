/*
 * Lets the user reorder a grid's items by dragging, drawing a picture of the lifted item above the
 * children while the real child stays invisible. A drag begins with startEditMode(position), which
 * must follow the ACTION_DOWN that onTouchEvent records, because the picture is moved by the
 * finger's distance from that down point. On each move the picture shifts, then handleCellSwitch
 * asks the adapter, which must implement DynamicGridAdapterInterface, to move the item under the
 * finger. ACTION_UP or ACTION_CANCEL ends the drag through endDrag, which shows every child again.
 */
package com.selneria.yuikemall.control.dynamicgrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A GridView whose items can be dragged to other positions. In edit mode, startEditMode(position)
 * lifts the item at position: a picture of it follows the finger, and whenever the finger's point
 * is over another item the adapter moves the lifted item there (DynamicGridAdapterInterface
 * reorderItems). Lifting the finger puts the item down and tells the drop listener. In edit mode
 * the items may wobble.
 */
public class DynamicGridView extends GridView {

    /**
     * Told when the finger is lifted in edit mode.
     */
    public interface OnDropListener {
        void onActionDrop();
    }

    /**
     * Told when a drag starts and each time the dragged item moves to another position.
     */
    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    /**
     * Told before and after the picture of the lifted item is taken, so the adapter can change the
     * item's look for the picture.
     */
    public interface OnSelectedItemBitmapCreationListener {
        void onPreSelectedItemBitmapCreation(View selectedView, int position, long itemId);

        void onPostSelectedItemBitmapCreation(View selectedView, int position, long itemId);
    }

    /**
     * Marks both "no item id" and "no position"; mMobileItemId and mMobilePosition hold it
     * whenever no drag is under way.
     */
    private static final int INVALID_ID = -1;

    private boolean mIsEditMode = false;
    private boolean mWobbleInEditMode = true;

    private BitmapDrawable mHoverCell;
    private Rect mHoverCellCurrentBounds;
    private Rect mHoverCellOriginalBounds;
    /**
     * Adapter id of the lifted item; the item is found again by id after reordering because its
     * child index changes.
     */
    private long mMobileItemId = INVALID_ID;
    /**
     * Current adapter position of the lifted item, updated on each switch so the next switch
     * starts from it.
     */
    private int mMobilePosition = INVALID_ID;
    /**
     * Finger position at the last ACTION_DOWN, in grid coordinates; the picture's offset is always
     * measured from here, not from the previous move.
     */
    private int mDownX = -1;
    private int mDownY = -1;
    private int mLastEventX = -1;
    private int mLastEventY = -1;

    private OnDropListener mDropListener;
    private OnDragListener mDragListener;
    private OnSelectedItemBitmapCreationListener mSelectedItemBitmapCreationListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDropListener(OnDropListener dropListener) {
        this.mDropListener = dropListener;
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.mDragListener = dragListener;
    }

    public void setOnSelectedItemBitmapCreationListener(OnSelectedItemBitmapCreationListener selectedItemBitmapCreationListener) {
        this.mSelectedItemBitmapCreationListener = selectedItemBitmapCreationListener;
    }

    public void setWobbleInEditMode(boolean wobbleInEditMode) {
        this.mWobbleInEditMode = wobbleInEditMode;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Enters edit mode; a position of -1 only enters it, another position also lifts that item.
     */
    public void startEditMode(int position) {
        mIsEditMode = true;
        // Only the children present at this moment get the wobble animation.
        if (mWobbleInEditMode) {
            startWobble();
        }
        if (position != -1) {
            startDragAtPosition(position);
        }
    }

    public void stopEditMode() {
        // Also ends any drag, without telling the drop listener.
        mIsEditMode = false;
        stopWobble();
        endDrag();
    }

    private DynamicGridAdapterInterface getAdapterInterface() {
        ListAdapter adapter = getAdapter();
        // Null when the adapter does not implement the interface; handleCellSwitch then never
        // reorders, so dragging only moves the picture.
        return adapter instanceof DynamicGridAdapterInterface ? (DynamicGridAdapterInterface) adapter : null;
    }

    private void startDragAtPosition(int position) {
        // Child index is position minus first visible position, e.g. position 12 with 10 first
        // visible is child 2; a position off screen has no child, so nothing is lifted and edit
        // mode stays on without a drag.
        View selectedView = getChildAt(position - getFirstVisiblePosition());
        if (selectedView == null) {
            return;
        }
        mMobilePosition = position;
        mMobileItemId = getAdapter().getItemId(position);
        // The listener pair brackets the snapshot, so the adapter can change the view's look for
        // the picture only and restore it afterwards.
        if (mSelectedItemBitmapCreationListener != null) {
            mSelectedItemBitmapCreationListener.onPreSelectedItemBitmapCreation(selectedView, position, mMobileItemId);
        }
        mHoverCell = getAndAddHoverView(selectedView);
        if (mSelectedItemBitmapCreationListener != null) {
            mSelectedItemBitmapCreationListener.onPostSelectedItemBitmapCreation(selectedView, position, mMobileItemId);
        }
        // Hidden rather than removed, so its slot stays in the layout while the picture is drawn
        // over it.
        selectedView.setVisibility(View.INVISIBLE);
        // The drag starts at the last down point, so the picture begins exactly over the item with
        // zero offset.
        mLastEventX = mDownX;
        mLastEventY = mDownY;
        if (mDragListener != null) {
            mDragListener.onDragStarted(position);
        }
        invalidate();
    }

    /**
     * A picture of the view, placed where the view stands.
     */
    private BitmapDrawable getAndAddHoverView(View v) {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out still gets a 1x1
        // picture.
        int w = Math.max(1, v.getWidth());
        int h = Math.max(1, v.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Bounds in the grid's coordinates; the original bounds stay fixed and the current bounds
        // are offset from them on each move.
        mHoverCellOriginalBounds = new Rect(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        mHoverCellCurrentBounds = new Rect(mHoverCellOriginalBounds);
        drawable.setBounds(mHoverCellCurrentBounds);
        return drawable;
    }

    private View getViewForId(long itemId) {
        ListAdapter adapter = getAdapter();
        // Only visible children are searched, so an item scrolled off screen yields null.
        for (int i = 0; i < getChildCount(); i++) {
            int position = getFirstVisiblePosition() + i;
            if (adapter.getItemId(position) == itemId) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Saved for every touch, even outside edit mode, because a later startEditMode
                // uses this point as the drag's origin.
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                mLastEventX = mDownX;
                mLastEventY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Events are consumed while the picture exists, so the grid neither scrolls nor
                // clicks during a drag.
                if (mHoverCell != null) {
                    mLastEventX = (int) event.getX();
                    mLastEventY = (int) event.getY();
                    int deltaX = mLastEventX - mDownX;
                    int deltaY = mLastEventY - mDownY;
                    // Offset from the down point, not from the last move: original left 200, down
                    // x 250 and current x 310 put the picture's left at 200 + 60 = 260.
                    mHoverCellCurrentBounds.offsetTo(mHoverCellOriginalBounds.left + deltaX, mHoverCellOriginalBounds.top + deltaY);
                    mHoverCell.setBounds(mHoverCellCurrentBounds);
                    invalidate();
                    // Runs after the picture has moved and picks the target by the finger's point,
                    // not by the picture's centre.
                    handleCellSwitch();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP: {
                // Taken before endDrag clears mHoverCell, so the event is still consumed after the
                // drag ends.
                boolean wasDragging = mHoverCell != null;
                if (wasDragging) {
                    endDrag();
                }
                // In edit mode the drop listener hears every lift of the finger, with or without a
                // drag.
                if (mIsEditMode && mDropListener != null) {
                    mDropListener.onActionDrop();
                }
                if (wasDragging) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the drag but never calls the drop listener.
                if (mHoverCell != null) {
                    endDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * When the finger's point is over another item that may be reordered, the lifted item is moved
     * to that item's position.
     */
    private void handleCellSwitch() {
        DynamicGridAdapterInterface adapter = getAdapterInterface();
        // Without a lifted item or a reorder-capable adapter, moves only shift the picture.
        if (adapter == null || mMobilePosition == INVALID_ID) {
            return;
        }
        int target = pointToPosition(mLastEventX, mLastEventY);
        // No switch when the point is between items, over the lifted item's own slot, or over an
        // item the adapter refuses to move.
        if (target == INVALID_POSITION || target == mMobilePosition || !adapter.canReorder(target)) {
            return;
        }
        int oldPosition = mMobilePosition;
        // The adapter changes its data; mMobilePosition then follows the item, so later switches
        // and listener calls use its new place.
        adapter.reorderItems(oldPosition, target);
        mMobilePosition = target;
        if (mDragListener != null) {
            mDragListener.onDragPositionsChanged(oldPosition, target);
        }
        // The grid lays out again from the adapter; the lifted item stays hidden in its new place.
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the grid has rebuilt its children from the reordered
                // adapter; hiding now would act on the view that held the old index.
                hideMobileView();
            }
        });
    }

    private void hideMobileView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is hidden only while a drag lasts and its item id matches the lifted one;
            // every other child is made visible, which also shows the view that held the lifted
            // item before the switch.
            boolean mobile = mHoverCell != null && getAdapter().getItemId(getFirstVisiblePosition() + i) == mMobileItemId;
            child.setVisibility(mobile ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void endDrag() {
        // Looked up before the id is reset below, since the lookup needs it.
        View mobileView = mMobileItemId == INVALID_ID ? null : getViewForId(mMobileItemId);
        if (mobileView != null) {
            mobileView.setVisibility(View.VISIBLE);
        }
        mHoverCell = null;
        mMobileItemId = INVALID_ID;
        mMobilePosition = INVALID_ID;
        // With mHoverCell now null, this makes every visible child visible again.
        hideMobileView();
        invalidate();
    }

    private void startWobble() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rotates between -2 and 2 degrees about the child's centre, 180 ms each way,
            // reversing until stopWobble clears it.
            RotateAnimation wobble = new RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            wobble.setDuration(180);
            wobble.setRepeatMode(Animation.REVERSE);
            wobble.setRepeatCount(Animation.INFINITE);
            child.startAnimation(wobble);
        }
    }

    private void stopWobble() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the picture lies above them.
        if (mHoverCell != null) {
            mHoverCell.draw(canvas);
        }
    }
}
