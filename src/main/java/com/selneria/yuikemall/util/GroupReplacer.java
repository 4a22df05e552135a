/*
 * Callback taking any number of group strings and returning one replacement string.
 */
package com.selneria.yuikemall.util;

public interface GroupReplacer {
	public String replaceGroups(String... groups);
}
