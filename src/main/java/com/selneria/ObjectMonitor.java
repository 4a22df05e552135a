/*
 * In debug mode, counts live instances per class name using phantom references, and runs the GC
 * timer that reaps them. Each tracking call stamps lastActivityTime and starts the timer on first
 * use. GcTimerTask reads that time, the queue and the map, decrements counts through updateCount,
 * and adds busy spans through saveUsageTime to a total persisted under "usetime".
 */
package com.selneria;

import android.graphics.Bitmap;

import com.selneria.yuikemall.util.DateUtil;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectMonitor {
    static final ReferenceQueue<Object> collectedQueue = new ReferenceQueue<Object>();
    /**
     * Maps each phantom reference to its object's simple class name; an entry lives until the
     * timer polls that reference off collectedQueue.
     */
    static final Map<PhantomReference<Object>, String> trackedObjects = new HashMap<PhantomReference<Object>, String>();
    
	private static final HashMap<String,Integer> objectCounts = new HashMap<String,Integer>();
    private static Timer gcTimer = null;
    
    private static synchronized void ensureGcTimer(){
        // This is stamped on every call, in debug mode or not, so GcTimerTask treats the app as
        // busy for 1500 ms after any tracking call.
        ObjectMonitor.lastActivityTime = System.currentTimeMillis();
        if (gcTimer == null) {
            gcTimer = new Timer("Object Gc Monitor");
            gcTimer.schedule(new GcTimerTask(), 100, 1000);
        }
    }
    
    public static void trackObject(Object obj){
    	ensureGcTimer();
		if (AppEnvironment.isDebugMode() && obj!=null) {
			final String keystr = obj.getClass().getSimpleName().toString();
			PhantomReference<Object> ref = new PhantomReference<Object>(obj,
					ObjectMonitor.collectedQueue);
			ObjectMonitor.trackedObjects.put(ref, keystr);
			ObjectMonitor.updateCount("Object Created: " + keystr,
					keystr, true);
		}
    }
    
    /**
     * Returns the same bitmap, null included; trackObject skips null, so a failed decode is never
     * counted.
     */
    public static Bitmap trackBitmap(Bitmap bitmap){
    	ensureGcTimer();
    	if(AppEnvironment.isDebugMode()){
    		trackObject(bitmap);
    	}
    	return bitmap;
    }
    
    /**
     * 最近一次被跟踪对象创建的时间
     */
    static long lastActivityTime = 0;
    /**
     * 每次空闲时递增，延时任务据此判断是否过期
     */
    static AtomicInteger gcGeneration = new AtomicInteger(0); 
    
	static synchronized void updateCount(final String key, String clskey, boolean add) {
		// A class seen for the first time starts at 0 before the increment or decrement is
		// applied.
		if (!ObjectMonitor.objectCounts.containsKey(clskey)) {
			ObjectMonitor.objectCounts.put(clskey, 0);
		}
		if (add) {
			ObjectMonitor.objectCounts.put(clskey, ObjectMonitor.objectCounts
					.get(clskey).intValue() + 1);
		} else {
			ObjectMonitor.objectCounts.put(clskey, ObjectMonitor.objectCounts
					.get(clskey).intValue() - 1);
		}
		if(AppEnvironment.isDebugMode()){
			Systemx.out.println("ObjectMonitor " + key + "\t\t\t"
					+ ObjectMonitor.objectCounts.get(clskey));
		}
	}
	
	static long gcStartTime = 0;
	static final void saveUsageTime(long timeSpan){
		// Example: a stored total of 5000 ms plus a 2000 ms span saves 7000. The cached copy is
		// updated as well, so getUsageTime does not reload it.
		final long usage = getUsageTime() + timeSpan;
		usageTimeLoaded = true;
		usageTime = usage;
		AppEnvironment.putLong2("usetime", usage);
		if(AppEnvironment.isDebugMode()){
			Systemx.out.println("usertime -- "+usage+" --> "+DateUtil.formatDuration(usage));
		}
	}
	private static boolean usageTimeLoaded = false;
	private static long usageTime = 0L;
	/**
	 * Reads the stored total once, defaulting to 0, and after that serves the cached value.
	 */
	public final static long getUsageTime(){
		if(usageTimeLoaded){
			return usageTime;
		}else{
			usageTime = AppEnvironment.getLong("usetime", 0L);
			usageTimeLoaded = true;
			return usageTime;
		}
	}
}
