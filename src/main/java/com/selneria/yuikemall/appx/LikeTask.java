/*
 * Sends one like or unlike request, or one follow or unfollow of a user, as a background task.
 * Each static entry point reads the item's current flag to choose the direction, starts the task,
 * and logs an event. For albums, activities and products, a like may also trigger an automatic
 * share, at most once per configured number of days for each user. An instance holds only the item
 * type, id and direction; load builds the URL and makes the request, onResult is empty, so a
 * success changes nothing more, and errors show a toast unless they are a cursor end.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.widget.Toast;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.LikeUrls;
import com.selneria.beautymall.UserUrls;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.AppSettings;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.activity.ShareHelper;
import com.selneria.yuikemall.appx.fragment.MineAdapter;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product2;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.concurrent.locks.ReentrantLock;

/**只做仅有的调用动作，并不去做成功后的动作*/
public class LikeTask implements LoadCallback {
	
	private final Activity activity;
	/**
	 * Item kind placed in the like URLs; it is null for user follows, whose URLs take only the id.
	 */
	private final String type;
	private final long id;
	private final boolean like;
	
	private LikeTask(Activity activity, String type, long id, boolean like) {
		this.activity = activity;
		this.type = type;
		this.id = id;
		this.like = like;
	}
	
	@Override
	public Object load(int taskid, Object targetobject, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		return fetchDetail(taskid, targetobject, rlock, option);
	}

	@Override
	public void onSuccess(int taskid, Object result) {
		onResult(taskid, (ProtocolResponse)result);
	}

	/**
	 * The LIKE_PRODUCT and UNLIKE_PRODUCT task ids go to the user follow URLs, using id as the
	 * user id; every other task id uses the like URLs with type and id. The target object is not
	 * used.
	 */
	public ProtocolResponse fetchDetail(int taskid, Object targetobject, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		ProtocolResponse response;
		
		if(taskid == RequestTypes.LIKE_PRODUCT.taskId || taskid == RequestTypes.UNLIKE_PRODUCT.taskId) {
			if(AppEnvironment.isDebugMode()) {
			}
			
			final String uri = like ? UserUrls.followFriendUrl(id) : UserUrls.cancelFollowFriendUrl(id);
			response = new ProtocolResponse();
			ProtocolRequest.request(uri, rlock, option, response);
		}
		else {
			final String uri = like ? LikeUrls.postLikeUrl(type, id) : LikeUrls.cancelLikeUrl(type, id);
			response = new ProtocolResponse();
			ProtocolRequest.request(uri, rlock, option, response);
		}
		
		return response;
	}
	
	/**
	 * Empty hook: after a successful request nothing is updated, because the item's flag was
	 * already read before the task started.
	 */
	public void onResult(int taskid, ProtocolResponse result) {
		
	}

	@Override
	public void onError(int taskid, SelneriaException ex) {
		// A cursor-end error is ignored silently; any other error is shown as a toast on the
		// activity passed in at construction.
		if(ex != null && ex.getCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
		}
		else {
			ex.showToast(activity);
		}
	}
	
	/**
	 * getIsLike true sends a follow for the user, false sends an unfollow, both under the
	 * LIKE_PRODUCT and UNLIKE_PRODUCT keys. A null user is ignored.
	 */
	public static void likeItem(PhotoHost host, User item) {
		if(item != null) {
			if(item.getIsLike()) {
				host.startTask(RequestTypes.LIKE_PRODUCT, new LikeTask(host.getActivity2(), null, item.getYkUserId(), true), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10038, item);
			}
			else {
				host.startTask(RequestTypes.UNLIKE_PRODUCT, new LikeTask(host.getActivity2(), null, item.getYkUserId(), false), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10039, item);
			}
		}
	}
	
	/**
	 * checked true sends a like for the album, and false sends an unlike. Only a like can start an
	 * auto-share, and only when sharing on like is enabled and the session is a real user.
	 */
	public static void likeAlbum(PhotoHost host, Album item, CachePolicy cp) {
		if(item != null) {
			if(item.checked) {
				host.startTask(RequestTypes.LIKE_REQUEST, new LikeTask(host.getActivity2(), "album", item.getId(), true), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10034, item);
				
				if(AppSettings.isShareWhenDoLike() && OAuthSession.isRealUser()) {
					String shareTemplate = AppConfig.snsreinforce_share_dolike_album_pattern.getValue();
					shareTemplate = shareTemplate.replace("#TITLE#", item.getTitle());
					// With the days setting at 7, the window is 24*60*60*1000*7 = 604,800,000 ms,
					// and a share happens only if the last stored time is at least that long ago.
					// A user who has never shared reads 0, so the first like passes. The key
					// includes the uid, so each user has a separate timer.
					if(AppEnvironment.getLong("last_auto_snsr_album_dolike"+OAuthSession.getUid(), 0) <= System.currentTimeMillis()-24L*60*60*1000*AppConfig.snsreinforce_share_datetime_defense_days.getInt(7)) {
						ShareHelper.shareAlbumDefault(ShareHelper.nextRequestId(), item, cp, shareTemplate, false);
						// The time is stored only after the share call, so any further like within
						// the window is not shared.
						AppEnvironment.putLong2("last_auto_snsr_album_dolike"+OAuthSession.getUid(), System.currentTimeMillis());
					}
				} 
			}
			else {
				host.startTask(RequestTypes.UNLIKE_REQUEST, new LikeTask(host.getActivity2(), "album", item.getId(), false), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10035, item);
			}
		}
	}
	
