/*
 * Receives image-load results for one request on image worker threads and applies them only if the
 * view is still waiting for that same URL. A view recycled to show another URL has a different
 * loading tag, so late results for its old URL are dropped. On success the bitmap is queued for
 * display through ImageLoader, the processor is released, the bitmap is cached per view, and the
 * URL is recorded as shown. On failure or error both URL tags are cleared, so the view counts as
 * neither loading nor loaded.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.image.LoadListener;
import com.selneria.yuikemall.image.LoadResult;

import java.util.AbstractMap;

class ImageLoadCallback implements LoadListener {
    final ImageLoader owner;
    public ImageLoadCallback(ImageLoader owner, ImageRequest request) {
        this.owner = owner;
        this.request = request;
    }
    
    private final ImageRequest request;
    
    @Override
    public void onLoaded(LoadResult result) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertOnThread(ThreadType.ThreadPoolImageRead, ThreadType.ThreadPoolImageProcSave);
        }
        
        if (AppEnvironment.isDebugMode()) {
            Assert.assertNotMainThread();
        }
        
        // safe callback
        if (result.url.equals(request.view.getTag(ImageLoader.loadingUrlTagKey))) {
            
            if (AppEnvironment.isDebugMode()) {
                Systemx.out.println("networkdownload local -- " + result.url);
            }
            
            // A missing or already released processor takes the failure branch below, leaving the
            // view with no image URL tag.
            if (result.processor != null && !result.processor.isReleased(true, "imageloader_downloadCompleated")) {
                // The bitmap reference is taken before the processor is released, so it can still
                // be queued for display and cached afterwards.
                Bitmap bitmap = result.processor.getBitmap();
                
                ImageLoader.setImageBitmapLater(request.view, bitmap);
                result.processor.release("imageloader_downloadCompleated");
                request.cacheBitmap(bitmap);
                if (AppEnvironment.isDebugMode()) {
                    Assert.assertTrue(((AbstractMap<?, ?>) request.viewBitmapCache).keySet().contains(request.view));
                }
                
                // set compleate param
                request.view.setTag(ImageLoader.loadingUrlTagKey, null);
                // The loading tag is cleared first, so any later callback for this view fails the
                // URL check. The image tag then holds the request's URL as the one now displayed.
                request.view.setTag(ImageLoader.imageUrlTagKey, request.url);
            } else {
                // load failed
                request.view.setTag(ImageLoader.loadingUrlTagKey, null);
                request.view.setTag(ImageLoader.imageUrlTagKey, null);
            }
            if (AppEnvironment.isDebugMode()) {
                Assert.assertNotMainThread();
            }
        }
    }
    
    @Override
    public void onError(String urlKey, Exception e) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertNotMainThread();
        }
        
        // The same stale-result guard as in onLoaded: an error for a URL the view no longer waits
        // on leaves its tags untouched.
        if (urlKey.equals(request.view.getTag(ImageLoader.loadingUrlTagKey))) {
            // reload loadingurl
            request.view.setTag(ImageLoader.loadingUrlTagKey, null);
            request.view.setTag(ImageLoader.imageUrlTagKey, null);
        }
    }
    
}
