/*
 * Click listener that calls triggerLoadMore, so a tap starts the same load-more path as
 * WaterfallScrollView$3.
 */
package com.selneria.yuikemall.control;

import android.view.View;

class WaterfallScrollView$5 implements View.OnClickListener {
    final WaterfallScrollView owner;

    WaterfallScrollView$5(WaterfallScrollView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.triggerLoadMore();
    }
}
