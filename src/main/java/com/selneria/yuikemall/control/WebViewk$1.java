/*
 * Connects an owning WebViewk to its WebView's page events. Page starts and finishes show the
 * controller's view and manage the delayed message 564 on the owner's handler. Resource loads over
 * http or https go to the owner's place matching. Navigation is routed by URL scheme: custom
 * action URIs, web pages or external apps.
 */
package com.selneria.yuikemall.control;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selneria.Systemx;
import com.selneria.AppEnvironment;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.util.ToastUtil;

class WebViewk$1 extends WebViewClient {
	final WebViewk owner;
	
	WebViewk$1(WebViewk owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// 564: message that hides the progress view
		owner.handler.sendEmptyMessageDelayed(564, 1 * 1000);
		
		// When a visible controller finishes a page under loginWelcomeUrl, history is cleared so
		// Back cannot return to it. The controller's name is then loaded as the next URL.
		if (owner.controller.isVisible() && url != null && !TextUtils.isEmpty(owner.loginWelcomeUrl) && url.startsWith(owner.loginWelcomeUrl)) {
			owner.clearHistory();
			view.loadUrl(owner.controller.getName());
			if (DebugSettings.isDevelopKey()) ToastUtil.makeToast(owner.getContext(), "用户登陆，强行跳转", Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		
		if (TextUtils.isEmpty(url)) {
			super.onLoadResource(view, url);
		} else {
			// Lowercasing is only for the scheme test: matchPlaceUrl still gets the URL as
			// received, with its original case.
			String urlLowerCase = url.toLowerCase();
			if (!urlLowerCase.startsWith("http://") && !urlLowerCase.startsWith("https://")) {
				super.onLoadResource(view, url);
			} else {
				owner.matchPlaceUrl(url);
				if (AppEnvironment.isDebugMode()) {
					Systemx.out.println("shouldOverrideUrlLoading -- onLoadResource " + url);
				}
			}
		}
	}
	@Override
	public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		owner.controller.getView().setVisibility(View.VISIBLE);
		owner.handler.removeMessages(564);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every check below uses the rewritten URL, not the one the WebView reported.
		url = owner.rewriteClientCtrlUrl(url);
		if (AppEnvironment.isDebugMode()) {
			Systemx.out.println("shouldOverrideUrlLoading -- " + url);
		}
		
		if (owner.controller.isVisible()) {
		}
		
		// For a beautymall URI, a fresh share id and the URI are stored on the owner. Both are
		// then passed to openActionUri with the controller's PhotoHost. The page load is stopped.
		if (url != null && url.toLowerCase().startsWith("beautymall://")) {
			final PhotoHost host = owner.controller.getExtra();
			owner.lastShareUniqueId = AppEnvironment.application.nextShareUniqueId();
			owner.lastActionUri = url;
			AppEnvironment.application.openActionUri(host.getActivity2(), url, host, owner.lastShareUniqueId);
			
			view.stopLoading();
		} else if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
			view.loadUrl(url);
		} else {
			// Any other scheme is offered to the system as an ACTION_VIEW intent. A failure, such
			// as no app accepting it, is only printed, and loading is stopped either way.
			try {
				if (url != null) {
					Uri uri = null;
					uri = Uri.parse(url);
					Intent webIntent = new Intent(
							Intent.ACTION_VIEW,
							uri);
					owner.getContext().startActivity(webIntent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			view.stopLoading();
		}

		// Returning true on every path means the WebView never navigates on its own; each load
		// goes through the branches above.
		return true;
	}
}
