/*
 * Pairs a string key with a 64-bit hash from SharableModel.typeIdOf and a caller-supplied
 * timestamp, all fixed at construction.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.model.SharableModel;

public class CacheKey {
	
	protected final String key;
	
	public final long keyHash;
	
	public final long timestamp;
	
	public CacheKey(String key, long timestamp) {
		this.key = key;
		this.keyHash = SharableModel.typeIdOf(key);
		this.timestamp = timestamp;
	}
	
}
