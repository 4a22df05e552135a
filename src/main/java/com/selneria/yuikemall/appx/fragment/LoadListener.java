/*
 * Connects the list's pull gestures to TabListController: a pull-down starts PULL_REFRESH and a
 * pull-up starts PULL_LOAD_MORE, each with the default cache strategy and the controller receiving
 * the result.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.control.ItemListener;
import com.selneria.yuikemall.engine.CacheStrategy;

class LoadListener implements ItemListener {
    final TabListController outer;

    LoadListener(TabListController outer){
        this.outer = outer;
    }
    @Override
    public void onRefresh() {
        outer.controller.startTask(TabListController.PULL_REFRESH, outer, CacheStrategy.defaultOption);
    }
    @Override
    public void onLoadMore() {
        outer.controller.startTask(TabListController.PULL_LOAD_MORE, outer, CacheStrategy.defaultOption);
    }
}
