// Stand-in for the KS3 SDK's com.ksyun.ks3.services.handler.PutObjectResponseHandler: the app's
// callbacks for one upload.
package com.ksyun.ks3.services.handler;

import org.apache.http.Header;

import com.ksyun.ks3.exception.Ks3Error;

public abstract class PutObjectResponseHandler {
	public abstract void onTaskStart();

	public abstract void onTaskCancel();

	public abstract void onTaskFinish();

	public abstract void onTaskFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable throwable);

	public abstract void onTaskSuccess(int statesCode, Header[] responceHeaders);

	public abstract void onTaskProgress(double progress);
}
