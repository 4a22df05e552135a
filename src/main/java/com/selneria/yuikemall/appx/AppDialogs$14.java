/*
 * Action-button handler of showGiftShareDialog. An anonymous user has the dialog dismissed and is
 * sent to log in through registerPendingCallback. A signed-in user gets the new-user gift flag set
 * and then shares through ShareHelper2 with the stored position, using built-in texts unless the
 * general config supplies non-empty ones.
 */
package com.selneria.yuikemall.appx;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.selneria.yuikemall.activity.ShareHelper2;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.GeneralConfig;
import com.selneria.yuikemall.session.UserSession;

final class AppDialogs$14 implements View.OnClickListener {
	final int position;
	final PhotoHost giftCallback;
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {

		if (UserSession.isAnonymous()) {
			// Only this branch dismisses; for a signed-in user the dialog stays open while sharing
			// starts.
			dialog.dismiss();
			AppDialogs.registerPendingCallback(giftCallback);
		} else {
			// The flag is set before sharing, so hasNewUserGiftFlag turns true whatever the share
			// does.
			AppDialogs.markNewUserGiftFlag();

			String title = "哈哈，我领取了美丽衣橱60元现金券，这下爽到啦。";
			String msg = "美丽衣橱只为你推荐优质的品牌女装。下载、登录美丽衣橱，即可享受新人有礼，限时送出60元现金券，小伙伴们快上啊~~";
			String imageUrl = "http://www.localimage.com/?resid=2130837927";
			String target = "http://www.shop.example/web/share/gift.php";
			BusinessType bzSource = BusinessType.YuikelogoSelneria;

			// texts from the server config override the defaults
			Config config = ConfigHelper.getConfig();
			// With no config or no general section all defaults stay, and the image URL and
			// business type are never replaced.
			if (config != null && config.getGeneral() != null) {
				GeneralConfig general = config.getGeneral();
				if (!TextUtils.isEmpty(general.getNewUserGiftTitle())) {
					title = general.getNewUserGiftTitle();
				}
				if (!TextUtils.isEmpty(general.getNewUserGiftMessage())) {
					msg = general.getNewUserGiftMessage();
				}
				if (!TextUtils.isEmpty(general.getNewUserGiftTarget())) {
					target = general.getNewUserGiftTarget();
				}
			}

			ShareHelper2.shareTo(giftCallback, position, msg, title, imageUrl,
					target, bzSource);
		}

	}

	AppDialogs$14(AlertDialog dialog, PhotoHost host, int position) {
		this.giftCallback = host;
		this.dialog = dialog;
		this.position = position;
	}
}
