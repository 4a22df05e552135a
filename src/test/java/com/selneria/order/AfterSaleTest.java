package com.selneria.order;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.fragment.DeliveryDetailActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderDetailActivity;

/** A paid order (wallet): shipped, its detail leads to the delivery; a refund chosen, applied for and then shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AfterSaleTest {

	@Test
	public void paidOrderDeliveryAndRefund() throws Exception {
		Activity cashier = PaymentTest.cashier(100401, "颜色：黑色；尺码：S");
		Views.click(cashier, "余额支付");
		Views.click(cashier, "去付款");
		android.app.Dialog pwd = ShadowDialog.getLatestDialog();
		java.util.List<EditText> edits = Views.edits(pwd.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText("888888");
		pwd.findViewById(R.id.textview_buttonokb).performClick();
		Views.await(cashier, "亲~ 付款已成功。");
		cashier.finish();
		Activity orders = Start.follow(cashier, MyOrderActivity.class);
		Views.await(orders, "颜色：黑色；尺码：S；数量：1");

		// The seller ships it; the detail then leads to the delivery.
		String orderId = Start.visibleText(orders).stream().filter(t -> t.startsWith("订单号：")).findFirst().get().substring(4);
		try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + Backend.start() + "/admin/order/ship?order_id=" + orderId
				+ "&delivery_no=SF1234567").openStream()) {
			in.readAllBytes();
		}
		Views.click(orders, "收腰长款连衣裙");
		Activity detail = Start.follow(orders, MyOrderDetailActivity.class);
		Views.click(detail, "物流状态");
		Activity delivery = Start.follow(detail, DeliveryDetailActivity.class);
		Views.await(delivery, "货运单号：SF1234567");
		Views.await(delivery, "快件已从杭州发出");
		delivery.finish();

		Views.click(detail, "申请退款");
		Activity choose = Start.follow(detail, com.selneria.yuikemall.appx.fragment.RefundChooseActivity.class);
		Views.click(choose, "退款");
		Activity apply = Start.follow(choose, com.selneria.yuikemall.appx.fragment.RefundApplyActivity.class);
		Views.await(apply, "159.00");
		Views.click(apply, "提交申请");
		assertEquals("a refund needs a reason", "您需要选择退款原因！", ShadowToast.getTextOfLatestToast());
		assertFalse(apply.isFinishing());
		Views.click(apply, "退款原因：");
		Views.clickInDialog("不想要了");
		Views.click(apply, "提交申请");
		Activity refund = Start.follow(apply, com.selneria.yuikemall.appx.fragment.RefundDetailActivity.class);
		Views.await(refund, "退款申请已提交");
		Views.await(refund, "等待卖家处理");
	}
}
