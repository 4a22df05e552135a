/*
 * Presses the third-party sign-in buttons and checks that none of them signs the guest in. QQ and
 * Weibo are tapped back to back and the screen is left 500 to settle. WeChat is followed into
 * WXEntryActivity, which must finish at once and lead to the 登录失败 toast.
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

import com.selneria.beautymall.wxapi.WXEntryActivity;
import com.selneria.start.Start;
import com.selneria.yuikemall.share.YkUser;

/**
 * Third-party login: QQ and Weibo are not installed and their sign-in is cancelled, WeChat answers its entry activity
 * with "cancelled"; each time the guest stays on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

	@Test
	public void qqAndWeiboSignInCancelledKeepTheGuestOnTheLoginScreen() {
		Activity login = Acct.loginScreen(Acct.mine());
		Views.click(login, "用QQ登录");
		Views.click(login, "用新浪微博登录");
		Start.idleUntil(() -> false, 500);

		assertFalse(YkUser.isRealUser());
		assertFalse(login.isFinishing());
		// Only the success toast is ruled out; the exact cancel toast is not checked.
		assertFalse("登录成功".equals(Views.lastToast()));
		// the login screen still signs in with the phone afterwards
		Acct.login(login, "13800000002", "654321");
		assertTrue(Start.idleUntil(YkUser::isRealUser, 20000));
	}

	@Test
	public void weChatSignInCancelledShowsLoginFailed() {
		Activity login = Acct.loginScreen(Acct.mine());
		Views.click(login, "用微信登录");
		Activity entry = Start.follow(login, WXEntryActivity.class);
		assertTrue(entry.isFinishing());

		assertTrue(Start.idleUntil(() -> "登录失败".equals(Views.lastToast()), 20000));
		assertFalse(YkUser.isRealUser());
		assertFalse(login.isFinishing());
		// The first visible text is still the login title, so no other screen took over.
		assertEquals("登录", Start.visibleText(login).get(0));
	}
}
