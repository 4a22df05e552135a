/*
 * Decides when to offer a recommend-to-friend prompt, and shows a midnight notice. showRecmdPopup
 * reads the server config and predownloads the two recommend images, returning false until both
 * are cached. It then checks login state, usage time and a stored next-show time before opening a
 * choice dialog. The static popupShowing flag prevents a second dialog from opening.
 * checkHumaneCare and showRecmdPopup are synchronized on the class. doRecmdToFriend retries a
 * minute apart while its image is not yet cached.
 */
package com.selneria.yuikemall.appx;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.UsageTimer;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.activity.ShareHelper2;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.AutoRecmdConfig;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.util.FileOpener;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.Calendar;

public class RecmdPopup extends PhotoLoadHelper {
	
	/**
	 * Set just before the choice dialog opens and cleared by either of its buttons.
	 */
	public static boolean popupShowing = false;
	
	/**
	 * Set when the share channel is unavailable at the time of a share attempt.
	 */
	public static boolean pendingRecmd = false;
	
	public RecmdPopup(RecmdHost host) {
		super(host, AppConfig.utils);
	}
	
	public static synchronized void checkHumaneCare(final PhotoHost host) {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		// Fires only between 00:00 and 00:59 local time, and at most once per 12 hours (43200000
		// ms), so the notice appears once per night.
		if(hour == 0) { //0-0:59 (first hour)
			long lastTime = AppConfig.getLong("last_checkHumaneCare", 0);
			if(lastTime < System.currentTimeMillis() - 43200000) {
				// The time is stored before the notice is shown, so a repeat call within the same
				// hour sees it and skips.
				AppConfig.putLong("last_checkHumaneCare", System.currentTimeMillis());
				String message = ApiSettings.HumaneCare_midnight_tip_message.getValue();
				ToastUtil.makeText(host.getActivity(), message, Toast.LENGTH_LONG).show();
			}
		}
	}
	
