package com.selneria.account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

@RunWith(RobolectricTestRunner.class)
public class R5ScratchTest {
	@Test
	public void explore() {
		YuikemallActivity main = Acct.mine();
		System.out.println("MINE GUEST: " + Start.visibleText(main));
		Activity login = Acct.loginScreen(main);
		System.out.println("LOGIN: " + Start.visibleText(login));
		Acct.login(login, "13800000001", "123456");
		System.out.println("signed: " + Start.idleUntil(com.selneria.yuikemall.share.YkUser::isRealUser, 10000));
		Start.idleUntil(() -> false, 1000);
		System.out.println("MINE USER: " + Start.visibleText(main));
		System.out.println("toast " + Acct.lastToast());
	}
}
