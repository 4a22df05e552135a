/*
 * Receives Tencent XG push callbacks, each building a status text for show. Registration is the
 * only callback with lasting effects: it stores the returned token, then calls
 * PushInit.doReportDeviceinfo. That report reads the token back through
 * getXGPushRegisterResultToken, along with the Baidu push ids saved earlier.
 */
package com.selneria.beautymall;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.selneria.Yuikelib;
import com.selneria.beautymall.push.PushInit;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPushReceiver extends XGPushBaseReceiver{
	private static final String LogTag = "TPushReceiver";
	
	private void show(final Context context, final String text) {
	}
	@Override
	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
		String text = "";
		if (errorCode == 0) {
			text = message + "注册成功";
			String deviceToken = message.getToken();
		}else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		show(context, text);
		
		//保存下来
		Yuikelib.putString(XGPushRegisterResult_Token, message.getToken());
		
		// Sends nothing unless the Baidu appid, channel_id and user_id are already saved.
		PushInit.doReportDeviceinfo(context);
	}
	private static final String XGPushRegisterResult_Token = "XGPushRegisterResult_Token";
	/**
	 * Returns "" until a registration result has been stored.
	 */
	public final static String getXGPushRegisterResultToken(){
		return Yuikelib.getString(XGPushRegisterResult_Token, "");
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		String text = "";
		if (errorCode == 0) {
			text = "反注册成功";
		}else {
			text = "反注册失败"  + errorCode;	
		}
		show(context, text);
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"设置成功";
		}else {
			text = "\"" + tagName + "\"设置失败，错误码：" + errorCode;
		}
		show(context, text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"删除成功";
		}else {
			text = "\"" + tagName + "\"删除失败，错误码：" + errorCode;
		}
		show(context, text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();
		String customContent = message.getCustomContent();
		// Malformed custom content is caught and ignored, so a bad payload still reaches show.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			}catch (JSONException e) {
			}
		}
		show(context, text);
	}

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		// Null arguments end the callback before anything is read.
		if (context == null || message == null) {
			return;
		}
//		检测是否直接打开了
		if(message.getActionType() == 0){
			
		}else if(message.getActionType() == 2){
			
		}
		
		String text = "通知被打开:" + message;
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			}catch (JSONException e) {
			}
		}
	}

	@Override
	public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
		String text = "已展示通知:" + notifiShowedRlt;
		show(context, text);
	}
}
