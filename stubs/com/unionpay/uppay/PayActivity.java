// Stand-in for UnionPay's payment screen com.unionpay.uppay.PayActivity. Billing answers unpaid:
// the screen closes at once with the SDK's result for a payment the user cancelled
// (extra "pay_result" = "cancel"). Only a test may set another answer (setTestResult). The orders
// (tn) it was given are kept in process.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends Activity {
	private static String answer = "cancel";
	private static final List<String> orders = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String result;
		synchronized (PayActivity.class) {
			orders.add(getIntent().getStringExtra("paydata"));
			result = answer;
		}
		Intent data = new Intent();
		data.putExtra("pay_result", result);
		setResult(RESULT_OK, data);
		finish();
	}

	/** For tests only: the pay_result from now on ("success", "fail" or "cancel"; null: cancel). */
	public static synchronized void setTestResult(String result) {
		answer = result == null ? "cancel" : result;
	}

	/** The orders (tn) the screen was started for. */
	public static synchronized List<String> getOrders() {
		return new ArrayList<String>(orders);
	}
}
