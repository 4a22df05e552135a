/*
 * Static pass-throughs that make the same three HttpUtil calls as OkHttpRequest, with yuikeapi in
 * place of includeInfo. The two doGet overloads differ by arguments and return type: a decoded
 * string, or raw bytes.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/**
 * The plain HttpURLConnection requests (see HttpUtil), used when okhttp is switched off or fails
 * to load. yuikeapi requests carry the device info header.
 */
public class SelneriaTaobaoNetwork {

	public static String doPost(Context context, String url, String enc, byte[] data, Map<String, String> headers,
			int connectTimeout, int readTimeout, boolean errorContent, boolean yuikeapi) throws IOException {
		return HttpUtil.postBytes(context, url, enc, data, headers, connectTimeout, readTimeout, errorContent, yuikeapi);
	}

	public static String doGet(Context context, String url, Map<String, String> args, String enc, boolean yuikeapi) throws IOException {
		return HttpUtil.getString(context, url, args, enc, yuikeapi);
	}

	/**
	 * IOException is not caught here and reaches the caller.
	 */
	public static byte[] doGet(Context context, String url, boolean yuikeapi) throws IOException {
		return HttpUtil.getBytes(context, url, yuikeapi);
	}
}
