/*
 * Adds the share category list fragment straight onto a main screen, taps a category by its title
 * and follows the detail screen that opens. With a signed-in user, the detail shows only that
 * category's shares. Its share button then leads to the user's products, a product's share sheet
 * and the WeChat target, which ends in the not-installed toast. With a guest, the same button
 * leads to the login request. Both tests go through the category helper, which depends on the
 * fragment being committed at once so its view exists.
 */
package com.selneria.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.view.View;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductShareActivity;
import com.selneria.yuikemall.appx.fragment.ShareCategoryDetailActivity;
import com.selneria.yuikemall.appx.fragment.ShareCategorylistFragment;

/**
 * Share categories: a category's screen lists the backend's shares of that category; its "我要分享" opens the user's
 * products to share, and sharing one to WeChat (not installed) ends in the app's own message; guests are sent to log in.
 * No screen of the main tabs holds the category list (its pager, MyHomeFragment, is reached by nothing), so the list
 * fragment is put on the main screen as that pager would, and its own rows are clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCategoryTest {

	@Test
	public void categoryShowsItsSharesAndAProductSharesToWeChatWithoutWeChat() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		ShareCategoryDetailActivity detail = category(main, "晒单");
		// This is checked on main, where the added list still shows every category from the
		// backend, not only the tapped one.
		assertTrue("the backend's other category is listed", Views.shows(main, "好物推荐"));
		// The detail screen's first visible text is its title.
		assertEquals("晒单", Start.visibleText(detail).get(0));
		// The shares load from the backend, so await waits up to 20 s and fails with the shown
		// texts if this share never appears.
		Views.await(detail, "收纳很整齐，桌面干净多了");
		assertTrue(Start.visibleText(detail).toString(), Views.shows(detail, "小雨"));
		// A share from the other category must not appear, which shows the detail filters by the
		// tapped category.
		assertFalse("another category's share", Views.shows(detail, "杯子很透亮"));

		// like the shared product on its row, then share it from "我要分享" (the user's products)
		Views.click(detail.findViewById(R.id.image_product_like));
		Views.click(detail, "我要分享");
		// The product list opens from the detail screen, so follow watches the intents started by
		// detail.
		ProductShareActivity share = Start.follow(detail, ProductShareActivity.class);
		Views.click(Views.await(share, "桌面收纳盒"));
		// Tapping a product shows the share sheet as a dialog, and getLatestDialog returns the
		// newest one.
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue("share sheet shown", sheet.isShowing());
		Views.click(sheet.findViewById(R.id.sharedlg_ic_wxfriend));
		assertEquals("你还没有安装微信，请先安装微信", Views.lastToast());
	}

	@Test
	public void guestIsSentToLoginInsteadOfSharing() {
		ShareCategoryDetailActivity detail = category(Acct.mine(), "晒单");
		Views.click(detail, "我要分享");
		Start.follow(detail, LoginReqActivity.class);
	}

	/** Shows the share category list on the main screen and taps the category, as a user does in the list. */
	static ShareCategoryDetailActivity category(YuikemallActivity main, String title) {
		ShareCategorylistFragment list = new ShareCategorylistFragment();
		// commitNow runs the transaction at once, so getView on the next line returns the
		// fragment's view rather than null.
		main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
		View root = list.getView();
		// The category rows come from the backend, so the tap waits for the title to show before
		// clicking its row.
		Views.click(Views.await(root, title));
		return Start.follow(main, ShareCategoryDetailActivity.class);
	}
}
