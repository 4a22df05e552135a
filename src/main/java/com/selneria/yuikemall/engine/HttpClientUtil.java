/*
 * Performs blocking HTTP GET and JSON POST calls through OkHttp, falling back to the
 * HttpURLConnection helpers in HttpUtil when OkHttp cannot be created or a call throws. Each call
 * builds a new client with the timeouts from AppConfig and can send the device-info JSON in a
 * Selneria-Info header. A null URL returns null without any request.
 */
package com.selneria.yuikemall.engine;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.selneria.Assert;
import com.selneria.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class HttpClientUtil {
	/**
	 * Copies the stream to its end in 1 KB chunks with no size limit. The stream is not closed
	 * here.
	 */
	public static byte[] readAllBytes(InputStream instream) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = instream.read(buffer)) != -1) {
            baos.write(buffer, 0, length);
        }

        return baos.toByteArray();
	}

	/**
	 * NoClassDefFoundError is caught separately for OkHttp classes missing at run time. Both
	 * catches, and any throw from the call below, repeat the GET through HttpUtil.getString in
	 * UTF-8 with no extra arguments.
	 */
	public static String httpGetString(String url, boolean includeInfo) throws IOException  {
		if (url == null)
			return null;

		OkHttpClient client = null;
		try {
			client = new OkHttpClient();
			client.setConnectTimeout(AppConfig.connectTimeout, TimeUnit.MILLISECONDS);
			client.setReadTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
			// The write timeout reuses AppConfig.readTimeout.
			client.setWriteTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
		} catch (NoClassDefFoundError ex) {
			// OkHttp不可用时退回HttpURLConnection
			return HttpUtil.getString(AppConfig.appContext, url, null, "UTF-8", includeInfo);
		} catch (Throwable ex) {
			return HttpUtil.getString(AppConfig.appContext, url, null, "UTF-8", includeInfo);
		}

		Request.Builder builder = new Request.Builder();
		// The fallback path sends this header too, because HttpUtil.getString passes includeInfo
		// to a non-raw connection.
		if (includeInfo) builder.addHeader("Selneria-Info", DeviceInfo.getDeviceInfoJson(AppConfig.appContext));
		Request request = builder.url(url).build();
		try {
			// OkHttp does not throw on a non-2xx status, so such a body is returned like a
			// success. Only a thrown failure reaches the fallback.
			return client.newCall(request).execute().body().string();
		} catch (Throwable ex) {
			return HttpUtil.getString(AppConfig.appContext, url, null, "UTF-8", includeInfo);
		}
	}

	/**
	 * On the fallback path the body is capped at AppConfig.maxDownloadSize, and Selneria-Info is not
	 * sent there because it uses the raw-content headers. The OkHttp path has no size cap.
	 */
	public static byte[] httpGetBytes(String url, boolean includeInfo) throws IOException  {
		if (url == null)
			return null;

		OkHttpClient client = null;
		try {
			client = new OkHttpClient();
			client.setConnectTimeout(AppConfig.connectTimeout, TimeUnit.MILLISECONDS);
			client.setReadTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
			client.setWriteTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
		} catch (NoClassDefFoundError ex) {
			return HttpUtil.getBytes(AppConfig.appContext, url, includeInfo);
		} catch (Throwable ex) {
			return HttpUtil.getBytes(AppConfig.appContext, url, includeInfo);
		}

		Request.Builder builder = new Request.Builder();
		if (includeInfo) builder.addHeader("Selneria-Info", DeviceInfo.getDeviceInfoJson(AppConfig.appContext));
		Request request = builder.url(url).build();
		try {
			return client.newCall(request).execute().body().bytes();
		} catch (Throwable ex) {
			return HttpUtil.getBytes(AppConfig.appContext, url, includeInfo);
		}
	}

	/**
	 * Posts the bytes as application/json in UTF-8. A debug build first asserts that the trimmed
	 * text starts with '{' and ends with '}', so a JSON array body fails that check. The fallback
	 * posts the same bytes with errorContent false, so an error reply with a body raises an
	 * IOException carrying that body.
	 */
	public static String httpPostJson(String url, byte[] jsonContent, boolean includeInfo) throws IOException  {
		if (url == null)
			return null;

		MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
		if (AppConfig.isDebug()) {
			String str = new String(jsonContent, "utf-8").trim();
			Assert.assertTrue(str.startsWith("{") && str.endsWith("}"));
		}

		OkHttpClient client = null;
		try {
			client = new OkHttpClient();
			client.setConnectTimeout(AppConfig.connectTimeout, TimeUnit.MILLISECONDS);
			client.setReadTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
			client.setWriteTimeout(AppConfig.readTimeout, TimeUnit.MILLISECONDS);
		} catch (NoClassDefFoundError ex) {
			return HttpUtil.postBytes(AppConfig.appContext, url, "UTF-8", jsonContent, null, AppConfig.connectTimeout, AppConfig.readTimeout, false, includeInfo);
		} catch (Throwable ex) {
			return HttpUtil.postBytes(AppConfig.appContext, url, "UTF-8", jsonContent, null, AppConfig.connectTimeout, AppConfig.readTimeout, false, includeInfo);
		}

		RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonContent);

		Request.Builder builder = new Request.Builder();
		if (includeInfo) builder.addHeader("Selneria-Info", DeviceInfo.getDeviceInfoJson(AppConfig.appContext));
		Request request = builder.url(url).post(body).build();
		try {
			return client.newCall(request).execute().body().string();
		} catch (Throwable ex) {
			return HttpUtil.postBytes(AppConfig.appContext, url, "UTF-8", jsonContent, null, AppConfig.connectTimeout, AppConfig.readTimeout, false, includeInfo);
		}
	}

}
