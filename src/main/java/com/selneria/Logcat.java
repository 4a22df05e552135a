/*
 * Sends error text to the Android log under one fixed tag and appends it to a persisted string,
 * where entries are joined by a dash separator. pickupBugloglist later splits that string back
 * into entries and empties the store. The logerror and logfinal methods prefix each message with
 * the thread name, and for string errors also with the caller's source position. logcat reads the
 * logged errors back on a daemon thread and waits at most about one second for them.
 */
package com.selneria;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class Logcat {

	private static final String YUIKEMALL_ERROR = "YuikemallERROR";
	private static final String buglog = "buglog";
	private static final String bugsep = "----------";
	
	/**
	 * Thread name with every digit removed, so "pool-3-thread-12" becomes "pool--thread-" and
	 * numbered workers share one sign.
	 */
	private static String getReportThreadSign() {
		return ("" + Thread.currentThread().getName()).replaceAll("[0-9]", "");
	}
	
	public static void logfinal(String error) {
		error = "[" + getReportThreadSign() + "]" + error;
		Log.e(YUIKEMALL_ERROR, error);
		tryReportInfo(Yuikelib.appContext, error);
	}
	
	public static void logerror(String tag, Throwable t) {
		if(t != null) {
			StringWriter writer = new StringWriter();
			t.printStackTrace(new PrintWriter(writer));
			String error = writer.toString();
			error = "[" + tag + getReportThreadSign() + "]" + error;
			Log.e(YUIKEMALL_ERROR, error);
			tryReportInfo(Yuikelib.appContext, error);
		}
	}

	public static void logerror(String tag, String error) {
		boolean tag_loged = false;
		// Frame 0 is this method itself, so the scan starts at 1. Frames without a line number
		// (negative values) are skipped, and the first remaining frame names the caller.
		StackTraceElement[] stackArray = new Throwable().getStackTrace();
		for (int i = 1; i < stackArray.length; i++) {
			StackTraceElement myStackElement = stackArray[i];
			if (myStackElement.getLineNumber() < 0) {
				continue;
			}
			// Tag "Net", thread "main", frame Foo.java/load/42 and error "timeout" give
			// "[Netmain][Foo.java.load:42][timeout]".
			error = String.format("[%s%s][%s.%s:%s][%s]", tag, getReportThreadSign(), myStackElement.getFileName(), myStackElement.getMethodName(), myStackElement.getLineNumber(), error);
			Log.e(YUIKEMALL_ERROR, error);
			tryReportInfo(Yuikelib.appContext, error);
			tag_loged = true;
			break;
		}
		// Reached only when no frame had a line number; the tag is then dropped from the prefix.
		if (tag_loged == false) {
			error = String.format("[%s][%s]", getReportThreadSign(), error);
			Log.e(YUIKEMALL_ERROR, error);
			tryReportInfo(Yuikelib.appContext, error);
		}
	}

	/**
	 * Written by the reader thread and null until _logcat returns, which is what the polling loop
	 * in logcat waits on.
	 */
	private String logcat_result = null;

	private Logcat(){}
	
	/**
	 * Polls twenty times at 50 ms, so it returns null if the dump takes longer than about a
	 * second. The daemon thread may still finish later, but nothing reads its result then.
	 */
	public static String logcat(final Context context, final boolean clear) {
		final Logcat logcat = new Logcat();
		Thread run = new Thread() {
			@Override
			public void run() {
				logcat.logcat_result = Logcat._logcat(context, clear);
			}
		};
		run.setName("Logcat.exec");
		run.setDaemon(true);
		run.start();
		// wait up to one second for the reader thread
		for(int i = 0;i < 1000 && logcat.logcat_result == null;i += 50) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
		return logcat.logcat_result;
	}
	
	/**
	 * Synchronized, so a reader thread left running by a timed-out call makes later dumps wait for
	 * it. Returns "" on any exception or when nothing matched.
	 */
	private static synchronized String _logcat(Context context, boolean clear) {
		String result = "";
		try {
			String logdata = "";
			boolean pkgOccur = false;
			// -d dumps and exits, -v raw prints only the message text, and -s with TAG:E keeps
			// only error-level lines of this class's tag.
			String[] command = new String[] {"logcat", "-d", "-v", "raw", "-s", YUIKEMALL_ERROR + ":E"};
			Process process = Runtime.getRuntime().exec(command);
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);

			String line = bufferedReader.readLine();
			while (line != null) {
				line = line.trim();
				// Lines beginning with four dashes are left out of the dump.
				if (line.startsWith("----") == false) {
					if (logdata.length() > 0) {
						logdata += "\n";
					}
					logdata += line;
					if(pkgOccur == false) {
						if((line.toLowerCase().indexOf("com.selneria.") >= 0)) {
							pkgOccur = true;
						}
					}
				}
				line = bufferedReader.readLine();
			}

			// The dump is returned only if some line mentions "com.selneria.", case-insensitively.
			// Otherwise the result is "".
			if (logdata.length() > 0 && pkgOccur == true) {
				result = logdata;
			}
			
			// Clearing runs only after the whole dump has been read, so the returned lines are not
			// lost first.
			if (clear) {
				Runtime.getRuntime().exec("logcat -c");
			}
		} catch (Exception e) {
			
		}
		return result.trim();
	}
	
	private static void tryReportLogcat(final Context context) {
		String info = logcat(context, true);
		if (info != null && info.length() >= 3) {
			tryReportInfo(context, info);
		}
	}

	/**
	 * Read, append and write on the stored string: with "" stored, info "abc" leaves
	 * "----------abc". Null and texts under three characters are ignored.
	 */
	public static void tryReportInfo(final Context context, String info) {
		if (info != null && info.length() >= 3) {
			String strpage = "" + Yuikelib.getStringBig(buglog, "");
			strpage += bugsep + info;
			Yuikelib.putStringBig(buglog, strpage);
		}
	}

	/**
	 * The leading separator yields an empty first piece, which the isEmpty check drops. The store
	 * is reset to "" after reading.
	 */
	public static ArrayList<String> pickupBugloglist() {
		String strpage = "" + Yuikelib.getStringBig(buglog, "");
		ArrayList<String> array = new ArrayList<String>();
		for (String info : strpage.split(bugsep)) {
			if (TextUtils.isEmpty(info) == false) {
				array.add(info);
			}
		}
		Yuikelib.putStringBig(buglog, "");
		return array;
	}
}
