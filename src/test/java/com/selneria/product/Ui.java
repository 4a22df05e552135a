package com.selneria.product;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.share.YkUser;

/** What the product tests share: the main screen, sign-in through the login screen, finding and clicking shown views. */
final class Ui {
	private Ui() {
	}

	/** Launches the app and waits for the home list to show the product. */
	static YuikemallActivity home(String title) {
		YuikemallActivity main = Start.launchMain();
		await(main.getWindow().getDecorView(), title);
		return main;
	}

	/** Opens the mine tab's login screen as a guest does and signs in with the backend's user. */
	static void signIn(YuikemallActivity main, String phone, String pass) {
		signOut(main);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		Start.idleUntil(() -> false, 300);
		click(main.findViewById(R.id.loginbtn_layout));
		fillLogin(Start.follow(main, LoginReqActivity.class), phone, pass);
		assertTrue("signed in", Start.idleUntil(YkUser::isRealUser, 20000));
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("home");
		Start.idleUntil(() -> false, 300);
	}

	/** A session of an earlier test of this JVM may still be held: signs out as the settings screen does. */
	static void signOut(YuikemallActivity main) {
		if (YkUser.isRealUser()) {
			YkUser.logout(main);
			Start.idleUntil(YkUser::isAuthed, 20000);
		}
	}

	static void fillLogin(Activity login, String phone, String pass) {
		List<EditText> edits = edits(login.getWindow().getDecorView(), new ArrayList<>());
		edits.get(0).setText(phone);
		edits.get(1).setText(pass);
		click(login.getWindow().getDecorView(), "登录");
	}

	/** Taps the product in the list on screen and follows the app to its detail screen. */
	static ProductDetailActivity openDetail(Activity list, String title) {
		click(list.getWindow().getDecorView(), title);
		ProductDetailActivity d = (ProductDetailActivity) Start.follow(list, ProductDetailActivity.class);
		Start.idleUntil(() -> d.getCurrentProduct() != null && d.getCurrentProduct().getSkus() != null, 20000);
		Start.idleUntil(() -> false, 300);
		return d;
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	static View dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue("a dialog is shown", d != null && d.isShowing());
		return d.getWindow().getDecorView();
	}

	/** Taps the cell of the SKU wall that shows the value (a size or a style). */
	static void pickSku(View dialog, String value) {
		Waterfallv2 wall = dialog.findViewById(R.id.photoview);
		for (int y = 0; y < wall.getWallHeight(); y += 4) {
			for (int x = 0; x < wall.getWidth(); x += 4) {
				Object cell = wall.cellAt(x, y);
				if (cell instanceof Waterfallv2.WaterfallCellInfo && value.equals(((Waterfallv2.WaterfallCellInfo) cell).otherType_data)) {
					long t = SystemClock.uptimeMillis();
					wall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 2, y + 2, 0));
					wall.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + 2, y + 2, 0));
					Start.idleUntil(() -> false, 100);
					return;
				}
			}
		}
		throw new AssertionError("no SKU cell " + value);
	}

	/** The view with the text in a row of a shown list, the row built by the list's own adapter (rows off screen too). */
	static View inRows(View root, String text) {
		if (root instanceof android.widget.AbsListView && root.isShown()) {
			android.widget.AbsListView list = (android.widget.AbsListView) root;
			for (int i = 0; i < list.getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				View v = row == null ? null : findAll(row, text);
				if (v != null) return v;
			}
		}
		if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
			View v = inRows(((ViewGroup) root).getChildAt(i), text);
			if (v != null) return v;
		}
		return null;
	}

	private static View findAll(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) return null;
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			View v = findAll(((ViewGroup) view).getChildAt(i), text);
			if (v != null) return v;
		}
		return null;
	}

	static boolean shows(View root, String text) {
		return find(root, text) != null;
	}

	/** Idles until a shown view holds the text; the view. */
	static View await(View root, String text) {
		Start.idleUntil(() -> shows(root, text), 20000);
		View v = find(root, text);
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + texts(root));
		return v;
	}

	static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add(((TextView) view).getText().toString().trim());
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
	}

	/** Clicks the last shown view with the text that (or whose parent) takes clicks. */
	static void click(View root, String text) {
		await(root, text);
		List<View> all = new ArrayList<>();
		findAll(root, text, all);
		for (int i = all.size() - 1; i >= 0; i--) {
			if (clickable(all.get(i)) != null) {
				click(all.get(i));
				return;
			}
		}
		throw new AssertionError("nothing to click at \"" + text + "\"");
	}

	private static View clickable(View v) {
		View c = v;
		while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
		return c;
	}

	static void click(View v) {
		View c = clickable(v);
		if (c == null) throw new AssertionError("nothing to click at " + v);
		c.performClick();
		Start.idleUntil(() -> false, 300);
	}

	private static void findAll(View view, String text, List<View> out) {
		if (!view.isShown()) return;
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) out.add(view);
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findAll(((ViewGroup) view).getChildAt(i), text, out);
	}

	static View find(View view, String text) {
		if (!view.isShown()) return null;
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				View f = find(g.getChildAt(i), text);
				if (f != null) return f;
			}
		}
		return null;
	}

	static List<EditText> edits(View view, List<EditText> out) {
		if (view instanceof EditText && view.isShown()) out.add((EditText) view);
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
		return out;
	}
}
