/*
 * Base class for a keyed cache. It holds a name, a minimum entry count, a flag that forbids
 * caching and a lifetime value, all set once in the constructor. Subclasses supply clearing,
 * reporting, shrinking, readiness, get and put. Get and put may throw IOException.
 */
package com.selneria.yuikemall.download;

import java.io.IOException;

public abstract class YkAbstractCache <K, V>
{
	protected String name;
	protected int mincnt;
	protected boolean forbidcache;
	/**
	 * The image file cache multiplies this by YkCacheConstant.DAY when deciding which files have
	 * expired.
	 */
	protected int liveday;
	
	public YkAbstractCache(final String name, final int mincnt, final boolean forbidcache, final int liveday)
	{
		this.name = name;
		this.mincnt = mincnt;
		this.forbidcache = forbidcache;
		this.liveday = liveday;
	}
	
	public int getMinCount()
	{
		return this.mincnt;
	}
	
	public boolean isForbidCache()
	{
		return this.forbidcache;
	}
	
	public int getCacheLiveday()
	{
		return liveday;
	}
	
	protected abstract void clear();
	
	protected abstract void doReport();
	
	protected abstract void shrinkCache(boolean delmore);

	protected abstract boolean isReady();
	
	protected abstract V get(K key) throws IOException;
	
	protected abstract void put(K key, V value) throws IOException;
}
