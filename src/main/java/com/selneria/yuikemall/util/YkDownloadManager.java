/*
 * Downloads an app's APK through the system DownloadManager into the public Download directory,
 * using a title-plus-day file name. Before queuing a download, it checks the file path and the
 * download id kept in app.downloadid_bak. An existing file with no active download is installed at
 * once, and an active download only triggers a repeat toast. queryStatus turns a stored id into a
 * DownloadManager status, and isSelneriaDownloadApkFile matches the same naming scheme so the
 * completion receiver can pick out these files.
 */
package com.selneria.yuikemall.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.model.Recmdapp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class YkDownloadManager {

	private static final String DIR_DOWNLOAD = "Download";
	private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

	@SuppressLint("SimpleDateFormat")
	@TargetApi(9)
	public static void startDownloadInstallApp(Context context, Recmdapp app) {

		// API 9 and a non-null title are required because the title builds the file name;
		// otherwise the call does nothing.
		if (Build.VERSION.SDK_INT >= 9 && app != null && app.getTitle() != null)
		{
			DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);		
			
			String appurl = app.getDownload_url();
			// A null URL returns silently, and so does a URL the Request constructor rejects with
			// IllegalArgumentException.
			if(appurl == null) return;
			appurl = appurl.trim();

			DownloadManager.Request downrequest;
			try {
				downrequest = new DownloadManager.Request(Uri.parse(appurl));
			} catch(IllegalArgumentException e) {
				return;
			}
			downrequest.setTitle(app.getTitle());
			downrequest.setDescription(app.getDescription());
			// Wi-Fi and mobile data are allowed, but roaming is excluded.
			downrequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
			downrequest.setAllowedOverRoaming(false);
			
			String timex = new SimpleDateFormat("yyyyMMdd").format(new Date());
			// Spaces are removed and the current day is added in yyyyMMdd form, so "Foo Bar"
			// becomes "FooBar_" plus eight digits plus ".apk".
			String fileName = app.getTitle().replace(" ", "").trim() + "_" + timex + ".apk";
			downrequest.setDestinationInExternalPublicDir(DIR_DOWNLOAD, fileName);
			
			downrequest.setMimeType(APK_MIME_TYPE);
			downrequest.setShowRunningNotification(true);
			downrequest.setVisibleInDownloadsUi(true);

        	// The same directory and name are rebuilt into a path, so a second request on the same
        	// day finds the earlier file.
        	String filePath = Yuikelib.getExternalStoragePublicDirectory(DIR_DOWNLOAD) + '/' + fileName;
			
        	long status = queryStatus(downloadManager, app.downloadid_bak);
			// A negative id means nothing was queued; queryStatus then returns STATUS_FAILED, so
			// isRunning stays false.
			boolean isRunning = (app.downloadid_bak >= 0 && (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED || status == DownloadManager.STATUS_PENDING));
        	if(FileUtil.fileExistsAtPath(filePath) && !isRunning) {
				String uriString = Uri.fromFile(new File(filePath)).toString();
				FileUtil.InstallAPK(context, uriString);
        	} else if(isRunning) {
        		Toastk.makeText(context, context.getResources().getString(R.string.download_repeat_tip, app.getTitle()), Toast.LENGTH_SHORT).show();
        	} else {
        		try {
					// The new id is stored on the app object so the next call can detect this
					// download still running. If enqueue throws, the error is swallowed, the old
					// id stays and no toast appears.
					app.downloadid_bak = downloadManager.enqueue(downrequest);
					Toastk.makeText(context, context.getResources().getString(R.string.download_tip, app.getTitle()), Toast.LENGTH_SHORT).show();
                } catch(IllegalArgumentException e) {
                }
        	}
		}
	}
	
	@TargetApi(9)
	public static int queryStatus(DownloadManager mgr, long lastDownloadId) {
		int status = DownloadManager.STATUS_FAILED;
		if(lastDownloadId >= 0) {
			Cursor c = null;
			try {
				c = mgr.query(new DownloadManager.Query().setFilterById(lastDownloadId));
				if (c != null && c.moveToFirst()) {
					status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				}
			}
			finally {
				if (c != null) {
					c.close();
				}
			}
		}
	    return status;
	}
	
	public static boolean isSelneriaDownloadApkFile(String uriString) {
		if(TextUtils.isEmpty(uriString))
			return false;
		// 文件名形如 标题_yyyyMMdd.apk
		return uriString.matches(".*?_[0-9]{8}\\.apk");
	}
}
