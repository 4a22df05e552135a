/*
 * Holds the view-tree helpers all tests go through. The search helpers walk only shown views,
 * depth first, and compare trimmed text. await and the click helpers run the app through
 * Start.idleUntil after acting, and the dialog helpers read Robolectric's record of shown dialogs.
 * Every click idles 300 ms afterwards. await also draws the screen once, so a view that cannot
 * draw fails at the step that reached it. inRows differs from the others: it asks list adapters
 * for rows directly, so it can find rows that are not on screen.
 */
package com.selneria.start;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.yuikemall.appx.YuikemallActivity;

/** The view steps all tests share: switch tabs, find, await, click and type into shown views, read dialogs and toasts. */
public final class Views {
	private Views() {
	}

	public static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	public static void tab(YuikemallActivity main, String tag) {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		// The condition never holds, so this runs the app for 300 ms for the new tab's page to
		// attach before drawing.
		Start.idleUntil(() -> false, 300);
		draw(root(main));
	}

	/** The first shown text view with the text, depth first. */
	public static View find(View view, String text) {
		if (!view.isShown()) return null;
		// String.valueOf turns a null text into "null" instead of throwing, and the text is
		// trimmed before the exact comparison.
		if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) {
				View f = find(g.getChildAt(i), text);
				if (f != null) return f;
			}
		}
		return null;
	}

	public static void findAll(View view, String text, List<View> out) {
		if (!view.isShown()) return;
		// Unlike find it does not stop at a match, so every match is collected in depth-first
		// layout order.
		if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) out.add(view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) findAll(g.getChildAt(i), text, out);
		}
	}

	public static boolean shows(View root, String text) {
		return find(root, text) != null;
	}

	public static boolean shows(Activity a, String text) {
		return shows(root(a), text);
	}

	/** Idles until a shown view holds the text, then draws the screen once into a bitmap, as the start does; the view. */
	public static View await(View root, String text) {
		// A time-out here is not yet an error; the lookup after it fails with every shown text in
		// the message.
		Start.idleUntil(() -> shows(root, text), 20000);
		View v = find(root, text);
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + texts(root));
		draw(root);
		return v;
	}

	public static View await(Activity a, String text) {
		return await(root(a), text);
	}

	/** Draws the screen once into a bitmap, as the start does: a view that cannot be drawn fails the test. */
	static void draw(View root) {
		// Width and height are at least 1 because createBitmap rejects zero, which a view not yet
		// laid out has.
		root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
	}

	/** Clicks the last shown view with the text that (or whose parent) takes clicks. */
	public static void click(View root, String text) {
		// await makes the text required: it throws if the text does not show within 20 s.
		await(root, text);
		List<View> all = new ArrayList<>();
		findAll(root, text, all);
		// Scans from the end, so when a text shows more than once the later one in layout order is
		// tried first.
		for (int i = all.size() - 1; i >= 0; i--) {
			if (clickable(all.get(i)) != null) {
				click(all.get(i));
				return;
			}
		}
		throw new AssertionError("nothing to click at \"" + text + "\"");
	}

	public static void click(Activity a, String text) {
		click(root(a), text);
	}

	/**
	 * Climbs parents while no click listener is set; it stops at the window's root, whose parent
	 * is not a View, and returns null there.
	 */
	private static View clickable(View v) {
		View c = v;
		while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
		return c;
	}

	/** Clicks the view (or its nearest parent that takes clicks) and lets the app run. */
	public static void click(View v) {
		View c = clickable(v);
		if (c == null) throw new AssertionError("nothing to click at " + v);
		// performClick calls the listener directly, with no touch events, and the 300 ms idle lets
		// posted work and started intents come through.
		c.performClick();
		Start.idleUntil(() -> false, 300);
	}

	/** The view with the text in a row of a shown list, the row built by the list's own adapter (rows off screen too). */
	public static View inRows(View root, String text) {
		if (root instanceof AbsListView && root.isShown()) {
			AbsListView list = (AbsListView) root;
			for (int i = 0; i < list.getCount(); i++) {
				// The adapter builds a new row for every position, with no recycled view, so rows
				// off screen are checked too; these rows are not attached, so inRow tests
				// visibility flags instead of isShown.
				View row = list.getAdapter().getView(i, null, list);
				View v = row == null ? null : inRow(row, text);
				if (v != null) return v;
			}
		}
		// Children are searched as well, so lists nested anywhere are found, and the first row
		// with a match wins.
		if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
			View v = inRows(((ViewGroup) root).getChildAt(i), text);
			if (v != null) return v;
		}
		return null;
	}

	private static View inRow(View view, String text) {
		// A detached row would always fail isShown, so only each view's own visibility flag is
		// tested.
		if (view.getVisibility() != View.VISIBLE) return null;
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			View v = inRow(((ViewGroup) view).getChildAt(i), text);
			if (v != null) return v;
		}
		return null;
	}

	/** The shown texts under a view, empty ones left out. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (!v.isShown()) return;
		if (v instanceof TextView && String.valueOf(((TextView) v).getText()).trim().length() > 0) out.add(String.valueOf(((TextView) v).getText()).trim());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	public static List<EditText> edits(View view, List<EditText> out) {
		if (view instanceof EditText && view.isShown()) out.add((EditText) view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) edits(g.getChildAt(i), out);
		}
		return out;
	}

	/** Types into the shown edit field with the hint. */
	public static void type(Activity a, String hint, String text) {
		for (EditText e : edits(root(a), new ArrayList<>())) {
			// The hint is compared exactly, and a missing hint becomes "null"; the first matching
			// field in layout order gets the text.
			if (hint.equals(String.valueOf(e.getHint()))) {
				e.setText(text);
				return;
			}
		}
		throw new AssertionError("no field " + hint + " on " + Start.visibleText(a));
	}

	/** The text of the last toast the app showed. */
	public static String lastToast() {
		// Only the newest toast is read, so an earlier one is no longer seen once another toast
		// appears.
		return ShadowToast.getTextOfLatestToast();
	}

	/** The dialog shown last, its window's view. */
	public static View dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Only the newest dialog counts: if it was dismissed this fails even while an older dialog
		// is still showing.
		if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
		return d.getWindow().getDecorView();
	}

	/** The showing dialog that holds the text (other dialogs of the app may show above it), its window's view. */
	public static View dialogWith(String text) {
		// Every dialog Robolectric recorded is checked, dismissed ones are skipped, and the first
		// showing one that holds the text is returned.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return d.getWindow().getDecorView();
		throw new AssertionError("no dialog shows \"" + text + "\": " + openDialogsText());
	}

	/** The texts of the dialog shown last (empty when none is showing). */
	public static List<String> dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		List<String> out = new ArrayList<>();
		// Returns an empty list instead of failing, so callers can poll it inside idleUntil.
		if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), out);
		return out;
	}

	/** The texts of all dialogs that are showing. */
	public static List<String> openDialogsText() {
		List<String> out = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
		return out;
	}

	/** Clicks the last view with the text in the dialog shown last. */
	public static void clickInDialog(String text) {
		List<View> all = new ArrayList<>();
		// dialog() fails first when the newest dialog is not showing, before any text is looked
		// for.
		findAll(dialog(), text, all);
		if (all.isEmpty()) throw new AssertionError("no \"" + text + "\" in the dialog " + dialogText());
		// The last match is clicked, and click then climbs to the nearest listener and idles 300
		// ms.
		click(all.get(all.size() - 1));
	}
}
