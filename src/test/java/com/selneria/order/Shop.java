package com.selneria.order;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.ReentrantLock;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.start.Start;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.share.YkUser;

/** What the order tests share: sign in through the login screen, find and click shown views. */
final class Shop {
	private Shop() {
	}

	/** Launches the app, opens the login screen from the mine tab as a guest does, and signs in. */
	static YuikemallActivity signIn(String phone, String pass) {
		YuikemallActivity main = Start.launchMain();
		// A session left by an earlier test of this JVM (the app keeps it in a static): sign out as settings does.
		if (YkUser.isRealUser()) YkUser.logout(main);
		tab(main, "mine");
		Start.idleUntil(() -> main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout) != null, 20000);
		click(main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout));
		Activity login = follow(main, LoginReqActivity.class);
		java.util.List<EditText> edits = edits(login.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText(phone);
		edits.get(1).setText(pass);
		click(login, "登录");
		assertTrue("signed in", Start.idleUntil(YkUser::isRealUser, 20000));
		emptyCart();
		Start.idleUntil(() -> false, 300);
		return main;
	}

	/** Like Start.follow, but lets the app's own requests take their real time before it opens the screen. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> target) {
		Start.idleUntil(() -> {
			android.content.Intent next = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity();
			return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName());
		}, 10000);
		return (T) Start.follow(from, target);
	}

	static void tab(YuikemallActivity main, String tag) {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		Start.idleUntil(() -> false, 300);
	}

	/** Puts a SKU into the signed-in user's cart through the app's own cart request. */
	static void addToCart(long skuId, long number) throws Exception {
		SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartAdd(skuId, number), new ReentrantLock(), SelneriaApiConfig.defaultk());
	}

	/** The signed-in user's cart as the backend holds it (through the app's own list request). */
	static com.selneria.yuikemall.model.Cart cart() throws Exception {
		return SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartList(), new ReentrantLock(), SelneriaApiConfig.defaultk(),
				com.selneria.yuikemall.model.Cart.class);
	}

	/** Removes what earlier tests of this JVM left in the user's cart (through the app's own remove request). */
	static void emptyCart() {
		try {
			com.selneria.yuikemall.model.Cart cart = cart();
			if (cart.getCart_groups() != null) for (com.selneria.yuikemall.model.CartBrand b : cart.getCart_groups())
				for (com.selneria.yuikemall.model.Sku s : b.getSkus())
					SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartRemove(s.getSku_id()), new ReentrantLock(), SelneriaApiConfig.defaultk());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** The number of a SKU in the backend's cart, 0 if it is not there. */
	static long inCart(long skuId) throws Exception {
		com.selneria.yuikemall.model.Cart cart = cart();
		if (cart.getCart_groups() != null) for (com.selneria.yuikemall.model.CartBrand b : cart.getCart_groups())
			for (com.selneria.yuikemall.model.Sku s : b.getSkus()) if (s.getSku_id() == skuId) return s.getNumber();
		return 0;
	}

	static long inCartQuietly(long skuId) {
		try {
			return inCart(skuId);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks the button with the text in the dialog shown last. */
	static void clickInDialog(String text) {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		java.util.List<View> all = new java.util.ArrayList<>();
		findAll(d.getWindow().getDecorView(), text, all);
		if (all.isEmpty()) throw new AssertionError("no \"" + text + "\" in the dialog");
		click(all.get(all.size() - 1));
	}

	/** The view with the id inside the list row that shows the text. */
	static View inRow(Activity a, String text, int id) {
		View v = await(a, text);
		while (v.findViewById(id) == null) v = (View) v.getParent();
		return v.findViewById(id);
	}

	/** Saves an address for the signed-in user through the app's own address request; the saved one. */
	static com.selneria.yuikemall.model.Address saveAddress(String name, boolean isDefault) throws Exception {
		com.selneria.yuikemall.model.Address a = new com.selneria.yuikemall.model.Address();
		a.setId(0L);
		a.setName(name);
		a.setPhone("13900000000");
		a.setProvince("浙江省");
		a.setCity("杭州市");
		a.setArea("西湖区");
		a.setAddress("文三路1号");
		a.setIs_default(isDefault);
		String body = a.tojson().toString();
		return SelneriaEngine.old_postdata(SelneriaProtocol.address.buildupSaveAddress(body, YkUser.getYkUserId()), body, new ReentrantLock(),
				SelneriaApiConfig.defaultk(), com.selneria.yuikemall.model.Address.class);
	}

	/** The signed-in user's addresses as the backend holds them (through the app's own list request). */
	static java.util.List<com.selneria.yuikemall.model.Address> addresses() throws Exception {
		return SelneriaEngine.old_getdatalist(SelneriaProtocol.address.buildupAddresslist(YkUser.getYkUserId()), new ReentrantLock(),
				SelneriaApiConfig.defaultk(), com.selneria.yuikemall.model.Address.class);
	}

	/** The name of the address the backend holds as default, or of none: "". */
	static String defaultAddressName() {
		try {
			for (com.selneria.yuikemall.model.Address a : addresses()) if (a.getIs_default()) return a.getName();
			return "";
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static boolean hasAddress(String name) {
		try {
			for (com.selneria.yuikemall.model.Address a : addresses()) if (name.equals(a.getName())) return true;
			return false;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Removes all the user's addresses (through the app's own remove request). */
	static void removeAddresses() throws Exception {
		for (com.selneria.yuikemall.model.Address a : addresses())
			SelneriaEngine.old_getdata(SelneriaProtocol.address.buildupDeleteAddress(YkUser.getYkUserId(), a.getId()), new ReentrantLock(),
					SelneriaApiConfig.defaultk());
	}

	/** Types an address into the address screen; the region through its wheel dialog (second province). */
	static void fillAddress(Activity create, String name, String phone, String detail, boolean region) {
		java.util.List<EditText> edits = edits(create.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText(name);
		edits.get(1).setText(phone);
		edits.get(2).setText(detail);
		if (!region) return;
		long t = android.os.SystemClock.uptimeMillis();
		create.findViewById(com.selneria.beautymall.R.id.textview_location)
				.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
		((com.selneria.widget.wheel.WheelView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
				.findViewById(com.selneria.beautymall.R.id.province)).scroll(1, 0);
		await(create, "北京市 北京市 朝阳区");
	}

	static boolean shows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), text) != null;
	}

	/** Idles until a shown view holds the text; the view. */
	static View await(Activity a, String text) {
		Start.idleUntil(() -> shows(a, text), 20000);
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + Start.visibleText(a));
		return v;
	}

	/** Clicks the last shown view with the text that (or whose parent) takes clicks. */
	static void click(Activity a, String text) {
		await(a, text);
		java.util.List<View> all = new java.util.ArrayList<>();
		findAll(a.getWindow().getDecorView(), text, all);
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
		Start.idleUntil(() -> false, 200);
	}

	static void findAll(View view, String text, java.util.List<View> out) {
		if (!view.isShown()) return;
		if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) out.add(view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) findAll(g.getChildAt(i), text, out);
		}
	}

	static View find(View view, String text) {
		if (!view.isShown()) return null;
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

	static java.util.List<EditText> edits(View view, java.util.List<EditText> out) {
		if (view instanceof EditText && view.isShown()) out.add((EditText) view);
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++) edits(g.getChildAt(i), out);
		}
		return out;
	}
}
