// Stand-in for the Tencent Weibo SDK's web sign-in screen com.tencent.weibo.sdk.android.component.
// Authorize. The sign-in page cannot be had here: the screen closes at once as a sign-in the user
// cancelled, and tells the listener the app put in authlistener (onAuthFail).
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;

public class Authorize extends Activity {
	/** UiError-like code of a sign-in that the user cancelled. */
	public static final int AUTH_CANCELLED = -1;

	public static OnAuthListener authlistener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnAuthListener listener = authlistener;
		authlistener = null;
		if (listener != null) listener.onAuthFail(AUTH_CANCELLED, "sign-in cancelled");
		finish();
	}
}
