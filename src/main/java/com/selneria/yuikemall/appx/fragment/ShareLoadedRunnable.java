/*
 * Runs after the adapter rebuilds its share rows; tells the list whether the share cursor is
 * non-negative and whether any share pages are held.
 */
package com.selneria.yuikemall.appx.fragment;

class ShareLoadedRunnable implements Runnable {
    final TabListController outer;
    ShareLoadedRunnable(TabListController outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.viewHolder.listView.setPullLoadMoreEnable(outer.adapter.shareSince >= 0 ? true : false, outer.adapter.shares.size() > 0 ? true : false);
        if(!outer.adapter.isReadOnly){
        }
    }
}
