/*
 * Helpers for the order tests, working through the app's screens and, for setup and checks,
 * through the app's own request builders and engine. signIn launches the main screen, clears any
 * leftover session, logs in through the login screen and then empties the backend cart. After
 * that, the cart and address helpers act for a known signed-in user. The quiet variants turn
 * checked failures into AssertionErrors, so lambdas can call them. shippedOrder stores the id of
 * the order it made in the static orderId, for the test that called it to read.
 */
package com.selneria.order;

import static com.selneria.start.Views.*;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.ReentrantLock;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selneria.start.Start;
import com.selneria.start.Views;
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
		// The login button exists only once the mine tab has built its layout; waiting up to 20 s
		// for it keeps the click below from getting null.
		Start.idleUntil(() -> main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout) != null, 20000);
		click(main.findViewById(com.selneria.beautymall.R.id.loginbtn_layout));
		Activity login = Start.follow(main, LoginReqActivity.class);
		// edits fills the list with the screen's EditTexts; the first two are taken as phone and
		// password, so the field order of the login layout matters here.
		java.util.List<EditText> edits = edits(login.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText(phone);
		edits.get(1).setText(pass);
		click(login, "登录");
		// Sign-in completes asynchronously; the assert fails the test unless the user is real
		// within 20 s.
		assertTrue("signed in", Start.idleUntil(YkUser::isRealUser, 20000));
		// The cart is emptied only after sign-in, because the cart requests act for whoever is
		// signed in.
		emptyCart();
		// The condition never holds, so idleUntil waits the full 300 ms and lets pending work
		// settle before the caller goes on.
		Start.idleUntil(() -> false, 300);
		return main;
	}

	/** Puts a SKU into the signed-in user's cart through the app's own cart request. */
	static void addToCart(long skuId, long number) throws Exception {
		// Each call gets its own new ReentrantLock, so no lock is shared between requests; the
		// reply is dropped, and callers check the result through cart() or inCart().
		SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartAdd(skuId, number), new ReentrantLock(), SelneriaApiConfig.defaultk());
	}

	/** The signed-in user's cart as the backend holds it (through the app's own list request). */
	static com.selneria.yuikemall.model.Cart cart() throws Exception {
		// Same engine path as addToCart, but the reply is parsed into a Cart.
		return SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartList(), new ReentrantLock(), SelneriaApiConfig.defaultk(),
				com.selneria.yuikemall.model.Cart.class);
	}

	/** Removes what earlier tests of this JVM left in the user's cart (through the app's own remove request). */
	static void emptyCart() {
		try {
			com.selneria.yuikemall.model.Cart cart = cart();
			// getCart_groups may be null; then nothing is removed. Otherwise every SKU of every
			// brand group gets its own remove request, one at a time.
			if (cart.getCart_groups() != null) for (com.selneria.yuikemall.model.CartBrand b : cart.getCart_groups())
				for (com.selneria.yuikemall.model.Sku s : b.getSkus())
					SelneriaEngine.old_getdata(SelneriaProtocol.cart.buildupCartRemove(s.getSku_id()), new ReentrantLock(), SelneriaApiConfig.defaultk());
		} catch (Exception e) {
			// Wrapping the checked exception lets signIn call this without declaring it; the test
			// still fails, with the cause attached.
			throw new AssertionError(e);
		}
	}

	/** The number of a SKU in the backend's cart, 0 if it is not there. */
	static long inCart(long skuId) throws Exception {
		com.selneria.yuikemall.model.Cart cart = cart();
		// Returns the number of the first SKU whose id matches, across all groups in order; for
		// example, a SKU held twice in one line gives 2, and a null group list gives 0.
		if (cart.getCart_groups() != null) for (com.selneria.yuikemall.model.CartBrand b : cart.getCart_groups())
			for (com.selneria.yuikemall.model.Sku s : b.getSkus()) if (s.getSku_id() == skuId) return s.getNumber();
		return 0;
	}

	/**
	 * Like inCart, but a failure becomes an AssertionError, so it can be called from a lambda,
	 * which cannot throw a checked exception.
	 */
	static long inCartQuietly(long skuId) {
		try {
			return inCart(skuId);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** The view with the id inside the list row that shows the text. */
	static View inRow(Activity a, String text, int id) {
		// await returns the view that shows the text; climbing its parents until one contains the
		// id finds the row that holds both, and that row's view with the id is returned.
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
		// The same JSON string both builds the request and serves as the post body.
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
			// The first default address in the backend's order wins; when none is marked default,
			// "" comes back, so callers compare names rather than test for null.
			for (com.selneria.yuikemall.model.Address a : addresses()) if (a.getIs_default()) return a.getName();
			return "";
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * True when any of the user's addresses has exactly this name; equals is called on name, so it
	 * must not be null.
	 */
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
		// One delete request per address, each by the user's id and the address id; an empty list
		// sends nothing.
		for (com.selneria.yuikemall.model.Address a : addresses())
			SelneriaEngine.old_getdata(SelneriaProtocol.address.buildupDeleteAddress(YkUser.getYkUserId(), a.getId()), new ReentrantLock(),
					SelneriaApiConfig.defaultk());
	}

	/** Types an address into the address screen; the region through its wheel dialog (second province). */
	static void fillAddress(Activity create, String name, String phone, String detail, boolean region) {
		// The first three EditTexts in the order edits meets them get name, phone and detail.
		java.util.List<EditText> edits = edits(create.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText(name);
		edits.get(1).setText(phone);
		edits.get(2).setText(detail);
		// With region false, the region keeps whatever the screen already shows.
		if (!region) return;
		// The location text gets a single ACTION_DOWN at (1,1), with the current uptime as both
		// down time and event time; the wheel is then taken from the latest dialog.
		long t = android.os.SystemClock.uptimeMillis();
		create.findViewById(com.selneria.beautymall.R.id.textview_location)
				.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
		((com.selneria.widget.wheel.WheelView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
				.findViewById(com.selneria.beautymall.R.id.province)).scroll(1, 0);
		// Scrolling the province wheel by one selects the second entry; waiting for the resulting
		// region text confirms the pick reached the screen before returning.
		await(create, "北京市 北京市 朝阳区");
	}

	/** The id of the order shippedOrder made. */
	static String orderId;

	/** A wallet-paid order of one SKU that the seller has shipped: its detail screen, opened from the order list. */
	static Activity shippedOrder() throws Exception {
		Activity cashier = PaymentTest.cashier(100401, "颜色：黑色；尺码：S");
		Views.click(cashier, "余额支付");
		Views.click(cashier, "去付款");
		// After pay is tapped, the password dialog is the latest dialog; its first EditText takes
		// the wallet password.
		android.app.Dialog pwd = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		Views.edits(pwd.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText("888888");
		clickInDialog("确定");
		// Payment is confirmed by its success text before the cashier is finished and the next
		// started screen, the order list, is followed.
		Views.await(cashier, "亲~ 付款已成功。");
		cashier.finish();
		Activity orders = Start.follow(cashier, com.selneria.yuikemall.appx.fragment.MyOrderActivity.class);
		Views.await(orders, "颜色：黑色；尺码：S；数量：1");
		// The order number is read from the first visible text that starts with the four-character
		// prefix; substring(4) drops that prefix, so the prefix followed by 1234 gives "1234".
		// get() fails the test when no such text shows.
		orderId = Start.visibleText(orders).stream().filter(t -> t.startsWith("订单号：")).findFirst().get().substring(4);
		// Ships the order through the seller side with a fixed delivery number, so the detail
		// screen opened next shows a shipped order.
		admin("admin/order/ship?order_id=" + orderId + "&delivery_no=SF1234567");
		Views.click(orders, "收腰长款连衣裙");
		return Start.follow(orders, com.selneria.yuikemall.appx.fragment.MyOrderDetailActivity.class);
	}

	/** Calls the backend's seller side (e.g. "admin/order/ship?order_id=..."). */
	static void admin(String pathAndQuery) throws Exception {
		// Backend.start() supplies the port of the local backend. The request is a plain GET on
		// host:port/pathAndQuery.
		try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + com.selneria.start.Backend.start() + "/" + pathAndQuery).openStream()) {
			// The body is read to its end and dropped. An HTTP error status already makes
			// openStream throw, which fails the caller.
			in.readAllBytes();
		}
	}
}
