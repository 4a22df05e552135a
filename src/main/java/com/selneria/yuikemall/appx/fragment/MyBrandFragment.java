/*
 * Brand tab built on a view pager, whose adapter gets this fragment as both brand listener and
 * pager listener. Selecting index -1 launches the brand search activity and, one second later,
 * moves the pager back to the index kept in currentPage. Opening a brand's products adds a product
 * pager fragment under a fixed tag; show and hide events are forwarded to it by that tag, and
 * removeBrandFragment takes it away.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.selneria.Env;
import com.selneria.TaskRunner;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.MainActivityHost;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.type.PageType;
import com.selneria.yuikemall.util.ActivityLauncher;

public class MyBrandFragment extends MyViewPagerFragment implements BrandListener, BrandPagerListener{
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mybrand;
	}

	@Override
	public int getPageCount(int i) {
		return 0;
	}

	@Override
	public BasePagerAdapter createAdapter() {
		final BasePagerAdapter createAdapter = new BrandTabAdapter(getChildFragmentManager(), getResources(), this, this);
		return createAdapter;
	}

	@Override
	public void onPageSelected(int i) {
		super.onPageSelected(i);
		if(i == -1){
			ActivityLauncher.start(getHostActivity(), SearchActivity.class, "searchType", "brand");
			// return to the previously selected page after the search screen opens
			TaskRunner.schedule(new Runnable() {
				@Override
				public void run() {
					if(Env.isDebugMode()){}
					viewPager.setCurrentItem(currentPage);
				}
			}, 1000L);
		}
		// Only real indices are stored, so the delayed runnable restores the prior page: select 2,
		// then -1, and currentPage stays 2, so the pager returns to 2.
		if(i != -1){
			currentPage = i;
		}
	}
	int currentPage = 0;

	@Override
	public void openBrandProducts(final Brand brand, final Drawable backgroundCopy, final int offset) {
		// Nothing is added for a null brand, a null product list, or an offset past the end, e.g.
		// offset 3 with 3 products.
		if(brand == null || brand.getProductList() == null || offset >= brand.getProductList().size()){
			return;
		}
		
		final FragmentManager fragmentManager = getFragmentManager();
		final FragmentTransaction transaction = fragmentManager.beginTransaction();

		final BrandProductPagerFragment fragment = (BrandProductPagerFragment)BrandProductPagerFragment.instantiate(getHostActivity(), BrandProductPagerFragment.class.getName(), null);
		fragment.setListener(this);
		fragment.showBrand(brand, backgroundCopy, offset);
		transaction.add(R.id.fragment_mybrand_frame, fragment, BrandProductPagerFragment.TAG);
		transaction.commit();
		// Runs the queued add at once, so lookups by tag in onShow and onHide find the fragment
		// immediately.
		fragmentManager.executePendingTransactions();
		
		final MainActivityHost host = (MainActivityHost)getHostActivity();
	}

	@Override
	public void onShow() {
		super.onShow();
		final BrandProductPagerFragment fragment = (BrandProductPagerFragment) getFragmentManager().findFragmentByTag(BrandProductPagerFragment.TAG);
		if(fragment != null){
			fragment.onShow();
		}
	}

	@Override
	public void onHide() {
		super.onHide();
		final BrandProductPagerFragment fragment = (BrandProductPagerFragment) getFragmentManager().findFragmentByTag(BrandProductPagerFragment.TAG);
		if(fragment != null){
			fragment.onHide();
		}
	}

	@Override
	public void removeBrandFragment() {

		FragmentManager fragmentManager = getFragmentManager();
		// With no product fragment open the lookup returns null and nothing happens.
		Fragment f = fragmentManager.findFragmentByTag(BrandProductPagerFragment.TAG);
		if(f != null){
			final FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.detach(f);
			transaction.remove(f);
			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	protected PageType getFragmentType() {
		return PageType.COMMON;
	}

}
