/*
 * Turns Sina Weibo share outcomes into user feedback. Success shows the success toast, and network
 * or other failures show the error toast, in both cases only when the owner's flag is set. With
 * the develop key on, failures instead show a client-error exception carrying the throwable's
 * text, whatever the flag.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.api.R;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkShareCallback;

class ShareSinaCallback implements YkShareCallback {
	final ShareSinaTask owner;

	ShareSinaCallback(ShareSinaTask owner) {
		this.owner = owner;
	}

	@Override
	public void shareCallbackOk(YkShare handler, int type) {
		ShareHelper2.showToast(R.string.share_successfully, owner.flag);
	}

	@Override
	public void shareCallbackNetworkFail(YkShare handler, int type, Throwable ex) {
		if(DevelopModeSettings.isDevelopKey())
			ShareHelper2.showError(new SelneriaException(SelneriaException.ERRCODE_CLIENT, ex+"", null));
		else
			ShareHelper2.showToast(R.string.error_share, owner.flag);
	}

	@Override
	public void shareCallbackOtherFail(YkShare handler, int type,
			Throwable err) {
		if(DevelopModeSettings.isDevelopKey())
			ShareHelper2.showError(new SelneriaException(SelneriaException.ERRCODE_CLIENT, err+"", null));
		else
			ShareHelper2.showToast(R.string.error_share, owner.flag);
	}
}
