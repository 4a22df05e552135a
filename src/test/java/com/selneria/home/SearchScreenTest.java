/*
 * Tests the search screen reached from the 9.9 tab. open builds the main screen, switches to that
 * tab, starts the search screen itself with searchType set to brand, and follows the started
 * activity. One test searches a keyword and follows the product list it opens. The other switches
 * to the brand tab, searches twice in place, and checks that the second result replaces the first.
 */
package com.selneria.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.util.AppUtil;

/** The search screen of the 9.9 tab: a keyword opens the product list of the backend's matching products; its brand tab lists matching brands, or tells of none. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

	@Test
	public void keywordOpensListOfMatchingProducts() {
		Activity search = open();
		((EditText) search.findViewById(R.id.edit_input)).setText("面膜");
		search.findViewById(R.id.search_button).performClick();
		Activity list = Start.follow(search, ProductlistActivity.class);
		assertTrue(Home.shows(list, "玻尿酸面膜"));
		assertTrue(Home.shows(list, "补水保湿面膜10片"));
		// The whole visible text goes into the message, so a failure shows what was listed.
		assertFalse("only matching products: " + Start.visibleText(list), Start.visibleText(list).contains("哑光口红"));
	}

	@Test
	public void brandTabListsMatchingBrandsInPlace() {
		Activity search = open();
		search.findViewById(R.id.search_brand).performClick();
		((EditText) search.findViewById(R.id.edit_input)).setText("花间");
		search.findViewById(R.id.search_button).performClick();
		assertTrue(Home.shows(search, "花间集"));
		assertTrue(Home.shows(search, "风格：原创,女装"));
		assertFalse(Start.visibleText(search).toString(), Start.visibleText(search).contains("水光肌"));

		((EditText) search.findViewById(R.id.edit_input)).setText("无此品牌");
		// A second search in the same screen: the no-match text must show and the earlier brand
		// must be gone.
		search.findViewById(R.id.search_button).performClick();
		assertTrue(Home.shows(search, "没有找到与“无此品牌”相关的宝贝"));
		assertFalse(Start.visibleText(search).toString(), Start.visibleText(search).contains("花间集"));
	}

	/** The main screen on its 9.9 tab, whose search item opens the search screen with these extras (NineninePagerFragment.onPageSelected). */
	private static Activity open() {
		YuikemallActivity main = Start.launchMain();
		Views.tab(main, "9kuai9");
		// Starts the screen directly with the same extras the tab's search item passes, instead of
		// tapping that item.
		AppUtil.startActivity(main, SearchActivity.class, "searchType", "brand");
		return Start.follow(main, SearchActivity.class);
	}
}
