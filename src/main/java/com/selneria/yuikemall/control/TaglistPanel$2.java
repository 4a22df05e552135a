package com.selneria.yuikemall.control;

class TaglistPanel$2 implements Runnable {
	final TaglistPanel panel;
	final String text;

	TaglistPanel$2(TaglistPanel panel) {
		this.panel = panel;
		this.text = panel.pressedTag.text;
	}

	@Override
	public void run() {
		// The pressed tag's text is taken when the tap is posted, so a touch down within the delay
		// does not change the reported text.
		panel.listener.onTagClicked(panel, text);
	}
}
