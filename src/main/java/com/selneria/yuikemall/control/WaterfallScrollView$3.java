/*
 * Runnable that starts the owner's load-more step by calling triggerLoadMore when it runs.
 */
package com.selneria.yuikemall.control;

class WaterfallScrollView$3 implements Runnable {
    final WaterfallScrollView owner;

    WaterfallScrollView$3(WaterfallScrollView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.triggerLoadMore();
    }
}
