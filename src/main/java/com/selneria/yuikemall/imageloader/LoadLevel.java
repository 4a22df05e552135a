/*
 * Four load levels stepped by their numeric value. Level4 is declared before Level3, so ordinal()
 * and values() order differ from the value order.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.Assert;

public enum LoadLevel {
	
	Level1(1),
	Level2(2),
	Level4(4),
	Level3(3);
	
	public final int value;
	
	private LoadLevel(int v) {
		this.value = v;
	}
	
	/**
	 * Steps by value, not declaration order. Past Level4 the assertion fails, and if it returns,
	 * the level stays Level4.
	 */
	public LoadLevel next() {
		if(this == Level1) {
			return Level2;
		} else if(this == Level2) {
			return Level3;
		} else if(this == Level3) {
			return Level4;
		} else if(this == Level4) {
			Assert.isTrue(false);
			return Level4;
		} else {
			Assert.isTrue(false);
			return Level4;
		}
	}
	
	/**
	 * Below Level1 the assertion fails, and if it returns, the level stays Level1.
	 */
	public LoadLevel previous() {
		if(this == Level1) {
			Assert.isTrue(false);
			return Level1;
		} else if(this == Level2) {
			return Level1;
		} else if(this == Level3) {
			return Level2;
		} else if(this == Level4) {
			return Level3;
		} else {
			Assert.isTrue(false);
			return Level1;
		}
	}
	
	@Override
	public String toString() {
		return "level" + value;
	}
}
