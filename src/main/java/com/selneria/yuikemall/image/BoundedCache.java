/*
 * Abstract base for a keyed cache that stores a name, capacity, persistence flag and maximum age
 * exactly as given, for subclasses to read. The public methods are thin wrappers over abstract
 * hooks. load and save call loadValue and storeValue, print any IOException, and turn a failed
 * load into null. flush, flushNow and setPaused forward to clearAll, trim and setEnabled.
 * Subclasses own all storage and eviction, and isFull is declared but never called here.
 */
package com.selneria.yuikemall.image;

import java.io.IOException;

public abstract class BoundedCache<K, V> {
    protected String name;
    protected int capacity;
    protected boolean persistent;
    protected int maxAge;

    /**
     * Keeps all four settings unchanged, with no range checks, so a zero or negative capacity or
     * maxAge is stored as it is.
     */
    public BoundedCache(String name, int capacity, boolean persistent,
            int maxAge) {
        super();
        this.name = name;
        this.capacity = capacity;
        this.persistent = persistent;
        this.maxAge = maxAge;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getMaxAge() {
        return maxAge;
    }

    protected abstract V loadValue(K key) throws IOException;

    protected abstract void clearAll();

    protected abstract void storeValue(K key, V value) throws IOException;

    protected abstract void setEnabled(boolean enabled);

    protected abstract void trim();

    protected abstract boolean isFull();

    /**
     * Reads through loadValue; an IOException there counts as a miss (null).
     */
    public V load(K key) {
        try {
            return loadValue(key);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes through storeValue; an IOException there is only logged.
     */
    public void save(K key, V value) {
        try {
            storeValue(key, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the cache.
     */
    public void flush() {
        clearAll();
    }

    /**
     * Reports the cache's file count (see trim).
     */
    public void flushNow() {
        // Does nothing but run the subclass trim hook.
        trim();
    }

    /**
     * Prunes the cache to its capacity; true also deletes unexpired files (see setEnabled).
     */
    public void setPaused(boolean paused) {
        // Passes the flag straight through, so setPaused(true) calls setEnabled(true).
        setEnabled(paused);
    }
}
