/*
 * Robolectric tests of the like control on the product detail screen, using Ui to launch, sign in
 * and open details. A like may be left over from an earlier test of the same JVM. So each test
 * first reads whether layout_dofav is selected and taps 喜欢 as needed, bringing the state to a
 * known point. It then checks the state after reopening, in the mine tab, among likers and on the
 * hot list. One test polls the backend's is_like directly to see when the server changes.
 */
package com.selneria.product;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;
import android.widget.TabHost;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.MyHotlistActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.TheylikeActivity;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;
import com.selneria.yuikemall.util.AppUtil;

/** Liking a product on its detail screen; the like stays with the user, shows among the product's likers, the user's products (their tabs) and on the hot list. */
@RunWith(RobolectricTestRunner.class)
public class LikeTest {

	@Test
	public void likedProductStaysLikedAndLeadsTheHotList() {
		YuikemallActivity main = Ui.home("条纹短袖T恤");
		Ui.signIn(main, "13800000003", "112233");
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		// If the product is already liked, one tap unlikes it first, so the next tap always makes
		// a fresh like and shows its toast.
		if (d.findViewById(R.id.layout_dofav).isSelected()) Views.click(d, "喜欢");
		Views.click(d, "喜欢");
		assertEquals("已喜欢，可在“我的喜欢”中查看", ShadowToast.getTextOfLatestToast());
		d.finish();

		ProductDetailActivity again = Ui.openDetail(main, "条纹短袖T恤");
		// The reopened screen loads its like state asynchronously, so isSelected is polled for up
		// to 20 s.
		assertTrue("liked after reopening", Start.idleUntil(again.findViewById(R.id.layout_dofav)::isSelected, 20000));
		// who likes it: the like-users row, filled from the backend's like list, and its "more" -> the they-like list
		Start.idleUntil(() -> Views.inRows(again.getCurrentFragment().listview, "她们也喜欢这件宝贝") != null, 20000);
		// detailRow scrolls the detail list until image_user8 is shown, and that view is tapped.
		Views.click(Ui.detailRow(again, R.id.image_user8));
		Views.await(Views.root(Start.follow(again, TheylikeActivity.class)), "小雨");
		again.finish();

		// the user's likes: mine tab, "我的宝贝"
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		Start.idleUntil(() -> Views.inRows(Views.root(main), "我的宝贝") != null, 20000);
		Views.click(Views.inRows(Views.root(main), "我的宝贝"));
		Activity mine = Start.follow(main, YkUserDataActivity.class);
		Views.await(Views.root(mine), "条纹短袖T恤");
		Views.click(Views.root(mine), "品牌");
		Views.await(Views.root(mine), "遇到喜欢的品牌，收藏起来经常逛逛吧。");
		Views.click(Views.root(mine), "宝贝");
		Views.await(Views.root(mine), "条纹短袖T恤");

		// the hot list has no entry in the app's screens: opened as the start opens a screen
		AppUtil.startActivity(main, MyHotlistActivity.class);
		Activity hot = Start.follow(main, MyHotlistActivity.class);
		// await returns the view that shows 860; climbing its parents until one also shows the
		// price gives the whole row of that product.
		View row = Views.await(Views.root(hot), "860");
		while (!Views.shows(row, "¥ 9.90")) row = (View) row.getParent();
		// The failure message lists the row's texts.
		assertTrue("the row names who liked it: " + Views.texts(row), Views.shows(row, "小雨"));
	}

	@Test
	public void secondTapTakesTheLikeBack() {
		YuikemallActivity main = Ui.home("收腰长款连衣裙");
		Ui.signIn(main, "13800000003", "112233");
		ProductDetailActivity d = Ui.openDetail(main, "收腰长款连衣裙");
		// Makes sure the product is liked before the tap under test, so that tap is the unlike.
		if (!d.findViewById(R.id.layout_dofav).isSelected()) Views.click(d, "喜欢");
		Views.click(d, "喜欢");
		assertFalse(d.findViewById(R.id.layout_dofav).isSelected());
		d.finish();
		ProductDetailActivity again = Ui.openDetail(main, "收腰长款连衣裙");
		// This waits up to 20 s for the selected state to come back. If it never comes, the wait
		// simply times out, and the assert below checks that the control stayed unselected.
		Start.idleUntil(again.findViewById(R.id.layout_dofav)::isSelected, 20000);
		assertFalse("not liked after reopening", again.findViewById(R.id.layout_dofav).isSelected());
	}

	@Test
	public void cancellingTheUnlikeOnMyProductsKeepsTheLike() {
		YuikemallActivity main = Ui.home("纯棉圆领T恤");
		Ui.signIn(main, "13800000003", "112233");
		ProductDetailActivity d = Ui.openDetail(main, "纯棉圆领T恤");
		if (!d.findViewById(R.id.layout_dofav).isSelected()) Views.click(d, "喜欢");
		d.finish();
		// The query reads the like of product 1002 by user 3; the polls below call it repeatedly.
		String like = "like/is_like.json?type=product&object_id=1002&yk_user_id=3"; // 小雨's like of 纯棉圆领T恤
		// optBoolean gives false when is_like is missing, so the poll keeps waiting until the
		// server reports true.
		assertTrue("liked", Start.idleUntil(() -> Screens.backend(like).optBoolean("is_like"), 20000));

		// mine tab, "我的宝贝": the row's delete button unlikes (synced at once), then the app asks; the user cancels
		Views.tab(main, "mine");
		Start.idleUntil(() -> Views.inRows(Views.root(main), "我的宝贝") != null, 20000);
		Views.click(Views.inRows(Views.root(main), "我的宝贝"));
		Activity mine = Start.follow(main, YkUserDataActivity.class);
		View row = Views.await(Views.root(mine), "纯棉圆领T恤");
		while (row.findViewById(R.id.image_delete) == null) row = (View) row.getParent();
		Views.click(row.findViewById(R.id.image_delete));
		// The server must show the unlike before the dialog is answered, so the cancel below has
		// something to undo.
		assertTrue("unliked on the server", Start.idleUntil(() -> !Screens.backend(like).optBoolean("is_like"), 20000));
		Views.dialogWith("确定不再喜欢这件宝贝吗？");
		Views.clickInDialog("取消");
		// After the cancel, the server must hold the like again within 20 s.
		assertTrue("the like is back on the server", Start.idleUntil(() -> Screens.backend(like).optBoolean("is_like"), 20000));
	}

	@Test
	public void guestIsSentToLoginAndNothingIsLiked() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signOut(main);
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		Views.click(d, "喜欢");
		Start.follow(d, LoginReqActivity.class);
		// Both the control and the product model must stay unliked after the guest's tap.
		assertFalse(d.findViewById(R.id.layout_dofav).isSelected());
		assertFalse(d.getCurrentProduct().getIs_like());
	}
}
