package com.selneria.beautymall.api;

import android.text.TextUtils;

import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.session.UserSession;

/**
 * 上带团购相关
 * */
public final class ActivityUrls {
	/**
	 * 构建团购详情
	 * */
	public static final String buildActivityDetailUrl(long activityId) {
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("activity/detail.php?activity_id=" + activityId, ssid);
		
		return url;
	}
	
	/**
	 * 获取团购分类列表
	 * */
	public static final String buildCategoryListUrl() {
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url;
		
		// When the background-notify debug setting is on, the category list comes from the test
		// endpoint instead; neither path adds parameters of its own.
		if(DevelopModeSettings.isBackgroundNotifyDebug()) {
			url = BeautymallApiBase.buildUrl("activity/category_list_test.php?", ssid);
		} else {
			url = BeautymallApiBase.buildUrl("activity/category_list.php?", ssid);
		}
		
		return url;
	}
	
	/**
	 * 构建获取团购列表的URL
	 * */
	public static final String buildActivityListUrl(long cursor, int count, String activityCategoryIds, String activityTypes) {
		// A negative cursor means there are no more pages, and the sentinel is returned before the
		// session is read.
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append("activity/list.php?");
		urlBuilder.append("cursor=").append(cursor);
		urlBuilder.append("&count=").append(count);
		// Category ids are appended as given, without URL encoding; when they are null or empty
		// the parameter is left out entirely.
		if(TextUtils.isEmpty(activityCategoryIds)) {
			urlBuilder.append("");
		} else {
			urlBuilder.append("&activity_category_ids=").append(activityCategoryIds);
		}
		// Types default to "1,2" when null or empty. Example: cursor 0, count 20 and both filters
		// null give "activity/list.php?cursor=0&count=20&activity_types=1,2".
		if(TextUtils.isEmpty(activityTypes)) {
			urlBuilder.append("&activity_types=1,2");
		} else {
			urlBuilder.append("&activity_types=").append(activityTypes);
		}
		
		String url = BeautymallApiBase.buildUrl(urlBuilder.toString(), ssid);
		return url;
	}
	
	/**
	 * 构建获取团购商品的URL
	 * */
	public static final String buildActivityProductsUrl(long activityId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		// Activity and album products share the object_products endpoint and differ only by
		// type=activity or type=album.
		String url = BeautymallApiBase.buildUrl("product/object_products.php?type=activity&object_id="+activityId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	/**
	 * 构建热门果集列表
	 * */
	public static final String buildAlbumHotListUrl(long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("album/hot_list.php?cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	/**
	 * 构建获取果集商品的URL
	 * */
	public static final String buildAlbumProductsUrl(long albumId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("product/object_products.php?type=album&object_id="+albumId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
	
	/**
	 * 获取上带文章的分类列表
	 * */
	public static final String buildShareCategoryListUrl() {
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("share/category_list.php?", ssid);
		
		return url;
	}

	/**
	 * 构建热门上带文章列表
	 * */
	public static final String buildShareHotListUrl(long shareCategoryId, long cursor, int count) {
		if(cursor < 0) {
			return "beautymall://cursor_endx";
		}
		
		//用户身份标识
		String ssid = UserSession.getSessionId();
		
		String url = BeautymallApiBase.buildUrl("share/hot_list.php?share_category_id="+shareCategoryId+"&cursor="+cursor+"&count="+count, ssid);
		return url;
	}
	
	
}
