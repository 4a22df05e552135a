/*
 * Runnable that scrolls the fragment's main category listView to the position captured at
 * construction, so a delayed run still uses that position.
 */
package com.selneria.yuikemall.appx.fragment;

class MyCategoryFragment$1 implements Runnable {
    final MyCategoryFragment fragment;
    final int selectedPosition;

    MyCategoryFragment$1(MyCategoryFragment fragment, int i) {
        this.fragment = fragment;
        this.selectedPosition = i;
    }

    @Override
    public void run() {
        this.fragment.viewBinding.listView.setSelection(this.selectedPosition);
    }
}
