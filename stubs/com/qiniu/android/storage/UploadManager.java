// Stand-in for Qiniu's com.qiniu.android.storage.UploadManager. There is no Qiniu server here: an
// upload stores the bytes under the app's files dir (qiniu/<key>) and answers the app's handler on
// the calling thread with the key, status 200 and the reply Qiniu gives ({"key","hash"}, hash
// being the SHA-1 of the bytes, and the x: params); a cancelled or unreadable upload answers with
// the SDK's error codes.
package com.qiniu.android.storage;

import android.app.ActivityThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.qiniu.android.http.ResponseInfo;

public final class UploadManager {

	public void put(String filePath, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
		put(new File(filePath), key, token, completionHandler, options);
	}

	public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
		byte[] data;
		try {
			data = readAll(file);
		} catch (IOException e) {
			completionHandler.complete(key, new ResponseInfo(ResponseInfo.InvalidFile, "", e.getMessage()), null);
			return;
		}
		put(data, key, token, completionHandler, options);
	}

	public void put(byte[] data, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
		if (token == null || token.length() == 0) {
			completionHandler.complete(key, new ResponseInfo(ResponseInfo.InvalidArgument, "", "no token"), null);
			return;
		}
		// The cancellation signal is asked only once, before storing; Qiniu's SDK also asks it
		// while the upload runs.
		if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
			completionHandler.complete(key, new ResponseInfo(ResponseInfo.Cancelled, "", "cancelled by user"), null);
			return;
		}
		// The hash here is a hex SHA-1; Qiniu replies with its etag, a URL-safe Base64 string.
		String hash = sha1(data);
		String storedKey = key == null ? hash : key;
		try {
			File target = new File(new File(ActivityThread.currentApplication().getFilesDir(), "qiniu"), storedKey);
			target.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(target);
			try {
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			completionHandler.complete(storedKey, new ResponseInfo(ResponseInfo.InvalidFile, "", e.getMessage()), null);
			return;
		}
		// Progress is reported once, at 1.0; Qiniu's SDK reports it repeatedly during the upload.
		if (options != null && options.progressHandler != null) options.progressHandler.progress(storedKey, 1.0);
		JSONObject response = new JSONObject();
		try {
			response.put("key", storedKey);
			response.put("hash", hash);
			// mimeType and checkCrc are never read here; Qiniu's SDK sends the mime type and, with
			// checkCrc, a CRC32.
			if (options != null) {
				for (Map.Entry<String, String> param : options.params.entrySet()) response.put(param.getKey(), param.getValue());
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		completionHandler.complete(storedKey, new ResponseInfo(200, Long.toHexString(System.nanoTime()), null), response);
	}

	private static byte[] readAll(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static String sha1(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
