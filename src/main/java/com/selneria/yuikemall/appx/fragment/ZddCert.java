/*
 * Holds only static int constants, two prefixed SECTION_ and three prefixed CELL_, with no
 * behavior.
 */
package com.selneria.yuikemall.appx.fragment;

public class ZddCert 
{
	public static final int SECTION_SIZE = 10;
	public static final int SECTION_STYLE = 11;
	
	public static final int CELL_SIZE = 3;
	public static final int CELL_TITLE = 1;
	public static final int CELL_STYLE = 2;
	
}
