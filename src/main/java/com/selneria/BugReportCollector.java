/*
 * Formats each report as "tag: text", using the full stack trace for a Throwable, and funnels it
 * through send, which logs it and starts the report service with the text as its "info" extra.
 */
package com.selneria;

import android.content.Intent;
import android.util.Log;

/**
 * Hands caught errors and error messages to the app's bug report service
 * (package + ".BugReportService", see Yuikelib.getBugReportAction), which sends each "info" text
 * on to the crash statistics. Nothing is sent before Yuikelib.init has set the application.
 */
public final class BugReportCollector {
	private static final String TAG = "BugReportCollector";

	public static void report(String tag, Throwable error) {
		send(tag + ": " + Log.getStackTraceString(error));
	}

	public static void recordException(String tag, Throwable error) {
		report(tag, error);
	}

	public static void recordMessage(String tag, String message) {
		send(tag + ": " + message);
	}

	private static void send(String info) {
		Log.w(TAG, info);
		// The warning is logged first, so messages sent before init still reach the log even
		// though no service can be started.
		if (Yuikelib.appContext == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClassName(Yuikelib.appContext, Yuikelib.getBugReportAction());
		intent.putExtra("info", info);
		Yuikelib.appContext.startService(intent);
	}
}
