package com.selneria.yuikemall.session;

import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;

/**
 * The signed-in user and the session id that the requests carry, under the names the API and
 * screen classes use. The session itself is kept by YkUser (stored login reply, device id, last
 * realtime counts), so a login saved there is what these calls read.
 */
public class UserSession {

	/** The session id of a signed-in, unexpired session, else "". */
	public static String getSessionId() {
		return YkUser.getSessionId();
	}

	public static String getSid() {
		return YkUser.getSessionId();
	}

	/** The yk_user_id of a signed-in, unexpired session, else 0. */
	public static long getUserId() {
		return YkUser.getYkUserId();
	}

	public static long getCurrentUserId() {
		return YkUser.getYkUserId();
	}

	/** A session with an id, a user id and an unexpired deadline (anonymous users included). */
	public static boolean isLoggedIn() {
		return YkUser.isAuthed();
	}

	public static boolean isLogin() {
		return YkUser.isAuthed();
	}

	public static boolean hasAccount() {
		return YkUser.isAuthed();
	}

	/** Signed in as the anonymous (guest) user rather than a real account. */
	public static boolean isGuest() {
		return YkUser.isAnonyUserType();
	}

	public static boolean isAnonymous() {
		return YkUser.isAnonyUserType();
	}

	/** Callers let a signed-in user go on only when this is false, as with isGuest. */
	public static boolean isBound() {
		return YkUser.isAnonyUserType();
	}

	public static boolean isBanned() {
		return YkUser.isAnonyUserType();
	}

	/** The user of the session, or a not-logged-in placeholder user. */
	public static User getUser() {
		return YkUser.getUser();
	}

	public static User getCurrentUser() {
		return YkUser.getUser();
	}

	/** Logs out; a real user is then signed in anonymously through host. */
	public static void reset(BaseImpl.BaseImplRefx host) {
		YkUser.logout(host);
	}

	/** The device id the backend gave on the device report (yk_device_id). */
	public static long getDeviceId(long defaultValue) {
		return YkUser.loadDeviceId(defaultValue);
	}

	public static long getReportId(long defaultValue) {
		return YkUser.loadDeviceId(defaultValue);
	}

	public static void setReportId(long deviceId) {
		YkUser.saveDeviceId(deviceId);
	}

	public static MessageRealtime getRealtime() {
		return YkUser.getLastRealtime();
	}

	public static void setRealtime(MessageRealtime realtime) {
		YkUser.setLastRealtime(realtime);
	}
}
