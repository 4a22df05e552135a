/*
 * Handles WeChat login for the share layer: onAuthorize sends a user-info auth request through the
 * app's WeChat API, and the result arrives later in onWeiXinResult. That method stores openid,
 * unionid and access token with an absolute expiry in milliseconds, saves the user info as JSON
 * and reports start, failure or success through the base-class callbacks. The auth info lives in
 * one static field shared by all instances, loaded lazily from storage.
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.model.WeiXinUserInfo;

class YkWeiXinWechat extends YkShare{

	private static YkShareAuthInfo _staticAuthinfo = null;
	/**
	 * Loaded from storage on first use only; onWeiXinResult later replaces it directly.
	 */
	private static YkShareAuthInfo staticAuthinfo(){
		if (_staticAuthinfo == null){
			_staticAuthinfo = YkShare.getAuthInfo(SelneriaProtocol.YkShareType.YkWeiXinApp);
		}
		return _staticAuthinfo;
	}	
	
	protected YkWeiXinWechat(SelneriaProtocol.YkShareType mSharetType) {
		super(mSharetType);
	}

	@Override
	public boolean isAuthorized() {
		// expires_in holds an absolute time in milliseconds (set in onWeiXinResult), hence the
		// direct comparison with the current time.
		return !TextUtils.isEmpty(staticAuthinfo().access_token) && staticAuthinfo().expires_in >= System.currentTimeMillis() && !TextUtils.isEmpty(staticAuthinfo().openid);
	}

	@Override
	public void clearAuthorize() {
		// Emptying only the token is enough for isAuthorized to fail; openid and unionid stay
		// stored.
		staticAuthinfo().access_token = "";
		YkShare.saveAuthInfo(staticAuthinfo(), SelneriaProtocol.YkShareType.YkWeiXinApp);
		Yuikelib.appContext.dispatchMsg(10045);
	}

	@Override
	public void onAuthorize(Activity activity) {
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "1";
		YuikemallApplication.instance.wxapi().sendReq(req);
	}

	@Override
	public boolean onActivityResult(int requestCode, int responseCode, Intent data) {
		return false;
	}
	
	@Override
	public void share(int shareSuc, String suffixUrl, String imageUrl, Bundle params, YkShareCallback rxcallback) {
		// TODO 分享api 微信 未实现
	}

	@Override
	public void onWeiXinResult(WeiXinUserInfo userinfo) {
		authorizeCallbackStart(this);
		
		if(userinfo == null){
			authorizeCallbackOtherFail(this, new Exception("WeiXinUserInfo null"));
		}
		else{
			// expires_in from WeChat is in seconds, so 7200 becomes now + 7,200,000 ms.
			YkShareAuthInfo authinfo = new YkShareAuthInfo(userinfo.getOpenid(), userinfo.getUnionid(), userinfo.accessToken.getAccess_token(), System.currentTimeMillis()
					+userinfo.accessToken.getExpires_in()*1000l);
			_staticAuthinfo = authinfo;
			YkShare.saveAuthInfo(authinfo, SelneriaProtocol.YkShareType.YkWeiXinApp);
			
			Yuikelib.appContext.dispatchMsg(10046);
			
			// Set before serializing so the saved JSON carries it.
			userinfo.setMid(Yuikelib.VMALL);
			String xjson = userinfo.tojson().toString();
			saveUserInfo(new YkShareUserInfo(userinfo, xjson), authinfo);
			
			authorizeCallbackOk(this);
		}		
	}
	
	
}
