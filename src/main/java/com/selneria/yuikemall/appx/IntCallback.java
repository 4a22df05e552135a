/*
 * Receives a single int value through apply.
 */
package com.selneria.yuikemall.appx;

public interface IntCallback {
    public void apply(int value);
}
