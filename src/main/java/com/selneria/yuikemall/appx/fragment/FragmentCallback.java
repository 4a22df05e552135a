/*
 * Three callbacks: first show, refresh and view destruction.
 */
package com.selneria.yuikemall.appx.fragment;

public interface FragmentCallback {

    void onFirstShow();
    void onRefresh();
    void onDestroyView();
}
