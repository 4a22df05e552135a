// Stand-in for Qiniu's com.qiniu.android.storage.UpCancellationSignal: asked whether the upload
// is to stop.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
	boolean isCancelled();
}
