/*
 * Opens the product shown on the home tab, taps the detail header's share button and picks a
 * target in the share sheet. The WeChat target ends in the app's not-installed toast. The Weibo
 * target opens a share screen where sending leaves the screen open and keeps the typed text. A
 * guest's tap on the same button leads to the login request instead of the sheet. The detail
 * helper waits for the product to load before any sharing step, and shareTo checks that each pick
 * closes its sheet, so the next sheet is the newest dialog.
 */
package com.selneria.share;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TabHost;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyShareActivity;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/**
 * Sharing a product from its detail screen: the share sheet, WeChat (not installed), the Weibo share screen (Weibo's
 * sign-in is cancelled, so nothing is sent); guests are sent to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void weChatShareWithoutWeChatSaysSoAndWeiboScreenKeepsTheText() {
		ProductDetailActivity detail = detail(Acct.signedIn("13800000001", "123456"));
		shareTo(detail, R.id.sharedlg_ic_wxfriend);
		assertEquals("你还没有安装微信，请先安装微信", Views.lastToast());

		shareTo(detail, R.id.sharedlg_ic_sinaweibo);
		// Picking Weibo starts the share screen from the detail activity, so follow watches
		// detail's intents.
		Activity weibo = Start.follow(detail, MyShareActivity.class);
		assertEquals("分享到新浪微博", Start.visibleText(weibo).get(0));
		EditText text = (EditText) weibo.findViewById(R.id.share_editor);
		text.setText("这条裙子好看");
		// The condition never holds, so this only lets the app run for a second before sending;
		// the check below shows the picture must be ready by then.
		Start.idleUntil(() -> false, 1000);
		Views.click(weibo, "发送");
		// Half a second lets the send react before the toast and finishing state are read.
		Start.idleUntil(() -> false, 500);
		assertFalse("the picture is ready", "图片还在准备中，请稍候".equals(Views.lastToast()));
		assertFalse("nothing is sent while Weibo is not signed in", weibo.isFinishing());
		assertEquals("这条裙子好看", text.getText().toString());
	}

	@Test
	public void guestIsSentToLoginInsteadOfTheSheet() {
		ProductDetailActivity detail = detail(Acct.mine());
		Views.click(detail.findViewById(R.id.xheadctrl_rightbutton2));
		Start.follow(detail, LoginReqActivity.class);
	}

	/** Opens the product shown on the home tab. */
	static ProductDetailActivity detail(YuikemallActivity main) {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("home");
		Views.click(main, "碎花雪纺连衣裙");
		ProductDetailActivity d = (ProductDetailActivity) Start.follow(main, ProductDetailActivity.class);
		// Waits up to 20 s for the detail screen to load its product, so the sharing steps start
		// from a loaded screen.
		Start.idleUntil(() -> d.getCurrentProduct() != null, 20000);
		return d;
	}

	/** Taps the detail screen's share button and the sheet's target. */
	static void shareTo(ProductDetailActivity detail, int target) {
		Views.click(detail.findViewById(R.id.xheadctrl_rightbutton2));
		// The sheet is a dialog, and the newest one is taken, which is why each pick must close
		// the previous sheet.
		android.app.Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue("share sheet shown", sheet.isShowing());
		Views.click(sheet.findViewById(target));
		// A pick closes the sheet, so a later shareTo call finds its own new sheet as the newest
		// dialog.
		assertFalse(sheet.isShowing());
	}
}
