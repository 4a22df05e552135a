/*
 * Hides a CircleFlowIndicator after a delay. doInBackground counts 5 ms sleeps on a worker thread
 * until elapsed reaches indicator.fadeDelay, so a fadeDelay of 100 gives roughly 500 ms.
 * onPostExecute then runs on the UI thread and starts the platform fade_out animation with the
 * indicator's fadeAnimationListener.
 */
package com.selneria.yuikemall.control.viewflow;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

class IndicatorFadeTask extends AsyncTask<Void, Void, Void> {

	boolean running = true;
	private int elapsed = 0;
	final CircleFlowIndicator indicator;

	IndicatorFadeTask(CircleFlowIndicator indicator) {
		this.indicator = indicator;
	}

	/**
	 * Restarts the countdown from zero while the loop is still running; once the loop has ended it
	 * has no effect.
	 */
	public void reset() {
		elapsed = 0;
	}

	//每5毫秒计数一次，计数达到fadeDelay时结束
	protected Void runTimer(Void... params) {
		while (running) {
			try {
				Thread.sleep(5);
				elapsed ++;
				if(elapsed == indicator.fadeDelay) {
					running = false;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	protected void fadeOut(Void result) {
		indicator.fadeAnimation = AnimationUtils.loadAnimation(indicator.getContext(),
				android.R.anim.fade_out);
		indicator.fadeAnimation.setAnimationListener(indicator.fadeAnimationListener);
		indicator.startAnimation(indicator.fadeAnimation);
	}

	@Override protected Void doInBackground(Void... params) {return runTimer(params);};
	@Override protected void onPostExecute(Void result) {fadeOut(result);};

}
