package com.selneria.yuikemall.activity;

import com.selneria.beautymall.api.R;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.share.ShareHandler;
import com.selneria.yuikemall.share.ShareResultListener;

class ShareSinaCallback implements ShareResultListener {
	final ShareSinaTask owner;

	ShareSinaCallback(ShareSinaTask owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(ShareHandler handler, int type) {
		ShareHelper2.showToast(R.string.share_successfully, owner.flag);
	}

	@Override
	public void onFailure(ShareHandler handler, int type, Throwable ex) {
		if(DevelopModeSettings.isDevelopKey())
			ShareHelper2.showError(new SelneriaException(-2147483645, ex+"", null));
		else
			ShareHelper2.showToast(R.string.error_share, owner.flag);
	}

	@Override
	public void onError(ShareHandler handler, int type,
			Throwable err) {
		if(DevelopModeSettings.isDevelopKey())
			ShareHelper2.showError(new SelneriaException(-2147483645, err+"", null));
		else
			ShareHelper2.showToast(R.string.error_share, owner.flag);
	}
}
