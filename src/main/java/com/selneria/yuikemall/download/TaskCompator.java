/*
 * Orders queued Runnables by delegating to AbstractRunnable.compareTo; any other Runnable type
 * causes a ClassCastException.
 */
package com.selneria.yuikemall.download;

import java.util.Comparator;

class TaskCompator implements Comparator<Runnable> {
    public int compare(Runnable lhs, Runnable rhs) {
        AbstractRunnable a1 = (AbstractRunnable) lhs;
        AbstractRunnable a2 = (AbstractRunnable) rhs;
        return a1.compareTo(a2);
    }
}
