/*
 * Serves a two-item photo menu. Item 0 starts camera capture and item 1 gallery selection through
 * the activity's RequestPicfile. Each item shows only its title, with the image and subtitle
 * hidden, and itemload returns false for every item.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

class YkUserInfoPhotoCallback implements SelneriaAlertCallback<String> 
{
	final YkUserInfoActivity activity;
	
	YkUserInfoPhotoCallback(YkUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void adapter_valueChanged(long position, String obj) {
		// Positions other than 0 and 1 do nothing.
		if(position == 0)
		{
			activity.reqpicfile.selectPicFromCamera();
		}
		if(position == 1)
		{
			activity.reqpicfile.selectPicFromLocal();
		}
	}

	@Override
	public boolean adapter_itemload(YkImageView imageview, YkTextView title, YkTextView subtitle, String obj) 
	{
		imageview.setVisibility(View.GONE);
		title.setText(obj);
		subtitle.setVisibility(View.GONE);
		return false;
	}

}
