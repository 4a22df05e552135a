/*
 * Runnable that starts the fragment's BRAND_RECMD_REQUEST task, with the fragment itself as
 * callback and CacheStrategy.saveIfNetwork() as the cache option.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.engine.CacheStrategy;

class BrandRecmdFragment$2 implements Runnable {
    final BrandRecmdFragment fragment;

    BrandRecmdFragment$2(BrandRecmdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.startTask(BrandRecmdFragment.BRAND_RECMD_REQUEST, this.fragment, CacheStrategy.saveIfNetwork());
    }
}
