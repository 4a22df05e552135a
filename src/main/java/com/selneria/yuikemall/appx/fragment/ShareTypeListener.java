/*
 * Single-method callback that implementers use to receive whichever ShareType was selected.
 */
package com.selneria.yuikemall.appx.fragment;

public interface ShareTypeListener{
	public void onShareTypeSelected(ShareType shareType);
}
