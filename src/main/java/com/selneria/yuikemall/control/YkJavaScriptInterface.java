/*
 * Exposes two methods to page scripts through the WebView bridge and passes each call to the
 * WebViewk callback given at construction, returning that callback's answer for queries. In
 * develop mode, each call first posts a console line and a long toast describing it to the main
 * thread.
 */
package com.selneria.yuikemall.control;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.util.Toastk;

public final class YkJavaScriptInterface {
	
	public static final String ACTION_INBOTTOM = "inbottom";
	
	private final WebViewk.WebViewkInterface iWebViewkCallback;
	
	
	/**
	 * Quotes a value for those messages, or gives the bare word null for a null value.
	 */
	private final String STRING(String value){
		return (value==null ? "null" : "\"" + value + "\"");
	}
	
	public YkJavaScriptInterface(WebViewk.WebViewkInterface iWebViewkCallback){
		this.iWebViewkCallback = iWebViewkCallback;
	}
	
	/**
	 * Bridge calls arrive on a thread other than the main one, so the toast is posted instead of
	 * being shown here.
	 */
	@JavascriptInterface
	public String queryNativeData(final String key){
		
		if(DevelopModeSetting.isDevelop()){
			final String message = "YkJavaScriptInterface.queryNativeData(" + STRING(key) + ")";
			YkThread.postMainThread(new Runnable(){
				@Override
				public void run() {
					System.out.println(message);
					Toastk.makeText(Yuikelib.appContext, message, Toast.LENGTH_LONG).show();
				}});
		}
		
		// The callback's string goes back to the calling script as the result.
		return iWebViewkCallback.webk_queryNativeData(key);  //resultForQueryNativeData
	}
	
	@JavascriptInterface
	public void notifyNativeAction(final String action, final String info){
		
		if(DevelopModeSetting.isDevelop()){
			final String message = "YkJavaScriptInterface.notifyNativeAction(" + STRING(action) + ", " + STRING(info) + ")";
			YkThread.postMainThread(new Runnable(){
				@Override
				public void run() {
					System.out.println(message);
					Toastk.makeText(Yuikelib.appContext, message, Toast.LENGTH_LONG).show();
				}});
		}
		
		
		iWebViewkCallback.webk_notifyNativeAction(action, info);
	}
	
}
