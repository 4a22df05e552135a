/*
 * Checks the launch path every other test builds on. After launchMain, the main screen's TabWidget
 * holds five tabs whose labels are read from each indicator's textview, and the home feed fills
 * from the backend. The second test switches to the third tab and back, and checks through the
 * FragmentManager that pages are hidden and shown rather than replaced, so the home fragment
 * instance survives the round trip.
 */
package com.selneria.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** The start job: from the launcher the main screen comes up with its five tabs, and home shows the backend's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensMainScreenWithTabsAndHomeFeedFromBackend() {
		YuikemallActivity main = Start.launchMain();

		TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			View tab = tabs.getChildTabViewAt(i);
			// Reading the label from each indicator inside the TabWidget works because the
			// RealTabHost shadow leaves the indicators where the framework puts them.
			names.add(((TextView) tab.findViewById(R.id.textview)).getText().toString());
		}
		assertEquals(List.of("首页", "9块9", "分类", "购物车", "我的"), names);
		// a product of the backend stand-in's data file (product/quality), shown in the home feed
		assertTrue(Start.idleUntil(() -> Start.visibleText(main).contains("碎花雪纺连衣裙"), 20000));
	}

	@Test
	public void tappingTabsSwitchesPagesAndKeepsEachTabsPage() {
		YuikemallActivity main = Start.launchMain();
		TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
		FragmentManager fm = main.getSupportFragmentManager();
		// Taken before any switch, so assertSame below compares against the very first instance.
		Fragment home = fm.findFragmentByTag("home");
		assertTrue(Start.idleUntil(() -> Start.visibleText(main).contains("碎花雪纺连衣裙"), 20000));

		// Index 2 is the third tab; its page is expected to show its own text within 20 s.
		tabs.getChildTabViewAt(2).performClick();
		assertTrue("the category tab's page", Start.idleUntil(() -> Start.visibleText(main).contains("居家"), 20000));
		assertTrue(home.isHidden());
		assertFalse(Start.visibleText(main).contains("碎花雪纺连衣裙"));

		tabs.getChildTabViewAt(0).performClick();
		// Switching back is awaited on the fragment's hidden flag rather than on text, since the
		// home text may still be attached while hidden.
		assertTrue(Start.idleUntil(() -> !home.isHidden(), 20000));
		assertSame("the home page is kept, not made again", home, fm.findFragmentByTag("home"));
		// The tab visited in between is only hidden under its tag, not removed.
		assertTrue(fm.findFragmentByTag("jingxuan").isHidden());
		assertTrue(Start.visibleText(main).contains("碎花雪纺连衣裙"));
	}
}
