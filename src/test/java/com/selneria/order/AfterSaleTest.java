package com.selneria.order;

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
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;

/** A paid order (wallet): shipped, its detail leads to the delivery; a refund chosen, applied for and then shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AfterSaleTest {

	@Test
	public void paidOrderDeliveryAndRefund() throws Exception {
		Activity cashier = PaymentTest.cashier(100401, "颜色：黑色；尺码：S");
		Shop.click(cashier, "余额支付");
		Shop.click(cashier, "去付款");
		android.app.Dialog pwd = ShadowDialog.getLatestDialog();
		java.util.List<EditText> edits = Shop.edits(pwd.getWindow().getDecorView(), new java.util.ArrayList<>());
		edits.get(0).setText("888888");
		pwd.findViewById(R.id.textview_buttonokb).performClick();
		Shop.await(cashier, "亲~ 付款已成功。");
		cashier.finish();
		Activity orders = Shop.follow(cashier, MyOrderActivity.class);
		Shop.await(orders, "颜色：黑色；尺码：S；数量：1");

		// The seller ships it; the detail then leads to the delivery.
		String orderId = Start.visibleText(orders).stream().filter(t -> t.startsWith("订单号：")).findFirst().get().substring(4);
		try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + Backend.start() + "/admin/order/ship?order_id=" + orderId
				+ "&delivery_no=SF1234567").openStream()) {
			in.readAllBytes();
		}
		Shop.click(orders, "收腰长款连衣裙");
		Activity detail = Shop.follow(orders, MyOrderDetailActivity.class);
		Shop.click(detail, "物流状态");
		Activity delivery = Shop.follow(detail, DeliveryDetailActivity.class);
		Shop.await(delivery, "货运单号：SF1234567");
		Shop.await(delivery, "快件已从杭州发出");
		delivery.finish();

		Shop.click(detail, "申请退款");
		Activity choose = Shop.follow(detail, com.selneria.yuikemall.appx.fragment.RefundChooseActivity.class);
		Shop.click(choose, "退款");
		Activity apply = Shop.follow(choose, com.selneria.yuikemall.appx.fragment.RefundApplyActivity.class);
		Shop.await(apply, "159.00");
		Shop.click(apply, "提交申请");
		assertEquals("a refund needs a reason", "您需要选择退款原因！", ShadowToast.getTextOfLatestToast());
		assertFalse(apply.isFinishing());
		Shop.click(apply, "退款原因：");
		Shop.clickInDialog("不想要了");
		Shop.click(apply, "提交申请");
		Activity refund = Shop.follow(apply, com.selneria.yuikemall.appx.fragment.RefundDetailActivity.class);
		Shop.await(refund, "退款申请已提交");
		Shop.await(refund, "等待卖家处理");
	}
}
