/*
 * A LoadListener whose callbacks do nothing. It is passed to a load that is started only to get
 * the image into the cache.
 */
package com.selneria.yuikemall.model;

import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

final class EmptyLoadListener implements LoadListener {
    
    @Override
    public void onLoaded(LoadResult p) { }

    @Override
    public void onError(String imageUrl, Exception e) { }
    
}
