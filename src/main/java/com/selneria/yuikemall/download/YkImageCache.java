/*
 * Presents three file caches built from one YkFileCacheType as a single image cache. mCacheLevel2x
 * and mCacheLevel2xClear are YkInnerImageFileCache instances, created with the last argument false
 * and true respectively. mCacheLevel3x is a YkSdCardImageFileCache. Reads, writes, path lookups
 * and reports go to the 2x level when it is not forbidden and is ready, and otherwise to the 3x
 * level. The 2xClear level is only ever cleared.
 */
package com.selneria.yuikemall.download;

import android.text.TextUtils;

import com.selneria.yuikemall.SelneriaReport;

import java.io.IOException;

public class YkImageCache extends YkAbstractCache<String, byte[]>
{
	private final YkAbstractCache<String, byte[]> mCacheLevel2x;
	private final YkAbstractCache<String, byte[]> mCacheLevel2xClear;
	private final YkAbstractCache<String, byte[]> mCacheLevel3x;
	public YkImageCache(final YkFileCacheType cacheType)
	{
		super(cacheType.name, cacheType.mincnt, cacheType.forbidcache, cacheType.liveday);
		this.mCacheLevel2x = new YkInnerImageFileCache(cacheType.name, cacheType.mincnt, cacheType.forbidcache, cacheType.liveday, false);
		this.mCacheLevel2xClear = new YkInnerImageFileCache(cacheType.name, cacheType.mincnt, cacheType.forbidcache, cacheType.liveday, true);
		this.mCacheLevel3x = new YkSdCardImageFileCache(cacheType.name, cacheType.mincnt, cacheType.forbidcache, cacheType.liveday);
	}

	@Override
	public boolean isReady()
	{
		// The facade itself is always ready; each individual level is checked on every call
		// instead.
		return true;
	}
	
	@Override
	public void clear()
	{
		mCacheLevel2x.clear();
		mCacheLevel3x.clear();
		mCacheLevel2xClear.clear();
	}
	
	@Override
	public void doReport()
	{
		// When neither level is usable, no report is sent.
		if (!mCacheLevel2x.forbidcache && mCacheLevel2x.isReady())
		{
			mCacheLevel2x.doReport();
		}
		else if (!mCacheLevel3x.forbidcache && mCacheLevel3x.isReady())
		{
			mCacheLevel3x.doReport();
		}
	}
	
	@Override
	public void shrinkCache(boolean delmore)
	{
		mCacheLevel2x.shrinkCache(delmore);
		mCacheLevel3x.shrinkCache(delmore);
		
//		这里假设 2x 和 3x 中数据是差不多的
		if (!mCacheLevel2x.forbidcache && mCacheLevel2x.isReady())
		{
			// After both levels shrink, the level that is not serving reads is wiped entirely. If
			// neither level is usable, neither is wiped.
			mCacheLevel3x.clear();
		}
		else if (!mCacheLevel3x.forbidcache && mCacheLevel3x.isReady())
		{
			mCacheLevel2x.clear();
		}
		
		// The 2xClear level is cleared on every shrink, whichever level is active.
		mCacheLevel2xClear.clear();
	}
	
	@Override
	protected byte[] get(String key)
	{
		final long start = System.currentTimeMillis();
		byte[] v = null;
		if (key != null)
		{
			if (!mCacheLevel2x.forbidcache && mCacheLevel2x.isReady())
			{
				v = null;
				try
				{
					// An IOException leaves v null, so the caller sees an ordinary miss.
					v = mCacheLevel2x.get(key);
				}
				catch (IOException e)
				{
					
				}
			}
			else if (!mCacheLevel3x.forbidcache && mCacheLevel3x.isReady())
			{
				v = null;
				try
				{
					v = mCacheLevel3x.get(key);
				}
				catch (IOException e)
				{
					
				}
			}
			final long fetch = System.currentTimeMillis();
			if (v != null && SelneriaReport.randomReport())
			{
			}
		}
		return v;
	}
	
	@Override
	protected void put(String key, byte[] value)
	{
		// A null key or value is silently ignored.
		if (key == null || value == null)
		{
		    return;
        }
		
		final long start = System.currentTimeMillis();
		
		if (!mCacheLevel2x.forbidcache && mCacheLevel2x.isReady())
		{
			try
			{
				mCacheLevel2x.put(key, value);
			}
			catch (IOException e)
			{
				
			}
			final long fetch = System.currentTimeMillis();
			if (SelneriaReport.randomReport())
			{
			}
		}
		else if (!mCacheLevel3x.forbidcache && mCacheLevel3x.isReady())
		{
			try
			{
				// As with get, an IOException from the level is swallowed and the value simply
				// goes unstored.
				mCacheLevel3x.put(key, value);
			}
			catch (IOException e)
			{
				
			}
			final long fetch = System.currentTimeMillis();
			if (SelneriaReport.randomReport())
			{
			}
		}
		final long end = System.currentTimeMillis();
	}
	
	public String getCacheImagePath(final String key)
	{
		String cacheImagePath = "";
		// Returns "" for an empty key and also when neither level is usable. If the chosen level
		// cannot resolve its root directory, it returns null.
		if (TextUtils.isEmpty(key))
		{
			return cacheImagePath;
		}

		if (!mCacheLevel2x.forbidcache && mCacheLevel2x.isReady())
		{
			YkImageFileCache imageFileCache = (YkImageFileCache) mCacheLevel2x;
			cacheImagePath = imageFileCache.getCachePath(key);
		}
		else if (!mCacheLevel3x.forbidcache && mCacheLevel3x.isReady())
		{
			YkImageFileCache imageFileCache = (YkImageFileCache) mCacheLevel3x;
			cacheImagePath = imageFileCache.getCachePath(key);
		}
		
		return cacheImagePath;
	}
}
