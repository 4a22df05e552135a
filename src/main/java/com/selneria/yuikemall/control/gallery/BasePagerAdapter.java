/*
 * Supplies a ViewPager with one page per string in the given list, leaves page creation to
 * subclasses, and records which page the pager last made primary.
 */
package com.selneria.yuikemall.control.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a list of resources (image URLs), one view per resource; subclasses build
 * the page views in instantiateItem.
 */
public class BasePagerAdapter extends PagerAdapter {

	protected final List<String> mResources;
	protected final Context mContext;
	/**
	 * -1 until the pager first calls setPrimaryItem.
	 */
	protected int mCurrentPosition = -1;

	public BasePagerAdapter(Context context, List<String> resources) {
		this.mResources = resources;
		this.mContext = context;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		mCurrentPosition = position;
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		return mResources.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity test, so a subclass's instantiateItem must return the very view it adds to the
		// container.
		return view == object;
	}

	public int getCurrentPosition() {
		return mCurrentPosition;
	}
}
