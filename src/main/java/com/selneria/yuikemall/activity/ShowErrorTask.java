/*
 * Shows the exception's own toast using the application context held in AppConfig;
 * ShareHelper2.showError posts this task.
 */
package com.selneria.yuikemall.activity;

import com.selneria.AppConfig;
import com.selneria.yuikemall.engine.SelneriaException;

final class ShowErrorTask implements Runnable {
	final SelneriaException error;

	ShowErrorTask(SelneriaException error) {
		this.error = error;
	}

	@Override
	public void run() {
		error.showToast(AppConfig.context);
	}
}
