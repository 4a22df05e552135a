/*
 * Shows one tab per page of a bound ViewPager in a horizontally scrolling row and keeps the
 * selected tab in step with the pager. setViewPager makes the indicator the pager's page change
 * listener, so onPageSelected selects and centres the matching tab, and then builds the tabs
 * through notifyDataSetChanged. Every method that touches the pager needs that binding first. Tab
 * content comes from the adapter's titles and, when it implements IconPagerAdapter, from its icon,
 * flag and tip callbacks. Centring runs as a posted Runnable that is kept across detach and
 * reattach.
 */
package com.selneria.yuikemall.control.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

/**
 * A row of tabs, one per page of the bound ViewPager, showing each page's title (and the icon,
 * flag and tip that an IconPagerAdapter gives). A tap on a tab shows its page; the tab of the
 * current page is selected and scrolled into view. The pager's page changes are passed on to the
 * listener set with setOnPageChangeListener. The tabs take the style named by the theme's
 * vpiTabPageIndicatorStyle.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

	private final LinearLayout mTabLayout;
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	/**
	 * Index last passed to setCurrentItem; reapplied when the tabs are rebuilt or the width
	 * changes.
	 */
	private int mSelectedTabIndex;
	/**
	 * Pending scroll to the selected tab; null once it has run.
	 */
	private Runnable mTabSelector;

	private final OnClickListener mTabClickListener = new OnClickListener() {
		public void onClick(View view) {
			TabView tabView = (TabView) view;
			final int oldSelected = mViewPager.getCurrentItem();
			final int newSelected = tabView.index;
			mViewPager.setCurrentItem(newSelected);
			// The pager does not report a change when asked for the page it already shows, so the
			// tab is reselected and recentred here.
			if (oldSelected == newSelected) {
				setCurrentItem(newSelected);
			}
		}
	};

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		mTabLayout = new LinearLayout(context);
		mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// With room for every tab, the tabs share the whole width.
		setFillViewport(widthMode == MeasureSpec.EXACTLY);

		final int oldWidth = getMeasuredWidth();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int newWidth = getMeasuredWidth();

		if (oldWidth != newWidth) {
			// Recenter the tab display if we're at a new (scrollable) size.
			setCurrentItem(mSelectedTabIndex);
		}
	}

	private void animateToTab(final int position) {
		// Missing while the tabs are empty or the index is out of range; then nothing scrolls.
		final View tabView = mTabLayout.getChildAt(position);
		if (tabView == null) {
			return;
		}
		// Only the latest request runs; an older pending scroll is dropped.
		if (mTabSelector != null) {
			removeCallbacks(mTabSelector);
		}
		mTabSelector = new Runnable() {
			public void run() {
				// Centres the tab: a tab at left 400 and 200 wide in a 720 wide indicator gives
				// 400 - (720 - 200) / 2 = 140.
				final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
				smoothScrollTo(scrollPos, 0);
				mTabSelector = null;
			}
		};
		// Posted so the tab's position and size are read after layout.
		post(mTabSelector);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mTabSelector != null) {
			// Re-post the selector we saved
			post(mTabSelector);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mTabSelector != null) {
			removeCallbacks(mTabSelector);
		}
	}

	private void addTab(int index, CharSequence text, IconPagerAdapter iconAdapter) {
		final TabView tabView = new TabView(getContext(), index);
		tabView.setFocusable(true);
		tabView.setOnClickListener(mTabClickListener);
		tabView.mTitle.setText(text);

		if (iconAdapter != null) {
			int iconResId = iconAdapter.getIconResId(index);
			if (iconResId != 0) {
				Drawable icon = getResources().getDrawable(iconResId);
				int height = iconAdapter.getIconSizeHeightPixels(index);
				// Scales the icon to the requested height, keeping its shape: 48x32 at height 64
				// becomes 96x64; otherwise the intrinsic size is used.
				if (height > 0 && icon.getIntrinsicHeight() > 0) {
					icon.setBounds(0, 0, icon.getIntrinsicWidth() * height / icon.getIntrinsicHeight(), height);
				} else {
					icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
				}
				// The icon sits above the title.
				tabView.mTitle.setCompoundDrawables(null, icon, null, null);
			}
			// The adapter fills the two pre-flag images and says whether it did; with them the
			// title is hidden, and setCurrentItem switches between the two images.
			tabView.mHasPreFlag = iconAdapter.getIconPreFlagUrlCallback(tabView.mPreFlagNormal, tabView.mPreFlagSelected, index);
			if (tabView.mHasPreFlag) {
				tabView.mTitle.setVisibility(View.GONE);
			}
			// The flag shows only when the adapter enables flags at all and its callback for this
			// tab returns true.
			if (iconAdapter.getIconFlagUrlTest() && iconAdapter.getIconFlagUrlCallback(tabView.mFlag, index)) {
				tabView.mFlag.setVisibility(View.VISIBLE);
			}
			if (iconAdapter.getIconFlagUrlToastTest(index)) {
				// The adapter edits the tip's existing layout params, which are set back so the
				// changes take effect.
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tabView.mToast.getLayoutParams();
				iconAdapter.getIconFlagUrlToastConfig(tabView.mToast, lp, index);
				tabView.mToast.setLayoutParams(lp);
				tabView.mToast.setVisibility(View.VISIBLE);
			}
		}

		// Zero width with weight 1 makes the tabs share the row's width equally.
		mTabLayout.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(arg0);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if (mListener != null) {
			mListener.onPageScrolled(arg0, arg1, arg2);
		}
	}

	@Override
	public void onPageSelected(int arg0) {
		setCurrentItem(arg0);
		if (mListener != null) {
			mListener.onPageSelected(arg0);
		}
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Rebinding the same pager is ignored; a different pager first has the old pager's
		// listener removed.
		if (mViewPager == view) {
			return;
		}
		if (mViewPager != null) {
			mViewPager.setOnPageChangeListener(null);
		}
		final PagerAdapter adapter = view.getAdapter();
		if (adapter == null) {
			// A pager without an adapter is refused, since the tabs are built from the adapter.
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		mViewPager = view;
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		mTabLayout.removeAllViews();
		// Needs a bound pager; the tabs are rebuilt from scratch, so the views and flags of the
		// old tabs are lost.
		PagerAdapter adapter = mViewPager.getAdapter();
		IconPagerAdapter iconAdapter = null;
		if (adapter instanceof IconPagerAdapter) {
			iconAdapter = (IconPagerAdapter) adapter;
		}
		final int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			// A missing title becomes an empty tab label.
			if (title == null) {
				title = "";
			}
			addTab(i, title, iconAdapter);
		}
		if (mSelectedTabIndex > count) {
			mSelectedTabIndex = count - 1;
		}
		// Reselecting also moves the pager and recentres the row.
		setCurrentItem(mSelectedTabIndex);
		requestLayout();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		if (mViewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		mSelectedTabIndex = item;
		// The pager is always moved too, so this serves both tab taps and the pager's own page
		// changes.
		mViewPager.setCurrentItem(item);

		final int tabCount = mTabLayout.getChildCount();
		for (int i = 0; i < tabCount; i++) {
			final TabView child = (TabView) mTabLayout.getChildAt(i);
			final boolean isSelected = (i == item);
			child.setSelected(isSelected);
			// Only tabs with pre-flag images swap them; the title's look follows setSelected
			// through the duplicated parent state.
			if (child.mHasPreFlag) {
				child.mPreFlagNormal.setVisibility(isSelected ? View.GONE : View.VISIBLE);
				child.mPreFlagSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
			}
			if (isSelected) {
				animateToTab(item);
			}
		}
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	/**
	 * One tab: the title (styled by vpiTabPageIndicatorStyle), the icons an IconPagerAdapter
	 * gives for the normal and the selected state, its flag image and its tip text.
	 */
	private static class TabView extends RelativeLayout {
		final int index;
		final TextView mTitle;
		final YkImageView mPreFlagNormal;
		final YkImageView mPreFlagSelected;
		final ImageView mFlag;
		final YkTextView mToast;
		boolean mHasPreFlag;

		TabView(Context context, int index) {
			super(context);
			this.index = index;
			// Styled by the theme's vpiTabPageIndicatorStyle; it takes on the tab's state, so
			// setSelected on the tab changes the title's look.
			mTitle = new TextView(context, null, R.attr.vpiTabPageIndicatorStyle);
			mTitle.setGravity(Gravity.CENTER);
			mTitle.setDuplicateParentStateEnabled(true);
			RelativeLayout.LayoutParams centre = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			centre.addRule(RelativeLayout.CENTER_IN_PARENT);
			addView(mTitle, centre);

			mPreFlagNormal = new YkImageView(context);
			mPreFlagSelected = new YkImageView(context);
			for (YkImageView v : new YkImageView[] { mPreFlagNormal, mPreFlagSelected }) {
				v.setVisibility(View.GONE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.CENTER_IN_PARENT);
				addView(v, lp);
			}

			mFlag = new ImageView(context);
			mFlag.setVisibility(View.GONE);
			RelativeLayout.LayoutParams flagLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			flagLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			flagLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Flag and tip share the top right corner; the adapter's tip config can change the
			// tip's params afterwards.
			addView(mFlag, flagLp);

			mToast = new YkTextView(context, null);
			mToast.setVisibility(View.GONE);
			RelativeLayout.LayoutParams toastLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			toastLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			toastLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			addView(mToast, toastLp);
		}
	}
}
