/*
 * Chrome callbacks for a WebViewk. It lazily builds and caches a video poster and loading view,
 * and mirrors the page title and load progress onto the hosting activity. For fullscreen video it
 * swaps the web view out for a custom view shown in customViewContainer, then swaps back when
 * hidden. It also asks the user, through a dialog, about each geolocation request. It shares
 * customView, customViewContainer and customViewCallback with WebViewk.
 */
package com.selneria.yuikemall.control;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewChromeClient extends WebChromeClient {
	final WebViewk webView;
	
	WebViewChromeClient(WebViewk webView) {
		this.webView = webView;
	}
	
	private Bitmap defaultVideoPoster;
	private View videoLoadingView;
	
	@Override
	public Bitmap getDefaultVideoPoster() {
		// Decoded on the first request and reused afterwards; the loading view is cached the same
		// way.
		if (defaultVideoPoster == null) {
			defaultVideoPoster = BitmapFactory.decodeResource(webView.getResources(), WebViewk.defaultPosterRes);
		}
		return defaultVideoPoster;
	}
	
	@Override
	public View getVideoLoadingProgressView() {
		if (videoLoadingView == null) {
			LayoutInflater inflater = LayoutInflater.from(webView.activity);
			videoLoadingView = inflater.inflate(WebViewk.videoLoadingLayoutRes, null);
		}
		return videoLoadingView;
	}
	     
	@Override
	public void onReceivedTitle(WebView view, String title) {
		webView.activity.setTitle(title);
	}
	
	@Override
	public void onProgressChanged(WebView view, int progress) {
		// Activities and WebViews measure progress with different scales.
		webView.activity.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);
	}
	
	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// The web view is hidden before the check, so a second request still leaves it GONE while
		// the new view is refused through its callback.
		webView.setVisibility(View.GONE);

		if (webView.customView != null) {
			callback.onCustomViewHidden();
			return;
		}

		webView.customViewContainer.addView(view);
		webView.customView = view;
		webView.customViewCallback = callback;
		webView.customViewContainer.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onHideCustomView() {
		// Returns when no custom view is showing.
		if (webView.customView == null)
			return;
		
		webView.customView.setVisibility(View.GONE);
		webView.customViewContainer.removeView(webView.customView);
		webView.customView = null;
		webView.customViewContainer.setVisibility(View.GONE);
		// The callback hears of the removal only after the view leaves the container, and the web
		// view then reappears.
		webView.customViewCallback.onCustomViewHidden();
		
		webView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		final String requestOrigin = origin;
		final GeolocationPermissions.Callback permissionCallback = callback;
		// The dialog shows the origin. OK grants the request, while Cancel or dismissing the
		// dialog denies it. The third argument false asks WebView not to remember the decision.
		new AlertDialog.Builder(webView.activity)
			.setMessage(requestOrigin)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					permissionCallback.invoke(requestOrigin, true, false);
				}
			})
			.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					permissionCallback.invoke(requestOrigin, false, false);
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					permissionCallback.invoke(requestOrigin, false, false);
				}
			})
			.show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}
}
