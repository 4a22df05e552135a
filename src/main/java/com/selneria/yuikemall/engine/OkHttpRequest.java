/*
 * Static pass-throughs to HttpUtil: post sends a byte body with headers and timeouts, get returns
 * a string and fetchBytes returns raw bytes. Every argument, includeInfo too, is forwarded
 * unchanged.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/**
 * The requests of the "default" http type: plain HttpURLConnection requests (see HttpUtil), used
 * when okhttp is not chosen. includeInfo requests carry the device info header.
 */
public class OkHttpRequest {

	/**
	 * IOException from HttpUtil is not caught here; it reaches the caller.
	 */
	public static String post(Context context, String url, String enc, byte[] data, Map<String, String> headers,
			int connectTimeout, int readTimeout, boolean errorContent, boolean includeInfo) throws IOException {
		return HttpUtil.postBytes(context, url, enc, data, headers, connectTimeout, readTimeout, errorContent, includeInfo);
	}

	public static String get(Context context, String url, Map<String, String> args, String enc, boolean includeInfo) throws IOException {
		return HttpUtil.getString(context, url, args, enc, includeInfo);
	}

	public static byte[] fetchBytes(Context context, String url, boolean includeInfo) throws IOException {
		return HttpUtil.getBytes(context, url, includeInfo);
	}
}
