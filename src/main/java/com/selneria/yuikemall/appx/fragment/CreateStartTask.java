/*
 * Posted by TabListController.postLoadTask through ThreadManager; when notifyChanged is set it
 * redraws the adapter first, then starts the user-detail task and a pull-refresh of the current
 * tab on the PhotoHost, with the controller receiving both results.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.engine.CacheStrategy;

class CreateStartTask implements Runnable {
    final TabListController outer;
    final boolean notifyChanged;

    CreateStartTask(TabListController outer, boolean notifyChanged){
        this.outer = outer;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public void run() {
        if(notifyChanged){
            outer.adapter.notifyDataSetChanged();
        }

        outer.controller.startTask(TabListController.UPDATE_TASK, outer, CacheStrategy.defaultOption);
        outer.controller.startTask(TabListController.PULL_REFRESH, outer, CacheStrategy.defaultOption);
    }
}
