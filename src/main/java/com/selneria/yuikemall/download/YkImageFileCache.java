/*
 * Stores each image as one file named by its key under a per-cache directory, which is the
 * subclass's getRootPathDir plus this cache's name. put checks the bytes with
 * BitmapUtil.checkImageType, writes them to a key+"temp" file, and renames that over the key file
 * once the stream closes. get reads the whole file and returns it only if it passes the same
 * check. shrinkCache sorts the files with NewfilePreComparator, deletes from the end of the list,
 * and then calls the subclass hook afterShrinkCache. doReport sends the file count rounded to the
 * nearest thousand.
 */
package com.selneria.yuikemall.download;

import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

abstract class YkImageFileCache extends YkAbstractCache<String, byte[]>
{
	protected static final long SPACE_KP_SIZE = 64 * 1024;
	protected static final long MIN_SPACE_LEFTx = 128L * 1024 * 1024;//留出128M
	protected static final long MIN_INNER_SIZExREADY = 64L * 1024 * 1024;

	/**
	 * Cached only once it is non-empty. While getRootPathDir yields an empty value, every call
	 * tries again and reports null.
	 */
	private String _mCacheRootPath = null;
	
	public YkImageFileCache(String name, int mincnt, boolean forbidcache, final int liveday)
	{
		super(name, mincnt, forbidcache, liveday);
	}

	public abstract String getRootPathDir();
	
	private String checkCacheRootPath()
	{
		if (!TextUtils.isEmpty(_mCacheRootPath))
		{
			return _mCacheRootPath;
		}
		final String rootdir = getRootPathDir();
		if (TextUtils.isEmpty(rootdir))
		{
			return null;
		}
		// For example, a root of "/data/x" and a name of "waterfall" give "/data/x/waterfall/".
		// The result of mkdirs is not checked.
		_mCacheRootPath = rootdir + File.separator + this.name + File.separator;
		File localFile = new File(_mCacheRootPath);
		if (!localFile.exists())
		{
			localFile.mkdirs();
		}
		return _mCacheRootPath;
	}
	
	public String getCachePath(final String key)
	{
	  final String root = checkCacheRootPath();
      // The key is used directly as a file name relative to the root.
      return TextUtils.isEmpty(root) ? null : new File(root, key).getAbsolutePath();
	}
	
	@Override
	public void clear()
	{
		FileUtil.delAllFiles(checkCacheRootPath());
	}
	
	@Override
	public void doReport()
	{
		final String rootPath = checkCacheRootPath();
		if (rootPath == null)
		{
			return;
		}

		final File rootFile = new File(rootPath);
		if (rootFile.exists() && rootFile.isDirectory())
		{
			final File[] files = rootFile.listFiles(new IsFileFilter());
			if (files != null && files.length > 0)
			{
				// 1,499 files give 1.499, rounded to 1 and reported as "1000". 1,500 files give
				// "2000", and 300 files give "0".
				final String filecountrange = String.format("%d", Math.round(1f * files.length / 1000) * 1000);
				SelneriaReport.onEvent(
						Yuikelib.appContext, 
						SelneriaReport.EventId.Performance_LocalFileCountv3, 
						"FileCountv2", 
						filecountrange, 
						"FileCache", 
						this.name);
			}
		}
	}
	
