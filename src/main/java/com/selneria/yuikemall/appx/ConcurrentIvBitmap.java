/*
 * Maps image views to the bitmaps shown in them, holding both weakly, with every public method
 * synchronized on one private lock. Entries are keyed by the view's toString(), and three
 * collections are kept in step: keys lists the keys, loadBitmapCachez holds the view and
 * loadBitmapCache holds the bitmap. Reading the contents through entrySet or keySet also sweeps
 * out entries whose view has been garbage-collected and recycles their bitmaps, so callers see
 * only live views.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConcurrentIvBitmap {
    private final HashMap<String, WeakReference<Bitmap>> loadBitmapCache = new HashMap<String, WeakReference<Bitmap>>();
    private final HashMap<String, WeakReference<ImageView>> loadBitmapCachez = new HashMap<String, WeakReference<ImageView>>();
    /**
     * Each key here has an entry in both maps; the sweeps rely on this when they call get() on the
     * map values without a null check.
     */
    private final HashSet<String> keys = new HashSet<String>();
    private final Object synchronizedobj = new Object();
    
    private void private_clear() {
        loadBitmapCache.clear();
        loadBitmapCachez.clear();
        keys.clear();
    }
    
    private Set<Map.Entry<ImageView, WeakReference<Bitmap>>> private_entryset() {
        Set<Map.Entry<ImageView, WeakReference<Bitmap>>> entryset = new HashSet<Map.Entry<ImageView, WeakReference<Bitmap>>>();
        WeakReference<ImageView> imageviewref;
        WeakReference<Bitmap> bitmapref;
        Map.Entry<ImageView, WeakReference<Bitmap>> entry;
        Bitmap bitmap;
        // Stale keys are removed after the loop, because removing from keys while iterating over
        // it would throw ConcurrentModificationException.
        ArrayList<String> xkeylist = new ArrayList<String>();
        for (String key: keys) {
            imageviewref = loadBitmapCachez.get(key);
            bitmapref = loadBitmapCache.get(key);
            if (imageviewref.get() != null) {
                // The bitmap reference may already be cleared, so callers must check get() for
                // null.
                entry = new SimpleImmutableEntry<ImageView, WeakReference<Bitmap>>(imageviewref.get(), bitmapref);
                entryset.add(entry);
            } else {
                // the image view is gone: recycle its bitmap and drop the entry
                xkeylist.add(key);
                bitmap = bitmapref.get();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        for (String key: xkeylist) {
            loadBitmapCachez.remove(key);
            keys.remove(key);
            loadBitmapCache.remove(key);
        }
        return entryset;
    }
    
    private WeakReference<Bitmap> private_remove(ImageView imageview) {
        if (imageview == null) return null;
        // Uses the same key that private_put builds, so the entry is found only while the view's
        // toString() gives the same text.
        String key = imageview.toString();
        loadBitmapCachez.remove(key);
        keys.remove(key);
        return loadBitmapCache.remove(key);
    }
    
    /**
     * Putting the same view again replaces its bitmap reference; a null view is ignored.
     */
    private void private_put(ImageView imageview, WeakReference<Bitmap> value) {
        if (imageview == null) return;
        String key = imageview.toString();
        loadBitmapCachez.put(key, new WeakReference<ImageView>(imageview));
        loadBitmapCache.put(key, value);
        keys.add(key);
    }
    
    /**
     * Performs the same sweep as private_entryset but returns only the live views.
     */
    private Set<ImageView> private_keyset() {
        Set<ImageView> keyset = new HashSet<ImageView>();
        WeakReference<ImageView> imageviewref;
        WeakReference<Bitmap> bitmapref;
        Bitmap bitmap;
        ArrayList<String> xkeylist = new ArrayList<String>();
        for (String key: keys) {
            imageviewref = loadBitmapCachez.get(key);
            bitmapref = loadBitmapCache.get(key);
            if (imageviewref.get() != null) {
                keyset.add(imageviewref.get());
            } else {
                xkeylist.add(key);
                bitmap = bitmapref.get();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        for (String key: xkeylist) {
            loadBitmapCachez.remove(key);
            keys.remove(key);
            loadBitmapCache.remove(key);
        }
        return keyset;
    }
    
    /**
     * Drops all entries without recycling any bitmap.
     */
    public void clear() {
        synchronized (synchronizedobj) {
            private_clear();
        }
    }
    
    public Set<Map.Entry<ImageView, WeakReference<Bitmap>>> entrySet() {
        synchronized (synchronizedobj) {
            return private_entryset();
        }
    }
    
    public WeakReference<Bitmap> remove(ImageView imageview) {
        synchronized (synchronizedobj) {
            return private_remove(imageview);
        }
    }
    
    public void put(ImageView imageview, WeakReference<Bitmap> value) {
        synchronized (synchronizedobj) {
            private_put(imageview, value);
        }
    }
    
    public Set<ImageView> keySet() {
        synchronized (synchronizedobj) {
            return private_keyset();
        }
    }
}
