/*
 * Starts from a shipped order's detail made by Shop.shippedOrder, follows the delivery status to
 * its tracking screen, then applies for a refund without return: a submit with no reason is
 * refused and keeps the screen, and one with a reason picked from the dialog opens the refund
 * detail.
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
import com.selneria.yuikemall.appx.fragment.DeliveryDetailActivity;

/** A paid order (wallet): shipped, its detail leads to the delivery; a refund chosen, applied for and then shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AfterSaleTest {

	@Test
	public void paidOrderDeliveryAndRefund() throws Exception {
		Activity detail = Shop.shippedOrder();
		Views.click(detail, "物流状态");
		Activity delivery = Start.follow(detail, DeliveryDetailActivity.class);
		Views.await(delivery, "货运单号：SF1234567");
		Views.await(delivery, "快件已从杭州发出");
		// Closing the delivery screen puts the order detail back on top for the refund steps.
		delivery.finish();

		Views.click(detail, "申请退款");
		Activity choose = Start.follow(detail, com.selneria.yuikemall.appx.fragment.RefundChooseActivity.class);
		Views.click(choose, "退款");
		Activity apply = Start.follow(choose, com.selneria.yuikemall.appx.fragment.RefundApplyActivity.class);
		// The refund amount the apply screen offers for the order.
		Views.await(apply, "159.00");
		Views.click(apply, "提交申请");
		assertEquals("a refund needs a reason", "您需要选择退款原因！", ShadowToast.getTextOfLatestToast());
		assertFalse(apply.isFinishing());
		// Tapping the reason label opens the dialog of reasons chosen from below.
		Views.click(apply, "退款原因：");
		Views.clickInDialog("不想要了");
		Views.click(apply, "提交申请");
		Activity refund = Start.follow(apply, com.selneria.yuikemall.appx.fragment.RefundDetailActivity.class);
		Views.await(refund, "退款申请已提交");
		Views.await(refund, "等待卖家处理");
	}
}
