/*
 * Crash handler that logs an uncaught exception's stack trace and then either ends the whole app
 * or passes the exception to the handler that was the default when it was constructed. Activities
 * add and remove themselves through reg and unreg, so fullexit can finish each one before calling
 * System.exit(10). The context is held weakly, so the handler does not keep it alive.
 */
package com.selneria.yuikemall;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.selneria.Logcat;
import com.selneria.yuikemall.util.AppUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Static, so it is shared by every handler instance; reg ignores null and duplicates.
	 */
	private static final ArrayList<Activity> astack = new ArrayList<Activity>();
	
	private final WeakReference<Context> theContext;
	private final Thread.UncaughtExceptionHandler defaultExceptionHandler;
	
	/**
	 * Each activity is finished on its own, and an exception from one is swallowed so the rest are
	 * still finished; the process then exits with status 10.
	 */
	private static synchronized void fullexit() {
		for(Activity activity : astack){
			try{
				activity.finish();
				activity.moveTaskToBack(true);
			}catch(Exception e){
			}
		}
		astack.clear();
		System.exit(10);
	}
	
	public static void reg(Activity activity) {
		if(activity != null && ! astack.contains(activity)){
			astack.add(activity);
		}
	}
	
	public static void unreg(Activity activity) {
		if(activity != null && astack.contains(activity)){
			astack.remove(activity);
		}
	}
	
	public UncaughtExceptionHandler(Context context) {
		this.theContext = new WeakReference<Context>(context);
		this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		StringWriter stackTrace = new StringWriter();
		exception.printStackTrace(new PrintWriter(stackTrace));
		
		final Context c = theContext.get();
			
		// If the context has already been collected, the crash is still logged and handed on to
		// the default handler, or the process ends if there is none.
		if (c != null)
		{
			MobclickAgent.onKillProcess(c);
			
			AppUtil.getVersionName(c);
			
			String crashReport = stackTrace.toString();
			
			exception.getClass().getName();
			
			Logcat.logfinal(crashReport);
			
			if( !AppUtil.isTestMachine(c) ){
				
				fullexit();
			}
			else {
				if (defaultExceptionHandler != null)
					defaultExceptionHandler.uncaughtException(thread,
							exception);
			}
		}
		else {
			Logcat.logfinal(stackTrace.toString());
			
			if (defaultExceptionHandler != null)
				defaultExceptionHandler.uncaughtException(thread,
						exception);
			else
				fullexit();
		}
	}
}
