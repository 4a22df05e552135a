/*
 * Takes crash text from the start intent's "info" string and "buglist" list extras, logs a
 * shortened form of each and sends the full text to the Umeng MobclickAgent error report, then
 * stops itself once no report has arrived for about ten seconds. Each onStart reports every text
 * and then calls refreshIdleTimer. The first refresh starts a watcher thread, and later refreshes
 * only move the shared lastActiveTime forward, which that thread polls. onCreate and onDestroy
 * bracket the service's life with MobclickAgent onResume and onPause.
 */
package com.selneria.beautymall.api;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.selneria.AppConfig;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class BugReportService extends Service {

	@Override
	protected void finalize() throws Throwable {
		Log.v("BugReportService", "BugReportService.finalize()");
		super.finalize();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

		// A null intent yields "", which fails the length check below, so texts shorter than 3
		// characters are never reported.
		String info = intent == null? "": intent.getStringExtra("info");

		if (info != null && info.length() >= 3) {
			reportError(info);
		}

		ArrayList<String> buglist = intent == null? null: intent.getStringArrayListExtra("buglist");
		if (buglist != null && buglist.size() > 0) {
			for (String bug: buglist) {
				reportError(bug);
			}
		}

		// 刷新
		refreshIdleTimer();
	}

	private void reportError(String info) {
		// The thread count taken here is logged against the count after reporting, in the verbose
		// line at the end.
		final int oldc = Thread.activeCount();

		// A fixed tag is prepended, so both the log line and the reported text carry it.
		info = "20150124183551_24095 / " + info;
		if (info.contains("OutOfMemoryError")) {
		}

		String errid = Build.MODEL + " " + Build.VERSION.RELEASE + " " + AppUtil.getImei(BugReportService.this);
		// The shortened trace is only logged; MobclickAgent below receives the unshortened info.
		String errmsg = normalizeTrace(info);
		String didver = AppUtil.getVersionName(BugReportService.this);
		Log.d("BugReportService", "ErrorId:[" + errid + "]  ErrorMessage:" + errmsg.replace("\n", " ").replace("  ", " ") + "  ErrorClass:" + didver);
		if (!AppConfig.isDebug()) {
			Log.w("FlurryAgent.onError", errmsg);
		}
		// MobclickAgent
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setDebugMode(AppConfig.isDebug());
		if (AppConfig.isDebug()) {
		}
		Log.w("MobclickAgent.reportError", info);
		// The raw text with its prefix is reported, and then flush is called.
		MobclickAgent.reportError(this, info);
		MobclickAgent.flush(this);
		Log.v("BugReportService", "BugReportService.onStart() " + oldc + "/" + Thread.activeCount());
	}

	/**
	 * Rebuilds the trace line by line and then shortens it by string replacement, so the log line
	 * stays compact.
	 */
	private static String normalizeTrace(String trace) {
		String shorttrace = "";
	
		String atlined = "";
		// Keeps every non-frame line but only frames under com.selneria., e.g. "E\nat android.V.x\nat
		// com.selneria.A.b" becomes "E\nat com.selneria.A.b".
		for (String l: trace.split("\n")) {
			l = l.trim();
			if (l.startsWith("at ")) {
				boolean bf = l.startsWith("at com.selneria.");
				atlined = l;
				if (!bf) {
					continue;
				}
			}
			if (shorttrace.length() > 0) {
				shorttrace += "\n";
			}
			shorttrace += l;
		}
	
		// Adds the last frame seen if the kept text doesn't already end with it, so a trace with
		// no app frames still shows one: "E\nat android.V.x" becomes "E\nat android.V.x" instead
		// of just "E".
		if (!shorttrace.endsWith(atlined)) {
			if (shorttrace.length() > 0) {
				shorttrace += "\n";
			}
			shorttrace += atlined;
		}
	
		String rep = "";
		if (rep != null && rep.length() > 0) {
			String[] pair = rep.split("\\|");
			for (String p: pair) {
				String[] kv = p.split("\\:", 2);
				if (kv.length == 2) {
					shorttrace = shorttrace.replace(kv[0], kv[1]);
				}
			}
		}
	
		// StringIndexOutOfBoundsException is replaced before IndexOutOfBoundsException so the
		// longer name becomes "SIOBE" and not "StringIOBE"; "\nat " becomes "\n", which drops the
		// frame prefix.
		shorttrace =
					shorttrace.replace("com.selneria.yuikemall", "YL")
							.replace("com.selneria.yuikemall", "YM").replace("java.lang.", "").replace("android.content.", "")
							.replace("NullPointerException", "NPE")
							.replace("RuntimeException", "RE")
							.replace("StringIndexOutOfBoundsException", "SIOBE")
							.replace("IndexOutOfBoundsException", "IOBE")
							.replace("ActivityNotFoundException", "ANFE").replace("VerifyError", "VE")
							.replace("IllegalArgumentException", "IAE")
							.replace("ClassNotFoundException", "CNFE")
							.replace("MissingResourceException", "MRE")
							.replace("NoSuchMethodError", "NME").replace("--", " ").replace("\t", " ").replace("\r", " ")
							.replace("beginning of /dev/log/main", "").replace("beginning of /dev/log/system", "")
							.replace("FATAL EXCEPTION:", "").replace("exiting due to uncaught exception", "")
							.replace("View not attached to window manager", "VAT")
							.replace("(Unknown Source)", "").replace("(Native Method)", "").replace("\nat ", "\n")
							.replace(".java:", ":");
	
		// A single pass is not enough: "\n\n\n" becomes "\n\n", so this repeats until no blank
		// lines remain.
		while (shorttrace.contains("\n\n")) {
			shorttrace = shorttrace.replace("\n\n", "\n");
		}
		while (shorttrace.contains("  ")) {
			shorttrace = shorttrace.replace("  ", " ");
		}
	
		return shorttrace.trim();
	}

	/**
	 * Zero means no watcher thread has been started yet; any other value is the time of the last
	 * report, read by the watcher thread.
	 */
	protected long lastActiveTime = 0;
	private void refreshIdleTimer() {
		if (lastActiveTime != 0) {
			lastActiveTime = System.currentTimeMillis();
		}
		else {
			lastActiveTime = System.currentTimeMillis();

			// stops the service after 10 seconds without new reports
			Thread thread = new Thread() {
				@Override
				public void run() {
					long now;
					for (;;) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
						}

						now = System.currentTimeMillis();
						// Checked once per second, so the service stops between about 10 and 11
						// seconds after the last onStart.
						if (now > lastActiveTime + 10000) {
							break;
						}
						else if (now > lastActiveTime + 8000) {
						}
					}

					// Once the service is stopped, a later start gets a fresh instance whose
					// lastActiveTime is 0, so a new watcher is started.
					stopSelf();
				}
			};
			// As a daemon thread, the watcher does not keep the process alive.
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// No binding is offered; the service is used only through start intents.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v("BugReportService", "BugReportService.onCreate()");

		MobclickAgent.onResume(this);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v("BugReportService", "BugReportService.onDestroy()");

		MobclickAgent.onPause(this);
	}

}
