/*
 * Declares two callbacks, one for a changed selection and one for dismissal.
 */
package com.selneria.yuikemall.appx.fragment;

public interface SkuEventListener {
	
	public void onSelectionChanged();
	
	public void onDismiss();
	
}
