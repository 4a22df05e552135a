// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.api.util.SharePersistent:
// reads the signed-in account that Util.saveSharePersistent stored.
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;

public class SharePersistent {
	private static final SharePersistent instance = new SharePersistent();

	public static SharePersistent getInstance() {
		return instance;
	}

	public AccountModel getAccount(Context context) {
		AccountModel account = new AccountModel(Util.getSharePersistent(context, "ACCESS_TOKEN"));
		account.setOpenID(Util.getSharePersistent(context, "OPEN_ID"));
		account.setOpenKey(Util.getSharePersistent(context, "OPEN_KEY"));
		account.setName(Util.getSharePersistent(context, "NAME"));
		account.setNike(Util.getSharePersistent(context, "NICK"));
		String expiresIn = Util.getSharePersistent(context, "EXPIRES_IN");
		account.setExpiresIn(expiresIn.length() == 0 ? 0L : Long.parseLong(expiresIn));
		return account;
	}
}
