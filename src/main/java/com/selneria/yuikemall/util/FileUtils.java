/*
 * Deletes, reads, writes and copies files on local storage, and starts the package installer for
 * an APK. deleteRecursively first renames a directory to a sibling with a .fordelete suffix and
 * then removes that, clearing any leftover from an earlier run first. Whole files are read or
 * written as one byte array. Failures come back as null or false rather than as exceptions.
 */
package com.selneria.yuikemall.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Systemx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
	public static void deleteFile(String filename) {
		new File(filename).delete();
	}
	
	/**
	 * Trailing slashes are stripped so the suffix makes a sibling name: /data/cache/ becomes
	 * /data/cache and is renamed to /data/cache.fordelete.
	 */
	public static void deleteRecursively(String path) {
		if(path==null) {
			return;
		}
		
		while(path.endsWith("/")) {
			path = path.substring(0,path.length()-1);
		}
		
		File file = new File(path);
		if(file.isFile()) {
			file.delete();
		} else if(file.isDirectory()) {
			//自定义快速删除，先重命名，然后再删除，这样不会影响其它正在使用中的文件
			if(path.endsWith(".fordelete")) {
				//不处理
			} else{
				try {
					//先删除过时的fordelete，因为有可能上次没有删除干净，这次不处理不行
					File fordelete_file = new File(path+".fordelete"+"/");
					// Called on a .fordelete path, this skips the rename and goes straight to
					// emptying it.
					deleteRecursively(fordelete_file.getAbsolutePath());
					fordelete_file.delete();
					//拼接出新的名字，强行Rename
					
					final long stime = System.currentTimeMillis();
					file.renameTo(fordelete_file);
					final long endtime = System.currentTimeMillis();
					
					if(AppEnvironment.isDebugMode()) {
						Systemx.out.println("Time renameTo: "+(endtime-stime)+" "+fordelete_file.getAbsolutePath());
					}
					
					//删除就改目标最新名成可删除的名
					file = fordelete_file;
					path = file.getAbsolutePath();
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
			
			try {
				file = new File(path);
				if(file.exists() && file.isDirectory()) {
					// Subdirectories are emptied first because File.delete removes only empty
					// directories. A null listFiles result ends up in the catch.
					for(File f:file.listFiles()) {
						if(f.isDirectory()) {
							deleteRecursively(f.getAbsolutePath());
						}
						if(AppEnvironment.isDebugMode()) {
							Systemx.out.println("delAllFiles -- "+f.getAbsolutePath());
						}
						f.delete();
					}
					// Removes the directory itself once it is empty.
					file.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null or empty path gives false, and so does a directory, because isFile is required.
	 */
	public static boolean isExistingFile(String filePath) {
		boolean ret = false;
		if(!TextUtils.isEmpty(filePath)) {
			File file = new File(filePath);
			if(file.isFile() && file.exists()) {
				ret = true;
			}
		}
		return ret;
	}

	public static void installApk(Context context, String fileName) {
		// fileName is parsed as a URI string as given, not converted from a file path. NEW_TASK
		// lets a non-activity context start the installer.
		Uri mUri = Uri.parse(fileName);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(mUri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
	
	public static byte[] readFileBytes(String filename){
		byte[] ret = null;
		File file=new File(filename);
		if(file.exists() && file.isFile()) {
			FileInputStream fis=null;
			try {
				fis = new FileInputStream(file);
				// The buffer is sized from the file length and filled by a single read call.
				ret = new byte[(int)file.length()];
				 
				fis.read(ret);
			} catch (FileNotFoundException e) {
				ret = null;
			} catch (IOException e) {
				ret = null;
			} finally{
				try{
					if(fis!=null)fis.close();
				} catch(IOException e){}
			}
		} else{
			ret = null;
		}
		return ret;
	}
	
	public static boolean writeFileBytes(String filename, byte[] byteArray){
		File file=new File(filename);
		// Parent directories are made and any old file is deleted first. If the old file remains,
		// this returns false without writing. A null array also returns false, after the old file
		// is already gone.
		file.getParentFile().mkdirs();
		file.delete();
		if(file.exists() == false) {
			if(byteArray == null) {
				return false;
			}
			
			FileOutputStream fos=null;
			try {
				fos = new FileOutputStream(file);
				fos.write(byteArray);
				fos.flush();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			} finally{
				if(fos!=null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else{
			return false;
		}
	}
	
	public static boolean copyFile(String srcFileName, String dstFileName, boolean forceOverWrite) {
		// Null or empty names return false before any File is built.
		if(TextUtils.isEmpty(srcFileName) || TextUtils.isEmpty(dstFileName)) {
			return false;
		}
		return copyFile(new File(srcFileName), new File(dstFileName), forceOverWrite);
	}
	
	/**
	 *
	 * @param srcFile
	 * @param dstFile
	 * @param forceOverWrite
	 * @return true if success
	 */
	public static boolean copyFile(File srcFile, File dstFile, boolean forceOverWrite) {		
		// Nothing is done unless the source is a readable regular file; otherwise this returns
		// false.
		if(srcFile.exists() && srcFile.isFile() && srcFile.canRead()) {
			if(dstFile.getParentFile().exists() == false) {
				//创建该目录
				dstFile.getParentFile().mkdirs();
			}
			// An existing destination is replaced only when forceOverWrite is set; otherwise the
			// copy is refused.
			if(dstFile.exists()==true && forceOverWrite==true) {
				dstFile.delete();
			} else if(dstFile.exists()==true) {
				return false;
			}
			FileInputStream fis=null;
			FileOutputStream fos=null;
			try {
				fis = new FileInputStream(srcFile);
				fos = new FileOutputStream(dstFile);
				int len=0;
				byte[] buffer=new byte[1024];
				// Copies in 1 KB chunks until read returns no more bytes.
				while ((len=fis.read(buffer))>0) {
					fos.write(buffer, 0, len);
				}
				
				fos.flush();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				// A failed copy deletes the partial destination, then falls through to return
				// false.
				dstFile.delete();
			} finally{
				try {
					if(fis!=null) fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(fos!=null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return false;
	}

	public static boolean exists(String filePath) {
		return isExistingFile(filePath);
	}

	public static boolean fileExists(String filePath) {
		return isExistingFile(filePath);
	}

	public static void delete(String filename) {
		deleteFile(filename);
	}

	public static void clearDirectory(String path) {
		deleteRecursively(path);
	}
}
