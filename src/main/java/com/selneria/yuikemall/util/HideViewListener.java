/*
 * Animation listener that sets its TextView to GONE when the animation ends. showTextAnimated uses
 * it so the floated text disappears instead of snapping back; start and repeat do nothing.
 */
package com.selneria.yuikemall.util;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class HideViewListener implements Animation.AnimationListener {
	private final TextView view;

	HideViewListener(TextView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
