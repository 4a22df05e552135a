/*
 * Robolectric tests of the product detail screen, each opening it from the home list through
 * Ui.home and Ui.openDetail. The cart and buy tests sign in first, pick SKUs on the sheet through
 * Ui.pickSku and confirm, then follow the app to the cart or checkout screen.
 */
package com.selneria.product;

import com.selneria.start.Views;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyCartActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/** The product detail screen opened from the home list: what it shows, add to cart and buy with a chosen SKU. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

	@Test
	public void detailShowsTheProductAndItsComments() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		assertTrue(Views.shows(Views.root(d), "¥89.00"));
		ListView list = d.getCurrentFragment().listview;
		// Jumping to the last row brings the lower part of the detail into view before the tab is
		// tapped. The count is read again after the tap, because the tab change can change the
		// adapter's rows.
		list.setSelection(list.getAdapter().getCount() - 1);
		Views.click(Views.root(d), "评论");
		list.setSelection(list.getAdapter().getCount() - 1);
		Views.await(list, "阿杰: 面料很舒服，颜色好看");
		Views.click(Views.root(d), "购买须知");
		Views.await(list, "多久发货？");
	}

	@Test
	public void addToCartPutsTheChosenSkuInTheCart() {
		YuikemallActivity main = Ui.home("收腰长款连衣裙");
		Ui.signIn(main, "13800000003", "112233");
		ProductDetailActivity d = Ui.openDetail(main, "收腰长款连衣裙");
		Views.click(Views.root(d), "加入购物车");
		View sheet = Views.dialog();
		Ui.pickSku(sheet, "M");
		Views.click(sheet, "确定");
		// The header's right button leads to the cart screen.
		Views.click(d.findViewById(R.id.xheadctrl_rightbutton));
		Activity cart = Start.follow(d, MyCartActivity.class);
		Views.await(Views.root(cart), "收腰长款连衣裙");
		// The failure message lists every text on the cart screen.
		assertTrue(Views.texts(Views.root(cart)).toString(), Views.shows(Views.root(cart), "颜色：黑色；尺码：M"));
	}

	@Test
	public void buyOpensTheCheckoutWithTheChosenSku() {
		YuikemallActivity main = Ui.home("纯棉圆领T恤");
		Ui.signIn(main, "13800000003", "112233");
		ProductDetailActivity d = Ui.openDetail(main, "纯棉圆领T恤");
		Views.click(Views.root(d), "立即购买");
		View sheet = Views.dialog();
		Ui.pickSku(sheet, "L");
		Ui.pickSku(sheet, "黑色");
		Views.click(sheet, "确定");
		Activity order = Start.follow(d, MyCaOrderActivity.class);
		Views.await(Views.root(order), "颜色：黑色；尺码：L");
		assertTrue(Views.shows(Views.root(order), "纯棉圆领T恤"));
		// The checkout total must match one piece of the chosen SKU.
		assertTrue(Views.shows(Views.root(order), "合计: 29.90 元"));
	}
}
