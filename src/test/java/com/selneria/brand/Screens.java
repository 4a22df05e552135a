/*
 * Provides the view lookups and backend reads that the UI tests share. Lookups search the
 * activity's decor view depth first for shown views. They fall back to inRows, which builds each
 * row of every shown list through its adapter, so rows off screen are found too; click, scrollTo
 * and byId build on these. signIn and profile go through openLink, which fires the app's own link
 * handler. backend reads the local test server directly over HTTP to check stored state.
 */
package com.selneria.brand;

import static com.selneria.start.Views.*;

import java.util.List;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.share.YkUser;

/** Test steps shared by the brand, promotion, album and user tests: app links, sign-in, finding and clicking shown views. */
public final class Screens {
	private Screens() {
	}

	/** Opens a beautymall:// link the way the app's banners and pushes do, and follows the app to the screen it starts. */
	public static Activity openLink(YuikemallActivity main, String uri, Class<? extends Activity> target) {
		LcConfigHelper.action(main, uri, main, 0);
		Activity screen = Start.follow(main, target);
		// The condition never holds, so this gives the new screen 1.5 seconds to settle before it
		// is returned.
		Start.idleUntil(() -> false, 1500);
		return screen;
	}

	/** Signs in on the app's login screen (opened by the app's login link) with the backend's user. */
	public static void signIn(YuikemallActivity main, String phone, String password) {
		Activity login = openLink(main, "beautymall://login", LoginReqActivity.class);
		type(login, "手机号", phone);
		type(login, "密码", password);
		click(login, "登录");
		// YkUser.isRealUser turning true marks the sign-in as done; a timeout fails the test at
		// once.
		if (!Start.idleUntil(YkUser::isRealUser, 20000)) throw new AssertionError("sign-in did not complete");
		Start.idleUntil(() -> false, 500);
	}

	/** Signs in and opens the user's own info page from the mine tab's head. */
	public static Activity profile(String phone, String password) {
		YuikemallActivity main = Start.launchMain();
		signIn(main, phone, password);
		tab(main, "mine");
		Start.idleUntil(() -> byId(main, "layout_head") != null, 20000);
		byId(main, "layout_head").performClick();
		return Start.follow(main, com.selneria.yuikemall.appx.fragment.YkUserInfoActivity.class);
	}

