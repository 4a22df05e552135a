/*
 * Signs in, stores two addresses through Shop, then works the address list screen: a new address
 * refused for its region and then its phone before being saved, a new default, and a removal, each
 * checked on screen and against the backend through Shop.
 */
package com.selneria.order;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.AddressCreateActivity;
import com.selneria.yuikemall.appx.fragment.AddresslistActivity;

/** The address list: lists the backend's addresses, adds one, sets the default, removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AddressTest {

	@Test
	public void listAddSetDefaultAndRemove() throws Exception {
		YuikemallActivity main = Shop.signIn("13800000002", "654321");
		Shop.saveAddress("张三", false);
		Shop.saveAddress("赵六", false);
		Views.tab(main, "mine");
		Views.click(main, "我的收货地址");
		Activity list = Start.follow(main, AddresslistActivity.class);
		Views.await(list, "张三");
		Views.await(list, "赵六");

		// Adding: the region and an 11-digit phone are required, then the new address is saved and listed.
		list.findViewById(R.id.xheadctrl_rightbutton).performClick();
		AddressCreateActivity create = Start.follow(list, AddressCreateActivity.class);
		// The false call gets the save refused for the region; the true call below gets past that
		// check to the phone one.
		Shop.fillAddress(create, "孙七", "13911112222", "学院路8号", false);
		Views.click(create, "确定");
		assertEquals("所在地区不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(create.isFinishing());
		// 1391111222 has ten digits, one short of the required eleven.
		Shop.fillAddress(create, "孙七", "1391111222", "学院路8号", true);
		Views.click(create, "确定");
		assertEquals("电话号码 必须是11位数字！", ShadowToast.getTextOfLatestToast());
		// The second EditText in view order is taken as the phone field; only it is corrected
		// before saving again.
		Views.edits(create.getWindow().getDecorView(), new java.util.ArrayList<>()).get(1).setText("13911112222");
		Views.click(create, "确定");
		// The wait's result is not asserted; the list check below shows whether the save went
		// through.
		Start.idleUntil(create::isFinishing, 20000);
		Views.await(list, "北京市 北京市 朝阳区 学院路8号");
		assertTrue(Shop.hasAddress("孙七"));

		// inRow finds the control with that id inside the row showing the name.
		Views.click(Shop.inRow(list, "赵六", R.id.layout_setdefault));
		assertTrue("the backend's default", Start.idleUntil(() -> "赵六".equals(Shop.defaultAddressName()), 20000));

		Views.click(Shop.inRow(list, "张三", R.id.layout_address_delete));
		Views.clickInDialog("删除");
		assertTrue("the backend dropped it", Start.idleUntil(() -> !Shop.hasAddress("张三"), 20000));
		assertFalse(Views.shows(list, "张三"));
	}
}
