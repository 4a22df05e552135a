/*
 * Runnable that scrolls the fragment's secondListView back to its first item, position 0.
 */
package com.selneria.yuikemall.appx.fragment;

class MyCategoryFragment$2 implements Runnable {
    final MyCategoryFragment fragment;

    MyCategoryFragment$2(MyCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.viewBinding.secondListView.setSelection(0);
    }
}
