/*
 * Touch listener that gives its view focus on finger down and up. It returns false, so the touch
 * still reaches the view.
 */
package com.selneria.yuikemall.control;

import android.view.MotionEvent;
import android.view.View;

class WebViewk$3$1 implements View.OnTouchListener {
	final WebViewk$3 outer;
	
	WebViewk$3$1(WebViewk$3 outer) {
		this.outer = outer;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!outer.owner.touchListenerDisabled) {
			final int action = event.getAction() & MotionEvent.ACTION_MASK;
			switch(action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
				try {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
				} catch (Exception e) {
					e.printStackTrace();
					outer.owner.touchListenerDisabled = true;
					outer.owner.setOnTouchListener(null);
				}
				break;
			}
		}
		return false;
	}
}
