/*
 * Searches from the home search field on MySearchActivity. A matching keyword lists results, and a
 * tap opens that product's detail. An unknown keyword shows the empty-result text. An empty input
 * falls back to the backend's default keyword, after which back returns to the keyword page with
 * its history and hot keywords. Each test starts a fresh main screen and follows the activity each
 * tap starts.
 */
package com.selneria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MySearchActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/** Search: from the home search field, a keyword lists the backend's matching products. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void keywordListsMatchingProducts() {
		YuikemallActivity main = Start.launchMain();
		main.findViewById(R.id.layout_search).performClick();
		Activity search = Start.follow(main, MySearchActivity.class);
		((EditText) search.findViewById(R.id.edit_input)).setText("面膜");
		search.findViewById(R.id.search_button).performClick();
		assertTrue(Home.shows(search, "玻尿酸面膜"));
		assertTrue(Home.shows(search, "补水保湿面膜10片"));
		// Checked after both matches show, so a product without the keyword is really left out
		// rather than not yet loaded.
		assertFalse(Start.visibleText(search).contains("哑光口红"));

		Home.click(search, "玻尿酸面膜");
		Activity detail = Start.follow(search, ProductDetailActivity.class);
		assertTrue("the tapped result's detail", Home.shows(detail, "玻尿酸面膜"));
	}

	@Test
	public void keywordWithoutMatchShowsEmptyResult() {
		YuikemallActivity main = Start.launchMain();
		main.findViewById(R.id.layout_search).performClick();
		Activity search = Start.follow(main, MySearchActivity.class);
		((EditText) search.findViewById(R.id.edit_input)).setText("自行车");
		search.findViewById(R.id.search_button).performClick();
		assertTrue(Home.shows(search, "搜索结果为空~~"));
	}

	@Test
	public void emptyInputSearchesDefaultKeywordThenBackShowsHistoryAndHotKeywords() {
		YuikemallActivity main = Start.launchMain();
		main.findViewById(R.id.layout_search).performClick();
		MySearchActivity search = (MySearchActivity) Start.follow(main, MySearchActivity.class);
		// The hint comes from the backend after the screen opens, so it is polled below.
		// String.valueOf turns a null hint into text that never matches, and contentEquals
		// compares with whatever CharSequence getHint returns.
		EditText input = (EditText) search.findViewById(R.id.edit_input);
		// the backend's default keyword becomes the hint, and an empty search searches it
		assertTrue(Start.idleUntil(() -> "连衣裙".contentEquals(String.valueOf(input.getHint())), 20000));
		search.findViewById(R.id.search_button).performClick();
		assertTrue(Home.shows(search, "收腰长款连衣裙"));
		// The empty search has written the default keyword into the input.
		assertEquals("连衣裙", input.getText().toString());

		// back leaves the results for the keyword page, which now lists the search in its history
		assertTrue(search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// onKeyDown above must report the key as consumed and the activity must stay open, so back
		// switched pages instead of closing the screen.
		assertFalse(search.isFinishing());
		assertTrue(Home.shows(search, "最近搜索"));
		assertFalse(Start.visibleText(search).contains("收腰长款连衣裙"));

		// a hot keyword searches again in the reused results page, which holds only the new results
		Home.click(search, "口红");
		// The hot keyword reuses the results page, so the earlier dress result must not linger
		// next to the new one.
		assertTrue(Home.shows(search, "哑光口红"));
		assertFalse(Start.visibleText(search).contains("收腰长款连衣裙"));
	}
}
