/*
 * Callbacks to trigger a refresh and to set the refreshing state.
 */
package com.selneria.yuikemall.appx.fragment;

interface StateListener {
	public void refresh();
	public void setRefreshing(boolean needRefresh);
}
