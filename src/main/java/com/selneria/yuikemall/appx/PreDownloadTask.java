/*
 * Captures the arguments for one image load, then starts it when run through
 * ImageLoaders.loadWithDownload. The call passes no listener, a low priority, and true as its last
 * flag.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.ImageLoaders;
import com.selneria.yuikemall.image.Prior;
import com.selneria.yuikemall.image.ResizeRule;
import com.selneria.yuikemall.image.TaskType;

class PreDownloadTask implements Runnable {
    private final TaskType zone;
    private final CachePolicy sourceType;
    private final String url;
    private final String cacheKey;
    private final ResizeRule options;
    
	
    PreDownloadTask(TaskType zone, CachePolicy sourceType, String url, String cacheKey, ResizeRule options) {
        this.zone = zone;
        this.sourceType = sourceType;
        this.url = url;
        this.cacheKey = cacheKey;
        this.options = options;
    }
    
    @Override
    public void run() {
        // A fresh Prior is built from LOW's value rather than passing the LOW instance itself.
        ImageLoaders.loadWithDownload(zone, sourceType, url, cacheKey, options, null,
                new Prior(Prior.LOW.value), true);
    }
    
}
