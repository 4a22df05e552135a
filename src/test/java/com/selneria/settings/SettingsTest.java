/*
 * Drives the settings screen, which is opened from the main screen's settings row. One test reads
 * the upgrade row's tip, confirms and clears the cache, and opens the about screen. The other
 * confirms logout and waits for the main screen to drop the signed-in name. The static helpers
 * settings and rowTip are also used by UpgradeTest, so changing how they find a row changes that
 * test too.
 */
package com.selneria.settings;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.account.Acct;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.AboutActivity;
import com.selneria.yuikemall.appx.SettingActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** Settings: clear the image cache, the about screen with the app's version, the upgrade row, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void clearCacheAsksFirstAndAboutShowsTheVersion() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");

		Activity settings = settings(main);
		// With the backend's unchanged data no newer version is announced; UpgradeTest restarts
		// the backend to check the other tip.
		assertEquals("已是最新版本", rowTip(settings, "新版本检测"));
		Views.click(Acct.row(settings, "清除本地图片缓存"));
		// Tapping the row only asks; the cache is cleared after the dialog's button, and the toast
		// confirms it.
		assertTrue(Views.dialogText().contains("确定要清除所有缓存吗？"));
		Views.clickInDialog("清除");
		assertEquals("缓存已清除", Views.lastToast());

		Views.click(Acct.row(settings, "关于"));
		Activity about = Start.follow(settings, AboutActivity.class);
		// The screen's visible text is the failure message, so a missing version shows what the
		// about screen held instead.
		assertTrue(Start.visibleText(about).toString(), Start.visibleText(about).contains("1.0"));
	}

	@Test
	public void logoutAsksThenTurnsTheMineTabBackToGuest() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		// The name must show first, or its absence after logout would prove nothing.
		assertTrue(Start.idleUntil(() -> Views.shows(main, "小美"), 20000));
		Activity settings = settings(main);
		Views.click(Acct.row(settings, "退出登录"));
		assertTrue(Views.dialogText().contains("确定要退出吗？"));
		Views.clickInDialog("确定");

		// Confirming logout closes the settings screen.
		assertTrue(settings.isFinishing());
		assertFalse(YkUser.isRealUser());
		// The main screen drops the name only after it reacts to the logout, so this waits up to
		// 20 s rather than checking at once.
		assertTrue(Start.idleUntil(() -> !Views.shows(main, "小美"), 20000));
		assertNotNull("login tip back", main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout));
	}

	static Activity settings(YuikemallActivity main) {
		Views.click(Acct.row(main, "设置"));
		return Start.follow(main, SettingActivity.class);
	}

	/** The tip on the right of a settings row. */
	static String rowTip(Activity settings, String row) {
		// Acct.row gives the view holding the row's title; the loop climbs its parents until one
		// contains a textview_rinfo child, which is that row's tip.
		android.view.View v = Acct.row(settings, row);
		while (v.findViewById(com.selneria.beautymall.R.id.textview_rinfo) == null) v = (android.view.View) v.getParent();
		return String.valueOf(((android.widget.TextView) v.findViewById(com.selneria.beautymall.R.id.textview_rinfo)).getText());
	}
}
