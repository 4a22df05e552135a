/*
 * Applies every queued PendingImage to its view while holding ImageLoader.lock. Each entry gets
 * its bitmap or drawable, then its animation is restarted, then the entry is cleared. The shared
 * list is emptied at the end.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.yuikemall.control.YkImageView;

import java.util.concurrent.locks.ReentrantLock;

// runnable for execution
class PendingImageUpdater implements Runnable {
    @Override
    public void run() {
        
        final ReentrantLock lock = ImageLoader.lock;
        lock.lock();
        try {
            for (PendingImage item : ImageLoader.pendingImages) {
                if (item.isBitmap) {
                    if (AppEnvironment.isDebugMode()) {
                        Assert.assertTrue(item.view instanceof YkImageView);
                    }
                    item.view.setImageBitmap(item.bitmap);
                } else {
                    item.view.setImageDrawable(item.drawable);
                }
                if (item.animation != null) {
                    // Clearing first makes the new animation replace any one still running on the
                    // view.
                    item.view.clearAnimation();
                    item.view.startAnimation(item.animation);
                }
                item.clear();
            }
            
            // The list is cleared while the lock is still held, so no item added by another holder
            // of the lock can be dropped without being applied.
            ImageLoader.pendingImages.clear();
            
        } finally {
            lock.unlock();
        }
    }
    
}
