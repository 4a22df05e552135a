/*
 * Mutable holder of two public ints, which the constructor sets together.
 */
package com.selneria.yuikemall.control;

public class IntPair {
	public int x = 0;
	public int y = 0;
	public IntPair(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
