/*
 * Lists three kinds, hot, new and cheap, each pairing a lowercase key with a title string resource
 * and a tag name.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.R;

public enum QualityAdsType {

	/**
	 * 热门
	 */
	Hot("hot", R.string.quality_ads_hot, "quality_ads_hot"), 
	
	/**
	 * 最新
	 */
	New("new", R.string.quality_ads_new, "quality_ads_new"), 
	
	/**
	 * 低价
	 */
	Cheap("cheap", R.string.quality_ads_cheap, "quality_ads_cheap");
	
	
	public final String key;
	public final int titleRes;
	public final String tagName;
	private QualityAdsType(String key, int titleRes, String tagName) {
		this.key = key;
		this.titleRes = titleRes;
		this.tagName = tagName;
	}
	
}
