/*
 * Walks one album of the second backend user through adding, removing, renaming and deleting, and
 * checks each step both on screen and in the backend's album product list. The single test keeps
 * its activities across steps. The user data list and album detail screens opened early are read
 * again after later screens finish, so their refresh on return is part of what is checked. Backend
 * checks go through albumProducts or AlbumTest.albumTitles, and every UI wait is bounded at 20
 * seconds.
 */
package com.selneria.album;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TabHost;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.product.Ui;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.AlbumBabyaddActivity;
import com.selneria.yuikemall.appx.fragment.AlbumBabydelActivity;
import com.selneria.yuikemall.appx.fragment.AlbumDetailActivity;
import com.selneria.yuikemall.appx.fragment.AlbumRefactActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;

/** An album's life after it exists: add a product from its detail page, remove it, rename the album, delete it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditTest {

	/**
	 * Returns the taobao_num_iid values of the album's products in the backend's order, as Long,
	 * so callers compare with long literals such as 1009L; an Integer 1009 would never equal an
	 * element.
	 */
	static List<Long> albumProducts(long albumId) throws Exception {
		JSONArray products = Screens.backend("product/object_products.json?type=album&object_id=" + albumId).getJSONArray("products");
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < products.length(); i++) ids.add(products.getJSONObject(i).getLong("taobao_num_iid"));
		return ids;
	}

	@Test
	public void addRemoveRenameAndDelete() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000002", "654321");

		// add: product detail -> its control row's "collect to album" button -> pick the album -> 确定
		ProductDetailActivity product = (ProductDetailActivity) Screens.openLink(main, "beautymall://product?taobao_num_iid=1009",
				ProductDetailActivity.class);
		// The product title confirms the detail page has loaded before its control row is used.
		Start.idleUntil(() -> Start.visibleText(product).contains("玻璃随手杯"), 20000);
		Views.click(Ui.detailRow(product, R.id.bxbutton_collect_album_right));
		Activity add = Start.follow(product, AlbumBabyaddActivity.class);
		Start.idleUntil(() -> Start.visibleText(add).contains("好物收藏"), 20000);
		Screens.click(add, "好物收藏");
		Screens.click(add, "确定");
		// The add screen finishing marks the submit as done, so the backend is queried only after
		// that.
		Start.idleUntil(add::isFinishing, 20000);
		// The list is passed as the message so that a failure shows what album 2 holds.
		assertTrue(albumProducts(2).toString(), albumProducts(2).contains(1009L));

		// the album, opened from my album list, shows it
		TabHost tabs = main.findViewById(android.R.id.tabhost);
		// Switches the main screen to the mine tab directly through its TabHost tag.
		tabs.setCurrentTabByTag("mine");
		Start.idleUntil(() -> Screens.scrollTo(main, "我的宝贝") != null, 20000);
		Screens.click(main, "我的宝贝");
		Activity data = Start.follow(main, YkUserDataActivity.class);
		Screens.click(data, "专辑");
		Start.idleUntil(() -> Start.visibleText(data).contains("好物收藏"), 20000);
		Screens.click(data, "好物收藏");
		Activity detail = Start.follow(data, AlbumDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(detail).contains("玻璃随手杯"), 20000);
		// containsAll ignores order; it requires only that both products are present.
		assertTrue(Start.visibleText(detail).toString(), Start.visibleText(detail).containsAll(List.of("玻璃随手杯", "陶瓷马克杯")));

		// remove the album's last product: edit -> 删除宝贝 -> pick it -> 删除
		Screens.byId(detail, "xfootctrl_button1").performClick();
		Activity edit = Start.follow(detail, AlbumRefactActivity.class);
		Screens.byId(edit, "layout_deletebaby").performClick();
		Activity del = Start.follow(edit, AlbumBabydelActivity.class);
		Start.idleUntil(() -> Start.visibleText(del).contains("陶瓷马克杯"), 20000);
		Screens.click(del, "陶瓷马克杯");
		Screens.click(del, "删除");
		// The removed product leaving the picker's list marks the delete as processed before the
		// backend is read.
		Start.idleUntil(() -> !Start.visibleText(del).contains("陶瓷马克杯"), 20000);
		// List equality is order sensitive: the backend must return 1009 then 1008 once the mug is
		// gone.
		assertEquals(List.of(1009L, 1008L), albumProducts(2));

		// rename: the edit form's title -> 确定; my album list shows the new title
		((EditText) Screens.byId(edit, "edit_albumname")).setText("收纳好物");
		Screens.click(edit, "确定");
		Start.idleUntil(edit::isFinishing, 20000);
		// The user data screen opened earlier must refresh on its own to show the new title.
		Start.idleUntil(() -> Start.visibleText(data).contains("收纳好物"), 20000);
		assertTrue(Start.visibleText(data).toString(), Start.visibleText(data).contains("收纳好物"));
		assertTrue(AlbumTest.albumTitles(2).toString(), AlbumTest.albumTitles(2).contains("收纳好物"));
		// the album page, refreshed by the rename, shows one product fewer
		Start.idleUntil(() -> !Start.visibleText(detail).contains("陶瓷马克杯"), 20000);
		assertTrue(Start.visibleText(detail).toString(), Start.visibleText(detail).containsAll(List.of("玻璃随手杯", "桌面收纳盒")));
		assertFalse(Start.visibleText(detail).toString(), Start.visibleText(detail).contains("陶瓷马克杯"));

		// delete: edit -> 删除专辑 -> confirm; the album page closes and the album is gone
		Screens.byId(detail, "xfootctrl_button1").performClick();
		Activity edit2 = Start.follow(detail, AlbumRefactActivity.class);
		Screens.byId(edit2, "layout_deleteall").performClick();
		Views.clickInDialog("确定");
		// Deleting from the edit screen must close both that screen and the album detail beneath
		// it.
		Start.idleUntil(detail::isFinishing, 20000);
		assertTrue(edit2.isFinishing());
		assertTrue(detail.isFinishing());
		// After the delete, the backend must list no albums at all for user 2.
		assertTrue(AlbumTest.albumTitles(2).toString(), AlbumTest.albumTitles(2).isEmpty());
		Start.idleUntil(() -> !Start.visibleText(data).contains("收纳好物"), 20000);
		assertFalse(Start.visibleText(data).toString(), Start.visibleText(data).contains("收纳好物"));
	}
}
