/*
 * Carries one load request from thread_loadPhoto to the loader callbacks. It holds the target
 * view, cache type, URL, per-view task name and scale, plus the shared ConcurrentIvBitmap in which
 * the displayed bitmap is registered.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;

import java.lang.ref.WeakReference;

class ImageSchedulePack {
    public ImageView imageview;
    public YkFileCacheType type;
    public String url;
    public String taskNameUnique;
    public YkImageScaleType scale;
    public final ConcurrentIvBitmap hashmap;
    public ImageSchedulePack(YkFileCacheType type, ImageView imageview, String url, String taskNameUnique, YkImageScaleType scale, ConcurrentIvBitmap hashmaps) {
        this.imageview = imageview;
        this.type = type;
        this.url = url;
        this.taskNameUnique = taskNameUnique;
        this.scale = scale;
        this.hashmap = hashmaps;
    }
    
    /**
     * Replaces any bitmap registered for this view with the new one, held weakly, so the map's
     * sweep can recycle it once the view is collected.
     */
    public void regcache_forRecycle(Bitmap bitmap) {
        WeakReference<Bitmap> refbitmap = hashmap.remove(imageview);
        if (refbitmap != null) {
            Bitmap bitmaptemp = refbitmap.get();
        }
        WeakReference<Bitmap> value = new WeakReference<Bitmap>(bitmap);
        synchronized  (hashmap) {
            hashmap.put(imageview, value);
        }
    }
}
