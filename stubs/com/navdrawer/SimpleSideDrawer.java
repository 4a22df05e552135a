// Stand-in for SimpleSideDrawer's com.navdrawer.SimpleSideDrawer (not served by Maven Central): it
// takes the activity's window content above a drawer that lies behind it on the right; toggling
// slides the content left by the drawer's width (80% of the screen) or back.
package com.navdrawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer extends FrameLayout {
	private static final int DURATION_MILLIS = 250;

	private final Activity mActivity;
	private final FrameLayout mAboveView;
	private final FrameLayout mRightBehindView;
	private boolean mClosed = true;

	public SimpleSideDrawer(Activity activity) {
		super(activity);
		mActivity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View content = decor.getChildAt(0);
		decor.removeView(content);

		mRightBehindView = new FrameLayout(activity);
		mRightBehindView.setVisibility(View.INVISIBLE);
		int width = Math.round(activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
		LayoutParams behindParams = new LayoutParams(width, LayoutParams.MATCH_PARENT, android.view.Gravity.RIGHT);
		addView(mRightBehindView, behindParams);

		mAboveView = new FrameLayout(activity);
		mAboveView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(mAboveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public View setRightBehindContentView(int layout) {
		View view = LayoutInflater.from(mActivity).inflate(layout, mRightBehindView, false);
		mRightBehindView.removeAllViews();
		mRightBehindView.addView(view);
		return view;
	}

	public boolean isClosed() {
		return mClosed;
	}

	/**
	 * Only the right drawer toggles in this stub; the library also has a left drawer with its own
	 * toggle.
	 */
	public void toggleRightDrawer() {
		if (mClosed) {
			mRightBehindView.setVisibility(View.VISIBLE);
			mAboveView.animate().translationX(-mRightBehindView.getLayoutParams().width).setDuration(DURATION_MILLIS);
		} else {
			mAboveView.animate().translationX(0).setDuration(DURATION_MILLIS).withEndAction(new Runnable() {
				@Override
				public void run() {
					if (mClosed) mRightBehindView.setVisibility(View.INVISIBLE);
				}
			});
		}
		mClosed = !mClosed;
	}
}
