/*
 * Layout listener that copies the header content's measured height into the owner's
 * mListViewHeaderHeight once layout has run, then unregisters itself so the measurement happens
 * only once.
 */
package com.selneria.yuikemall.control;

import android.view.ViewTreeObserver;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.Systemx;

class WaterfallScrollView$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final WaterfallScrollView owner;

    WaterfallScrollView$2(WaterfallScrollView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.mListViewHeaderHeight = owner.mHeaderContentLayout.getHeight();
        if (AppConfig.isDebug()) {
            Systemx.trace();
        }
        // The debug assertion applies only when the view is VISIBLE (0) and the header is not GONE
        // (8), because a GONE header has zero height.
        if (owner.getVisibility() == 0 && AppConfig.isDebug() && owner.mListViewHeader.getVisibility() != 8) {
            Assert.assertTrue(owner.mListViewHeaderHeight > 0);
        }
        // Without this removal, the height would be re-read on every later layout pass.
        owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
