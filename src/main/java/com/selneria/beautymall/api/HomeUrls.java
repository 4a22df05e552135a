/*
 * Builds home-page request URLs for banners, rankings and the curated quality product list, and
 * combines each with the current session id through buildUrl.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

/**
 * 首页的URLBuilder
 * */
public final class HomeUrls {
	
	/**
	 * 构建主页的图片的URL
	 * */
	public static final String buildBannerListUrl() {
		String ssid = UserSession.getSessionId();
		String url = BeautymallApiBase.buildUrl("client/banner_list.php?", ssid);
		return url;
	}
	/**
	 * 排行榜的列表
	 * */
	public static final String buildRankingListUrl() {
		String ssid = UserSession.getSessionId();
		String url = BeautymallApiBase.buildUrl("category/ranking_list.php?", ssid);
		return url;
	}
	
	/**
	 * 构建主页严选的商品数据请求URL<br>
	 * limit2为true时cursor固定传-1
	 * */
	public static final String buildQualityListUrl(long cursor, int count, boolean limit2) {
		// The end-of-list check runs on the caller's cursor before limit2 is applied, so a
		// negative cursor yields the sentinel even when limit2 is true.
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		String ssid = UserSession.getSessionId();
		
		// With limit2, any non-negative cursor is replaced by -1; for example cursor 40 becomes
		// "cursor=-1" in the query.
		if(limit2) {
			cursor = -1;
		}
		
		String url = BeautymallApiBase.buildUrl("product/quality.php?type=choice&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
}
