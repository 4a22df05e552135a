/*
 * Caches the four images of a grouped-image row. inflateOrReuse inflates the layout only for a
 * null convertView and attaches a holder filled by bindViews as the tag. Otherwise it returns the
 * recycled view unchanged.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;

public final class ImageGroupViews{

	public LinearLayout rootLayout;
	public YkRelativeLayout groupLayout;

	public YkImageView groupImageOne;
	public YkImageView groupImageTwo;
	public YkImageView groupImageThree;
	public YkImageView groupImageFour;

	/**
	 * The images are searched inside the group layout, which is searched inside the root; the root
	 * is cast to the platform LinearLayout.
	 */
	public void bindViews(View base){
		rootLayout = (LinearLayout)base.findViewById(R.id.root);
		groupLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.group_layout);
		
		groupImageOne = (YkImageView)groupLayout.findViewById(R.id.row_image_one);
		groupImageTwo = (YkImageView)groupLayout.findViewById(R.id.row_image_two);
		groupImageThree = (YkImageView)groupLayout.findViewById(R.id.row_image_three);
		groupImageFour = (YkImageView)groupLayout.findViewById(R.id.row_image_four);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			// The parent supplies the layout parameters, but the inflated view is not attached to
			// it here.
			convertView = inflater.inflate(R.layout.yuikelistitem_common_imagesgroup, parent, false);

			ImageGroupViews holder = new ImageGroupViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
