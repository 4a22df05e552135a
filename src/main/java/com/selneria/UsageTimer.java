package com.selneria;

/**
 * How long the app has been in use in total, in milliseconds, as ObjectGcMonitor adds it up and
 * keeps it under "usetime".
 */
public final class UsageTimer {
	public static long getUsedMillis() {
		return ObjectGcMonitor.usetime_value();
	}
}
