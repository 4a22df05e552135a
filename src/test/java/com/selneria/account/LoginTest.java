/*
 * Two runs start from the mine tab. A correct backend user must end signed in, with the login
 * screen closed and the name 小美 shown. A wrong password or a seven-digit phone must leave the
 * guest signed out on the login screen.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** The login job: a guest signs in from the mine tab with a backend user; wrong input keeps the guest on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void guestSignsInFromMineTabAndSeesTheirName() {
		YuikemallActivity main = Acct.mine();
		// Asserted before signing in, so 小美 appearing later shows that the sign-in changed the
		// tab.
		assertFalse(Start.visibleText(main).contains("小美"));
		Activity login = Acct.loginScreen(main);
		Acct.login(login, "13800000001", "123456");

		assertTrue("signed in", Start.idleUntil(YkUser::isRealUser, 20000));
		assertTrue("the login screen closes", Start.idleUntil(login::isFinishing, 20000));
		assertTrue(Start.visibleText(main).toString(), Start.idleUntil(() -> Views.shows(main, "小美"), 20000));
	}

	@Test
	public void wrongPasswordShowsTheBackendErrorAndShortPhoneIsRefused() {
		Activity login = Acct.loginScreen(Acct.mine());
		Acct.login(login, "13800000001", "999999");
		assertTrue(Start.idleUntil(() -> "密码不正确".equals(Views.lastToast()), 20000));
		assertFalse(YkUser.isRealUser());
		assertFalse(login.isFinishing());

		Acct.login(login, "1380000", "123456");
		// Read right after the click with no wait, so the length check has to show its toast at
		// once.
		assertEquals("手机号必须是11位数字！", Views.lastToast());
		assertFalse(YkUser.isRealUser());
	}
}
