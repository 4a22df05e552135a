/*
 * Shows a short toast of the given string resource through ToastUtil, using the AppConfig
 * application context; showToast posts this task.
 */
package com.selneria.yuikemall.activity;

import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.yuikemall.util.ToastUtil;

final class ShowToastTask implements Runnable {
	final int resId;

	ShowToastTask(int resId) {
		this.resId = resId;
	}

	@Override
	public void run() {
		ToastUtil.makeText(AppConfig.context, resId, Toast.LENGTH_SHORT).show();
	}
}
