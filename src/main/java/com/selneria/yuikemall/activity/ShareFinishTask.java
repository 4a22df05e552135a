/*
 * Settles on the text to share and posts it to Sina Weibo. It uses text as given, or fetches the
 * link for fallbackText, id and name when text is empty; after that it falls back to defaultUrl,
 * then to the configured download URL. When shouldShare is set, it posts name followed by that
 * link, or name alone if every source was empty, together with the watermarked image. If the fetch
 * fails, develop-key mode shows the error; otherwise the download-failure toast appears when
 * showError is set.
 */
package com.selneria.yuikemall.activity;

import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.beautymall.api.R;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ShareInfo;
import com.selneria.yuikemall.model.ShareKind;

final class ShareFinishTask implements Runnable {
	final String text;
	final String fallbackText;
	final long id;
	final String name;
	final ShareInfo dk;
	final String defaultUrl;
	final boolean shouldShare;
	final int type;
	final String image;
	final ShareKind channel;
	final boolean showError;

	ShareFinishTask(String text, String fallbackText, long id, String name,
			ShareInfo dk, String defaultUrl, boolean shouldShare, int type,
			String image, ShareKind channel, boolean showError) {
		this.text = text;
		this.fallbackText = fallbackText;
		this.id = id;
		this.name = name;
		this.dk = dk;
		this.defaultUrl = defaultUrl;
		this.shouldShare = shouldShare;
		this.type = type;
		this.image = image;
		this.channel = channel;
		this.showError = showError;
	}

	@Override
	public void run() {
		try {
			String r;

			final boolean debug = AppConfig.isDebug();
			if(TextUtils.isEmpty(text)){
				r = ShareHelper2.fetchShareText(fallbackText, id, name, true, dk);
			}
			else{
				r = text;
			}

			// An empty fetch result drops through to defaultUrl, just as an empty given text
			// would.
			if(TextUtils.isEmpty(r)){
				r = defaultUrl;
			}
			if(TextUtils.isEmpty(r)){
				r = ApiSettings.general_beautymall_download_urlx.get();
			}

			if(shouldShare){
				if(!TextUtils.isEmpty(r)){
					// For example, name "Dress" and r "x" post the text "Dress x".
					ShareHelper2.postShare(type, name+" "+r, ShareHelper2.addWatermark(image), channel, showError);
				}
				else{
					ShareHelper2.postShare(type, name, ShareHelper2.addWatermark(image), channel, showError);
				}
			}
		} catch (SelneriaException e) {
			e.printStackTrace();
			if(DevelopModeSettings.isDevelopKey())
				ShareHelper2.showError(e);
			else
				ShareHelper2.showToast(R.string.share_failure_download, showError);
		}
	}
}
