// Stand-in for the XG push SDK's com.tencent.android.tpush.XGPushManager. There is no XG server
// here: registrations, notification builders and the screens the app reports are kept in process,
// and register/unregister are answered as the SDK does, by a FEEDBACK broadcast to the app's own
// XGPushBaseReceiver (onRegisterResult with a device token made here, onUnregisterResult).
// onActivityStarted gives the notification click that started the activity, if its intent carries
// one (XGPushBaseReceiver.putClick).
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class XGPushManager {
	private static String account;
	private static String token;
	private static boolean registered;
	private static final Map<Integer, XGBasicPushNotificationBuilder> builders = new HashMap<Integer, XGBasicPushNotificationBuilder>();
	private static final List<String> startedActivities = new ArrayList<String>();

	public static synchronized void registerPush(Context context, String pushAccount) {
		account = pushAccount;
		// The token is made here once per process and reused; the SDK gets it from the XG server.
		if (token == null) token = UUID.randomUUID().toString().replace("-", "");
		registered = true;
		Intent intent = XGPushBaseReceiver.feedback(context, XGPushBaseReceiver.TYPE_REGISTER, 0);
		intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
		intent.putExtra(XGPushBaseReceiver.EXTRA_ACCOUNT, account);
		context.sendBroadcast(intent);
	}

	public static synchronized void unregisterPush(Context context) {
		registered = false;
		// Always reports success (0) without any server, where the SDK reports the XG server's
		// answer.
		context.sendBroadcast(XGPushBaseReceiver.feedback(context, XGPushBaseReceiver.TYPE_UNREGISTER, 0));
	}

	public static synchronized boolean isRegistered() {
		return registered;
	}

	public static synchronized String getToken() {
		return token;
	}

	public static synchronized String getAccount() {
		return account;
	}

	public static synchronized void setPushNotificationBuilder(Context context, int notificationBuilderId, XGBasicPushNotificationBuilder builder) {
		builders.put(notificationBuilderId, builder);
	}

	public static synchronized XGBasicPushNotificationBuilder getPushNotificationBuilder(int notificationBuilderId) {
		return builders.get(notificationBuilderId);
	}

	public static synchronized XGPushClickedResult onActivityStarted(Activity activity) {
		startedActivities.add(activity.getClass().getName());
		Intent intent = activity.getIntent();
		XGPushClickedResult click = XGPushBaseReceiver.readClick(intent);
		if (click != null) intent.removeExtra(XGPushBaseReceiver.EXTRA_MSG_ID);
		return click;
	}

	public static synchronized void onActivityStoped(Activity activity) {
		startedActivities.remove(activity.getClass().getName());
	}

	/** Names of the activities started and not yet stopped, as the app reported them. */
	public static synchronized List<String> getStartedActivities() {
		return new ArrayList<String>(startedActivities);
	}
}
