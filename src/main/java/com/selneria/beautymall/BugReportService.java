/*
 * Runs as a started Android service that forwards crash text to MobclickAgent and stops itself
 * once idle. Each start reports the "info" extra and every "buglist" entry. report logs a
 * compacted copy made by cleanMessage, with device model, OS release, IMEI and app version, but
 * sends the full text. The first start launches a watcher thread; later starts only move its
 * 10-second deadline in last_onStartx.
 */
package com.selneria.beautymall;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class BugReportService extends Service {
	private static final String TAG = "BugReportService";
	
	/**
	 * Milliseconds of the latest start; 0 means no watcher thread has been started yet.
	 */
	protected long last_onStartx = 0; //上次onStart的时间

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		// A null intent gives an empty string and a missing extra gives null; neither, nor any
		// text under 3 characters, is reported.
		String info = intent == null ? "" :  intent.getStringExtra("info");
		if(info != null && info.length() >= 3){
			report(info);
		}
		
		ArrayList<String> buglist = intent == null ? null : intent.getStringArrayListExtra("buglist");
		if(buglist != null && buglist.size() > 0){
			for(String temp : buglist){
				report(temp);
			}
		}
		
		doMonitorStop();
	}
	private void report(String info) {
		final int threadsBefore = Thread.activeCount();
		
		// A fixed tag is joined in front of every report as "tag / text", and the sent string
		// carries it too.
		String temp1 = "20170621141152_0";
		String temp = temp1 + " / " + info;
		
		if(temp.contains("OutOfMemoryError")){
		}
		
		boolean noteasysend = false;
		String erro_id = Build.MODEL + " " + Build.VERSION.RELEASE + " " + AppUtil.getIMEI(this);
		String erro_message = cleanMessage(temp);
		String erro_class = AppUtil.getVersionName(this);
		
		Log.d(TAG, "ErrorId:[" + erro_id + "]" + "  ErrorMessage:" + erro_message.replace("\n", " ").replace("  ", " ") + "  ErrorClass:" + erro_class);

		if(!noteasysend){
			Log.w("FlurryAgent.onError", erro_message);
		}

		if(!noteasysend){
			MobclickAgent.updateOnlineConfig(this);	
			MobclickAgent.setDebugMode(false);
			Log.w("MobclickAgent.reportError", temp);
			MobclickAgent.reportError(this, temp);
			MobclickAgent.flush(this);
		}
		
		final int threadsAfter = Thread.activeCount();
		Log.v(TAG, "BugReportService.onStart() " + threadsBefore + "/" + threadsAfter);
	}
	
	private void doMonitorStop() {
		if(last_onStartx != 0){
			last_onStartx = System.currentTimeMillis();
		}else{
			last_onStartx = System.currentTimeMillis();
			
			// Polls once a second and stops the service when more than 10 000 ms have passed since
			// the latest start. For example, starts at t=0 s and t=5 s stop it at the first poll
			// after t=15 s. Interrupts are ignored.
			Thread thread = new Thread(){
				@Override
				public void run() {
					while(true){
						try{
							Thread.sleep(1000);
						}catch(InterruptedException e){}
						
						long temp = System.currentTimeMillis();
						if(temp > last_onStartx + 10 * 1000){
							stopSelf();
							break;
						}else if(temp > last_onStartx + 8 * 1000){
						}
					}
				}
			};
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	protected void finalize() throws Throwable {
		Log.v(TAG, "BugReportService.finalize()");
		super.finalize();
	}


	/**
	 * Keeps message lines, com.selneria. frames and the last frame of the trace, then shortens
	 * names. For example, "java.lang.NullPointerException", "at com.selneria.a.B.c(B.java:10)",
	 * "at android.os.Handler.d(Handler.java:99)" becomes
	 * "NPE\ncom.selneria.a.B.c(B:10)\nandroid.os.Handler.d(Handler:99)".
	 */
	private static String cleanMessage(String info) {
		String cleanmessage = "";
		String atlast = "";
		
		//先拆分行，并逐行检查去除...
		String[] lines = info.split("\n");
		for(String line : lines){
			line = line.trim();
			
			boolean append = false;
			if(line.startsWith("at ")){
				//检查是本地of外来
				if(line.startsWith("at com.selneria.")){
					//本地的类的方法调用记录，应该记录
					append = true;
				}
				// Updated for every frame, kept or not, so it ends as the final frame.
				atlast = line;
			}else{
				//一般的
				append = true;
			}
			
			if(append){
				if(cleanmessage.length() > 0){
					cleanmessage += '\n';
				}
				cleanmessage += line;
			}
		}
		
		//如果最后的一句没有，添加
		if(!cleanmessage.endsWith(atlast)){
			if(cleanmessage.length() > 0){
				cleanmessage += '\n';
			}
			cleanmessage += atlast;
		}
		
		//替换表，用于缩短报告
		String replacement = "";
		
		// Entries are separated by | and split at the first colon into from and to, as in "Foo:F";
		// entries without a colon are skipped.
		if(replacement != null && replacement.length() > 0){
			String[] kvs = replacement.split("\\|");
			for(String kv : kvs){
				String[] temps = kv.split("\\:", 2);
				if(temps.length == 2){
					cleanmessage = cleanmessage.replace(temps[0], temps[1]);
				}
			}
		}
		
		// Order matters: StringIndexOutOfBoundsException is shortened before
		// IndexOutOfBoundsException, which would otherwise leave StringIOBE. "\nat " cannot match
		// the first line, so a leading frame keeps its "at ".
		cleanmessage = cleanmessage
				.replace("com.selneria.yuikemall", "YL")
				.replace("com.selneria.yuikemall", "YM")
				.replace("java.lang.", "")
				.replace("android.content.", "")
				.replace("NullPointerException", "NPE")
				.replace("RuntimeException", "RE")
				.replace("StringIndexOutOfBoundsException", "SIOBE")
				.replace("IndexOutOfBoundsException", "IOBE")
				.replace("ActivityNotFoundException", "ANFE")
				.replace("VerifyError", "VE")
				.replace("IllegalArgumentException", "IAE")
				.replace("ClassNotFoundException", "CNFE")
				.replace("MissingResourceException", "MRE")
				.replace("NoSuchMethodError", "NME")
				.replace("--", " ")
				.replace("\t", " ")
				.replace("\r", " ")
				.replace("beginning of /dev/log/main", "")
				.replace("beginning of /dev/log/system", "")
				.replace("FATAL EXCEPTION:", "")
				.replace("exiting due to uncaught exception", "")
				.replace("View not attached to window manager", "VAT")
				.replace("(Unknown Source)", "")
				.replace("(Native Method)", "")
				.replace("\nat ", "\n")
				.replace(".java:", ":")
				;
		
		//再去除空行和空格...
		while(cleanmessage.contains("\n\n")) cleanmessage = cleanmessage.replace("\n\n", "\n");
		while(cleanmessage.contains("  ")) cleanmessage = cleanmessage.replace("  ", " ");
		
		return cleanmessage.trim();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v(TAG, "BugReportService.onCreate()");
		
		MobclickAgent.onResume(this);	
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(TAG, "BugReportService.onDestroy()");
		
		MobclickAgent.onPause(this);
	}

}
