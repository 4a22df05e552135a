/*
 * Hosts the product-detail pager. It takes a pack handed over through AppUtil's large-data
 * transfer, builds the adapter on it, and opens at the pack's current_index. It reports a view
 * event on creation and on each page selection. Edge swipes get feedback: dragging right on the
 * first page finishes the activity, and a drag that settles on its starting page without any
 * scroll offset shows a toast. Photo show/hide and hidden-state changes are forwarded to the
 * adapter.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerDragging;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ProductDetailPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ViewPagerDragging {
	protected MyViewPager pager = null;
	protected ProductDetailPagerAdapter adapter = null;
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View temp = inflater.inflate(R.layout.selneria_fragment_viewpager, container, false);
		
		ProductDetailPack productpack = (ProductDetailPack) AppUtil.cutLastLargeDataTransfer("DATATRANS_PRODUCT_PACK_KEY");
		// Without a pack, a pack holding one empty product keeps the pager usable while the
		// activity is finished a second later, unless it is already finishing.
		if(productpack == null){
			productpack = new ProductDetailPack(new Product()) {
				private static final long serialVersionUID = 8840013259640324036L;
				@Override
				public boolean loadRightDataMore(
						long next_cursor, YkReference<Long> new_next_cursor, 
						ArrayList<Product> morelist, 
						ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
					return false;
				}
			};
			YkThread.postDelayedMainThread(new Runnable(){
				@Override
				public void run() {
					Activity temp = getActivityk();
					if(temp != null && !temp.isFinishing()){
						temp.finish();
					}
				}}, 1000);
		}
		
		pager = (MyViewPager)temp.findViewById(R.id.viewpager);
		// Starts with one offscreen page; the first page selection raises the limit to two.
		pager.setOffscreenPageLimit(1);
		adapter = new ProductDetailPagerAdapter(this, getChildFragmentManager(), productpack);
		pager.setAdapter(adapter);
		pager.setCurrentItem(productpack.current_index);
		pager.setOnPageChangeListener(this);
		

		// The listener is attached after setCurrentItem, so the opening page is reported here
		// rather than by onPageSelected.
		onPageEventReport();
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
	public void onHiddenChanged (boolean hidden){
		super.onHiddenChanged(hidden);
		adapter.onHiddenChanged(hidden);
	}
	
	public ProductDetailFragment getCurrentFragment(){
		int idx = pager.getCurrentItem();
		// The cast holds because the adapter only creates ProductDetailFragment pages.
		return (ProductDetailFragment)adapter.getItemCache(idx);
	}
	
	public Product getCurrentProduct(){
		int idx = pager.getCurrentItem();
		return adapter.getProduct(idx);
	}
	
	
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Any nonzero offset marks the current drag as having moved, which suppresses the edge
		// toast.
		if(positionOffset != 0 || positionOffsetPixels != 0){
			all_zero = false;
		}
	}
	@Override
	public void onPageSelected(int pos) {
		if(pager.getOffscreenPageLimit() != 2)
		pager.setOffscreenPageLimit(2);
		
		onPageEventReport();
	}
	
	private void onPageEventReport() {
		// The global count is always sent. When a serializable EventTrack extra is present, it
		// adds the count for its group, with Mine mapping to MineBabyClickCount.
		SelneriaReport.onEvent(getActivityk(), SelneriaReport.EventIdx.GlobalProductClickCount, "全局");
		Intent intent = getActivityk().getIntent();
		if(intent.getSerializableExtra("EventTrack") != null){
			SelneriaReport.EventTrack track = (SelneriaReport.EventTrack) intent.getSerializableExtra("EventTrack");
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Activity){
				track.onEvent(getActivityk(), SelneriaReport.EventIdx.ActivityProductClickCount);
			}
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Brand){
				track.onEvent(getActivityk(), SelneriaReport.EventIdx.BrandProductClickCount);
			}
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Category){
				track.onEvent(getActivityk(), SelneriaReport.EventIdx.CategoryProductClickCount);
			}
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Boutique){
				track.onEvent(getActivityk(), SelneriaReport.EventIdx.BoutiqueProductClickCount);
			}
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Mine){
				track.onEvent(getActivityk(), SelneriaReport.EventIdx.MineBabyClickCount);
			}
		}
	}
	
	@Override
	public void onViewPagerDragging(int mCurrentIndex, final float mInitialMotionX, float mCurrentMotionX) {
		// On the first page, a pointer that moved right from its starting point closes the
		// activity.
		if(mCurrentIndex == 0 && mInitialMotionX < mCurrentMotionX){
			if(!getActivityk().isFinishing())getActivityk().finish();
		}
	}
	@Override
	public void onPageScrollStateChanged(int state){
		// A new drag resets all_zero and records the page it started on.
		if(state == ViewPager.SCROLL_STATE_DRAGGING){
			all_zero = true;
			begin_index = pager.getCurrentItem();
		}
		// With 5 pages, a drag from page 4 that never produces an offset and settles back on 4
		// shows the last-page toast, and one from page 0 shows the first-page toast. A count of 0
		// or 1 shows the only-one-page toast.
		if(state == ViewPager.SCROLL_STATE_IDLE && all_zero && pager.getCurrentItem() == begin_index){
			if(adapter.getCount() <= 1){
				if(!getActivityk().isFinishing())Toastk.makeText(getActivityk(), R.string.only_one_page, 0).show();
			}else{
				if(begin_index == 0){
					if(!getActivityk().isFinishing())Toastk.makeText(getActivityk(), R.string.already_first_page, 0).show();
				}else{
					if(!getActivityk().isFinishing())Toastk.makeText(getActivityk(), R.string.already_last_page, 0).show();
				}
			}
		}
	}
	
	/**
	 * Per-drag state shared by onPageScrollStateChanged and onPageScrolled.
	 */
	private boolean all_zero = true;
	private int begin_index = 0;
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
}
