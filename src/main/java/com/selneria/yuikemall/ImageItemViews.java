/*
 * Caches the single image of an image-only row. inflateOrReuse inflates the layout and tags it
 * with a bound holder only when no recycled view is passed.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;

public final class ImageItemViews{

	public YkImageView image;

	public void bindViews(View base){
		image = (YkImageView)base.findViewById(R.id.detail_image);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_image, parent, false);

			ImageItemViews holder = new ImageItemViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
