/*
 * Follows a pushed app through download and install. WebTest.push sends a payload naming an app
 * and its link, and the app shows a toast and enqueues one request with the download manager. The
 * test then marks that request successful and hands the completion broadcast to
 * YkDownloadReceiver. The receiver must start a view intent for the downloaded package file.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.selneria.start.Start;
import com.selneria.yuikemall.util.YkDownloadReceiver;

/** A pushed app is downloaded by the system's download manager; when it completes, the app asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	@Test
	public void aPushedAppDownloadsAndInstallsWhenComplete() {
		Start.launchMain();
		Application app = RuntimeEnvironment.getApplication();
		WebTest.push("app", "{\"dialog_show\":false,\"app_download_url\":\"http://www.mall.example/apk/notes.apk\","
				+ "\"recmdapp\":{\"title\":\"记账本\",\"description\":\"简单记账\",\"download_url\":\"http://www.mall.example/apk/notes.apk\"}}", null);
		assertEquals("开始下载“记账本”", Views.lastToast());

		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		ShadowDownloadManager sdm = shadowOf(dm);
		assertEquals(1, sdm.getRequestCount());
		// The request's id isn't handed back, so ids from 0 are tried until one holds a request;
		// the bound of 100 keeps the loop finite.
		long id = 0;
		while (sdm.getRequest(id) == null && id < 100) id++;
		DownloadManager.Request request = sdm.getRequest(id);
		assertEquals("记账本", String.valueOf(shadowOf(request).getTitle()));
		assertEquals("http://www.mall.example/apk/notes.apk", shadowOf(request).getUri().toString());

		// the system finishes the download and broadcasts it
		shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		// The receiver is called directly with the completion broadcast carrying the found id, in
		// place of the system's broadcast.
		new YkDownloadReceiver().onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file name must be the app's title, an underscore and eight digits, inside a Download
		// folder.
		assertTrue(install.getData().toString(), install.getData().toString().matches(".*/Download/记账本_[0-9]{8}\\.apk"));
	}
}
