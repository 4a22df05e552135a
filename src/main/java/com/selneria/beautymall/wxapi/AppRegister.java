/*
 * Calls the application instance's reg_wxapi on every broadcast it receives, without checking the
 * action.
 */
package com.selneria.beautymall.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selneria.yuikemall.YuikemallApplication;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		YuikemallApplication.instance.reg_wxapi();
	}
}
