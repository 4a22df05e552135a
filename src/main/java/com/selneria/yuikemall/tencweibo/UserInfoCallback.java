/*
 * Finishes a Tencent Weibo login after authorization. On a good profile reply it stores the name
 * and nickname in the SDK's preferences, makes the new credential current and persists it, and
 * broadcasts message 10026. It then saves a ShareUser session before signalling completion.
 */
package com.selneria.yuikemall.tencweibo;

import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;
import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.model.BaseModel;
import com.selneria.yuikemall.model.TencWeiboUserInfo;
import com.selneria.yuikemall.model.TencWeiboUserInfoRes;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback implements HttpCallback {
	final TencWeiboChannel owner;
	private final ShareAccount credential;

	public UserInfoCallback(TencWeiboChannel owner, ShareAccount credential){
		this.owner = owner;
		this.credential = credential;
	}
	
	public void onResult(Object object) {
		ModelResult result = (ModelResult) object;
		BaseApplication application = AppEnvironment.application;
		if (result != null && result.isSuccess()) {
			try {
				TencWeiboUserInfoRes res = BaseModel.parseModel((JSONObject) result.getObj(), TencWeiboUserInfoRes.class, false);
				// A non-zero ret fails the login with the ret and message in the exception text
				// and leaves the previous credential in place.
				if(res.getRet() != 0) {
					owner.onFailed(owner, new Exception("ret=" + res.getRet() + ", msg=" + res.getMsg()));
					return;
				}
				
				TencWeiboUserInfo ui = res.getData();
				Util.saveSharePersistent(application, "NAME", ui.getName()); 
		        Util.saveSharePersistent(application, "NICK", ui.getNick());
				// The credential becomes current only here, so isAuthorized stays false until the
				// profile fetch succeeds.
				TencWeiboChannel.cachedCredential = credential;
				ShareTarget.saveAccount(TencWeiboChannel.cachedCredential, SharePlatform.YkShareTencWeibo);
				AppEnvironment.application.dispatchMsg(10026);
				
				// The raw reply JSON is kept with the user, together with the open id.
				ShareUser shareUser = new ShareUser(ui, credential.openId, ((JSONObject) result.getObj()).toString());
				owner.saveSession(shareUser, credential);
				owner.onComplete2(owner);
			} catch (JSONException e) {
				e.printStackTrace();
				owner.onFailed(owner, e);
			}
		} else {
			owner.onFailed(owner, new Exception("onResult failed!!"));
		}
	}
}
