package com.selneria.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** The home feed's tags: the backend's floors beyond the default one are added from the "more" drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

	@Test
	public void tagAddedFromMoreDrawerBecomesAFeedPage() {
		YuikemallActivity main = Start.launchMain();
		assertTrue(Home.shows(main, "碎花雪纺连衣裙"));
		assertFalse("only the default floor is a page at first", Start.visibleText(main).contains("上新"));
		assertFalse(Start.visibleText(main).contains("陶瓷马克杯"));

		main.findViewById(R.id.indicatorMore).performClick();
		assertTrue("the drawer offers the other floors", Home.shows(main, "专场"));
		Home.click(main, "上新");
		main.findViewById(R.id.indicatorMoreClose).performClick();

		// the pager is rebuilt with the added floor, whose page loads that floor's products
		assertTrue(Start.idleUntil(() -> {
			List<String> text = Start.visibleText(main);
			return text.contains("上新") && !text.contains("专场") && text.contains("陶瓷马克杯");
		}, 10000));
	}
}
