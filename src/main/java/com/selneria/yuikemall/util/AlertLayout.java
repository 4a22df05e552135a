/*
 * Selects which layout and background showDialogWithLayout applies.
 */
package com.selneria.yuikemall.util;

public enum AlertLayout {
	LINE3, LINE4, LINE5, LINE_FLAT
}
