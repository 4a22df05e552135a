package com.selneria.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.MyHotlistActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.util.AppUtil;

/** Liking a product on its detail screen; the like stays with the user and shows on the hot list. */
@RunWith(RobolectricTestRunner.class)
public class LikeTest {

	@Test
	public void likedProductStaysLikedAndLeadsTheHotList() {
		YuikemallActivity main = Ui.home("条纹短袖T恤");
		Ui.signIn(main, "13800000002", "654321");
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		if (d.findViewById(R.id.layout_dofav).isSelected()) Ui.click(d.findViewById(R.id.layout_dofav));
		Ui.click(d.findViewById(R.id.layout_dofav));
		assertEquals("已喜欢，可在“我的喜欢”中查看", ShadowToast.getTextOfLatestToast());
		d.finish();

		ProductDetailActivity again = Ui.openDetail(main, "条纹短袖T恤");
		assertTrue("liked after reopening", again.findViewById(R.id.layout_dofav).isSelected());

		// the hot list has no entry in the app's screens: opened as the start opens a screen
		AppUtil.startActivity(main, MyHotlistActivity.class);
		Activity hot = Start.follow(main, MyHotlistActivity.class);
		View row = Ui.await(Ui.root(hot), "860");
		while (!Ui.shows(row, "阿杰")) row = (View) row.getParent();
		assertTrue(Ui.shows(row, "¥ 9.90"));
	}
}
