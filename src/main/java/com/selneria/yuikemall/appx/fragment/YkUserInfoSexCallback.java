/*
 * Serves a sex-choice list. Each option shows only its title text, and itemload returns true for
 * the option equal to the user's current sex. Choosing one stores that string and, through
 * onActionDataChanged, redraws the rows and saves.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

class YkUserInfoSexCallback implements SelneriaAlertCallback<String> 
{
	final YkUserInfoActivity activity;
	
	YkUserInfoSexCallback(YkUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void adapter_valueChanged(long position, String obj) 
	{
		activity.adapter.getUser().setSex(obj);
		activity.onActionDataChanged();
	}

	@Override
	public boolean adapter_itemload(YkImageView imageview, YkTextView title, YkTextView subtitle, String obj) 
	{
		imageview.setVisibility(View.GONE);
		title.setText(obj);
		subtitle.setVisibility(View.GONE);
		// obj is dereferenced, so options must be non-null; a null current sex just yields false.
		return obj.equals(activity.adapter.getUser().getSex());
	}

}
