/*
 * An indicator bound to a YkViewFlow, receiving its view switches and scroll offsets.
 */
package com.selneria.yuikemall.control;

public interface YkFlowIndicator extends YkViewFlow.ViewSwitchListener {
	void setViewFlow(YkViewFlow viewFlow);

	void onScrolled(int h, int v, int oldh, int oldv);
}