	/**
	 * Deletes files from the end of the sorted list down to the minimum count,
	 * removing expired ones and, when delmore is set, recent ones in the older half.
	 */
	@Override
	public void shrinkCache(boolean delmore)
	{
		final String rootPath = checkCacheRootPath();
		if (rootPath == null)
		{
			return;
		}

		final File rootFile = new File(rootPath);
		if (rootFile.exists() && rootFile.isDirectory())
		{
			final File[] files = rootFile.listFiles(new IsFileFilter());
			if (files != null && files.length > 0)
			{
				try
				{
					// Arrays.sort can throw IllegalArgumentException when the comparator's results
					// are inconsistent. The method then starts over with a fresh listing.
					Arrays.sort(files, new NewfilePreComparator());
				}
				catch (java.lang.IllegalArgumentException e)
				{
					shrinkCache(delmore);
					return;
				}

				// With liveday 7, the cutoff is now minus 604,800,000 ms. The int times long
				// product is computed as a long.
				final long timelimit = System.currentTimeMillis() - (getCacheLiveday() * YkCacheConstant.DAY);
				// Walks from the last sorted file down toward index mincnt and never touches the
				// first mincnt files. The i < 0 check only matters if mincnt is negative.
				for (int i = files.length - 1; i >= getMinCount(); i--)
				{
					if (i < 0)
					{
						break;
					}
					File file = files[i];
					// A file counts as fresh only if it is newer than the cutoff and sits below
					// index 800. Files at index 800 or beyond are deleted whatever their age.
					if (file.lastModified() > timelimit && i < 800)
					{
						// Without delmore, the first fresh file met stops the walk.
						if (!delmore)
						{
							break;
						}
						else if (i < files.length / 2 || i < getMinCount())
						{
							break;
						}
						else
						{
							file.delete();
						}
					}
					else
					{
						file.delete();
						if (!delmore)
						{
							// 400L / files.length is whole-number division, so del is 0.7 for 1 to
							// 400 files and 0 above 400. With 300 files, the walk stops after
							// deleting an expired file at index 210 or below. Above 400 files it
							// runs down to mincnt.
							final float del = Math.min(400L / files.length, 0.7f);
							if (i <= files.length * del)
							{
								break;
							}
						}
					}
				}
				// The hook runs only when the listing was non-empty.
				afterShrinkCache();
			}
		}
	}
	
	protected abstract void afterShrinkCache();
	
	@Override
	protected byte[] get(final String key) throws IOException
	{
		final String rootPath = checkCacheRootPath();
		if (rootPath == null)
		{
			return null;
		}

		final File file = new File(rootPath, key);
		if (!file.exists())
		{
			return null;
		}
		
		byte[] bitmapdata = null;
		FileInputStream fileinputstream = null;
		try
		{
			fileinputstream = new FileInputStream(file);
			// The buffer is sized to the file's length at this moment.
			final int len = (int)file.length();
			bitmapdata = new byte[len];
			fileinputstream.read(bitmapdata);
		}
		catch (IOException e)
		{
			// A read failure returns null; the finally block still closes the stream.
			return null;
		}
		finally
		{
			if (fileinputstream != null)
			{
				try
				{
					fileinputstream.close();
				}
				catch (Exception e)
				{
					
				}
			}
		}
		
		// Bytes that fail the image check are reported as a miss, but the file is left in place.
		if (!BitmapUtil.checkImageType(bitmapdata))
		{
			return null;
		}
		return bitmapdata;
	}
	
	@Override
	protected void put(String key, byte[] imageData) throws IOException
	{
		// Data that fails the image check is never written.
		if (!BitmapUtil.checkImageType(imageData))
		{
			return;
		}
		final String rootPath = checkCacheRootPath();
		if (rootPath == null)
		{
			return;
		}

		File file = null;
		FileOutputStream outputstream = null;
		boolean filecreated = false;
		
		// Writing to the temp name first means the key file changes only after a complete write.
		file = new File(rootPath, key + "temp"); //先写到temp那里
		try
		{
			if (file.exists())
			{
				file.delete(); //原来的会删除之
			}
			if (!file.getParentFile().exists())
			{
				file.getParentFile().mkdirs();
			}
			filecreated = true;
			outputstream = new FileOutputStream(file);
			outputstream.write(imageData);
			outputstream.flush();
		}
		catch (IOException e)
		{
			if (filecreated)
			{
				// The temp file is deleted here. When the finally block then runs, it finds no
				// temp file and does not rename anything.
				file.delete();
			}
			return;
		}
		finally
		{
			if (outputstream != null)
			{
				try
				{
					outputstream.close();
					File file3 = new File(rootPath, key + "temp");
					File file4 = new File(rootPath, key);
					if (file3.exists())
					{
						if (file4.exists())
						{
							// The old key file is removed before the rename. Between the two
							// steps, get finds no file and returns null.
							file4.delete();
						}
						File file5 = new File(rootPath, key + "temp");
						File file6 = new File(rootPath, key);
						file5.renameTo(file6);
					}
				}
				catch (Exception e2)
				{
					
				}
			}
		}
	}
}
