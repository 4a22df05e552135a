package com.selneria.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCartActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/** The rules of the SKU sheet behind "add to cart" and "buy". */
@RunWith(RobolectricTestRunner.class)
public class SkuSheetTest {

	@Test
	public void okNeedsASizeAndAStyle() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		Ui.click(Ui.root(d), "加入购物车");
		View sheet = Ui.dialog();
		Ui.click(sheet, "确定");
		assertEquals("尺码未选择", ShadowToast.getTextOfLatestToast());
		Ui.pickSku(sheet, "S");
		Ui.click(sheet, "确定");
		assertEquals("颜色未选择", ShadowToast.getTextOfLatestToast());
		assertTrue("the sheet stays", sheet.isShown());
	}

	@Test
	public void countStopsAtTheStock() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		ProductDetailActivity d = Ui.openDetail(main, "碎花雪纺连衣裙");
		Ui.click(Ui.root(d), "加入购物车");
		View sheet = Ui.dialog();
		Ui.pickSku(sheet, "M");
		Ui.pickSku(sheet, "蓝色");
		assertTrue(Ui.shows(sheet, "库存:20"));
		for (int i = 0; i < 25; i++) sheet.findViewById(R.id.xbuy_addx).performClick();
		assertEquals("20", ((TextView) sheet.findViewById(R.id.xbuy_buycount)).getText().toString());
	}

	@Test
	public void guestIsSentToLoginAndThenAdds() {
		YuikemallActivity main = Ui.home("条纹短袖T恤");
		Ui.signOut(main);
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		Ui.click(Ui.root(d), "加入购物车");
		View sheet = Ui.dialog();
		Ui.pickSku(sheet, "蓝白");
		Ui.click(sheet, "确定");
		Activity login = Start.follow(d, LoginReqActivity.class);
		Ui.fillLogin(login, "13800000003", "112233");
		Start.idleUntil(login::isFinishing, 10000);
		Ui.click(sheet, "确定");
		Ui.click(d.findViewById(R.id.xheadctrl_rightbutton));
		Activity cart = Start.follow(d, MyCartActivity.class);
		Ui.await(Ui.root(cart), "颜色：蓝白；尺码：均码");
	}
}
