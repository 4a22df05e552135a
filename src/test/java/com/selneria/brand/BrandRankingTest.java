/*
 * Checks that a signed-in like of brand 3 is stored, puts that brand first in the ranking and
 * lists it under a date among the user's brands. The test likes the brand and opens the ranking
 * through its link, then taps the first brand image. It then opens 我的品牌 from the mine tab and
 * looks for the month and day taken from product 1010's added_time.
 */
package com.selneria.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.BrandRanklistActivity;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;

/** Brand ranking: a signed-in user's "收藏" of a brand is stored, and lifts it to the top of the ranking, from where it opens, and lists it dated among the user's brands. */
@RunWith(RobolectricTestRunner.class)
public class BrandRankingTest {

	@Test
	public void likedBrandLeadsTheRankingAndOpensFromIt() {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000001", "123456");

		Activity brand = Screens.openLink(main, "beautymall://brand?brand_id=3", BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(brand).contains("收 藏"), 20000);
		Screens.click(brand, "收 藏");
		// Waits on the backend count itself rather than on the screen, then asserts it.
		Start.idleUntil(() -> Screens.backend("brand/detail.json?brand_id=3").optLong("likes_count") == 1, 20000);
		assertEquals(1, Screens.backend("brand/detail.json?brand_id=3").optLong("likes_count"));
		assertTrue(Start.visibleText(brand).toString(), Start.visibleText(brand).contains("取消收藏"));

		Activity ranking = Screens.openLink(main, "beautymall://brand-ranking-list", BrandRanklistActivity.class);
		// image_brand1 is looked up by its id name and exists once the ranking data has arrived.
		Start.idleUntil(() -> Screens.byId(ranking, "image_brand1") != null, 20000);
		Screens.byId(ranking, "image_brand1").performClick();
		Activity top = Start.follow(ranking, BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(top).contains("木子家居"), 20000);
		assertTrue(Start.visibleText(top).toString(), Start.visibleText(top).contains("木子家居"));

		// 我的品牌 lists it under the day of its newest product, the mug
		Calendar added = Calendar.getInstance();
		// added_time is in seconds, so it is scaled to milliseconds; the calendar uses the default
		// time zone.
		added.setTimeInMillis(Screens.backend("product/detail.json?taobao_num_iid=1010").optLong("added_time") * 1000);
		Views.tab(main, "mine");
		Start.idleUntil(() -> Screens.scrollTo(main, "我的品牌") != null, 20000);
		Screens.click(main, "我的品牌");
		Activity mine = Start.follow(main, YkUserDataActivity.class);
		// Calendar.MONTH counts from zero, so a product added in March gives 2 + 1 and the screen
		// is searched for 3月.
		Start.idleUntil(() -> Screens.scrollTo(mine, (added.get(Calendar.MONTH) + 1) + "月") != null, 20000);
		assertNotNull(Start.visibleText(mine).toString(), Screens.scrollTo(mine, (added.get(Calendar.MONTH) + 1) + "月"));
		// The day is looked up as a bare number, for example 15.
		assertNotNull(Screens.scrollTo(mine, String.valueOf(added.get(Calendar.DAY_OF_MONTH))));
	}
}
