/*
 * Helpers for the product tests. home launches the main screen and waits for a product title.
 * signIn first signs out any leftover session, logs in from the mine tab and returns to the home
 * tab. openDetail taps a title and waits until the product and its SKUs have loaded. detailRow and
 * pickSku find views that exist only once scrolled into view or drawn on the SKU wall, by
 * scrolling the list or scanning the wall.
 */
package com.selneria.product;

import static com.selneria.start.Views.*;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;


import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.share.YkUser;

/** What the product tests share: the main screen, sign-in through the login screen, finding and clicking shown views. */
public final class Ui {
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
		// Signing out first means the mine tab shows its login button even when an earlier test
		// left a session.
		signOut(main);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		// The 300 ms wait lets the mine tab build before its login button is looked up.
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
			// After logout, this waits up to 20 s for isAuthed to hold before going on.
			Start.idleUntil(YkUser::isAuthed, 20000);
		}
	}

	/**
	 * Fills the first two EditTexts and taps 登录 without waiting; callers wait for the outcome
	 * themselves.
	 */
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
		// The detail counts as usable only once both the product and its SKU list are set; a
		// further 300 ms then lets the screen settle.
		Start.idleUntil(() -> d.getCurrentProduct() != null && d.getCurrentProduct().getSkus() != null, 20000);
		Start.idleUntil(() -> false, 300);
		return d;
	}

	/** Scrolls the detail list until the row that holds the view with the id shows it; that view. */
	public static View detailRow(ProductDetailActivity d, int id) {
		ListView list = d.getCurrentFragment().listview;
		// Up to 40 tries, each scrolling down by a third of the list's height and waiting 100 ms;
		// for example, a list 900 px high moves 300 px per try, 12000 px in all.
		for (int i = 0; i < 40; i++) {
			View v = list.findViewById(id);
			if (v != null && v.isShown()) return v;
			list.scrollListBy(list.getHeight() / 3);
			Start.idleUntil(() -> false, 100);
		}
		// The error names the id by its resource entry name.
		throw new AssertionError("no shown row holds " + d.getResources().getResourceEntryName(id));
	}

	/** Taps the cell of the SKU wall that shows the value (a size or a style). */
	static void pickSku(View dialog, String value) {
		Waterfallv2 wall = dialog.findViewById(R.id.photoview);
		// The wall is scanned on a 4-pixel grid over its full drawn height and its width. The
		// first cell whose otherType_data equals the value is the one tapped.
		for (int y = 0; y < wall.getWallHeight(); y += 4) {
			for (int x = 0; x < wall.getWidth(); x += 4) {
				Object cell = wall.cellAt(x, y);
				if (cell instanceof Waterfallv2.WaterfallCellInfo && value.equals(((Waterfallv2.WaterfallCellInfo) cell).otherType_data)) {
					long t = SystemClock.uptimeMillis();
					// A down and an up at the grid point plus 2, 50 ms apart, make one tap at the
					// same spot.
					wall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 2, y + 2, 0));
					wall.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + 2, y + 2, 0));
					Start.idleUntil(() -> false, 100);
					return;
				}
			}
		}
		// No cell on the whole wall shows the value.
		throw new AssertionError("no SKU cell " + value);
	}

}
