/*
 * Runnable that always starts the fragment's category-list task and starts its brand task only
 * when AppConfig.shouldShowMarketRecommend allows; both tasks use the fragment as callback and
 * saveIfNetwork caching.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.engine.CacheStrategy;

class MyCategoryFragment$4 implements Runnable {
    final MyCategoryFragment fragment;

    MyCategoryFragment$4(MyCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.startTask(MyCategoryFragment.CATEGORY_LIST_REQUEST, this.fragment, CacheStrategy.saveIfNetwork());
        // When this check is false, the brand task is skipped entirely and only the category list
        // loads.
        if (AppConfig.shouldShowMarketRecommend(false, "20131224141837_18665")) {
            this.fragment.startTask(MyCategoryFragment.BRAND_REQUEST, this.fragment, CacheStrategy.saveIfNetwork());
        }
    }
}
