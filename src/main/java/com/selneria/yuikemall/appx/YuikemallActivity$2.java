/*
 * Processes the activity's pending data, catching any exception so it cannot escape run; the trace
 * is printed, and shown as a long toast only when DebugSettings.isDevelopKey() is true.
 */
package com.selneria.yuikemall.appx;

import android.widget.Toast;

import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.util.ToastUtil;

class YuikemallActivity$2 implements Runnable {
	final YuikemallActivity activity;

	YuikemallActivity$2(YuikemallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.handlePendingData();
		} catch (Exception e) {
			e.printStackTrace();
			if (DebugSettings.isDevelopKey()) {
				ToastUtil.makeToast(activity, e + "", Toast.LENGTH_LONG).show();
			}
		}
	}
}
