/*
 * Placeholder fragment that shows a padded TextView on the app background; the text given to
 * setString appears only in develop mode.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;

public class EmptyFragment extends BaseFragment
{
	private String str = null;
	
	/**
	 * Returns this so the call can be chained right after construction.
	 */
	public EmptyFragment setString(String _str)
	{
		str = _str;
		return this;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The view is built in code, so the inflater and container are not used.
		TextView tv = new TextView(getActivityk());
		if (DevelopModeSetting.isDevelop())
		{
			tv.setText(str);
		}
		tv.setBackgroundResource(R.drawable.selneria_background);
		tv.setPadding(10, 5, 10, 5);
		return tv;
	}
}
