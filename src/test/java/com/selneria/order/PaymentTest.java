/*
 * Signs in, orders one SKU through cashier() and tries UnionPay, Alipay and WeChat Pay, each set
 * up to answer unpaid, checking the failure text after each. Leaving the cashier leads to the
 * order list with the order still unpaid; an Alipay answer of 9000 set just before paying from the
 * list then reaches the success text. The @After method puts the payment hooks back to unpaid
 * answers, since they are set through static calls that the test changes.
 */
package com.selneria.order;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.selneria.beautymall.wxapi.WXPayEntryActivity;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCaOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppay.PayActivity;

/** The cashier: Alipay, UnionPay and WeChat Pay answer unpaid, the screen says so and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PaymentTest {

	@After
	public void billingAnswersUnpaidAgain() {
		// These are the same hooks the test changes; resetting them keeps later tests on unpaid
		// answers.
		PayTask.setTestResult(null);
		WXAPIFactory.setTestClient(0, BaseResp.ErrCode.ERR_USER_CANCEL);
	}

	/** Signs in, orders one SKU from the cart and returns the cashier the app opens. */
	static Activity cashier(long skuId, String skuText) throws Exception {
		YuikemallActivity main = Shop.signIn("13800000001", "123456");
		// A saved address lets checkout's pay tap pass the address check that OrderTest shows.
		Shop.saveAddress("李四", true);
		Shop.addToCart(skuId, 1);
		Views.tab(main, "cart");
		Views.await(main, skuText);
		Views.click(main, "结算");
		Activity checkout = Start.follow(main, MyCaOrderActivity.class);
		Views.await(checkout, skuText);
		Views.click(checkout, "去付款");
		Activity cashier = Start.follow(checkout, MyOrderResultActivity.class);
		Views.await(cashier, "支付宝");
		return cashier;
	}

	@Test
	public void everyPayChannelAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
		Activity cashier = cashier(100301, "颜色：红白；尺码：均码");

		// UnionPay: the app fetches a tn, opens the UnionPay screen, which answers "cancel".
		int tns = PayActivity.getOrders().size();
		Views.click(cashier, "银联");
		Views.click(cashier, "去付款");
		PayActivity unionpay = Start.follow(cashier, PayActivity.class);
		assertEquals(tns + 1, PayActivity.getOrders().size());
		// Robolectric does not hand the UnionPay screen's result back by itself, so the test
		// delivers it to the cashier with the original request intent.
		shadowOf(cashier).receiveResult(shadowOf(cashier).getNextStartedActivityForResult().intent, shadowOf(unionpay).getResultCode(),
				shadowOf(unionpay).getResultIntent());
		Views.await(cashier, "矮油~ 付款没有成功！");
		Views.await(cashier, "再试一次");

		// Alipay: PayTask answers 6001 (cancelled).
		int asked = PayTask.getOrders().size();
		Views.click(cashier, "支付宝");
		Views.click(cashier, "再试一次");
		// Waits for a new PayTask order, then asserts there was exactly one.
		Start.idleUntil(() -> PayTask.getOrders().size() > asked, 20000);
		assertEquals("Alipay was asked once", asked + 1, PayTask.getOrders().size());
		Views.await(cashier, "矮油~ 付款没有成功！");

		// WeChat Pay: not installed, then installed but the user cancels (answer through the app's wxapi entry).
		Views.click(cashier, "微信支付");
		Views.click(cashier, "再试一次");
		// The WeChat client's starting setting makes the app refuse with this toast before
		// anything is sent.
		assertEquals("微信版本过低，不支持支付。", ShadowToast.getTextOfLatestToast());
		WXAPIFactory.setTestClient(0x22000001, BaseResp.ErrCode.ERR_USER_CANCEL);
		Views.click(cashier, "再试一次");
		// peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
		// then takes.
		Start.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
		Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
		// The WeChat entry screen handles the cancel answer during setup and finishes.
		assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get().isFinishing());
		Views.await(cashier, "矮油~ 付款没有成功！");

		// Leaving the cashier shows the order list, where the order is still unpaid.
		cashier.finish();
		Activity orders = Start.follow(cashier, MyOrderActivity.class);
		Views.await(orders, "未付款订单");
		Views.await(orders, "颜色：红白；尺码：均码；数量：1");

		// Paying it from the list: an Alipay answer 9000 takes the app's paid path.
		PayTask.setTestResult("resultStatus={9000};memo={};result={}");
		Views.click(orders, "去付款");
		Activity again = Start.follow(orders, MyOrderResultActivity.class);
		Views.await(again, "支付宝");
		Views.click(again, "去付款");
		Views.await(again, "亲~ 付款已成功。");
	}
}
