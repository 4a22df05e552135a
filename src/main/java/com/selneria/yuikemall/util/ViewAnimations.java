/*
 * Two view effects built from scale, alpha and translate animations. showTextAnimated sets text on
 * a TextView and floats it upward while it fades, then HideViewListener hides it.
 * playPulseAnimation grows and fades a view, then RestartAnimationListener runs a second set that
 * returns it to normal.
 */
package com.selneria.yuikemall.util;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.selneria.Systemx;

public class ViewAnimations {
	
	/**
	 * Runs only on high-end devices; elsewhere the view is left unchanged and the text is not set.
	 * The set shares a decelerate interpolator and waits 500 ms. Then, over 1000 ms, it scales the
	 * view to 1.2x around its centre, fades it to 0.2 and moves it up by its own height.
	 */
	public static void showTextAnimated(TextView view, String text) {
		if (Systemx.isHighEndDevice()) {
			AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
			TranslateAnimation translateAnimation = new TranslateAnimation
			(Animation.RELATIVE_TO_SELF, 0.0f, 
						Animation.RELATIVE_TO_SELF, 0.0f, 
						Animation.RELATIVE_TO_SELF, 0.0f, 
						Animation.RELATIVE_TO_SELF, -1);
			ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f,
						Animation.RELATIVE_TO_SELF, 0.5f, 
						Animation.RELATIVE_TO_SELF, 0.5f);
			
			AnimationSet animationSet = new AnimationSet(true);
			animationSet.setInterpolator(new DecelerateInterpolator());
			animationSet.setDuration(1000);
			animationSet.setStartOffset(500);
			// Fill is disabled, so the view would snap back at the end; HideViewListener hides it
			// instead.
			animationSet.setFillEnabled(false);
			animationSet.setAnimationListener(new HideViewListener(view));
			animationSet.addAnimation(scaleAnimation);
			animationSet.addAnimation(alphaAnimation);
			animationSet.addAnimation(translateAnimation);
			
			// Clears any running animation and makes the view visible again, since a previous run
			// leaves it GONE.
			view.clearAnimation();
			view.setVisibility(View.VISIBLE);
			view.setText(text);
			view.startAnimation(animationSet);
		}
	}
	
	/**
	 * Plays one pulse: over 500 ms with deceleration the view grows to 1.6x around its centre and
	 * fades to 0.6. The second set then shrinks it back and restores full alpha over 500 ms with
	 * acceleration. Both translations move by zero.
	 */
	public static void playPulseAnimation(View view) {
		AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0.6f);
		ScaleAnimation scaleAnimation1 = new ScaleAnimation(1, 1.6f, 1, 1.6f,
				Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f);
		TranslateAnimation translateAnimation1 = new TranslateAnimation
		(Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, -0.0f);
		
		AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.6f, 1);
		ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1, 1.6f, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f);
		TranslateAnimation translateAnimation2 = new TranslateAnimation
		(Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, -0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f);
		
		AnimationSet animationSet1 = new AnimationSet(true);
		
		animationSet1.addAnimation(translateAnimation1);
		animationSet1.addAnimation(scaleAnimation1);
		animationSet1.addAnimation(alphaAnimation1);
		
		AnimationSet animationSet2 = new AnimationSet(true);
		
		animationSet2.addAnimation(translateAnimation2);
		animationSet2.addAnimation(alphaAnimation2);
		animationSet2.addAnimation(scaleAnimation2);
		
		animationSet1.setInterpolator(new DecelerateInterpolator());
		animationSet1.setDuration(500);
		animationSet1.setFillEnabled(false);
		
		animationSet2.setInterpolator(new AccelerateInterpolator());
		animationSet2.setDuration(500);
		animationSet2.setFillEnabled(false);
		
		// Only the first set has a listener, so the second set starts once when the first ends and
		// the pulse does not repeat.
		animationSet1.setAnimationListener(new RestartAnimationListener(view, animationSet2));
		
		view.clearAnimation();
		view.startAnimation(animationSet1);
	}
	
}
