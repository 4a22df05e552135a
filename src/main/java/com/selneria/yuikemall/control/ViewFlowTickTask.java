/*
 * Timer task posting message 100, which AutoScrollHandler treats as one scroll step.
 */
package com.selneria.yuikemall.control;

import java.util.TimerTask;

class ViewFlowTickTask extends TimerTask {
	final YkViewFlow flow;
	ViewFlowTickTask(YkViewFlow flow) {
		this.flow = flow;
	}
	
	@Override
	public void run() {
		flow.handler.sendEmptyMessage(100);
	}
}
