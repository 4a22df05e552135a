// Stand-in for the QQ Open SDK's com.tencent.tauth.IRequestListener: the app's callbacks for an
// open-API request (Tencent.requestAsync). The app's code is written against two SDK versions: one
// whose methods carry a state object (exceptions from com.tencent.open) and one without it
// (exceptions from com.tencent.utils.HttpUtils). Both sets are here, the state-less ones handing on
// to the others and back; a listener overrides the set of its version, and the stand-in calls the
// set with state.
package com.tencent.tauth;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.utils.HttpUtils;

public interface IRequestListener {
	default void onComplete(JSONObject response, Object state) {
		onComplete(response);
	}

	default void onIOException(IOException e, Object state) {
		onIOException(e);
	}

	default void onMalformedURLException(MalformedURLException e, Object state) {
		onMalformedURLException(e);
	}

	default void onJSONException(JSONException e, Object state) {
		onJSONException(e);
	}

	default void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
		onConnectTimeoutException(e);
	}

	default void onSocketTimeoutException(SocketTimeoutException e, Object state) {
		onSocketTimeoutException(e);
	}

	default void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
		onNetworkUnavailableException(e instanceof HttpUtils.NetworkUnavailableException
				? (HttpUtils.NetworkUnavailableException) e : new HttpUtils.NetworkUnavailableException(e.getMessage()));
	}

	default void onHttpStatusException(HttpStatusException e, Object state) {
		onHttpStatusException(e instanceof HttpUtils.HttpStatusException
				? (HttpUtils.HttpStatusException) e : new HttpUtils.HttpStatusException(e.getMessage()));
	}

	default void onUnknowException(Exception e, Object state) {
		onUnknowException(e);
	}

	default void onComplete(JSONObject response) {
		onComplete(response, null);
	}

	default void onIOException(IOException e) {
		onIOException(e, null);
	}

	default void onMalformedURLException(MalformedURLException e) {
		onMalformedURLException(e, null);
	}

	default void onJSONException(JSONException e) {
		onJSONException(e, null);
	}

	default void onConnectTimeoutException(ConnectTimeoutException e) {
		onConnectTimeoutException(e, null);
	}

	default void onSocketTimeoutException(SocketTimeoutException e) {
		onSocketTimeoutException(e, null);
	}

	default void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
		onNetworkUnavailableException((NetworkUnavailableException) e, null);
	}

	default void onHttpStatusException(HttpUtils.HttpStatusException e) {
		onHttpStatusException((HttpStatusException) e, null);
	}

	default void onUnknowException(Exception e) {
		onUnknowException(e, null);
	}
}
