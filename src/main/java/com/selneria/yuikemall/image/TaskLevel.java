/*
 * Four task levels numbered 1 to 4, where lower and higher step one level and clamp at the ends.
 * Stepping past Level1 or Level4 returns that same end level and, in debug mode, fails an
 * assertion. For example, Level3.lower() gives Level2, and Level1.lower() gives Level1.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

public enum TaskLevel {
	Level1(1),
	Level2(2),
	Level4(4),
	Level3(3);



	public final int value;

	public TaskLevel lower() {
		if (this == Level1) {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			return Level1;
		} else if (this == Level2) {
			return Level1;
		} else if (this == Level3) {
			return Level2;
		} else if (this == Level4) {
			return Level3;
		} else {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			return Level1;
		}
	}
	public TaskLevel higher() {
		if (this == Level1) {
			return Level2;
		} else if (this == Level2) {
			return Level3;
		} else if (this == Level3) {
			return Level4;
		} else if (this == Level4) {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			return Level4;
		} else {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			return Level4;
		}
	}


	TaskLevel(int value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "level" + value;
	}
}
