// Stand-in for the UnionPay SDK's internal log helper com.unionpay.mobile.android.utils.h, of which
// the SDK's card engine classes in the sources use c(tag, message): an error line in the log.
package com.unionpay.mobile.android.utils;

import android.util.Log;

public final class h {
	public static int c(String tag, String message) {
		return Log.e(tag, message);
	}
}
