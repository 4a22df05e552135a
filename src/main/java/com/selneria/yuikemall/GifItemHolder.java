/*
 * Holds the root, animated image and caption of a GIF row for reuse. inflate creates the row and
 * its holder only when contentView is null, and keeps the holder in the view's tag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkGifImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class GifItemHolder {
	public YkRelativeLayout root;
	public YkGifImageView gifImage;
	public YkTextView captionText;
	
	/**
	 * A recycled view is returned as is, so its tag still holds the holder bound when it was first
	 * inflated.
	 */
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.gifitem, parent, false);
	        GifItemHolder holder = new GifItemHolder();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	public void bindViews(View contentView) {
		root = (YkRelativeLayout)contentView.findViewById(R.id.gifitem_root);
		gifImage = (YkGifImageView)root.findViewById(R.id.gifitem_gif_image);
		captionText = (YkTextView)root.findViewById(R.id.gifitem_caption_text);
	}
}
