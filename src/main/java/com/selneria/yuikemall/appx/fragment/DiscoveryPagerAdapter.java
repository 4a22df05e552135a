/*
 * Pager adapter for the discovery tabs. The tag list comes from
 * CheeseDynamic.getMyTagProplist(true), both when the adapter is built and on reloadata. Each page
 * is a new DiscoveryFragment told its position, tag and callback, and the tag title is used as the
 * page title. The icon methods give the tab indicator no icon resource, a 42dp icon height, and no
 * URL icons or toasts.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IconPagerAdapter;
import com.selneria.yuikemall.model.DiscTagProp;

import java.util.List;

public class DiscoveryPagerAdapter extends BasePagerAdapter implements IconPagerAdapter
{
	private List<DiscTagProp> tagpx;
	private final BaseImplEx.BaseImplRefxEx impl;
	private final Resources resource;
	private final BrandRecmdAdapter.BrandProductClickCallback callback;
	private final DiscoveryFragmentCallback xcallback;

	public DiscoveryPagerAdapter(FragmentManager fm, Resources xresource, BrandRecmdAdapter.BrandProductClickCallback ckbk, BaseImplEx.BaseImplRefxEx ximpl, DiscoveryFragmentCallback xcb)
	{
		super(fm);
		resource = xresource;
		callback = ckbk;
		xcallback = xcb;
		impl = ximpl;
		
		tagpx = CheeseDynamic.getMyTagProplist(true);
	}
	
	public void reloadata()
	{
		// Only replaces the list; it does not call notifyDataSetChanged itself.
		tagpx = CheeseDynamic.getMyTagProplist(true);
	}

	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		// Fragment.instantiate creates the fragment with no arguments bundle; its data is then
		// handed over through setTagProp.
		DiscoveryFragment discoveryfragment = (DiscoveryFragment) Fragment.instantiate(impl.getActivityk(), DiscoveryFragment.class.getName());
		discoveryfragment.setTagProp(position, this.getItemProp(position), xcallback);
		return discoveryfragment;
	}
	
	public DiscTagProp getItemProp(int position)
	{
		return tagpx.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Pads the title with a space on each side, so "Shoes" shows as " Shoes ".
		return " " + tagpx.get(position).getTag_title() + " ";
	}

	@Override
	public int getCount() {
		// A null list counts as no pages. getItemProp and getPageTitle index the list directly, so
		// they expect a position below this count.
		return tagpx == null ? 0 : tagpx.size();
	}
	
	@Override
	public int getIconResId(int index)
	{
		return 0;
	}
	
	@Override
	public int getIconSizeHeightPixels(int index)
	{
		// 42dp converted to pixels, e.g. 126 at density 3.
		return Math.round(Yuikelib.getScreenDensity() * 42);
	}
	
	@Override
	public boolean getIconFlagUrlTest()
	{
		return true;
	}
	
	@Override
	public boolean getIconFlagUrlCallback(ImageView imageview, final int index)
	{
		return false;
	}
	
	@Override
	public boolean getIconPreFlagUrlCallback(YkImageView imageviewnor, YkImageView imageviewsel, int index) {
		return false;
	}

	@Override
	public void getIconFlagUrlToastConfig(YkTextView textview,
			RelativeLayout.LayoutParams xlayout, int index)
	{
	}
	
	@Override
	public boolean getIconFlagUrlToastTest(int index) {
		return false;
	}
}
