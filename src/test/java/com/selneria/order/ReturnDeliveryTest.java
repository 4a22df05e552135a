/*
 * Starts from a shipped order's detail and applies for a refund with goods returned; an admin
 * backend call then has the seller agree, so the refund detail reopened from the order asks for
 * the return delivery. The delivery form is refused without a number and accepted with one, and
 * the refund detail opened once more shows the wait for receipt with that number. Every state is
 * read from a freshly opened refund detail, so each older one is finished first.
 */
package com.selneria.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.appx.fragment.DeliveryReditActivity;
import com.selneria.yuikemall.appx.fragment.RefundApplyActivity;
import com.selneria.yuikemall.appx.fragment.RefundChooseActivity;
import com.selneria.yuikemall.appx.fragment.RefundDetailActivity;
import com.selneria.yuikemall.model.Sku;

/** A paid, shipped order sent back: the seller agrees to the return, the buyer submits the return delivery from the refund detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReturnDeliveryTest {

	@Test
	public void returnDeliverySubmittedFromTheRefundDetail() throws Exception {
		Activity detail = Shop.shippedOrder();
		// Shop.orderId is read right after shippedOrder, for the admin call below.
		String orderId = Shop.orderId;
		// Refund with goods sent back.
		Views.click(detail, "申请退款");
		Activity choose = Start.follow(detail, RefundChooseActivity.class);
		Views.click(choose, "退款且退货");
		Activity apply = Start.follow(choose, RefundApplyActivity.class);
		Views.await(apply, "159.00");
		Views.click(apply, "退货原因：");
		Views.clickInDialog("商品有问题");
		Views.click(apply, "提交申请");
		Activity refund = Start.follow(apply, RefundDetailActivity.class);
		Views.await(refund, "等待卖家处理");
		// The refund detail's "sku" extra supplies the order_sku_id that the admin call needs.
		long orderSkuId = ((Sku) refund.getIntent().getSerializableExtra("sku")).getOrder_sku_id();
		// Finishing it puts the order detail back on top; the refund detail is reopened later to
		// show the new state.
		refund.finish();

		// The seller agrees to take the goods back; the refund detail, opened again, asks for the return delivery.
		Shop.admin("admin/refund/process_back_goods?order_id=" + orderId + "&order_sku_id=" + orderSkuId + "&is_agree=1");
		// With a refund under way, the same button now opens the refund detail instead of the
		// choice screen.
		Views.click(detail, "申请退款");
		refund = Start.follow(detail, RefundDetailActivity.class);
		Views.await(refund, "卖家同意退货");
		Views.click(refund, "提交物流信息");
		DeliveryReditActivity redit = Start.follow(refund, DeliveryReditActivity.class);

		Views.click(redit, "物流方式：");
		Views.clickInDialog("圆通速递");
		Views.await(redit, "圆通速递");
		Views.click(redit, "提交物流信息");
		// A carrier alone is refused and the form stays open.
		assertEquals("a delivery needs its number", "请填写物流单号！", ShadowToast.getTextOfLatestToast());
		assertFalse(redit.isFinishing());
		Views.type(redit, "请输入物流单号", "YT7654321");
		Views.click(redit, "提交物流信息");
		Start.idleUntil(redit::isFinishing, 20000);
		assertEquals(true, redit.isFinishing());

		// The refund now waits for the seller to receive the goods, with the buyer's delivery number.
		refund.finish();
		Views.click(detail, "申请退款");
		refund = Start.follow(detail, RefundDetailActivity.class);
		Views.await(refund, "等待卖家收货");
		Views.await(refund, "买家已退货");
		Views.await(refund, "运单号 YT7654321");
	}

}
