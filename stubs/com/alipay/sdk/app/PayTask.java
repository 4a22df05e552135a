// Stand-in for Alipay's com.alipay.sdk.app.PayTask (served by Maven Central as
// com.alipay.sdk:alipaysdk-android, not used: it pays through Alipay's client and servers, which
// this build must not reach). Billing answers unpaid: pay() returns Alipay's result string for an
// order the user cancelled, resultStatus 6001. Only a test may set another answer
// (setTestResult). The orders asked for are kept in process.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PayTask {
	/** Alipay's answer for a payment the user cancelled. */
	public static final String RESULT_CANCELLED = "resultStatus={6001};memo={user cancelled};result={}";

	private static String answer = RESULT_CANCELLED;
	private static final List<String> orders = new ArrayList<String>();

	private final Activity mActivity;

	public PayTask(Activity activity) {
		mActivity = activity;
	}

	/**
	 * isShowPayLoading is ignored here and nothing is shown, whereas the SDK shows its loading
	 * view when it is true.
	 */
	public String pay(String orderInfo, boolean isShowPayLoading) {
		synchronized (PayTask.class) {
			orders.add(orderInfo);
			return answer;
		}
	}

	public String getVersion() {
		return "15.0.0-stand-in";
	}

	/** For tests only: the result string pay() answers from now on (null: cancelled again). */
	public static synchronized void setTestResult(String result) {
		answer = result == null ? RESULT_CANCELLED : result;
	}

	/** The order strings pay() was given. */
	public static synchronized List<String> getOrders() {
		return new ArrayList<String>(orders);
	}
}
