/*
 * Hosts a pager of one brand's product pages. The chained setters store the brand, the start
 * index, that page's preloaded drawable and the callback. ykCreateView hands these to a new
 * BrandProductPagerAdapter and jumps to the index. Both setters must run before ykCreateView,
 * because the adapter copies the values only there. Photo show and hide events and hidden-state
 * changes are passed on to the adapter.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.model.Brand;

public class BrandProductPagerFragment extends BaseFragment
{
	public static final String FRAGMENT_YUIKECONTENT = "yuikecontent"+BrandProductPagerFragment.class.getName();
	
	protected MyViewPager pager = null;
	protected BrandProductPagerAdapter adapter = null;
	
	private BrandProductFragment.IBrandProductViewCallback callback = null;
	public BrandProductPagerFragment setIBrandProductViewCallback(BrandProductFragment.IBrandProductViewCallback callback)
	{
		this.callback = callback;
		return this;
	}
	
	private Brand brand = null;
	/**
	 * Stays -1 until setData runs. It is used both as the pager's first item and as the page that
	 * receives the drawable.
	 */
	private int index = -1;
	private Drawable drawable = null;
	public BrandProductPagerFragment setData(Brand brand, Drawable drawable, int index)
	{
		this.brand = brand;
		this.index = index;
		this.drawable = drawable;
		return this;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View temp = inflater.inflate(R.layout.selneria_fragment_viewpager, container, false);
		temp.setBackgroundResource(R.color.brandproduct_pager_bgcolor);
		pager = (MyViewPager)temp.findViewById(R.id.viewpager);
		// Keeps one page on each side of the visible one alive.
		pager.setOffscreenPageLimit(1);
		
		// The fragment itself is passed as the BaseImplRefx that the adapter uses to reach the
		// activity.
		adapter = new BrandProductPagerAdapter(this, getChildFragmentManager(), callback, brand, drawable, index);
		pager.setAdapter(adapter);
		pager.setCurrentItem(index);
		
		return temp;
	}
	
	/**
	 * adapter is set only in ykCreateView, so these forwards need the view to have been created
	 * first.
	 */
	@Override
	public void onPhotoHide()
	{
		super.onPhotoHide();
		
		adapter.onPhotoHide();
	}
	
	@Override
	public void onPhotoShow()
	{
		super.onPhotoShow();
		
		adapter.onPhotoShow();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		
		adapter.onHiddenChanged(hidden);
	}
}
