/*
 * Popup listener that PhotoLoadHelper installs when it creates a new loading popup with a click
 * listener; on the popup callback it calls that listener with a null dialog and which 0.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.yuikemall.control.LoadingPopupListener;
import com.selneria.yuikemall.control.YkLoadingPopupW;

final class LoadingCancelListener implements LoadingPopupListener{
	
	private final PhotoLoadHelper host;
	private final DialogInterface.OnClickListener listener;
	LoadingCancelListener(PhotoLoadHelper host, DialogInterface.OnClickListener listener){
		this.host = host;
		this.listener = listener;
	}

	@Override
	public void onLoadingPopup(YkLoadingPopupW popupW) {
		listener.onClick(null, 0);
	}
}
