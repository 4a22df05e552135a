/*
 * Drives the category tab (tag jingxuan) of the main screen and the product list it opens. The
 * tests pick categories and sub-categories by their text, follow the started Productlist2Activity
 * and check which products it shows. They also check the order after tapping the price sort twice,
 * and that the hot-brand title action starts no screen. before compares the positions of two texts
 * in a screen's visible text.
 */
package com.selneria.home;

import com.selneria.start.Views;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.app.Activity;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.Productlist2Activity;

/** The category tab: the backend's categories, their sub-categories, and a sub-category's product list with its brands. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	@Test
	public void subCategoryOpensItsProductList() {
		YuikemallActivity main = Start.launchMain();
		Views.tab(main, "jingxuan");
		assertTrue(Home.shows(main, "美妆"));
		Home.click(main, "美妆");
		// After 美妆 is picked its sub-category 口红 must show; picking 女装 then brings up 连衣裙.
		assertTrue("the picked category's sub-categories", Home.shows(main, "口红"));
		Home.click(main, "女装");
		assertTrue(Home.shows(main, "连衣裙"));
		Home.click(main, "连衣裙");
		Activity list = Start.follow(main, Productlist2Activity.class);
		assertTrue(Home.shows(list, "碎花雪纺连衣裙"));
		assertTrue(Home.shows(list, "收腰长款连衣裙"));
		// 纯棉圆领T恤 belongs to another sub-category, so its absence shows the list is limited to 连衣裙.
		assertFalse("only the sub-category's products", Start.visibleText(list).contains("纯棉圆领T恤"));

		Start.idleUntil(() -> Screens.byId(list, "imageview_image1") != null, 20000);
		Views.click(Screens.byId(list, "imageview_image1")); // the sub-category's brand strip: 花间集
		// The brand image opens a second product list, which does include 纯棉圆领T恤.
		assertTrue(Home.shows(Start.follow(list, Productlist2Activity.class), "纯棉圆领T恤"));
	}

	@Test
	public void priceSortTogglesDescendingThenAscending() {
		YuikemallActivity main = Start.launchMain();
		Views.tab(main, "jingxuan");
		assertTrue(Home.shows(main, "连衣裙"));
		Home.click(main, "连衣裙");
		Activity list = Start.follow(main, Productlist2Activity.class);
		assertTrue(Home.shows(list, "碎花雪纺连衣裙"));

		list.findViewById(R.id.layout_price).performClick();
		// The first tap sorts by price, dearest first, so 收腰长款连衣裙 must come before 碎花雪纺连衣裙.
		assertTrue("dearest first", Start.idleUntil(() -> before(list, "收腰长款连衣裙", "碎花雪纺连衣裙"), 20000));
		list.findViewById(R.id.layout_price).performClick();
		// A second tap reverses the order to cheapest first.
		assertTrue("cheapest first", Start.idleUntil(() -> before(list, "碎花雪纺连衣裙", "收腰长款连衣裙"), 20000));
	}

	@Test
	public void brandTitleActionLeavesTheTabAsItIs() {
		YuikemallActivity main = Start.launchMain();
		Views.tab(main, "jingxuan");
		assertTrue(Home.shows(main, "热门品牌"));
		Views.click(Screens.byId(main, "imageview_action")); // the 热门品牌 title row's action image
		// getNextStartedActivity is null when the action started no activity.
		assertNull("no screen opened", Shadows.shadowOf(main).getNextStartedActivity());
		assertTrue("the category tab stays", Home.shows(main, "热门品牌"));
	}

	private static boolean before(Activity a, String first, String second) {
		List<String> text = Start.visibleText(a);
		// Both texts must be present; indexOf takes each text's first occurrence, so positions 3
		// and 7 put first before second.
		return text.contains(first) && text.contains(second) && text.indexOf(first) < text.indexOf(second);
	}
}
