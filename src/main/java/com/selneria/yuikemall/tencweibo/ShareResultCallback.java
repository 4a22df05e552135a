/*
 * Handles the Tencent Weibo SDK's reply to a post and turns it into the channel's success or
 * failure notification for the original request.
 */
package com.selneria.yuikemall.tencweibo;

import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;
import com.selneria.yuikemall.model.BaseModel;
import com.selneria.yuikemall.model.TencWeiboShareRes;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultCallback implements HttpCallback {
	final TencWeiboChannel owner;
	private final int requestCode;
	private final ShareListener listener;
	private final String requestText;

	public ShareResultCallback(TencWeiboChannel owner, int requestCode, ShareListener listener, String requestText){
		this.owner = owner;
		this.requestCode = requestCode;
		this.listener = listener;
		this.requestText = requestText;
	}
	
	/**
	 * Success needs both an SDK-level success and a parsed ret of 0, and then postResult gets code
	 * 10102. A non-zero ret, a parse error, or a failed or null result all go to postFailure with
	 * 10202. The requester's code, listener and encoded text are passed through unchanged.
	 */
	public void onResult(Object object) {
		ModelResult result = (ModelResult) object;
		TencWeiboChannel channel = owner;
		if (result != null && result.isSuccess()) {
			try {
				TencWeiboShareRes res = BaseModel.parseModel((JSONObject) result.getObj(), TencWeiboShareRes.class, false);
				if(res.getRet() != 0) {
					owner.postFailure(channel, requestCode, new Exception("ret != 0"), listener, 10202, requestText);
				} else {
					owner.postResult(channel, requestCode, listener, 10102, requestText);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				owner.postFailure(channel, requestCode, e, listener, 10202, requestText);
			}
		} else {
			owner.postFailure(channel, requestCode, new Exception("ret != 0"), listener, 10202, requestText);
		}
	}
}
