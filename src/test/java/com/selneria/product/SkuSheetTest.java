/*
 * Robolectric tests of the SKU sheet's checks: both a size and a style must be picked, the count
 * cannot pass the stock, and a SKU with no style is skipped when matching a pick. A sold-out style
 * cannot be chosen, and a guest is sent to login and can then add. One test restarts the mall
 * server with changed data and restores the default data in finally, so later tests see the usual
 * catalogue.
 */
package com.selneria.product;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selneria.backend.MallServer;
import com.selneria.beautymall.R;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyCartActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.share.YkUser;

/** The rules of the SKU sheet behind "add to cart" and "buy". */
@RunWith(RobolectricTestRunner.class)
public class SkuSheetTest {

	@Test
	public void okNeedsASizeAndAStyle() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		Views.click(Views.root(d), "加入购物车");
		View sheet = Views.dialog();
		// With nothing picked, the sheet asks for the size first; once a size is picked it asks
		// for the style, and the sheet stays open throughout.
		Views.click(sheet, "确定");
		assertEquals("尺码未选择", ShadowToast.getTextOfLatestToast());
		Ui.pickSku(sheet, "S");
		Views.click(sheet, "确定");
		assertEquals("颜色未选择", ShadowToast.getTextOfLatestToast());
		assertTrue("the sheet stays", sheet.isShown());
	}

	@Test
	public void countStopsAtTheStock() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		Views.click(Views.root(d), "加入购物车");
		View sheet = Views.dialog();
		Ui.pickSku(sheet, "M");
		Ui.pickSku(sheet, "蓝色");
		assertTrue(Views.shows(sheet, "库存:20"));
		// SKU M with 蓝色 has stock 20, so 25 taps on plus must leave the count at 20.
		for (int i = 0; i < 25; i++) sheet.findViewById(R.id.xbuy_addx).performClick();
		assertEquals("20", ((TextView) sheet.findViewById(R.id.xbuy_buycount)).getText().toString());
	}

	/** A SKU that names a size but no style (the sheet lists its size and skips it for the styles) never matches a pick. */
	@Test
	public void skuWithoutStyleIsPassedOverWhenMatchingThePick() throws Exception {
		String data;
		try (java.io.InputStream in = MallServer.class.getResourceAsStream("mall-data.json")) {
			data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// first is the JSON text that opens the first SKU list. replace inserts a SKU with a size
		// but no style before it, at every place the text occurs.
		String first = "\"skus\":[{\"sku_id\":100101,";
		String styleless = data.replace(first, "\"skus\":[{\"sku_id\":100100,\"size\":\"M\",\"size_key\":\"尺码\",\"style_key\":\"颜色\","
				+ "\"quantity\":5,\"taobao_price\":\"199.00\",\"taobao_selling_price\":\"89.00\"},{\"sku_id\":100101,");
		// Fails if the text was not found, which proves the data really changed.
		assertTrue(!styleless.equals(data));
		// Restarts the mall server on the backend's port with the changed data; the restart in
		// finally brings the default data back even when an assert fails.
		MallServer.start(Backend.start(), styleless);
		try {
			YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
			ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
			// The inserted SKU must come first and have no style.
			assertEquals(null, d.getCurrentProduct().getSkus().get(0).getStyle());
			Views.click(Views.root(d), "加入购物车");
			View sheet = Views.dialog();
			Ui.pickSku(sheet, "M");
			Ui.pickSku(sheet, "蓝色");
			// The pick must still resolve to the existing M and 蓝色 SKU with stock 20, not the
			// inserted one.
			assertTrue(Views.shows(sheet, "库存:20"));
		} finally {
			MallServer.start(Backend.start());
		}
	}

	@Test
	public void soldOutStyleCannotBePicked() throws Exception {
		YuikemallActivity main = Ui.home("条纹短袖T恤");
		Ui.signIn(main, "13800000003", "112233");
		// A default address is saved so that the checkout can go straight to payment.
		saveAddress();
		// buy the whole stock of one style
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		Views.click(Views.root(d), "立即购买");
		View sheet = Views.dialog();
		Ui.pickSku(sheet, "红白");
		// The count starts at 1 and each tap adds one, so 19 taps give 20, the whole stock of 红白.
		// The total of 198.00 for 20 pieces confirms it, at 9.90 each.
		for (int i = 0; i < 19; i++) sheet.findViewById(R.id.xbuy_addx).performClick();
		Views.click(sheet, "确定");
		Activity checkout = Start.follow(d, MyCaOrderActivity.class);
		Views.await(Views.root(checkout), "合计: 198.00 元");
		Views.click(Views.root(checkout), "去付款");
		Start.follow(checkout, MyOrderResultActivity.class);
		d.finish();

		ProductDetailActivity again = Ui.openDetail(main, "条纹短袖T恤");
		// The first SKU's quantity reaching 0 is taken as the sign that the reopened detail has
		// loaded the sold-out state.
		Start.idleUntil(() -> again.getCurrentProduct().getSkus().get(0).getQuantity() == 0, 20000);
		Views.click(Views.root(again), "立即购买");
		View sheet2 = Views.dialog();
		// Tapping the sold-out style leaves no style picked, so 确定 still gets the style toast.
		Ui.pickSku(sheet2, "红白");
		Views.click(sheet2, "确定");
		assertEquals("颜色未选择", ShadowToast.getTextOfLatestToast());
		Ui.pickSku(sheet2, "蓝白");
		assertTrue(Views.shows(sheet2, "库存:20"));
	}

	/** A default address for the checkout, saved through the app's own address request. */
	private static void saveAddress() throws Exception {
		Address a = new Address();
		a.setId(0L);
		a.setName("小雨");
		a.setPhone("13900000003");
		a.setProvince("浙江省");
		a.setCity("杭州市");
		a.setArea("西湖区");
		a.setAddress("文三路3号");
		a.setIs_default(true);
		String body = a.tojson().toString();
		SelneriaEngine.old_postdata(SelneriaProtocol.address.buildupSaveAddress(body, YkUser.getYkUserId()), body, new ReentrantLock(),
				SelneriaApiConfig.defaultk(), Address.class);
	}

	@Test
	public void guestIsSentToLoginAndThenAdds() {
		YuikemallActivity main = Ui.home("条纹短袖T恤");
		Ui.signOut(main);
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		Views.click(Views.root(d), "加入购物车");
		View sheet = Views.dialog();
		Ui.pickSku(sheet, "蓝白");
		Views.click(sheet, "确定");
		Activity login = Start.follow(d, LoginReqActivity.class);
		// The login screen finishes on success; the sheet is still open, so 确定 is tapped again and
		// now adds to the cart.
		Ui.fillLogin(login, "13800000003", "112233");
		Start.idleUntil(login::isFinishing, 20000);
		Views.click(sheet, "确定");
		Views.click(d.findViewById(R.id.xheadctrl_rightbutton));
		Activity cart = Start.follow(d, MyCartActivity.class);
		// This product's SKU has the size 均码.
		Views.await(Views.root(cart), "颜色：蓝白；尺码：均码");
	}
}
