/*
 * Keeps the login session as a static in-memory OAuthRes that is mirrored as JSON in app storage
 * under "oauthres", and caches a device id the same way under "ykdevice_idx". loadSession reads
 * storage at most once. After that, the loggedIn flag makes later loads use the memory copy.
 * saveSession and logout update both copies and broadcast a message. The query methods all go
 * through loadSession and accept a session only if it has a non-empty session id, a positive user
 * id and an unexpired local expiry time.
 */
package com.selneria.yuikemall.tencweibo;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.OAuthRes;
import com.selneria.yuikemall.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthSession {
	
	/**
	 * With no usable session, a new User tagged as not logged in is returned, so callers still get
	 * a user type when logged out.
	 */
	public static User getLoginInfo() {
		OAuthRes res = loadSession();
		if(res == null) {
			User user = new User();
			user.setUser_type(SharePlatform.YkShareNoLogin.platformCode);
			return user;
		} else {
			return res.getUser();
		}
	}
	
	public static boolean isLoggedIn() {
		OAuthRes res = loadSession();
		// Local_expired_time is in seconds, so it is multiplied by 1000 before it is compared with
		// the clock in milliseconds; for example 100 becomes 100000.
		if(res == null || TextUtils.isEmpty(res.getSession_id()) || res.getYk_user_id() <= 0 || System.currentTimeMillis() > res.getLocal_expired_time() * 1000)
			return false;
		return true;
	}
	
	public static boolean isAnonymous() {
		return isLoggedIn() && getLoginInfo().getUser_type() == SharePlatform.YkShareAnonymous.platformCode;
	}
	
	public static boolean isRealUser() {
		return isLoggedIn() && !isAnonymous();
	}
	
	public static long getUserType() {
		if(!isLoggedIn())
			return SharePlatform.YkShareNoLogin.platformCode;
		return getLoginInfo().getUser_type();
	}
	
	public static String getAccessToken() {
		OAuthRes res = loadSession();
		if(res == null || TextUtils.isEmpty(res.getSession_id()) || res.getYk_user_id() <= 0 || System.currentTimeMillis() > res.getLocal_expired_time() * 1000)
			return "";
		return res.getSession_id();
	}
	
	public static long getUid() {
		OAuthRes res = loadSession();
		if(res == null || TextUtils.isEmpty(res.getSession_id()) || res.getYk_user_id() <= 0 || System.currentTimeMillis() > res.getLocal_expired_time() * 1000)
			return 0;
		return res.getYk_user_id();
	}
	
	public static void logout(PhotoHost host) {
		// The anonymous check must run before the session is cleared, because afterwards it would
		// describe the cleared session.
		boolean wasAnonymous = isAnonymous();
		session.initclear();
		AppEnvironment.putBigString("oauthres", "");
		// Here loggedIn means the memory copy is authoritative, so later loads use the cleared
		// session instead of reading storage again.
		loggedIn = true;
		AppEnvironment.application.dispatchMsg(10021);
		if(!wasAnonymous) {
			host.onResumeHost();
		}
	}
	
	
	
	public static void saveSession(OAuthRes res, boolean fillLocalExpiredTime)
	{
		if(fillLocalExpiredTime) {
			// Expires_in counts days: multiplying by 86400000 ms and then dividing by 1000 gives
			// seconds, so 7 days adds 604800 to the current time in seconds.
			res.setLocal_expired_time(System.currentTimeMillis() / 1000 + res.getExpires_in() * 86400000L / 1000);
		}
		
		session.update(res);
		AppEnvironment.putBigString("oauthres", res.tojson().toString());
		
		loggedIn = true;
		AppEnvironment.application.dispatchMsg(10020);
	}
	
	public static OAuthRes loadSession() {
		if(loggedIn) {
			OAuthRes res = new OAuthRes();
			res.update(session);
			if(System.currentTimeMillis() > res.getLocal_expired_time() * 1000) {
				return null;
			} else {
				return res;
			}
		}
		
		String json = AppEnvironment.getBigString("oauthres", "");
		if(TextUtils.isEmpty(json)) {
			loggedIn = true;
			return null;
		} else {
			try {
				OAuthRes res = new OAuthRes();
				res.loadjson(new JSONObject(json), false);
				
				session.update(res);
				loggedIn = true;
				// An expired stored session is wiped from memory, but the flag stays set, so
				// storage is not parsed again.
				if(System.currentTimeMillis() > session.getLocal_expired_time() * 1000) {
					session.initclear();
					return null;
				} else {
					return res;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
	}
	
	private static final OAuthRes session = new OAuthRes();
	private static boolean loggedIn = false;
	
	public static void saveDeviceId(long deviceId) {
		OAuthSession.deviceIdLoaded = true;
		OAuthSession.deviceId = deviceId;
		
		AppEnvironment.putLong2("ykdevice_idx", deviceId);
	}
	/**
	 * The stored value, or the default if none is stored, is read only once; later calls return
	 * the cached field even if a different default is passed.
	 */
	public static long loadDeviceId(long defaultDeviceId) {
		if(OAuthSession.deviceIdLoaded) {
			
		} else {
			OAuthSession.deviceIdLoaded = true;
			OAuthSession.deviceId = AppEnvironment.getLong("ykdevice_idx", defaultDeviceId);
		}
		return OAuthSession.deviceId;
	}
	private static boolean deviceIdLoaded = false;
	private static long deviceId = 0;
}
