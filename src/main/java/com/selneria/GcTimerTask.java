/*
 * Periodic task, scheduled by ObjectMonitor once a second, that forces garbage collection while
 * tracked objects are still being created and, once creation stops, adds the length of that busy
 * stretch to the stored usage time. Each run ends by draining the phantom-reference queue,
 * subtracting every collected object from its per-class count.
 */
package com.selneria;

import java.lang.ref.Reference;
import java.util.TimerTask;

class GcTimerTask extends TimerTask {
    private boolean gcTriggered = false;

    @Override
    public void run() {
        // Busy means a tracked object was created within the last 1500 ms; with activity at t=0,
        // the run at t=1000 counts as busy and the run at t=2000 as idle.
        if (ObjectMonitor.lastActivityTime > System.currentTimeMillis() - 1500) {
            /* GC 有负载 */
            System.gc();
            gcTriggered = true;
            if(ObjectMonitor.gcStartTime == 0L) ObjectMonitor.gcStartTime =  System.currentTimeMillis();
        } else {
            if (gcTriggered) {
                gcTriggered = false;
                if(ObjectMonitor.gcStartTime != 0L){
                    ObjectMonitor.saveUsageTime(System.currentTimeMillis() - ObjectMonitor.gcStartTime);
                    ObjectMonitor.gcStartTime = 0L;
                }
                
                // The 60 s callback calls onGcIdle only if no later busy-to-idle change has bumped
                // the generation in the meantime.
                final int generation = ObjectMonitor.gcGeneration.incrementAndGet();
                ThreadManager.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if(generation == ObjectMonitor.gcGeneration.get()){
                            AppEnvironment.application.onGcIdle();
                        }
                    }
                }, 60000);
            }
        }
        
        Reference<?> ref = null;
        while ((ref = ObjectMonitor.collectedQueue.poll()) != null) {
            ObjectMonitor.updateCount("GC Cllected: " + ObjectMonitor.trackedObjects.get(ref),
                    ObjectMonitor.trackedObjects.get(ref), false);
            ObjectMonitor.trackedObjects.remove(ref);
        }
    }
}
