/*
 * Supplies a long priority value when asked.
 */
package com.selneria.yuikemall.control;

public interface PriorityProvider 
{
	public long getPriority();
}
