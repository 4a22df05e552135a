/*
 * Lets a waterfall scroll view ask whether to intercept, and reports its scroll changes.
 */
package com.selneria.yuikemall.control;

public interface WaterfallScrollFilter
{
	boolean shouldIntercept(WaterfallScrollView v);
	
	public void onScrollChanged(WaterfallScrollView v, boolean touchStopFalingStart, boolean scrollStopped);
}
