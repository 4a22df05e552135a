/*
 * Builds API request URLs and adds four yk_* client parameters to a query string, a JSONObject or
 * a Bundle, never overwriting a value the caller already set. buildApiUrl resolves a relative path
 * against a configured base, picks the .php or .json endpoint, appends the sid token and the
 * common parameters, then tidies separators and slashes. The remaining methods are standalone
 * string helpers.
 */
package com.selneria.yuikemall.engine;

import android.os.Bundle;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口协议相关的辅助函数
 */
public abstract class ApiProtocol {

	/**
	 * Read once when the class loads, so later changes to the setting are not seen by buildApiUrl.
	 */
	private static final boolean useJsonApi = ApiSettings.selneria_apiv_json.getBoolean(false);

	/**
	 * 构造API接口URL
	 * @param strUrl
	 * @param token
	 * @return
	 */
	public static String buildUrl(String strUrl, String token) {
		return buildApiUrl(strUrl, token, true);
	}

	/**
	 * A name counts as present only as '?name=' or '&name='. Example: ("a.php?x=1", "yk_pid", "7")
	 * gives "a.php?x=1&yk_pid=7", and repeating the call changes nothing. The value is not
	 * URL-encoded.
	 */
	private static final String appendParam(String sb, String name, String value) {
		if(!sb.contains("?" + name + "=") && !sb.contains("&" + name + "=")) {
			if(!sb.contains("?")) {
				sb = sb + "?";
			}
			else {
				sb = sb + "&";
			}
			sb = sb + name + "=" + value;
		}

		return sb;
	}

