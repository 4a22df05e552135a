/*
 * Counts finished image loads against a shared total and calls LauncherImages.saveLaunchFrames
 * when the two match. Successes and errors both increment successCount, so one failed download
 * does not stop the frames from being saved.
 */
package com.selneria.yuikemall.model;

import java.util.concurrent.atomic.AtomicInteger;

import com.selneria.yuikemall.imageloader.LoadListener;
import com.selneria.yuikemall.imageloader.LoadResult;

final class ImageLoadCounter implements LoadListener {
    final AtomicInteger successCount;
    final AtomicInteger totalCount;
    final LaunchConfig config;
    ImageLoadCounter(AtomicInteger successCount, AtomicInteger totalCount, LaunchConfig config) {
        this.successCount = successCount;
        this.totalCount = totalCount;
        this.config = config;
    }
    @Override
    public void onLoaded(LoadResult p) {
        final int sc = successCount.incrementAndGet();
        if(sc == totalCount.get()) {
            LauncherImages.saveLaunchFrames(config);
        }
    }
    @Override
    public void onError(String imageUrl, Exception e) {
        // An error counts as finished too, so the trigger still fires after the last queued load
        // ends.
        if(successCount.incrementAndGet() == totalCount.get()) {
            LauncherImages.saveLaunchFrames(config);
        }
    }
}
