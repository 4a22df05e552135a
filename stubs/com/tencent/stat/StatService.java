// Stand-in for Tencent's MTA statistics SDK com.tencent.stat.StatService (not served by Maven
// Central). There is no MTA server here: custom events are kept in process (getEvents).
package com.tencent.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatService {
	private static final List<String[]> events = new ArrayList<String[]>();

	public static synchronized void trackCustomEvent(Context context, String eventId, String... args) {
		String[] event = new String[args.length + 1];
		event[0] = eventId;
		System.arraycopy(args, 0, event, 1, args.length);
		events.add(event);
	}

	/** Each recorded event: its id followed by its arguments. */
	public static synchronized List<String[]> getEvents() {
		List<String[]> copy = new ArrayList<String[]>();
		for (String[] event : events) copy.add(Arrays.copyOf(event, event.length));
		return copy;
	}
}
