/*
 * Supplies the pages and tab icons for a pager of boutique lists, working in one of two modes
 * depending on whether the category list is null. With a list, each position maps to the category
 * at that index: it becomes a BoutiquelistFragment, and its title and icon images come from that
 * category's fields and URLs. Without a list, pages are fixed by position, with sort types and
 * titles taken from string resources. Fragments are created through Fragment.instantiate against
 * impl's activity and then configured with setEnumType, while icon images are loaded into the
 * views passed in through impl's photo loading.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.ImageViewDrawableChanged;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IconPagerAdapter;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.QualityCategory;

import java.util.ArrayList;

public class MyBoutiquePagerAdapter extends BasePagerAdapter implements IconPagerAdapter{

	private final Resources resource;
	/**
	 * Decides the mode of every method. When set, its size is the page count and each index
	 * selects the category at that index; when null, the adapter falls back to fixed positional
	 * pages.
	 */
	private final ArrayList<QualityCategory> alist;
	
	/**
	 * Supplies both the activity for instantiating fragments and the photo loading used by the
	 * icon callbacks, so it must be non-null whenever pages or icons are requested.
	 */
	private BaseImpl.BaseImplRefx impl = null;
	private BoutiquelistFragment.BoutiquelistFragmentParentInterface boutiqueinterface = null;
	
	public MyBoutiquePagerAdapter(FragmentManager fm, Resources resource, ArrayList<QualityCategory> alist, BaseImpl.BaseImplRefx impl, BoutiquelistFragment.BoutiquelistFragmentParentInterface boutiqueinterface) {
		super(fm);
		this.resource = resource;
		this.alist = alist;
		
		this.impl = impl;
		this.boutiqueinterface = boutiqueinterface;
	}

	@Override
    public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		BaseFragment fragment = null;
		if(alist != null) {
			BoutiquelistFragment boutiquefragment;
			fragment = (BoutiquelistFragment)Fragment.instantiate(impl.getActivityk(), BoutiquelistFragment.class.getName());
			boutiquefragment = (BoutiquelistFragment)fragment;
			boutiquefragment.setEnumType(alist.get(position), position, boutiqueinterface);
		}else{
			switch(position){
			case 0:
				{
					BoutiquelistFragment boutiquefragment;
					fragment = (BoutiquelistFragment)Fragment.instantiate(impl.getActivityk(), BoutiquelistFragment.class.getName());
					boutiquefragment = (BoutiquelistFragment)fragment;
					// The fragment receives the same title that getPageTitle gives the tab, so the
					// page and its tab label stay in step.
					boutiquefragment.setEnumType(BoutiquelistFragment.BoutiquelistFragmentEnum.New, position, this.getPageTitle(position).toString(), boutiqueinterface);
				}
				break;
			case 1:
				{
					BoutiquelistFragment boutiquefragment;
					fragment = (BoutiquelistFragment)Fragment.instantiate(impl.getActivityk(), BoutiquelistFragment.class.getName());
					boutiquefragment = (BoutiquelistFragment)fragment;
					boutiquefragment.setEnumType(BoutiquelistFragment.BoutiquelistFragmentEnum.Hot, position, this.getPageTitle(position).toString(), boutiqueinterface);
				}
				break;
			case 2:
				{
					BoutiquelistFragment boutiquefragment;
					fragment = (BoutiquelistFragment)Fragment.instantiate(impl.getActivityk(), BoutiquelistFragment.class.getName());
					boutiquefragment = (BoutiquelistFragment)fragment;
					boutiquefragment.setEnumType(BoutiquelistFragment.BoutiquelistFragmentEnum.Cheap, position, this.getPageTitle(position).toString(), boutiqueinterface);
				}
				break;
			case 3:
				{
					EmptyFragment emptyfragment;
					// This position gets a placeholder fragment that carries only the page title,
					// not a list.
					fragment = (EmptyFragment)Fragment.instantiate(impl.getActivityk(), EmptyFragment.class.getName());
					emptyfragment = (EmptyFragment)fragment;
					emptyfragment.setString(this.getPageTitle(position).toString());
				}
				break;
			}
		}
		return fragment;
    }
	
	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence seq = null;
		if(alist != null) {
			seq = alist.get(position).getCategory_title();
		}else{
    		switch(position){
    		case 0:
    			seq = resource.getString(R.string.maintb_boutique_Latest);
    			break;
    		case 1:
    			seq = resource.getString(R.string.maintb_boutique_Hottest);
    			break;
    		case 2:
    			seq = resource.getString(R.string.maintb_boutique_Cheapest);
    			break;
    		case 3:
    			seq = "";
    			break;
    		}
		}
		return seq;
	}
	
	@Override
	public int getCount() {
		// In fixed mode the count is 3, so positions 0 to 2 are the pages served.
		return alist != null ? alist.size() : 3;
	}
	@Override
	public int getIconResId(int index) {
		// 0 means no icon resource; only index 3 in fixed mode returns a drawable id.
		int id = 0;
		if(alist == null) {
			if(index == 3) 
				id = R.drawable.selneria_maintab_navbtn_search;
		}
		return id;
	}

	@Override
	public int getIconSizeHeightPixels(int index) {
		// In fixed mode this is 42 times the screen density from Yuikelib, rounded, so a density
		// of 2.0 gives 84; list mode returns 0.
		int size = alist != null ? 0 : Math.round(Yuikelib.getScreenDensity() * 42.0f);
		return size;
	}
	
	@Override
	public boolean getIconFlagUrlTest() {
		return true;
	}
	@Override
	public boolean getIconFlagUrlCallback(ImageView imageview, int index) {
		boolean flag = false;
		if(alist != null) {
			QualityCategory category = alist.get(index);
			String flag_url = category.getFlag_url();
			// An empty URL and the literal text "null" both count as no icon, and then the view is
			// cleared through impl. The return value reports whether a load was started.
			if(!TextUtils.isEmpty(flag_url) && !flag_url.equals("null")) {
				impl.loadPhoto(YkFileCacheType.Launcher, imageview, flag_url);
				flag = true;
			}else{
				impl.loadPhotoClear(imageview);
			}
		}
		return flag;
	}

	@Override
	public boolean getIconPreFlagUrlCallback(final YkImageView imageviewnor, final YkImageView imageviewsel, int index) {
		boolean flag = false;
		if(alist != null) {
			QualityCategory category = alist.get(index);
			String flag_url = category.getForefoot_url();
			String flag_url_sel = category.getForefoot_url_sel();
			if(!TextUtils.isEmpty(flag_url) && !flag_url.equals("null")) {
				// once both images are loaded, merge them into one state drawable on the normal view
				ImageViewDrawableChanged delegate = new ImageViewDrawableChanged(){
					@Override
					public void imageViewDrawableChanged(YkImageView imageview) {
						Drawable nor = imageviewnor.getDrawable();
						Drawable sel = imageviewsel.getDrawable();
						imageviewsel.setVisibility(View.INVISIBLE);
						if(nor!=null && nor instanceof BitmapDrawable && sel!=null && sel instanceof BitmapDrawable) {
							StateListDrawable listdrawable = new StateListDrawable();
							// StateListDrawable uses the first entry that matches, so the pressed,
							// selected and checked entries must come before the empty catch-all
							// set that shows the normal image.
							listdrawable.addState(new int[]{
					                  android.R.attr.state_pressed
					              }, sel);
							listdrawable.addState(new int[]{
					                  android.R.attr.state_selected
					              }, sel);
							listdrawable.addState(new int[]{
					                  android.R.attr.state_checked
					              }, sel);
							listdrawable.addState(new int[]{}, nor);
							
							imageviewnor.setImageDrawable(listdrawable);
							imageviewnor.refreshDrawableState();
						}
					}
				};
				// Registering on both views before starting the loads puts the delegate in place
				// whichever load finishes last. Only the normal URL is checked; the selected URL
				// is passed to the loader unchecked.
				imageviewnor.setImageViewDrawableChanged(delegate);
				imageviewsel.setImageViewDrawableChanged(delegate);
				impl.loadPhoto(YkFileCacheType.Launcher, imageviewnor, flag_url);
				impl.loadPhoto(YkFileCacheType.Launcher, imageviewsel, flag_url_sel);
				flag = true;
			}else{
				// Only the normal view is cleared; the selected view is left as it was.
				impl.loadPhotoClear(imageviewnor);
			}
		}
		return flag;
	}

	@Override
	public void getIconFlagUrlToastConfig(YkTextView toastview, RelativeLayout.LayoutParams xlayout, int index) {
	}

	@Override
	public boolean getIconFlagUrlToastTest(int index) {
		return false;
	}


}
