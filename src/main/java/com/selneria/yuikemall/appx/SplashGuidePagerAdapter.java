/*
 * Supplies the guide pages. Each position becomes a SplashGuideFragment fed from parallel
 * foreground and background resource arrays, plus the page count and the start callback. Both
 * arrays hold one entry, so getCount returns 1.
 */
package com.selneria.yuikemall.appx;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.appx.fragment.BaseFragment;
import com.selneria.yuikemall.appx.fragment.BasePagerAdapter;
import com.selneria.yuikemall.util.Toastk;

public class SplashGuidePagerAdapter extends BasePagerAdapter{
	private final BaseImpl.BaseImplRefx impl;
	/**
	 * resx_fg and resx_bg are indexed together and must stay the same length.
	 */
	private final int[] resx_fg;
	private final int[] resx_bg;
	private final SplashGuideFragment.ISplashGuideStart start;
	
	public SplashGuidePagerAdapter(BaseImpl.BaseImplRefx impl, FragmentManager fm, SplashGuideFragment.ISplashGuideStart start) {
		super(fm);
		
		this.impl = impl;
		this.start = start;
		resx_fg = new int[]{R.drawable.selneria_guide_bg};
		resx_bg = new int[]{R.color.splash_guide_bgcolor};
	}
	
	@Override
	public int getCount() {
		return resx_fg.length;
	}
	
	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		
		SplashGuideFragment fragment =  (SplashGuideFragment) Fragment.instantiate(impl.getActivityk(), SplashGuideFragment.class.getName());
		fragment.setData(resx_fg[position], resx_bg[position], position, resx_fg.length, start);
		
		if (DevelopModeSetting.isDevelop() && Assert.isOpenAssert()) {
			// A debug-only toast. removeinfo loses its first character, and position 0 gives
			// "Create 1 / 1 Size=" followed by livecount.
			String loginfo = "Create " + (position + 1) + " / " + getCount()
			+ (removeinfo.length() > 0 ? " Remove " + removeinfo.substring(1) : "")
			+ " Size=" + livecount;
			Toastk.makeText(impl.getActivityk(), loginfo, Toast.LENGTH_SHORT).show();
		}
		
		return fragment;
	}
	
}
