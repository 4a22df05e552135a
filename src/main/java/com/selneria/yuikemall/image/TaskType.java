/*
 * Names a group of tasks and gives it a TaskLevel, with shared presets for the app's task kinds.
 * Equality and hashCode use only the name, so types that differ only in level are equal, such as
 * the three AddTaskRunnable presets. The Activity and Fragment constructors build a name per
 * instance from the simple class name and its hashCode in hex, keeping the given type's level.
 * That lets tasks of one screen instance share a type.
 */
package com.selneria.yuikemall.image;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

import java.io.Serializable;

public class TaskType implements Serializable {

	private static final long serialVersionUID = -7846610968400029230L;

	public static final TaskType addTaskLevel2 	= new TaskType("AddTaskRunnable", 	TaskLevel.Level2);
	public static final TaskType addTaskLevel1 	= new TaskType("AddTaskRunnable", 	TaskLevel.Level1);
	public static final TaskType addTaskLevel3 	= new TaskType("AddTaskRunnable", 	TaskLevel.Level3);

	public static final TaskType waterfall 		= new TaskType("Waterfall",			TaskLevel.Level2);
	public static final TaskType config 		= new TaskType("Config",			TaskLevel.Level3);
	public static final TaskType report 		= new TaskType("Report",			TaskLevel.Level1);

	public static final TaskType business 		= new TaskType("Businiss", 			TaskLevel.Level2);
	public static final TaskType detail 		= new TaskType("Detail", 			TaskLevel.Level3);

	public static final TaskType gallery		= new TaskType("Gallery", 			TaskLevel.Level3);
	public static final TaskType share 			= new TaskType("Share",				TaskLevel.Level3);

	public static final TaskType taobaoCps		= new TaskType("TaobaoCPS",			TaskLevel.Level4);


	public final String name;
	public final TaskLevel level;

	/**
	 * Keeps the name, so the result still equals this type; a Level1 type stays at Level1.
	 */
	public TaskType withLowerLevel() {
		return new TaskType(this.name, this.level.lower());
	}
	public TaskType withHigherLevel() {
		return new TaskType(this.name, this.level.higher());
	}

	public TaskType(Activity instance, TaskType type) {
		// For example, a MainActivity instance whose hashCode is 255 yields the name
		// MainActivity#ff.
		name = instance.getClass().getSimpleName() + "#" + Integer.toHexString(instance.hashCode());
		level = type.level;
	}
	public TaskType(Fragment instance, TaskType type) {
		name = instance.getClass().getSimpleName() + "#" + Integer.toHexString(instance.hashCode());
		level = type.level;
	}

	private TaskType(String name, TaskLevel level) {
		this.name = name;
		this.level = level;

		// Debug builds assert a non-empty name and a non-null level; other builds accept either.
		if (AppEnvironment.isDebugMode())Assert.assertTrue( ! TextUtils.isEmpty(name));
		if (AppEnvironment.isDebugMode())Assert.assertTrue( level != null );
	}
	@Override
	public String toString() {
		return name;
	}
	@Override
	public boolean equals(Object o) {
		return
				o != null && (o instanceof TaskType)
				&& this.hashCode() == o.hashCode();
	}
	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
