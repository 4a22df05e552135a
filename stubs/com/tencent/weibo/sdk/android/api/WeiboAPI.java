// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.api.WeiboAPI (t/add, t/add_pic);
// see BaseAPI for how it answers.
package com.tencent.weibo.sdk.android.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

/**
 * Ignores all arguments but format and callback, while the Tencent Weibo SDK sends the text,
 * location and picture.
 */
public class WeiboAPI extends BaseAPI {
	public WeiboAPI(AccountModel account) {
		super(account);
	}

	public void addWeibo(Context context, String content, String format, double longitude, double latitude,
			int syncflag, int compatibleflag, HttpCallback callback, Class<?> targetClass, int resultType) {
		request("t/add?format=" + format, callback);
	}

	public void addPic(Context context, String content, String format, double longitude, double latitude,
			Bitmap pic, int syncflag, int compatibleflag, HttpCallback callback, Class<?> targetClass, int resultType) {
		request("t/add_pic?format=" + format, callback);
	}
}
