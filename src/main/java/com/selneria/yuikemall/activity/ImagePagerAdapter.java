/*
 * Builds zoomable image pages for a pager, using the parent URL adapter to create each page. Each
 * new page gets a maximum zoom of 3.0 when fullScale was set at construction, and 1.0 otherwise.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.gallery.UrlPagerAdapter;
import com.selneria.yuikemall.control.gallery.UrlTouchImageView;

import java.util.List;

class ImagePagerAdapter extends UrlPagerAdapter {

	/**
	 * This is fixed for the adapter's lifetime and is read every time instantiateItem creates a
	 * page.
	 */
	private final boolean fullScale;

	public ImagePagerAdapter(Context _context, List<String> _list, UrlPagerAdapterInstantiate _listener, boolean fullScale) {
		super(_context, _list, _listener);
		this.fullScale = fullScale;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position,
			Object object) {
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The cast relies on the parent adapter returning UrlTouchImageView pages; any other view
		// type would throw ClassCastException here.
		UrlTouchImageView urlImageView = (UrlTouchImageView)super.instantiateItem(container, position);
		if(fullScale){
			urlImageView.getImageView().setMaxScale(3.0f);
		}
		else{
			urlImageView.getImageView().setMaxScale(1.0f);
		}
		return urlImageView;
	}

}
