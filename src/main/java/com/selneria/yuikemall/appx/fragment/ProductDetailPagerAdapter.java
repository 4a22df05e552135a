/*
 * Fragment pager adapter that shows one ProductDetailFragment per product in a pack and takes its
 * count and items from that pack. Each page creation also asks the pack to load more near the end.
 * By registering itself with the pack, the adapter lets the pack refresh it once new items are
 * counted.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selneria.Assert;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.util.Toastk;

public class ProductDetailPagerAdapter extends BasePagerAdapter {
	private final BaseImpl.BaseImplRefx impl;
	private final ProductDetailPack productpack;
	public ProductDetailPagerAdapter(BaseImpl.BaseImplRefx impl, FragmentManager fm, ProductDetailPack productpack) {
		super(fm);
		this.impl = impl;
		this.productpack = productpack;
		this.productpack.setAdapter(this);
	}

	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		// Runs before the fragment is built, so creating a page near the end already starts the
		// next load.
		productpack.checkRightDataMore(position, this);
		
		ProductDetailFragment fragment = (ProductDetailFragment) Fragment.instantiate(impl.getActivityk(), ProductDetailFragment.class.getName());
		fragment.setProduct(productpack.getItem(position), position);
		if(DevelopModeSetting.isDevelop() && Assert.isOpenAssert()){
			// For position 2 in a pack of 40 this reads "Create 3 / 40", plus " Remove " and
			// removeinfo without its first character when removeinfo is non-empty.
			String loginfo = "Create "+(1+position)+" / "+productpack.getCount() + ((removeinfo.length() > 0) ? (" Remove "+removeinfo.substring(1)) : "")+" Size="+livecount;
			Toastk.makeText(impl.getActivityk(), loginfo, 0).show();
		}
		return fragment;
	}
	
	public Product getProduct(int idx){
		return productpack.getItem(idx);
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}

	@Override
	public int getCount() {
		return productpack.getCount();
	}
}
