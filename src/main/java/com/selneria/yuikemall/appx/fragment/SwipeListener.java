/*
 * Callback pair for horizontal swipes, one per direction.
 */
package com.selneria.yuikemall.appx.fragment;

public interface SwipeListener {
    void onSwipeLeft();


    void onSwipeRight();
}
