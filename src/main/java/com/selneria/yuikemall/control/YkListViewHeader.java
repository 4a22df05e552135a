/*
 * Pull-to-refresh header. The outer layout holds an inflated container whose layout height, set
 * through setVisiableHeight, is how much of the header shows. setState switches between arrow and
 * progress, turns the arrow with 180 ms rotations, and sets the hint text. It does nothing when
 * the state is unchanged, so an animation is not restarted.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selneria.yuikelib.R;

/**
 * The pull-to-refresh header of a list or scroll view: its visible height follows the pull, and
 * its state shows as the hint and the arrow (pull to refresh: 0, release to refresh: 1) or the
 * progress (refreshing: 2).
 */
public class YkListViewHeader extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private static final int ROTATE_ANIM_DURATION = 180;

	private LinearLayout mContainer;
	private ImageView mArrowImageView;
	private ProgressBar mProgressBar;
	private TextView mHintTextView;
	private TextView mTimeTextView;
	private int mState = STATE_NORMAL;

	private Animation mRotateUpAnim;
	private Animation mRotateDownAnim;

	public YkListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public YkListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// At first the header is shown 0 high
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		// Inflated with no parent and added with the height-0 params, so the container starts
		// hidden.
		mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		addView(mContainer, lp);
		// Keeps the container against the header's bottom edge.
		setGravity(Gravity.BOTTOM);

		// The views are found through the container already added as a child, so this must follow
		// addView.
		mArrowImageView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		mTimeTextView = (TextView) findViewById(R.id.xlistview_header_time);
		mProgressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);
		mHintTextView.setText(R.string.xlistview_header_hint_normal);

		// Both rotations pivot on the arrow's centre; setFillAfter keeps the arrow turned once an
		// animation ends.
		mRotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateUpAnim.setFillAfter(true);
		mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateDownAnim.setFillAfter(true);
	}

	public void setState(int state) {
		if (state == mState) {
			return;
		}

		if (state == STATE_REFRESHING) { // show the progress
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.INVISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);
		} else { // show the arrow
			mArrowImageView.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.INVISIBLE);
		}

		switch (state) {
		case STATE_NORMAL:
			// Going back from ready turns the arrow down again; coming from refreshing only clears
			// any leftover rotation.
			if (mState == STATE_READY) {
				mArrowImageView.startAnimation(mRotateDownAnim);
			}
			if (mState == STATE_REFRESHING) {
				mArrowImageView.clearAnimation();
			}
			mHintTextView.setText(R.string.xlistview_header_hint_normal);
			break;
		case STATE_READY:
			if (mState != STATE_READY) {
				mArrowImageView.clearAnimation();
				mArrowImageView.startAnimation(mRotateUpAnim);
				mHintTextView.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case STATE_REFRESHING:
			mHintTextView.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
		}

		// Stored last, so the switch above can look at the state being left.
		mState = state;
	}

	/**
	 * Sets how much of the header shows, in px; a negative height shows nothing.
	 */
	public void setVisiableHeight(int height) {
		// For example, a pull of -30 gives 0, so the header never gets a negative height.
		if (height < 0) {
			height = 0;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
		lp.height = height;
		mContainer.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		// Reads back the height last set, not a measured height.
		return mContainer.getLayoutParams().height;
	}

	/**
	 * Shows the hint and the time in the colour of the colour resource colorResId.
	 */
	public void changeTextColor(Context context, int colorResId) {
		int color = context.getResources().getColor(colorResId);
		mHintTextView.setTextColor(color);
		mTimeTextView.setTextColor(color);
	}
}
