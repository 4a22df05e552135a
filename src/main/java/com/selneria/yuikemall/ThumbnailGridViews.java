/*
 * Caches the views of a thumbnail grid row: a two-image thumbnail block and three grid images.
 * inflateOrReuse inflates the layout only for a null convertView and attaches a holder filled by
 * bindViews as the tag. Otherwise it returns the recycled view.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;

public final class ThumbnailGridViews{

	public LinearLayout rootLayout;
	public YkRelativeLayout gridLayout;
	public YkRelativeLayout thumbnailLayout;
	public YkImageView thumbnailImageOne;
	public YkImageView thumbnailImageTwo;
	
	public YkImageView gridImageOne;
	public YkImageView gridImageTwo;
	public YkImageView gridImageThree;

	/**
	 * The lookups nest root, then grid layout, then thumbnail layout. The two thumbnail images are
	 * searched in the thumbnail layout and the three grid images in the grid layout.
	 */
	public void bindViews(View base){
		rootLayout = (LinearLayout)base.findViewById(R.id.root);
		gridLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.grid_layout);
		thumbnailLayout = (YkRelativeLayout)gridLayout.findViewById(R.id.thumbnail_layout);
		thumbnailImageOne = (YkImageView)thumbnailLayout.findViewById(R.id.column_image_one);
		thumbnailImageTwo = (YkImageView)thumbnailLayout.findViewById(R.id.column_image_two);
		
		gridImageOne = (YkImageView)gridLayout.findViewById(R.id.grid_image_one);
		gridImageTwo = (YkImageView)gridLayout.findViewById(R.id.grid_image_two);
		gridImageThree = (YkImageView)gridLayout.findViewById(R.id.grid_image_three);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_thumbnailgrid, parent, false);

			ThumbnailGridViews holder = new ThumbnailGridViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
