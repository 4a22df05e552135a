/*
 * Drives the home feed through the real main screen and the local backend. One test adds a tag
 * from the "more" drawer and waits for the rebuilt pager to show that floor's products. The other
 * taps the banner page currently on screen and follows the promotion screen it starts. Each test
 * launches its own main screen and waits on texts rather than fixed times.
 */
package com.selneria.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;

/** The home feed: its tags (the backend's floors, more of them from the "more" drawer) and its banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

	@Test
	public void tagAddedFromMoreDrawerBecomesAFeedPage() {
		YuikemallActivity main = Start.launchMain();
		assertTrue(Home.shows(main, "碎花雪纺连衣裙"));
		// Checked only after the default floor's product shows, so the absence is not just an
		// unloaded screen.
		assertFalse("only the default floor is a page at first", Start.visibleText(main).contains("上新"));
		assertFalse(Start.visibleText(main).contains("陶瓷马克杯"));

		main.findViewById(R.id.indicatorMore).performClick();
		assertTrue("the drawer offers the other floors", Home.shows(main, "专场"));
		Home.click(main, "上新");
		main.findViewById(R.id.indicatorMoreClose).performClick();

		// the pager is rebuilt with the added floor, whose page loads that floor's products
		assertTrue(Start.idleUntil(() -> {
			// One poll checks all three texts: "专场" from the drawer must be gone, meaning it
			// closed, while the new page has loaded its product.
			List<String> text = Start.visibleText(main);
			return text.contains("上新") && !text.contains("专场") && text.contains("陶瓷马克杯");
		}, 10000));
	}

	@Test
	public void bannerTapOpensItsPromotion() {
		YuikemallActivity main = Start.launchMain();
		assertTrue(Home.shows(main, "碎花雪纺连衣裙"));
		ViewGroup banner = (ViewGroup) main.findViewById(R.id.photoview).findViewById(R.id.viewpager);
		for (int i = 0; i < banner.getChildCount(); i++) {
			View page = banner.getChildAt(i);
			// The pager also keeps neighbouring pages as children. Only the page whose left edge
			// equals the scroll offset is on screen, so just that one is tapped.
			if (page.getLeft() == banner.getScrollX()) page.performClick();
		}
		// the first banner of the backend's ads points at promotion 1
		Activity promotion = Start.follow(main, ActivityDetailActivity.class);
		assertTrue(Home.shows(promotion, "连衣裙专场"));
		assertTrue(Home.shows(promotion, "收腰长款连衣裙"));
	}
}
