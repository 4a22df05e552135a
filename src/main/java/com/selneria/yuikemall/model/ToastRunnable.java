/*
 * Shows a fixed message as a short toast using the application context; ConfigHelper posts it to
 * the main thread for developer parse errors.
 */
package com.selneria.yuikemall.model;

import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.yuikemall.util.ToastUtil;

final class ToastRunnable implements Runnable {
	
	final String message;
	
	ToastRunnable(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		ToastUtil.makeText(AppConfig.context, message, Toast.LENGTH_SHORT).show();
	}
}
