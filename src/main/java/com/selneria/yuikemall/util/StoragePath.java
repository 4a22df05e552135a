/*
 * getBaseDir and getRootDir both return StorageUtil.getExternalStoragePath, so files kept under
 * either share one folder.
 */
package com.selneria.yuikemall.util;

/**
 * The external storage folder under which the app keeps its debug and marker files.
 */
public class StoragePath {
	public static String getBaseDir() {
		return StorageUtil.getExternalStoragePath();
	}

	public static String getRootDir() {
		return StorageUtil.getExternalStoragePath();
	}
}
