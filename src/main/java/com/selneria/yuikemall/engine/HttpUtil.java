/*
 * Sends GET and POST requests over HttpURLConnection and reads the reply as text or bytes.
 * openConnection sets the method, common headers and timeouts. readResponseString and
 * readResponseBytes then prefer the error stream when present, unzip gzip bodies and turn error
 * replies into IOExceptions. Each public method that opens a connection disconnects it in a
 * finally block.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.ApiSettings;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.util.ByteArrayBuffer;

/**
 * HttpUtil
 */
public abstract class HttpUtil {

	/**
	 * POST字节数据
	 * @param context Context
	 * @param strUrl url
	 * @param enc 编码
	 * @return 返回结果
	 * @throws java.io.IOException
	 */
	public static String postBytes(Context context, String strUrl, String enc, byte[] arg, Map<String, String> headers,
			int connectTimeout, int readTimeout, boolean errorContent, boolean includeInfo) throws IOException {
		// Extra headers are added after openConnection, and the timeout arguments replace the
		// AppConfig values it set. With errorContent true, an error reply's body is returned
		// instead of thrown. The stream and the connection are closed whether the write or the
		// read fails.
		OutputStream output = null;
		HttpURLConnection conn = null;
		try {
            URL url = new URL(strUrl);
	        conn = openConnection(context, url, "POST", enc, false, includeInfo);

	        // 处理额外Header
	        if (headers != null) {
		        for (Map.Entry<String, String> e : headers.entrySet())
		        	conn.addRequestProperty(e.getKey(), e.getValue());
	        }
	        conn.setConnectTimeout(connectTimeout);
	        conn.setReadTimeout(readTimeout);

	        // 写入参数
	        output = conn.getOutputStream();
	        // Output is available because openConnection enabled it for POST. The request body is
	        // written before the response is read.
	        output.write(arg);

	        // 写入完毕，准备接收
	        return readResponseString(conn, errorContent);
		} catch (IOException ex) {
			throw ex;
        } finally {
        	if (output != null)
        		output.close();

        	if (conn != null)
        		conn.disconnect();
        }
	}

	/**
	 * This takes the raw-content path. No query arguments are added, and Selneria-Info is never sent,
	 * even when includeInfo is true.
	 */
	public static byte[] getBytes(Context context, String strUrl, boolean includeInfo) throws IOException {
        return getRawBytes(context, strUrl, "UTF-8", includeInfo);
    }

	/**
	 * The args are form-encoded and appended to the query by buildUrl, and a null or empty map
	 * leaves the URL unchanged. An error reply always throws, because errorContent is false.
	 */
	public static String getString(Context context, String strUrl, Map<String, String> args, String enc, boolean includeInfo) throws IOException {
        HttpURLConnection conn = null;
        try {
	        String type = "application/x-www-form-urlencoded;charset=" + enc;
	        String arg = encodeParams(args, enc);

	        try {
		        URL url = buildUrl(strUrl, arg);
		        conn = openConnection(context, url, "GET", type, false, includeInfo);
	        } catch (IOException ex) {
	        	throw ex;
	        }

	        try {
		        // 开始下载
		        return readResponseString(conn, false);
	        } catch (IOException ex) {
	        	throw ex;
	        }
        } finally {
        	if (conn != null)
        		conn.disconnect();
        }
    }

