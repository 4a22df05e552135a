/*
 * Pairs each constant with a CachePolicy and a checkOnLoad flag. key is read from policy.tag in
 * the constructor, so it always equals that tag. Only BusinissTaobao has checkOnLoad set.
 */
package com.selneria.yuikemall.imageloader;

import com.selneria.yuikemall.image.CachePolicy;

/**
 * Which image cache a load uses: product images (the waterfall cache, checked after each load in
 * debug builds), the app's own business images, launcher images and logos. key names the cache.
 */
public enum BusinessType {
	BusinissTaobao(CachePolicy.Waterfall, true),
	BusinissSelneria(CachePolicy.Businiss, false),
	LauncherSelneria(CachePolicy.Launcher, false),
	YuikelogoSelneria(CachePolicy.Yuikelogo, false);

	public final String key;
	public final boolean checkOnLoad;
	public final CachePolicy policy;

	private BusinessType(CachePolicy policy, boolean checkOnLoad) {
		this.key = policy.tag;
		this.policy = policy;
		this.checkOnLoad = checkOnLoad;
	}
}
