/*
 * Handles the reply to the user-info request sent after a QQ login. On any reply it first installs
 * and saves the new account. A ret of 0 leads to the profile being parsed into a session and
 * completion being reported to the owning QqShare; otherwise failure is reported. Timeouts, HTTP
 * status errors and a missing network go to onStartFailed, while I/O, URL, JSON and unknown errors
 * go to onFailed.
 */
package com.selneria.yuikemall.tencweibo;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.model.QQShareUserInfo;
import com.selneria.yuikemall.model.BaseModel;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IRequestListener {
	/**
	 * Receives every outcome callback; it is the QqShare that started the request.
	 */
	final QqShare qqShare;
	/**
	 * Newly granted credentials, kept here until the reply arrives before they replace the static
	 * account.
	 */
	private final ShareAccount authInfo;

	public QqLoginListener(QqShare qqShare, ShareAccount authInfo) {
		this.qqShare = qqShare;
		this.authInfo = authInfo;
		
		if (AppEnvironment.isDebugMode()) {}
	}
	
	@Override
	public void onComplete(JSONObject response, Object state) {
		// The account is installed and saved before the reply is checked, so it stays saved even
		// when ret is non-zero or parsing fails.
		QqShare.authInfo = authInfo;
		ShareTarget.saveAccount(authInfo, SharePlatform.YkShareQQSpace);
		AppEnvironment.application.dispatchMsg(10024);
		try {
			// A missing ret or msg key throws JSONException, which the catch below reports as a
			// failure.
			int ret = response.getInt("ret");
			String msg = response.getString("msg");
			
			if (ret != 0){
				qqShare.onFailed(qqShare, new Exception("ret="+ret+", msg="+msg));
			}else{
				if (AppEnvironment.isDebugMode()) {}
				// Copies the openid into the reply before parsing, so both the model and the
				// stored raw text carry it.
				response.put("openid", authInfo.openId);
				QQShareUserInfo userModel = BaseModel.parseModel(response, QQShareUserInfo.class, true);
				
				qqShare.saveSession(new ShareUser(userModel, authInfo.openId, response.toString()), authInfo);
				qqShare.onComplete2(qqShare);
			}
		}catch (JSONException e) {
			e.printStackTrace();
			qqShare.onFailed(qqShare, e);
		}
	}
	@Override
	public void onIOException(IOException e, Object state) {
		qqShare.onFailed(qqShare, e);
	}
	@Override
	public void onMalformedURLException(MalformedURLException e, Object state) {
		qqShare.onFailed(qqShare, e);
	}
	@Override
	public void onJSONException(JSONException e, Object state) {
		qqShare.onFailed(qqShare, e);
	}
	@Override
	public void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
		qqShare.onStartFailed(qqShare, e);
	}
	@Override
	public void onSocketTimeoutException(SocketTimeoutException e, Object state) {
		qqShare.onStartFailed(qqShare, e);
	}
	@Override
	public void onUnknowException(Exception e, Object state) {
		qqShare.onFailed(qqShare, e);
	}
	@Override
	public void onHttpStatusException(HttpStatusException e, Object state) {
		qqShare.onStartFailed(qqShare, e);
	}
	@Override
	public void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
		qqShare.onStartFailed(qqShare, e);
	}

}
