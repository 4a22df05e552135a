/*
 * Collects Baidu push binding ids and the device's last location and city, then reports them with
 * client details to the app server. handleIntent saves appid, channel_id and user_id from the bind
 * response and calls doReportDeviceinfo; the one-argument overload and CustomPushReceiver reach
 * the same report through those saved values. updateLocation and the report both run as
 * TaskManager runnables, so callers return at once. Location and city are cached in Yuikelib
 * storage for the next report. doReportDeviceinfo_result records whether the latest report
 * succeeded or was seen as already sent.
 */
package com.selneria.beautymall.push;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushConstants;
import com.selneria.Yuikelib;
import com.selneria.beautymall.CustomPushReceiver;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.engine.YuikelibProtocol;
import com.selneria.yuikemall.model.BaiduGeocodingRes;
import com.selneria.yuikemall.model.ReportInfoRes;
import com.selneria.yuikemall.model.UpdateUserProps;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class PushInit{
	public static final String RAW	=	"raw";	public static final String	DATA_RAW		=	"data_raw";
	public static final String DATA_TYPE_update		=	"update";
	public static final String DATA_TYPE_alert		=	"alert";
	public static final String DATA_TYPE_app		=	"app";
	public static final String DATA_TYPE_empty		=	"empty";
	public static final String DATA_TYPE		=	"data_type";
	public static final String DATA_TYPE_webpage = "webpage";
	public static final String DATA_TYPE_webpageinner = "webpageinner";
	public static final String DATA_TYPE_action = "action";
	public static final String DATA_TYPE_brand = "brand";
	public static final String DATA_TYPE_album = "album";
	public static final String DATA_TYPE_subcategory = "subcategory";
	public static final String DATA_TYPE_product = "product";
	public static final String DATA_TYPE_keyword = "keyword";
	public static final String DATA_TYPE_activity = "activity";

	/**
	 * Only queues a location refresh, so it returns before the lookup runs.
	 */
	private static synchronized void init(final Context context){
		//获取一下当前的位置
		updateLocation();
	}
	public static void init_onStart(Context context){
		// Refreshes location only while no report has succeeded in this process; the flag starts
		// false.
		if(!doReportDeviceinfo_result) {
			init(context);
		}
	}
	
	/**
	 * Reads the ids saved by handleIntent; a missing one comes back as "" and makes the report
	 * return without sending.
	 */
	public static void doReportDeviceinfo(Context context){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String appid = sp.getString("appid", "");
		String channelid = sp.getString("channel_id", "");
		String clientid = sp.getString("user_id", "");
		doReportDeviceinfo(context,appid,channelid,clientid);
	}

	public static String getBaiduAppId(Context context, boolean uidisplay) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String appid = sp.getString("appid", "");
		
		// The suffix is for display only and only when API_KEY is the debug key; otherwise the
		// stored value is trimmed.
		if(uidisplay && PushConstant.API_KEY_DEBUG.equals(PushConstant.API_KEY)){
			return appid + " (debug)";
		}else{
			return appid.trim();
		}
	}
	public static String getBaiduChannelId(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String channelid = sp.getString("channel_id", "");
		
		return channelid;
	}
	public static String getBaiduUserId(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String clientid = sp.getString("user_id", "");
		
		return clientid;
	}
	
	public static void updateLocation() {
		// Uses the application context, so the queued runnable holds no reference to a caller's
		// activity.
		final Context context = Yuikelib.appContext;
		
		Runnable runnable = new Runnable(){
			@Override
			@TargetApi(8)
			public void run() {
				LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
				if (locationManager != null) {
					Location location = null;
					// Tried in the order GPS, network, passive, stopping at the first fix. A
					// missing provider or permission only moves on to the next.
					if (location == null) {
						try{
							location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
						}catch(IllegalArgumentException | SecurityException ex){
						}
					}
					if (location == null) {
						try{
							location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						}catch(IllegalArgumentException | SecurityException ex){
						}
					}
					if (location == null) {
						try{
							location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
						}catch(IllegalArgumentException | SecurityException ex){
						}
					}

					// With no fix nothing is written, and earlier stored values stay.
					if (location != null) {
						double latitude = location.getLatitude();
						double longitude = location.getLongitude();
						String city = "";
						//注意location为wgs84 是原始GPS坐标， 而其他的都是gcj02坐标。
						
						//保存location
						try{
							// Saved as a JSON string such as {"latitude":31.2,"longitude":121.4};
							// getLastKnownLocation returns it unparsed.
							JSONObject obj = new JSONObject();
							obj.put("latitude", latitude);
							obj.put("longitude", longitude);
							
							Yuikelib.putString(LastKnownLocation, obj.toString());
						}catch(JSONException ex){
						}
						
						// coordtype wgs84ll marks the values as raw GPS coordinates; %f writes six
						// decimals, so 31.2 becomes 31.200000.
						String req = String.format("http://api.map.baidu.com/geocoder/v2/?ak=%s&coordtype=wgs84ll&callback=renderReverse&location=%f,%f&output=json&pois=0", ParameterAider.baidu_geocoding_ak.value(), latitude, longitude);	
						try {
							// A new lock per call, so this request never waits on another.
							BaiduGeocodingRes t2 = SelneriaEngine.old_getdata_raw(req, new ReentrantLock(true), SelneriaApiConfig.defaultk(), BaiduGeocodingRes.class);
							// A status of 0 with a non-empty city saves it and returns, skipping
							// Geocoder. A missing result part throws NullPointerException, which
							// is caught, and Geocoder is tried instead.
							if(t2.getStatus() == 0){
								city = t2.getResult().getAddressComponent().getCity();
								if(!TextUtils.isEmpty(city)){
									Yuikelib.putString(LastKnownCity, city);
									return;
								}
							}
						} catch (SelneriaException | NullPointerException e) {
							
						}
						try{
							// Asks Android's Geocoder for one address and keeps only its locality;
							// an empty locality or an IOException leaves the saved city unchanged.
							Geocoder geocoder = new Geocoder(context);  
							List<Address> alist = geocoder.getFromLocation(latitude, longitude, 1);
							if(alist != null && alist.size() > 0){
								Address adr = alist.get(0);
								StringBuilder sb = new StringBuilder();
								if(!TextUtils.isEmpty(adr.getLocality())) sb.append(adr.getLocality());
								city = sb.toString();
								if(!TextUtils.isEmpty(city)) Yuikelib.putString(LastKnownCity, sb.toString());
							}
						}catch(IOException ex){
						}
					}
				}
			}
		};
		TaskManager.instance.addTask_Runnable(runnable, TaskManager.AddTaskPrior.WaterfallLevel);
	}
	private static final String LastKnownLocation = "SelneriaLastKnownLocation";
	private static final String LastKnownCity = "SelneriaLastKnownCity";
	
	public static String getLastKnownLocation(){
		return Yuikelib.getString(LastKnownLocation, null);
	}
	public static String getLastKnownCity(){
		return Yuikelib.getString(LastKnownCity, null);
	}

	/**
	 * Fair lock shared by the report POST and the follow-up GET.
	 */
	private static final ReentrantLock doReportDeviceinfo_netlock = new ReentrantLock(true);
	/**
	 * True after a successful report or a skipped duplicate, false when either request fails;
	 * init_onStart reads it.
	 */
	public static boolean doReportDeviceinfo_result = false;
	public static void doReportDeviceinfo(Context context, String appid,String channelid,String clientid){
		// All three ids are required; a missing one returns without touching the flag.
		if(TextUtils.isEmpty(appid) || TextUtils.isEmpty(channelid) || TextUtils.isEmpty(clientid)) return;
		
		long ykuserid = YkUser.getYkUserId();
		
		JSONObject json = new JSONObject();
		try{
			json.put("appid", appid);
			json.put("channel_id", channelid);
			json.put("user_id", clientid);
			
			json.put("yk_user_id", ykuserid);
			// Both getters return null when nothing is saved, and JSONObject.put with null drops
			// the key, so the report then omits city or location.
			json.put("city", getLastKnownCity());
			json.put("location", getLastKnownLocation());
			json.put("tx_xg_token", CustomPushReceiver.getXGPushRegisterResultToken());
			
			json.put("yk_DeviceMachineId", AppConfig.getDeviceMachineId(context.getApplicationContext()));
			
			// Reassigned because AppendClientInfo returns the object to send.
			json = YuikelibProtocol.AppendClientInfo(json);
		}catch(JSONException ex){
			// A JSON error drops the report without changing the flag.
			return;
		}
		
		final String reportUrl = SelneriaProtocol.report.buildupUplodinfo(json.toString());	
		final String updateUrl = SelneriaProtocol.mine.buildupUpdateUserProps();
		final String content = json.toString();
		final String lastok = Yuikelib.getString("doReportDeviceinfo_lastok", "");
		// Repeat key: report URL plus the hash of the body. If only the city changed, the hash
		// differs and the report is sent again. An identical body is skipped only while
		// loadDeviceId(0) is above 0.
		final String thisok = reportUrl + content.hashCode();//包括参数在内的hash
		if(lastok.equals(thisok) && YkUser.loadDeviceId(0) > 0){
			//已经被报道过了，用hash代替吧
			doReportDeviceinfo_result = true;
		}else{
			Runnable runnable = new Runnable(){
				@Override
				public void run() {
					try {
						// On success the flag is set, the device id saved and thisok stored, all
						// before the follow-up GET.
						ReportInfoRes t2 = SelneriaEngine.old_postdata(reportUrl, content, doReportDeviceinfo_netlock, SelneriaApiConfig.defaultk(), ReportInfoRes.class);
						doReportDeviceinfo_result = true;
						YkUser.saveDeviceId(t2.getYk_device_id());
						
						//保存下报告结果
						Yuikelib.putString("doReportDeviceinfo_lastok", thisok);
						
						UpdateUserProps res = SelneriaEngine.old_getdata(updateUrl, doReportDeviceinfo_netlock, SelneriaApiConfig.defaultk(), UpdateUserProps.class);
						
					} catch (SelneriaException e) {
						// A failed follow-up GET also lands here after thisok was stored. The flag
						// then reads false, but the next identical call is skipped and sets it
						// true again.
						doReportDeviceinfo_result = false;
					}
				}
			};
			TaskManager.instance.addTask_Runnable(runnable, TaskManager.AddTaskPrior.WaterfallLevel);
		}
	}
	
	public static void handleIntent(Intent intent,Context activity) {
        String action = intent.getAction();
        if (PushConstant.ACTION_RESPONSE.equals(action)) {
        	String method = intent.getStringExtra(PushConstant.RESPONSE_METHOD);
        	if(PushConstants.METHOD_BIND.equals(method)){
        		// A missing error code defaults to 0 and counts as success.
        		int errorCode = intent.getIntExtra(PushConstant.RESPONSE_ERRCODE, 0);
                String toastStr = "Bind Fail, Error Code: " + errorCode;
                if (errorCode == 0) {
                    toastStr = "Bind Success";
                    
                    String content = intent.getStringExtra(PushConstant.RESPONSE_CONTENT);
                    String appid = "";
                    String channelid = "";
                    String userid = "";
                    try {
                        JSONObject jsonContent = new JSONObject(content);	
                        JSONObject params = jsonContent.getJSONObject("response_params");
                        
                        // Each field is read separately so one missing key keeps the others.
                        // Content that is not JSON, or has no response_params, leaves all three
                        // empty.
                        try{appid = params.getString("appid");}catch(JSONException ex){}
                        try{channelid = params.getString("channel_id");}catch(JSONException ex){}
                        try{userid = params.getString("user_id");}catch(JSONException ex){}
                    } catch (JSONException e) {
                    	
                    }

                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor editor = sp.edit();
                    // Only non-empty values replace saved ones, and commit writes them before
                    // returning.
                    if(!TextUtils.isEmpty(appid)) editor.putString("appid", appid);
                    if(!TextUtils.isEmpty(channelid)) editor.putString("channel_id", channelid);
                    if(!TextUtils.isEmpty(userid)) editor.putString("user_id", userid);
                    editor.commit();
                    // Passes the parsed values, not the saved ones, so a response missing any id
                    // sends no report even when an older id is stored.
                    doReportDeviceinfo(activity,appid,channelid,userid);
                }
                // The result toast appears only in develop mode.
                if(DevelopModeSetting.isDevelop()){
                	Toastk.makeText(activity, toastStr, 1).show();
                }
        	}
        } else if (PushConstant.ACTION_LOGIN.equals(action)) {
            String accessToken = intent.getStringExtra(PushConstant.EXTRA_ACCESS_TOKEN);
        } else if (PushConstant.ACTION_MESSAGE.equals(action)) {
            String message = intent.getStringExtra(PushConstant.EXTRA_MESSAGE);
            String summary = "Receive message from server:\n\t";
            try {
	            // A JSON object is shown indented by 4 spaces; anything else is shown as received.
	            JSONObject contentJson = new JSONObject(message);
	            String content = contentJson.toString(4);
	            summary += content;
            } catch (JSONException e) {
            	summary += message;
            }
            // AlertDialog needs a context that can show windows, such as an Activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
            builder.setMessage(summary);
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Opens the Baidu push service's media list screen by class name. NEW_TASK lets a non-Activity
     * context start it, and startActivity throws ActivityNotFoundException if that class is not
     * declared.
     */
    public static void richMediaActivity(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setClassName(context, "com.baidu.android.pushservice.richmedia.MediaListActivity");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sendIntent);
    }
	
}
