/*
 * Single-method contract supplying a time value as a long.
 */
package com.selneria.yuikemall.control;

public interface TimeSource {
	public long getTime();
}
