/*
 * Runs after the adapter rebuilds its brand rows; tells the list whether the brand cursor is
 * non-negative and whether any brand pages are held.
 */
package com.selneria.yuikemall.appx.fragment;

class BrandLoadedRunnable implements Runnable {
    final TabListController outer;
    BrandLoadedRunnable(TabListController outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.viewHolder.listView.setPullLoadMoreEnable(outer.adapter.brandSince >= 0 ? true : false, outer.adapter.brands.size() > 0 ? true : false);
        if(!outer.adapter.isReadOnly){
        }
    }
}
