/*
 * ViewFlowListener that also receives flow scroll positions and is handed its YkViewFlow.
 */
package com.selneria.yuikemall.control;

public interface ViewFlowHost extends ViewFlowListener
{
	public void onFlowScrolled(int x, int y, int originX, int originY);
	
	public void setViewFlow(YkViewFlow vf);
}
