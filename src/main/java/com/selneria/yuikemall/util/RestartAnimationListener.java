/*
 * Chains two animations: when the watched animation ends, it clears the view's current animation
 * and starts the stored AnimationSet on the same view. playPulseAnimation uses it to run its
 * shrink-back phase after the grow phase.
 */
package com.selneria.yuikemall.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

class RestartAnimationListener implements Animation.AnimationListener {
	private final View view;
	private final AnimationSet animationSet;

	RestartAnimationListener(View view, AnimationSet animationSet) {
		this.view = view;
		this.animationSet = animationSet;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.clearAnimation();
		view.startAnimation(animationSet);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
