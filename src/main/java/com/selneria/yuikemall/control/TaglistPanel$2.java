package com.selneria.yuikemall.control;

class TaglistPanel$2 implements Runnable {
	final TaglistPanel panel;

	TaglistPanel$2(TaglistPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		// pressedTag is read when this runs, so a touch down within the delay changes the reported
		// text.
		panel.listener.onTagClicked(panel, panel.pressedTag.text);
	}
}
