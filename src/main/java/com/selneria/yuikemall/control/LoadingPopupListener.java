/*
 * Callback contract handed the YkLoadingPopupW instance that triggered it.
 */
package com.selneria.yuikemall.control;

public interface LoadingPopupListener {
	public void onLoadingPopup(YkLoadingPopupW lp);
}
