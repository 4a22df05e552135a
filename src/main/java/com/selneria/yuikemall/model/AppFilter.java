/*
 * Decides whether a recommended app may be shown on this device by testing it against the
 * installed packages, this build's channel id and its version code. Those three device values are
 * looked up on the first call and cached in static fields, so later calls reuse them.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import java.util.ArrayList;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.util.ActivityNavigator;

public class AppFilter {
	private static String versionCode = null;
	private static String channel = null;
	private static ArrayList<String> installedPackages = null;
	
	public static boolean accepts(RecommendedApp model){
		if(versionCode == null){
			versionCode = ""+ActivityNavigator.getVersionCode(AppEnvironment.application);
		}
		if(channel == null){
			channel = ""+AppEnvironment.application.getChannelId();
		}
		if(installedPackages == null){
			installedPackages = ActivityNavigator.getInstalledPackages(AppEnvironment.application);
		}
		
		if(model == null){
			return false;
		}
		//已安装包名过滤
		if(!TextUtils.isEmpty(model.getPackageName())
				&& installedPackages.contains(model.getPackageName())){
			return false;
		}
			//渠道排除
		if(!TextUtils.isEmpty(model.getExcludeChannels())
				&& channel.matches(model.getExcludeChannels())){
			return false;
		}
		
			//渠道包含
		if(!TextUtils.isEmpty(model.getIncludeChannels())
				&& !channel.matches(model.getIncludeChannels())){
			return false;
		}
		
			//版本排除
		if(!TextUtils.isEmpty(model.getExcludeVercodes())
				&& versionCode.matches(model.getExcludeVercodes())){
			return false;
		}
		
			//版本包含
		if(!TextUtils.isEmpty(model.getIncludeVercodes())
				&& !versionCode.matches(model.getIncludeVercodes())){
			return false;
		}
		
		return true;
	}
	
}
