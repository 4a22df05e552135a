/*
 * Handles the OK button of the auto-recommend dialog when login is needed. It clears the running
 * flag, delays the next prompt by getXxtime_ok days, sets doAutoRecmd_flag, and then opens
 * LoginReqActivity on the host activity.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.model.LcConfigAutoRecmd;
import com.selneria.yuikemall.util.AppUtil;

final class BaseImplAutoRecmdLoginListener implements DialogInterface.OnClickListener {
	final LcConfigAutoRecmd recmd;
	final BaseImpl.BaseImplRefx activity;

	BaseImplAutoRecmdLoginListener(LcConfigAutoRecmd recmd, BaseImpl.BaseImplRefx activity)
	{
		this.recmd = recmd;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseImplEx.isAutoRecmdRunning = false;
		Yuikelib.putLong("next_recmd_popup_time", System.currentTimeMillis() + recmd.getXxtime_ok() * 24L * 60L * 60L * 1000L); // 多少天后再次弹
		BaseImplEx.doAutoRecmd_flag = true; // 不论通过认证与否，都要检查是否要自动推荐
		AppUtil.startActivity(activity.getActivityk(), LoginReqActivity.class);
	}}
