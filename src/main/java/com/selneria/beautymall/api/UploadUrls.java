/*
 * Builds signed upload URLs for device info, click-to-buy and events. Each sign is the lowercased
 * digest of the raw payload plus a fixed suffix, and it goes into the query beside pid=3.
 * buildEventUpload assembles the event JSON, writes its text to rawpostdata for the caller to
 * post, then signs that same text through the private buildSignedEventUrl, so the body and the
 * sign come from one string.
 */
package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.CounterHolder;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.engine.SelneriaProtocol;
import com.selneria.yuikemall.model.JsonModel;
import com.selneria.yuikemall.util.StringUtil;

import org.json.JSONObject;

/**
 * 上传相关
 * */
public final class UploadUrls {
	
	/**
	 * 上传设备信息时用
	 * */
	public static final String buildDeviceInfoUrl(String raw) {
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("upload/device_info.php?pid=3&sign=" + sign, UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 上传事件参数的Builder
	 * */
	private static final String buildSignedEventUrl(String raw) {
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("upload/event.php?pid=3&sign=" + sign, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 上传点击购买时用
	 * */
	public static final String buildClickBuyUrl(String raw) {
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("upload/click_buy.php?pid=3&sign=" + sign, UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 *  构建上传事件的URL，要上传的数据写入rawpostdata；出错时返回null
	 */
	
	public static final String buildEventUpload(JsonModel model, int object_type, String event_type, CounterHolder<String> rawpostdata, String url_trigger) {
		if(AppConfig.isDebugEnabled()) {}
		AppConfig.isDebugEnabled();
		JSONObject jsonObject;
		String url = null;
		try {
			jsonObject = new JSONObject();
			// 事件类型
			jsonObject.put("event_type", event_type);
			// 事件发生时间，unix时间戳
			jsonObject.put("created_time", System.currentTimeMillis() / 1000L);
			jsonObject.put("yk_pid", 3);
			jsonObject.put("yk_appid", 1);
			jsonObject.put("yk_user_id", UserSession.getUserId());
			jsonObject.put("yk_device_id", UserSession.getDeviceId(0L));
			
			// 填充common params
			jsonObject = SelneriaProtocol.appendCommonJsonParams(jsonObject);
			// 实例信息默认都要设定
			jsonObject.put("object_type", object_type);
			// The object comes from model.toJson(); a null model throws here, and the catch makes
			// the method return null.
			jsonObject.put("object", model.toJson());
			// 添加url_trigger参数
			if(ApiSettings.taobao_xxbuy_place_magic.check(true)) {
				// When the taobao_xxbuy_place_magic setting's check(true) passes, url_trigger is
				// sent after BeautymallApiBase.mapLetters; otherwise it is sent as given.
				jsonObject.put("url_trigger", BeautymallApiBase.mapLetters(url_trigger));
			} else {
				jsonObject.put("url_trigger", url_trigger);
			}
			
			// The sign is computed from this exact string, so any change to the JSON text after
			// this point would no longer match it.
			rawpostdata.value = jsonObject.toString();
			url = buildSignedEventUrl(rawpostdata.value);
		} catch (Exception e) {
			// On any failure the method returns null; rawpostdata is set only if the failure came
			// after serialization.
			e.printStackTrace();
		}
		return url;
	}
}
