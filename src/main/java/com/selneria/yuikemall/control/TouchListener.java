package com.selneria.yuikemall.control;

import android.view.MotionEvent;

/**
 * An abstract Callback-Interface with one method onTouch which needs
 * to be implemented in order to handle touch-events on allowed directions
 */
public interface TouchListener {
	/**
	 * onTouch will be invoked by the GestureFilter if the intercept-phase doesn't want
	 * to intercept this event and forwarding is necessary
	 *
	 * @param ev The touch-event which shall be checked
	 *
	 * @return False for allowing further dispatching, true if this gesture will eat this already intercepted touch-event
	 */
	public boolean onTouch(MotionEvent ev);
}
