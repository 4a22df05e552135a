// Stand-in for the KS3 SDK's com.ksyun.ks3.services.Ks3Client. There is no KS3 server here: putObject
// asks the app's AuthListener to sign the request as the SDK does, and with a signature it stores
// the file under the app's files dir (ks3/<bucket>/<key>) and answers the app's handler (start,
// progress 100, success with the ETag, finish); without one it answers 403.
package com.ksyun.ks3.services;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;

public class Ks3Client {
	private final AuthListener authListener;
	private final Context context;
	private String endpoint;
	private Ks3ClientConfiguration configuration = Ks3ClientConfiguration.getDefaultConfiguration();

	public Ks3Client(AuthListener authListener, Context context) {
		this.authListener = authListener;
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/**
	 * The endpoint and configuration are only stored here and putObject uses neither, whereas the
	 * SDK sends its requests to the endpoint under that configuration.
	 */
	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setConfiguration(Ks3ClientConfiguration configuration) {
		this.configuration = configuration;
	}

	public Ks3ClientConfiguration getConfiguration() {
		return configuration;
	}

	/** Runs on the calling thread (the stand-in has no async mode). */
	public void putObject(PutObjectRequest request, PutObjectResponseHandler handler, boolean isUseAsyncMode) {
		handler.onTaskStart();
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String resource = "/" + request.getBucketname() + "/" + request.getObjectkey();
		String headers = "x-kss-acl:" + request.getCannedAcl();
		String signature = authListener.onCalculateAuth("PUT", "binary/octet-stream", format.format(new Date()), "", resource, headers);
		if (signature == null || signature.length() == 0) {
			handler.onTaskFailure(403, new Ks3Error(403, "request not signed"), new Header[0], "", null);
			handler.onTaskFinish();
			return;
		}
		try {
			File stored = LocalStore.store(context, request.getBucketname(), request.getObjectkey(), request.getFile());
			handler.onTaskProgress(100.0);
			handler.onTaskSuccess(200, new Header[] { new BasicHeader("ETag", "\"" + md5(stored) + "\"") });
		} catch (IOException e) {
			handler.onTaskFailure(0, new Ks3Error(0, e.getMessage()), new Header[0], "", e);
		}
		handler.onTaskFinish();
	}

	private static String md5(File file) throws IOException {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			java.io.FileInputStream in = new java.io.FileInputStream(file);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) digest.update(buffer, 0, n);
			} finally {
				in.close();
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
