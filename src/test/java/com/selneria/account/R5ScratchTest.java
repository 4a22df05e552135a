package com.selneria.account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.backend.MallServer;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.*;
import com.selneria.yuikemall.activity.*;
import com.selneria.yuikemall.share.YkUser;

@RunWith(RobolectricTestRunner.class)
public class R5ScratchTest {
	static void tryit(String name, Runnable r) {
		try { r.run(); } catch (Throwable t) { System.out.println("FAILED " + name + ": " + t); t.printStackTrace(System.out); }
	}
	static String dlg() {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		if (d == null) return "no dialog";
		java.util.List<String> out = new java.util.ArrayList<>();
		collect(d.getWindow().getDecorView(), out);
		return d.isShowing() + " " + out;
	}
	static void collect(android.view.View v, java.util.List<String> out) {
		if (v instanceof android.widget.TextView) out.add(String.valueOf(((android.widget.TextView) v).getText()));
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}
	static void clickDlg(String text) {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.view.View v = Acct.find(d.getWindow().getDecorView(), text);
		Acct.click(v);
	}
	@Test
	public void explore() {
		YuikemallActivity main = Acct.signedIn("13800000002", "654321");
		tryit("settings", () -> {
			Acct.click(Acct.row(main, "设置"));
			Activity a = Start.follow(main, SettingActivity.class);
			Start.idleUntil(() -> false, 1000);
			tryit("upgrade", () -> {
				System.out.println("UPG row: " + Start.visibleText(a));
				Acct.click(Acct.row(a, "新版本检测"));
				Start.idleUntil(() -> false, 1000);
				System.out.println("UPG: " + dlg() + " toast " + Acct.lastToast());
			});
			tryit("gift", () -> {
				Acct.click(Acct.row(a, "新人有礼"));
				Start.idleUntil(() -> false, 2000);
				System.out.println("GIFT: " + dlg() + " toast " + Acct.lastToast());
			});
			tryit("clear", () -> {
				Acct.click(Acct.row(a, "清除本地图片缓存"));
				System.out.println("CLEAR DIALOG: " + dlg());
				clickDlg("清除");
				Start.idleUntil(() -> false, 500);
				System.out.println("CLEAR toast " + Acct.lastToast());
			});
			tryit("coupons", () -> {
				Acct.click(Acct.row(main, "我的优惠券"));
				Activity c = Start.follow(main, MyCouponActivity.class);
				Start.idleUntil(() -> false, 2000);
				System.out.println("COUPON: " + Start.visibleText(c));
			});
			tryit("logout", () -> {
				Acct.click(Acct.row(a, "退出登录"));
				System.out.println("LOGOUT DIALOG: " + dlg());
				clickDlg("确定");
				Start.idleUntil(() -> false, 1500);
				System.out.println("LOGOUT: real " + YkUser.isRealUser() + " finishing " + a.isFinishing() + " mine " + Start.visibleText(main));
			});
		});
	}
}
