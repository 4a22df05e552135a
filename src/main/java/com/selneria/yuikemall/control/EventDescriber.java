/*
 * Static helpers. One turns a string into an int through ViewLayoutHelper.parseDimension. The
 * other formats a MotionEvent's times, ViewLayoutHelper's description of it and its meta state
 * into one line.
 */
package com.selneria.yuikemall.control;

import android.view.MotionEvent;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.DebugSettings;

public class EventDescriber
{
	protected final static boolean debugEnabled;
	protected final static boolean flagEnabled;
	
	/**
	 * Both flags are read once when the class loads, so later changes to either setting are not
	 * seen here.
	 */
	static
	{
		debugEnabled = AppEnvironment.isDebugMode();
		flagEnabled = DebugSettings.isBitmapDrawBorder();
	}
	

	public static int encodeString(String data)
	{
		return ViewLayoutHelper.parseDimension(data);
	}
	
	
	public static String describe(MotionEvent ev)
	{
		StringBuilder sb = new StringBuilder();
		// Labels and values are joined with no separator, e.g. "DownTime1200, EventTime1250, ...".
		sb.append("DownTime").append(ev.getDownTime());
		sb.append(", EventTime").append(ev.getEventTime());
		sb.append(", ").append(ViewLayoutHelper.describeMotionEvent(ev));
		sb.append(", MetaState").append(ev.getMetaState());
		return sb.toString();
	}
	
	
}
