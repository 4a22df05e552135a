/*
 * Assembles request URLs for the app's server API and supplies small helpers that format values
 * placed in them. buildRequestUrl prefixes a relative path with a configured base address, swaps
 * between .php and .json endpoints, appends an optional sid, passes the result through
 * addCommonParams and then normalizes separators. The same four common parameters can also be
 * merged into a JSONObject or a Bundle; in every form a key already present keeps its value.
 */
package com.selneria.yuikemall.engine;

import android.os.Bundle;
import android.text.TextUtils;

import com.selneria.Assert;
import com.selneria.AppEnvironment;
import com.selneria.Systemx;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UrlBuilder {

	/**
	 * Read once at class load, so a later config change does not alter which extension
	 * buildRequestUrl picks.
	 */
	private static final boolean useJsonApi = AppConfig.selneria_apiv_json.getBoolean(false);
	
	/**
	 * Shortcut that always enables the debug log line in buildRequestUrl.
	 */
	public static String buildUrl(String pstring1, String pstring2)
	{
		return buildRequestUrl(pstring1, pstring2, true);
	}

	/**
	 * The match is textual on "?name=" or "&name=": with str "a?x=1", adding x returns it
	 * unchanged, while adding y gives "a?x=1&y=v".
	 */
	private static final String appendQueryParam(String str, String paramname, String paramval) {
		if (str.contains("?" + paramname + "=") || str.contains("&" + paramname + "="))
			return str;
		if (!str.contains("?"))
			str = str + "?";
		else
			str = str + "&";
		str = str + paramname + "=" + paramval;
		return str;
	}

	/**
	 * A JSONException from put is printed and swallowed, leaving the object as it was.
	 */
	private static final JSONObject putDefaultJson(JSONObject jsonparams, String paramname, String paramval) {
		if (jsonparams.has(paramname))
			return jsonparams;
		try {
			jsonparams.put(paramname, paramval);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonparams;
	}

	private static final Bundle putDefaultBundle(Bundle params, String paramname, String paramval) {
		if (params.containsKey(paramname))
			return params;
		params.putString(paramname, paramval);
		return params;
	}

	/**
	 * As written, yk_pid carries AppEnvironment.logLevel and yk_appid carries AppEnvironment.mode;
	 * each value is turned into a string by concatenation.
	 */
	public static final String addCommonParams(String preurl) {
		if (preurl == null)
			return null;
		String str = preurl;
		str = appendQueryParam(str, "yk_pid", AppEnvironment.logLevel + "");
		str = appendQueryParam(str, "yk_appid", AppEnvironment.mode + "");
		str = appendQueryParam(str, "yk_ClientChannel", AppEnvironment.application.getChannelId() + "");
		str = appendQueryParam(str, "yk_ClientVersionCode", "" + ActivityNavigator.getVersionCode(AppEnvironment.application));
		return str;
	}
	
	/**
	 * Mutates and returns the same JSONObject rather than a copy.
	 */
	public static final JSONObject addCommonParamsToJson(JSONObject jsonparams) {
		if (jsonparams == null)
			return null;
		JSONObject params = jsonparams;
		params = putDefaultJson(params, "yk_pid", AppEnvironment.logLevel + "");
		params = putDefaultJson(params, "yk_appid", AppEnvironment.mode + "");
		params = putDefaultJson(params, "yk_ClientChannel", AppEnvironment.application.getChannelId() + "");
		params = putDefaultJson(params, "yk_ClientVersionCode", "" + ActivityNavigator.getVersionCode(AppEnvironment.application));
		return params;
	}
	
	/**
	 * Same defaults as addCommonParams, written into the given Bundle in place.
	 */
	public static final Bundle addCommonParamsToBundle(Bundle params) {
		if (params == null)
			return null;
		params = putDefaultBundle(params, "yk_pid", AppEnvironment.logLevel + "");
		params = putDefaultBundle(params, "yk_appid", AppEnvironment.mode + "");
		params = putDefaultBundle(params, "yk_ClientChannel", AppEnvironment.application.getChannelId() + "");
		params = putDefaultBundle(params, "yk_ClientVersionCode", "" + ActivityNavigator.getVersionCode(AppEnvironment.application));
		return params;
	}

	/**
	 * In debug builds prepath must be non-empty and hold exactly one question mark; these asserts
	 * run only in debug mode.
	 */
	public static String buildRequestUrl(String prepath, String sid, boolean received) {
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(prepath));
		
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(!(!prepath.contains("?") || prepath.indexOf("?") != prepath.lastIndexOf("?")));
		
		String prepathstr = prepath;
		// Any ":/" marks an absolute URL, which is used as given, with no base path or extension
		// swap.
		boolean url_is_http = prepathstr.indexOf(":/") != -1;
		// For the outer base, "/" is inserted and useJsonApi picks the extension, e.g.
		// "list.php?a=1" becomes base + "/list.json?a=1" when JSON is on. The inner base always
		// gets .php and no added slash. Only an extension directly before "?" is swapped.
		String url = !url_is_http
			? (!DebugSettings.isUseInnerDatasite()
					? (AppConfig.general_http_base_path.getValue() + "/" + (useJsonApi ? prepathstr.replace(".php?", ".json?") : prepathstr.replace(".json?", ".php?")))
					: (AppConfig.general_http_base_path_inner.getValue() + prepathstr.replace(".json?", ".php?")))
				: prepathstr;
		
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(!(url.contains("?sid=") || url.contains("&sid=")));
		// Appended with "&", relying on the query already started by the single "?" asserted
		// above.
		if (!TextUtils.isEmpty(sid))
			url += "&sid=" + sid;

		url = addCommonParams(url);
		
		// Logged before the cleanup below, so the printed URL may still contain "?&", "&&" or a
		// trailing separator.
		if (received && AppEnvironment.isDebugMode())
			Systemx.out.println("SelneriaProtocol: " + url + " _Protocol");

		// For example "p?&a=1&&b=2&" becomes "p?a=1&b=2&", and then the one trailing "&" is cut.
		url = url.replace("?&", "?").replace("&&", "&");
		if (url.endsWith("?") || url.endsWith("&"))
			url = url.substring(0, url.length() - 1);
		url = url.replace("//", "/").replace(":/", "://");
		return url;
	}

	/**
	 * Joins item.toString() values with commas and no escaping, e.g. [1, 2, 3] gives "1,2,3"; a
	 * null list gives "".
	 */
	public static <T> String joinList(ArrayList<T> list) {
		if (list != null) {
			StringBuilder builder = new StringBuilder();
			for (T item : list) {
				if (builder.length() > 0) {
					builder.append(",");
					builder.append(item.toString());
				} else {
					builder.append(item.toString());
				}
			}
			return builder.toString();
		} else {
			return "";
		}
	}

	/**
	 * A null argument becomes "", so the result is never null. Java always supports UTF-8, so the
	 * catch branch, which strips &, ?, =, backslash and # instead, is not reached in practice.
	 */
	public static String urlEncode(String paramString)
	{
		String encodeString = "";
		try {
			if (paramString == null)
				paramString = "";
			encodeString = URLEncoder.encode(paramString, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			if (AppEnvironment.isDebugMode()) Assert.assertWithMessage(false, paramString);
			encodeString = paramString.replaceAll("[&\\?=\\\\#]", "");
		}
		return encodeString;
	}
	
	/**
	 * Replaces each lowercase ASCII letter with the table character at that letter's alphabet
	 * index and keeps other characters unchanged, while reading the input alternately from the
	 * front and the back. For "abcd" the characters are taken in the order a, d, b, c before
	 * substitution; with an odd length the middle character is emitted once, last. Null or empty
	 * input is returned as is.
	 */
	public static final String remapLetters(String mallid) {
		if (!TextUtils.isEmpty(mallid)) {
			final String table = "qazwsxedcrfvtgbyhnmjuiklop";
			StringBuilder builder = new StringBuilder();
			int remapchar = 0;
			int str_s = 0;
			int str_e = mallid.length() - 1;
			while (str_s <= str_e) {
				if (str_s <= str_e) {
					char testch = mallid.charAt(str_s);
					if (testch >= 'a' && testch <= 'z') {
						remapchar = testch - 'a';
						remapchar = table.charAt(remapchar);
					} else {
						remapchar = testch;
					}
					builder.append((char)remapchar);
					str_s++;
				}
				// Checked again because the front step may have consumed the last remaining
				// character.
				if (str_s <= str_e) {
					char testch = mallid.charAt(str_e);
					if (testch >= 'a' && testch <= 'z') {
						remapchar = testch - 'a';
						remapchar = table.charAt(remapchar);
					} else {
						remapchar = testch;
					}
					builder.append((char)remapchar);
					str_e--;
				}
			}
			mallid = builder.toString();
		}
		return mallid;
	}
	
}
