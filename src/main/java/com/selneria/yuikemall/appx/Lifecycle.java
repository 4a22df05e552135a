/*
 * A pair of resume and pause callbacks, onResume2 and onPause2, for implementers.
 */
package com.selneria.yuikemall.appx;

public interface Lifecycle {
	void onResume2();
	void onPause2();
}
