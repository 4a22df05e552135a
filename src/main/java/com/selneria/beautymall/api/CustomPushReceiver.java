/*
 * Handles Tencent XG push callbacks. A registration result stores the device token in AppConfig
 * and then asks PushHelper to report saved device info; getRegistrationToken reads that token
 * back. Every callback builds a status text, and showToast displays it only when AppConfig reports
 * a debug build. Notification clicks and pass-through messages also parse their custom content as
 * JSON.
 */
package com.selneria.beautymall.api;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.selneria.AppConfig;
import com.selneria.beautymall.push.PushHelper;
import com.selneria.yuikemall.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPushReceiver extends XGPushBaseReceiver {

	private void showToast(Context context, String info) {
		if (AppConfig.isDebug()) {
			ToastUtil.makeText(context, info, AppConfig.isDebug() ? 1 : 0).show();
		}
	}

	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
		String text = "";
		if (errorCode == 0) {
			text = message + "注册成功";
			// 在这里拿token
			message.getToken();
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		showToast(context, text);

		// The token is saved whatever the error code, so a failed registration also overwrites the
		// stored value with whatever message.getToken() returns.
		AppConfig.saveString("XGPushRegisterResult_Token", message.getToken());

		// Called only after the token has been stored.
		PushHelper.reportSavedDeviceInfo(context);
	}

	public static final String getRegistrationToken() {
		// Returns "" if no registration has stored a token.
		String token = AppConfig.getString("XGPushRegisterResult_Token", "");
		return token;
	}

	// 反注册的回调
	public void onUnregisterResult(Context context, int errorCode) {
		String text = "";
		if (errorCode == 0) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		showToast(context, text);
	}

	// 设置标签的回调
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败，错误码：" + errorCode;
		}
		showToast(context, text);
	}

	// 删除标签的回调
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败，错误码：" + errorCode;
		}
		showToast(context, text);
	}

	// 通知展示
	public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
		String text = "已展示通知:" + message;

		showToast(context, text);
	}

	// 通知点击回调
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		// A click with a null context or message is ignored.
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (message.getActionType() == 0) {
			// 通知在通知栏被点击
		} else if (message.getActionType() == 2) {
			// 通知被清除
		}
		// 通知被点击
		text = "通知被打开:" + message;
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		// Custom content is read as a JSON object; "key" is read only when present and not null,
		// and malformed JSON is printed and otherwise ignored.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	// 消息透传
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// The toast is shown even if parsing the custom content failed.
		showToast(context, text);
	}
}
