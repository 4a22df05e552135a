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
public final class Acct {
	private Acct() {
	}

	/** The main screen on its mine tab, as a guest (a session an earlier test of this JVM left is signed out as the settings screen does). */
	public static YuikemallActivity mine() {
		YuikemallActivity main = Start.launchMain();
		if (YkUser.isRealUser()) {
			YkUser.logout(main);
			Start.idleUntil(YkUser::isAuthed, 20000);
		}
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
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
		if (!Start.idleUntil(YkUser::isRealUser, 20000)) throw new AssertionError("sign-in did not complete");
		Start.idleUntil(() -> false, 500);
		return main;
	}

	public static void type(Activity a, String hint, String text) {
		for (EditText e : edits(a.getWindow().getDecorView(), new ArrayList<>())) {
			if (hint.equals(String.valueOf(e.getHint()))) {
				e.setText(text);
				return;
			}
		}
		throw new AssertionError("no field " + hint + " on " + Start.visibleText(a));
	}

	public static boolean shows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), text) != null;
	}

	/** Idles until a shown view holds the text; the view. */
	public static View await(Activity a, String text) {
		Start.idleUntil(() -> shows(a, text), 20000);
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + Start.visibleText(a));
		return v;
	}

	/** Clicks the shown view with the text (or its nearest parent that takes clicks). */
	public static void click(Activity a, String text) {
		click(await(a, text));
	}

	public static void click(View v) {
		View c = v;
		while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
		if (c == null) throw new AssertionError("nothing to click at " + v);
		c.performClick();
		Start.idleUntil(() -> false, 300);
	}

	/** The row of the activity's list that holds the text, as the list's adapter builds it. */
	public static View row(Activity a, String text) {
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

	public static View find(View view, String text) {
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

	public static List<EditText> edits(View view, List<EditText> out) {
		if (view instanceof EditText && view.isShown()) out.add((EditText) view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) edits(g.getChildAt(i), out);
		}
		return out;
	}

	/** The text of the last toast the app showed. */
	public static String lastToast() {
		return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}

	/** Registers a phone on the register screen opened from the login screen, with the SMS code the backend sent. */
	public static void register(Activity login, String phone, String pass) {
		click(login, "新用户注册");
		Activity reg = Start.follow(login, com.selneria.yuikemall.appx.LoginRegActivity.class);
		type(reg, "手机号", phone);
		type(reg, "密码", pass);
		click(reg, "获取验证码");
		if (!Start.idleUntil(() -> com.selneria.backend.MallServer.smsCode(phone) != null, 20000)) throw new AssertionError("no SMS code sent to " + phone);
		type(reg, "验证码", com.selneria.backend.MallServer.smsCode(phone));
		click(reg, "注册");
		Start.idleUntil(() -> dialogText().contains("注册成功！"), 20000);
		clickInDialog("确定");
		if (!reg.isFinishing()) throw new AssertionError("register screen still open: " + Start.visibleText(reg) + " toast " + lastToast());
	}

	/** The texts of the dialog shown last (empty when none is showing). */
	public static List<String> dialogText() {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		List<String> out = new ArrayList<>();
		if (d != null && d.isShowing()) collectText(d.getWindow().getDecorView(), out);
		return out;
	}

	/** The texts of all dialogs that are showing. */
	public static List<String> openDialogsText() {
		List<String> out = new ArrayList<>();
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
			if (d.isShowing()) collectText(d.getWindow().getDecorView(), out);
		return out;
	}

	private static void collectText(View v, List<String> out) {
		if (!v.isShown()) return;
		if (v instanceof TextView && String.valueOf(((TextView) v).getText()).trim().length() > 0) out.add(String.valueOf(((TextView) v).getText()).trim());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), out);
	}

	/** Clicks the view with the text in the dialog shown last. */
	public static void clickInDialog(String text) {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		View v = d == null ? null : find(d.getWindow().getDecorView(), text);
		if (v == null) throw new AssertionError("no \"" + text + "\" in the dialog " + dialogText());
		click(v);
	}
}
