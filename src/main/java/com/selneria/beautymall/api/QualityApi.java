/*
 * Builds URLs for the quality product feed and its category list. qualityListUrl can also report a
 * cache key for the requested page through outCacheKey. The negative-cursor check runs before
 * refresh rewrites the cursor.
 */
package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.CounterHolder;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

public final class QualityApi {

	public static final String qualityListUrl(String type, long cursor, int count, boolean refresh, CounterHolder<String> outCacheKey){
		if (AppConfig.isDebug()) {}
		if (cursor < 0) return "beautymall://cursor_endx";
		if (outCacheKey != null) {
			// The key hashes the buildApiUrl form with the caller's cursor and the false flag, and
			// it is computed before refresh changes the cursor. So refresh=true with cursor 0
			// gives the key for cursor 0 but a request with cursor -1.
			outCacheKey.value = StringUtil.hash(BeautymallApiBase.buildApiUrl("product/quality.php?type=" + (type) + "&cursor=" + (cursor) + "&count=" + (count) + "&yk_user_id=" + (UserSession.getUserId()) + "", UserSession.getSid(), false));
		}
		// a refresh request is sent with cursor -1
		if (refresh) {
			cursor = -1;
		} else {
			if (AppConfig.isDebug()) {}
			if (cursor == 0) {
				if (AppConfig.isDebug()) {}
			} else if (AppConfig.isDebug()) {}
		}
		return BeautymallApiBase.buildUrl("product/quality.php?type=" + (type) + "&cursor=" + (cursor) + "&count=" + (count) + "&yk_user_id=" + (UserSession.getUserId()) + "", UserSession.getSid());
	}
	
	public static final String qualityCategoryListUrl(){
		return BeautymallApiBase.buildUrl("product/quality_category_list.php?", UserSession.getSid());
	}
}
