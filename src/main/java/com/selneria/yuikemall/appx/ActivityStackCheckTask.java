package com.selneria.yuikemall.appx;

/**
 * Wraps refreshStack so it can be posted as a Runnable.
 */
final class ActivityStackCheckTask implements Runnable {
    @Override
    public void run() {
        ActivityStack.refreshStack();
    }
}
