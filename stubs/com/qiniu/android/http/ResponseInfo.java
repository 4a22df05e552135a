// Stand-in for Qiniu's com.qiniu.android.http.ResponseInfo (qiniu-android-sdk is served by Maven
// Central, not used: it uploads to Qiniu's servers, which this build must not reach): the outcome
// of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {
	public static final int Cancelled = -2;
	public static final int InvalidArgument = -4;
	public static final int InvalidFile = -3;

	public final int statusCode;
	public final String reqId;
	public final String error;

	public ResponseInfo(int statusCode, String reqId, String error) {
		this.statusCode = statusCode;
		this.reqId = reqId;
		this.error = error;
	}

	public boolean isOK() {
		return statusCode == 200 && error == null;
	}

	public boolean isCancelled() {
		return statusCode == Cancelled;
	}

	@Override
	public String toString() {
		return "{ResponseInfo: status:" + statusCode + ", reqId:" + reqId + ", error:" + error + "}";
	}
}
