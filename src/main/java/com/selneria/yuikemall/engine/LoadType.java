/*
 * Chooses between always fetching from the network and trying the in-memory response cache first.
 */
package com.selneria.yuikemall.engine;

/**
 * 
 * 获取数据方式：强制联网获取，或先读缓存、没有缓存再联网
 *
 */
public enum LoadType {
    
    ForceNetwork,
    Switchback,
}
