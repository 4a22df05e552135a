/*
 * Builds coupon URLs. The clear, apply and new-user apply requests carry a sign made by
 * lowercasing StringUtil.hash of a query-like ds string followed by a fixed suffix. ds includes
 * the session id, so each sign changes with the session.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

public final class CouponApi {

	public static final String clearCouponUrl(){
		String ds = "sid=" + (UserSession.getSid()) + "";
		return BeautymallApiBase.buildUrl("admin/coupon/clear.php?sign=" + (StringUtil.hash(ds + "SIGN_SECRET_PLACEHOLDER").toLowerCase()) + "", UserSession.getSid());
	}
	
	public static final String applyCouponUrl(long coupon_type_id){
		// The field order in ds changes the hash: coupon_type_id comes first, then sid. Only
		// coupon_type_id goes into the URL next to sign.
		String ds = "coupon_type_id=" + (coupon_type_id) + "&sid=" + (UserSession.getSid()) + "";
		return BeautymallApiBase.buildUrl("coupon/apply.php?sign=" + (StringUtil.hash(ds + "SIGN_SECRET_PLACEHOLDER").toLowerCase()) + "&coupon_type_id=" + (coupon_type_id) + "", UserSession.getSid());
	}
	
	public static final String newUserApplyCouponUrl(){
		String ds = "sid=" + (UserSession.getSid()) + "";
		return BeautymallApiBase.buildUrl("coupon/new_user_apply.php?sign=" + (StringUtil.hash(ds + "SIGN_SECRET_PLACEHOLDER").toLowerCase()) + "", UserSession.getSid());
	}
	
	/**
	 * A negative cursor is sent as given.
	 */
	public static final String couponListUrl(int send_type, int object_type, long cursor, int count){
		return BeautymallApiBase.buildUrl("coupon/list.php?send_type=" + (send_type) + "&object_type=" + (object_type) + "&cursor=" + (cursor) + "&count=" + (count) + "", UserSession.getSid());
	}
	
	public static final String couponListDefaultUrl(long cursor, int count){
		// Forwards fixed values: send_type 0 and object_type 9.
		return couponListUrl(0, 9, cursor, count);
	}
}
