package com.selneria.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.BrandRanklistActivity;

/** Brand ranking: a signed-in user's "收藏" of a brand is stored, and lifts it to the top of the ranking, from where it opens. */
@RunWith(RobolectricTestRunner.class)
public class BrandRankingTest {

	@Test
	public void likedBrandLeadsTheRankingAndOpensFromIt() {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000001", "123456");

		Activity brand = Screens.openLink(main, "beautymall://brand?brand_id=3", BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(brand).contains("收 藏"), 20000);
		Screens.click(brand, "收 藏");
		Start.idleUntil(() -> Screens.backend("brand/detail.json?brand_id=3").optLong("likes_count") == 1, 20000);
		assertEquals(1, Screens.backend("brand/detail.json?brand_id=3").optLong("likes_count"));
		assertTrue(Start.visibleText(brand).toString(), Start.visibleText(brand).contains("取消收藏"));

		Activity ranking = Screens.openLink(main, "beautymall://brand-ranking-list", BrandRanklistActivity.class);
		Start.idleUntil(() -> Screens.byId(ranking, "image_brand1") != null, 20000);
		Screens.byId(ranking, "image_brand1").performClick();
		Activity top = Start.follow(ranking, BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(top).contains("木子家居"), 20000);
		assertTrue(Start.visibleText(top).toString(), Start.visibleText(top).contains("木子家居"));

	}
}
