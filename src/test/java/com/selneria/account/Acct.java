/*
 * Drives the app like a user, on top of Start and Views. mine resets to a guest on the mine tab,
 * loginScreen, login and register walk those screens, and signedIn chains them together. row
 * searches every shown list by building each adapter row. Waits go through Start.idleUntil; some
 * only let work settle, while steps that must succeed check the result and throw AssertionError.
 */
package com.selneria.account;

import static com.selneria.start.Views.*;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** Steps the account, share and settings tests share: the mine tab, the login screen, finding and clicking shown views. */
public final class Acct {
	private Acct() {
	}

	/** The main screen on its mine tab, as a guest (a session an earlier test of this JVM left is signed out as the settings screen does). */
	public static YuikemallActivity mine() {
		YuikemallActivity main = Start.launchMain();
		if (YkUser.isRealUser()) {
			YkUser.logout(main);
			// The result is ignored: the wait only gives the logout up to 20000 to settle.
			Start.idleUntil(YkUser::isAuthed, 20000);
		}
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		// The condition is never true, so idleUntil runs its full 300 and lets the tab change
		// settle.
		Start.idleUntil(() -> false, 300);
		return main;
	}

	/** Opens the login screen from the mine tab's login tip, as a guest does. */
	public static Activity loginScreen(YuikemallActivity main) {
		click(main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout));
		return Start.follow(main, LoginReqActivity.class);
	}

	/** Types the phone and password into the login screen and presses 登录. */
	public static void login(Activity login, String phone, String pass) {
		type(login, "手机号", phone);
		type(login, "密码", pass);
		click(login, "登录");
	}

	/** The mine tab of a user signed in through the login screen. */
	public static YuikemallActivity signedIn(String phone, String pass) {
		YuikemallActivity main = mine();
		login(loginScreen(main), phone, pass);
		// Unlike the waits in mine, this result is checked, and a failed sign-in throws.
		if (!Start.idleUntil(YkUser::isRealUser, 20000)) throw new AssertionError("sign-in did not complete");
		Start.idleUntil(() -> false, 500);
		return main;
	}

	/** The row of the activity's list that holds the text, as the list's adapter builds it. */
	public static View row(Activity a, String text) {
		List<View> lists = new ArrayList<>();
		all(a.getWindow().getDecorView(), v -> v instanceof AbsListView, lists);
		for (View l : lists) {
			AbsListView lv = (AbsListView) l;
			for (int i = 0; i < lv.getCount(); i++) {
				// A null recycled view makes the adapter build a fresh row, so rows that are off
				// screen are searched too.
				View row = lv.getAdapter().getView(i, null, lv);
				// The matching TextView inside the built row is returned, not the row itself.
				if (row != null && findAny(row, text) != null) return findAny(row, text);
			}
		}
		throw new AssertionError("no row \"" + text + "\" in " + Start.visibleText(a));
	}

	private static View findAny(View view, String text) {
		// The trimmed text must equal the wanted text exactly.
		if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				View f = findAny(g.getChildAt(i), text);
				if (f != null) return f;
			}
		}
		return null;
	}

	private static void all(View view, java.util.function.Predicate<View> p, List<View> out) {
		// isShown is false when this view or any ancestor is hidden, so the whole subtree is
		// skipped.
		if (!view.isShown()) return;
		if (p.test(view)) out.add(view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), p, out);
		}
	}

	/** Registers a phone on the register screen opened from the login screen, with the SMS code the backend sent. */
	public static void register(Activity login, String phone, String pass) {
		click(login, "新用户注册");
		Activity reg = Start.follow(login, com.selneria.yuikemall.appx.LoginRegActivity.class);
		type(reg, "手机号", phone);
		type(reg, "密码", pass);
		click(reg, "获取验证码");
		// Fails unless the backend holds a code for this phone within 20000.
		if (!Start.idleUntil(() -> com.selneria.backend.MallServer.smsCode(phone) != null, 20000)) throw new AssertionError("no SMS code sent to " + phone);
		type(reg, "验证码", com.selneria.backend.MallServer.smsCode(phone));
		click(reg, "注册");
		// The dialog wait is unchecked; the check that counts is that the register screen has
		// finished once the dialog is confirmed.
		Start.idleUntil(() -> dialogText().contains("注册成功！"), 20000);
		clickInDialog("确定");
		if (!reg.isFinishing()) throw new AssertionError("register screen still open: " + Start.visibleText(reg) + " toast " + lastToast());
	}

}
