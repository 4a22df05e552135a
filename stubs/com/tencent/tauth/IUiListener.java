// Stand-in for the QQ Open SDK's com.tencent.tauth.IUiListener: the app's callbacks for sign-in and
// share. The app's code is written against two SDK versions, one with onComplete(Object) and one
// with onComplete(JSONObject); both are here, each handing on to the other, and a listener
// overrides the one of its version.
package com.tencent.tauth;

import org.json.JSONObject;

public interface IUiListener {
	default void onComplete(Object response) {
		onComplete(response instanceof JSONObject ? (JSONObject) response : null);
	}

	default void onComplete(JSONObject response) {
		onComplete((Object) response);
	}

	void onError(UiError error);

	void onCancel();
}
