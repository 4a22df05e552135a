/*
 * Performs blocking HTTP GET and POST calls and returns the response body as text or bytes. Each
 * call uses a fresh OkHttpClient with the connect and read timeouts from Yuikelib, and the read
 * timeout also serves as the write timeout. Requests to the app's own API carry a Selneria-Info
 * header built by SelneriaInfo. A null URL returns null without any network activity.
 */
package com.selneria.yuikemall.engine;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.selneria.Yuikelib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Every call tries OkHttp first. On any Throwable, it falls back to SelneriaTaobaoNetwork with the
 * same arguments. This covers failures while building the client (including NoClassDefFoundError
 * when OkHttp is absent at runtime) and failures during the call. IOException from the fallback
 * reaches the caller.
 */
public class SelneriaNetwork {

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private SelneriaNetwork() {

	}

	/**
	 * Reads 1024-byte chunks until read returns -1, e.g. 2500 bytes take reads of 1024, 1024 and
	 * 452. The caller keeps ownership of the stream and closes it.
	 */
	public static byte[] readFully(InputStream inStream) throws IOException {  
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();  
		byte[] buffer = new byte[1024];  
		int len = 0;  
		while( (len = inStream.read(buffer)) != -1) {  
			outStream.write(buffer, 0, len);  
		}
		return outStream.toByteArray();  
	}

	/**
	 * Any status code yields its body text; only a thrown Throwable leads to the fallback.
	 */
	public static String doGetString(String url, boolean isyuikeapi) throws IOException {
		String ret = null;
		if (null != url) {
			OkHttpClient klz;
			try {
				klz = new OkHttpClient();
				klz.setConnectTimeout(Yuikelib.HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setReadTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setWriteTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
			} catch (NoClassDefFoundError e) {
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, null, "UTF-8", isyuikeapi);
			} catch (Throwable e) {
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, null, "UTF-8", isyuikeapi);
			}

			Request.Builder rb = new Request.Builder();
			// Third-party URLs get no header, so device details go only to the app's own API.
			if (isyuikeapi) {
				// The header is sent only for the app's own API. Its value is built once and
				// cached by SelneriaInfo.
				rb.addHeader("Selneria-Info", SelneriaInfo.getSelneriaInfo(Yuikelib.appContext));
			}
			try {
				Request request = rb.url(url).build();
				Response response = klz.newCall(request).execute();
				// string() reads the whole body and closes it.
				ret = response.body().string();
			} catch (Throwable e) {
				// A failure here can happen after the server received the request, and the
				// fallback then sends it a second time.
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, null, "UTF-8", isyuikeapi);
			}
		}
		return ret;
	}

	/**
	 * Same flow as doGetString, but returns the raw body bytes and falls back to the
	 * byte-returning doGet.
	 */
	public static byte[] doGetByte(String url, boolean isyuikeapi) throws IOException {
		byte[] ret = null;
		if (null == url) {
			ret = null;
		} else {
			OkHttpClient klz;
			try {
				klz = new OkHttpClient();
				klz.setConnectTimeout(Yuikelib.HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setReadTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setWriteTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
			} catch (NoClassDefFoundError e) {
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, isyuikeapi);
			} catch (Throwable e) {
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, isyuikeapi);
			}

			Request.Builder rb = new Request.Builder();
			if (isyuikeapi) {
				rb.addHeader("Selneria-Info", SelneriaInfo.getSelneriaInfo(Yuikelib.appContext));
			}

			try {
				Request request = rb.url(url).build();
				Response response = klz.newCall(request).execute();
				ret = response.body().bytes();
			} catch (Throwable e) {
				return SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, url, isyuikeapi);
			}
		}
		return ret;
	}

	public static String doPost(String url, byte[] data, boolean isyuikeapi) throws IOException {
		String ret = null;
		if (null == url) {
			ret = null;
		} else {
			// The body is always labelled as UTF-8 JSON, whatever the bytes hold.
			MediaType JSON = MediaType.parse("application/json; charset=utf-8");
			OkHttpClient klz;
			try {
				klz = new OkHttpClient();
				klz.setConnectTimeout(Yuikelib.HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setReadTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
				klz.setWriteTimeout(Yuikelib.HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
			} catch (NoClassDefFoundError e) {
				return SelneriaTaobaoNetwork.doPost(Yuikelib.appContext, url, "UTF-8", data, null, Yuikelib.HTTP_CONNECT_TIMEOUT, Yuikelib.HTTP_READ_TIMEOUT, false, isyuikeapi);
			} catch (Throwable e) {
				return SelneriaTaobaoNetwork.doPost(Yuikelib.appContext, url, "UTF-8", data, null, Yuikelib.HTTP_CONNECT_TIMEOUT, Yuikelib.HTTP_READ_TIMEOUT, false, isyuikeapi);
			}

			// This line sits outside both try blocks, so a null data array fails here and reaches
			// the caller instead of the fallback; callers must pass non-null bytes.
			RequestBody body = RequestBody.create(JSON, data);

			Request.Builder rb = new Request.Builder();
			if (isyuikeapi) {
				rb.addHeader("Selneria-Info", SelneriaInfo.getSelneriaInfo(Yuikelib.appContext));
			}
			try {
				Request request = rb.url(url).post(body).build();
				Response response = klz.newCall(request).execute();
				ret = response.body().string();
			} catch (Throwable e) {
				// The fallback resends the same data, so a POST whose first attempt reached the
				// server can arrive twice.
				return SelneriaTaobaoNetwork.doPost(Yuikelib.appContext, url, "UTF-8", data, null, Yuikelib.HTTP_CONNECT_TIMEOUT, Yuikelib.HTTP_READ_TIMEOUT, false, isyuikeapi);
			}
		}
		return ret;
	}
}
