/*
 * Sends a like, unlike, follow or unfollow request for one model object after the UI has already
 * flipped its like flag. Each doSelneriaSyncIslike overload reads that flag and starts an async
 * task with a matching config and a callback holding the type, id and direction. It then
 * dispatches an app-wide message with the object straight away, without waiting for the server. In
 * the background step the request index picks between the follow and like endpoints, and dolike
 * picks the direction. On failure a bad session logs the user out and errors are shown as toasts.
 */
package com.selneria.yuikemall.appx;

import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaEngine.JsonReturn;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class YkSyncLikeCallback implements SelneriaNetworkCallback<JsonReturn>{
	/**
	 * Supplies the activity used for logout and for toasts when a request fails.
	 */
	private final BaseImplRefx activity;
	/**
	 * The kind of like target, such as "product" or "brand"; it is null for user follow requests,
	 * which do not read it.
	 */
	private final String type;
	private final long object_id;
	/**
	 * Direction of the request: true sends a like or follow, false sends the cancel.
	 */
	private final boolean dolike;
	
	/**
	 * Private; instances come only from the doSelneriaSyncIslike overloads.
	 */
	private YkSyncLikeCallback(BaseImplRefx activity, String type, long object_id, boolean dolike) {
		this.activity = activity;
		this.type = type;
		this.object_id = object_id;
		this.dolike = dolike;
	}

	@Override
	public JsonReturn yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		JsonReturn ret = null;
		// Only the bind and unbind indexes go to the follow endpoints, with object_id as the user
		// id; every other index goes to the like endpoints using type.
		if(idx == YkSyncConstant.REQ_DOBINDUSER.uniqueidx || idx == YkSyncConstant.REQ_UNBINDUSER.uniqueidx) {
			String urlx;
			if(dolike) {
				urlx = SelneriaProtocol.mine.buildupUserFollow(object_id);
			} else {
				urlx = SelneriaProtocol.mine.buildupUserCancelFollow(object_id);
			}
			// The engine fills in the JsonReturn passed to it instead of returning a new one.
			ret = new JsonReturn();
			SelneriaEngine.old_getdata(urlx, netlock, apicfg, ret);
			
		} else {
			String urlx;
			if(dolike) {
				urlx = SelneriaProtocol.like.buildupLikePost(type, object_id);
			} else {
				urlx = SelneriaProtocol.like.buildupLikeCancel(type, object_id);
			}
			ret = new JsonReturn();
			SelneriaEngine.old_getdata(urlx, netlock, apicfg, ret);
		}
		return ret;
	}

	@Override
	public void yuikenetwork_resultok(int idx, JsonReturn result, Object param, SelneriaApiConfig apicfg) {
		
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session error logs the user out and, since it is not the cursor-end code, also shows a
		// toast; a null exception does nothing.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(activity);
		}
		if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			ex.showToast(activity.getActivityk());
		}
	}

	public static void doSelneriaSyncIslike(BaseImplRefx impl, User object) {
		if(object == null) return;
		
		// The flag already holds the new state, so true means the user has just followed.
		if(object.getIs_like()) {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_DOBINDUSER, new YkSyncLikeCallback(impl, null, object.getYk_user_id(), true), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10038, object);
		} else {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_UNBINDUSER, new YkSyncLikeCallback(impl, null, object.getYk_user_id(), false), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10039, object);
		}
	}
	
	public static void doSelneriaSyncIslike(BaseImplRefx impl, Album object_bak, YkFileCacheType fileCacheType) {
		if(object_bak == null) return;
		
		if(object_bak.islike_bak) {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_DOLIKE, new YkSyncLikeCallback(impl, "album", object_bak.getId(), true), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10034, object_bak);
		} else {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_UNLIKE, new YkSyncLikeCallback(impl, "album", object_bak.getId(), false), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10035, object_bak);
		}
	}
	
	public static void doSelneriaSyncIslike(BaseImplRefx impl, Activityx object_bak, YkFileCacheType fileCacheType) {
		if(object_bak == null) return;
		
		if(object_bak.islike_bak) {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_DOLIKE, new YkSyncLikeCallback(impl, "activity", object_bak.getId(), true), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10036, object_bak);
		} else {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_UNLIKE, new YkSyncLikeCallback(impl, "activity", object_bak.getId(), false), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10037, object_bak);
		}
	}
	
	public static void doSelneriaSyncIslike(BaseImplRefx impl, Product object_bak, YkFileCacheType fileCacheType) {
		if(object_bak == null) return;
		
		if(object_bak.getIs_like()) {
			// Products are keyed by their taobao num iid rather than getId, the same id
			// YkSyncLikeCheckxCallback sends for products.
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_DOLIKE, new YkSyncLikeCallback(impl, "product", object_bak.getTaobao_num_iid(), true), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10032, object_bak);
		} else {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_UNLIKE, new YkSyncLikeCallback(impl, "product", object_bak.getTaobao_num_iid(), false), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10033, object_bak);
		}
	}
	
	public static void doSelneriaSyncIslike(BaseImplRefx impl, Brand object_bak) {
		if(object_bak == null) return;
		
		// Only brands also show a toast naming the brand, on both follow and unfollow.
		if(object_bak.islike_bak) {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_DOLIKE, new YkSyncLikeCallback(impl, "brand", object_bak.getId(), true), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10030, object_bak);
			
			Toastk.makeText(impl.getActivityk(), impl.getActivityk().getString(R.string.dofollow_tip, object_bak.getTitle()), Toast.LENGTH_SHORT).show();
		} else {
			// On unfollow the brand's new tag is cleared before the request starts.
			YkUserPageAdapter.clearBrandNewTag(object_bak);
			
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_UNLIKE, new YkSyncLikeCallback(impl, "brand", object_bak.getId(), false), SelneriaApiConfig.defaultk());
			Yuikelib.appContext.dispatchMsg(10031, object_bak);
			
			Toastk.makeText(impl.getActivityk(), impl.getActivityk().getString(R.string.unfollow_tip, object_bak.getTitle()), Toast.LENGTH_SHORT).show();
		}
	}
}
