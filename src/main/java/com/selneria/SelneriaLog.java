/*
 * Error logging helpers that tag each message with the current thread name stripped of digits,
 * write it to logcat under a single tag, and forward the same text to the app's bug-report
 * service. The variants differ only in what they add to the message: nothing, a full stack trace,
 * or the calling file, method and line.
 */
package com.selneria;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SelneriaLog {
	private static String threadSuffix(){
    	// Removing digits makes numbered threads share one tag; for example "pool-2-thread-5"
    	// becomes "pool--thread-".
    	return ("" + Thread.currentThread().getName()).replaceAll("[0-9]", "");
    }
	
	public static void logError(String message) {
		String text = "[" + threadSuffix() + "]" + message;
		Log.e("ShopfrontERROR", text);
		sendLogToService(AppEnvironment.application, text);
	}

	public static void logErrorWithThrowable(String key, Throwable thro) {
		StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        thro.printStackTrace(pw);
        String errorMessage = sw.toString();
		String text = "["+key + threadSuffix() + "]" + errorMessage;
		Log.e("ShopfrontERROR", text);
		sendLogToService(AppEnvironment.application, text);
	}

	public static void logErrorWithCaller(String key, String message) {
		StackTraceElement[] stackElements = new Throwable().getStackTrace();
        boolean found = false;
        // Index 0 is this method, so the scan starts at its caller and takes the first frame whose
        // line number is not negative. If no frame qualifies, the message is logged with neither
        // key nor location.
        for (int i = 1; i < stackElements.length; i++) {
            StackTraceElement stackElement = stackElements[i];
            if (stackElement.getLineNumber() < 0) {
                continue;
            }
            String text = String.format("[%s%s][%s.%s:%s][%s]",
                    key, threadSuffix(), stackElement.getFileName(), stackElement.getMethodName(), stackElement.getLineNumber(), message);
            Log.e("ShopfrontERROR", text);
            sendLogToService(AppEnvironment.application, text);
            found = true;
            break;
        }
        if (!found) {
            String text = String.format("[%s][%s]",
            		threadSuffix(), message);
            Log.e("ShopfrontERROR", text);
            sendLogToService(AppEnvironment.application, text);
        }
	}
	
	/**
     * 发送错误信息到收集服务
     */
    public static void sendLogToService(Context context, String text){
        // Null texts and texts shorter than three characters are dropped without starting the
        // service.
        if (
            text == null || text.length() < 3
        ) {
            return;
        }
        Intent intent = new Intent(AppEnvironment.getBugReportServiceName());
        // Android 5+ refuses a service intent without a target package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("info", text);
        context.startService(intent);
    }
}
