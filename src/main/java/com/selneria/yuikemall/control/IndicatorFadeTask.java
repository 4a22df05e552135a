/*
 * Waits in the background, counting 5 ms sleeps, until the count reaches the indicator's
 * durationTicks. It then starts a fade-out animation on the indicator from the UI thread.
 * resetElapsed restarts the count and so delays the fade; clearing running ends the wait early.
 */
package com.selneria.yuikemall.control;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

class IndicatorFadeTask extends AsyncTask<Void, Void, Void> {
	final YkCircleFlowIndicator indicator;
	private int elapsedTicks = 0;
	boolean running = true;

	IndicatorFadeTask(YkCircleFlowIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	protected Void doInBackground(Void... params) {
		while (this.running) {
			try {
				Thread.sleep(5);
				this.elapsedTicks++;

				// The loop stops only when the count exactly equals durationTicks.
				if (this.elapsedTicks == indicator.durationTicks) {
					running = false;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		fadeOutIndicator(result);
	}

	public void resetElapsed() {
		elapsedTicks = 0;
	}

	protected void fadeOutIndicator(Void result) {
		// Loads the platform fade_out animation and attaches the indicator's fadeListener before
		// starting it.
		indicator.fadeAnimation = AnimationUtils.loadAnimation(indicator.getContext(), android.R.anim.fade_out);
		indicator.fadeAnimation.setAnimationListener(indicator.fadeListener);
		indicator.startAnimation(indicator.fadeAnimation);
	}
}
