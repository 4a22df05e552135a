/*
 * Holds the embedded pager and indicator image of a row. inflate creates and binds the row only
 * for a null contentView and keeps the holder as the view's tag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkImageView;

public final class PagerItemHolder {
	public RelativeLayout root;
	public MyViewPager pager;
	public YkImageView indicatorImage;
	
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.pageritem, parent, false);
	        PagerItemHolder holder = new PagerItemHolder();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	public void bindViews(View contentView) {
		root = (RelativeLayout)contentView.findViewById(R.id.pageritem_root);
		// Both children are found inside root, so a layout without pageritem_root throws here.
		pager = (MyViewPager)root.findViewById(R.id.pageritem_viewpager);
		indicatorImage = (YkImageView)root.findViewById(R.id.pageritem_indicator_image);
	}
}
