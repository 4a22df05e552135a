package com.a.a;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

/**
 * The connection factory that engine.HttpHelper and util.ApkUpgrader open their URLs through (the given code names it
 * only by this short name): OkHttp's URL connections.
 */
public class l {
	private final OkUrlFactory factory = new OkUrlFactory(new OkHttpClient());

	public HttpURLConnection a(URL url) {
		return factory.open(url);
	}

	public URLConnection openConnection(URL url) {
		return factory.open(url);
	}
}
