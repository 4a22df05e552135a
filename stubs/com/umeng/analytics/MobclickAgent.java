// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (served by Maven Central as
// com.umeng.umsdk:common/analytics, not used: it sends what it records to Umeng's servers, which
// this build must not reach). Events, timed events, error reports and the screens the app reports
// are kept in process (getEvents, getErrors, getResumedCount) until flush or onKillProcess.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

	/** One recorded event: id, attributes, label (or episode of a timed event) and times. */
	public static final class Event {
		public final String id;
		public final Map<String, String> attributes;
		public final String label;
		public final long startedAt;
		public long endedAt;

		Event(String id, Map<String, String> attributes, String label) {
			this.id = id;
			this.attributes = attributes == null ? Collections.<String, String>emptyMap() : new HashMap<String, String>(attributes);
			this.label = label;
			this.startedAt = System.currentTimeMillis();
			this.endedAt = startedAt;
		}
	}

	private static boolean debugMode;
	private static int resumedCount;
	private static int onlineConfigRequests;
	private static final List<Event> events = new ArrayList<Event>();
	private static final Map<String, Event> openKVEvents = new HashMap<String, Event>();
	private static final List<String> errors = new ArrayList<String>();
	private static final List<Event> sent = new ArrayList<Event>();

	public static void setDebugMode(boolean debug) {
		// Only stored here for isDebugMode, unlike Umeng's agent, which also writes its debug log
		// to logcat when this is set.
		debugMode = debug;
	}

	/** Umeng would fetch the app's online parameters now; there are none here, the request is counted. */
	public static synchronized void updateOnlineConfig(Context context) {
		onlineConfigRequests++;
	}

	public static synchronized void onResume(Context context) {
		resumedCount++;
	}

	public static synchronized void onPause(Context context) {
		resumedCount--;
	}

	public static synchronized void onEvent(Context context, String eventId, String label) {
		events.add(new Event(eventId, null, label));
	}

	public static synchronized void onEvent(Context context, String eventId, Map<String, String> attributes) {
		events.add(new Event(eventId, attributes, null));
	}

	public static synchronized void onKVEventBegin(Context context, String eventId, Map<String, String> attributes, String flag) {
		openKVEvents.put(eventId + "\n" + flag, new Event(eventId, attributes, flag));
	}

	public static synchronized void onKVEventEnd(Context context, String eventId, String flag) {
		Event event = openKVEvents.remove(eventId + "\n" + flag);
		if (event != null) {
			event.endedAt = System.currentTimeMillis();
			events.add(event);
		}
	}

	public static synchronized void reportError(Context context, String error) {
		errors.add(error);
	}

	/** Marks everything recorded so far as handed over (Umeng would upload it now). */
	public static synchronized void flush(Context context) {
		sent.addAll(events);
		events.clear();
	}

	public static synchronized void onKillProcess(Context context) {
		flush(context);
		openKVEvents.clear();
	}

	/** Events recorded and not yet flushed. */
	public static synchronized List<Event> getEvents() {
		return new ArrayList<Event>(events);
	}

	/** Events handed over by flush. */
	public static synchronized List<Event> getSentEvents() {
		return new ArrayList<Event>(sent);
	}

	public static synchronized List<String> getErrors() {
		return new ArrayList<String>(errors);
	}

	/** Screens resumed and not yet paused. */
	public static synchronized int getResumedCount() {
		return resumedCount;
	}

	public static synchronized int getOnlineConfigRequests() {
		return onlineConfigRequests;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}
}
