/*
 * Each timer tick posts the pager's switch runnable to run on the view's thread.
 */
package com.selneria.yuikemall.control;

import java.util.TimerTask;

class MyViewPager$2 extends TimerTask {
	final MyViewPager pager;

	MyViewPager$2(MyViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		pager.post(pager.mSwitchRunnable);
	}
}
