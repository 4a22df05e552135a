/*
 * Mutable float point with a copy constructor, a within-one-unit closeness test, and "(x, y)"
 * text.
 */
package com.selneria.yuikemall.util;

public class FloatPoint
{
	public float x, y;
	
	public FloatPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public FloatPoint(FloatPoint p) {
		this.x = p.x;
		this.y = p.y;
	}
	
	/**
	 * Each axis may differ by at most 1.0 inclusive: (0,0) is close to (1,-1), but not to (1.5,0).
	 */
	public boolean isCloseTo(FloatPoint other) {
		if(x - other.x < -1.0f || x - other.x > 1.0f) {
			return false;
		}
		
		if(y - other.y < -1.0f || y - other.y > 1.0f) {
			return false;
		}
		
		return true;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
	
}
