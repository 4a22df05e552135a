/*
 * Opens activity list and activity detail screens through app links and checks their text against
 * the backend's promotion data. The list link carries the category title, the category ids and the
 * activity types. The detail tests pass an activity id, either a known one or 99; for 99 they
 * expect the error toast and no products.
 */
package com.selneria.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;
import com.selneria.yuikemall.appx.fragment.ActivitylistActivity;

/** Promotions: the activity list of a category shows that category's activities; one opens with its products, a page activity with its page. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

	@Test
	public void categoryListShowsItsActivitiesAndOneOpensWithItsProducts() {
		YuikemallActivity main = Start.launchMain();
		Activity list = Screens.openLink(main, "beautymall://activitylist?category_title=女装&activity_category_ids=1&activity_types=1,2",
				ActivitylistActivity.class);
		// One known activity title appearing marks the list as loaded before its whole text is
		// read.
		Start.idleUntil(() -> Start.visibleText(list).contains("夏日连衣裙专场"), 20000);
		List<String> text = Start.visibleText(list);
		assertTrue(text.toString(), text.containsAll(List.of("夏日连衣裙专场", "9块9包邮")));
		// 美妆节 is another category's activity, so it must be absent.
		assertFalse("an activity of another category: " + text, text.contains("美妆节"));

		Screens.click(list, "夏日连衣裙专场");
		Activity detail = Start.follow(list, ActivityDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(detail).contains("收腰长款连衣裙"), 20000);
		text = Start.visibleText(detail);
		assertTrue(text.toString(), text.containsAll(List.of("连衣裙专场", "碎花雪纺连衣裙", "收腰长款连衣裙")));
		assertFalse("a product outside the activity: " + text, text.contains("纯棉圆领T恤"));
	}

	@Test
	public void pageActivityShowsItsTextAndProducts() {
		YuikemallActivity main = Start.launchMain();
		Activity detail = Screens.openLink(main, "beautymall://activity?activity_id=2", ActivityDetailActivity.class);
		// scrollTo also searches list rows built by their adapters, so the price is found even
		// when its row is off screen.
		Start.idleUntil(() -> Screens.scrollTo(detail, "¥39.00") != null, 20000);
		assertTrue(Start.visibleText(detail).toString(), Screens.scrollTo(detail, "面膜口红全场满99减20") != null);
		assertTrue(Start.visibleText(detail).toString(), Screens.scrollTo(detail, "¥39.00") != null);
	}

	@Test
	public void unknownActivityShowsTheBackendsErrorAndNoProducts() {
		YuikemallActivity main = Start.launchMain();
		Activity detail = Screens.openLink(main, "beautymall://activity?activity_id=99&activity_type=1", ActivityDetailActivity.class);
		// Any toast at all ends the wait; its content is checked next.
		Start.idleUntil(() -> !Screens.lastToast().isEmpty(), 20000);
		assertTrue(Screens.lastToast().toString(), Screens.lastToast().toString().contains("活动不存在"));
		// No product text may appear for a missing activity.
		assertFalse(Start.visibleText(detail).toString(), Start.visibleText(detail).contains("碎花雪纺连衣裙"));
	}
}
