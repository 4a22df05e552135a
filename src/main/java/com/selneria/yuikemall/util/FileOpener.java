/*
 * Collects path-based file helpers: existence, delete and byte read/write forward to FileUtils,
 * writeFile and uninstall to FileUtil, while open and readAll handle streams here.
 * readAll(open(path)) gives null for a missing file, since readAll accepts null and closes
 * whatever stream it gets.
 */
package com.selneria.yuikemall.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * File reads, writes and checks by path, on top of FileUtils and FileUtil. A file that is
 * missing or can't be read reads as null.
 */
public class FileOpener {

	public static boolean exists(String filePath) {
		return FileUtils.isExistingFile(filePath);
	}

	public static boolean fileExists(String filePath) {
		return FileUtils.isExistingFile(filePath);
	}

	public static void delete(String filePath) {
		FileUtils.deleteFile(filePath);
	}

	public static void remove(String filePath) {
		FileUtils.deleteFile(filePath);
	}

	public static byte[] readBytes(String filePath) {
		return FileUtils.readFileBytes(filePath);
	}

	public static boolean writeBytes(String filePath, byte[] data) {
		return FileUtils.writeFileBytes(filePath, data);
	}

	/**
	 * Writes the data, creating the file's folder first if needed.
	 */
	public static boolean writeFile(String filePath, byte[] data) {
		return FileUtil.savefile(filePath, data);
	}

	/**
	 * Opens the file for reading; null when it does not exist.
	 */
	public static InputStream open(String filePath) {
		try {
			// FileInputStream throws FileNotFoundException for a missing, directory or unreadable
			// path, and each of these becomes null.
			return new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	/**
	 * Reads the stream to its end and closes it; null for a null stream or a read error.
	 */
	public static byte[] readAll(InputStream in) {
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			// read returns -1 only at end of stream; each chunk of up to 8192 bytes is copied as
			// counted.
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			// Bytes read before an IOException are discarded, so the caller never sees partial
			// content.
			return null;
		} finally {
			// Closing in finally runs on success and on error; a failed close is ignored.
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Asks the system to uninstall the package.
	 */
	public static void uninstall(Context context, String packageName) {
		FileUtil.uninstallAPK(context, packageName);
	}
}
