// Stand-in for the Sina Weibo SDK's com.sina.weibo.sdk.net.RequestListener: the app's callbacks for
// an open-API request.
package com.sina.weibo.sdk.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
	void onComplete(String response);

	void onComplete4binary(ByteArrayOutputStream responseOS);

	void onError(WeiboException e);

	void onIOException(IOException e);
}
