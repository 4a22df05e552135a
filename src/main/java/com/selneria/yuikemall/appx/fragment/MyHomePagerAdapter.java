package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseImpl;

/**
 * Positions 0 to 2 map to activities, albums and share categories. getItemCreate and getPageTitle
 * must use the same order.
 */
public class MyHomePagerAdapter extends BasePagerAdapter {
	
	private final Resources resource;
	private final BaseImpl.BaseImplRefx impl;
	
	public MyHomePagerAdapter(FragmentManager fm, Resources resource, BaseImpl.BaseImplRefx impl) {
		super(fm);
		this.resource = resource;
		this.impl = impl;
	}

	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		BaseFragment fragment;
		switch (position) {
		case 0:
			fragment = (BaseFragment)Fragment.instantiate(impl.getActivityk(), ActivitylistFragment.class.getName());
			break;
		case 1:
			fragment = (BaseFragment)Fragment.instantiate(impl.getActivityk(), AlbumlistFragment.class.getName());
			break;
		case 2:
			fragment = (BaseFragment)Fragment.instantiate(impl.getActivityk(), ShareCategorylistFragment.class.getName());
			break;
		// Out-of-range positions yield a null fragment.
		default:
			fragment = null;
			break;
		}
		
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String pagetitle = null;
		switch (position) {
		case 0:
			pagetitle = resource.getString(R.string.maintb_home_xActivityx);
			break;
		case 1:
			pagetitle = resource.getString(R.string.maintb_home_xAlbums);
			break;
		case 2:
			pagetitle = resource.getString(R.string.maintb_home_xShares);
			break;
		default:
			pagetitle = null;
			break;
		}
		
		return pagetitle;
	}

	@Override
	public int getCount() {
		// Must equal the number of cases handled in getItemCreate and getPageTitle.
		return 3;
	}

}
