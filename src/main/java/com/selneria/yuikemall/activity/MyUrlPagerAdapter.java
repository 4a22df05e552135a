/*
 * Gallery pager adapter that keeps the parent's page creation and only limits how far each page
 * image can be zoomed, as chosen once by the scale flag.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.gallery.UrlPagerAdapter;
import com.selneria.yuikemall.control.gallery.UrlTouchImageView;

import java.util.List;

class MyUrlPagerAdapter extends UrlPagerAdapter{
	
	private final boolean scale;

	public MyUrlPagerAdapter(Context context, List<String> resources,
			UrlPagerAdapterInstantiate mUrlPagerAdapterInstantiate,boolean scale) {
		super(context, resources, mUrlPagerAdapterInstantiate);
		this.scale = scale;
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		// The cast relies on the parent creating UrlTouchImageView pages. With scale true the
		// maximum zoom is 3x; with false it is capped at 1x, so the image cannot be enlarged.
		UrlTouchImageView iv = (UrlTouchImageView)super.instantiateItem(collection, position);
		if(scale){
			iv.getImageView().setMaxScale(3.0f);
		}else{
			iv.getImageView().setMaxScale(1.0f);
		}
		return iv;
	}



}
