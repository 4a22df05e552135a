package com.selneria.yuikemall.util;

import android.view.View;

/**
 * Plays the heart animation on a view that was clicked (a like button).
 */
public class ViewUtil {
	public static void animateClick(View view) {
		VAnimations.animateHeartShow(view);
	}
}
