/*
 * Wraps an internal-storage file cache and an SD card cache built from one policy, and routes each
 * load, store and path lookup to just one of them. The internal store is picked when it is not
 * persistent and its isFull returns true. Otherwise the external store is picked under the same
 * test. If neither passes, loads return null, stores do nothing and paths are empty. clearAll and
 * setEnabled reach both stores, while trim reaches only the picked one.
 */
package com.selneria.yuikemall.image;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Systemx;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.StatEventName;

import java.io.IOException;

//两级缓存，一级为内部存储，二级为外部存储
public class TwoLevelCache extends BoundedCache<String, byte[]> {
	private final BoundedCache<String, byte[]> internal;
	private final BoundedCache<String, byte[]> external;
	
	public TwoLevelCache(CachePolicy policy) {
		// Holds no files itself; its own bounds mirror those of the two inner stores.
		super(policy.tag, policy.maxCount, policy.debugOnly, policy.expireDays);
		this.internal = new InternalFileCache(policy.tag, policy.maxCount, policy.debugOnly, policy.expireDays);
		this.external = new SdcardCache(policy.tag, policy.maxCount, policy.debugOnly, policy.expireDays);
	}
	
	@Override
	public void clearAll() {
		this.internal.clearAll();
		this.external.clearAll();
	}
	
	@Override
	public void trim() {
		if (!internal.persistent && internal.isFull()) {
			internal.trim();
		} else if (!external.persistent && external.isFull()) {
			external.trim();
		}
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		internal.setEnabled(enabled);
		external.setEnabled(enabled);
	}
 	
	@Override
	protected byte[] loadValue(String key) {
		byte[] result = null;
		final long milliStart = System.currentTimeMillis();
		if (key != null) {
			if (!internal.persistent && internal.isFull()) {
				result = null;
				try {
					result = internal.loadValue(key);
				} catch (IOException e) {
					e.printStackTrace();
				}
				final long milliEnd = System.currentTimeMillis();
				if (result != null) {
					// Read time is reported only on a hit, rounded to 100 ms: 249 ms reports
					// "200", 250 ms reports "300".
					if (AnalyticsReporter.shouldReport())
						AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_ReadFileTimev3, "Config", "Get-mCacheLevel2x-"+name, "Time", ""+ String.format("%d", Math.round(((milliEnd - milliStart)*1f/100))*100));
				}
			} else if (!external.persistent && external.isFull()) {
				result = null;
				try {
					result = external.loadValue(key);
				} catch (IOException e) {
					e.printStackTrace();
				}
				final long milliEnd = System.currentTimeMillis();
				if (result != null) {
					if (AnalyticsReporter.shouldReport())
						AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_ReadFileTimev3, "Config", "Get-mCacheLevel3x-"+name, "Time", ""+ String.format("%d", Math.round(((milliEnd - milliStart)*1f/100))*100));
				}
			}
		}
		return result;
	}

	@Override
	protected void storeValue(String key, byte[] value) {
		if (key != null && value != null) {
			final long milliStart = System.currentTimeMillis();
			if (!internal.persistent && internal.isFull()) {
				try {
					internal.storeValue(key, value);
				} catch (IOException e) {
					e.printStackTrace();
				}
				final long milliEnd = System.currentTimeMillis();
				// The save time is reported even when the store call threw.
				if (AnalyticsReporter.shouldReport())
					AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_SaveFileTimev3, "Config", "Put-mCacheLevel2x-"+name, "Time", ""+ String.format("%d", Math.round(((milliEnd - milliStart)*1f/100))*100));
			} else if (!external.persistent && external.isFull()) {
				try {
					external.storeValue(key, value);
				} catch (IOException e) {
					e.printStackTrace();
				}
				final long milliEnd = System.currentTimeMillis();
				if (AnalyticsReporter.shouldReport())
					AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_SaveFileTimev3, "Config", "Put-mCacheLevel3x-"+name, "Time", ""+ String.format("%d", Math.round(((milliEnd - milliStart)*1f/100))*100));
			}
			final long an = System.currentTimeMillis();
			if (AppEnvironment.isDebugMode()) Systemx.out.println("StorageAvailableSize putime -- "+(an - milliStart));
		}
	}

	public String getDisplayPath(String url) {
		String filePath = "";
		if (TextUtils.isEmpty(url)) return filePath;
		if (!internal.persistent && internal.isFull()) {
			// internal is always built as an InternalFileCache, which is a FileCache, so this cast
			// holds; the path may be null when no directory exists.
			filePath = ((FileCache)internal).getFilePath(url);
		} else if (!external.persistent && external.isFull()) {
			filePath = ((FileCache)external).getFilePath(url);
		}
		return filePath;
	}

	@Override
	public boolean isFull() {
		return true;
	}
}
