/*
 * Base class for the app's fragments: it forwards login, like, visit-count, photo-loading and
 * network-request calls either to a per-fragment BaseImplEx helper or to the host activity, and
 * hooks its lifecycle around them. onCreate registers the fragment as an app message listener and
 * a GC-monitored object. onStart keeps a weak reference to the activity so getActivityk can still
 * return it after detach. onDestroy unregisters the listener and tears down this fragment's photo
 * tasks. Photo show and hide events go to the helper and then down to each child BaseFragment.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.GcMonitor;
import com.selneria.ObjectGcMonitor;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YkReqLikeCheck;
import com.selneria.yuikemall.appx.YkSyncLikeCallback;
import com.selneria.yuikemall.appx.YkSyncVisitCntCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.SmartBarUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseFragment extends GcMonitor._Fragment implements BaseImplEx.BaseImplRefxEx, BaseApplication.MsgHandleListener, BasePhotoCtrl {

	private int onCreateView_counter = 0;
	public abstract View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	/**
	 * Final, so subclasses build their view in ykCreateView; the view it returns is passed back
	 * unchanged.
	 */
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = ykCreateView(inflater, container, savedInstanceState);

		return view;
	}

	@Override
	public void onPhotoHide() {
		// Pauses this fragment's own photo tasks first, then repeats the call recursively through
		// nested child fragments; the null checks guard both the list and its individual entries.
		impl.onPhotoHide(loadPhotoTaskType());
		
		FragmentManager manager = this.getChildFragmentManager();
		List<Fragment> lfrag = manager.getFragments();
		if (lfrag != null) {
			for (Fragment frag : lfrag) {
				if (frag != null) {
					if (frag instanceof BaseFragment) {
						((BaseFragment) frag).onPhotoHide(); // 同步调用下去
					}
				}
			}
		}
	}
	@Override
	public void onPhotoShow() {
		impl.onPhotoShow();

		FragmentManager manager = this.getChildFragmentManager();
		List<Fragment> lfrag = manager.getFragments();
		if (lfrag != null) {
			for (Fragment frag : lfrag) {
				if (frag != null) {
					if (frag instanceof BaseFragment) {
						((BaseFragment) frag).onPhotoShow(); // 同步调用下去
					}
				}
			}
		}
	}
	
	/**
	 * Evaluated once, when the class is loaded, and shared by every instance.
	 */
	public final static boolean isMeizuPhone = SmartBarUtils.isMeizuPhone();
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// When the fragment becomes visible again, its pending tasks are re-prioritised under its
		// class name; hiding it changes nothing here.
		if (hidden == false) {
			impl.reassignTaskPriority(this.getClass().getName());
		}
	}
	
	
	/**
	 * One helper per fragment, created with this fragment as its back-reference; every delegating
	 * method below goes through it.
	 */
	protected final BaseImplEx impl = new BaseImplEx(this);

	/**
	 * Each login and bind method casts the host activity to BaseImpl.BaseImplRefx, so a host that
	 * does not implement it throws ClassCastException, and a null activity fails on the call.
	 */
	@Override
	public void loginByAnonymous() {
		((BaseImpl.BaseImplRefx)getActivityk()).loginByAnonymous();
	}
	@Override
	public void loginByQQShare() {
		((BaseImpl.BaseImplRefx)getActivityk()).loginByQQShare();
	}

	@Override
	public void loginBySinaWeibo() {
		((BaseImpl.BaseImplRefx)getActivityk()).loginBySinaWeibo();
	}

	@Override
	public void loginByWeixin() {
		((BaseImpl.BaseImplRefx)getActivityk()).loginByWeixin();
	}

	@Override
	public void bindSinaWeibo() {
		((BaseImpl.BaseImplRefx)getActivityk()).bindSinaWeibo();
	}

	@Override
	public void bindQQShare() {
		((BaseImpl.BaseImplRefx)getActivityk()).bindQQShare();
	}
	/**
	 * Left empty, so guide overlays are never shown from a fragment.
	 */
	@Override
	public void checkGuidelayout(int imagemask, BaseImpl.GuidelayoutType gtype,
			int margin_x, int margin_y, int mask_width, int mask_height, Activity activity,
			String unikey) {
	}
	
	@Override
	public boolean reqlike_islike(int idx) {
		return YkReqLikeCheck.reqlike_islike(idx);
	}
	@Override
	public Object reqlike_req(int idx, String type, long object_id, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		return YkReqLikeCheck.reqlike_req(idx, type, object_id, netlock, apicfg);
	}

	////////////////////////////////////////////////////////////////////////
	//以下是YuikemallAsyncTask异步加载相关
	////////////////////////////////////////////////////////////////////////
    @Override
	public FragmentActivity getActivityk() {
    	// Prefers the live activity; once detached, falls back to the one saved in onStart, which
    	// may already be collected; returns null if onStart never ran.
    	FragmentActivity activity = super.getActivity();
    	if (activity != null)
    		return activity;

    	if (activity_bak != null)
    		return activity_bak.get();
    	
    	return null;
    }
    
    @Override
	public String getCurrentRefreshTimeLabel() {
		return impl.getCurrentRefreshTimeLabel(getActivityk());
	}
	
	@Override
	public Bitmap getThumb(String key, int width, int height) {
		return impl.getThumb(key, width, height);
	}
	@Override
	public void startYuikemallAsyncTaskLoading(BaseImpl.ReqConfig config,
			com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback,
			SelneriaApiConfig apicfg) {
		// Defaults the extra parameter to null.
		startYuikemallAsyncTaskLoading(config,callback,apicfg,null);
	}
	@Override
	public void startYuikemallAsyncTaskLoading(BaseImpl.ReqConfig config,
			com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback,
			SelneriaApiConfig apicfg, Object param) {
		// Defaults the dialog text to the standard loading message.
		startYuikemallAsyncTaskLoading(config,callback,apicfg,param,"加载中...");
	}
	@Override
	public void startYuikemallAsyncTaskLoading(final BaseImpl.ReqConfig config,
			final com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback,
			final SelneriaApiConfig apicfg, Object param, String loading) {
		// The dialog is shown before the task is posted, so it is already up when any result
		// arrives.
		this.showLoadingDialog(loading, null);
		final BaseFragment fragment = this;
		
		// Filled at the assignment below with the wrapper itself, so the wrapper can compare its
		// own identity against lastReqConfigCallback.
		final YkReference<YuikemallAsyncTask.SelneriaNetworkCallback> tempCallbackRef = new YkReference<YuikemallAsyncTask.SelneriaNetworkCallback>();
				
		YuikemallAsyncTask.SelneriaNetworkCallback tempCallback = new YuikemallAsyncTask.SelneriaNetworkCallback() {
			@Override
			public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock,
					SelneriaApiConfig apicfg) throws SelneriaException {
				return callback.yuikenetwork_background(idx, param, netlock, apicfg);
			}

			@Override
			public void yuikenetwork_resultok(int idx, Object result, Object _param, SelneriaApiConfig apicfg) {
				// Example: loading requests A then B are started, leaving lastReqConfigCallback
				// equal to B; A's result leaves the dialog open, while B's closes it, whichever
				// finishes first.
				if (lastReqConfigCallback == tempCallbackRef.object) // 如果是最后一次loading才去dismiss，否则不主动dismiss
				{
					((BaseImpl.BaseImplRefx)fragment).dismissLoadingDialog();
				}
				
				callback.yuikenetwork_resultok(idx, result, _param, apicfg);
			}
			@Override
			public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
					Object param, SelneriaApiConfig apicfg) {
				if (lastReqConfigCallback == tempCallbackRef.object) // 如果是最后一次loading才去dismiss，否则不主动dismiss
				{
					((BaseImpl.BaseImplRefx)fragment).dismissLoadingDialog();
				}
				
				callback.yuikenetwork_resultfailed(idx, ex,param, apicfg);
			}
		};
		
		tempCallbackRef.object = tempCallback;
		
		startYuikemallAsyncTask(config,tempCallback,apicfg,param);
		// Each new loading call replaces this, so only the most recently started wrapper dismisses
		// the dialog.
		this.lastReqConfigCallback = tempCallback;
	}

	// lastReqConfigCallback 用在这里，用来记下最后一次startYuikemallAsyncTask_loading调用，这样才是最后一次进行yuikenetwork_resultok被调用，才去dismiss这个loading
	private YuikemallAsyncTask.SelneriaNetworkCallback lastReqConfigCallback = null;

	@Override
	public void startYuikemallAsyncTask(
			final BaseImpl.ReqConfig config,
			final com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback,
			final SelneriaApiConfig apicfg) {
		// The helper call is deferred through YkThread.postThread rather than made inline; note
		// the helper takes param before apicfg, null here.
		YkThread.postThread(new Runnable() { public void run() { BaseFragment.this.impl.startYuikemallAsyncTask(config, callback, null, apicfg); } });
	}
	
	@Override
	public void startYuikemallAsyncTask(
			final BaseImpl.ReqConfig config,
			final com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback,
			final SelneriaApiConfig apicfg, final Object param) {
		YkThread.postThread(new Runnable() { public void run() { BaseFragment.this.impl.startYuikemallAsyncTask(config, callback, param, apicfg); } });
	}
	/**
	 * Delegates to the helper's count of started tasks.
	 */
	public int startYuikemallAsyncTask_count() {
		return impl.startYuikemallAsyncTask_count();
	}
	// 停止异步加载
	@Override
	public void stopYuikemallAsyncTask() {
		impl.stopYuikemallAsyncTask("BaseFragment.stop");
	}
	
	@Override
	public String getTaobao_sidstr() {
		return impl.getTaobao_sidstr();
	}

	@Override
	public String getTaobao_unid() {
		return impl.getTaobao_unid(getActivityk());
	}

	
	
	////////////////////////////////////////////////////////////////////////
	//以下是加载大图相关
	////////////////////////////////////////////////////////////////////////

	@Override
	public void loadPhotoClear(ImageView imageview) {
		impl.loadPhotoClear(imageview);
	}
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView,
			String url) {
		impl.loadPhoto(loadPhotoTaskType(), type, imageView, url);
	}
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView,
			String url, int defaultImage, boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(), type, imageView, url, defaultImage, forceDefaultImage);
	}
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageview,
			String url, Drawable defaultDrawable, boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(), type, imageview, url, defaultDrawable, forceDefaultImage);
	}
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView,
			String url, YkImageScaleType scale, int defaultImage,
			boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(), type, imageView, url, scale, defaultImage, forceDefaultImage);
	}

	/**
	 * Override to change the priority level; it is read only once, when the task type is first
	 * created.
	 */
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Businiss;
	}
	
	/**
	 * Created lazily and then reused, so loads, onPhotoHide and onDestroy all address the same
	 * task group for this fragment.
	 */
	private YkTaskType loadPhotoTaskType_forCreate = null;
	@Override
	public final YkTaskType loadPhotoTaskType() {
		if (loadPhotoTaskType_forCreate != null)
			return loadPhotoTaskType_forCreate;
		else {
			loadPhotoTaskType_forCreate = new YkTaskType(this, loadPhotoTaskTypeLevel());
			return loadPhotoTaskType_forCreate;
		}
	}

	
	private WeakReference<FragmentActivity> activity_bak = null;
	@Override
	public void onStart() {
		super.onStart();
		// Refreshed on every start so getActivityk has the latest activity to fall back on.
		activity_bak = new WeakReference<FragmentActivity>(this.getActivity());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Paired with removeMsgListener in onDestroy; handleSelneriaMessage below ignores every
		// message unless overridden.
		Yuikelib.appContext.addMsgListner(this);
        ObjectGcMonitor.setObjectToMonitoringQueue(this);
	}

	@Override
	public void handleSelneriaMessage(Message message) {
		
	}
	
	@Override
	public void onDestroy() {
		Yuikelib.appContext.removeMsgListener(this);
		super.onDestroy();
		// Runs after super.onDestroy and cancels or releases the tasks of this fragment's photo
		// task type.
		impl.onActivityDestroy(this.loadPhotoTaskType(), "BaseFragment");
	}
	

	@Override
	public void dismissLoadingDialog() {
		impl.dismissLoadingDialog();
	}

	@Override
	public void showLoadingDialog() {
		impl.showLoadingDialog(this.getActivityk());
	}
	@Override
	public void showLoadingDialog(int message, DialogInterface.OnClickListener onclicklistener) {
		impl.showLoadingDialog(this.getActivityk(), message, onclicklistener);
	}

	@Override
	public void showLoadingDialog(String message, DialogInterface.OnClickListener onclicklistener) {
		impl.showLoadingDialog(this.getActivityk(), message, onclicklistener);
	}
	

	@Override
	public boolean doSelneriaSyncIslike(User object) {
		// A user who is not authenticated or is anonymous is sent to the login screen instead.
		// Nothing is synced and the method returns false. The other doSelneriaSyncIslike overloads
		// use the same gate.
		if (YkUser.isAuthed() == false || YkUser.isAnonyUserType()) {
    		AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		return false;
    	}

		YkSyncLikeCallback.doSelneriaSyncIslike(this, object);
		return true;
	}

	@Override
	public boolean doSelneriaSyncIslike(Album object, YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() == false || YkUser.isAnonyUserType()) {
    		AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		return false;
    	}

		YkSyncLikeCallback.doSelneriaSyncIslike(this, object, fileCacheType);
		return true;
	}

	@Override
	public boolean doSelneriaSyncIslike(Activityx object, YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() == false || YkUser.isAnonyUserType()) {
    		AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		return false;
    	}

		YkSyncLikeCallback.doSelneriaSyncIslike(this, object, fileCacheType);
		return true;
	}

	@Override
	public boolean doSelneriaSyncIslike(Product object, YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() == false || YkUser.isAnonyUserType()) {
    		AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		return false;
    	}

		YkSyncLikeCallback.doSelneriaSyncIslike(this, object, fileCacheType);
		return true;
	}

	@Override
	public boolean doSelneriaSyncIslike(Brand object) {
		if (YkUser.isAuthed() == false || YkUser.isAnonyUserType()) {
    		AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		return false;
    	}

		YkSyncLikeCallback.doSelneriaSyncIslike(this, object);
		return true;
	}

	/**
	 * Unlike the like methods, visit counts are synced without any login check.
	 */
	@Override
	public void doSelneriaSyncVisitcnt(Album object) {
		YkSyncVisitCntCallback.doSelneriaSyncVisitcnt(this, object);
	}

	@Override
	public void doSelneriaSyncVisitcnt(Product object) {
		YkSyncVisitCntCallback.doSelneriaSyncVisitcnt(this, object);
	}

	@Override
	public void doSelneriaSyncVisitcnt(Activityx object) {
		YkSyncVisitCntCallback.doSelneriaSyncVisitcnt(this, object);
	}

	@Override
	public void doSelneriaSyncVisitcnt(Brand object) {
		YkSyncVisitCntCallback.doSelneriaSyncVisitcnt(this, object);
	}

	@Override
	public void startYuikemallAsyncTask(final BaseImpl.ReqConfig config,
			com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback) {
		// These overloads fill in SelneriaApiConfig.defaultk() and then take the posted path
		// above.
		this.startYuikemallAsyncTask(config, callback, SelneriaApiConfig.defaultk());
	}

	@Override
	public void startYuikemallAsyncTask(final BaseImpl.ReqConfig config,
			com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback callback, Object param) {
		this.startYuikemallAsyncTask(config, callback, SelneriaApiConfig.defaultk(), param);
	}
}
