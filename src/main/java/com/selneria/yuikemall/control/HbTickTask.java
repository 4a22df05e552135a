/*
 * Timer task that posts message 1 to the YkTextViewHB handler on every run.
 */
package com.selneria.yuikemall.control;

import java.util.TimerTask;

class HbTickTask extends TimerTask {
	final YkTextViewHB hb;
	HbTickTask(YkTextViewHB hb) { this.hb = hb; }
	@Override
	public void run() {
		hb.handler.sendEmptyMessage(1);
	}
}
