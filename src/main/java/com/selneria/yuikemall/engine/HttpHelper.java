/*
 * Performs blocking HTTP GET and POST requests through one shared OkHttp-backed connection factory
 * and returns the response body as UTF-8 text or raw bytes. Each public method opens a connection
 * from the factory, applies the connect and read timeouts from AppEnvironment, optionally adds a
 * device-info header, then drains the response stream through readAll and closes it in a finally
 * block. A null URL returns null before any connection is opened.
 */
package com.selneria.yuikemall.engine;

import com.selneria.AppEnvironment;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {
	
	/**
	 * Used by every request in this class, so all connections are created from the single
	 * OkHttpClient wrapped here.
	 */
	public static final OkUrlFactory connectionFactory = new OkUrlFactory(new OkHttpClient());
	
	/**
	 * Copies the stream in 1024-byte chunks until read returns -1; an empty body yields a
	 * zero-length array. The stream is left open, and callers close it.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream totalBuff = new ByteArrayOutputStream();
		int readCount = 0;
		final byte[] buffer = new byte[1024];
		do {
			readCount = in.read(buffer);
			if(readCount == -1)
				break;
			totalBuff.write(buffer, 0, readCount);
		} while(true);
		return totalBuff.toByteArray();
	}
	
	public static String fetchText(String requestUrl, boolean bwithextinfo) throws IOException {
		if (requestUrl == null)
			return null;
		final URL url = new URL(requestUrl);
		final HttpURLConnection urlConnection = connectionFactory.open(url);
		urlConnection.setConnectTimeout(AppEnvironment.connectTimeout);
		urlConnection.setReadTimeout(AppEnvironment.readTimeout);
		// The header is added only when asked for, and it must be set before getInputStream, which
		// sends the request.
		if (bwithextinfo)
			urlConnection.setRequestProperty("Selneria-Info", DeviceInfo.getDeviceInfo(AppEnvironment.application));
		InputStream in = null;
		String returnstr = null;
		try {
			in = urlConnection.getInputStream();
			final byte[] resultbuff = readAll(in);
			// Decodes as UTF-8 whatever charset the response declares.
			returnstr = new String(resultbuff, "UTF-8");
		} finally {
			if (in != null)
				in.close();
		}
		return returnstr;
	}
	
	public static byte[] fetchBytes(String requestUrl, boolean bwithextinfo) throws IOException {
		if (requestUrl == null)
			return null;
		final URL url = new URL(requestUrl);
		final HttpURLConnection urlConnection = connectionFactory.open(url);
		urlConnection.setConnectTimeout(AppEnvironment.connectTimeout);
		urlConnection.setReadTimeout(AppEnvironment.readTimeout);
		if (bwithextinfo)
			urlConnection.setRequestProperty("Selneria-Info", DeviceInfo.getDeviceInfo(AppEnvironment.application));
		InputStream in = null;
		byte[] resultbuff = null;
		try {
			in = urlConnection.getInputStream();
			resultbuff = readAll(in);
		} finally {
			if (in != null)
				in.close();
		}
		return resultbuff;
	}
	
	public static String postText(String requestUrl, byte[] postbuff, boolean bwithextinfo) throws IOException {
		if (requestUrl == null)
			return null;
		final URL url = new URL(requestUrl);
		final HttpURLConnection urlConnection = connectionFactory.open(url);
		urlConnection.setConnectTimeout(AppEnvironment.connectTimeout);
		urlConnection.setReadTimeout(AppEnvironment.readTimeout);
		if (bwithextinfo)
			urlConnection.setRequestProperty("Selneria-Info", DeviceInfo.getDeviceInfo(AppEnvironment.application));
		
		OutputStream out = null;
		InputStream in = null;
		String returnstr = null;
		try {
			// The method has to be set before getOutputStream, which begins sending the request
			// body.
			urlConnection.setRequestMethod("POST");
			out = urlConnection.getOutputStream();
			out.write(postbuff);
			out.close();
			// Any status other than 200, including other 2xx codes, becomes an IOException
			// carrying the code and message, so no body is read in that case.
			if (urlConnection.getResponseCode() !=  HttpURLConnection.HTTP_OK) {
				throw new IOException("Unexpected HTTP response: "
				        + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage());
			}
			in = urlConnection.getInputStream();
			final byte[] buffer = readAll(in);
			returnstr = new String(buffer, "UTF-8");
		} finally {
			// After a successful write out is already closed; this close covers a failure partway
			// through the write.
			if (out != null)
				out.close();
			if (in != null)
				in.close();
		}
		return returnstr;
	}

}
