/*
 * Single reload callback; BrandPagerAdapter passes one to each product fragment.
 */
package com.selneria.yuikemall.appx.fragment;

public interface Reloadable {
    void reload();
}
