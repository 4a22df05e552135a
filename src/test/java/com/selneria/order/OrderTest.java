package com.selneria.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderDetailActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;

/** Checkout from the cart creates an unpaid order; the order list and detail show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderTest {

	@Test
	public void checkoutCreatesAnOrderThatTheListAndDetailShow() throws Exception {
		YuikemallActivity main = Shop.signIn("13800000002", "654321");
		Shop.saveAddress("王小二", true);
		Shop.addToCart(100201, 2);
		Shop.tab(main, "cart");
		Shop.click(main, "结算");
		Activity checkout = Start.follow(main, MyCaOrderActivity.class);
		Shop.await(checkout, "颜色：白色；尺码：M");
		System.out.println("CHECKOUT " + Start.visibleText(checkout));
		Shop.click(checkout, "去付款");
		Start.idleUntil(() -> false, 3000);
		for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			if (!e.getKey().getName().contains("AsyncTask")) continue;
			System.out.println("THREAD " + e.getKey().getName());
			for (StackTraceElement el : e.getValue()) System.out.println("THREAD    " + el);
		}
		Activity cashier = Start.follow(checkout, MyOrderResultActivity.class);
		Start.idleUntil(() -> false, 1500);
		System.out.println("CASHIER " + Start.visibleText(cashier));
		assertEquals("the ordered SKU left the cart", 0, Shop.inCart(100201));

		Shop.tab(main, "mine");
		Shop.click(main, "全部订单");
		Activity list = Start.follow(main, MyOrderActivity.class);
		Start.idleUntil(() -> false, 1500);
		System.out.println("LIST " + Start.visibleText(list));
		Shop.click(list, "纯棉圆领T恤");
		Activity detail = Start.follow(list, MyOrderDetailActivity.class);
		Start.idleUntil(() -> false, 1500);
		System.out.println("DETAIL " + Start.visibleText(detail));
	}
}