	public static byte[] getRawBytes(Context context, String strUrl, String enc, boolean includeInfo) throws IOException {
        HttpURLConnection conn = null;
        try {
	        String type = "application/x-www-form-urlencoded;charset=" + enc;
	        String arg = encodeParams(null, enc);

	        try {
		        URL url = buildUrl(strUrl, arg);
		        // With rawContent true the Selneria-Info header is skipped, whatever includeInfo
		        // says. encodeParams(null) returns null, so the URL is used as given.
		        conn = openConnection(context, url, "GET", type, true, includeInfo);
	        } catch (IOException ex) {
	        	throw ex;
	        }

	        try {
		        // 开始下载
		        conn.connect();
		        return readResponseBytes(conn, false);
	        } catch (IOException ex) {
	        	throw ex;
	        }
        } finally {
        	if (conn != null)
        		conn.disconnect();
        }
    }

	
	private static HttpURLConnection openConnection(Context context, URL url, String httpMethod, String contentType,
			boolean rawContent, boolean includeDeviceInfo) throws IOException {
		HttpURLConnection conn = null;

		if ("https".equals(url.getProtocol())) {
			if (0 == 0) {
				conn = (HttpsURLConnection) url.openConnection();
			} else {
				conn = (HttpsURLConnection) url.openConnection(null);
			}
		} else {
			if (0 == 0) {
				conn = (HttpURLConnection) url.openConnection();
			} else {
				conn = (HttpURLConnection) url.openConnection(null);
			}
		}

		conn.setRequestMethod(httpMethod);
		conn.setDoInput(true);
		conn.setDoOutput(httpMethod.equals("POST") ? true:false );

		if (rawContent) {
	        conn.setRequestProperty("Accept", "*/*");
	        conn.setRequestProperty("User-Agent", ApiSettings.general_http_user_agent.getString());
	        conn.setRequestProperty("Accept-Encoding", "gzip");
	        conn.setConnectTimeout(AppConfig.connectTimeout);
	        conn.setReadTimeout(AppConfig.readTimeout);
		} else {
	        conn.setRequestProperty("Accept", "*/*");
			conn.setRequestProperty("User-Agent", ApiSettings.general_http_user_agent.getString());
			conn.setRequestProperty("Accept-Encoding", "gzip");

			if (includeDeviceInfo)
				conn.setRequestProperty("Selneria-Info", DeviceInfo.getDeviceInfoJson(context));

			conn.setConnectTimeout(AppConfig.connectTimeout);
			conn.setReadTimeout(AppConfig.readTimeout);
		}

		return conn;
	}

	private static URL buildUrl(String strUrl, String args) throws IOException {
		URL url = new URL(strUrl);
		if (!TextUtils.isEmpty(args)) {
			if (TextUtils.isEmpty(url.getQuery())) {
				if(strUrl.endsWith("?")) {
					strUrl = strUrl + args;
				}
				else {
					strUrl = strUrl + "?" + args;
				}
			}
			else {
				if(strUrl.endsWith("&")) {
					strUrl = strUrl + args;
				}
				else {
					strUrl = strUrl + "&" + args;
				}
			}

			url = new URL(strUrl);
		}
		return url;
	}

