/*
 * Fetches the raw bytes at url on the network pool, picks one of two HTTP helpers from
 * configuration, and reports the elapsed time to analytics. While ImageLoadTask's pause flag is
 * set, it waits before starting.
 */
package com.selneria.yuikemall.image;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.engine.HttpHelper;
import com.selneria.yuikemall.engine.OkHttpRequest;

class DownloadCallable extends AbstractDownloadCallable{
	DownloadCallable() {}

	@Override
	public Object call() throws Exception {
		
		// Polls the shared static pause flag every 10 ms; an interrupt is only printed, and the
		// wait goes on.
		while(ImageLoadTask.paused2){
			try {
				Thread.sleep(10);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolNetwork);
		}
		
		if(AppEnvironment.isDebugMode()){
			Systemx.out.println("loadImage_download SelneriaNetwork -- "+url);
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertTrue(TextUtils.isEmpty(url)==false);
		}
		boolean useHttpClient = false;
		
		// An unset setting yields "null", which falls through, like any unrecognised value, to the
		// DebugSettings check.
		String networkType = AppConfig.general_http_xtype.getOrDefault("null");
		if(networkType.equals("okhttp")){
			useHttpClient = true;
		} else if(networkType.equals("default")){
			useHttpClient = false;
		} else{
			useHttpClient = DebugSettings.isNotOkhttp() ? false : true;
		}
		
		final long i = System.currentTimeMillis();
		byte[] retval = useHttpClient ? HttpHelper.fetchBytes(url, verifyTiming) : OkHttpRequest.fetchBytes(AppEnvironment.application, url, verifyTiming);
		final long j = System.currentTimeMillis();
		AnalyticsReporter.reportNetworkTime(i, j, url, useHttpClient);
		
		// Inside the debug branch the ternary always picks 5000, so a timed fetch that takes
		// longer than 5 seconds fails the assertion.
		if(verifyTiming){
			if(DebugSettings.isDevelopKey() && AppEnvironment.isDebugMode()){
				Assert.assertLessThan(j-i, AppEnvironment.isDebugMode() ? 5000 : 1000);
			}
		}
		
		return retval;
	}
}
