/*
 * Builds view animations from alpha, scale and translate steps. The toast effect enlarges, lifts
 * and fades a text view, then hides it when the animation ends. The heart pulse runs two 500 ms
 * sets one after the other; the first set's end listener starts the second on the same view. Four
 * factory methods return 500 ms accelerating horizontal slides, measured in parent widths, for
 * callers to start themselves.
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

public class VAnimations {

	//提示文字动画：放大、上移并淡化，结束后隐藏
	public static void animateToastinfo(final TextView mytoast, String info)
	{
		// Nothing happens unless Systemx.isGoodPhone() returns true; in that case the text is not
		// even set and visibility is unchanged.
		if(Systemx.isGoodPhone()) {
			AlphaAnimation aa = new AlphaAnimation(1.0f, 0.2f);
			// The Y offset goes from 0 to -1.0 of the view's own height, so a 40 px tall label
			// rises 40 px.
			TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
			// The 0.5 pivots scale around the centre, so a 100 px wide label grows to 120 px
			// evenly on both sides.
			ScaleAnimation sc = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

			// Passing true makes every child use the set's DecelerateInterpolator instead of its
			// own.
			AnimationSet animateset = new AnimationSet(true);
			animateset.setInterpolator(new DecelerateInterpolator());
			// The 1000 ms run starts after a 500 ms delay, so the text stays still for half a
			// second and disappears 1.5 s after the call.
			animateset.setDuration(1000);
			animateset.setStartOffset(500);
			// With fill disabled, the view jumps back to its original place at the end; the
			// listener hides it so that jump is not seen.
			animateset.setFillEnabled(false);

			animateset.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mytoast.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});

			animateset.addAnimation(sc);
			animateset.addAnimation(aa);
			animateset.addAnimation(ta);

			// Clearing first restarts the effect cleanly when the method is called again while an
			// earlier run is still going.
			mytoast.clearAnimation();
			mytoast.setVisibility(View.VISIBLE);

			mytoast.setText(info);

			mytoast.startAnimation(animateset);
		}
	}

	public static void animateHeartShow(final View view) {
		animateHeartShow(view, 1.6f);
	}
	public static void animateHeartShow_mini(final View view) {
		animateHeartShow(view, 1.2f);
	}
	/**
	 * Stage one grows to scalex and fades to 0.6 over 500 ms with deceleration; stage two reverses
	 * both over 500 ms with acceleration. With 1.6, a 100 px view peaks at 160 px one half-second
	 * in and is back at 100 px after one second.
	 */
	private static void animateHeartShow(final View view, float scalex) {
		AlphaAnimation aa = new AlphaAnimation(1.0f, 0.6f);
		ScaleAnimation sc = new ScaleAnimation(1.0f, scalex, 1.0f, scalex, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		// Both translations move by zero, because -0.0f equals 0.0f, so position never changes.
		TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -0.0f);

		AlphaAnimation aa2 = new AlphaAnimation(0.6f, 1.0f);
		ScaleAnimation sc2 = new ScaleAnimation(scalex, 1.0f, scalex, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		TranslateAnimation ta2 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

		final AnimationSet animateset = new AnimationSet(true);
		final AnimationSet animateset2 = new AnimationSet(true);
		
		animateset.addAnimation(ta);
		animateset.addAnimation(sc);
		animateset.addAnimation(aa);
		
		animateset2.addAnimation(ta2);
		animateset2.addAnimation(aa2);
		animateset2.addAnimation(sc2);

		
		animateset.setInterpolator(new DecelerateInterpolator());
		animateset.setDuration(500);
		animateset.setFillEnabled(false); 

		animateset2.setInterpolator(new AccelerateInterpolator());
		animateset2.setDuration(500);
		animateset2.setFillEnabled(false); 

		// Chaining through onAnimationEnd makes stage two start exactly when stage one finishes;
		// the finished set is cleared before the next one is attached.
		animateset.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
				view.startAnimation(animateset2);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		view.clearAnimation();
		view.startAnimation(animateset);
	}
	
    /**
     * Starts one full parent width to the left and ends in place; in a 1080 px parent the view
     * travels from -1080 to 0.
     */
    public static Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
        		Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }
	/**
	 * Mirror of inFromLeftAnimation: the view starts one parent width to the right and ends in
	 * place.
	 */
	public static Animation inFromRightAnim() {
        Animation inFromRight = new TranslateAnimation(
        		Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
         );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
	}

	/**
	 * Moves the view from its place to one parent width to the left; since fill is not set, it
	 * returns to its place once the animation ends.
	 */
	public static Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }
    /**
     * Mirror of outToLeftAnimation, ending one parent width to the right.
     */
    public static Animation outToRightAnim() {
        Animation outtoRight = new TranslateAnimation( 
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
        		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
	}

}
