/*
 * Helpers for the home-package tests that poll until a text is on screen, tap a view by its text,
 * and gather the texts shown under a view. click finds the view through the statically imported
 * find and climbs to something that can take the tap. It then lets the app run briefly, so the
 * next assertion sees the result.
 */
package com.selneria.home;

import static com.selneria.start.Views.*;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selneria.start.Start;

/** What the home, 9.9, category and search tests share: switch tabs, find and click shown texts. */
final class Home {
	private Home() {
	}

	/** Waits until the screen shows the text. */
	static boolean shows(Activity a, String text) {
		return Start.idleUntil(() -> Start.visibleText(a).contains(text), 20000);
	}

	/** Clicks the shown view with the text (or its nearest clickable parent, or its list item) and lets the app run. */
	static void click(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		// The error message carries the whole visible text, so a failure shows what was on screen
		// instead.
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + Start.visibleText(a));
		while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
		// The loop above stops just under an AdapterView, because list rows take their click
		// through the list rather than by performClick. A row that still can't take a tap is
		// clicked through performItemClick, with its position and that position's id.
		if (!v.isClickable() && v.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) v.getParent();
			int position = list.getPositionForView(v);
			list.performItemClick(v, position, list.getItemIdAtPosition(position));
		} else {
			v.performClick();
		}
		// A condition that never holds makes the wait last its full 300, so work the tap posted
		// gets to run.
		Start.idleUntil(() -> false, 300);
	}

	/** The shown texts under a view, in layout order (e.g. one page of a pager). */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
		// whole; EditTexts and Buttons count too, being TextViews.
		if (!v.isShown()) return;
		if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}
}
