/*
 * Runnable that carries a load-more outcome (whether more items exist, whether to show a tip, and
 * an item count) and passes it to the owner's applyLoadMoreState when run.
 */
package com.selneria.yuikemall.control;

class WaterfallScrollView$4 implements Runnable {
    final WaterfallScrollView owner;
    final boolean hasMore;
    final boolean showTip;
    final int itemCount;

    WaterfallScrollView$4(WaterfallScrollView owner, boolean hasMore, boolean showTip, int itemCount) {
        this.owner = owner;
        this.hasMore = hasMore;
        this.showTip = showTip;
        this.itemCount = itemCount;
    }

    @Override
    public void run() {
        owner.applyLoadMoreState(this.hasMore, this.showTip, this.itemCount);
    }
}