	public static synchronized boolean showRecmdPopup(final PhotoHost host) {
		if(popupShowing) return false;
		Config config = ConfigHelper.getConfig();
		if(config != null && config.getAutorecmd() != null) {
			final AutoRecmdConfig autorecmd = config.getAutorecmd();
			
			String imageUrl = config.getAutorecmd().getRecmdImageurl();
			String cachedPath = com.selneria.yuikemall.imageloader.ImageLoader.getCachedPath(BusinessType.YuikelogoSelneria, imageUrl, null);
			// If the url is set but its image is not cached, a predownload starts and false is
			// returned; a later call proceeds once the file exists.
			if(!TextUtils.isEmpty(imageUrl) && !FileOpener.fileExists(cachedPath)) {
				ImageLoader.predownload(host.getPhotoTask().getPageType(), BusinessType.YuikelogoSelneria, null, imageUrl, null);
				return false;
			}
			
			String imageUrlSpace = config.getAutorecmd().getRecmdImageurlSpace();
			String cachedPath2 = com.selneria.yuikemall.imageloader.ImageLoader.getCachedPath(BusinessType.YuikelogoSelneria, imageUrlSpace, null);
			if(!TextUtils.isEmpty(imageUrlSpace) && !FileOpener.fileExists(cachedPath2)) {
				ImageLoader.predownload(host.getPhotoTask().getPageType(), BusinessType.YuikelogoSelneria, null, imageUrlSpace, null);
				return false;
			}
			
			// Both urls must be non-empty; this catches empty urls that passed the cache checks
			// above.
			if(TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imageUrlSpace)) return false;
			
			// A null or false authBlankly takes this branch.
			if(autorecmd.getAuthBlankly() == null || !autorecmd.getAuthBlankly()) { // 老用户
				// The flag defaults to true and is cleared on the first pass, so the direct share
				// to a logged-in non-guest user runs at most once while the stored flag stays
				// false.
				if(AppConfig.getBoolean("old_people_xback_doAutoRecmd", true)) {
					AppConfig.putBoolean("old_people_xback_doAutoRecmd", false);
					if(UserSession.isLoggedIn() && !UserSession.isGuest()) {
						showRecmdToFriend(host, true);
					}
				}
				if(UserSession.isLoggedIn() && !UserSession.isGuest()) return false;
				// Here the usage threshold is twice usetimePopup minutes; for example, 5 gives
				// 600000 ms.
				if(UsageTimer.getUsedMillis() < autorecmd.getUsetimePopup() * 60000L * 2L) return false;
				if(System.currentTimeMillis() < AppConfig.getLong("next_recmd_popup_time", 0)) return false;
			}
			else { // 新用户
				// This check passes when recmdOnlylogin is null or false, or when the user is
				// logged in and not a guest.
				if(!(autorecmd.getRecmdOnlylogin() == null || !autorecmd.getRecmdOnlylogin() || (UserSession.isLoggedIn() && !UserSession.isGuest()))) return false;
				// Usage must reach usetimePopup minutes; for example, 3 gives 180000 ms.
				if(!(UsageTimer.getUsedMillis() >= autorecmd.getUsetimePopup() * 60000L)) return false;
				if(!(System.currentTimeMillis() >= AppConfig.getLong("next_recmd_popup_time", 0))) return false;
				// Set before the dialog opens, so any overlapping call returns false at the top.
				popupShowing = true;
				// The dialog is not cancelable, so only its buttons close it, and each button
				// clears popupShowing.
				AppDialogs.showChoiceDialog(host.getActivity(), autorecmd.getMessage(), autorecmd.getButtonOk(), autorecmd.getButtonCancel(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						popupShowing = false;
						// OK defers the next popup by xxtimeOk days at 86400000 ms each, then
						// starts the share.
						AppConfig.putLong("next_recmd_popup_time", System.currentTimeMillis() + autorecmd.getXxtimeOk() * 86400000L);
						showRecmdToFriend(host, false);
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						popupShowing = false;
						// Cancel only defers the next popup, by xxtimeCancel days.
						AppConfig.putLong("next_recmd_popup_time", System.currentTimeMillis() + autorecmd.getXxtimeCancel() * 86400000L);
					}
				}).setCancelable(false);
				return true;
			}
		}
		return false;
	}
	
	public static void showRecmdToFriend(final PhotoHost host, final boolean isXback) {
		doRecmdToFriend(host, isXback, 0);
	}
	
	public static void doRecmdToFriend(final PhotoHost host, final boolean isXback, final int retry) {
		ShareHelper2.nextId();
		// If the share channel is unavailable, pendingRecmd records the request and nothing else
		// happens.
		if(!ShareHelper2.sinaShare.isAvailable()) {
			pendingRecmd = true;
			return;
		}
		Config config = ConfigHelper.getConfig();
		if(config == null || config.getAutorecmd() == null) return;
		
		String image = config.getAutorecmd().getRecmdImageurl();
		String cachedPath = com.selneria.yuikemall.imageloader.ImageLoader.getCachedPath(BusinessType.YuikelogoSelneria, image, null);
		String image_space = config.getAutorecmd().getRecmdImageurlSpace();
		
		if(TextUtils.isEmpty(image) || TextUtils.isEmpty(image_space)) return;
		
		// If the main image is not cached yet, it is predownloaded and a retry is scheduled 60 s
		// later. Retries run only while retry is below 2, so there are at most three attempts: 0,
		// 1 and 2.
		if(!TextUtils.isEmpty(image) && !FileOpener.fileExists(cachedPath)) {//not ready
			ImageLoader.predownload(host.getPhotoTask().getPageType(), BusinessType.YuikelogoSelneria, null, image, null);
			AsyncTaskRunner.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(retry < 2) {
						doRecmdToFriend(host, isXback, retry + 1);
					}
				}
			}, 60000);
			return;
		}
		
		//ready
		String subject = ApiSettings.selneria_recmd_tofriend_subject.getValue();
		String text = ApiSettings.selneria_recmd_tofriend_text.getValue();
		subject = subject.trim();
		text = text.trim();
	}
	
}
