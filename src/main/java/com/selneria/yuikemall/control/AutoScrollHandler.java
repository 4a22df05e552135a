/*
 * Handler that moves a YkViewFlow one step per message 100, bouncing between the ends of its
 * adapter. It does nothing when there is no adapter or fewer than two items.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
	private final YkViewFlow flow;
	public AutoScrollHandler(YkViewFlow flow) {
		this.flow = flow;
	}
	
	private void autoScroll() {
		if (flow.adapter != null && flow.adapter.getCount() > 1) {
			// At either end, toggle alternates between two ticks: the first scrolls to the current
			// position, and the next steps inward.
			if (flow.getSelectedItemPosition() == (flow.adapter.getCount() - 1)) {
				// at end of list: reverse direction
				flow.movingRight = false;
				if (flow.toggle == 0) {
					flow.toggle = 1;
					YkViewFlow.scrollTo(flow, flow.position);
				} else {
					flow.toggle = 0;
					YkViewFlow.scrollTo(flow, flow.position - 1);
				}
			} else if (flow.getSelectedItemPosition() == 0) {
				// at beginning of list: scroll direction
				flow.movingRight = true;
				if (flow.toggle == 0) {
					flow.toggle = 1;
					YkViewFlow.scrollTo(flow, flow.position);
				} else {
					flow.toggle = 0;
					YkViewFlow.scrollTo(flow, flow.position + 1);
				}
			} else {
				// use current scroll direction
				if (flow.movingRight) {
					YkViewFlow.scrollTo(flow, flow.position + 1);
				} else {
					YkViewFlow.scrollTo(flow, flow.position - 1);
				}
			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Code 100 is the message that ViewFlowTickTask posts.
		if (msg.what == 100) {
			autoScroll();
		}
	}
}
