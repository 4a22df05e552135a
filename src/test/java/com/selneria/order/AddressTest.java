package com.selneria.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.widget.wheel.WheelView;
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
		Shop.tab(main, "mine");
		Shop.click(main, "我的收货地址");
		Activity list = Shop.follow(main, AddresslistActivity.class);
		Shop.await(list, "张三");
		Shop.await(list, "赵六");

		// Adding: the region is required, then the new address is saved and listed.
		list.findViewById(R.id.xheadctrl_rightbutton).performClick();
		AddressCreateActivity create = Shop.follow(list, AddressCreateActivity.class);
		java.util.List<EditText> edits = Shop.edits(create.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText("孙七");
		edits.get(1).setText("13911112222");
		edits.get(2).setText("学院路8号");
		Shop.click(create, "确定");
		assertEquals("所在地区不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(create.isFinishing());
		long t = SystemClock.uptimeMillis();
		create.findViewById(R.id.textview_location).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.province)).scroll(1, 0);
		Shop.await(create, "北京市 北京市 朝阳区");
		Shop.click(create, "确定");
		Start.idleUntil(create::isFinishing, 5000);
		Shop.await(list, "北京市 北京市 朝阳区 学院路8号");
		assertTrue(Shop.hasAddress("孙七"));

		Shop.click(Shop.inRow(list, "赵六", R.id.layout_setdefault));
		assertTrue("the backend's default", Start.idleUntil(() -> "赵六".equals(Shop.defaultAddressName()), 5000));

		Shop.click(Shop.inRow(list, "张三", R.id.layout_address_delete));
		Shop.clickInDialog("删除");
		assertTrue("the backend dropped it", Start.idleUntil(() -> !Shop.hasAddress("张三"), 5000));
		assertFalse(Shop.shows(list, "张三"));
	}
}
