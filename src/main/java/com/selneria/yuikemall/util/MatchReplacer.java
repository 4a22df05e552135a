/*
 * Callback mapping one matched string to the string that replaces it.
 */
package com.selneria.yuikemall.util;

public interface MatchReplacer {
	public String replaceMatch(String match);
}
