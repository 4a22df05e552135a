/*
 * Holds the views of a product list item so an adapter can reuse them. createView inflates a row
 * and attaches a bound holder as its tag only when no recycled view is given; a recycled view
 * keeps the holder it already has.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ProductViewHolder {

	/**
	 * Callers get the holder back with getTag() and must cast it to ProductViewHolder.
	 */
	public static final View createView(LayoutInflater li, View convertView, ViewGroup parent) {
		if(convertView == null) {
			// Passing false inflates with the parent's layout params but leaves attaching the row
			// to the adapter view.
			convertView = li.inflate(R.layout.listitem_product, parent, false);
			ProductViewHolder ivh = new ProductViewHolder();
			
			ivh.bindViews(convertView);
			
			convertView.setTag(ivh);
		}
		return convertView;
	}
	
	public YkLinearLayout rootLayout;
	
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkImageView image1, image2, image3, image4;
	
	public RelativeLayout bottomLayout;
	
	public YkTextView bottomTitle;
	public YkTextView bottomSubtitle;
	public YkImageView bottomImage;
	public YkTextView bottomPriceText;
	public YkTextView bottomOldPriceText;
	public YkImageView bottomBadgeImage;
	public YkTextView bottomExtraText;
	
	/**
	 * Top views are looked up under rootLayout and bottom views under bottomLayout, so each ID
	 * must lie inside that subtree. A missing container causes a NullPointerException, and a view
	 * of another type causes a ClassCastException.
	 */
	public void bindViews(View itemView) {
		rootLayout = (YkLinearLayout)itemView.findViewById(R.id.rootLayout);
		
		titleText = (YkTextView)rootLayout.findViewById(R.id.titleText);
		subtitleText = (YkTextView)rootLayout.findViewById(R.id.subtitleText);
		image1 = (YkImageView)rootLayout.findViewById(R.id.image1);
		image2 = (YkImageView)rootLayout.findViewById(R.id.image2);
		image3 = (YkImageView)rootLayout.findViewById(R.id.image3);
		image4 = (YkImageView)rootLayout.findViewById(R.id.image4);
		bottomLayout = (RelativeLayout)rootLayout.findViewById(R.id.bottomLayout);
		bottomTitle = (YkTextView)bottomLayout.findViewById(R.id.bottomTitle);
		bottomSubtitle = (YkTextView)bottomLayout.findViewById(R.id.bottomSubtitle);
		bottomImage = (YkImageView)bottomLayout.findViewById(R.id.bottomImage);
		// The field names differ from the IDs here: priceText, oldPriceText and badgeImage.
		bottomPriceText = (YkTextView)bottomLayout.findViewById(R.id.priceText);
		bottomOldPriceText = (YkTextView)bottomLayout.findViewById(R.id.oldPriceText);
		bottomBadgeImage = (YkImageView)bottomLayout.findViewById(R.id.badgeImage);
		bottomExtraText = (YkTextView)bottomLayout.findViewById(R.id.bottomExtraText);
	}
}
