/*
 * Base class for the social share providers. createInstance picks the subclass for a share type.
 * authorize records the calling activity and a listener, then hands off to the subclass. The
 * subclass reports results back through the authorize* and share* methods, which post listener
 * calls to the main thread. User and auth details are kept per share type in one SharedPreferences
 * file that every instance uses, and the stored auth listener is dropped after OK, cancel or
 * failure, so it hears at most one final result.
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol.YkShareType;
import com.selneria.yuikemall.model.WeiXinUserInfo;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class YkShare implements YkShareAuthCallback {
	private static final String SP_FILENAME = "YkShare";
	/**
	 * Opened when the class loads, so Yuikelib.appContext must already be set before any YkShare
	 * member is first touched.
	 */
	private static final SharedPreferences sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
	/**
	 * Shared by all providers so that concurrent shares get distinct temp-file suffixes, for
	 * example 1, 2, 3 in call order.
	 */
	protected static final AtomicInteger ShareFileTempCounter = new AtomicInteger(0);
	
	public final YkShareType mShareType;
	/**
	 * Hash code of the last activity passed to authorize; it is -1 until then, so
	 * isAuthorizedCalled is false before any call.
	 */
	private int authorizeCalled = -1;
	/**
	 * Listener for the current authorize call; it is set to null on the main thread after a final
	 * result, so later results are dropped.
	 */
	private YkShareAuthCallback mAuthorizeCallback;
	
	protected YkShare(YkShareType mSharetType){
		this.mShareType = mSharetType;
	}
	
	public final boolean isAuthorizedCalled(Activity activity){
		// Compares hash codes only, so it tells whether authorize was last called with this
		// activity, not whether authorization succeeded.
		return activity.hashCode()==authorizeCalled;
	}
	public final void authorize(Activity activity, YkShareAuthCallback callback) {
		authorizeCalled = activity.hashCode();
		mAuthorizeCallback = callback;
		onAuthorize(activity);
	}
	public abstract void onAuthorize(Activity activity);
	public abstract void clearAuthorize();
	public abstract boolean isAuthorized();
	
	/**
	 * Hook for subclasses. It runs on the thread that reported success, not on the main thread,
	 * and right after the listener call is posted, so it may run before the listener sees the
	 * result.
	 */
	protected void afterAuthorizedCallbackOk(YkShare sender){
		
	}
	@Override
	public final void authorizeCallbackOk(final YkShare sender) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				// The field is read when the runnable runs, so a listener already cleared by an
				// earlier final result is skipped.
				if(mAuthorizeCallback!=null){
					mAuthorizeCallback.authorizeCallbackOk(sender);
					mAuthorizeCallback = null;
				}
			}
		});
		afterAuthorizedCallbackOk(sender);
	}
	@Override
	public final void authorizeCallbackStart(final YkShare sender) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(mAuthorizeCallback!=null){
					mAuthorizeCallback.authorizeCallbackStart(sender);
				}
			}
		});
	}
	@Override
	public final void authorizeCallbackUserCancel(final YkShare sender) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(mAuthorizeCallback!=null){
					mAuthorizeCallback.authorizeCallbackUserCancel(sender);
					mAuthorizeCallback = null;
				}
			}
		});
	}
	@Override
	public final void authorizeCallbackNetworkFail(final YkShare sender, final Throwable exception) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(mAuthorizeCallback!=null){
					mAuthorizeCallback.authorizeCallbackNetworkFail(sender, exception);
					mAuthorizeCallback = null;
				}
			}
		});
	}
	@Override
	public final void authorizeCallbackOtherFail(final YkShare sender, final Throwable exception) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(mAuthorizeCallback!=null){
					mAuthorizeCallback.authorizeCallbackOtherFail(sender, exception);
					mAuthorizeCallback = null;
				}
			}
		});
	}
	
	public static YkShare createInstance(YkShareType stype){
		if(stype==YkShareType.YkSinaWeibo){
			return new YkSinaWeibo(stype);
		}
		else if(stype==YkShareType.YkQQSpace){
			return new YkQQShare(stype);
		}
		else if(stype==YkShareType.YkAnonymous){
			return new YkAnonymous(stype);
		}
		else if(stype==YkShareType.YkWeiXinApp){
			return new YkWeiXinWechat(stype);
		}
		// Any other share type yields null, so callers must check the result.
		return null;
	}
	
	public final void saveUserInfo(YkShareUserInfo user, YkShareAuthInfo info){
		user.save(sp, mShareType);
		info.save(sp, mShareType);
	}
	public final YkShareUserInfo getUserInfo(){
		// Fields missing from storage read as empty strings.
		YkShareUserInfo uinfo = new YkShareUserInfo(sp, mShareType);
		// mid is not written by save, so it is filled from Yuikelib.VMALL on each read.
		uinfo.setMid(Yuikelib.VMALL);
		return uinfo;
	}
	public static final YkShareAuthInfo getAuthInfo(YkShareType mShareType){
		return new YkShareAuthInfo(sp, mShareType);
	}
	public static final void saveAuthInfo(YkShareAuthInfo info, YkShareType mShareType){
		info.save(sp, mShareType);
	}
		
	public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void share(int shareUniqueId, String content, String imagelocal, Bundle bundle, YkShareCallback callback);
	public void onWeiXinResult(WeiXinUserInfo userinfo){
	}
	public final void shareCallbackOk(final YkShare sender, final int shareUniqueId, final YkShareCallback callback, final int dispId, final String dispContent){
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(callback!=null){
					callback.shareCallbackOk(sender, shareUniqueId);
				}
				// Runs whether or not a callback was given, and tags the message with the share
				// id.
				Yuikelib.appContext.dispatchMsg(dispId, dispContent, shareUniqueId);
			}
		});
	}
	public final void shareCallbackNetworkFail(final YkShare sender, final int shareUniqueId, final Throwable exception, final YkShareCallback callback, final int dispId, final String dispContent){
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(callback!=null){
					callback.shareCallbackNetworkFail(sender, shareUniqueId, exception);
				}
				Yuikelib.appContext.dispatchMsg(dispId, dispContent, shareUniqueId);
			}
		});
	}
	public final void shareCallbackOtherFail(final YkShare sender, final int shareUniqueId, final Throwable exception, final YkShareCallback callback, final int dispId, final String dispContent){
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if(callback!=null){
					callback.shareCallbackOtherFail(sender, shareUniqueId, exception);
				}
				Yuikelib.appContext.dispatchMsg(dispId, dispContent, shareUniqueId);
			}
		});
	}
}
