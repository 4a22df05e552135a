/*
 * Runnable that shows the owning view's list footer, turns on its progress indicator, and then
 * sets the footer's state to 2.
 */
package com.selneria.yuikemall.control;

class WaterfallScrollView$1 implements Runnable {
	final WaterfallScrollView owner;

	WaterfallScrollView$1(WaterfallScrollView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.mListViewFooter.show();
		owner.mListViewFooter.showProgress();
		owner.mListViewFooter.setState(2);
	}
}
