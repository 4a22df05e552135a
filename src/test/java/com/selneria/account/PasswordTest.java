/*
 * Each test registers its own phone so the old and new passwords are known. The reset test runs
 * the forgot-password flow on LoginRegActivity, then shows that the old password fails and the new
 * one signs in on the same login screen. The change test signs in and changes the password from
 * settings. It expects to be signed out, then repeats the old-then-new login check on a fresh
 * login screen.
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

import com.selneria.backend.MallServer;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginRegActivity;
import com.selneria.yuikemall.appx.SettingActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** Passwords: reset with an SMS code from the login screen, changed from the settings screen; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Test
	public void forgottenPasswordIsResetWithSmsCode() {
		Activity login = Acct.loginScreen(Acct.mine());
		Acct.register(login, "13900000103", "pass103");
		Views.click(login, "忘记密码?");
		Activity reset = Start.follow(login, LoginRegActivity.class);
		// LoginRegActivity also serves the reset, so its first visible text, the title 找回密码, shows
		// which mode opened.
		assertEquals("找回密码", Start.visibleText(reset).get(0));
		Views.type(reset, "手机号", "13900000103");
		Views.click(reset, "获取验证码");
		// The result is unchecked; a missing code fails later, when the reset dialog never
		// appears.
		Start.idleUntil(() -> MallServer.smsCode("13900000103") != null, 20000);
		Views.type(reset, "验证码", MallServer.smsCode("13900000103"));
		Views.type(reset, "新密码", "newpass103");
		Views.click(reset, "重置密码");
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("密码重置成功！"), 20000));
		Views.clickInDialog("确定");

		Acct.login(login, "13900000103", "pass103");
		assertTrue(Start.idleUntil(() -> "密码不正确".equals(Views.lastToast()), 20000));
		Acct.login(login, "13900000103", "newpass103");
		assertTrue("signed in with the new password", Start.idleUntil(YkUser::isRealUser, 20000));
	}

	@Test
	public void signedInUserChangesPasswordInSettingsAndIsSignedOut() {
		YuikemallActivity main = Acct.mine();
		Activity login = Acct.loginScreen(main);
		Acct.register(login, "13900000104", "104104");
		Acct.login(login, "13900000104", "104104");
		assertTrue(Start.idleUntil(YkUser::isRealUser, 20000));
		Start.idleUntil(() -> false, 300);

		Views.click(Acct.row(main, "设置"));
		Activity settings = Start.follow(main, SettingActivity.class);
		Views.click(Acct.row(settings, "修改密码"));
		Activity change = Start.follow(settings, LoginRegActivity.class);
		// The change screen must show its title and the signed-in phone.
		assertTrue(Start.visibleText(change).containsAll(java.util.List.of("修改密码", "13900000104")));
		Views.type(change, "密码", "104104");
		Views.type(change, "新密码", "new104");
		Views.click(change, "提交");
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("密码修改成功！"), 20000));
		Views.clickInDialog("确定");
		// Checked right after the dialog is confirmed, with no wait, so the sign-out has to be
		// immediate.
		assertFalse("signed out after the change", YkUser.isRealUser());

		// A new login screen is opened from the mine tab for the old-then-new password check.
		Activity again = Acct.loginScreen(main);
		Acct.login(again, "13900000104", "104104");
		assertTrue(Start.idleUntil(() -> "密码不正确".equals(Views.lastToast()), 20000));
		Acct.login(again, "13900000104", "new104");
		assertTrue(Start.idleUntil(YkUser::isRealUser, 20000));
	}
}
