/*
 * Opens product 1002 by deep link, finds the tag row's add button by sweeping taps along the row
 * until an activity starts, and follows to the tag wall. There it first taps create with an empty
 * field and checks that the backend stored no tag. It then types "百搭", taps again and waits for
 * the field to clear, before checking the toast and that the backend's tags are exactly that one
 * tag.
 */
package com.selneria.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.product.Ui;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.TagwallActivity;

/** The tag wall of a product, opened from the product page's tag row: a new tag is stored and confirmed; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tag row places its chips by the measured text
public class TagwallTest {

	@Test
	public void newTagIsStoredAndShownAndAnEmptyOneIsNotSent() throws Exception {
		YuikemallActivity main = Start.launchMain();
		ProductDetailActivity product = (ProductDetailActivity) Screens.openLink(main, "beautymall://product?taobao_num_iid=1002",
				ProductDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(product).contains("纯棉圆领T恤"), 20000);
		// the product page's tag row: a tap on its add button (after the title "标签") opens the tag wall
		View panel = Ui.detailRow(product, R.id.tagpanel);
		// Taps every 4 px from the left edge at mid-height, for example at most 270 taps on a 1080
		// px row, and stops at the first started activity. peek leaves that intent in place for
		// Start.follow.
		for (int x = 0; x < panel.getWidth() && shadowOf(product).peekNextStartedActivity() == null; x += 4) {
			long t = SystemClock.uptimeMillis();
			panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, panel.getHeight() / 2f, 0));
			panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, panel.getHeight() / 2f, 0));
			// The condition is never true, so this just runs the app for 150 ms, letting the tap
			// start an activity before the next check.
			Start.idleUntil(() -> false, 150);
		}
		Activity wall = Start.follow(product, TagwallActivity.class);
		assertTrue(Start.visibleText(wall).toString(), Start.visibleText(wall).contains("标签墙"));

		Screens.byId(wall, "image_create").performClick();
		Start.idleUntil(() -> false, 800);
		assertEquals("", Screens.backend("product/detail.json?taobao_num_iid=1002").optString("tags"));

		EditText field = (EditText) Screens.byId(wall, "edit_create");
		field.setText("百搭");
		Screens.byId(wall, "image_create").performClick();
		Start.idleUntil(() -> field.getText().length() == 0, 20000);
		assertFalse("the field is cleared after the tag is added", field.getText().length() > 0);
		assertTrue(Screens.lastToast().toString(), Screens.lastToast().contains("标签添加成功"));
		assertEquals("百搭", Screens.backend("product/detail.json?taobao_num_iid=1002").optString("tags"));
	}
}
