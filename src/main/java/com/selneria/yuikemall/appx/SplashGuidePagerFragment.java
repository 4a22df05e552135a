/*
 * Hosts the guide pager. It builds a view pager backed by a SplashGuidePagerAdapter on the child
 * fragment manager and forwards show, hide and hidden-state changes to the adapter.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.fragment.BaseFragment;
import com.selneria.yuikemall.control.MyViewPager;

public class SplashGuidePagerFragment extends BaseFragment{

	protected MyViewPager pager = null;
	protected SplashGuidePagerAdapter adapter = null;
	private SplashGuideFragment.ISplashGuideStart start = null;
	
	/**
	 * Must be set before ykCreateView, because the callback is copied into the adapter when the
	 * view is built.
	 */
	public void setISplashGuideStart(SplashGuideFragment.ISplashGuideStart start) {
		this.start = start;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View temp = inflater.inflate(R.layout.selneria_fragment_viewpager, container, false);
		temp.setBackgroundResource(R.color.splash_guide_bgcolor);
		
		pager = (MyViewPager) temp.findViewById(R.id.viewpager);
		// Keeps one page on each side of the current one alive.
		pager.setOffscreenPageLimit(1);
		adapter = new SplashGuidePagerAdapter(this, getChildFragmentManager(), start);
		pager.setAdapter(adapter);
		
		return temp;
	}
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		adapter.onPhotoHide();
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		adapter.onPhotoShow();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		adapter.onHiddenChanged(hidden);
	}
}
