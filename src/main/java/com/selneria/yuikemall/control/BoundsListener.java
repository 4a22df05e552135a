/*
 * Callback contract given four int bound values when bounds change.
 */
package com.selneria.yuikemall.control;

public interface BoundsListener {
	public void onBoundsChanged(int l, int t, int r, int b);
}
