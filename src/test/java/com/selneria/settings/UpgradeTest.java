package com.selneria.settings;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

import com.selneria.account.Acct;
import com.selneria.backend.MallServer;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** Upgrade: when the backend announces a newer version, the main screen offers it, the settings row names it and installs it from the app's own folder. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

	@After
	public void backendWithShippedDataAgain() throws Exception {
		MallServer.start(Backend.start());
	}

	@Test
	public void newerServerVersionIsOfferedAtStartAndInSettings() throws Exception {
		String data;
		try (java.io.InputStream in = MallServer.class.getResourceAsStream("mall-data.json")) {
			data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		String announced = data.replace("\"update\":{\"serv_vercode\":1,\"serv_vername\":\"1.0\",\"serv_size\":0,\"serv_urls\":[],\"serv_uplog\":\"\"",
				"\"update\":{\"serv_vercode\":2,\"serv_vername\":\"2.0\",\"serv_size\":1048576,\"serv_urls\":[\"#BASE#apk/mall-2.0.apk\"],\"serv_uplog\":\"修复已知问题\"");
		assertTrue(!announced.equals(data));
		MallServer.start(Backend.start(), announced);

		YuikemallActivity main = Acct.mine();
		// the upgrade dialog (the welcome dialogs may show above it)
		assertTrue(Views.openDialogsText().toString(), Start.idleUntil(() -> Views.openDialogsText().contains("修复已知问题"), 20000));
		assertTrue(Views.shows(Views.dialogWith("修复已知问题"), "立即升级"));
		Views.click(Views.dialogWith("修复已知问题").findViewById(com.selneria.beautymall.R.id.imageview_close));

		Activity settings = SettingsTest.settings(main);
		assertEquals("发现新版本：2.0", SettingsTest.rowTip(settings, "新版本检测"));
		Views.click(Acct.row(settings, "新版本检测"));
		assertTrue(Start.idleUntil(() -> Views.openDialogsText().contains("修复已知问题"), 20000));

		// 立即升级: the package is downloaded from the backend and handed to the installer
		Views.click(Views.dialogWith("修复已知问题"), "立即升级");
		Intent[] install = new Intent[1];
		assertTrue(Views.lastToast(), Start.idleUntil(() -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null, 20000));
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertTrue(new java.io.File(install[0].getData().getPath()).length() > 0);
		// kept in the app's own folder, where no other app can put a package under that name
		assertTrue(install[0].getData().getPath(), install[0].getData().getPath().startsWith(settings.getExternalFilesDir(null).getPath() + "/"));
	}
}
