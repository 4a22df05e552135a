/*
 * Calling equals on the MEDIA_MOUNTED constant means a null state from StorageUtil reads as not
 * mounted instead of throwing.
 */
package com.selneria.yuikemall.utils;

import android.os.Environment;

import com.selneria.yuikemall.util.StorageUtil;

/**
 * Whether the external storage (sd card) is mounted.
 */
public class CommonUtils {
	public static boolean isExitsSdcard() {
		return Environment.MEDIA_MOUNTED.equals(StorageUtil.getExternalStorageState());
	}
}
