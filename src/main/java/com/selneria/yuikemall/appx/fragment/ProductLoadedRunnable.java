/*
 * Runs after the adapter rebuilds its product rows; tells the list whether the product cursor is
 * non-negative and whether any product pages are held.
 */
package com.selneria.yuikemall.appx.fragment;

class ProductLoadedRunnable implements Runnable {
    final TabListController outer;
    ProductLoadedRunnable(TabListController outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.viewHolder.listView.setPullLoadMoreEnable(outer.adapter.productSince >= 0 ? true : false, outer.adapter.products.size() > 0 ? true : false);
        if(!outer.adapter.isReadOnly){
        }
    }
}
