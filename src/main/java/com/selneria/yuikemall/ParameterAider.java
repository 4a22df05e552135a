/*
 * Each constant names one server parameter and carries its built-in default. Every read asks the
 * shared preferences again, so a value saved by update is seen by the next read without a restart.
 * Reads go through value or a typed read, then stored, then sp(), which opens the preferences
 * lazily from Yuikelib.appContext. Typed reads parse the stored text and take the caller's default
 * rather than the built-in one. The static build checks read a preference named by the build, not
 * by a parameter.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selneria.Yuikelib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Parameters that the client config from the server may override. A text parameter has a
 * built-in default, a number or switch takes the caller's; update (alias saveConfig) flattens the config json into name/value pairs, nested
 * objects joined with "_" (so {"general":{"http_xtypev2":"okhttp"}} sets general_http_xtypev2),
 * and keeps them in the private "ParameterAider" preferences, so they also hold on the next start.
 */
public class ParameterAider {

	/**
	 * All constants share one preferences file and are keyed only by their name string, so two
	 * constants with the same name would read the same value. For a config passed to update with
	 * an empty prefix, the top-level key wechat_appid lands on the wechat_appid constant.
	 */
	public static final ParameterAider taobao_top_appkey = new ParameterAider("taobao_top_appkey", "YOUR_TAOBAO_APPKEY");
	public static final ParameterAider taobao_top_appsecret = new ParameterAider("taobao_top_appsecret", "YOUR_TAOBAO_APPSECRET");
	public static final ParameterAider taobao_3g_url_template = new ParameterAider("taobao_3g_url_template", "http://h5.m.taobao.com/awp/core/detail.htm?id=%%productid%%");
	public static final ParameterAider taobao_xxbuy_urlx_pattern = new ParameterAider("taobao_xxbuy_urlx_pattern", "buy.m.tmall.com|buy.m.taobao.com|buy.tmall.com|buy.taobao.com");
	/**
	 * A null default makes value() return null until the server sets the parameter, so its callers
	 * must handle null or pass their own default to value(String).
	 */
	public static final ParameterAider taobao_xxbuy_place_magic = new ParameterAider("taobao_xxbuy_place_magic", null);
	public static final ParameterAider wechat_appid = new ParameterAider("wechat_appid", "YOUR_WECHAT_APPID");
	public static final ParameterAider wechat_follow_url = new ParameterAider("wechat_follow_url", "weixin://");
	public static final ParameterAider wechat_follow_tip = new ParameterAider("wechat_follow_tip", "请在微信中搜索公众号并关注我们");
	public static final ParameterAider wechat_follow_btn = new ParameterAider("wechat_follow_btn", "知道了");
	public static final ParameterAider qqshare_appid = new ParameterAider("qqshare_appid", "YOUR_QQ_APPID");
	public static final ParameterAider sina_weibo_appkey_android = new ParameterAider("sina_weibo_appkey_android", "YOUR_WEIBO_APPKEY");
	public static final ParameterAider sina_weibo_appredirect_android = new ParameterAider("sina_weibo_appredirect_android", "http://www.mall.example");
	public static final ParameterAider sina_weibo_scope_android = new ParameterAider("sina_weibo_scope_android", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog");
	public static final ParameterAider baidu_push_apikey = new ParameterAider("baidu_push_apikey", "YOUR_BAIDU_PUSH_API_KEY");
	public static final ParameterAider baidu_geocoding_ak = new ParameterAider("baidu_geocoding_ak", "YOUR_BAIDU_GEOCODING_AK");
	/**
	 * An empty default is not null: value() returns "" for these, which is a present but empty
	 * value.
	 */
	public static final ParameterAider snsreinforce_autotail_sinaweibo = new ParameterAider("snsreinforce_autotail_sinaweibo", "");
	public static final ParameterAider snsreinforce_autotail_tencweibo = new ParameterAider("snsreinforce_autotail_tencweibo", "");
	public static final ParameterAider snsreinforce_autotail_qqshare = new ParameterAider("snsreinforce_autotail_qqshare", "");
	public static final ParameterAider snsreinforce_autofollow_sinaweibo = new ParameterAider("snsreinforce_autofollow_sinaweibo", null);
	public static final ParameterAider snsreinforce_autofollow_sinaweibo_uid = new ParameterAider("snsreinforce_autofollow_sinaweibo_uid", null);
	public static final ParameterAider snsreinforce_autofollow_sinaweibo_screen_name = new ParameterAider("snsreinforce_autofollow_sinaweibo_screen_name", "");
	public static final ParameterAider share_weburl_productk = new ParameterAider("share_weburl_productk", "http://#WWW_SELNERIA_COM#/web/share/#OBJ_TYPE#/#OBJ_ID#?uid=#YK_USER_ID#");
	public static final ParameterAider share_weburl_albumk = new ParameterAider("share_weburl_albumk", "http://#WWW_SELNERIA_COM#/web/share/#OBJ_TYPE#/#OBJ_ID#?uid=#YK_USER_ID#");
	public static final ParameterAider share_weburl_activityk = new ParameterAider("share_weburl_activityk", "http://#WWW_SELNERIA_COM#/web/share/#OBJ_TYPE#/#OBJ_ID#?uid=#YK_USER_ID#");
	/**
	 * These override fallback so that value() defaults to a Yuikelib constant instead of the null
	 * defaultValue; value(String) and the typed reads never use fallback.
	 */
	public static final ParameterAider general_http_basev2_path = new ParameterAider("general_http_basev2_path", null) {
		@Override String fallback() { return Yuikelib.HTTP_BASE; }
	};
	public static final ParameterAider general_http_basev2_path_inner = new ParameterAider("general_http_basev2_path_inner", null) {
		@Override String fallback() { return Yuikelib.HTTP_BASE_INNER; }
	};
	public static final ParameterAider general_http_basev2_path_config = new ParameterAider("general_http_basev2_path_config", null) {
		@Override String fallback() { return Yuikelib.HTTP_BASE_CONFIG; }
	};
	/**
	 * The older names are the very same objects as the v2 ones, so they read the keys ending in
	 * basev2_path and never a key named general_http_base_path.
	 */
	public static final ParameterAider general_http_base_path = general_http_basev2_path;
	public static final ParameterAider general_http_base_path_inner = general_http_basev2_path_inner;
	public static final ParameterAider general_http_base_path_config = general_http_basev2_path_config;
	public static final ParameterAider general_http_xtypev2 = new ParameterAider("general_http_xtypev2", null);
	public static final ParameterAider general_http_user_agent = new ParameterAider("general_http_user_agent", "beautymall Android");
	public static final ParameterAider general_beautymall_download_urlx = new ParameterAider("general_beautymall_download_urlx", "http://www.mall.example");
	public static final ParameterAider general_vip_qq_sx = new ParameterAider("general_vip_qq_sx", "");
	/**
	 * If read with intValue, a missing or non-numeric stored value gives the caller's default.
	 */
	public static final ParameterAider general_random_report_number = new ParameterAider("general_random_report_number", null);
	public static final ParameterAider general_popup_newuser_gifx = new ParameterAider("general_popup_newuser_gifx", null);
	public static final ParameterAider general_doReportPerformance_API_STATx = new ParameterAider("general_doReportPerformance_API_STATx", "API_STATx");
	public static final ParameterAider general_chat_heart_beat = new ParameterAider("general_chat_heart_beat", null);
	public static final ParameterAider msgc_heart_beat_ts = new ParameterAider("msgc_heart_beat_ts", null);
	public static final ParameterAider selneria_baidupush_closed = new ParameterAider("selneria_baidupush_closed", null);
	public static final ParameterAider selneria_apiv_section_count = new ParameterAider("selneria_apiv_section_count", null);
	public static final ParameterAider selneria_apiv_json = new ParameterAider("selneria_apiv_json", null);
	public static final ParameterAider selneria_recmd_tofriend_subject = new ParameterAider("selneria_recmd_tofriend_subject", "推荐一个好用的购物应用");
	public static final ParameterAider selneria_recmd_tofriend_text = new ParameterAider("selneria_recmd_tofriend_text", "我在用美丽商城逛街买东西，你也来试试吧：http://www.mall.example");
	public static final ParameterAider HumaneCare_midnight_tip_message = new ParameterAider("HumaneCare_midnight_tip_message", "夜深了，早点休息吧~");
	public static final ParameterAider applist = new ParameterAider("applist", "");

	/**
	 * Every saved value lives under this file name, so renaming it leaves values saved by earlier
	 * runs unread until a new config arrives.
	 */
	private static final String SP_FILENAME = "ParameterAider";
	private static SharedPreferences sp;

	/**
	 * It is synchronized so that threads making their first read at the same time open the
	 * preferences once; later calls return the kept instance.
	 */
	private static synchronized SharedPreferences sp() {
		if (sp == null) {
			// Yuikelib.appContext must be set before the first read or write, or this line throws
			// NullPointerException.
			sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
		}
		return sp;
	}

	private final String name;
	private final String defaultValue;

	/**
	 * The constructor is package-private, so only code in this package can define parameters;
	 * ApiSettings passes nulls only because it must call some constructor.
	 */
	ParameterAider(String name, String defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/**
	 * The default that value() uses. Because it is package-private, only subclasses in this
	 * package, such as the anonymous base-path constants, can override it.
	 */
	String fallback() {
		return defaultValue;
	}

	/** The stored value, or null when the server config never set this parameter. */
	private String stored() {
		// getString returns null for an absent key, which is what separates "never set" from a
		// stored empty string.
		return sp().getString(name, null);
	}

	public String value() {
		return value(fallback());
	}

	/**
	 * A stored empty string is returned as it is; only an absent key falls back to defaultv.
	 */
	public String value(String defaultv) {
		String v = stored();
		return v != null ? v : defaultv;
	}

	/**
	 * A stored "yes" or "2" gives true; "0", "false" or "off" gives false; an absent key gives
	 * defaultv, never the built-in default.
	 */
	public boolean boolValue(boolean defaultv) {
		String v = stored();
		return v != null ? toBool(v) : defaultv;
	}

	public int intValue(int defaultv) {
		try {
			// The default goes through text so one parse handles both cases: an absent key gives
			// String.valueOf(defaultv), which parses back to defaultv. A stored " 42 " trims to
			// 42, while "1.0", "" or "3000000000" throws and yields defaultv.
			return Integer.parseInt(value(String.valueOf(defaultv)).trim());
		} catch (NumberFormatException e) {
			return defaultv;
		}
	}

	public long longValue(long defaultv) {
		try {
			// This works like intValue but with long range, so "3000000000" parses here.
			return Long.parseLong(value(String.valueOf(defaultv)).trim());
		} catch (NumberFormatException e) {
			return defaultv;
		}
	}

	// the same reads under the names that ApiSettings' callers use
	public String get() { return value(); }
	public String getString() { return value(); }
	public String getValue() { return value(); }
	public String getValue(String defaultv) { return value(defaultv); }
	public String getOrDefault(String defaultv) { return value(defaultv); }
	public boolean getBoolean(boolean defaultv) { return boolValue(defaultv); }
	public boolean check(boolean defaultv) { return boolValue(defaultv); }
	public int getInt(int defaultv) { return intValue(defaultv); }
	public long getLong(long defaultv) { return longValue(defaultv); }

	private static boolean toBool(String v) {
		v = v.trim();
		// "true" or "yes" in any case counts as true, and so does any whole integer that is not
		// zero. For example "TRUE", "1", "-3" and "007" are true, while "0", "-000", "1.0" and
		// "on" are false.
		return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes") || (v.matches("^-?\\d+$") && !v.matches("^-?0+$"));
	}

	/**
	 * Keeps every value of the config json under its flattened name (prefix + key, nested objects
	 * as prefix + key + "_"); arrays are kept as their json text. Names that are absent keep their
	 * stored value.
	 */
	public static void update(String prefix, JSONObject json) {
		// A null json writes nothing and leaves every stored value as it was.
		if (json == null) return;
		SharedPreferences.Editor editor = sp().edit();
		// A null prefix is treated as empty, so top-level keys are stored under their own names.
		flatten(prefix == null ? "" : prefix, json, editor);
		// commit writes synchronously on the calling thread, and all changes made by one call are
		// applied together.
		editor.commit();
	}

	public static void saveConfig(String prefix, JSONObject json) {
		update(prefix, json);
	}

	private static void flatten(String prefix, JSONObject json, SharedPreferences.Editor editor) {
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// JSONObject.NULL marks an explicit json null, which is handled separately from the
			// other values.
			Object v = json.opt(key);
			if (v instanceof JSONObject) {
				// Each level adds its key and "_" to the prefix, so {"a":{"b":{"c":1}}} stores
				// "a_b_c" = "1". An empty nested object writes and removes nothing.
				flatten(prefix + key + "_", (JSONObject) v, editor);
			} else if (v == null || v == JSONObject.NULL) {
				// An explicit json null deletes the stored value, so the parameter falls back to
				// its default again.
				editor.remove(prefix + key);
			} else if (v instanceof JSONArray) {
				// Arrays keep their json text, so [1,2] is stored as "[1,2]" for the caller to
				// parse again.
				editor.putString(prefix + key, v.toString());
			} else {
				// Other values become text: true becomes "true" and 3 becomes "3", which boolValue
				// and intValue read back. A json 3.0 becomes "3.0", which intValue rejects and
				// answers with the caller's default.
				editor.putString(prefix + key, String.valueOf(v));
			}
		}
	}

	/**
	 * Whether the recommended apps may show in this build: the config may switch them off (or on)
	 * for one build by a parameter named after the build, e.g. "20170621141152_0": false.
	 */
	public static boolean isShowRecmdapp(boolean defaultv, String build) {
		// A null or empty build skips the lookup and returns defaultv.
		if (TextUtils.isEmpty(build)) return defaultv;
		// The build string is the preference key itself, with no prefix, so it matches only a
		// top-level config key of exactly that name saved with an empty prefix.
		String v = sp().getString(build, null);
		return v != null ? toBool(v) : defaultv;
	}

	/**
	 * Same build-keyed lookup as isShowRecmdapp, under another name.
	 */
	public static boolean isEnabled(boolean defaultv, String build) {
		return isShowRecmdapp(defaultv, build);
	}

	public static boolean getBoolean(boolean defaultv, String build) {
		return isShowRecmdapp(defaultv, build);
	}
}
