/*
 * Reports the app's storage locations and free space. External storage state and directory come
 * from Yuikelib, and the cache and files directories from the application context it holds. The
 * size methods read available blocks with StatFs and multiply by block size. The short-named
 * methods at the end forward to the older ones.
 */
package com.selneria.yuikemall.util;

import android.os.Environment;
import android.os.StatFs;

import com.selneria.Yuikelib;

import java.io.File;

public class StorageUtil
{
    public static String getExternalStorageState()
    {
        return Yuikelib.getExternalStorageState();
    }
    
    public static String getExternalStorageDirectory()
    {
        File dir = Yuikelib.getExternalStorageDirectory();
        return dir == null ? null : dir.getPath();
    }
    
    /**
     * The cache directory is also the one whose filesystem getInnerStorageAvailableSize measures.
     */
    public static String innerDirectory()
    {
        File file = Yuikelib.appContext.getCacheDir();
        return file == null ? null : file.getAbsolutePath();
    }
    
    /**
     * Returns the files directory, not the cache directory.
     */
    public static String innerDirectoryClear()
    {
        File file = Yuikelib.appContext.getFilesDir();
        return file == null ? null : file.getAbsolutePath();
    }
    
    /**
     * Returns -1 unless the state is MEDIA_MOUNTED, 0 when mounted but no directory is given,
     * otherwise blocks times size, e.g. 1000 free blocks of 4096 bytes gives 4096000.
     */
    public static long getExternalStorageAvailableSize()
    {
        long retDefault = -1;//不存在外部空间。或者中途SD卡拔出。
        
        long start = System.currentTimeMillis();
        String status = getExternalStorageState();
        if ( Environment.MEDIA_MOUNTED.equals( status ) )
        {
            String path = getExternalStorageDirectory();
            if ( path == null )
            {
                retDefault = 0;
            }
            else
            {
                File root = new File( path );
                StatFs sf = new StatFs( root.getPath() );
                long blockSize = sf.getBlockSize();
                long availCount = sf.getAvailableBlocks();
                long new_start = System.currentTimeMillis();
                retDefault = availCount * blockSize;
            }
        }
        
        return retDefault;
    }
    
    /**
     * There is no -1 case here; a missing cache directory gives 0.
     */
    public static long getInnerStorageAvailableSize()
    {
        long retDefault = 0;//计算失败。
        
        long start = System.currentTimeMillis();
        String path = innerDirectory();
        if ( path == null )
        {
            retDefault = 0;
        }
        else
        {
            File root = new File( path );
            StatFs sf = new StatFs( root.getPath() );
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocks();
            long new_start = System.currentTimeMillis();
            retDefault = availCount * blockSize;
        }
        
        return retDefault;
    }

    public static String getExternalStoragePath()
    {
        return getExternalStorageDirectory();
    }

    public static String getInnerStoragePath()
    {
        return innerDirectory();
    }

    public static long getExternalAvailableSize()
    {
        return getExternalStorageAvailableSize();
    }

    public static long getInnerAvailableSize()
    {
        return getInnerStorageAvailableSize();
    }
}
