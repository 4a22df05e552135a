/*
 * Stores byte arrays as files in one directory per cache name, under a root that the subclass
 * supplies, and serves them through BoundedCache's loadValue and storeValue. The directory path is
 * built and created on first use, then kept. While the root is empty, reads return null and writes
 * or pruning do nothing. Writes go to a "temp" sibling that is renamed over the target after
 * closing, and reads accept only data that BitmapBytes.isValid passes. setEnabled deletes files
 * past the capacity, then asks the subclass to refresh its free-space figure.
 */
package com.selneria.yuikemall.image;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.StatEventName;
import com.selneria.yuikemall.util.BitmapBytes;
import com.selneria.yuikemall.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

abstract class FileCache extends BoundedCache<String, byte[]> {
	
	@Override
	protected byte[] loadValue(String key) throws IOException {
		return readBytes(key);
	}

	@Override
	protected void storeValue(String key, byte[] value) throws IOException {
		writeBytes(key, value);
	}
	
	private String dirPath = null;
	
	public FileCache(String name, int maxCount, boolean debugOnly, int expireDays) {
		super(name, maxCount, debugOnly, expireDays);
	}
	
	/**
	 * Returns null while no root is available, and asks for the root again on every call until one
	 * appears.
	 */
	private String getDirPath() { // 取得缓存路径
		String ret = null;
		if (!TextUtils.isEmpty(dirPath)) {
			ret = dirPath;
		} else {
			String root = getRootDir(); // 略过不存在的root
			if (TextUtils.isEmpty(root)) return ret;
			// Ends with a separator; entries are then resolved with new File(dir, name).
			dirPath = root + File.separator + this.name + File.separator;
			final File dirFile = new File(dirPath);
			if (!dirFile.exists()) dirFile.mkdirs();
			ret = dirPath;
		}
		return ret;
	}

	public abstract String getRootDir(); // 缓存根目录

	/**
	 * Gives the absolute path the entry for url would have, whether or not the file exists, or
	 * null when there is no directory; url is used directly as a relative file name.
	 */
	public String getFilePath(String url) {
		String dir = getDirPath();
		if (TextUtils.isEmpty(dir)) return null;
		final File resolvedFile = new File(dir, url);
		return resolvedFile.getAbsolutePath();
	}
	
	@Override
	public void clearAll() {
		FileUtils.clearDirectory(getDirPath());
	}
	
	@Override
	public void trim() {
		final String dirPath = getDirPath();
		if (dirPath != null) {
			final File file = new File(dirPath);
			if (file.exists() && file.isDirectory()) {
				File[] fs = file.listFiles(new FileOnlyFilter());
				if (fs != null && fs.length > 0) {
					String fileCount = String.format("%d", Math.round((fs.length)*1f/1000)*1000);
					AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_LocalFileCountv3, "FileCountv2", fileCount, "FileCache", this.name);
				}
			}
		}
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// The flag picks the pruning mode. When false, deletion stops at the first file that is
		// not yet expired, or once the index drops to a fraction of the count. When true,
		// unexpired files keep being deleted down to half the list.
		final boolean isCheckDuplicate = enabled;
		final String dirPath = getDirPath();
		if (dirPath != null) {
			final File file = new File(dirPath);
			if (file.exists() && file.isDirectory()) {
				File[] files = file.listFiles(new FileOnlyFilter());
				if (files != null && files.length > 0) {
					try {
						Arrays.sort(files, new FileModifiedComparator());
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						setEnabled(enabled);
						return;
					}
					// The cut-off is getMaxAge() days before now. With 7 days it is now minus
					// 604,800,000 ms; the 1000L keeps the product in long arithmetic.
					final long timeMin = System.currentTimeMillis() - 1000L*60*60*24*getMaxAge();
					// Files are walked from the end of the list sorted by FileModifiedComparator.
					// Indexes below getCapacity() are never visited, so at least that many files
					// stay, and indexes 4000 and above are deleted whatever their age.
					for (int i = files.length - 1; i >= getCapacity() && i >= 0; i--) {
						File fi = files[i];
						if (fi.lastModified() <= timeMin || i >= 4000) {
							fi.delete();
							if (!isCheckDuplicate) {
								// With 5000 files the ratio is min(0.4, 0.85) = 0.4, so the pass
								// stops after deleting index 2000 or lower. With 1000 files the
								// ratio is capped at 0.85, so it stops at index 850.
								final float ratio = Math.min(2000f / files.length, 0.85f);
								if ((float)i <= (float)files.length * ratio) break;
							}
						} else if (!isCheckDuplicate) {
							break; // 未过期
						} else if (i < files.length / 2 || i < getCapacity()) {
							break;
						} else {
							fi.delete();
						}
					}
					// Runs after deletions so that the subclass's free-space figure reflects the
					// freed files.
					refreshFreeSpace();
				}
			}
		}
	}
	
	protected abstract void refreshFreeSpace();
	
	/**
	 * Returns null when the file is absent, cannot be read, or fails BitmapBytes.isValid. An
	 * IOException is caught and printed, so callers get null rather than the declared exception.
	 */
	protected byte[] readBytes(String url) throws IOException {
		byte[] result = null;
		String dir = getDirPath();
		if (dir != null) {
			final File file = new File(dir, url);
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					final int length = (int) file.length();
					byte[] data = new byte[length];
					int read = fis.read(data); // 整块读取
					if (AppEnvironment.isDebugMode()) Assert.assertTrue(read == length);
					if (BitmapBytes.isValid(data)) {
						result = data;
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (Exception e) {
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Invalid data or a missing directory means nothing is written.
	 */
	protected void writeBytes(String url, byte[] data) throws IOException {
		FileOutputStream os = null;
		if (BitmapBytes.isValid(data)) {
			String dir = getDirPath();
			if (dir != null) {
				File cachedTemp = new File(dir, url + "temp");
				try {
					if (cachedTemp.exists()) cachedTemp.delete();
					// url may contain separators, so the temp file's parent can be a subdirectory
					// below dir.
					if (!cachedTemp.getParentFile().exists()) cachedTemp.getParentFile().mkdirs();
					os = new FileOutputStream(cachedTemp);
					os.write(data);
					os.flush();
				} catch (IOException e) {
					e.printStackTrace();
					// On failure the temp file is removed, so the rename below is skipped and any
					// earlier entry stays.
					cachedTemp.delete();
				} finally {
					if (os != null) {
						try {
							os.close();
							// The target is replaced only after the temp stream is closed, so the
							// final name never holds partly written bytes.
							File cachedTempP = new File(dir, url + "temp");
							File cached = new File(dir, url);
							if (cachedTempP.exists()) {
								if (cached.exists()) {
									cached.delete();
								}
								long milliStart = System.currentTimeMillis();
								cachedTempP.renameTo(cached);
								long milliEnd = System.currentTimeMillis();
								if (AppEnvironment.isDebugMode()) Systemx.out.println("Time renameTo: "+ (milliEnd - milliStart)+" "+cached);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
