/*
 * Handles the Cancel button of the auto-recommend dialog. It clears the running flag and delays
 * the next prompt by getXxtime_cancel days; for example, 2 days adds 172,800,000 ms.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.model.LcConfigAutoRecmd;

final class BaseImplAutoRecmdCancelListener implements DialogInterface.OnClickListener {
	final LcConfigAutoRecmd recmd;

	BaseImplAutoRecmdCancelListener(LcConfigAutoRecmd recmd)
	{
		this.recmd = recmd;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseImplEx.isAutoRecmdRunning = false;
		Yuikelib.putLong("next_recmd_popup_time", System.currentTimeMillis() + recmd.getXxtime_cancel() * 24L * 60L * 60L * 1000L); // 多少天后再次弹
	}}
