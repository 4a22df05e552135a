/*
 * Registers and signs in a new phone, then checks the coupon list three times. It is empty at
 * first, still empty after the new-user gift fails for lack of WeChat, and holds a general coupon
 * once the app's own share-gift request has run. Each look reopens the coupon screen from the mine
 * tab, so every check sees a freshly loaded list.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.MyCouponActivity;
import com.selneria.yuikemall.appx.SettingActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.share.YkUser;

/**
 * Coupons: a new user's coupon list is empty; the new-user gift wants a WeChat moments share, which without WeChat
 * grants nothing; a coupon the backend holds for the user is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

	@Test
	public void newUserGiftNeedsWeChatAndHeldCouponsAreListed() throws Exception {
		YuikemallActivity main = Acct.mine();
		Activity login = Acct.loginScreen(main);
		Acct.register(login, "13900000201", "pass201");
		// register leaves the new phone on the login screen, so only the password is typed.
		Views.type(login, "密码", "pass201");
		Views.click(login, "登录");
		assertTrue(Start.idleUntil(YkUser::isRealUser, 20000));
		Start.idleUntil(() -> false, 300);
		assertTrue(coupons(main).contains("亲~ 暂无优惠券噢~~"));

		Views.click(Acct.row(main, "设置"));
		Activity settings = Start.follow(main, SettingActivity.class);
		Views.click(Acct.row(settings, "新人有礼"));
		// The gift dialog wait is unchecked; clicking 我要领取 must then end in the no-WeChat toast.
		Start.idleUntil(() -> Views.dialogText().contains("我要领取"), 20000);
		Views.clickInDialog("我要领取");
		assertTrue(Start.idleUntil(() -> "你还没有安装微信，请先安装微信".equals(Views.lastToast()), 20000));
		assertTrue(coupons(main).contains("亲~ 暂无优惠券噢~~"));

		// the backend grants the share gift coupon (through the app's own request)
		SelneriaEngine.old_getdata(SelneriaProtocol.coupon.buildupShareGiftApply(2), new ReentrantLock(), SelneriaApiConfig.defaultk());
		java.util.List<String> shown = coupons(main);
		assertTrue(shown.toString(), shown.contains("满足条件：全场通用") && !shown.contains("亲~ 暂无优惠券噢~~"));
	}

	/** The texts of the coupon screen opened from the mine tab. */
	private static java.util.List<String> coupons(YuikemallActivity main) {
		Views.click(Acct.row(main, "我的优惠券"));
		Activity list = Start.follow(main, MyCouponActivity.class);
		// A never-true condition idles the full 1500 so the list has time to load.
		Start.idleUntil(() -> false, 1500);
		return Start.visibleText(list);
	}
}
