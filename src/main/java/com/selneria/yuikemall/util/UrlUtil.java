package com.selneria.yuikemall.util;

import android.os.Bundle;

/**
 * The query parameters of a whole url, as a Bundle (see URLUtil.parseargv).
 */
public class UrlUtil {
	public static Bundle parseQuery(String url) {
		return URLUtil.parseargv(url);
	}
}
