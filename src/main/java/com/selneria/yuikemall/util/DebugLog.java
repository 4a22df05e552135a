/*
 * Wraps Log.v and Log.w so that nothing is logged outside debug mode, where each returns 0 instead
 * of Log's result.
 */
package com.selneria.yuikemall.util;

import android.util.Log;

import com.selneria.AppEnvironment;

public final class DebugLog { 
	
	//仅测试用途的日志
	public static int verbose(String tag, String msg){ 
		if(AppEnvironment.isDebugMode() == false){
			return 0;
		}
		return Log.v(tag, msg);
	}
	
	//仅测试用途的警告
	public static int warn(String tag, String msg){ 
		if(AppEnvironment.isDebugMode() == false){
			return 0;
		}
		return Log.w(tag, msg);
	}

}
