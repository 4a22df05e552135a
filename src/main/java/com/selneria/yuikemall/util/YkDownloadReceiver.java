/*
 * Handles the DownloadManager completion broadcast. It looks up the finished download by id, and
 * if the status is successful and the local URI fits the name_eight-digits.apk pattern from
 * YkDownloadManager, it passes that URI to FileUtil.InstallAPK. Any other action, failed download
 * or non-matching file is ignored.
 */
package com.selneria.yuikemall.util;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

@TargetApi(9)
public class YkDownloadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		//下载完毕广播
		if(action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){			
            // -1 is returned when the extra is missing, and such broadcasts are skipped.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			if(downloadApkId != -1) {
				DownloadManager.Query  query = new DownloadManager.Query();
		           DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		            query.setFilterById(downloadApkId);
		            Cursor c = downloadManager.query(query);
		           if(c.moveToFirst()){
		                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
		               // Only successful downloads go on; failed or other statuses end without
		               // installing.
		               if(DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)){	
		            	   String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
			        		// The pattern check keeps completed downloads with other file names
			        		// from being installed.
			        		if(YkDownloadManager.isSelneriaDownloadApkFile(uriString)) {
			                   FileUtil.InstallAPK(context, uriString);
			        		}
		               }
		            }
		           c.close();
			}
		}
	}

}
