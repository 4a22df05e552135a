// Stand-in for Qiniu's com.qiniu.android.storage.UploadOptions: custom params (x:...), mime type,
// CRC check, progress and cancellation of an upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
	final Map<String, String> params;
	final String mimeType;
	final boolean checkCrc;
	final UpProgressHandler progressHandler;
	final UpCancellationSignal cancellationSignal;

	public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
			UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
		// Every param is kept here; Qiniu's UploadOptions keeps only non-empty "x:" ones.
		this.params = params == null ? new HashMap<String, String>() : new HashMap<String, String>(params);
		this.mimeType = mimeType;
		this.checkCrc = checkCrc;
		this.progressHandler = progressHandler;
		this.cancellationSignal = cancellationSignal;
	}
}
