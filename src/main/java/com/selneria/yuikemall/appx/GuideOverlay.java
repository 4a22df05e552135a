/*
 * Builds a full-screen guide overlay from the spacelistitem layout, sizes its line views from
 * heights given for a 320-pixel-wide screen, and adds it on top of the given RelativeLayout. Once
 * shown, the view is removed by whichever runs first: AutoHideTask after five seconds, or the
 * two-second DelayedHideTask that OverlayClickListener posts on a tap. Both end in dismissOverlay,
 * whose dismissed flag makes the removal and listener clearing happen once per instance.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.SpacedItemHolder;

class GuideOverlay implements Runnable {
	/**
	 * Set by the first dismissOverlay call, so later calls return early.
	 */
	private boolean dismissed;
	final RecmdPopup outer;
	final RelativeLayout layout;
	final Activity activity;
	final int bgRes1;
	final int h1;
	final int bgRes2;
	final int h2;
	final int h3;
	final int h4;
	GuideOverlay(RecmdPopup outer, RelativeLayout layout, Activity activity, int bgRes1, int h1, int bgRes2, int h2, int h3, int h4) {
		this.outer = outer;
		this.layout = layout;
		this.activity = activity;
		this.bgRes1 = bgRes1;
		this.h1 = h1;
		this.bgRes2 = bgRes2;
		this.h2 = h2;
		this.h3 = h3;
		this.h4 = h4;
		this.dismissed = false;
	}
	
	@Override
	public void run() {
		// If the layout already holds a view tagged "rootmask", nothing is added.
		if (layout.findViewWithTag("rootmask") != null) return;

		View view = LayoutInflater.from(activity).inflate(R.layout.spacelistitem, null);
		@SuppressWarnings("unused")
		boolean debug = AppEnvironment.isDebugMode();
		SpacedItemHolder holder = new SpacedItemHolder();
		holder.bindViews(view);
		// heights are given for a 320-wide screen and scaled to the real width
		if (bgRes1 <= 0) {
			// With bgRes1 zero or less only the top and left lines are resized; multiplying before
			// dividing keeps precision, e.g. h1 = 40 on a 720-wide screen gives 40 * 720 / 320 =
			// 90.
			int h = h1 * AppEnvironment.getScreenWidth() / 320;
			holder.topLine.getLayoutParams().height = h;
			holder.leftLine.setBackgroundResource(bgRes2);
			int h5 = h2 * AppEnvironment.getScreenWidth() / 320;
			holder.leftLine.getLayoutParams().height = h5;
		} else {
			int h = h1 * AppEnvironment.getScreenWidth() / 320;
			holder.topLine.getLayoutParams().height = h;
			holder.leftLine.setBackgroundResource(bgRes2);
			int h5 = h2 * AppEnvironment.getScreenWidth() / 320;
			holder.leftLine.getLayoutParams().height = h5;
			// The right and bottom lines are sized only in this branch, and the bottom one takes
			// bgRes1 as its background.
			int h3 = this.h3 * AppEnvironment.getScreenWidth() / 320;
			holder.rightLine.getLayoutParams().height = h3;
			int h4 = this.h4 * AppEnvironment.getScreenWidth() / 320;
			holder.bottomLine.setBackgroundResource(bgRes1);
			holder.bottomLine.getLayoutParams().height = h4;
		}
		
		RelativeLayout.LayoutParams covlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		layout.addView(view, covlp);
		layout.requestLayout();
		view.setOnClickListener(new OverlayClickListener(this));
		// A tap also schedules a dismissal, and dismissOverlay lets only the first one take
		// effect.
		view.postDelayed(new AutoHideTask(this, view), 5000);
	}
	
	/**
	 * Synchronized so the flag check and set happen together between the two dismissal paths.
	 */
	synchronized final void dismissOverlay(View view) {
		if (this.dismissed) return;
		this.dismissed = true;
		
		layout.removeView(view);
		view.setOnClickListener(null);
	}
}
