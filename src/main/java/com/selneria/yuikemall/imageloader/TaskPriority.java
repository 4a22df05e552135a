/*
 * Maps each plain-task priority to a LoadLevel, and PhotoExecutor files the task under a PageType
 * at that level.
 */
package com.selneria.yuikemall.imageloader;

/**
 * The level a plain background task runs at on the photo pools (a higher level runs first).
 */
public enum TaskPriority {
	WaterfallLevel(LoadLevel.Level2),
	WaterfallLevelSmaller(LoadLevel.Level1),
	WaterfallLevelBigger(LoadLevel.Level3);

	public final LoadLevel level;

	private TaskPriority(LoadLevel level) {
		this.level = level;
	}
}
