package com.selneria.yuikemall.control;

/**
 * Interface definition for a callback to be invoked when WaterfallScrollView is
 * stopped scrolling.
 */
public interface WaterfallScrollListener
{

	/**
	 * Callback method to be invoked when WaterfallScrollView's scrolling has
	 * been stopped.
	 */
	void onScrollStopped(WaterfallScrollView view);
	
	/**
	 * Counterpart to onScrollStopped, called when the view starts scrolling.
	 */
	void onScrollStarted2(WaterfallScrollView view);

}
