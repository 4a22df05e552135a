/*
 * Describes how a request uses the memory cache in ProtocolRequest: loadType decides whether
 * doRequest may return a cached result, saveType decides whether it stores the network result, and
 * fileName is the cache key. The constructor is private, so callers use defaultOption or the
 * factories, and each factory call builds a new instance with a null fileName.
 */
package com.selneria.yuikemall.engine;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

/**
 * 请求网络缓存策略设置类，构造函数是私有的，只能使用下面预定义好的几种策略
 * 
 */
public class CacheStrategy {
	
	/**
	 * 默认策略，强制访问网络，不缓冲结果
	 */
	public static final CacheStrategy defaultOption = new CacheStrategy(LoadType.ForceNetwork, null, SaveType.NoSave);
    
	/**
	 * 强制访问网络，并把请求到的结果保存到内存缓存中（如果网络加载成功）
	 */
	public static final CacheStrategy saveIfNetwork() {return new CacheStrategy(LoadType.ForceNetwork, null, SaveType.SaveIfNetwork); }
    
	/**
	 * 当加载的时候，会先尝试从内存缓存中读，内存中没有再从网上读；读到网络数据后，
	 * 保存一份到内存中以便下次使用（如果网络加载成功）
	 */
	public static final CacheStrategy switchback() {return new CacheStrategy(LoadType.Switchback, null, SaveType.SaveIfNetwork); }
    
	public final LoadType loadType;
	public final SaveType saveType;
	
	private String fileName;
	/**
	 * Debug builds assert that a strategy which reads or writes the cache has a non-empty key and
	 * that any other strategy has none. A factory result therefore needs setFileName before
	 * doRequest reads the key. Release builds skip the check.
	 */
	public String getFileName() {
		//验证：缓存的时候或者访问缓存的时候，filename不能为空
		if((loadType == LoadType.Switchback) || (saveType == SaveType.SaveIfNetwork)) {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(fileName));
		}
		else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(fileName == null);
		}
		
		return fileName;
	}
	public void setFileName(String fileName) {
		//验证：缓存的时候或者访问缓存的时候，filename不能为空
		this.fileName = fileName;
		if((loadType == LoadType.Switchback) || (saveType == SaveType.SaveIfNetwork)) {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(this.fileName));
		}
		else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(this.fileName == null);
		}
	}
	
	private CacheStrategy(LoadType loadType, String fileName, SaveType saveType) {
		this.loadType = loadType;
		this.fileName = fileName;
		this.saveType = saveType;
		
		if(AppEnvironment.isDebugMode()) Assert.assertTrue( loadType != null && saveType != null );
	}
	
	@Override
	public String toString() {
		return String.format("loadtype=%s  fname=%s  savetype=%s", loadType.name(), fileName, saveType.name());
	}

}
