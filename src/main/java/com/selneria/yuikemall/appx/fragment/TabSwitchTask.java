/*
 * A deferred tab switch: it calls switchTo without a forced check and prints any
 * IllegalStateException from the fragment transaction instead of letting it escape.
 */
package com.selneria.yuikemall.appx.fragment;

class TabSwitchTask implements Runnable {
	final TabManager tabManager;
	final String tabId;
	TabSwitchTask(TabManager tabManager, String tabId) {
		this.tabManager = tabManager;
		this.tabId = tabId;
	}
	@Override
	public void run() {
		
		try {
			tabManager.switchTo(tabId, false);
		} catch (IllegalStateException ex) {
			ex.printStackTrace();
		}
		
		
		
	}
}
