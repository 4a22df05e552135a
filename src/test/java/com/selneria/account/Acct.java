package com.selneria.account;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** Steps the account, share and settings tests share: the mine tab, the login screen, finding and clicking shown views. */
final class Acct {
	private Acct() {
	}

	/** The main screen on its mine tab. */
	static YuikemallActivity mine() {
		YuikemallActivity main = Start.launchMain();
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		Start.idleUntil(() -> false, 300);
		return main;
	}

	/** Opens the login screen from the mine tab's login tip, as a guest does. */
	static Activity loginScreen(YuikemallActivity main) {
		click(main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout));
		return Start.follow(main, LoginReqActivity.class);
	}

	/** Types the phone and password into the login screen and presses 登录. */
	static void login(Activity login, String phone, String pass) {
		type(login, "手机号", phone);
		type(login, "密码", pass);
		click(login, "登录");
	}

	/** The mine tab of a user signed in through the login screen. */
	static YuikemallActivity signedIn(String phone, String pass) {
		YuikemallActivity main = mine();
		login(loginScreen(main), phone, pass);
		if (!Start.idleUntil(YkUser::isRealUser, 10000)) throw new AssertionError("sign-in did not complete");
		Start.idleUntil(() -> false, 500);
		return main;
	}

	static void type(Activity a, String hint, String text) {
		for (EditText e : edits(a.getWindow().getDecorView(), new ArrayList<>())) {
			if (hint.equals(String.valueOf(e.getHint()))) {
				e.setText(text);
				return;
			}
		}
		throw new AssertionError("no field " + hint + " on " + Start.visibleText(a));
	}

	static boolean shows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), text) != null;
	}

	/** Idles until a shown view holds the text; the view. */
	static View await(Activity a, String text) {
		Start.idleUntil(() -> shows(a, text), 10000);
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + Start.visibleText(a));
		return v;
	}

	/** Clicks the shown view with the text (or its nearest parent that takes clicks). */
	static void click(Activity a, String text) {
		click(await(a, text));
	}

	static void click(View v) {
		View c = v;
		while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
		if (c == null) throw new AssertionError("nothing to click at " + v);
		c.performClick();
		Start.idleUntil(() -> false, 300);
	}

	/** The row of the activity's list that holds the text, as the list's adapter builds it. */
	static View row(Activity a, String text) {
		List<View> lists = new ArrayList<>();
		all(a.getWindow().getDecorView(), v -> v instanceof AbsListView, lists);
		for (View l : lists) {
			AbsListView lv = (AbsListView) l;
			for (int i = 0; i < lv.getCount(); i++) {
				View row = lv.getAdapter().getView(i, null, lv);
				if (row != null && findAny(row, text) != null) return findAny(row, text);
			}
		}
		throw new AssertionError("no row \"" + text + "\" in " + Start.visibleText(a));
	}

	static View find(View view, String text) {
		List<View> out = new ArrayList<>();
		all(view, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()), out);
		return out.isEmpty() ? null : out.get(out.size() - 1);
	}

	private static View findAny(View view, String text) {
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
		if (!view.isShown()) return;
		if (p.test(view)) out.add(view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), p, out);
		}
	}

	static List<EditText> edits(View view, List<EditText> out) {
		if (view instanceof EditText && view.isShown()) out.add((EditText) view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) edits(g.getChildAt(i), out);
		}
		return out;
	}

	/** The text of the last toast the app showed. */
	static String lastToast() {
		return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}
}
