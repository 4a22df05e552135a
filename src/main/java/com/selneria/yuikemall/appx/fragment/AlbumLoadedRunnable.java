/*
 * Runs after the adapter rebuilds its album rows; tells the list whether the album cursor is
 * non-negative and whether any album pages are held.
 */
package com.selneria.yuikemall.appx.fragment;

class AlbumLoadedRunnable implements Runnable {
    final TabListController outer;
    AlbumLoadedRunnable(TabListController outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.viewHolder.listView.setPullLoadMoreEnable(outer.adapter.albumSince >= 0 ? true : false, outer.adapter.albums.size() > 0 ? true : false);
        if(!outer.adapter.isReadOnly){
        }
    }
}
