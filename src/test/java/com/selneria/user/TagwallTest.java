package com.selneria.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.TagwallActivity;
import com.selneria.yuikemall.util.AppUtil;

/** The tag wall of a product: a new tag is stored and confirmed; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class TagwallTest {

	@Test
	public void newTagIsStoredAndShownAndAnEmptyOneIsNotSent() throws Exception {
		YuikemallActivity main = Start.launchMain();
		ProductDetailActivity product = (ProductDetailActivity) Screens.openLink(main, "beautymall://product?taobao_num_iid=1002",
				ProductDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(product).contains("纯棉圆领T恤"), 20000);
		// the call the product page's tag panel makes (ProductDetailContentAdapter.onTagItemCreateClicked)
		AppUtil.startActivity(product, TagwallActivity.class, "product", product.getCurrentProduct());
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
