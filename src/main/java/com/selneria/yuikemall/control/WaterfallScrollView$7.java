/*
 * Click listener that smoothly scrolls the owner back to its top-left origin (0, 0) and then calls
 * resetScrollTimer.
 */
package com.selneria.yuikemall.control;

import android.view.View;

class WaterfallScrollView$7 implements View.OnClickListener {
    final WaterfallScrollView owner;

    WaterfallScrollView$7(WaterfallScrollView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.smoothScrollTo(0, 0);
        owner.resetScrollTimer();
    }
}
