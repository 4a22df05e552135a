/*
 * Opens the gallery activity when a pager image is tapped. At click time it reads the owner's
 * current URL list and save-name prefix, and passes them with the tapped position.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.util.AppUtil;

class ImageClickListener implements View.OnClickListener {
	final ImagePagerAdapter owner;
	final int position;

	ImageClickListener(ImagePagerAdapter owner,int position){
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AppUtil.startActivity(owner.host.getActivity(), MyGalleryActivity.class, "urls", owner.urls, "savenamepre", owner.saveNamePrefix, "position", position);
	}
}
