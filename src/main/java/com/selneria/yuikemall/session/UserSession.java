/*
 * Static pass-throughs to YkUser, so nothing is cached here and each call reads YkUser's current
 * state. getSessionId and getSid return the same value. getDeviceId, getReportId and setReportId
 * all read or write the one device id that YkUser stores.
 */
package com.selneria.yuikemall.session;

import com.selneria.yuikemall.share.YkUser;

/**
 * The signed-in user's id and the session id that the requests carry, under the names the API
 * and screen classes use. The session itself is kept by YkUser (stored login reply, device id, last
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

	/** The device id the backend gave on the device report (yk_device_id). */
	public static long getDeviceId(long defaultValue) {
		// defaultValue is handed straight to YkUser.loadDeviceId.
		return YkUser.loadDeviceId(defaultValue);
	}

	public static long getReportId(long defaultValue) {
		return YkUser.loadDeviceId(defaultValue);
	}

	public static void setReportId(long deviceId) {
		YkUser.saveDeviceId(deviceId);
	}
}
