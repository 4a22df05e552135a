/*
 * Holds the page types as shared constant Dimension instances. Other code compares them by their
 * id field, as DataFetcher does for typeLeaf and typeBranch.
 */
package com.selneria.yuikemall.appx;

public class PageType {
	
	public static final Dimension typeRoot = new Dimension(101, 101, false);
	public static final Dimension typeRootAlt = new Dimension(102, 101, false);
	public static final Dimension typeLeaf = new Dimension(103, 102);
	public static final Dimension typeBranch = new Dimension(104, 103);
	/**
	 * typeMiddle and typeMiddleAlt pass the same two numbers and differ only in the boolean flag.
	 */
	public static final Dimension typeMiddle = new Dimension(105, 104, false); 
	public static final Dimension typeMiddleAlt = new Dimension(105, 104, true);
	public static final Dimension typeDeep = new Dimension(106, 105, false);
	public static final Dimension typeDeepAlt = new Dimension(107, 105, false);   
	public static final Dimension typeDeepest = new Dimension(108, 106, false); 
	public static final Dimension typeCategory = new Dimension(201, 201);
}
