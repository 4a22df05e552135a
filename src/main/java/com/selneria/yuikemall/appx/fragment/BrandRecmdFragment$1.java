/*
 * Runnable that, only when the captured ViewPager is non-null, asks the fragment's host activity,
 * cast to BaseFragmentActivity, to show the brand-recommendation user-guide popup drawable under
 * the key "guide_brandrecmd".
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.ViewPager;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.BaseFragmentActivity;

class BrandRecmdFragment$1 implements Runnable {
    final BrandRecmdFragment fragment;
    final ViewPager vp;

    BrandRecmdFragment$1(BrandRecmdFragment fragment, ViewPager viewPager) {
        this.fragment = fragment;
        this.vp = viewPager;
    }

    @Override
    public void run() {
        // The pager serves only as a presence check here and is not otherwise used, so a null
        // pager means no popup.
        if (this.vp != null) {
            ((BaseFragmentActivity) this.fragment.getSafeActivity()).showPopup(R.drawable.user_guide_shiyuge_brandrecmd, 106, 118, 0, 0, 0, this.fragment.getSafeActivity(), "guide_brandrecmd");
        }
    }
}
