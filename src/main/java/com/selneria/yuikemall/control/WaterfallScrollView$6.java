/*
 * Runnable that hides the given image view by setting it to GONE (8), which also frees its space
 * in the layout, unlike INVISIBLE.
 */
package com.selneria.yuikemall.control;

import android.widget.ImageView;

class WaterfallScrollView$6 implements Runnable {
    final WaterfallScrollView owner;
    final ImageView targetView;

    WaterfallScrollView$6(WaterfallScrollView owner, ImageView targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        targetView.setVisibility(8);
    }
}
