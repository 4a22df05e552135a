// Stand-in for the Baidu push SDK's com.baidu.android.pushservice.PushConstants: the names of the
// broadcasts the SDK sends to the app's receiver and of their extras (the values the SDK uses, as
// PushManager here broadcasts them).
package com.baidu.android.pushservice;

public class PushConstants {
	public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	public static final String ACTION_RECEIVE = PushManager.ACTION_RECEIVE;
	public static final String ACTION_RECEIVER_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

	public static final String METHOD_BIND = PushManager.METHOD_BIND;

	public static final String EXTRA_METHOD = "method";
	public static final String EXTRA_ERROR_CODE = "error_msg";
	public static final String EXTRA_CONTENT = "content";
}