	/**
	 * The dirty flag picks like or unlike for the activity. The share template gets both #TITLE#
	 * and #DESC# replaced, and the activity uses its own timer key, separate from albums and
	 * products.
	 */
	public static void likeActivity(PhotoHost host, Activity2 item, CachePolicy cp) {
		if(item != null) {
			if(item.dirty) {
				host.startTask(RequestTypes.LIKE_REQUEST, new LikeTask(host.getActivity2(), "activity", item.getActivityId(), true), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10036, item);
				
				if(AppSettings.isShareWhenDoLike() && OAuthSession.isRealUser()) {
					String shareTemplate = AppConfig.snsreinforce_share_dolike_activity_pattern.getValue();
					shareTemplate = shareTemplate.replace("#TITLE#", item.getTitle());
					shareTemplate = shareTemplate.replace("#DESC#", item.getDescription());
					if(AppEnvironment.getLong("last_auto_snsr_activity_dolike"+OAuthSession.getUid(), 0) <= System.currentTimeMillis()-24L*60*60*1000*AppConfig.snsreinforce_share_datetime_defense_days.getInt(7)) {
						ShareHelper.shareActivityDefault(ShareHelper.nextRequestId(), item, cp, shareTemplate, false);
						AppEnvironment.putLong2("last_auto_snsr_activity_dolike"+OAuthSession.getUid(), System.currentTimeMillis());
					}
				} 
			}
			else {
				host.startTask(RequestTypes.UNLIKE_REQUEST, new LikeTask(host.getActivity2(), "activity", item.getActivityId(), false), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10037, item);
			}
		}
	}
	
	/**
	 * enabled picks like or unlike for the product. The id sent is the product's priority value,
	 * the same value CountLoader and PrefetchTask use for products.
	 */
	public static void likeProduct(PhotoHost host, Product2 item, CachePolicy cp) {
		if(item != null) {
			if(item.enabled) {
				host.startTask(RequestTypes.LIKE_REQUEST, new LikeTask(host.getActivity2(), "product", item.getPriority(), true), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10032, item);
				
				if(AppSettings.isShareWhenDoLike() && OAuthSession.isRealUser()) {
					String shareTemplate = AppConfig.snsreinforce_share_dolike_product_pattern.getValue();
					shareTemplate = shareTemplate.replace("#TITLE#", item.getTaobaoTitle());
					if(AppEnvironment.getLong("last_auto_snsr_baby_dolike"+OAuthSession.getUid(), 0) <= System.currentTimeMillis()-24L*60*60*1000*AppConfig.snsreinforce_share_datetime_defense_days.getInt(7)) {
						ShareHelper.shareProductDefault(ShareHelper.nextRequestId(), item, cp, shareTemplate, false);
						AppEnvironment.putLong2("last_auto_snsr_baby_dolike"+OAuthSession.getUid(), System.currentTimeMillis());
					}
				} 
			}
			else {
				host.startTask(RequestTypes.UNLIKE_REQUEST, new LikeTask(host.getActivity2(), "product", item.getPriority(), false), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10033, item);
			}
		}
	}

	/**
	 * pinned picks follow or unfollow for the brand, and there is no auto-share. The success toast
	 * is shown right away, without waiting for the request's result.
	 */
	public static void followBrand(PhotoHost host, Brand item) {
		if(item != null) {
			if( item.pinned) {
				host.startTask(RequestTypes.LIKE_REQUEST, new LikeTask(host.getActivity2(), "brand", item.getId(), true), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10030, item);
				
				ToastUtil.makeToast(host.getActivity2(), host.getActivity2().getString(R.string.mine_follow_brand_suc, item.getTitle()), Toast.LENGTH_SHORT).show();
			}
			else {
				// The brand's read record is cleared before the unfollow request is started.
				MineAdapter.clearReadRecord(item);
				host.startTask(RequestTypes.UNLIKE_REQUEST, new LikeTask(host.getActivity2(), "brand", item.getId(), false), CacheStrategy.defaultOption );
				AppEnvironment.eventLogger.logEvent(10031, item);
				
				ToastUtil.makeToast(host.getActivity2(), host.getActivity2().getString(R.string.mine_unfollow_brand_suc, item.getTitle()), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
