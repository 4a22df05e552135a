/*
 * Builds product endpoints: the detail for a numeric item id, which also carries the current user
 * id, and adding a tag to that item.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

/**
 * 商品相关
 * */
public final class ProductUrls {
	/**
	 * 构建商品详情的URL
	 * */
	public static final String buildProductDetailUrl(long tao_num_iid) {
		String ssid = UserSession.getSessionId();
		String url = BeautymallApiBase.buildUrl("product/detail.php?taobao_num_iid="+tao_num_iid+"&yk_user_id="+UserSession.getUserId(), ssid);
		return url;
	}
	
	/**
	 * 添加标签
	 * */
	public static final String buildAddTagUrl(long tao_num_iid, String tag) {
		// The tag text is URL-encoded, while the numeric item id is appended directly.
		String url = BeautymallApiBase.buildUrl("product/add_tag.php?taobao_num_iid="+tao_num_iid+"&tag="+BeautymallApiBase.urlEncode(tag), UserSession.getSessionId());
		return url;
	}
	
}
