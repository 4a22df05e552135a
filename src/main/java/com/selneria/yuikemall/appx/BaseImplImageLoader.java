/*
 * Loads images into ImageViews for a waterfall image loader. thread_loadPhoto cancels the view's
 * previous load, tags the view with the requested URL, shows a placeholder and queues an
 * ImageSchedulePack; the loader later calls loadimage_imageload, which reads the image from local
 * cache or downloads it. Two tags on each view carry the state: the loading tag holds the URL in
 * flight and the image tag holds the URL whose bitmap is shown. A result is applied only while its
 * URL still matches the loading tag. Every image change goes through addset, which queues it under
 * a shared lock and posts a runnable that applies the whole queue on the main thread.
 */
package com.selneria.yuikemall.appx;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.selneria.Assert;
import com.selneria.YkThread;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.control.WaterfallImageLoader;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.util.EncriptUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class BaseImplImageLoader implements
        WaterfallImageLoader.IWaterfallImageLoader<ImageSchedulePack> {
    /**
     * Fair lock guarding queue; addset adds to it from any thread and addsetrun drains it on the
     * main thread.
     */
    private static final ReentrantLock queuelock = new ReentrantLock(true);
    private static final ArrayList<ImageViewPack> queue = new ArrayList<ImageViewPack>();
    // applies all queued image updates on the main thread
    private static final Runnable addsetrun = new Runnable() {
        @Override
        public void run() {
            final ReentrantLock lock = queuelock;
            lock.lock();
            try {
                for (ImageViewPack p: queue) {
                    if (p.isbitmap) {
                        p.imageview.setImageBitmap(p.bitmap);
                    } else {
                        p.imageview.setImageDrawable(p.drawable);
                    }
                    if (p.animation != null) {
                        p.imageview.clearAnimation();
                        p.imageview.startAnimation(p.animation);
                    }
                    p.imageview.postInvalidate();
                    // Drops the pack's references to the view and the image once they have been
                    // applied.
                    p.clear();
                }
                // The queue is emptied before the lock is released. An addset blocked meanwhile
                // adds its pack afterwards and posts its own run, so no pack is dropped, and a run
                // that finds the queue already drained does nothing.
                queue.clear();
            } finally {
                lock.unlock();
            }
        }
    };
    
    /**
     * One pending image change. isbitmap chooses which field is applied, because a null bitmap is
     * itself a meaningful value: it clears the view.
     */
    private static final class ImageViewPack {
        public ImageView imageview;
        public Bitmap bitmap;
        public boolean isbitmap;
        public Drawable drawable;
        public Animation animation;
        public ImageViewPack(ImageView imageview, Bitmap bitmap, Animation animation) {
            this.imageview = imageview;
            this.bitmap = bitmap;
            isbitmap = true;
            this.animation = animation;
        }
        public ImageViewPack(ImageView imageview, Drawable drawable, Animation animation) {
            this.imageview = imageview;
            this.drawable = drawable;
            isbitmap = false;
            this.animation = animation;
        }
        public void clear() {
            imageview = null;
            drawable = null;
            bitmap = null;
            animation = null;
        }
    }
    
    /**
     * Callable from any thread, but the view changes only when the posted runnable runs on the
     * main thread, not by the time this returns.
     */
    public static void addset(ImageView imageview, Drawable drawable) {
        final ReentrantLock lock = queuelock;
        lock.lock();
        try {
            queue.add(new ImageViewPack(imageview, drawable, null));
        } finally {
            lock.unlock();
        }
        YkThread.postMainThread(addsetrun);
    }
    
    /**
     * Bitmap variant of addset; a null bitmap blanks the view.
     */
    public static  void addset(final ImageView imageview, final Bitmap bitmap) {
        final ReentrantLock lock = queuelock;
        lock.lock();
        try {
            queue.add(new ImageViewPack(imageview, bitmap, null));
        } finally {
            lock.unlock();
        }
        YkThread.postMainThread(addsetrun);
    }
    
    /**
     * Returns true if imageview is null, or if url matches the loading tag or the image tag;
     * otherwise blanks the view and returns false. Example: loading tag "a", image tag null and
     * url "b" give false and an empty view.
     */
    public static boolean mainpre_loadPhoto(final YkFileCacheType type, final ImageView imageview, final String url) {
        boolean isloading = true;
        if (imageview != null) {
            imageview.hashCode();
            String preimageurl = (String)imageview.getTag(R.string.yk_imageview_loadingbak_urlkey);
            if (TextUtils.isEmpty(preimageurl) || !preimageurl.equals(url)) {
                preimageurl = (String)imageview.getTag(R.string.yk_imageview_imagebak_urlkey);
                if (TextUtils.isEmpty(preimageurl) || !preimageurl.equals(url)) {
                    imageview.setImageBitmap(null);
                    isloading = false;
                }
            }
        }
        return isloading;
    }
    
    public static void imagepre_download(final YkTaskType tasktype,
            final YkFileCacheType type, final ImageView baseimageview,
            final String url, YkImageScaleType scale) {
        // A missing URL or the literal text "null" means there is no image, so nothing is
        // scheduled.
        if (TextUtils.isEmpty(url) || url.equals("null")) return;
        final YkImageScaleType finalscale;
        // With no explicit scale and a laid-out view, the image is fitted to the view's current
        // width; an unmeasured view (width 0) keeps the given scale, which may be null.
        if (baseimageview != null && scale == null && baseimageview.getWidth() > 0) {
            finalscale = new YkImageScaleType.ScaleFitWidth(baseimageview.getWidth());
        } else {
            finalscale = scale;
        }
        // The task name comes from the URL alone, so it differs from the per-view names built by
        // thread_loadPhoto.
        final String uniquename = "PREDOWNLOAD#" + url;
        TaskManager.instance.addTask_Runnable(new Runnable() {
            @Override
            public void run() {
                // Runs at lower priority with no listener, so nothing is shown when it finishes.
                DownloadFileHelper.loadImage_download(tasktype, type, url, uniquename, finalscale, null, new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorLower.intvalue), true);
            }
        }, tasktype, uniquename, AbstractRunnable.Prior.PriorLower, TaskManager.TaskPoolType.FlowControl);
    }
    
    public static void thread_loadPhoto(final YkFileCacheType type,
            final ImageView imageview, final String url, YkImageScaleType scale, int defaultImage, Drawable defaultImageDrawable, final boolean forceDefaultImage,
            final Resources res, ConcurrentIvBitmap loadBitmapCache_hashmapx, WaterfallImageLoader<ImageSchedulePack> imageloader) {
        if (imageview != null) {
            if (scale == null && imageview.getWidth() > 0) {
                scale = new YkImageScaleType.ScaleFitWidth(imageview.getWidth());
            }
            final int hashcode = imageview.hashCode();
            // The previous in-flight URL rebuilds the previous task's name the same way as below,
            // md5 of url + "#" + view hash. Example: hash 42 and prior URL "x" cancel the task
            // md5("x#42").
            String preimageurl = (String)imageview.getTag(R.string.yk_imageview_loadingbak_urlkey);
            if (!TextUtils.isEmpty(preimageurl)) {
                String strdata = preimageurl + "#" + hashcode;
                strdata = EncriptUtil.md5(strdata);
                TaskManager.instance.cancelTaskByNameUnique(strdata);
            }
            
            imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, url);
            // Clearing the image tag makes mainpre_loadPhoto stop treating the old picture as
            // current.
            imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
            
            if (!TextUtils.isEmpty(url) && !url.equals("null")) {
                String temp = DownloadFileHelper.getCacheImagePath(type, url, scale);
                // When a cached file exists, the view is blanked rather than shown the
                // placeholder, unless forceDefaultImage is set.
                if (!TextUtils.isEmpty(temp) && (new File(temp)).exists()) {
                    if (forceDefaultImage) {
                        addset(imageview, defaultImage != 0 ? res.getDrawable(defaultImage) : defaultImageDrawable);
                    } else {
                        addset(imageview, (Bitmap)null);
                    }
                } else {
                    // A defaultImage id of 0 means defaultImageDrawable is used instead.
                    addset(imageview, defaultImage != 0 ? res.getDrawable(defaultImage) : defaultImageDrawable);
                }
                
                // The name is unique per URL and view, so two views showing one URL get separate
                // tasks, and cancelling one leaves the other running.
                String strdata = url + "#" + hashcode;
                strdata = EncriptUtil.md5(strdata);
                final ImageSchedulePack pp = new ImageSchedulePack(type, imageview, url, strdata, scale, loadBitmapCache_hashmapx);
                imageloader.addLoadItem(pp, false, Assert.ThreadCall.ThreadPoolFlowControl);
            } else {
                // With nothing to load, both tags are cleared and only the placeholder is shown.
                imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
                imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
                addset(imageview, defaultImage != 0 ? res.getDrawable(defaultImage) : defaultImageDrawable);
            }
        }
    }
    
    @Override
    public String loadimage_task_uniquename(ImageSchedulePack photoinfo) {
        return photoinfo.taskNameUnique;
    }

    @Override
    public void loadimage_download(ImageSchedulePack photoinfo, YkTaskType tasktype, long kprier) {
        // Downloads with no listener, at high priority raised by kprier.
        DownloadFileHelper.loadImage_download(tasktype, photoinfo.type, photoinfo.url, photoinfo.taskNameUnique, photoinfo.scale, null, new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier), true);
    }

    @Override
    public void loadimage_clearqueue(YkTaskType tasktype) {
        
    }

    @Override
    public void loadimage_imageload(final ImageSchedulePack photoinfo, Handler mHandler, YkTaskType tasktype, long kprier) {
        final DownloadRunnable.DownloadListener linstener = new DownloadRunnable.DownloadListener() {
            @Override
            public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
                String urlx = result.urlx; 
                // Drops a result whose URL the view no longer waits for, for example after the
                // view was reused for another URL.
                if (urlx.equals(photoinfo.imageview.getTag(R.string.yk_imageview_loadingbak_urlkey))) {
                    if (result.ykbitmap != null && !result.ykbitmap.isReleased(true, "imageloader_downloadCompleated")) {
                        // The view gets a copy. The loader's bitmap is released right after, and
                        // the copy is registered so the cache can recycle it once the view is
                        // gone.
                        Bitmap temp = result.ykbitmap.copyBitmap();
                        BaseImplImageLoader.addset(photoinfo.imageview, temp);
                        result.ykbitmap.release("imageloader_downloadCompleated");
                        photoinfo.regcache_forRecycle(temp);
                        
                        // Marks the URL as shown, so a later mainpre_loadPhoto call for the same
                        // URL leaves the view alone.
                        photoinfo.imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
                        photoinfo.imageview.setTag(R.string.yk_imageview_imagebak_urlkey, photoinfo.url);
                    } else {
                        // For an empty or released result, both tags are cleared so that the next
                        // request loads the image again.
                        photoinfo.imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
                        photoinfo.imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
                    }
                }
            }
            
            @Override
            public void downloadError(String urlx, Exception ex) {
                if (urlx.equals(photoinfo.imageview.getTag(R.string.yk_imageview_loadingbak_urlkey))) {
                    photoinfo.imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
                    photoinfo.imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
                }
            }
        };
        
        // Tries the local cache first and downloads only when loadImage_local returns false; both
        // paths share the listener and the task name.
        boolean temp = DownloadFileHelper.loadImage_local(tasktype, photoinfo.type, photoinfo.url, photoinfo.taskNameUnique, photoinfo.scale, linstener, new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier));
        if (!temp) {
            DownloadFileHelper.loadImage_download(tasktype, photoinfo.type, photoinfo.url, photoinfo.taskNameUnique, photoinfo.scale, linstener, new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier), false);
        }
    }
}
