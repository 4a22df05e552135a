/*
 * Abstract fragment that hosts a tabbed MyViewPager whose pages come from the subclass's
 * createFragmentPagerAdapter. ykCreateView inflates the layout, attaches a new adapter and the
 * TabPageIndicator, and opens the page chosen by updateCurrentItem, falling back to 0 when that
 * page is out of range. Hidden and photo show/hide events are forwarded to the current adapter.
 * The page listener is registered on the indicator, and each selected index is stored under a key
 * built from the runtime class name.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.indicator.TabPageIndicator;

public abstract class MyViewPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {


	protected MyViewPager pager = null;
	protected BasePagerAdapter adapter = null;
	protected TabPageIndicator indicator = null;
	public MyViewPagerFragment(){}
	
	
	/**
	 * The adapter is null until ykCreateView runs, so each forwarding call checks it first.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(this.adapter != null){
			this.adapter.onHiddenChanged(hidden);
		}
	}

	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		if(this.adapter != null){
			this.adapter.onPhotoHide();
		}
	}






	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		if(this.adapter != null){
			this.adapter.onPhotoShow();
		}
	}






	/**
	 * Builds a new adapter, swaps it in and refreshes the tabs. A negative or out-of-range index
	 * keeps whatever page the pager shows after the swap.
	 */
	protected void reloadPagerView(int index){
		BasePagerAdapter adapter = createFragmentPagerAdapter();
		pager.setAdapter(adapter);
		this.adapter = adapter;
		indicator.notifyDataSetChanged();
		if(index >= 0 && index < adapter.getCount()){
			pager.setCurrentItem(index);
		}
	}

	public abstract BasePagerAdapter createFragmentPagerAdapter();

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
 		return ykCreateView(inflater, container, savedInstanceState, R.layout.selneria_maintab_viewpager_sample);
	}
	
	/**
	 * Final, so every subclass gets the same pager wiring; a subclass may only choose the layout
	 * res, which must contain the viewpager and indicator ids.
	 */
	public final View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, int res) {
		View temp = inflater.inflate(res, container, false);
		pager = (MyViewPager)temp.findViewById(R.id.viewpager);
		adapter = createFragmentPagerAdapter();
		pager.setAdapter(adapter);

		// Keeps one page on each side of the current page alive off screen.
		pager.setOffscreenPageLimit(1);
		indicator = (TabPageIndicator)temp.findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		
		int item = 0;
		item = updateCurrentItem(item);

		if(item >= adapter.getCount() || item < 0){
			item = 0;
		}

		pager.setCurrentItem(item);
		indicator.setOnPageChangeListener(this);
		
		return temp;
	}
	
	
	/**
	 * Hook for choosing the starting page; the default keeps 0. Results outside 0..count-1 are
	 * reset to 0.
	 */
	public int updateCurrentItem(int last){
		return last;
	}


	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// The key includes the runtime class name, so each subclass stores its own last index.
		Yuikelib.putInt(getClass().getName() + ".viewpager.index", arg0);
	}
	

}
