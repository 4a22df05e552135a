/*
 * Runnable that shows a tab without force for MainTabManager.onTabChanged, reporting an
 * IllegalStateException from showTab instead of throwing it.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.BugReportCollector;

class TabChangeTask implements Runnable {
	final String tabTag;
	final MainTabManager owner;
	TabChangeTask(MainTabManager owner, String tabId) {
		this.owner = owner;
		this.tabTag = tabId;
	}
	public void run() {
		try {
			this.owner.showTab(tabTag, false);
		} catch (java.lang.IllegalStateException e) {
			e.printStackTrace();
			BugReportCollector.report("IllegalStateException", e);
		}
	}
}
