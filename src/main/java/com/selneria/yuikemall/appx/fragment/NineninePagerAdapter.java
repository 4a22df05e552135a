/*
 * Pager adapter whose pages come from the tag list returned by NineDynamic.getMyTagProplist(true),
 * loaded in the constructor and again by reloadata. Each page is a NinenineFragment created
 * against the impl's activity and bound to the tag at its index along with the discovery callback.
 * Titles and the page count read the same list, and the icon hooks return fixed values.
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
import com.selneria.yuikemall.model.GmNineTagProp;

import java.util.List;

public class NineninePagerAdapter extends BasePagerAdapter implements IconPagerAdapter {
	
	
	private final Resources resource;
	private final BrandRecmdAdapter.BrandProductClickCallback callback;
	private final BaseImplEx.BaseImplRefxEx impl;
	private List<GmNineTagProp> tagpx;
	private final DiscoveryFragmentCallback xcallback;
	public NineninePagerAdapter(FragmentManager fm, Resources resource, BrandRecmdAdapter.BrandProductClickCallback callback, BaseImplEx.BaseImplRefxEx baseImplRefxEx, DiscoveryFragmentCallback xcallback) {
		super(fm);
		
		this.resource = resource;
		this.callback = callback;
		this.xcallback = xcallback;
		this.impl = baseImplRefxEx;
		 
		tagpx = NineDynamic.getMyTagProplist(true);
	}
	
	/**
	 * Only replaces the list reference and notifies nothing here, so the count and titles change
	 * when they are next read.
	 */
	public void reloadata(){
		tagpx = NineDynamic.getMyTagProplist(true);
	}
	
	
	@Override
	public BaseFragment getItemCreate(int index, String message, int backdataflag) {
		NinenineFragment fragment = (NinenineFragment) Fragment.instantiate(impl.getActivityk(), NinenineFragment.class.getName());
		fragment.setTagProp(getItemProp(index), xcallback);
		
		return fragment;
	}
	
	public GmNineTagProp getItemProp(int index){
		return tagpx.get(index);
	}
	
	@Override
	public CharSequence getPageTitle(int index) {
		return " " + tagpx.get(index).getTitle() + " ";
	}

	
	@Override
	public int getCount() {
		// A null list reports zero pages instead of failing.
		return tagpx==null?0:tagpx.size();
	}

	@Override
	public int getIconResId(int index) {
		return 0;
	}
	
	@Override
	public int getIconSizeHeightPixels(int index) {
		// Converts 42 dp to pixels, so at density 2 this returns 84.
		return Math.round(42 * Yuikelib.getScreenDensity());
	}
	
	@Override
	public boolean getIconFlagUrlTest() {
		return true;
	}
	
	@Override
	public boolean getIconFlagUrlCallback(ImageView imageview, int index) {
		return false;
	}
	
	@Override
	public boolean getIconPreFlagUrlCallback(YkImageView imageviewnor, YkImageView imageviewsel, int index) {
		return false;
	}
	
	@Override
	public void getIconFlagUrlToastConfig(YkTextView textview, RelativeLayout.LayoutParams xlayout, int index) {
	}
	
	
	@Override
	public boolean getIconFlagUrlToastTest(int index) {
		return false;
	}

	
}
