package com.selneria.yuikemall.util;

import android.os.Bundle;

/**
 * The parameters of a raw query string (the part after '?'), as a Bundle (see URLUtil.decodeargv).
 */
public class UrlParamUtil {
	public static Bundle parseQuery(String rawQuery) {
		return URLUtil.decodeargv(rawQuery);
	}
}
