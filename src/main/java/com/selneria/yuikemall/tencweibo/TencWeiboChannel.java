/*
 * Tencent Weibo share channel. authorize registers an SDK auth listener, stores the returned token
 * in the SDK's preferences and then has UserInfoCallback fetch the profile, which completes the
 * login. share posts text, with an optional picture, through WeiboAPI and reports the outcome
 * through ShareResultCallback. Authorization state lives in the static cachedCredential, which is
 * loaded when the class initializes and replaced only after a successful profile fetch.
 */
package com.selneria.yuikemall.tencweibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.weibo.sdk.android.api.UserAPI;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.api.util.SharePersistent;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.Authorize;
import com.tencent.weibo.sdk.android.component.sso.AuthHelper;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;
import com.tencent.weibo.sdk.android.component.sso.WeiboToken;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.selneria.AppEnvironment;
import com.selneria.BitmapDecoder;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.util.FileUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class TencWeiboChannel extends ShareTarget {

	static {
		// The SDK reads its app key, secret and redirect URI from these static fields, so they are
		// set from config once, when the class loads, before authorize or share uses them.
		Util.PP_APP_KEY = AppConfig.tenc_weibo_appkey.getValue();
		Util.PP_APP_KEY_SEC = AppConfig.tenc_weibo_appsecret.getValue();
		Util.PP_REDIRECT_URI = AppConfig.tenc_weibo_redirect_uri.getValue();
	}
	
	
	/**
	 * Shared by all instances. Its expiresIn holds an absolute time in milliseconds, which
	 * isAuthorized compares with the clock.
	 */
	static ShareAccount cachedCredential = loadAccount(SharePlatform.YkShareTencWeibo);
	

	protected TencWeiboChannel(SharePlatform platform) {
		super(platform);
	}

	@Override
	public boolean isAuthorized() {
		if(!TextUtils.isEmpty(cachedCredential.accessToken) && cachedCredential.expiresIn >= System.currentTimeMillis()
				&& !TextUtils.isEmpty(cachedCredential.openId)) {
			return true;
		}
		return false;
	}

	@Override
	public void logout() {
		// Only the token is cleared, and the empty token alone is enough to make isAuthorized
		// return false.
		cachedCredential.accessToken = "";
		saveAccount(cachedCredential, SharePlatform.YkShareTencWeibo);
		
		Util.clearSharePersistent(AppEnvironment.application);
		AppEnvironment.application.dispatchMsg(10027);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		return false;
	}

	@Override
	public void authorize(final Activity context) {
		// Long.valueOf throws NumberFormatException if the configured key is not numeric.
		final long cAppKey = Long.valueOf(Util.PP_APP_KEY);
		final String cAppKeySec = Util.PP_APP_KEY_SEC;
		final BaseApplication application = AppEnvironment.application;
		
		AuthHelper.register(application, cAppKey, cAppKeySec, new OnAuthListener() {
			
			// Falls back to the SDK's Authorize activity. FLAG_ACTIVITY_NEW_TASK is required
			// because the activity is started from the application context, not from an activity.
			public void onWeiBoNotInstalled() {
				Authorize.authlistener = this;
		        Intent intent = new Intent(application, Authorize.class);
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        application.startActivity(intent);
			}
			
			public void onWeiboVersionMisMatch() {
				Authorize.authlistener = this;
		        Intent intent = new Intent(application, Authorize.class);
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        application.startActivity(intent);
			}
			
			public void onAuthPassed(String name, WeiboToken token) {

				Util.saveSharePersistent(application, "ACCESS_TOKEN", token.accessToken); 
		        Util.saveSharePersistent(application, "EXPIRES_IN", String.valueOf(token.expiresIn)); 
		        Util.saveSharePersistent(application, "OPEN_ID", token.openID); 
		        Util.saveSharePersistent(application, "OPEN_KEY", token.omasKey);
		        Util.saveSharePersistent(application, "REFRESH_TOKEN", token.refreshToken); 
		        Util.saveSharePersistent(application, "NAME", name); 
		        Util.saveSharePersistent(application, "NICK", name); 
		        Util.saveSharePersistent(application, "CLIENT_ID", cAppKey+""); 
		        Util.saveSharePersistent(application, "AUTHORIZETIME",
		                String.valueOf(System.currentTimeMillis() / 1000l));
		        
		        // Converts the relative expiry from seconds into an absolute time in milliseconds;
		        // an expiresIn of 3600 gives now plus 3600000.
		        final ShareAccount credential = new ShareAccount(token.openID, token.accessToken, System.currentTimeMillis() + token.expiresIn * 1000L);
		        
		        AccountModel account = SharePersistent.getInstance().getAccount(application);
		        UserAPI userAPI = new UserAPI(account);
		        UserInfoCallback callback = new UserInfoCallback(TencWeiboChannel.this, credential);
		        // Signals that the profile fetch has started. The login only finishes in
		        // UserInfoCallback, so a failure there leaves cachedCredential unchanged.
		        TencWeiboChannel.this.onStart3(TencWeiboChannel.this);
		        userAPI.getUserInfo(application, "json", callback, null, 0x4); 
			}
			
			public void onAuthFail(int result, String err) {
				TencWeiboChannel.this.onFailed(TencWeiboChannel.this, new Exception(err));
			}
		});
		
		// Registration comes first so the listener is in place when auth reports back.
		AuthHelper.auth(application, "");
	}

	@Override
	public void share(int requestCode, String text, String firstPic, Bundle extras, ShareListener listener,
			ShareIcon icon) {
		
		// 使用图片的临时副本分享
		String firstPicTmp = firstPic + ".forshare"  + shareCounter.incrementAndGet();
		
		// Each share gets its own copy name from the shared counter, for example a.jpg.forshare3,
		// so separate shares do not reuse one file.
		FileUtils.copyFile(firstPic, firstPicTmp, true);
		firstPic = firstPicTmp;
		
		if(text == null)
			text = "";
		String additionalTail = AppConfig.snsreinforce_autotail_tencweibo.getValue();
		if(!TextUtils.isEmpty(additionalTail)) {
			// The configured tail is appended after a single space, with both parts trimmed, so
			// "hi " plus " tail" gives "hi tail".
			text = text.trim() + " " + additionalTail.trim();
		}
		try {
			text = URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// If encoding fails, the characters & ? = \ # are removed from the raw text instead.
			text = text.replaceAll("[&\\?=\\\\#]", "");
		}
		
		BaseApplication application = AppEnvironment.application;
		AccountModel accessToken = SharePersistent.getInstance().getAccount(application);
		
		WeiboAPI weiboAPI = new WeiboAPI(accessToken);
		ShareResultCallback callback = new ShareResultCallback(TencWeiboChannel.this, requestCode, listener, text);
        Bitmap bmp = null;
        
    	if(!TextUtils.isEmpty(firstPic) && FileUtils.exists(firstPic)) {
    		bmp = BitmapDecoder.decodeFile(firstPic);
    	}
        
        // The post also goes to QQ Zone (flag 1) only when both the QQ Space and Tencent Weibo
        // targets are authorized; otherwise the flag is 0.
        boolean pubtoQQZone = ShareTarget.create(SharePlatform.YkShareQQSpace).isAuthorized()
        							&& ShareTarget.create(SharePlatform.YkShareTencWeibo).isAuthorized();
    	// A decoded picture selects addPic. A missing file or a failed decode falls back to a
    	// text-only addWeibo with the same flags and callback.
    	if(bmp != null) {
    		weiboAPI.addPic(application, text, "json", 0, 0, bmp, 
    				pubtoQQZone ? 1 : 0, 
    				0,
					callback, null, 0x4);
    	} else {
    		weiboAPI.addWeibo(application, text, "json", 0, 0, 
    				pubtoQQZone ? 1 : 0, 
    				0,
    				callback, null, 0x4);
    	}
	}

}
