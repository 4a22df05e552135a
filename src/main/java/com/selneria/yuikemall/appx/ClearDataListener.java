/*
 * Dialog click handler for UserCenterAdapter's clear-cache confirmation. A click calls
 * CacheRegistry.scheduleRefreshAll and then shows a short toast (duration 0) through the owner's
 * activity.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.yuikemall.imageloader.CacheRegistry;
import com.selneria.yuikemall.util.ToastUtil;

class ClearDataListener implements DialogInterface.OnClickListener
{
	final UserCenterAdapter owner;
	
	ClearDataListener(UserCenterAdapter owner)
	{
		this.owner = owner;
	}
	
	@Override 
	public void onClick(DialogInterface dialog, int which)
	{
		CacheRegistry.scheduleRefreshAll();
		ToastUtil.makeText(owner.activity, 2131165457, 0).show();
	}
}
