/*
 * Makes the owner focusable, including in touch mode, and requests focus. It installs the touch
 * listener only if those requests did not throw.
 */
package com.selneria.yuikemall.control;

class WebViewk$3 implements Runnable {
	final WebViewk owner;
	
	WebViewk$3(WebViewk owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.setFocusable(true);
		owner.setFocusableInTouchMode(true);
		try {
			owner.requestFocusFromTouch();
			owner.requestFocus();
		} catch (Exception e) {
			e.printStackTrace();
			owner.touchListenerDisabled = true;
		}
		if (!owner.touchListenerDisabled) owner.setOnTouchListener(new WebViewk$3$1(this));
	}
}
