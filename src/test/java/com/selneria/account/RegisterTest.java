/*
 * The first test registers 13900000101, then signs in from the same login screen and expects the
 * name 用户0101. The second asks for a code for the already registered 13800000001, which must be
 * refused with no code stored. It then submits 13900000102 with the code 0000, which must be
 * refused while the register screen stays open.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.backend.MallServer;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginRegActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** The register job: a new phone registers with the SMS code and then signs in; a registered phone or a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	@Test
	public void newPhoneRegistersWithSmsCodeThenSignsIn() {
		YuikemallActivity main = Acct.mine();
		Activity login = Acct.loginScreen(main);
		Acct.register(login, "13900000101", "pass101");

		// the login screen takes the registered phone; the new password signs in
		assertTrue(Start.visibleText(login).contains("13900000101"));
		Views.type(login, "密码", "pass101");
		Views.click(login, "登录");
		assertTrue("signed in", Start.idleUntil(YkUser::isRealUser, 20000));
		// The shown name is 用户 followed by the phone's last four digits: 13900000101 gives 用户0101.
		assertTrue(Start.idleUntil(() -> Views.shows(main, "用户0101"), 20000));
	}

	@Test
	public void registeredPhoneGetsNoCodeAndWrongCodeIsRefused() {
		Activity login = Acct.loginScreen(Acct.mine());
		Views.click(login, "新用户注册");
		Activity reg = Start.follow(login, LoginRegActivity.class);
		Views.type(reg, "手机号", "13800000001");
		Views.click(reg, "获取验证码");
		assertTrue(Start.idleUntil(() -> "此号码已被注册过！".equals(Views.lastToast()), 20000));
		assertNull(MallServer.smsCode("13800000001"));

		Views.type(reg, "手机号", "13900000102");
		Views.type(reg, "密码", "pass102");
		// No code was requested for 13900000102, so 0000 cannot match.
		Views.type(reg, "验证码", "0000");
		Views.click(reg, "注册");
		assertTrue(Start.idleUntil(() -> "短信验证码不正确".equals(Views.lastToast()), 20000));
		assertFalse(reg.isFinishing());
	}
}
