/*
 * Names a group of download tasks and carries its priority Level. Fixed types are predefined as
 * constants, while per-screen types take their name from an Activity or Fragment instance and
 * their level from a parent type. Equality and hashing use only the name, so types that differ
 * only in level count as equal.
 */
package com.selneria.yuikemall.download;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.selneria.yuikemall.download.AbstractRunnable.Level;

import java.io.Serializable;

public class YkTaskType implements Serializable {

	private static final long serialVersionUID = -7846610968400029230L;

	/**
	 * AddTaskRunnable，Level2级别
	 */
	public static final YkTaskType AddTaskRunnable_WaterfallLevel = new YkTaskType("AddTaskRunnable", Level.Level2);
	
	/**
	 * AddTaskRunnable，Level1级别
	 */
	public static final YkTaskType AddTaskRunnable_WaterfallLevelSmaller = new YkTaskType("AddTaskRunnable", Level.Level1);
	
	/**
	 * AddTaskRunnable，Level3级别
	 */
	public static final YkTaskType AddTaskRunnable_WaterfallLevelBigger = new YkTaskType("AddTaskRunnable", Level.Level3);
	
	/**
	 * Waterfall，Level2级别
	 */
	public static final YkTaskType Waterfall = new YkTaskType("Waterfall", Level.Level2);
	
	/**
	 * Config，Level3级别
	 */
	public static final YkTaskType Config = new YkTaskType("Config", Level.Level3);
	
	/**
	 * Report，Level1级别
	 */
	public static final YkTaskType Report = new YkTaskType("Report", Level.Level1);
	
	/**
	 * Businiss，Level2级别
	 */
	public static final YkTaskType Businiss = new YkTaskType("Businiss", Level.Level2);
	
	/**
	 * Detail，Level3级别
	 */
	public static final YkTaskType Detail = new YkTaskType("Detail", Level.Level3);
	
	/**
	 * Gallery，Level3级别
	 */
	public static final YkTaskType Gallery = new YkTaskType("Gallery", Level.Level3);
	
	/**
	 * Share，Level3级别
	 */
	public static final YkTaskType Share = new YkTaskType("Share", Level.Level3);
	
	/**
	 * TaobaoCPS，Level4级别
	 */
	public static final YkTaskType TaobaoCPS = new YkTaskType("TaobaoCPS", Level.Level4);

	public final String name;

	public final Level level;
	
	public YkTaskType(Activity activity, YkTaskType levelparent) {
		// The name is the class name, "#" and the instance hash in hex, e.g.
		// "SomeActivity#1a2b3c", so separate instances get separate names unless their hash codes
		// collide.
		name = activity.getClass().getName() + "#" + Integer.toHexString(activity.hashCode());
		// Only the parent's level is taken; its name is not used.
		this.level = levelparent.level;
	}
	public YkTaskType(Fragment fragment, YkTaskType levelparent) {
		name = fragment.getClass().getName() + "#" + Integer.toHexString(fragment.hashCode());
		this.level = levelparent.level;
	}
	
	private YkTaskType(String name, Level level) {
		this.name = name;
		this.level = level;
	}
	
	@Override
	public String toString() {
		return name;
	}
	
	@Override
	public boolean equals(Object o) {
		// Parsed as (null or not a YkTaskType) ? false : compare, and the comparison is of name
		// hash codes, so AddTaskRunnable_WaterfallLevel equals
		// AddTaskRunnable_WaterfallLevelBigger.
		return o == null || 
			(!(o instanceof YkTaskType)) ? 
				false : (hashCode() == o.hashCode());
	}
	
	@Override
	public int hashCode() {
		return name.hashCode();
	}
	
	/**
	 * 返回同名、级别降低一级的新任务类型
	 */
	public YkTaskType lower() {
		// The result equals this type because the name is kept; the step comes from Level.lower().
		return new YkTaskType(name, level.lower());
	}
	
	/**
	 * 返回同名、级别提高一级的新任务类型
	 */
	public YkTaskType upper() {
		return new YkTaskType(name, level.upper());
	}
}
