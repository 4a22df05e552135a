/*
 * Builds request URLs for the mall APIs and fills in their client parameters and signature. A
 * relative path gets one of two base addresses, picked by API type, and a ".php?" or ".json?"
 * suffix, picked by the develop-mode and apiv-json settings. The result then goes through
 * _ProtocolURL, which adds any client keys that are missing, tidies separators and fills an empty
 * sign parameter. The other helpers (join, URL encode/decode, md5 encode, xxbuy_magic) build or
 * read parameter values.
 */
package com.selneria.yuikemall.engine;

import android.os.Bundle;
import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.EncriptUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class YuikelibProtocol
{
	public static final String URI_CURSOR_ENDx                      = "beautymall://cursor-endx";
	
	public static final int API_TYPE_NONE_INT = 0;
	public static final int API_TYPE_GMALL_INT = 1001;
	
	public static final String API_TYPE_NONE = null;
	public static final String API_TYPE_GMALL = "gmall";
	public static final String API_TYPE_VMALL = "vmall";
	
	public static final String EVENT_TYPE_PLACE_ORDER = "place_order";
	public static final String EVENT_TYPE_PLACE_TUANGOU = "place_tuangou";
	public static final String EVENT_TYPE_PLACE_CART = "place_cart";
	public static final String EVENT_TYPE_PLACE_FAVORITE = "place_favorite";

	private static final String xxhash = "qazwsxedcrfvtgbyhnmjuiklop";
	protected static final String ENCRIPT_MAGIC = "YOUR_SIGN_SECRET";
	
	/**
	 * Read once when the class loads, so changing the setting later does not affect URLs built
	 * afterwards.
	 */
	private static final boolean apivjson = ParameterAider.selneria_apiv_json.boolValue(false);
	
	/**
	 * Null or any type other than "gmall" (case-insensitive) takes the default path. The gmall
	 * path ignores sid.
	 */
	protected static String _Protocol(String apitype, String str, String sid)
	{
		if(apitype == null)
		{
			return _Protocol(str, sid);
		}
		else if(apitype.equalsIgnoreCase(API_TYPE_GMALL))
		{
			return _Protocolg(str);
		}
		return _Protocol(str, sid);
	}
	
	/**
	 * Only API_TYPE_GMALL_INT selects the gmall path; 0 and every other number take the default
	 * path with sid.
	 */
	protected static String _Protocol(int apitype, String str, String sid)
	{
		if(apitype == API_TYPE_NONE_INT)
		{
			return _Protocol(str, sid);
		}
		else if(apitype == API_TYPE_GMALL_INT)
		{
			return _Protocolg(str);
		}
		return _Protocol(str, sid);
	}
	
	protected static String _Protocol(String str, String sid)
	{
		return _Protocol(str, sid, true);
	}
	
	protected static String _Protocolg(String str)
	{
		return _Protocolg(str, true);
	}
	
	/**
	 * Adds key=value only when the key is not yet a parameter. It checks for "?key=" or "&key=",
	 * so "?xkey=1" does not count as present. For "a.php" it adds "?key=v"; for "a.php?b=1" it
	 * adds "&key=v".
	 */
	private static final String CheckAppendInfo(String url, String key, String value)
	{
		if(!url.contains("?" + key + "=") && !url.contains("&" + key + "="))
		{
			if(!url.contains("?"))
			{
				url += "?";
			}
			else
			{
				url += "&";
			}
			url += key + "=" + value;
		}
		return url;
	}
	private static final JSONObject CheckAppendInfo(JSONObject json, String key, String value)
	{
		if(!json.has(key))
		{
			// A JSONException from put is ignored, and the object is returned without the key.
			try{json.put(key, value);}catch(JSONException e){}
		}
		return json;
	}
	private static final Bundle CheckAppendInfo(Bundle bundle, String key, String value)
	{
		if(!bundle.containsKey(key))
		{
			bundle.putString(key, value);
		}
		return bundle;
	}
	/**
	 * Fills in five client keys (pid, appid, channel, version code, mid), each only when it is
	 * absent, so values the caller already set are kept. A null input returns null.
	 */
	public static final String AppendClientInfo(String url)
	{
		if(url == null) return null;
		url = CheckAppendInfo(url, "yk_pid", "" + Yuikelib.PID);
		url = CheckAppendInfo(url, "yk_appid", "" + Yuikelib.APPID);
		url = CheckAppendInfo(url, "yk_cc", "" + Yuikelib.appContext.getChannelId());
		url = CheckAppendInfo(url, "yk_cvc", "" + AppUtil.getVersionCode(Yuikelib.appContext));
		url = CheckAppendInfo(url, "mid", "" + Yuikelib.VMALL);
		return url;
	}
	public static final JSONObject AppendClientInfo(JSONObject json)
	{
		if(json == null) return null;
		json = CheckAppendInfo(json, "yk_pid", "" + Yuikelib.PID);
		json = CheckAppendInfo(json, "yk_appid", "" + Yuikelib.APPID);
		json = CheckAppendInfo(json, "yk_cc", "" + Yuikelib.appContext.getChannelId());
		json = CheckAppendInfo(json, "yk_cvc", "" + AppUtil.getVersionCode(Yuikelib.appContext));
		json = CheckAppendInfo(json, "mid", "" + Yuikelib.VMALL);
		return json;
	}
	public static final Bundle AppendClientInfo(Bundle json)
	{
		if(json == null) return null;
		json = CheckAppendInfo(json, "yk_pid", "" + Yuikelib.PID);
		json = CheckAppendInfo(json, "yk_appid", "" + Yuikelib.APPID);
		json = CheckAppendInfo(json, "yk_cc", "" + Yuikelib.appContext.getChannelId());
		json = CheckAppendInfo(json, "yk_cvc", "" + AppUtil.getVersionCode(Yuikelib.appContext));
		json = CheckAppendInfo(json, "mid", "" + Yuikelib.VMALL);
		return json;
	}
	
	protected static String _Protocolg(String str, boolean logx)
	{
		// Only a relative path, with no ":/" in it, gets a base prefix; a full URL passes through
		// unchanged.
		if(str.indexOf(":/") == -1)
		{
			if(!DevelopModeSetting.isDevelopUrlDataInner())
			{
				// When apivjson is true, "x.php?" becomes "x.json?"; otherwise "x.json?" becomes
				// "x.php?".
				str = "http://api.mallshop.example/gmall/api/1.0/" + (apivjson ? str.replace(".php?", ".json?") : str.replace(".json?", ".php?"));
			}
			else
			{
				// The develop-mode test base always uses ".php?", whatever apivjson says.
				str = "http://api.mallshop.example/gmalltest/api/1.0/" + str.replace(".json?", ".php?");
			}
		}
		
		return _ProtocolURL(str, logx);
	}
	
	protected static String _Protocol(String str, String sid, boolean logx)
	{
		if(str.indexOf(":/") == -1)
		{
			if(!DevelopModeSetting.isDevelopUrlDataInner())
			{
				str = ParameterAider.general_http_basev2_path.value() + "/" +  (apivjson ? str.replace(".php?", ".json?") : str.replace(".json?", ".php?"));
			}
			else
			{
				str = ParameterAider.general_http_basev2_path_inner.value() + str.replace(".json?", ".php?");
			}
		}
		
		if(!TextUtils.isEmpty(sid))
		{
			// sid is appended with "&" even when the URL has no "?" yet; the cleanup in
			// _ProtocolURL only removes "?&" and "&&".
			str = str + "&sid=" + sid;
		}
		
		return _ProtocolURL(str, logx);
	}
	
	private static String _ProtocolURL(String url, boolean logx)
	{
		url = AppendClientInfo(url);
		
		// Removes the empty separators left by the appends; for example "a.php?&&b=1&" becomes
		// "a.php?b=1".
		url = url.replace("?&", "?");
		url = url.replace("&&", "&");
		if(url.endsWith("?") || url.endsWith("&"))
		{
			url = url.substring(0, url.length() - 1);
		}
		url = url.replace("//", "/");
		url = url.replace(":/", "://");
		if(url.contains("?"))
		{
			// an empty sign parameter is filled with the md5 of the sorted, decoded parameters
			if(url.contains("?sign=&") || url.endsWith("?sign=") || url.contains("&sign=&") || url.endsWith("&sign="))
			{
				// Only the part after the first "?" is signed. Pairs with an empty key or an empty
				// value are skipped, which also drops the empty sign itself.
				String[] xlist = url.split("\\?", 2);
				String temp = xlist[1];
				xlist = TextUtils.split(temp, "&");
				ArrayList<String> xlistemp = new ArrayList<String>();
				for(String temp2 : xlist)
				{
					String[] tempxy;
					if(!TextUtils.isEmpty(temp2)
							&& temp2.contains("=")
							&& !TextUtils.isEmpty((tempxy = temp2.split("=", 2))[0])
							&& !TextUtils.isEmpty(tempxy[1]))
					{
						// Values are URL-decoded before signing, but keys are not.
						xlistemp.add(tempxy[0] + "=" + _Decode(tempxy[1]));
					}
				}
				xlist = new String[xlistemp.size()];
				xlistemp.toArray(xlist);
				// Sorting makes the signature independent of parameter order. For "?b=2&a=1&sign="
				// the md5 input is "a=1&b=2" followed by ENCRIPT_MAGIC.
				Arrays.sort(xlist);
				String sign = EncriptUtil.md5(TextUtils.join("&", xlist) + ENCRIPT_MAGIC).toLowerCase();
				
				// Each empty "sign=" after "?" or "&" receives the same lowercase md5.
				url = url.replace("?sign=", "?sign=" + sign);
				url = url.replace("&sign=", "&sign=" + sign);
			}
		}
		
		return url;
	}
	
	protected static <T> String _Join(ArrayList<T> objs)
	{
		// A null or empty list gives "". Otherwise the elements' toString values are joined with
		// commas, for example [1,2,3] gives "1,2,3".
		if(objs == null) return "";
		
		StringBuilder sb = new StringBuilder();
		
		for(T obj : objs)
		{
			if(sb.length() > 0)
			{
				sb.append("," + obj.toString());
			}
			else
			{
				sb.append(obj.toString());
			}
		}
		
		return sb.toString();
	}
	
	protected static String _Encode(String str)
	{
		try
		{
			// null becomes "" rather than the text "null".
			return str == null ? "" : URLEncoder.encode(str, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// If UTF-8 is not supported, the raw string is returned with "&", "?", "=", "\" and
			// "#" removed, so it cannot split the query.
			str = str.replaceAll("[&\\?=\\\\#]", "");
			return str;
		}
	}
	
	protected static String _EncodeMd5(String str)
	{
		// Hashes str with ENCRIPT_MAGIC appended, lowercases the md5, then URL-encodes it.
		return _Encode(EncriptUtil.md5(str + ENCRIPT_MAGIC).toLowerCase());
	}
	
	protected static String _Decode(String str)
	{
		// null gives "". If decoding is not supported, the input is returned unchanged.
		if(str == null) return "";
		try
		{
			return URLDecoder.decode(str, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			return str;
		}
	}
	
	// takes characters alternately from the front and the back, mapping lowercase letters through xxhash
	protected static final String xxbuy_magic(String str)
	{
		if(!TextUtils.isEmpty(str))
		{
			StringBuilder temp = new StringBuilder();
			
			char tempc;
			// Indices i and j move toward each other, so "abcd" yields the order a, d, b, c before
			// letter mapping, and odd lengths take the middle character once. Null or empty input
			// is returned unchanged.
			for(int i=0,j=str.length()-1;i<=j;)
			{
				if(i<=j)
				{
					tempc = str.charAt(i++);
					if(tempc >= 'a' && tempc <= 'z')
					{
						tempc = xxhash.charAt((tempc - 'a'));
					}
					temp.append(tempc);
				}
				if(i<=j)
				{
					tempc = str.charAt(j--);
					if(tempc >= 'a' && tempc <= 'z')
					{
						tempc = xxhash.charAt((tempc - 'a'));
					}
					temp.append(tempc);
				}
			}
			str = temp.toString();
		}
		
		return str;
	}
}
