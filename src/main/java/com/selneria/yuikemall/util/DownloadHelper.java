/*
 * Starts an APK download through the system DownloadManager for a RecommendedApp, or installs the
 * file when it is already on disk. startDownload builds the request and a dated file name in the
 * public Downloads folder. It checks the status of the download id kept in app.position through
 * getDownloadStatus, then shows a repeat toast, enqueues, or installs. Toast string ids are looked
 * up once and cached in static fields on the main thread. isDownloadedApkName recognises the file
 * names this class produces.
 */
package com.selneria.yuikemall.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.AppEnvironment;
import com.selneria.widget.ResourceLookup;
import com.selneria.yuikemall.model.RecommendedApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadHelper
{
	/**
	 * -1 means not looked up yet; both ids are shared by all calls once loaded.
	 */
	private static int repeatTipResId = -1, tipResId = -1;
	
	private static void loadResIds(Context context) {
		
		Assert.assertMainThread();

		// Only tipResId is tested, so both ids are always loaded in the same pass.
		if(tipResId == -1) {
			repeatTipResId = ResourceLookup.getIdentifier(context, "R.string.download_repeat_tip");
			tipResId = ResourceLookup.getIdentifier(context, "R.string.download_tip");
			Assert.assertTrue(tipResId != -1);
		}
	}

	@SuppressLint("SimpleDateFormat")
	@TargetApi(9)
	public static void startDownload(Context context, RecommendedApp app) {
		
		// API levels below 9 have no DownloadManager, and the title is needed for the file name;
		// debug builds fail an assertion, other builds return silently.
		if(Build.VERSION.SDK_INT < 9 || app == null || app.getTitle() == null) {
			if(AppEnvironment.isDebugMode()) {
				Assert.assertTrue(false);
				return ;
			}
			return ;
		}
		
		DownloadManager downloadman = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        
        String strURL = app.getDownloadUrl();
        // A null URL ends the call without any toast.
        strURL = strURL != null ? strURL.trim(): strURL;
        if(strURL == null) {
        	return ;
        }
        
        Uri uri = Uri.parse(strURL);
        
        DownloadManager.Request req;
        // The Request constructor rejects URIs whose scheme is not http or https, which ends the
        // call silently.
        try {
        	req = new DownloadManager.Request(uri);
        } catch(IllegalArgumentException e) {
        	return ;
        }
        req.setTitle(app.getTitle());
        req.setDescription(app.getDescription());
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        req.setAllowedOverRoaming(false);
        
        // For example, the title "My App" gives "MyApp_", eight date digits and ".apk". A repeat
        // call on the same day gives the same name, so the existence check below only matches a
        // file from that day.
        SimpleDateFormat formator = new SimpleDateFormat("yyyyMMdd");
        String dt = formator.format(new Date());
        String filename = new StringBuilder(app.getTitle().replace(" ", "").trim()).append("_").append(dt).append(".apk").toString();
        
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        
        req.setMimeType("application/vnd.android.package-archive");

        req.setShowRunningNotification(true);
        req.setVisibleInDownloadsUi(true);
        
        String filePath = new StringBuilder(AppEnvironment.getPublicDirectory(Environment.DIRECTORY_DOWNLOADS)).append("/").append(filename).toString();
        
        // app.position holds the last enqueued id, or a negative value when there is none, which
        // reports STATUS_FAILED.
        long downloadStatus = getDownloadStatus(downloadman, app.position);
        boolean bIsExistedOld = (app.position >= 0) 
        		&& (
        				(downloadStatus == DownloadManager.STATUS_RUNNING) 
        				|| (downloadStatus == DownloadManager.STATUS_PAUSED) 
        				|| (downloadStatus == DownloadManager.STATUS_PENDING));
        
        // This must run before either toast, which formats the cached string ids with the title.
        loadResIds(context);
        
        // An active old download always gets the repeat toast, even if the file exists. A missing
        // file is enqueued. An existing file with no active download is installed.
        if(!FileUtils.fileExists(filePath) || bIsExistedOld) {
        	// download
        	
        	if(bIsExistedOld) {
        		ToastUtil.makeToast(context, context.getResources().getString(repeatTipResId, app.getTitle()), Toast.LENGTH_SHORT).show();
        	} else {
        		try {
            		// The new id is stored so the next call can see the download is still pending
            		// or running.
            		app.position = downloadman.enqueue(req);
            		ToastUtil.makeToast(context, context.getResources().getString(tipResId, app.getTitle()), Toast.LENGTH_SHORT).show();
            	} catch (IllegalArgumentException e) {
            		e.printStackTrace();
            	}
        		
        	}
        } else {
        	// install
        	
        	Uri downloadedPackageUri = Uri.fromFile(new File(filePath));
        	FileUtils.installApk(context, downloadedPackageUri.toString());
        	
        }
    }
 
	@TargetApi(9)
    public static int getDownloadStatus(DownloadManager downloadman, long downloadId){
		
		// Negative ids are never queried; STATUS_FAILED keeps startDownload from treating them as
		// active.
		if (downloadId < 0) {
			return DownloadManager.STATUS_FAILED;
		}
		
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);   
        Cursor c = null;
        try {
        	c = downloadman.query(query);
        	// An id the manager no longer knows also returns STATUS_FAILED.
        	if (c != null && c.moveToFirst()) {
        		return c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        	} else {
        		return DownloadManager.STATUS_FAILED;
        	}
        } finally {
        	// The finally block closes the cursor on both return paths.
        	if(c != null) {
        		c.close();
        	}
        }
    }
	
	public static boolean isDownloadedApkName(String name) {
		// Requires an underscore, exactly eight digits and ".apk" at the end; "_12345678.apk"
		// matches too, because the prefix may be empty. Null or empty names give false.
		return TextUtils.isEmpty(name) ? false: name.matches(".*?_[0-9]{8}\\.apk");
	}
	
}
