/*
 * Pages through the items of an Ads object, one full-size image per page. Each image loads the
 * ad's pic_url through impl, and a tap runs the ad's url through LcConfigHelper.action. setAds
 * swaps the data and notifies the pager, and getCount reports 0 while the Ads or its item list is
 * null. Each page object is the page's view itself, created in instantiateItem and removed again
 * in destroyItem.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.ObjectGcMonitor;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.Ads;

public class AdvertisePagerAdapter extends PagerAdapter{
	private Ads data = null;
	private BaseImpl.BaseImplRefx impl = null;
	
	public AdvertisePagerAdapter(Ads data, BaseImpl.BaseImplRefx impl) {
		super();
		this.data = data;
		this.impl = impl;
	}
	
	public void setAds(Ads ad){
		this.data = ad;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Guards both levels against null, so the pager shows no pages until ads with items are
		// set.
		return data != null && data.getItems() != null ? data.getItems().size() : 0;
	}

	private Ad getAdvertise(int pos) {
		return (Ad) data.getItems().get(pos);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		YkImageView view = new YkImageView(impl.getActivityk());
		
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		container.addView(view, 0);
		
		// Declared final so the click listener captures the ad for this position.
		final Ad temp = getAdvertise(position);
		impl.loadPhoto(YkFileCacheType.Businiss, view, temp.getPic_url());
		
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LcConfigHelper.action(impl.getActivityk(), temp.getUrl(), impl, MyShareQueue.getNextShareUniqueId());
			}
		});
		
		ObjectGcMonitor.setObjectToMonitoringQueue(view);
		
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		// PagerAdapter's default destroyItem path throws UnsupportedOperationException. Catching
		// it lets the view removal below still run.
		try{
			super.destroyItem(collection, position, view);
		}
		catch(UnsupportedOperationException e){
			//ignore
		}
		
		try{
			collection.removeView((View) view);
		}
		catch(Exception e){
			// do nothing
		}
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so equality identifies the page.
		return view.equals(object);
	}
}
