/*
 * Callback receiving a flow's scroll position together with an origin point.
 */
package com.selneria.yuikemall.control;

public interface FlowScrollListener
{
	public void onScrolled(int x, int y, int originX, int originY);
}
