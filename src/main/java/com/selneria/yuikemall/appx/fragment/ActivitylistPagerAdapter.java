/*
 * Supplies one ActivitylistFragment page for each activity category, or a single page titled with
 * the app name when the category list is null. Tab icons come from each category's image URLs,
 * loaded through the shared impl. Each icon callback returns whether a URL was used or the image
 * view was cleared.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.widget.Rx;
import com.selneria.yko.R;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.ImageViewDrawableChanged;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IconPagerAdapter;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.ActivityCategory;

import java.util.ArrayList;

public class ActivitylistPagerAdapter 
extends BasePagerAdapter
implements IconPagerAdapter
{
	public ActivitylistPagerAdapter(FragmentManager fm,
			ArrayList<ActivityCategory> mActivityCategory,	BaseImpl.BaseImplRefx impl)
	{
		super(fm);
		// Kept by reference; positions index straight into it, so page count and lookups follow
		// any change to the list.
		this.mActivityCategory = mActivityCategory;
		this.impl = impl;
	}

	private ArrayList<ActivityCategory> mActivityCategory = null;
	private BaseImpl.BaseImplRefx impl = null;

	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount)
	{
		// The category is set on the fragment's field after instantiation and not put into the
		// arguments bundle.
		final ActivitylistFragment acxFragment = (ActivitylistFragment)
				Fragment.instantiate(impl.getActivityk(), ActivitylistFragment.class.getName());
		acxFragment.setPosition(position);
		if(mActivityCategory != null) acxFragment.setActivityCategory(mActivityCategory.get(position));
		
		return acxFragment;
	}
	@Override
	public CharSequence getPageTitle(int position)
	{
		return (mActivityCategory == null ? Rx.getString(R.string.app_name) : 
		mActivityCategory.get(position).getCategory_title()
		);
	}
	@Override
	public int getCount()
	{
		// A null list gives one page, which matches the app-name fallback in getPageTitle.
		return (mActivityCategory == null ? 1 : mActivityCategory.size());
	}
	@Override
	public int getIconResId(int index)
	{
		return 0;
	}
	
	@Override
	public boolean getIconFlagUrlTest()
	{
		return true;
	}
	@Override
	public boolean getIconFlagUrlCallback(ImageView imageview, int index)
	{
		if(mActivityCategory == null)
		{
			impl.loadPhotoClear(imageview);
			return false;
		}
		else
		{
			final String url = mActivityCategory.get(index).getFlag_url();
			// The literal string "null" counts as a missing URL, the same as an empty one.
			if(!TextUtils.isEmpty(url) && !url.equals("null"))
			{
				impl.loadPhoto(YkFileCacheType.Launcher, imageview, url);
				return true;
			}
			else
			{
				impl.loadPhotoClear(imageview);
				return false;
			}
		}
	}
	@Override
	public void getIconFlagUrlToastConfig(YkTextView textview,
			RelativeLayout.LayoutParams xlayout, int index)
	{
		
	}
	@Override
	public int getIconSizeHeightPixels(int index)
	{
		return 0;
	}
	@Override
	public boolean getIconFlagUrlToastTest(int index)
	{
		return false;
	}
	/**
	 * Loads a normal and a selected image and merges them into a state drawable on the normal
	 * view.
	 */
	@Override
	public boolean getIconPreFlagUrlCallback(final YkImageView imageviewnor,
			final YkImageView imageviewsel, int index)
	{
		if(mActivityCategory == null)
		{
			impl.loadPhotoClear(imageviewnor);
			return false;
		}
		else
		{
			final String urlnor = mActivityCategory.get(index).getForefoot_url();
			final String urlsel = mActivityCategory.get(index).getForefoot_url_sel();
			// Only the normal URL is checked; the selected URL is loaded whatever it holds.
			if(!TextUtils.isEmpty(urlnor) && !urlnor.equals("null"))
			{
				// Registered on both views, so it runs as either image changes. It merges only
				// once both hold bitmaps, and it hides the selected view.
				ImageViewDrawableChanged delegate = new ImageViewDrawableChanged() {
					@Override
					public void imageViewDrawableChanged(YkImageView imageview) {
						Drawable nor = imageviewnor.getDrawable();
						Drawable sel = imageviewsel.getDrawable();
						imageviewsel.setVisibility(View.INVISIBLE);
						if(nor != null && nor instanceof BitmapDrawable && sel != null && sel instanceof BitmapDrawable)
						{
							StateListDrawable listdrawable = new StateListDrawable();  
						    listdrawable.addState(new int[] { android.R.attr.state_pressed }, sel);
						    listdrawable.addState(new int[] { android.R.attr.state_selected }, sel);
						    listdrawable.addState(new int[] { android.R.attr.state_checked }, sel);
						    // The empty state set goes last as the catch-all, because a
						    // StateListDrawable uses the first state that matches.
						    listdrawable.addState(new int[] { }, nor);
						    
						    imageviewnor.setImageDrawable(listdrawable);
						    imageviewnor.refreshDrawableState();
						}
					}
				};
				
				imageviewnor.setImageViewDrawableChanged(delegate);
				imageviewsel.setImageViewDrawableChanged(delegate);
				impl.loadPhoto(YkFileCacheType.Launcher, imageviewnor, urlnor);
				impl.loadPhoto(YkFileCacheType.Launcher, imageviewsel, urlsel);
				return true;
			}
			else
			{
				impl.loadPhotoClear(imageviewnor);
				return false;
			}
		}
	}
}
