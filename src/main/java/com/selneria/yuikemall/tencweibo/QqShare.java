/*
 * Wraps the Tencent SDK for QQ login and posting. A static initializer loads the stored QQ account
 * once and seeds one shared Tencent client with its openid and remaining token lifetime, so all
 * instances share that client and that account. authorize() opens the SDK login. onComplete then
 * receives the token, pushes it into the client and starts a user-info request, and
 * QqLoginListener saves the account and session when that request replies. share() copies the
 * picture to a new name and, depending on the qqshare_isweibo flag, posts either a picture tweet
 * or a link share, reporting through postResult, postFailure or postError.
 */
package com.selneria.yuikemall.tencweibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.selneria.AppEnvironment;
import com.selneria.beautymall.R;
import com.selneria.beautymall.SharePlatform;
import com.selneria.widget.ResourceLookup;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class QqShare extends ShareTarget implements IUiListener {
	/**
	 * One client for the process, created in the static block; logout and onComplete change its
	 * token in place.
	 */
	private static Tencent tencent;
	/**
	 * Replaced by QqLoginListener after a successful login; isAuthorized and logout read it.
	 */
	static ShareAccount authInfo;
	static {
		authInfo = ShareTarget.loadAccount(SharePlatform.YkShareQQSpace);
		tencent = Tencent.createInstance(AppConfig.qqshare_appid.getValue(), AppEnvironment.application);
		tencent.setOpenId(authInfo.openId);
		// The stored expiry is an absolute time in epoch milliseconds, but the client takes the
		// remaining lifetime in seconds as a string: an expiry 3 600 000 ms ahead gives "3600",
		// and a past expiry gives a negative number.
		tencent.setAccessToken(authInfo.accessToken, ""+(authInfo.expiresIn - System.currentTimeMillis())/1000L);
	}

	public QqShare(SharePlatform sp) {
		super(sp);
	}

	@Override
	public boolean isAuthorized() {
		// All three must hold: a token is present, the expiry has not passed, and an openid is
		// present.
		return !TextUtils.isEmpty(authInfo.accessToken) && authInfo.expiresIn >= System.currentTimeMillis() && !TextUtils.isEmpty(authInfo.openId);
	}

	@Override
	public void logout() {
		// Only the token is cleared; openId and expiresIn stay saved, which is enough for
		// isAuthorized to return false.
		authInfo.accessToken = "";
		ShareTarget.saveAccount(authInfo, SharePlatform.YkShareQQSpace);
		tencent.setAccessToken("", "0");
		AppEnvironment.application.dispatchMsg(10025);
	}

	@Override
	public void authorize(Activity activity) {
		// Asks again for the three listed scopes every time, and the SDK reports back through this
		// object's onComplete, onError and onCancel.
		tencent.reAuth(activity, "get_simple_userinfo,add_share,add_pic_t", this);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// The hosting activity forwards its results here so the SDK can deliver the login outcome
		// to the listener methods below.
		return tencent.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onComplete(JSONObject json) {
		try {
			String expiresIn = json.getString("expires_in");
			String openId = json.getString("openid");
			String accessToken = json.getString("access_token");
			// expires_in arrives in seconds and becomes an absolute time, e.g. "7200" becomes now
			// plus 7 200 000 ms.
			ShareAccount authInfo = new ShareAccount(openId, accessToken, System.currentTimeMillis() + Long.parseLong(expiresIn)*1000L);
			
			// The client gets the new token now so the user-info request below uses it, while the
			// static account changes only when QqLoginListener gets a reply.
			tencent.setOpenId(openId);
			tencent.setAccessToken(accessToken, expiresIn);

			// Reports progress before the user-info request; its outcome then arrives through
			// QqLoginListener.
			onStart3(this);
			tencent.requestAsync("user/get_simple_userinfo", null, "GET", new QqLoginListener(this, authInfo), null);
			
		} catch (JSONException e) {
			e.printStackTrace();
			onFailed(this, new Exception("Parse Authinfo Exception"));
		}
	}

	@Override
	public void onError(UiError err) {
		// Folds the three UiError fields into a single failure message.
		onFailed(this, new Exception("code:" + err.errorCode + ", msg:" + err.errorMessage + ", detail:" + err.errorDetail));		
	}

	@Override
	public void onCancel() {
		onCancel2(this);
	}

	@Override
	public void share(int requested, String message, String picfile, Bundle params, final ShareListener listener, ShareIcon shareIcon) {
		if (!TextUtils.isEmpty(picfile)){
			if (AppEnvironment.isDebugMode()) {}
		}
		
		// shareCounter gives each call its own copy name, e.g. a.jpg becomes a.jpg.forshare7 on
		// the seventh share.
		String tmppicfile = picfile + ".forshare" + shareCounter.incrementAndGet();
		FileUtils.copyFile(picfile, tmppicfile, true);
		picfile = tmppicfile;
		
		if (AppEnvironment.isDebugMode()) {}
		
		if (params.getBoolean("qqshare_isweibo")) {
			if (AppEnvironment.isDebugMode()) {}
			String suffix = AppConfig.snsreinforce_autotail_tencweibo.getValue();
			// With a configured tail, the message is trimmed and joined to the tail by one space,
			// and a null message counts as "". For example, " hi " with the tail "#x" gives "hi
			// #x". Without a tail, the message is sent untrimmed.
			String addString = !TextUtils.isEmpty(suffix) ? (message==null?"":message).trim() + " " + suffix.trim() : (message==null?"":message);
			addPicTweet(requested, addString, picfile, params, listener, shareIcon);
		} else {
			if (AppEnvironment.isDebugMode()) {}
			String suffix = AppConfig.snsreinforce_autotail_qqshare.getValue();
			String addString =  !TextUtils.isEmpty(suffix) ? (message==null?"":message).trim() + " " + suffix.trim() : (message==null?"":message);
			// The link share does not upload picfile; only the weibo branch sends the copied file.
			addShare(requested, addString, params, listener, shareIcon);
		}
	}

	/**
	 * 获取本地文件内容  
	 */
	private byte[]  readFileBytes(String filePath){
		// Reads the whole file into an array sized from its length, and returns null for an empty
		// path or after an I/O error.
		byte[]  result = null;
		FileInputStream fis = null;
		if(!TextUtils.isEmpty(filePath)){
			try {
				fis = new FileInputStream(filePath); 
				byte []b = new byte[(int)(new File(filePath).length())];
				fis.read(b);
				fis.close();
				// Setting the stream to null after closing it keeps the finally block from closing
				// it a second time.
				fis = null;
				result=b; 
			}catch (IOException e) {
				e.printStackTrace();
			}finally {
				if (fis != null){
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}					
				}
			}
		}
		return result;
	}

	private void addPicTweet(final int requested, final String comment, final String picfile, Bundle params, final ShareListener resultListener, final ShareIcon shareIcon) {
		Bundle newparams = new Bundle();
		newparams.putString("format", "json");
		newparams.putString("content", comment);
		newparams.putString("compatibleflag", "0x2|0x4|0x8|0x20");
		
		byte[] picbytes = readFileBytes(picfile);
		// If the file could not be read, a null array is put here.
		newparams.putByteArray("pic", picbytes);
		
		// Timeouts, HTTP status errors and a missing network go to postError, while other
		// exceptions and a non-zero ret go to postFailure, all with code 10202; success posts code
		// 10102.
		tencent.requestAsync("t/add_pic_t", newparams, "POST", new IRequestListener() {
			@Override
			public void onIOException(IOException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			@Override
			public void onMalformedURLException(MalformedURLException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			@Override
			public void onJSONException(JSONException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			@Override
			public void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			@Override
			public void onSocketTimeoutException(SocketTimeoutException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			@Override
			public void onUnknowException(Exception e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			
			@Override
			public void onHttpStatusException(HttpStatusException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			
			@Override
			public void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10202, comment);
			}
			
			@Override
			public void onComplete(JSONObject response, Object state) {
				try {
					// Only ret 0 counts as posted; a missing ret throws JSONException, which the
					// catch below handles.
					if (response.getInt("ret") == 0) {
						postResult(QqShare.this, requested, resultListener, 10102, comment);
					}else{
						postFailure(QqShare.this, requested, new Exception("ret != 0"), resultListener, 10202, comment);
					}
				}catch (JSONException e) {
					e.printStackTrace();
					postFailure(QqShare.this, requested, e, resultListener, 10202, comment);
				}
			}
		}, null);	
	}
	
	private void addShare(final int requested, final String comment, Bundle params, final ShareListener resultListener, final ShareIcon shareIcon) {
		if (AppEnvironment.isDebugMode()) {}
		if (AppEnvironment.isDebugMode()) {}
		if (AppEnvironment.isDebugMode()) {}

		String summary = params.getString("qqshare_summary");
		String imageUrl = params.getString("qqshare_imageurl");
		
		String urlx = params.getString("qqshare_urlx");
		// Falls back to the configured download link when the caller gives none.
		if (TextUtils.isEmpty(urlx)) urlx = AppConfig.general_beautymall_download_urlx.getValue();
		
		// A missing summary falls back to a string resource.
		if (TextUtils.isEmpty(summary)) summary = ResourceLookup.getString(R.string.beautymall_support_bindinto);
		
		// alternate a trailing full-width space so consecutive identical comments differ
		toggleCounter = ++toggleCounter % 2;
		final String addString = toggleCounter == 0 ? (comment + " 　") : comment;
		
		Bundle newparams = new Bundle();
		// The title comes from the icon's string resource, so shareIcon must not be null on this
		// path.
		newparams.putString("title", ResourceLookup.getString(shareIcon.iconResId));
		newparams.putString("url", urlx);
		newparams.putString("comment", addString);
		newparams.putString("summary", summary);
		newparams.putString("format", "json");
		newparams.putString("type", "4");
		newparams.putString("site", ResourceLookup.getString(R.string.beautymall_displayname));
		newparams.putString("fromurl", "http://www.shop.example");
		
		// nswb becomes "1" only when both the QQ Space and the Tencent Weibo targets report
		// themselves authorized.
		String nswb = "0";
		if (ShareTarget.create(SharePlatform.YkShareQQSpace).isAuthorized() && ShareTarget.create(SharePlatform.YkShareTencWeibo).isAuthorized()){
			nswb = "1";
		}
		
		newparams.putString("nswb", nswb);
		
		// Image URLs that are blank or only whitespace are left out instead of being sent empty.
		if (imageUrl != null && imageUrl.trim().length()>0){
			newparams.putString("images", imageUrl.trim());
		}
		
		// Routes errors the same way as the picture tweet, using code 10201 for failure and 10101
		// for success, and passes on the padded comment.
		tencent.requestAsync("share/add_share", newparams, "POST", new IRequestListener() {
			@Override
			public void onIOException(IOException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			@Override
			public void onMalformedURLException(MalformedURLException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			@Override
			public void onJSONException(JSONException e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			@Override
			public void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			@Override
			public void onSocketTimeoutException(SocketTimeoutException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			@Override
			public void onUnknowException(Exception e, Object state) {
				postFailure(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			
			@Override
			public void onHttpStatusException(HttpStatusException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			
			@Override
			public void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
				postError(QqShare.this, requested, e, resultListener, 10201, addString);
			}
			
			@Override
			public void onComplete(JSONObject response, Object state) {
				try {
					if (response.getInt("ret") == 0) {
						postResult(QqShare.this, requested, resultListener, 10101, addString);
					}else{
						postFailure(QqShare.this, requested, new Exception("ret != 0"), resultListener, 10201, addString);
					}
				}catch (JSONException e) {
					e.printStackTrace();
					postFailure(QqShare.this, requested, e, resultListener, 10201, addString);
				}
			}
		}, null);
	}

	/**
	 * Shared by all instances and used only by addShare.
	 */
	private static int toggleCounter = 0;

}
