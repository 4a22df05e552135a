/*
 * Builds request URLs for the address endpoints: listing locations and a user's addresses, and
 * saving, removing or marking a default address. Each method passes a relative path and its query
 * to BeautymallApiBase.buildUrl, together with the current session id from UserSession.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

public final class AddressApi {

	public static final String locationListUrl(){
		return BeautymallApiBase.buildUrl("address/location_list.php?", UserSession.getSid());
	}
	
	/**
	 * The sign value is the lowercased StringUtil.hash of the caller's ds string followed by a
	 * fixed suffix. ds itself never appears in the URL, so the caller must send it by other means.
	 */
	public static final String saveAddressUrl(String ds, long yk_user_id){
		return BeautymallApiBase.buildUrl("address/save.php?yk_user_id=" + (yk_user_id) + "&sign=" + (StringUtil.hash(ds + "SIGN_SECRET_PLACEHOLDER").toLowerCase()) + "", UserSession.getSid());
	}
	
	public static final String removeAddressUrl(long yk_user_id, long address_id){
		return BeautymallApiBase.buildUrl("address/remove.php?yk_user_id=" + (yk_user_id) + "&address_id=" + (address_id) + "", UserSession.getSid());
	}
	
	public static final String addressListUrl(long yk_user_id){
		return BeautymallApiBase.buildUrl("address/list.php?yk_user_id=" + (yk_user_id) + "", UserSession.getSid());
	}
	
	public static final String setDefaultAddressUrl(long yk_user_id, long address_id){
		return BeautymallApiBase.buildUrl("address/set_default.php?yk_user_id=" + (yk_user_id) + "&address_id=" + (address_id) + "", UserSession.getSid());
	}
}
