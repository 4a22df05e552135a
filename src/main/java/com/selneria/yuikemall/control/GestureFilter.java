package com.selneria.yuikemall.control;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.Systemx;

/**
 * The {@code GestureFilter} splits touch-events into vertical and
 * horizontal ones. the {@code onInterceptTouch} method will intercept
 * further touch-event forwarding when a movement priortizes in one of
 * the allowed directions.<br/>
 *
 */
public class GestureFilter {

	/*========================================
	 * Members
	 *========================================*/
	/** The gesture-filters copy of the touch-slop */
	private final int touchSlop;

	/** The bounds member to keep track of the last downX-position */
	private float downX;

	/** The bounds member to keep track of the last downY-position */
	private float downY;

	/** The gesture-filters have to be enabled by calling setAllowedDirections() */
	private boolean enabled = false;

	/** Intercept horizontal movements to the left */
	private boolean horizontalAllowed = false;

	/** Intercept horizontal movements to the right */
	private boolean verticalAllowed = false;

	/** State of event in progress */
	private boolean eventInProgress = false;

	/** 方向锁定标志 */
	private int lockedDirection = 0;

	/** 锁定的方向 */
	private boolean horizontalLock = false;

	/** The listener-member which holds a reference to an external TouchListener */
	private final TouchListener listener;

	/*========================================
	 * Methods
	 *========================================*/
	/**
	 * Create a gesture-filter with an touchListener to perform further touch-dispatching
	 * if the intercept-phase doesn't intercept further touch-events
	 *
	 * @param listener A Listener for further Touch-Events (if the parent doesn't intercept them)
	 */
	public GestureFilter(TouchListener listener) {
		Assert.a(listener != null);
		// Read once from the app context. A move must exceed this distance before a direction is
		// decided.
		touchSlop = ViewConfiguration.get(AppConfig.context).getScaledTouchSlop();
		this.listener = listener;
	}

	/**
	 * Call this method to enable the gesture detection
	 *
	 * @param enable Enable this gesture-filter
	 * @param horizontal Intercept horizontal movements to the left
	 * @param vertical Intercept horizontal movements to the right
	 */
	public void setAllowedDirections(boolean enable, boolean horizontal, boolean vertical) {
		this.enabled = enable;
		this.horizontalAllowed = horizontal;
		this.verticalAllowed = vertical;
	}

	/**
	 * This is the actual intercept-phase method. It checks if this gesture allows further dispatching or not.
	 *
	 * @param ev The touch-event which shall be checked for intercepting
	 * @return False for allowing further dispatching, true if this gesture will eat up further touch-events
	 */
	public boolean onInterceptTouch(MotionEvent ev) {
		// When disabled, nothing is intercepted and no state changes, so a lock from before
		// disabling survives until the next DOWN.
		if(!this.enabled) return false;
		boolean output = false;
		switch ( ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// Each new gesture unlocks the direction and records its start point.
				this.lockedDirection = 0;
				this.downY = ev.getY();
				this.downX = ev.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				// lockedDirection: 1 means horizontal, -1 vertical, 0 undecided. Once horizontal,
				// a leftward lock returns horizontalAllowed and a rightward one returns
				// verticalAllowed.
				if (this.lockedDirection == 1) {
					if (this.horizontalLock) {
						output = this.horizontalAllowed;
					}
					else {
						output = this.verticalAllowed;
					}
				}
				else if (this.lockedDirection != -1) {
					float curX = ev.getX();
					int diffX = (int) Math.abs(curX - this.downX);
					boolean horizontalMove = diffX > this.touchSlop;
					float curY = ev.getY();
					int diffY = (int) Math.abs(curY - this.downY);
					boolean verticalMove = diffY > this.touchSlop;
					// Ties go horizontal. The move that sets a lock still returns false, so
					// interception starts on the following move. With slop 16, dx 20 and dy 10
					// lock horizontal.
					if (horizontalMove) {
						if (diffX >= diffY) {
							this.lockedDirection = 1;
							this.horizontalLock = curX < this.downX;
						}
						// The start point moves after each slop crossing, so later moves are
						// measured from here.
						this.downX = curX;
					}
					if (verticalMove) {
						if (diffY > diffX) {
							this.lockedDirection = -1;
						}
						this.downY = curY;
					}
				}
				break;
			// A finished or cancelled gesture clears the lock.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.lockedDirection = 0;
				break;
		}

		return output;
	}

	/**
	 * onFakeEvent
	 *
	 * @param ev The touch-event which shall be checked
	 * @return Always false
	 */
	public boolean forwardFakeTouch(MotionEvent ev) {
		// A MOVE with no DOWN seen here gets a synthesized DOWN at the move's point, sent to the
		// listener first. eventInProgress is set afterwards, so later MOVEs produce no further
		// DOWN.
		if (!this.enabled) return false;
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				this.eventInProgress = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.eventInProgress = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!this.eventInProgress) {
					// Reuses the original down and event times, so the fake DOWN sits on the same
					// gesture timeline.
					MotionEvent ev2 = MotionEvent.obtain(ev.getDownTime(),
							ev.getEventTime(),
							MotionEvent.ACTION_DOWN,
							ev.getX(),
							ev.getY(),
							ev.getMetaState());

					if (AppConfig.isDebug()) {
						Systemx.b.println("onFakeEvent1 " + ViewDebug.describeEvent(ev));
						Systemx.b.println("onFakeEvent2 " + ViewDebug.describeEvent(ev2));
					}
					// The listener's result is ignored. This method always returns false.
					this.listener.onTouch(ev2);
					//we have to recycle immediately
					ev2.recycle();
					this.eventInProgress = true;
				}
		}
		if (AppConfig.isDebug()) {
			Systemx.b.println("onFakeEvent3 " + ViewDebug.describeEvent(ev));
		}
		return false;
	}
}
