/*
 * A share target that needs no remote login: it always reports itself authorized, and authorize()
 * builds an anonymous user tied to the device id and saves it as the session with an empty
 * account.
 */
package com.selneria.yuikemall.tencweibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.AppSettings;
import com.selneria.yuikemall.model.AnonymousUser;

class ShareAction extends ShareTarget {

	protected ShareAction(SharePlatform sp) {
		super(sp);
	}

	@Override
	public boolean isAuthorized() {
		return true;
	}

	@Override
	public void logout() {

	}

	@Override
	public void authorize(Activity activity) {
		AnonymousUser user = new AnonymousUser();
		// The device id is what ties this anonymous user to the device.
		user.setMachineId(AppSettings.getDeviceUniqueId(AppEnvironment.application));
		onStart3(this);
		
		ShareAccount authInfo = new ShareAccount();
		String userJsonStr = user.toJson().toString();

		// The session is saved synchronously between onStart3 and onComplete2, so listeners see
		// the start and the completion within one call.
		saveSession(new ShareUser(user, userJsonStr), authInfo);
		onComplete2(this);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Never consumes an activity result, since no external login screen is opened.
		return false;
	}

	@Override
	public void share(int requested, String message, String picfile, Bundle params,  ShareListener listener, ShareIcon shareIcon) {
		if (AppEnvironment.isDebugMode()) {}
	}

}
