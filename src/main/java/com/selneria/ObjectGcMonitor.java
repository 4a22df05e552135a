/*
 * Tracks app activity by timestamp. Each call to a set...MonitoringQueue method refreshes a stamp
 * and, on first use, starts a timer whose task first runs after 100 ms and then every second.
 * While the stamp is recent, the task requests garbage collection and times the active period.
 * When the stamp goes stale, it adds that period to a persisted usage total and schedules an
 * app-pause callback a minute later.
 */
package com.selneria;

import android.graphics.Bitmap;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectGcMonitor {

	private static final long TimerTask_DELAY = 100;
	private static final long TimerTask_PERIOD = 1000;
	
    private final static ReferenceQueue<Object> referenceQueue = new ReferenceQueue<Object>();
    private final static Map<PhantomReference<Object>, String> phantomReferenceMap = new HashMap<PhantomReference<Object>, String>();
    private final static HashMap<String, Integer> numCount = new HashMap<String, Integer>();
    
    private static Timer mMemoryMonitorTimer = null;
    private static long mMemoryMonitorTimer_number = 0;
    

	private static class MemoryMonitorTask extends TimerTask {
		private boolean reportActiveTag = false;
		
		public void run() {
			// Active means a stamp within the last 1500 ms: a stamp at 10000 and a tick at 11400
			// count as active, while a tick at 12400 does not.
			if (mMemoryMonitorTimer_number > System.currentTimeMillis() - 1500) {
				System.gc();
				if(reportActiveTag == false) {
					reportActiveTag = true;
				}

				// Opens the active period only once; 0 means no period is open.
				if(usetime_timeadder_last == 0) {
					usetime_timeadder_last = System.currentTimeMillis();
				}
			} else if(reportActiveTag == true) {
				reportActiveTag = false;
				if(usetime_timeadder_last != 0) {
					// Adds the finished period's length to the persisted total and closes the
					// period.
					usetime_adder(System.currentTimeMillis() - usetime_timeadder_last);
					usetime_timeadder_last = 0;
				}
					// report pause only if no newer activity happened within the delay
					final int magictemp = xxmagic.incrementAndGet();
					// Runs on YkThread's background handler after 60 s. A later stale transition
					// bumps xxmagic, which makes this callback skip the pause call.
					YkThread.postDelayedThread(new Runnable() {
						@Override
						public void run() {
							if(magictemp == xxmagic.get()) {
								Yuikelib.appContext.yuikelib_AppOnPauseCallback();
							}
						}
					}, 60 * 1000);
			}
			
			PhantomReference<Object> r;
			// Drains every reference the collector has enqueued, lowering the count for its
			// recorded name and dropping it from the map.
			while ((r = (PhantomReference<Object>) referenceQueue.poll()) != null) {
				writeLogToFile("Object Destroy##: " + phantomReferenceMap.get(r), phantomReferenceMap.get(r), false);
				phantomReferenceMap.remove(r);
			}
		}
	};
	/**
	 * Generation counter shared with the delayed pause callbacks.
	 */
	private static AtomicInteger xxmagic = new AtomicInteger(0);
	private static long usetime_timeadder_last = 0;

	/**
	 * The argument is not kept; the call only refreshes the activity stamp and starts the timer if
	 * needed.
	 */
	public static void setObjectToMonitoringQueue(Object object) {
		startMonitoringIfNeeded();
	}

	public static Bitmap setBitmapToMonitoringQueue(Bitmap bitmap) {
		startMonitoringIfNeeded();
		return bitmap;
	}

	/**
	 * Synchronized so that concurrent first calls create a single Timer.
	 */
	private static synchronized void startMonitoringIfNeeded() {
		mMemoryMonitorTimer_number = System.currentTimeMillis();
		if (mMemoryMonitorTimer == null) {
			mMemoryMonitorTimer = new Timer(ObjectGcMonitor.class.getName());
			mMemoryMonitorTimer.schedule(new MemoryMonitorTask(), TimerTask_DELAY, TimerTask_PERIOD);
		}
	}
	
	/**
	 * Keeps an in-memory count per name, starting at 0, adding one when isAdd is true and
	 * subtracting one otherwise.
	 */
	private static synchronized void writeLogToFile(String logMessageHeader, String objectName, boolean isAdd) {
		
		if (!numCount.containsKey(objectName)) {
			numCount.put(objectName, 0);
		}
		
		if (isAdd) {
            numCount.put(objectName, numCount.get(objectName) + 1);
		} else {
            numCount.put(objectName, numCount.get(objectName) - 1);
		}
	}

	private static final String usetime_key = "usetime";
	private static boolean _usetime_synced = false;
	private static long _usetime_value = 0;
	/**
	 * A stored 5000 ms plus add 2000 ms caches and persists 7000 ms.
	 */
	private static final void usetime_adder(final long add) {
		final long temp = add + usetime_value();
		_usetime_synced = true;
		_usetime_value = temp;
		Yuikelib.putLong(usetime_key, temp);
	}
	/**
	 * Reads the stored total once, then serves the cached value.
	 */
	public static final long usetime_value() {
		if(_usetime_synced == false) {
			_usetime_value = Yuikelib.getLong(usetime_key, 0);
			_usetime_synced = true;
		}
		return _usetime_value;
	}
}