	private static final JSONObject putIfAbsentJson(JSONObject jsonObj, String name, String value) {
		if(!jsonObj.has(name)) {
			try {
				jsonObj.put(name, value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return jsonObj;
	}

	private static final Bundle putIfAbsentBundle(Bundle bundle, String name, String value) {
		if(!bundle.containsKey(name)) {
			bundle.putString(name, value);
		}

		return bundle;
	}

	public static final String appendCommonParams(String strUrl) {
		// Null input gives null; otherwise yk_pid, yk_appid, yk_cc and yk_cvc are appended in that
		// order, each skipped if already present.
		return strUrl == null ? null : appendParam(appendParam(appendParam(appendParam(strUrl, "yk_pid", AppConfig.productId + ""), "yk_appid", AppConfig.appId + ""), "yk_cc", AppConfig.appContext.getChannelId() + ""), "yk_cvc", AppUtil.getVersionCode(AppConfig.appContext) + "");
	}

	public static final JSONObject appendCommonJsonParams(JSONObject jsonObj) {
		return jsonObj == null ? null : putIfAbsentJson(putIfAbsentJson(putIfAbsentJson(putIfAbsentJson(jsonObj, "yk_pid", AppConfig.productId + ""), "yk_appid", AppConfig.appId + ""), "yk_cc", AppConfig.appContext.getChannelId() + ""), "yk_cvc", AppUtil.getVersionCode(AppConfig.appContext) + "");
	}

	public static final Bundle appendCommonBundleParams(Bundle bundle) {
		return bundle == null ? null : putIfAbsentBundle(putIfAbsentBundle(putIfAbsentBundle(putIfAbsentBundle(bundle, "yk_pid", AppConfig.productId + ""), "yk_appid", AppConfig.appId + ""), "yk_cc", AppConfig.appContext.getChannelId() + ""), "yk_cvc", AppUtil.getVersionCode(AppConfig.appContext) + "");
	}

	/**
	 * The steps run in a fixed order: resolve the base, append sid, append the common parameters,
	 * then clean up. Cleanup comes last so it also repairs separators left by the earlier steps.
	 * Debug builds assert that the input has exactly one '?' and no sid.
	 */
	public static String buildApiUrl(String strUrl, String token, boolean logUrl) {
		if(AppConfig.isDebug()) Assert.assertTrue(!TextUtils.isEmpty(strUrl));
		if(AppConfig.isDebug()) Assert.assertTrue(strUrl.contains("?") && strUrl.indexOf("?") == strUrl.lastIndexOf("?"));

		// A URL without ':/' is treated as relative. Example with useJsonApi true:
		// "user/info.php?id=3" becomes base + "/user/info.json?id=3". The inner base gets no '/'
		// added and always uses .php.
		if (strUrl.indexOf(":/") == -1) {
			if (!DevelopModeSettings.isUseInnerDatasite()) {
				strUrl = ApiSettings.general_http_base_path.getString() + "/" + (useJsonApi ? strUrl.replace(".php?", ".json?") : strUrl.replace(".json?", ".php?"));
			} else {
				strUrl = ApiSettings.general_http_base_path_inner.getString() + strUrl.replace(".json?", ".php?");
			}
		}

		if(AppConfig.isDebug()) Assert.assertTrue(!strUrl.contains("?sid=") && !strUrl.contains("&sid="));

		// The sid is always joined with '&'. For "a.php?" this gives "?&sid=", which the replace
		// below reduces to "?sid=".
		if (!TextUtils.isEmpty(token)) {
			strUrl = strUrl + "&sid=" + token;
		}

		strUrl = appendCommonParams(strUrl);

		if(logUrl && AppConfig.isDebug()) Systemx.out.println("SelneriaProtocol: " + strUrl);

		strUrl = strUrl.replace("?&", "?").replace("&&", "&");

		if(strUrl.endsWith("?") || strUrl.endsWith("&")) {
			strUrl = strUrl.substring(0, strUrl.length() - 1);
		}

		strUrl = strUrl.replace("//", "/");
		strUrl = strUrl.replace(":/", "://");

		return strUrl;
	}

	public static <T> String joinList(ArrayList<T> objs)
	{
		if (objs == null) {
			return "";
		}

		StringBuilder bld = new StringBuilder();
		for (T obj : objs) {
			if (bld.length() > 0) {
				bld.append("," + obj.toString());
			} else {
				bld.append(obj.toString());
			}
		}
		return bld.toString();
	}

	/**
	 * Uses form encoding in UTF-8, so a space becomes '+', and null gives "". The
	 * character-stripping fallback runs only if UTF-8 encoding is unsupported.
	 */
	public static String urlEncode(String str)
	{
		try {
			return str == null ? "" : URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			if (AppConfig.isDebug()) {
				Assert.assertTrue(false, str);
			}
		}
		return str.replaceAll("[&\\?=\\\\#]", "");
	}

	/**
	 * Each lowercase ASCII letter is replaced by the table character at index (letter - 'a'), and
	 * other characters pass through unchanged. The input is read alternately from the front and
	 * the back, so "abcde" is emitted in the order a, e, b, d, c before mapping.
	 */
	public static final String mapLetters(String strVal) {
		if(TextUtils.isEmpty(strVal)) {
			return strVal;
		}
		else {
			String cryptKeys = "qazwsxedcrfvtgbyhnmjuiklop"; // a~z -> qazwsxedcrfvtgbyhnmjuiklop
			StringBuilder cryptKey = new StringBuilder(); // 已经加密的字符串
			int i = 0;
			int j = strVal.length() - 1;
			while(i <= j) {
				if(i <= j) {
					int originalVal = strVal.charAt(i);
					if(originalVal >= 'a' && originalVal <= 'z') {
						cryptKey.append(cryptKeys.charAt(originalVal - 'a'));
					}
					else {
						cryptKey.append((char)originalVal);
					}

					i++;
				}

				// Re-checked because the front step can move i past j. For odd lengths this stops
				// the middle character being emitted twice.
				if(i <= j) {
					int originalVal = strVal.charAt(j);
					if(originalVal >= 'a' && originalVal <= 'z') {
						cryptKey.append(cryptKeys.charAt(originalVal - 'a'));
					}
					else {
						cryptKey.append((char)originalVal);
					}

					j--;
				}
			}
			return cryptKey.toString();
		}
	}
}
