// Stand-in for UnionPay's com.unionpay.UPPayAssistEx (the UnionPay SDK is not served by Maven
// Central): starts the payment screen (here com.unionpay.uppay.PayActivity's stand-in) for result
// with the order's tn and mode, as the SDK does; the answer comes back in the app's
// onActivityResult (extra "pay_result").
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
	/** The SDK's request code for its payment screen. */
	public static final int REQUEST_CODE = 10;

	public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider, String tn, String mode) {
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra("spId", spId);
		intent.putExtra("sysProvider", sysProvider);
		intent.putExtra("paydata", tn);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
