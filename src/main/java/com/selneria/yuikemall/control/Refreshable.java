/*
 * Single-method contract asking an implementer to refresh its content.
 */
package com.selneria.yuikemall.control;

public interface Refreshable {
	public void refresh();
}
