/*
 * Static forwarders to SelneriaReport that hold no state of their own. Request and image timings
 * both reach doReportPerformance with the same four arguments, attributed events reach onEvent
 * under the EventType's id, and main tab taps reach onEventMainTabxxApply.
 */
package com.selneria.yuikemall;

import android.content.Context;

/**
 * The statistics the engine, the image loader and the tabs send, through SelneriaReport.
 */
public class Analytics {

	/**
	 * Time of one api request (millis), sampled like every performance report.
	 */
	public static void recordRequest(long start, long end, String url, boolean okhttp) {
		SelneriaReport.doReportPerformance(start, end, url, okhttp);
	}

	/**
	 * Time of one image download (millis).
	 */
	public static void logImageDownload(long start, long end, String url, boolean okhttp) {
		SelneriaReport.doReportPerformance(start, end, url, okhttp);
	}

	/**
	 * An event with attributes given as key, value pairs.
	 */
	public static void report(Context context, EventType type, String... keyvalues) {
		// report and logEvent are identical. keyvalues is passed on unchanged, so pairing its
		// entries into keys and values is left to onEvent.
		SelneriaReport.onEvent(context, type.id, keyvalues);
	}

	public static void logEvent(Context context, EventType type, String... keyvalues) {
		SelneriaReport.onEvent(context, type.id, keyvalues);
	}

	/**
	 * A tap on a main tab.
	 */
	public static void trackEvent(Context context, String tab) {
		SelneriaReport.onEventMainTabxxApply(context, tab);
	}
}
