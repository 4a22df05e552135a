/*
 * Holds fourteen independent Visibility slots together with the list activity that owns them.
 * Every slot starts as GONE and is public, so callers change the slots directly.
 */
package com.selneria.yuikemall.appx.fragment;

public class VisibilityState {

	final BaseListViewActivity activity;
	
	public Visibility visibility1;

	public Visibility visibility2;

	public Visibility visibility3;

	public Visibility visibility4;

	public Visibility visibility5;

	public Visibility visibility6;

	public Visibility visibility7;

	public Visibility visibility8;

	public Visibility visibility9;

	public Visibility visibility10;

	public Visibility visibility11;

	public Visibility visibility12;

	public Visibility visibility13;

	public Visibility visibility14;
	
	/**
	 * Protected, so only classes in this package or subclasses create it; the activity reference
	 * stays fixed for the object's life.
	 */
	protected VisibilityState(BaseListViewActivity activity) {
		this.activity = activity;
		visibility1 = Visibility.GONE;
		visibility2 = Visibility.GONE;
		visibility3 = Visibility.GONE;
		visibility4 = Visibility.GONE;
		visibility5 = Visibility.GONE;
		visibility6 = Visibility.GONE;
		visibility7 = Visibility.GONE;
		visibility8 = Visibility.GONE;
		visibility9 = Visibility.GONE;
		visibility10 = Visibility.GONE;
		visibility11 = Visibility.GONE;
		visibility12 = Visibility.GONE;
		visibility13 = Visibility.GONE;
		visibility14 = Visibility.GONE;
	}
	
}
