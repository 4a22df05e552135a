/*
 * Holds a product row's views: a top bar with four images, an info block with title, subtitle and
 * price, and a thumbnail. inflate builds and binds the row only when no recycled view is passed,
 * and stores the holder as the view's tag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ProductItemHolder {
	public YkRelativeLayout topBar;
	public YkImageView topImage1;
	public YkImageView topImage2;
	public YkImageView topImage3;
	public YkImageView topImage4;
	public YkRelativeLayout infoLayout;
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkTextView priceText;
	public YkImageView thumbImage;
	
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.productitem, parent, false);
	        ProductItemHolder holder = new ProductItemHolder();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	public void bindViews(View contentView) {
		// The four top images are searched inside topBar, so a layout without productitem_top_bar
		// throws on the next line.
		topBar = (YkRelativeLayout)contentView.findViewById(R.id.productitem_top_bar);
		topImage1 = (YkImageView)topBar.findViewById(R.id.productitem_top_image1);
		topImage2 = (YkImageView)topBar.findViewById(R.id.productitem_top_image2);
		topImage3 = (YkImageView)topBar.findViewById(R.id.productitem_top_image3);
		topImage4 = (YkImageView)topBar.findViewById(R.id.productitem_top_image4);
		// infoLayout is searched from contentView, and its three texts are searched inside it, so
		// they must be nested under it.
		infoLayout = (YkRelativeLayout)contentView.findViewById(R.id.productitem_info_layout);
		titleText = (YkTextView)infoLayout.findViewById(R.id.productitem_title_text);
		subtitleText = (YkTextView)infoLayout.findViewById(R.id.productitem_subtitle_text);
		priceText = (YkTextView)infoLayout.findViewById(R.id.productitem_price_text);
		// thumbImage is looked up from contentView, so it need not be inside topBar or infoLayout.
		thumbImage = (YkImageView)contentView.findViewById(R.id.productitem_thumb_image);
	}
}
