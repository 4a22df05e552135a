/*
 * Pages images from a list of URLs. instantiateItem creates one full-size, centre-cropped
 * YkImageView per page and loads it through the host. That view is also the page key checked by
 * isViewFromObject. The fields are package-visible so that ImageClickListener can read the live
 * list when an image is tapped.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.imageloader.BusinessType;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
	
	ArrayList<String> urls = null;
	PhotoHost host = null;
	String saveNamePrefix = null;
	
	
	public ImagePagerAdapter(ArrayList<String> urls, PhotoHost host, String saveNamePrefix) {
		super();
		
		this.urls = urls;
		
		this.host = host;
		
		this.saveNamePrefix = saveNamePrefix;
	}
	
	public void setUrls(ArrayList<String> urls) {
		this.urls = urls;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list means zero pages.
		return urls == null ? 0 : urls.size();
	}
	
	private String getUrl(int position) {
		// A null list gives a null URL, which is passed straight to the host.
		return urls == null ? null : urls.get(position);
	}
	
	public Object instantiateItem(ViewGroup container, final int position) {
		YkImageView iv = new YkImageView(host.getActivity());
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(iv, 0);
		
		String url = getUrl(position);
		host.setLoadedImage(BusinessType.BusinissSelneria, iv, url);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Each page gets its own listener holding its position. The URL list is read only when the
		// page is tapped.
		iv.setOnClickListener(new ImageClickListener(this, position));
		
		return iv;
	}
	
	public void destroyItem(ViewGroup container, int position,Object object) { 
		
		try{
			// The base PagerAdapter implementation throws this exception when destroyItem is not
			// overridden. The exception is swallowed and the view is removed directly below.
			super.destroyItem(container, position, object);
		}catch(UnsupportedOperationException e) {
		}
		try{
			container.removeView((View)object);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the view itself, so equality of the view is
		// enough.
		return view.equals(object);
	}

}
