/*
 * Wraps a Bitmap with an atomic reference count. wrap creates an instance already holding one
 * reference, retain adds one, and release removes one and drops the bitmap reference when the
 * count reaches zero. retainIfNotReleased takes a reference only while the count is still
 * positive, so a wrapper that has reached zero stays released. In debug builds most methods assert
 * that the bitmap is present, not recycled and referenced; getBitmap and checkAlive also assert
 * they run off the main thread, and a trace log records each retain and release tag.
 */
package com.selneria.yuikemall.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.ObjectMonitor;
import com.selneria.Systemx;
import com.selneria.yuikemall.util.SizeUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Reference-counted wrapper around a Bitmap.
 */
public class RefCountedBitmap {
    private Bitmap bitmap = null;
    /**
     * Starts at 0; wrap raises it to 1 right away, and reaching 0 in release clears the bitmap
     * field.
     */
    private final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * Created only in debug builds; collects one entry per retain or release, tagged with the
     * caller's tracefrom.
     */
    private final ArrayList<String> traceLog = AppEnvironment.isDebugMode()?new ArrayList<String>():null;

    /**
     * Protected, so instances come from wrap, which also takes the first reference.
     */
    protected RefCountedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
        }
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() == 0);
        }
    }

    /**
     * Counted in wrap and at each final release; printed after each final release in debug builds.
     */
    private static int allocCount = 0;
    private static int releaseCount = 0;

    /**
     * Returns null for a null or recycled bitmap; otherwise a new wrapper with count 1, logged as
     * tracefrom + ".alloc.retain".
     */
    public static RefCountedBitmap wrap(Bitmap original, String tracefrom) {
        RefCountedBitmap b = null;
        if (original != null && !original.isRecycled()) {
            allocCount++;
            b = new RefCountedBitmap(original).retain(tracefrom + ".alloc");
        }

        return b;
    }

    /**
     * Runs the liveness assertions and passes the bitmap to SizeUtil.assertBitmapSize; it changes
     * neither the count nor the bitmap reference.
     */
    public void recycle() {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() > 0);
        }

        SizeUtil.assertBitmapSize(bitmap);
    }

    /**
     * Returns true if the wrapper is already released (count 0) and false if it is alive. With
     * doretain true, the compare-and-set loop adds one reference atomically and retries if another
     * thread changed the count. With doretain false, the loop runs once and only reads the count.
     */
    public boolean retainIfNotReleased(boolean doretain, String tracefrom) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() >= 0);
        }

        int count;
        do {
            count = refCount.get();
            // Breaking out at 0 before the compare-and-set keeps a released wrapper from being
            // brought back to count 1.
            if (count == 0) {
                break;
            }
        } while (doretain && !refCount.compareAndSet(count, count + 1));

        if (count == 0) {
            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(bitmap == null);
            }

            return true;
        }
        else {
            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
            }

            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(refCount.get() > 0);
            }

            if (doretain && traceLog != null) {
                traceLog.add(tracefrom + ".doretain_ifnotreleased.retain");
            }
            return false;
        }
    }

    /**
     * Makes only debug-build assertions, including that it runs off the main thread, and returns
     * this for chaining.
     */
    public RefCountedBitmap checkAlive(String tracefrom) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() > 0);
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertNotMainThread();
        }

        return this;
    }

    /**
     * Increments without a zero check, so it is meant for wrappers the caller knows are alive;
     * retainIfNotReleased is the guarded form.
     */
    public RefCountedBitmap retain(String tracefrom) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() >= 0);
        }

        refCount.incrementAndGet();
        if (traceLog != null) {
            traceLog.add(tracefrom + ".retain");
        }

        return this;
    }

    public void release(String tracefrom) {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(bitmap != null && !bitmap.isRecycled());
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() > 0);
        }

        if (traceLog != null) {
            traceLog.add(tracefrom + ".release");
        }

        // The final release only clears the field; the Bitmap itself is left to whoever else
        // refers to it.
        if (refCount.decrementAndGet() <= 0) {
            if (bitmap != null) {
                bitmap = null;
            }

            releaseCount++;
            if (AppEnvironment.isDebugMode()) {
                Systemx.out.println("YkBitmap xxx -- allocCounter" + allocCount + "/releaseCounter" + releaseCount);
            }
        }
    }

    /**
     * Registers the bitmap with ObjectMonitor on every call, and in debug builds asserts that it
     * runs off the main thread.
     */
    public Bitmap getBitmap() {
        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(this.bitmap != null && !bitmap.isRecycled());
        }

        if (AppEnvironment.isDebugMode()) {
            Assert.assertTrue(refCount.get() > 0);
        }

        if(AppEnvironment.isDebugMode()) {
            Assert.assertNotMainThread();
        }

        ObjectMonitor.trackBitmap(this.bitmap);

        return this.bitmap;
    }

    /**
     * Returns null once the wrapper is released or the bitmap is recycled, and asserts false in
     * debug builds; tracefrom is not used.
     */
    private Bitmap requireBitmap(String tracefrom) {
        Bitmap b = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(refCount.get() > 0);
            }
            b = bitmap;
        }
        else {
            if (AppEnvironment.isDebugMode()) {
                Assert.assertTrue(false);
            }
            b = null;
        }
        return b;
    }

    /**
     * 0 when the bitmap is gone; getHeight follows the same rule.
     */
    public int getWidth() {
        Bitmap b = requireBitmap("getWidth");
        return b==null?0:b.getWidth();
    }

    public int getHeight() {
        Bitmap b = requireBitmap("getHeight");
        return b==null?0:b.getHeight();
    }

    public void draw(Canvas origcanvas, Rect origsrc, Rect origdst, Paint paint) {
        Bitmap b = requireBitmap("drawBitmap");
        origcanvas.drawBitmap(b, origsrc, origdst, paint);
    }

    /**
     * Same result as retainIfNotReleased: true means released. With doretain true, a false result
     * means the caller now holds a reference that it must release.
     */
    public boolean isReleased(boolean doretain, String tracefrom) {
        return retainIfNotReleased(doretain, tracefrom);
    }
}
