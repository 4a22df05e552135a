/*
 * Checks the 9.9 tab by reading only the texts of the pager's current page. After switching to the
 * tab, it waits for two cheap products and checks that a dearer one is absent. It then taps the
 * "女装" category and checks that page shows its product and not the cup.
 */
package com.selneria.home;

import com.selneria.start.Views;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.NineninePagerFragment;

/** The 9.9 tab: the backend's products of 9.9 and less, per 9.9 category page. */
@RunWith(RobolectricTestRunner.class)
public class NinenineTest {

	@Test
	public void ninenineTabListsCheapProductsPerCategory() {
		YuikemallActivity main = Start.launchMain();
		Views.tab(main, "9kuai9");
		NineninePagerFragment nine = (NineninePagerFragment) main.getSupportFragmentManager().findFragmentByTag("9kuai9");
		assertTrue(Start.idleUntil(() -> page(nine).contains("条纹短袖T恤") && page(nine).contains("玻璃随手杯"), 20000));
		assertFalse("29.90 is no 9.9 product", page(nine).contains("纯棉圆领T恤"));

		Home.click(main, "女装");
		assertTrue(Start.idleUntil(() -> page(nine).contains("条纹短袖T恤"), 20000));
		assertFalse("the 女装 page holds no cup", page(nine).contains("玻璃随手杯"));
	}

	private static java.util.List<String> page(NineninePagerFragment nine) {
		// Gives an empty list while the current page or its view doesn't exist yet, so polling
		// goes on instead of failing on null. Reading one page keeps the other pages' texts out of
		// the checks.
		View v = nine.getCurrentFragment() == null ? null : nine.getCurrentFragment().getView();
		return v == null ? java.util.List.of() : Home.texts(v);
	}
}
