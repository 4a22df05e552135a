package com.selneria.yuikemall.appx;

/**
 * Wraps checkStack so it can be posted as a Runnable.
 */
final class ActivityStackCheckTask implements Runnable {
    @Override
    public void run() {
        ActivityStack.checkStack();
    }
}
