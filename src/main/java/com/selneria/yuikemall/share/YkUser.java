/*
 * Keeps the signed-in session in one static OAuthRes mirror backed by a stored JSON string, and
 * answers login, session-id, user-id and user-type queries from it. load fills the mirror from
 * storage on first use, then returns a fresh OAuthRes filled from the mirror, or null once the
 * stored expiry (in seconds) has passed. save, updateUser, updateUserInfo and logout change the
 * mirror and the stored string together. Agent fields, the last QQ/Weibo user id and the device id
 * are stored as separate values, and several writes dispatch app messages so other code can react.
 */
package com.selneria.yuikemall.share;

import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogz;
import com.selneria.yuikemall.model.Agent;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.OAuthRes;
import com.selneria.yuikemall.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class YkUser {

	
	private static final String lastThirdYkUserId = "lastThirdYkUserId";
	
	/**
	 * One shared instance that setLastRealtime copies into, so a reference taken from
	 * getLastRealtime sees later updates.
	 */
	private static final MessageRealtime lastRealtime = new MessageRealtime();
	private static boolean lastRealtime_flag = false;
	
	public static long getAgentId(){		
		return Yuikelib.getLong("agent.highest_id", 0);
	}
	
	public static long getAgentStatus(){
		return Yuikelib.getLong("agent.status", -1);
	}
	
	public static boolean getIsHomeShow(){
		return Yuikelib.getBoolean("agent.is_home_show", true);
	}
	
	/**
	 * Ignores any user other than the one of the current unexpired session, so stale responses
	 * cannot overwrite agent data.
	 */
	public static void saveAgentId(User user){
		if (user == null)return;
		long current_ykuserid = user.getYk_user_id();
		long saved_ykuserid = YkUser.getYkUserId();
		if (current_ykuserid != saved_ykuserid)return;
		
		Agent agent = user.getAgent();
		if (agent != null){
			// Read before the stored status is overwritten, so the comparison below can detect a
			// change and dispatch message 10028.
			long status = getAgentStatus();
			Yuikelib.putString("agent.identity", agent.getIdentity());
			Yuikelib.putLong("agent.highest_id", agent.getHighest_id());
			Yuikelib.putLong("agent.status", agent.getStatus());
			Yuikelib.putBoolean("agent.is_home_show", agent.getIs_home_show());
			// A value of -1 (or an empty birthday) means unset and keeps the dialog's current
			// value; savelocal then persists whatever the dialog holds.
			if(user.getXcho_age_type() != -1){
				SelneriaAlertDialogz.val_age_type = user.getXcho_age_type();
			}
			if(user.getXcho_user_role() != -1){
				SelneriaAlertDialogz.val_user_role = user.getXcho_user_role();
			}
			if(user.getXcho_student() != -1){
				SelneriaAlertDialogz.val_student = user.getXcho_student();
			}
			if(user.getXcho_babe_sex() != -1){
				SelneriaAlertDialogz.val_babe_sex = user.getXcho_babe_sex();
			}
			if (!TextUtils.isEmpty(user.getXcho_babe_birthday())) {
				SelneriaAlertDialogz.val_babe_birthday = user.getXcho_babe_birthday();
			}
			SelneriaAlertDialogz.savelocal();
			if(status != agent.getStatus()){
				YuikemallApplication.instance.dispatchMsg(10028);
			}
		}
	}
	
	public static MessageRealtime getLastRealtime(){
		return YkUser.lastRealtime;
	}
	
	public static void setLastRealtime(MessageRealtime lastRealtime){
		// Copying is skipped when the shared instance itself is passed back; the flag is set and
		// user info is merged in either case.
		if (lastRealtime != YkUser.lastRealtime){
			YkUser.lastRealtime.update(lastRealtime);
		}
		YkUser.lastRealtime_flag = true;
		YkUser.updateUserInfo(lastRealtime);
	}
	
	public static User getUser(){
		OAuthRes xres = load();
		User user = null;
		if (xres == null){
			user = new User();
			user.setUser_type(SelneriaProtocol.YkShareType.YkNotlogin.value);
		}else{
			user = xres.getUser();
		}
		return user;
	}
	
	public static boolean isAuthed(){
		OAuthRes xres = load();
		// local_expired_time is in seconds, so it is scaled to milliseconds before comparing with
		// the current time.
		if (xres != null && !TextUtils.isEmpty(xres.getSession_id()) && xres.getYk_user_id() > 0 && System.currentTimeMillis() <= xres.getLocal_expired_time() * 1000L){
			return true;
		}
		return false;
	}
	public static boolean isAnonyUserType(){
		if(!isAuthed()){
			return false;
		}
		return isAnonyUserType(getUser());
	}
	public static boolean isAnonyUserType(User user){
		return user == null || user.getUser_type() == SelneriaProtocol.YkShareType.YkAnonymous.value || user.getUser_type() == SelneriaProtocol.YkShareType.YkNotlogin.value;
	}
	public static boolean isRealUser(){
		return (isAuthed() && !isAnonyUserType());
	}
	/**
	 * Reports not-logged-in whenever the session is missing or expired, even if a user record is
	 * still stored.
	 */
	public static long getYkUserType(){
		if(!isAuthed()){
			return SelneriaProtocol.YkShareType.YkNotlogin.value;
		}
		else{
			return getUser().getUser_type();
		}
	}
	
	/**
	 * Applies the same checks as isAuthed one at a time, returning an empty string on the first
	 * that fails.
	 */
	public static String getSessionId(){
		OAuthRes xres = load();
		if (xres == null){
			return "";
		}
		if (TextUtils.isEmpty(xres.getSession_id())){
			return "";
		}
		if (xres.getYk_user_id() <= 0){
			return "";
		}
		if (System.currentTimeMillis() > xres.getLocal_expired_time() * 1000L){
			return "";
		}
		return xres.getSession_id();
	}
	public static long getYkUserId(){
		OAuthRes xres = load();
		if (xres != null && !TextUtils.isEmpty(xres.getSession_id()) && xres.getYk_user_id() > 0 && System.currentTimeMillis() <= xres.getLocal_expired_time() * 1000L){
			return xres.getYk_user_id();
		}
		return 0;
	}
	
	private static final OAuthRes authinfo = new OAuthRes();
	private static boolean islocalsynced = false;
	
	private  static final String YKUSER_SAVE_FNAME = "oauthres_vmallv2";
	private static final String YKDEVICE_SAVE_FNAME = "ykdevice_idx";
	
	private static final String TEST_SID = "";
	private static final long TEST_YK_USER_ID = 0L;
	

	public static void logout(BaseImpl.BaseImplRefx base){
		// Captured before clearing, because once cleared the session is no longer authed and this
		// check would give false.
		boolean issingle = isAnonyUserType();
		authinfo.initclear();
		Yuikelib.putStringBig(YKUSER_SAVE_FNAME, "");
		islocalsynced = true;
		Yuikelib.appContext.dispatchMsg(10021);
		// Only a non-anonymous user is signed back in anonymously through base; an anonymous user
		// is just cleared.
		if(!issingle){
			base.loginByAnonymous();
		}
	}
	
	//should not set session/localtimme
	public static void updateUser(User xuser){
		// Does nothing without an unexpired session, since load returns null without one.
		OAuthRes res = load();
		if (res == null){
			return;
		}
		if (res.getUser() == null){
			res.setUser(new User());
		}
		if (xuser != res.getUser()){
			res.getUser().update(xuser);
		}
		authinfo.update(res);
		
		Yuikelib.putStringBig(YKUSER_SAVE_FNAME, res.tojson().toString());
		islocalsynced = true;
	}
	
	
	public static void save(OAuthRes xres, boolean isLogin){
		if (isLogin){
			// expires_in counts days and the result is in seconds: expires_in 30 gives now/1000 +
			// 30*86400 = now/1000 + 2,592,000.
			xres.setLocal_expired_time(System.currentTimeMillis()/1000L + xres.getExpires_in()*1000L*24*60*60/1000L);
		}
		authinfo.update(xres);
		// Records the user id when this login came from QQ or Weibo.
		saveThirdYkUserId(xres.getUser());
		Yuikelib.putStringBig(YKUSER_SAVE_FNAME, xres.tojson().toString());
		islocalsynced = true;
		
		Yuikelib.appContext.dispatchMsg(10020);
	}
	
	public static void updateUserInfo(MessageRealtime xinput){
		if (xinput == null) return;
		
		OAuthRes authRes = load();
		
		if (authRes == null || authRes.getUser() == null) return;

		// Merges only when the realtime message is for the stored user, and compares JSON before
		// and after so storage is written only on an actual change.
		if(xinput.getYk_user_id() == authRes.getUser().getYk_user_id()){
			String old = authRes.tojson().toString();
			
			User xuser = new User();
			xuser.loadjson(xinput.tojson(), false);
			authRes.getUser().update(xuser);
			
			String newv = authRes.tojson().toString();
			if (!old.equals(newv)){
				authinfo.update(authRes);
				Yuikelib.putStringBig(YKUSER_SAVE_FNAME, authRes.tojson().toString());
			}
		}
	}
	
	public static long loadLastThirdYkUserId(long dft){
		return Yuikelib.getLong(lastThirdYkUserId, dft);
	}
	
	public static void saveThirdYkUserId(User xuser){
		if (xuser == null)return;
		if (xuser.getUser_type() == SelneriaProtocol.YkShareType.YkQQSpace.value || xuser.getUser_type() == SelneriaProtocol.YkShareType.YkSinaWeibo.value){
			Yuikelib.putLong(lastThirdYkUserId, xuser.getYk_user_id());
		}
	}
	
	public static OAuthRes load(){
		OAuthRes res = null;
		// Once synced, storage is never read again; the mirror alone answers, and an expired
		// mirror yields null.
		if (islocalsynced){
			res = new OAuthRes();
			res.update(authinfo);
			if (System.currentTimeMillis() > res.getLocal_expired_time() * 1000L){
				res = null;
			}
			return res;
		}
		
		String xstr = Yuikelib.getStringBig(YKUSER_SAVE_FNAME, "");
		// Nothing stored means logged out; marking synced stops later calls from reading storage.
		if (TextUtils.isEmpty(xstr)){
			islocalsynced = true;
			return null;
		}
		
		try {
			JSONObject xjson = new JSONObject(xstr);
			res = new OAuthRes();
			res.loadjson(xjson, false);
			authinfo.update(res);
			
			saveThirdYkUserId(res.getUser());
			islocalsynced = true;
			// An expired stored session clears the mirror, so later synced calls also return null.
			if (System.currentTimeMillis() > authinfo.getLocal_expired_time() * 1000L){
				authinfo.initclear();
				res = null;
			}
		} catch (JSONException e) {
			res = null;
		}
		
		return res;
	}
	
	
	
	private static boolean islocalsynced_deviceid = false;
	private static long deviceid = 0;
	
	/**
	 * Updates the cache as well as storage, so loadDeviceId returns this value without a storage
	 * read.
	 */
	public static void saveDeviceId(long ykdeviceidx){
		islocalsynced_deviceid = true;
		deviceid = ykdeviceidx;
		Yuikelib.putLong(YKDEVICE_SAVE_FNAME, ykdeviceidx);
	}
	
	/**
	 * Only the first call reads storage and uses defaultvalue; later calls return the cached value
	 * and ignore the argument.
	 */
	public static long loadDeviceId(long defaultvalue){
		if (islocalsynced_deviceid){
			return deviceid;
		}
		
		islocalsynced_deviceid = true;
		deviceid = Yuikelib.getLong(YKDEVICE_SAVE_FNAME, defaultvalue);
		return deviceid;
	}
}
