/*
 * Lets a view report a resize debug flag and drop its cached measurements.
 */
package com.selneria.yuikemall.control;

public interface YkLayoutResizeable {

	boolean debug_hasvResizeable();
	void clearResizeCache();
}
