/*
 * Tests the recommended-apps screen. Before each test, a package the backend lists as must-have is
 * marked installed. open starts the screen directly from the main screen, so the screen loads the
 * list from the backend itself. The tests check the free group and its download button, a listed
 * app without a download link, and that switching tabs swaps the group and leaves installed apps
 * out.
 */
package com.selneria.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.selneria.backend.MallServer;
import com.selneria.beautymall.R;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.appx.RecmdAppActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.util.AppUtil;

/** Recommended apps: the screen loads the backend's list and shows one group (free, ranking, must-have) at a time. */
@RunWith(RobolectricTestRunner.class)
public class RecmdAppTest {

	@Before
	public void weatherAppIsInstalled() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.weather"; // the backend's must-have app
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Opened as the category tab's "more apps" cell does (no pack handed on): the screen loads the list itself. */
	private static Activity open() {
		YuikemallActivity main = Start.launchMain();
		AppUtil.startActivity(main, RecmdAppActivity.class);
		return Start.follow(main, RecmdAppActivity.class);
	}

	@Test
	public void showsTheBackendsFreeApps() {
		Activity apps = open();
		Views.await(apps, "精品应用推荐");
		Views.await(apps, "拼图工具");
		Views.await(apps, "照片拼接");
		assertFalse("the ranking group waits for its tab", Views.shows(apps, "记账本"));

		// a tap on the app's download button hands it to the download manager
		View row = (View) Views.find(Views.root(apps), "拼图工具").getParent();
		// The app's row is the parent of its name view, and its download button is looked up
		// inside that row.
		Views.click(row.findViewById(R.id.buttonroot));
		assertEquals("开始下载“拼图工具”", Views.lastToast());
	}

	/** An app the backend lists without a download link: a tap on its download button starts nothing and the screen stays. */
	@Test
	public void appWithoutDownloadLinkStartsNothing() throws Exception {
		String data;
		try (java.io.InputStream in = MallServer.class.getResourceAsStream("mall-data.json")) {
			data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Removes just the puzzle app's download_url field, trailing comma included, so the JSON
		// stays valid.
		String noLink = data.replace("\"download_url\":\"#BASE#apk/puzzle.apk\",", "");
		// Fails if the field wasn't found, so the test can't pass on unchanged data.
		assertTrue(!noLink.equals(data));
		// Starts the backend with the edited data, on the port Backend.start returns.
		MallServer.start(Backend.start(), noLink);
		try {
			Activity apps = open();
			Views.await(apps, "拼图工具");
			View row = (View) Views.find(Views.root(apps), "拼图工具").getParent();
			Views.click(row.findViewById(R.id.buttonroot));
			Start.idleUntil(() -> false, 300);
			assertEquals(0, shadowOf((DownloadManager) apps.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
			assertFalse(apps.isFinishing());
			assertTrue(Views.shows(apps, "拼图工具"));
		} finally {
			// Runs even when an assertion fails, restarting the backend without the edited text so
			// later tests see the normal list.
			MallServer.start(Backend.start());
		}
	}

	@Test
	public void tabsSwitchTheGroupAndInstalledAppsAreLeftOut() {
		Activity apps = open();
		Views.await(apps, "拼图工具");
		Views.click(apps.findViewById(R.id.image2));
		Views.await(apps, "记账本");
		assertFalse(Views.shows(apps, "拼图工具"));

		Views.click(apps.findViewById(R.id.image3));
		// Polls until the ranking app is gone, so the checks below see the must-have group rather
		// than the old one.
		Start.idleUntil(() -> !Views.shows(apps, "记账本"), 5000);
		// The must-have app's package was installed in weatherAppIsInstalled, so this group must
		// leave it out.
		assertFalse("the must-have app is installed already", Views.shows(apps, "天气"));
		assertFalse(Views.shows(apps, "记账本"));
	}
}
