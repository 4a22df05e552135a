/*
 * Builds the URL for posting a share article about an object, with the article text URL-encoded
 * into the query.
 */
package com.selneria.beautymall.api;

import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;

/**
 * 上带文章相关
 * */
public final class ShareUrls {
	
	/**
	 * 构建发布上带文章的URL，content为空时使用默认文案
	 * @param type 类型
	 * @param object_id 类型对象id
	 * */
	public static final String buildSharePostUrl(String type, long object_id, String content) {
		if(AppConfig.isDebugEnabled()) {
			
		}
		// Null or empty content is replaced with AppConfig.defaultShareText before encoding; type
		// is appended without encoding.
		if(TextUtils.isEmpty(content)) {
			content = AppConfig.defaultShareText;
		}
		
		String url = BeautymallApiBase.buildUrl("share/post.php?type="+type+"&object_id="+object_id+"&content="+BeautymallApiBase.urlEncode(content), UserSession.getSessionId());
		return url;
	}

}
