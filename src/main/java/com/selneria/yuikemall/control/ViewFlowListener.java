/*
 * Item-select listener that is also given its YkViewFlow and that flow's bounds.
 */
package com.selneria.yuikemall.control;

public interface ViewFlowListener extends ItemSelectListener {
	public void setViewFlow(YkViewFlow viewFlow);
	public void onBoundsChanged(int viewFlowWidth, int boundBottom, int frameWidth, int frameHeight);
}
