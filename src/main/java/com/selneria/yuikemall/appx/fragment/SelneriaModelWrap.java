/*
 * Holds a typed list together with an int kind tag, meant to be BRAND_GROUP or BRAND_SECTION. Both
 * are set once in the constructor and exposed as public final fields, and the list reference is
 * stored as passed, even when null.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.LcNone;

import java.util.ArrayList;

class SelneriaModelWrap<T> extends LcNone 
{
	public static final int BRAND_GROUP = 1;
	public static final int BRAND_SECTION = 2;
	
	private static final long serialVersionUID = 5805589014648790233L;
	public final ArrayList<T> alist;
	public final int btype;
	
	public SelneriaModelWrap(ArrayList<T> alist, int btype)
	{
		this.alist = alist;
		this.btype = btype;
		if(btype == BRAND_GROUP && alist!=null && alist.size()>0)
		{
			
		}
		if(btype == BRAND_SECTION && alist!=null && alist.size()>0)
		{
			
		}
	}
}
