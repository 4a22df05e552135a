/*
 * Names the three line-count layouts a dialog can use.
 */
package com.selneria.yuikemall.util;

public enum DialogLineStyle
{
	LINE3,
	LINE4,
	LINE5
}
