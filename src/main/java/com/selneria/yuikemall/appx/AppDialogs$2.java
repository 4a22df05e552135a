/*
 * Wraps the caller's GridItemCallback for showListDialog: a selection first closes the list dialog
 * and is then forwarded. isSelected passes straight through, so the caller still decides which
 * rows look selected.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

final class AppDialogs$2 implements GridItemCallback {
	final AlertDialog dialog;
	final GridItemCallback callback;

	@Override
	public void onSelect(long objectId, Object object) {
		dialog.dismiss();
		// callback is not null-checked and must be set.
		callback.onSelect(objectId, object);
	}

	@Override
	public boolean isSelected(YkImageView ykImageView, YkTextView text,
			YkTextView text2, Object object) {
		return callback.isSelected(ykImageView, text, text2, object);
	}

	AppDialogs$2(AlertDialog dialog, GridItemCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

}
