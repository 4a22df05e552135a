/*
 * Feeds a three-page pager: getItem creates a new list fragment for positions 0 to 2, and
 * getPageTitle reads the matching title from the stored Resources, while getCount fixes the page
 * count at three.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.selneria.yuikemall.R;

public class CategoryPagerAdapter extends WeakFragmentPagerAdapter {
	
	private final Resources resources;
	
	public CategoryPagerAdapter(FragmentManager fm, Resources resources) {
		super(fm);
		this.resources = resources;
	}

	@Override
	public BaseFragment getItem(int position, String tag, int id) {
		final BaseFragment fragment;
		// Any position outside 0 to 2 yields a null fragment, and getPageTitle below does the same
		// with a null title, so both switches have to stay in step with getCount.
		switch(position){
		case 0:
			fragment = new ActivitylistFragment();
			break;
		case 1:
			fragment = new AlbumlistFragment();
			break;
		case 2:
			fragment = new ShareCategorylistFragment();
			break;
		default:
			fragment = null;
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		final String title;
		switch(position){
		case 0:
			title = resources.getString(R.string.inter_activity);
			break;
		case 1:
			title = resources.getString(R.string.inter_album);
			break;
		case 2:
			title = resources.getString(R.string.inter_sharec);
			break;
		default:
			title = null;
		}
		return title;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
