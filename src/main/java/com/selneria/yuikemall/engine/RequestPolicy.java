/*
 * Describes how one request may use the in-memory cache: where it loads from, whether a network
 * reply is saved, the cache key, whether mapping is forced to refresh, and a minimum request
 * duration. Instances come only from the three factory methods and are adjusted with chained
 * setters. A policy that loads from or saves to the cache needs a non-empty file name, set with
 * setFileName before the request runs.
 */
package com.selneria.yuikemall.engine;

import android.text.TextUtils;

import com.selneria.Assert;
import com.selneria.AppConfig;

public class RequestPolicy {

    public final LoadType loadType;
    private String fileName; //要存的文件名
    public final SaveType saveType;
    private boolean forceRefresh = false;
    /**
     * Minimum time in milliseconds that a request takes. The client sleeps for whatever remains
     * after the network call, while still holding the request lock.
     */
    private long cacheMillis = 10;  // 用来在请求接口之后做一个Sleep，防止过快
    
    public static final RequestPolicy newNetworkOnly() {
        return new RequestPolicy(LoadType.ForceNetwork, null, SaveType.NoSave);
    }
    
    public static final RequestPolicy newNetworkWithSave() {
        return new RequestPolicy(LoadType.ForceNetwork, null, SaveType.SaveIfNetwork);
    }

    public static final RequestPolicy newSwitchback() {
        return new RequestPolicy(LoadType.Switchback, null, SaveType.SaveIfNetwork);
    }
    
    private RequestPolicy(LoadType loadType, String fileName, SaveType saveType) {
        this.loadType = loadType;
        this.fileName = fileName;
        this.saveType = saveType;
        if(AppConfig.isDebug()) Assert.isTrue(loadType != null && saveType != null);
    }
    
    /**
     * Raises that minimum to 500 ms and returns this for chaining.
     */
    public RequestPolicy useShortCache() {
        cacheMillis = 500;
        return this;
    }
    
    public RequestPolicy setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }
    
    public boolean isForceRefresh() {
        return forceRefresh;
    }
    
    public long getCacheMillis() {
        return cacheMillis;
    }
    
    /**
     * In debug builds this asserts the pairing rule: a non-empty name for Switchback or
     * SaveIfNetwork, and null otherwise.
     */
    public String getFileName() {
        if(loadType == LoadType.Switchback || saveType == SaveType.SaveIfNetwork) {

            if(AppConfig.isDebug()) Assert.isTrue(!TextUtils.isEmpty(fileName));
        } else {

            if(AppConfig.isDebug()) Assert.isTrue(fileName == null);
        }
        return fileName;
    }
    
    public void setFileName(String fileName) {
        this.fileName = fileName;
        if(loadType == LoadType.Switchback || saveType == SaveType.SaveIfNetwork) {

            if(AppConfig.isDebug()) Assert.isTrue(!TextUtils.isEmpty(fileName));
        } else {

            if(AppConfig.isDebug()) Assert.isTrue(fileName == null);
        }
    }
    
    
    @Override
    public String toString() {
        return String.format("loadtype=%s  fname=%s  savetype=%s", loadType.name(), fileName, saveType.name());
    }
}