	/** Taps the info page's row until it asks for the text edit screen (rows refuse edits, "加载中...", until the user's data has loaded); the request. */
	public static org.robolectric.shadows.ShadowActivity.IntentForResult editRequest(Activity info, String row) {
		// At most 20 tries; each costs the click's 300 ms pause plus 200 ms, so about ten seconds
		// before giving up.
		for (int i = 0; i < 20; i++) {
			click(info, row);
			// Drains every started-for-result intent queued since the last tap, returning the
			// first aimed at YkEditTextActivity and dropping the others.
			for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult()) != null;)
				if (r.intent.getComponent().getClassName().equals(com.selneria.yuikemall.activity.YkEditTextActivity.class.getName())) return r;
			Start.idleUntil(() -> false, 200);
		}
		throw new AssertionError("the row " + row + " did not open the text edit screen");
	}

	/** Reads the backend's data part of a reply (the app's own paths, e.g. "brand/detail.json?brand_id=1"), as the test's check. */
	public static org.json.JSONObject backend(String pathAndQuery) {
		try {
			// Backend.start supplies the port, and the path goes under /1.0/; for example
			// brand/detail.json?brand_id=1 becomes /1.0/brand/detail.json?brand_id=1.
			java.net.URL url = new java.net.URL("http://127.0.0.1:" + com.selneria.start.Backend.start() + "/1.0/" + pathAndQuery);
			// NO_PROXY keeps the local request off any system proxy.
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection(java.net.Proxy.NO_PROXY);
			try (java.io.InputStream in = c.getInputStream()) {
				org.json.JSONObject reply = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
				// Any ret other than 0 fails the test with the path and the full reply.
				if (reply.getInt("ret") != 0) throw new AssertionError(pathAndQuery + " -> " + reply);
				// optJSONObject gives null when the reply has no data object.
				return reply.optJSONObject("data");
			}
		} catch (java.io.IOException | org.json.JSONException e) {
			// Network and parse errors become assertion failures, so callers need no checked
			// exceptions.
			throw new AssertionError(e);
		}
	}

	/** The texts of the toast the app showed last (its own toast layout). */
	public static java.util.List<String> lastToast() {
		android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
		java.util.List<String> out = new java.util.ArrayList<>();
		// With no toast yet the list is empty, so callers' contains checks are false.
		if (toast == null) return out;
		String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
		if (plain != null && !plain.isEmpty()) out.add(plain);
		// The predicate always returns false, so findAny walks every visible view of the toast and
		// collects each non-empty text.
		if (toast.getView() != null) findAny(toast.getView(), x -> {
			if (x instanceof TextView && ((TextView) x).getText().length() > 0) out.add(((TextView) x).getText().toString());
			return false;
		});
		return out;
	}

	/** Clicks the shown text view with the given text (or its nearest clickable parent). */
	public static void click(Activity activity, String text) {
		// The first choice is a clickable text view whose trimmed text matches exactly.
		View v = find(activity.getWindow().getDecorView(), x -> x instanceof TextView && x.isClickable() && text.equals(((TextView) x).getText().toString().trim()));
		if (v == null) v = scrollTo(activity, text);
		if (v == null) throw new AssertionError("no " + text + " on " + Start.visibleText(activity));
		while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
		v.performClick();
		// A 300 ms pause lets the click's effects run before the caller goes on.
		Start.idleUntil(() -> false, 300);
	}

	/**
	 * The shown text view with the text; else the row of a shown list that holds it, as the list's adapter builds that
	 * row (with the listeners the app sets on it).
	 */
	public static View scrollTo(Activity activity, String text) {
		View v = textView(activity, text);
		if (v != null) return v;
		// Matches in rows need not be clickable; click climbs to a clickable parent itself.
		return inRows(activity, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString().trim()));
	}

	/** The first matching view in the rows of the shown lists, each row built by its list's adapter. */
	private static View inRows(Activity activity, java.util.function.Predicate<View> p) {
		List<android.widget.AbsListView> lists = new java.util.ArrayList<>();
		find(activity.getWindow().getDecorView(), x -> {
			if (x instanceof android.widget.AbsListView) lists.add((android.widget.AbsListView) x);
			return false;
		});
		for (android.widget.AbsListView lv : lists) {
			for (int i = 0; i < lv.getCount(); i++) {
				// A null convertView makes the adapter build a fresh, unattached row, so rows off
				// screen are searched too.
				View row = lv.getAdapter().getView(i, null, lv);
				View found = row == null ? null : findAny(row, p);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static View findAny(View view, java.util.function.Predicate<View> p) {
		// Rows built by inRows are never attached to a window, where isShown would be false, so
		// only the visibility flag is checked.
		if (view.getVisibility() != View.VISIBLE) return null;
		if (p.test(view)) return view;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = findAny(g.getChildAt(i), p);
				if (found != null) return found;
			}
		}
		return null;
	}

	public static View textView(Activity activity, String text) {
		return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
	}

	/** The first shown view that matches, depth first. */
	public static View find(View view, java.util.function.Predicate<View> p) {
		// isShown requires the view and all its ancestors to be visible and attached, so hidden
		// branches are skipped whole.
		if (!view.isShown()) return null;
		if (p.test(view)) return view;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = find(g.getChildAt(i), p);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The shown view with the given id name (R.id entry) under the activity; else the one in a row of a shown list, as its adapter builds the row. */
	public static View byId(Activity activity, String idName) {
		// Views without an id have a negative id and are skipped before the name lookup.
		java.util.function.Predicate<View> p = v -> v.getId() > 0 && idName.equals(safeName(v));
		View v = find(activity.getWindow().getDecorView(), p);
		if (v != null) return v;
		return inRows(activity, p);
	}

	private static String safeName(View v) {
		try {
			// An id with no resource entry throws, and the empty name then matches no non-empty id
			// name.
			return v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return "";
		}
	}
}
