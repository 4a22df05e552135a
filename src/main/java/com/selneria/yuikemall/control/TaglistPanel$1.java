/*
 * Runnable that reports an add tap to the panel's listener when run.
 */
package com.selneria.yuikemall.control;

class TaglistPanel$1 implements Runnable {
	final TaglistPanel panel;

	TaglistPanel$1(TaglistPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.listener.onAddClicked(panel);
	}
}
