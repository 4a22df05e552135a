// Stand-in for the Baidu push SDK's com.baidu.android.pushservice.PushManager. There is no Baidu
// push server here: startWork keeps the login (type and api key or access token) in process and
// answers as the SDK does, with a bind result broadcast to the app
// (com.baidu.android.pushservice.action.RECEIVE, method "method_bind", error 0, and the content
// JSON {"response_params":{"appid","channel_id","user_id"}} with ids made here). The screens the app
// reports (activityStarted/activityStoped) are recorded.
package com.baidu.android.pushservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
	public static final String METHOD_BIND = "method_bind";

	private static int loginType = -1;
	private static String loginValue;
	private static String channelId;
	private static String userId;
	private static final List<String> startedActivities = new ArrayList<String>();

	public static synchronized void startWork(Context context, int type, String apiKeyOrToken) {
		loginType = type;
		loginValue = apiKeyOrToken;
		if (channelId == null) {
			channelId = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 10000000000000000L);
			userId = Long.toString(Math.abs(UUID.randomUUID().getLeastSignificantBits()) % 10000000000000000L);
		}
		JSONObject content = new JSONObject();
		try {
			JSONObject params = new JSONObject();
			params.put("appid", context.getPackageName());
			params.put("channel_id", channelId);
			params.put("user_id", userId);
			content.put("response_params", params);
			content.put("request_id", UUID.randomUUID().toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Intent intent = new Intent(ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", METHOD_BIND);
		intent.putExtra("error_msg", 0);
		intent.putExtra("content", content.toString().getBytes());
		context.sendBroadcast(intent);
	}

	public static synchronized boolean isStarted() {
		return loginType >= 0;
	}

	public static synchronized int getLoginType() {
		return loginType;
	}

	public static synchronized String getLoginValue() {
		return loginValue;
	}

	public static synchronized void activityStarted(Activity activity) {
		startedActivities.add(activity.getClass().getName());
	}

	public static synchronized void activityStoped(Activity activity) {
		startedActivities.remove(activity.getClass().getName());
	}

	/** Names of the activities started and not yet stopped, as the app reported them. */
	public static synchronized List<String> getStartedActivities() {
		return new ArrayList<String>(startedActivities);
	}
}
