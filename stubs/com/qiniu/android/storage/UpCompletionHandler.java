// Stand-in for Qiniu's com.qiniu.android.storage.UpCompletionHandler: the app's callback when an
// upload ends.
package com.qiniu.android.storage;

import org.json.JSONObject;

import com.qiniu.android.http.ResponseInfo;

public interface UpCompletionHandler {
	void complete(String key, ResponseInfo info, JSONObject response);
}
