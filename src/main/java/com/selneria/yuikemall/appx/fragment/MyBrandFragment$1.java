/*
 * Runnable that moves the fragment's viewPager to the fragment's currentPage, which is read when
 * the runnable runs rather than when it is created.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppEnvironment;

class MyBrandFragment$1 implements Runnable {
    final MyBrandFragment fragment;

    MyBrandFragment$1(MyBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (AppEnvironment.isDebugMode()) {
        }
        this.fragment.viewPager.setCurrentItem(this.fragment.currentPage);
    }
}
