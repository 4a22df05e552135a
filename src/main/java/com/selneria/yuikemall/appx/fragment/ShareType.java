/*
 * Defines four fixed share kinds, the values handed to ShareTypeListener on selection.
 */
package com.selneria.yuikemall.appx.fragment;

public enum ShareType{
	Brand,
	
	Share,
	
	Product,
	
	Album;
}