	/**
	 * Pairs with an empty key or value are dropped, and only values are URL-encoded while keys are
	 * copied as is. Returns null for a null or empty map, but "" when every pair is dropped.
	 * Example: {q: "a b"} gives "q=a+b". The order follows the map's iteration order.
	 */
	public static String encodeParams(Map<String, String> args, String enc) throws UnsupportedEncodingException {
		if (args == null || args.isEmpty())
			return null;

		if (TextUtils.isEmpty(enc))
			enc = "UTF-8";

		StringBuilder bld = new StringBuilder();
		boolean alreadyHasParam = false;
		for (Map.Entry<String, String> e : args.entrySet()) {
			String key = e.getKey();
			String value = e.getValue();
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				if (alreadyHasParam) {
					bld.append("&");
				} else {
					alreadyHasParam = true;
				}

				bld.append(key).append("=").append(URLEncoder.encode(value, enc));
			}
		}
		String arg = bld.toString();
		return arg;
	}

	/**
	 * getErrorStream is checked first; when it is null the normal stream is read. An error reply
	 * with an empty body throws "code:message". One with a body throws that body as the message,
	 * unless errorContent is true, in which case it is returned like a success.
	 */
	protected static String readResponseString(HttpURLConnection conn, boolean errorContent) throws IOException {
        String enc = parseCharset(conn.getContentType());
		boolean gzip = false;
        // The body is unzipped only when Content-Encoding names gzip, matching the
        // Accept-Encoding: gzip set in openConnection.
        String acceptEncoding = conn.getHeaderField("Content-Encoding");
        if(acceptEncoding != null && acceptEncoding.toLowerCase().contains("gzip")) {
        	gzip = true;
        }

		String responseText = null;

		InputStream input = conn.getErrorStream();
		if(input == null) {
			input = conn.getInputStream();
			if(gzip) {
				responseText = readString(new GZIPInputStream(input), enc);
			}
			else {
				responseText = readString(input, enc);
			}
		}
		else {
			if(gzip) {
				responseText = readString(new GZIPInputStream(input), enc);
			}
			else {
				responseText = readString(input, enc);
			}

			if(TextUtils.isEmpty(responseText)) {
				throw new IOException(conn.getResponseCode() + ":" + conn.getResponseMessage());
			}
			else {
				if(errorContent) {
					;
				}
				else {
					throw new IOException(responseText);
				}
			}
		}

		return responseText;
    }

	/**
	 * Uses the same error-stream handling as readResponseString, without charset parsing. An error
	 * reply with a body throws unless errorContent is true.
	 */
	protected static byte[] readResponseBytes(HttpURLConnection conn, boolean errorContent) throws IOException {
		boolean gzip = false;
        String acceptEncoding = conn.getHeaderField("Content-Encoding");
        if(acceptEncoding != null && acceptEncoding.toLowerCase().contains("gzip")) {
        	gzip = true;
        }

		byte[] responseByteArr = null;

		InputStream input = conn.getErrorStream();
		if(input == null) {
			input = conn.getInputStream();
			if(gzip) {
				responseByteArr = readBytes(new GZIPInputStream(input));
			}
			else {
				responseByteArr = readBytes(input);
			}
		}
		else {
			if(gzip) {
				responseByteArr = readBytes(new GZIPInputStream(input));
			}
			else {
				responseByteArr = readBytes(input);
			}

			if(responseByteArr == null || responseByteArr.length <= 0) {
				throw new IOException(conn.getResponseCode() + ":" + conn.getResponseMessage());
			}
			else {
				if(errorContent) {
					;
				}
				else {
					throw new IOException("msg");
				}
			}
		}

		return responseByteArr;
    }

	/**
	 * 从输入流读取到字符串
	 * @param in
	 * @param enc
	 * @return
	 * @throws java.io.IOException
	 */
	private static String readString(InputStream in, String enc) throws IOException {
		try {
			BufferedReader bufr = new BufferedReader(new InputStreamReader(in, enc));
			StringWriter str = new StringWriter();
			char buf[] = new char[256];
			// Reads until the reader reports end of stream. The finally block closes the stream
			// passed in; for gzip that is the wrapper, which also closes the connection stream
			// beneath it.
			for (int len; (len = bufr.read(buf)) > 0;) {
				str.write(buf, 0, len);
			}
			return str.toString();
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	private static byte[] readBytes(InputStream input) throws IOException {
		try {
			BufferedInputStream bufferedInputStream = new BufferedInputStream(input);
			// The buffer starts with 100 KB of capacity and grows as data is appended, while the
			// stream is read in 10 KB chunks.
			ByteArrayBuffer byteBuffer = new ByteArrayBuffer(1024 * 100);
			byte[] bu = null;

	        int total = 0;
	        int read = 0;
	        int bufferSize = 10 * 1024;
	        bu = new byte[bufferSize];
	        while((read = bufferedInputStream.read(bu)) > 0) {
	        	byteBuffer.append(bu, 0, read);

	        	total = total + read;
		        // The running total is checked after each chunk. Once more than
		        // AppConfig.maxDownloadSize bytes arrive, reading stops with an IOException and
		        // the bytes read so far are discarded.
		        if(total > AppConfig.maxDownloadSize) {
		        	throw new IOException("download image is too large(>2M), discard!!!");
		        }
	        }
	        return byteBuffer.toByteArray();
		} finally {
			if (input != null) {
				input.close();
			}
		}
	}

	/**
	 * 尝试从content中解析出charset，默认UTF-8
	 * @param content
	 * @return
	 */
	private static String parseCharset(String content) {
		String charset = "UTF-8";
		if (!TextUtils.isEmpty(content)) {
			String[] contents = content.split(";");
			for (String c : contents) {
				c = c.trim();
				if (c.startsWith("charset")) {
					String[] carr = c.split("=", 2);
					if (carr.length == 2 && !TextUtils.isEmpty(carr[1])) {
						charset = carr[1].trim();
					}
					break;
				}
			}
		}
		return charset;
	}
}
