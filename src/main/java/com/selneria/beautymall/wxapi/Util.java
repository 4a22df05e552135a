/*
 * Both HTTP calls share readReply and disconnect in finally whatever happens. The digests share
 * digest, which hashes the UTF-8 bytes of the string and writes the result as lower-case hex.
 */
package com.selneria.beautymall.wxapi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Plain HTTP calls and digests for the WeChat Pay requests (access token, prepay id).
 * Both calls answer the body of a 200 reply, or null when the request fails.
 */
public class Util {

	/**
	 * Used as both the connect and the read timeout, in milliseconds.
	 */
	private static final int TIMEOUT = 15000;

	public static byte[] httpGet(final String url) {
		// A null or empty url gives null without opening a connection.
		if (url == null || url.length() == 0) {
			return null;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("GET");
			return readReply(conn);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	public static byte[] httpPost(String url, String entity) {
		if (url == null || url.length() == 0) {
			return null;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Accept", "application/json");
			conn.setRequestProperty("Content-type", "application/json");
			OutputStream out = conn.getOutputStream();
			// A null entity is sent as an empty body; the text goes out as UTF-8 bytes.
			out.write((entity == null ? "" : entity).getBytes("UTF-8"));
			// The stream is closed before readReply asks for the response code, and asking for
			// that code is what completes the request.
			out.close();
			return readReply(conn);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	private static byte[] readReply(HttpURLConnection conn) throws Exception {
		// Any status other than 200 gives null, and the body is never read.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) != -1) {
			buf.write(b, 0, n);
		}
		in.close();
		return buf.toByteArray();
	}

	public static String sha1(String str) {
		return digest("SHA-1", str);
	}

	public static String md5(String str) {
		return digest("MD5", str);
	}

	private static String digest(String algorithm, String str) {
		// Null or empty input gives null, as does a missing algorithm or encoding.
		if (str == null || str.length() == 0) {
			return null;
		}
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest mdTemp = MessageDigest.getInstance(algorithm);
			mdTemp.update(str.getBytes("UTF-8"));
			byte[] md = mdTemp.digest();
			// Two hex characters per digest byte: 32 for MD5, 40 for SHA-1.
			char buf[] = new char[md.length * 2];
			int k = 0;
			for (int i = 0; i < md.length; i++) {
				byte byte0 = md[i];
				// The byte widens with sign extension, so the mask keeps only the high nibble:
				// byte 0xA5 gives 'a' here and '5' on the next line.
				buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
				buf[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(buf);
		} catch (Exception e) {
			return null;
		}
	}
}
