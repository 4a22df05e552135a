/*
 * Declares hooks for adapter view creation and for showing or hiding a control bar.
 */
package com.selneria.yuikemall.appx.fragment;

public interface DiscoveryFragmentCallback
{
	void onAdapterCreateView();
	void showCtrlBar();
	void hideCtrlBar();
}
