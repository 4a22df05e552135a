/*
 * Opens brand screens through app links and compares what they show with the backend's brand
 * detail. The first test reads visits_count before following the link and expects exactly one more
 * once the screen has loaded. The second test runs without signing in and expects a tap on 收 藏 to
 * start the login screen and leave likes_count at zero.
 */
package com.selneria.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;

/** Brand detail: opened from an app link, it shows the brand and the backend's products of that brand, and counts the visit. */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailTest {

	@Test
	public void brandLinkShowsTheBrandWithItsProductsAndCountsTheVisit() throws Exception {
		YuikemallActivity main = Start.launchMain();
		// Read before the link is opened, since opening it is what must add the visit.
		long visitsBefore = Screens.backend("brand/detail.json?brand_id=1").getLong("visits_count");

		Activity screen = Screens.openLink(main, "beautymall://brand?brand_id=1", BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(screen).contains("碎花雪纺连衣裙"), 20000);

		List<String> text = Start.visibleText(screen);
		assertTrue(text.toString(), text.contains("花间集"));
		assertTrue(text.toString(), text.containsAll(List.of("碎花雪纺连衣裙", "纯棉圆领T恤", "条纹短袖T恤", "收腰长款连衣裙")));
		// 哑光口红 belongs to another brand, so its absence shows the list is limited to this brand.
		assertFalse("a product of another brand: " + text, text.contains("哑光口红"));
		assertEquals(visitsBefore + 1, Screens.backend("brand/detail.json?brand_id=1").getLong("visits_count"));
	}

	@Test
	public void guestCollectingABrandIsSentToLoginAndNothingIsStored() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Activity screen = Screens.openLink(main, "beautymall://brand?brand_id=2", BrandDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(screen).contains("收 藏"), 20000);

		Screens.click(screen, "收 藏");

		Start.follow(screen, LoginReqActivity.class);
		// The brand screen still shows 收 藏 rather than a collected state.
		assertTrue(Start.visibleText(screen).toString(), Start.visibleText(screen).contains("收 藏"));
		assertEquals(0, Screens.backend("brand/detail.json?brand_id=2").getLong("likes_count"));
	}
}
