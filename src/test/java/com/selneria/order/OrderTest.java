/*
 * Signs in with no saved address, puts two of one SKU in the cart and checks out: the order is
 * refused until an address is added from the checkout itself, then the cashier opens and the SKU
 * leaves the cart. The unpaid order shows in the list and detail, and cancelling it from the
 * detail empties the list.
 */
package com.selneria.order;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.AddressCreateActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderDetailActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;

/** Checkout from the cart creates an unpaid order; the order list and detail show it, and it can be cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderTest {

	@Test
	public void checkoutCreatesAnOrderThatTheListAndDetailShow() throws Exception {
		YuikemallActivity main = Shop.signIn("13800000002", "654321");
		// With no saved address the first pay tap meets the address check below.
		Shop.removeAddresses();
		Shop.addToCart(100201, 2);
		Views.tab(main, "cart");
		Views.click(main, "结算");
		Activity checkout = Start.follow(main, MyCaOrderActivity.class);
		Views.await(checkout, "颜色：白色；尺码：M");
		Views.await(checkout, "合计: 59.80 元");

		// No address yet: no order; the address row leads to the address screen, whose address the checkout takes.
		Views.click(checkout, "去付款");
		assertEquals("收货地址不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(checkout.isFinishing());
		Views.click(checkout, "请添加收货地址");
		Activity create = Start.follow(checkout, AddressCreateActivity.class);
		Shop.fillAddress(create, "王小二", "13900000000", "文三路1号", true);
		Views.click(create, "确定");
		// Saving the address returns to the checkout, which shows the new name without another
		// follow.
		Views.await(checkout, "王小二");
		Views.click(checkout, "去付款");
		Activity cashier = Start.follow(checkout, MyOrderResultActivity.class);
		Views.await(cashier, "合计: 59.80 元");
		Views.await(cashier, "支付宝");
		// Placing the order takes the SKU out of the backend cart.
		assertEquals("the ordered SKU left the cart", 0, Shop.inCart(100201));

		Views.tab(main, "mine");
		Views.click(main, "全部订单");
		Activity list = Start.follow(main, MyOrderActivity.class);
		Views.await(list, "未付款订单");
		// The list row joins the SKU text and the ordered quantity.
		Views.await(list, "颜色：白色；尺码：M；数量：2");
		Views.click(list, "纯棉圆领T恤");
		Activity detail = Start.follow(list, MyOrderDetailActivity.class);
		Views.await(detail, "北京市 北京市 朝阳区 文三路1号");
		Views.await(detail, "商品总价：59.80");

		// An unpaid order can be cancelled from its detail; the order list no longer has it.
		Views.click(detail, "取消订单");
		Views.clickInDialog("是的");
		// The wait's result is not asserted; the toast and the empty list below confirm the
		// cancel.
		Start.idleUntil(detail::isFinishing, 20000);
		assertEquals("订单已取消！", ShadowToast.getTextOfLatestToast());
		// The main activity is still underneath, so the order list is opened again from it.
		Views.click(main, "全部订单");
		Activity again = Start.follow(main, MyOrderActivity.class);
		Views.await(again, "亲~ 暂无订单喔~~");
	}
}
