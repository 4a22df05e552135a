/*
 * Abstract application base: subclasses supply session, user, config, URI-routing and
 * screen-launch behaviour through the yuikelib_ methods. The class itself provides manifest
 * metadata cached in static fields (channel id and first-release tag) and an in-process message
 * bus. dispatchMsg posts Messages to a WeakRefHandler built with this object as its callback.
 * Messages from that handler arriving at handleWeakRefHandlerMessage go to every registered
 * listener in registration order. onGcIdle forwards to the subclass's pause callback.
 */
package com.selneria.yuikemall;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.selneria.WeakRefHandler;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.YuikelibModel;

import java.util.ArrayList;

public abstract class BaseApplication extends Application implements WeakRefHandler.WeakRefHandlerCallback {

	@Override
	public void onCreate() {
		super.onCreate();
	}

	public static interface MsgHandleListener {
		void handleSelneriaMessage(Message msg);
	}

	public abstract String yuikelib_getSessionId();
	public abstract long yuikelib_getSelneriaUserId();
	public abstract long yuikelib_getSelneriaUserType();
	public abstract int  yuikelib_getNextShareUniqueId();
	public abstract long yuikelib_loadDeviceId(long deviceUserId);
	public abstract boolean yuikelib_hookuri(Activity activity, View touchview, String url, boolean autoexec);
	public abstract String yuikelib_InnerUpdateApkUrlforTest();
	public abstract LcConfig yuikelib_configfunc();
	public abstract void yuikelib_action(Activity fromActivity, String tab, BaseImpl.BaseImplRefx refx, int flag);
	public abstract void yuikelib_startFeedbackActivity(Activity activity);
	public abstract void yuikelib_startAboutActivity(Activity activity);
	public abstract void yuikelib_startHelpCenter(Activity activity);
	public abstract void yuikelib_webk_eventReport(YuikelibModel model, int event_type, String event_name, String url);
	public abstract void yuikelib_AppOnPauseCallback();
	public abstract String yuikelib_getTTIDParam(BaseImpl.BaseImplRefx refx);

	/**
	 * Called by the object monitor once the app has stayed idle after a busy phase: the same
	 * moment as the pause callback.
	 */
	public void onGcIdle() {
		yuikelib_AppOnPauseCallback();
	}

	public static final String SHOUFA_FALSE = "forsftag:false";// 正常渠道
	public static final String SHOUFA_TRUE = "forsftag:true";// 首发渠道

	/**
	 * Static caches shared by all calls; null means not yet resolved, so a lookup that yields null
	 * is retried on the next call.
	 */
	private static String getChannelId_value = null;
	private static String getShoufa_value = null;

	public String getChannelId() {
		if (getChannelId_value != null)
			return getChannelId_value;
		// A missing UMENG_CHANNEL key caches null, so the lookup repeats next time. A
		// RuntimeException, such as from null metaData, returns the literal string "null", and a
		// failed package lookup returns null; neither result is cached.
		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			String cid = appInfo.metaData.getString("UMENG_CHANNEL");
			getChannelId_value = cid;
			return cid;
		} catch (PackageManager.NameNotFoundException e) {
		} catch (RuntimeException e) {
			return "null";
		}
		return null;
	}

	/**
	 * A missing or empty SELNERIA_FORSFTAG counts as SHOUFA_FALSE and is cached. Null is returned,
	 * uncached, only when the package lookup fails.
	 */
	public String getShoufaTag() {
		if (getShoufa_value != null)
			return getShoufa_value;
		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			String cid = appInfo.metaData.getString("SELNERIA_FORSFTAG");
			if(TextUtils.isEmpty(cid))
				cid = BaseApplication.SHOUFA_FALSE;
			getShoufa_value = cid;
			return cid;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return null;
	}

	public boolean isGooglePlay() {
		// Also false when getChannelId returns null or the string "null".
		if("googleplay".equals(getChannelId()))
			return true;
		else
			return false;
	}



	/**
	 * The listener list is an ArrayList with no locking.
	 */
	private final Handler mMessageDispatcher = new WeakRefHandler(this);
	private final ArrayList<MsgHandleListener> mMessageListeners = new ArrayList<MsgHandleListener>();
	public void handleWeakRefHandlerMessage(WeakRefHandler host, Message msg) {
		// 将信息分发出去
		if (mMessageDispatcher == host) {
			Object savedObj = msg.obj;
			for (int i = 0; i < mMessageListeners.size(); ++i) {
				// Restores the original obj before each listener, so a listener that reassigns
				// msg.obj does not change what the next one sees.
				msg.obj = savedObj;
				mMessageListeners.get(i).handleSelneriaMessage(msg);
			}
			// Clearing obj keeps the Message from holding the payload after dispatch, so listeners
			// must copy anything they need rather than keep the Message.
			msg.obj = null;// 释放一下吧
		}
	}
	public void dispatchMsg(int what) { mMessageDispatcher.sendEmptyMessage(what); }
	public void dispatchMsg(int what, Object obj) {
		// obtainMessage takes a Message from Android's pool instead of allocating one for every
		// dispatch.
		Message msg = mMessageDispatcher.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		mMessageDispatcher.sendMessage(msg);
	}
	public void dispatchMsg(int what, Object obj, int arg1) {
		Message msg = mMessageDispatcher.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		msg.arg1 = arg1;
		mMessageDispatcher.sendMessage(msg);
	}
	public void dispatchMsg(int what, Object obj, int arg1, int arg2) {
		Message msg = mMessageDispatcher.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		mMessageDispatcher.sendMessage(msg);
	}
	/**
	 * Null and already-registered listeners are ignored, so each listener receives every message
	 * once.
	 */
	public void addMsgListner(MsgHandleListener listener) {
		if (listener != null) {
			if (!mMessageListeners.contains(listener))
				mMessageListeners.add(listener);
		}
	}
	/**
	 * Removing a listener that was never added does nothing.
	 */
	public void removeMsgListener(MsgHandleListener listener) {
		if(mMessageListeners != null) {
			if(mMessageListeners.contains(listener))
				mMessageListeners.remove(listener);
		}
	}



}
