/*
 * Builds one page per product of a single brand. Each page is a BrandProductFragment that gets its
 * position, the page count, the shared callback, the brand and that product. The page at
 * cacheIndex also gets the drawable passed in at construction, so it can show that image before
 * its own image loads.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.util.Toastk;

public class BrandProductPagerAdapter extends BasePagerAdapter
{
	private final BaseImpl.BaseImplRefx impl;
	private final BrandProductFragment.IBrandProductViewCallback callback;
	private final Brand brand;
	private final Drawable cacheDrawable;
	private final int cacheIndex;
	
	public BrandProductPagerAdapter(BaseImpl.BaseImplRefx impl, FragmentManager fm, BrandProductFragment.IBrandProductViewCallback callback, Brand brand, Drawable cacheDrawable, int cacheIndex)
	{
		super(fm);
		
		this.impl = impl;
		this.callback = callback;
		this.brand = brand;
		this.cacheDrawable = cacheDrawable;
		this.cacheIndex = cacheIndex;
	}
	
	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount)
	{
		// The two-argument Fragment.instantiate gives the fragment no arguments bundle, so all
		// page data is pushed in right after through setData.
		BrandProductFragment fragment = (BrandProductFragment)Fragment.instantiate(impl.getActivityk(), BrandProductFragment.class.getName());
		
		fragment.setData(position, getCount(), callback, brand, (Product)brand.getProducts().get(position));
		
		if (position == cacheIndex)
		{
			fragment.setCacheDrawable(cacheDrawable);
		}
		
		// Debug-only toast. removeinfo is expected to start with a one-character separator, which
		// substring(1) drops, and an empty removeinfo leaves out the Remove part. For example,
		// position 2 of 5 pages with removeinfo ",0" and livecount 3 shows "Create 3 / 5 Remove 0
		// Size=3".
		if (DevelopModeSetting.isDevelop() && Assert.isOpenAssert())
		{
			String loginfo = "Create " + (position + 1) + " / " + getCount()
					 + (removeinfo.length() > 0 ? (" Remove " + removeinfo.substring(1)) : "")
					 + " Size=" + livecount;
			
			Toastk.makeText(impl.getActivityk(), loginfo, Toast.LENGTH_SHORT).show();
		}
		
		return fragment;
	}

	@Override
	public int getCount()
	{
		int i = 0;
		// A null brand or a null product list counts as zero pages instead of throwing.
		try { i = brand.getProducts().size(); } catch (NullPointerException e) { }
		return i;
	}
}
