/*
 * Sina Weibo provider. Authorization runs the SDK's SSO flow; on success it fetches the user's
 * profile on a background task, then stores the token, profile and auth info and reports success.
 * The token lives in one static field, loaded at class load and shared by all instances, so
 * authorize, clearAuthorize and share all act on the same session. After success it may follow a
 * configured account, and share posts the text as a status, with an optional copy of an image.
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.AccessTokenKeeper;
import com.sina.weibo.sdk.Constants;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;
import com.sina.weibo.sdk.openapi.legacy.StatusesAPI;
import com.sina.weibo.sdk.openapi.legacy.UsersAPI;
import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaProtocol.YkShareType;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.model.SinaWeiboShareRes;
import com.selneria.yuikemall.model.SinaWeiboUser;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class YkSinaWeibo extends YkShare implements WeiboAuthListener {
	/**
	 * Read from the SDK's stored token when the class loads, before the static block below runs.
	 */
	private static Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(Yuikelib.appContext);
	private WeiboAuth mWeiboAuth = null;
	private SsoHandler mSsoHandler = null;
	/**
	 * Set by the listener methods so that onActivityResult can report whether the SSO result was
	 * handled.
	 */
	private boolean onActivityResult_WeiboAuthListener = false;

	static{
		Constants.APP_KEY = ParameterAider.sina_weibo_appkey_android.value();
		Constants.REDIRECT_URL = ParameterAider.sina_weibo_appredirect_android.value();
		Constants.SCOPE = ParameterAider.sina_weibo_scope_android.value();
	}
	
	public YkSinaWeibo(YkShareType stype) {
		super(stype);
	}

	@Override
	public boolean isAuthorized(){
		return accessToken.isSessionValid();
	}
	
	@Override
	public void clearAuthorize(){
		// Empties the in-memory token as well as the stored copy, then broadcasts message 10023.
		accessToken.setToken("");
		AccessTokenKeeper.clear(Yuikelib.appContext);
		Yuikelib.appContext.dispatchMsg(10023);
	}

	@Override
	public void onAuthorize(Activity activity){
		mWeiboAuth = new WeiboAuth(activity, Constants.APP_KEY, Constants.REDIRECT_URL, Constants.SCOPE);
		mSsoHandler = new SsoHandler(activity, mWeiboAuth);
		// The SDK calls back into onComplete, onWeiboException or onCancel on this object.
		mSsoHandler.authorize(this);
	}
	
	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data){
		// Reset first so the return value reflects only the result handled during this call.
		onActivityResult_WeiboAuthListener = false;
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		// True only if authorizeCallBack led to one of the listener methods setting the flag.
		return onActivityResult_WeiboAuthListener;
	}
	
	// 微博登陆成功回调
	@Override
	public void onComplete(Bundle values) {
		{
			onActivityResult_WeiboAuthListener = true;
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			Object uid = values.get("uid");
			
			final Oauth2AccessToken accesstoken = new Oauth2AccessToken(token, expires_in);
			accesstoken.setUid(""+uid);
			
			// Holder that lets the background task read the parsed uid; if the uid is neither a
			// Long nor a String, it stays unset.
			final YkReference<Long> refuid = new YkReference<Long>();
			{
				// the uid may arrive as a Long or as a String
				if(uid instanceof Long){
					refuid.object = (Long)uid;
				}
				else if(uid instanceof String){
					// Whitespace is trimmed first; a non-numeric string throws
					// NumberFormatException here, on the calling thread.
					refuid.object = Long.parseLong(((String) uid).trim());
				}
			}

			
			final UsersAPI usersAPI = new UsersAPI(accesstoken);
			authorizeCallbackStart(this);
			final YkShare weibo = this;
			TaskManager.instance.addTask_Runnable(new Runnable() {
				@Override
				public void run() {
					usersAPI.show(refuid.object, new RequestListener() {
						@Override
						public void onComplete(String response) {
							// The new token replaces the shared one and is persisted only after
							// the profile request succeeds; it is set before authorizeCallbackOk
							// so that the follow step uses it.
							accessToken = accesstoken;
							AccessTokenKeeper.writeAccessToken(Yuikelib.appContext, accessToken);
							Yuikelib.appContext.dispatchMsg(10022);
							
							try {
								JSONObject jsonresp = new JSONObject(response);
								// mid is added to the response before parsing, so the stored raw
								// text includes it.
								jsonresp.put("mid", Yuikelib.VMALL);
								SinaWeiboUser user = SelneriaModel.loadJsonObject(jsonresp, SinaWeiboUser.class, true, true);
								// The token's expiry time is stored as expires_in, which
								// YkShareAuthInfo.save treats as an absolute time.
								saveUserInfo(new YkShareUserInfo(user, jsonresp.toString()), new YkShareAuthInfo(accesstoken.getToken(), accesstoken.getExpiresTime()));
								authorizeCallbackOk(weibo);
							} catch (JSONException e) {
								// JSON errors go to the other-failure path, and the token written
								// above is kept.
								authorizeCallbackOtherFail(weibo, e);
							}
						}

						@Override
						public void onError(WeiboException ex) {
							// SDK errors and I/O errors both go to the other-failure path; network
							// failure is not used here.
							authorizeCallbackOtherFail(weibo, ex);
						}

						@Override
						public void onIOException(IOException ex) {
							authorizeCallbackOtherFail(weibo, ex);
						}
						
						@Override
						public void onComplete4binary(ByteArrayOutputStream responseOS) {
						}
						
					});
				}
			}, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		}
	}
	
	
	@Override
	public void onWeiboException(WeiboException ex) {
		// SSO errors and cancels mark the result as handled, so onActivityResult returns true.
		onActivityResult_WeiboAuthListener = true;
		authorizeCallbackOtherFail(this, ex);
	}

	@Override
	public void onCancel() {
		onActivityResult_WeiboAuthListener = true;
		authorizeCallbackUserCancel(this);
	}
	
	@Override
	protected void afterAuthorizedCallbackOk(YkShare sender) {
		super.afterAuthorizedCallbackOk(sender);
		
		//自动关注某个微博用户
		if(ParameterAider.snsreinforce_autofollow_sinaweibo.boolValue(true)){
			final long idx = ParameterAider.snsreinforce_autofollow_sinaweibo_uid.longValue(0);
			final String nick = ParameterAider.snsreinforce_autofollow_sinaweibo_screen_name.value();
			
			// A follow request is sent only when there is both a positive uid and a non-empty
			// screen name.
			if(idx>0 && !TextUtils.isEmpty(nick)){
				final FriendshipsAPI friendshipsAPI = new FriendshipsAPI(accessToken);
				TaskManager.instance.addTask_Runnable(new Runnable() {
					@Override
					public void run() {
						RequestListener listener = new RequestListener() {
							@Override
							public void onComplete(String response) {
								try {
									SinaWeiboUser res = SelneriaModel.loadJsonObject(new JSONObject(response), SinaWeiboUser.class, true, true);
									if(TextUtils.isEmpty(res.getIdstr())){
									}
									else{
									}
								} catch (JSONException e) {
								}
							}
							@Override
							public void onComplete4binary(ByteArrayOutputStream responseOS) {
							}
							@Override
							public void onError(WeiboException ex) {
							}
							@Override
							public void onIOException(IOException ex) {
							}
						};
						friendshipsAPI.create(idx, nick, listener);//关注指定用户
					}
				}, TaskManager.AddTaskPrior.WaterfallLevelSmaller);
			}
		}
	}
	
	@Override
	public void share(final int shareUniqueId, final String content, String imagelocalx, Bundle bundle, final YkShareCallback callback) {
		final StatusesAPI statusesAPI = new StatusesAPI(accessToken);

		final YkShare weibo = this;
		
		String imagelocal = null;
		if(!TextUtils.isEmpty(imagelocalx)){
			// The image is copied to a unique name, for example photo.jpg.forshare3, and the copy
			// is what gets uploaded.
			imagelocal = imagelocalx+".forshare"+ShareFileTempCounter.incrementAndGet();
			FileUtil.copyfile(imagelocalx, imagelocal, true);
		}
		final String finalimagelocal = imagelocal;
		String tail = ParameterAider.snsreinforce_autotail_sinaweibo.value();
		final String content2 = content==null?"":content;
		final String finalcontent;
		// With a tail, the content and the tail are trimmed and joined by a space, so " hi " and
		// "#go" give "hi #go"; without a tail, the content is sent untrimmed.
		if(!TextUtils.isEmpty(tail)){
			finalcontent = content2.trim()+" "+tail.trim();
		}
		else{
			finalcontent = content2;
		}
		
		TaskManager.instance.addTask_Runnable(new Runnable() {
			@Override
			public void run() {
				RequestListener listener = new RequestListener() {
					@Override
					public void onComplete(String response) {
						try {
							SinaWeiboShareRes res = SelneriaModel.loadJsonObject(new JSONObject(response), SinaWeiboShareRes.class, true, true);
							// A response without an id string counts as a failure even if it
							// parsed.
							if(TextUtils.isEmpty(res.getIdstr())){
								// Failures dispatch 10200 and success dispatches 10100, each with
								// the final text and the share id.
								shareCallbackOtherFail(weibo, shareUniqueId, new Exception("idstr null"), callback, 10200, finalcontent);
							}
							else{
								shareCallbackOk(weibo, shareUniqueId, callback, 10100, finalcontent);
							}
						} catch (JSONException e) {
							shareCallbackOtherFail(weibo, shareUniqueId, e, callback, 10200, finalcontent);
						}
					}
					@Override
					public void onComplete4binary(ByteArrayOutputStream responseOS) {
					}
					@Override
					public void onError(WeiboException ex) {
						shareCallbackOtherFail(weibo, shareUniqueId, ex, callback, 10200, finalcontent);
					}
					@Override
					public void onIOException(IOException ex) {
						shareCallbackOtherFail(weibo, shareUniqueId, ex, callback, 10200, finalcontent);
					}
				};
				// Text-only posts use update, and posts with an image use upload.
				if(TextUtils.isEmpty(finalimagelocal)){
					statusesAPI.update(finalcontent, null, null, listener);
				}
				else{
					statusesAPI.upload(finalcontent, finalimagelocal, null, null, listener);
				}
			}
		}, TaskManager.AddTaskPrior.WaterfallLevelBigger);
	}
}
