// Stand-in for the XG push SDK's com.tencent.android.tpush.XGPushBaseReceiver: the app's receiver
// (declared for com.tencent.android.tpush.action.PUSH_MESSAGE and .FEEDBACK) hands what XG
// broadcasts to the app's callbacks. The broadcasts come from XGPushManager (register, unregister)
// or from a test that pushes a message (message/feedback intents built here).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
	public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

	public static final int TYPE_REGISTER = 1;
	public static final int TYPE_UNREGISTER = 2;
	public static final int TYPE_SET_TAG = 3;
	public static final int TYPE_DEL_TAG = 4;
	public static final int TYPE_NOTIFACTION_SHOWED = 5;
	public static final int TYPE_NOTIFACTION_CLICKED = 6;

	static final String EXTRA_TYPE = "TPUSH.FEEDBACK";
	static final String EXTRA_ERRORCODE = "TPUSH.ERRORCODE";
	static final String EXTRA_TOKEN = "token";
	static final String EXTRA_ACCOUNT = "account";
	static final String EXTRA_TAG = "tagName";
	static final String EXTRA_MSG_ID = "msgId";
	static final String EXTRA_TITLE = "title";
	static final String EXTRA_CONTENT = "content";
	static final String EXTRA_CUSTOM_CONTENT = "custom_content";
	static final String EXTRA_ACTION_TYPE = "action";

	static Intent feedback(Context context, int type, int errorCode) {
		Intent intent = new Intent(ACTION_FEEDBACK);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_TYPE, type);
		intent.putExtra(EXTRA_ERRORCODE, errorCode);
		return intent;
	}

	/** A message from the XG server, as the receiver gets it. */
	public static Intent message(Context context, String title, String content, String customContent) {
		Intent intent = new Intent(ACTION_PUSH_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_CONTENT, content);
		intent.putExtra(EXTRA_CUSTOM_CONTENT, customContent);
		return intent;
	}

	/** Puts a notification click into the intent of the activity it opens (read by XGPushManager.onActivityStarted). */
	public static Intent putClick(Intent intent, long msgId, String title, String content, String customContent) {
		intent.putExtra(EXTRA_MSG_ID, msgId);
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_CONTENT, content);
		intent.putExtra(EXTRA_CUSTOM_CONTENT, customContent);
		intent.putExtra(EXTRA_ACTION_TYPE, (long) XGPushClickedResult.NOTIFACTION_CLICKED_TYPE);
		return intent;
	}

	static XGPushClickedResult readClick(Intent intent) {
		if (intent == null || !intent.hasExtra(EXTRA_MSG_ID)) return null;
		return new XGPushClickedResult(intent.getLongExtra(EXTRA_MSG_ID, 0), intent.getStringExtra(EXTRA_TITLE),
				intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT),
				intent.getLongExtra(EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE));
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
			onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
					intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
			return;
		}
		if (!ACTION_FEEDBACK.equals(intent.getAction())) return;
		int errorCode = intent.getIntExtra(EXTRA_ERRORCODE, 0);
		switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
		case TYPE_REGISTER:
			onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN), intent.getStringExtra(EXTRA_ACCOUNT)));
			break;
		case TYPE_UNREGISTER:
			onUnregisterResult(context, errorCode);
			break;
		case TYPE_SET_TAG:
			onSetTagResult(context, errorCode, intent.getStringExtra(EXTRA_TAG));
			break;
		case TYPE_DEL_TAG:
			onDeleteTagResult(context, errorCode, intent.getStringExtra(EXTRA_TAG));
			break;
		case TYPE_NOTIFACTION_SHOWED:
			onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra(EXTRA_MSG_ID, 0),
					intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
			break;
		case TYPE_NOTIFACTION_CLICKED:
			onNotifactionClickedResult(context, readClick(intent));
			break;
		}
	}

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

	public abstract void onUnregisterResult(Context context, int errorCode);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}
