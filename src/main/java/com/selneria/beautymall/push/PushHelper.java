/*
 * Drives Baidu push registration and the device report that follows it. startPush starts the push
 * service and queues a location lookup. When a successful bind is broadcast, handleIntent saves
 * appid, channel id and user id to the default SharedPreferences and calls reportDeviceInfo.
 * reportDeviceInfo builds a JSON payload from those ids, the cached city and location, and device
 * identifiers, and queues a DeviceReportTask. The lock and deviceReported flag are shared with
 * that task, and the flag decides whether startPushIfNeeded starts push again.
 */
package com.selneria.beautymall.push;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.selneria.AppConfig;
import com.selneria.beautymall.api.CustomPushReceiver;
import com.selneria.beautymall.api.UploadUrls;
import com.selneria.beautymall.api.UserUrls;
import com.selneria.yuikemall.AppSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.SelneriaProtocol;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {
	
	/**
	 * Fair mode means threads waiting on it acquire it in arrival order.
	 */
	static final ReentrantLock lock = new ReentrantLock(true);
	
	/**
	 * Becomes true after a successful report, or when an identical report was already accepted; a
	 * failed report resets it.
	 */
	public static boolean deviceReported = false;
	
	/**
	 * synchronized makes overlapping starts run one after another rather than skip, and each call
	 * queues another location lookup.
	 */
	private static synchronized void startPush(Context context){
		PushSettings.enableDebugMode(context, AppConfig.isDebugMode());
		// 0: 以 api key 方式登录
		PushManager.startWork(context.getApplicationContext(), 0, PushApiKey.API_KEY);
		
		startLocationLookup();
	}
	
	public static void startPushIfNeeded(Context context){
		if(!deviceReported){
			startPush(context);
		}
	}
	
	/**
	 * Replays the report using the ids saved by handleIntent; before any bind all three are empty
	 * and nothing is sent.
	 */
	public static void reportSavedDeviceInfo(Context context){
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String appid = sp.getString("appid", "");
		String channelId = sp.getString("channel_id", "");
		String userId = sp.getString("user_id", "");
		reportDeviceInfo(context, appid, channelId, userId);
		
	}
	
	public static String getAppId(Context context, boolean debug){
		String appid = PreferenceManager.getDefaultSharedPreferences(context).getString("appid", "");
		// The suffix is added only when debug is asked for and the key still equals this
		// placeholder; otherwise the stored id is trimmed.
		if(debug && "YOUR_BAIDU_PUSH_DEBUG_API_KEY".equals(PushApiKey.API_KEY)){
			appid += " (debug)";
		}else{
			appid = appid.trim();
		}
		return appid;
	}
	
	public static String getChannelId(Context context){
		return PreferenceManager.getDefaultSharedPreferences(context).getString("channel_id", "");
	}
	
	public static String getUserId(Context context){
		return PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
	}
	
	public static void startLocationLookup() {
		TaskDispatcher.PhotoExecutor.submit(new LocationLookupTask(AppConfig.application), TaskPriority.WaterfallLevel);
	}
	
	public static String getLastKnownLocation(){
		return AppConfig.getString("SelneriaLastKnownLocation", null);
	}
	
	public static String getLastKnownCity(){
		return AppConfig.getString("SelneriaLastKnownCity", null);
	}
	
	public static void reportDeviceInfo(final Context context, String appid, String channelId, String userId){
		// All three push ids are required, so a partial bind result sends nothing.
		if(TextUtils.isEmpty(appid) || TextUtils.isEmpty(channelId) || TextUtils.isEmpty(userId)){
			return;
		}
		
		final long yk_user_id = UserSession.getUserId();
		
		JSONObject json = new JSONObject();
		String rawPayload;
		try {
			json.put("appid", appid);
			json.put("channel_id", channelId);
			json.put("user_id", userId);
			json.put("yk_user_id", yk_user_id);
			json.put("city", getLastKnownCity());
			json.put("location", getLastKnownLocation());
			json.put("tx_xg_token", CustomPushReceiver.getRegistrationToken());
			json.put("yk_DeviceMachineId", AppSettings.getDeviceIdentifier(context.getApplicationContext()));
			// This final string is both posted by DeviceReportTask and hashed into the signature
			// below.
			rawPayload = SelneriaProtocol.appendCommonJsonParams(json).toString();
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		final String encodedPayload = UploadUrls.buildDeviceInfoUrl(rawPayload);
		final String extraParams = UserUrls.buildUpdateLikePropsUrl();
		
		String last_ok = AppConfig.getString("doReportDeviceinfo_lastok", "");
		// The encoded URL is followed by the payload's decimal hashCode; a hashCode of -42 appends
		// "-42". A change to city, location or token alters the payload and so normally forces a
		// resend.
		final String signature = encodedPayload + rawPayload.hashCode();
		// 与上次成功上报的内容相同则不再重复上报
		if(last_ok.equals(signature) && UserSession.getReportId(0L) > 0L){
			// Skipping also needs a stored report id above 0, so a cleared session forces a fresh
			// report even with a matching signature.
			deviceReported = true;
			return;
		}
		
		// The report uses the same executor and priority as the location lookup, and it carries
		// whatever city and location were cached when it was built, not the result of a lookup
		// still running.
		TaskDispatcher.PhotoExecutor.submit(new DeviceReportTask(encodedPayload, rawPayload, signature, extraParams), TaskPriority.WaterfallLevel);
	}
	
	public static void handleIntent(Intent intent, Context context){
		String action = intent.getAction();
		String message = "";
		if("com.selneria.beautymall.push.action.RESPONSE".equals(action)){
			String method = intent.getStringExtra("method");
			if("method_bind".equals(method)){
				// errcode defaults to 0 when absent, so a response without it counts as success.
				int errorCode = intent.getIntExtra("errcode", 0);
				if(errorCode == 0){
					
					String content = intent.getStringExtra("content");
					String appid = "";
					String userId = "";
					String channelId = "";
					try {
						// A missing response_params is swallowed and leaves all three ids empty.
						// Each id is read in its own try, so one missing key keeps the others.
						JSONObject jsonContent = new JSONObject(content);
						JSONObject response_params = jsonContent.getJSONObject("response_params");
						try {
							appid = response_params.getString("appid");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							channelId = response_params.getString("channel_id");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							userId = response_params.getString("user_id");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} catch (JSONException e) {
					}
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
					SharedPreferences.Editor edit = sp.edit();
					// Only non-empty values overwrite stored ids, so earlier ones survive a
					// partial response. The report below still uses the fresh values and skips if
					// any is empty.
					if(!TextUtils.isEmpty(appid)){
						edit.putString("appid", appid);
					}
					if(!TextUtils.isEmpty(channelId)){
						edit.putString("channel_id", channelId);
					}
					if(!TextUtils.isEmpty(userId)){
						edit.putString("user_id", userId);
					}
					edit.commit();
					reportDeviceInfo(context, appid, channelId, userId);
					
					message = "Bind Success";
				} else {
					message = "Bind Fail, Error Code: " + errorCode;
				}
				// Outside develop keys the bind result is not shown.
				if(DevelopModeSettings.isDevelopKey()){
					ToastUtil.makeText(context, message, Toast.LENGTH_LONG).show();
				}
			}
		} else if("com.selneria.beautymall.push.action.LOGIN".equals(action)) {
			String accessToken = intent.getStringExtra("access_token");
			// 1: 以 access token 方式登录
			PushManager.startWork(context.getApplicationContext(), 
					1, 
					accessToken); 
		} else if("com.selneria.beautymall.push.action.MESSAGE".equals(action)) {
			message = intent.getStringExtra("message");
			// Non-JSON text is shown as received; JSON is reformatted with four-space indentation.
			try {
				JSONObject jsonMsg = new JSONObject(message);
				message = jsonMsg.toString(4);
			} catch (JSONException e) {
			}
			
			message = "Receive message from server:\n\t" + message;
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message);
			builder.setCancelable(true);
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
	}
	
}
