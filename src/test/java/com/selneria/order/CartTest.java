/*
 * Works the cart tab against the backend: a plus tap raises one SKU's quantity, a delete removes
 * the other, and checkout lists what is left. The second test checks that the plus button follows
 * the SKU's stock of 20.
 */
package com.selneria.order;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;

/** The cart tab: it lists the backend's cart, changes a quantity, removes a SKU and goes to checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CartTest {

	@Test
	public void cartTabListsChangesRemovesAndChecksOut() throws Exception {
		YuikemallActivity main = Shop.signIn("13800000001", "123456");
		Shop.addToCart(100102, 1);
		Shop.addToCart(100103, 1);
		Views.tab(main, "cart");
		Views.await(main, "颜色：粉色；尺码：S");
		Views.await(main, "颜色：蓝色；尺码：M");

		Views.click(Shop.inRow(main, "颜色：粉色；尺码：S", R.id.xbuy_addx));
		// The screen's change is confirmed on the backend, not only on screen.
		assertTrue("the backend holds the new quantity", Start.idleUntil(() -> Shop.inCartQuietly(100102) == 2, 20000));
		// This total still counts the blue SKU, which is removed only after it.
		Views.await(main, "合计: ¥267.00 元");

		Views.click(Shop.inRow(main, "颜色：蓝色；尺码：M", R.id.imageview_delete));
		Views.clickInDialog("移除");
		assertTrue("the backend dropped the SKU", Start.idleUntil(() -> Shop.inCartQuietly(100103) == 0, 20000));
		assertFalse(Views.shows(main, "颜色：蓝色；尺码：M"));

		Views.click(main, "结算");
		MyCaOrderActivity checkout = Start.follow(main, MyCaOrderActivity.class);
		Views.await(checkout, "颜色：粉色；尺码：S");
		System.out.println("CHECKOUT " + Start.visibleText(checkout));
		// Opening checkout leaves the backend cart's quantity of 2 unchanged.
		assertEquals(2, Shop.inCart(100102));
	}

	@Test
	public void quantityStopsAtTheStock() throws Exception {
		YuikemallActivity main = Shop.signIn("13800000002", "654321");
		Shop.addToCart(100902, 20);
		Views.tab(main, "cart");
		// With all 20 in the cart the plus button is disabled; one minus tap brings the cart to 19
		// and enables it again.
		assertFalse("no more than the 20 in stock", Shop.inRow(main, "颜色：磨砂；尺码：400ml", R.id.xbuy_addx).isEnabled());
		Views.click(Shop.inRow(main, "颜色：磨砂；尺码：400ml", R.id.xbuy_subx));
		assertTrue(Start.idleUntil(() -> Shop.inCartQuietly(100902) == 19, 20000));
		assertTrue(Shop.inRow(main, "颜色：磨砂；尺码：400ml", R.id.xbuy_addx).isEnabled());
	}
}
