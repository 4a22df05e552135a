/*
 * Base activity that the app's screens extend to share sign-in, network calls, photo loading,
 * comment posting, keyboard detection and lifecycle housekeeping. Most interface methods delegate
 * to one BaseImplEx helper. Login and bind requests go through a YkShare authorizer, then
 * mAuthCallback, then the mNetCallback server task, and end in authorizedDataChanged and a toast.
 * App-wide messages arrive through handleSelneriaMessage; they finish the code exchange for the
 * WeChat app login and the share-driven new-user-gift flow. Subclasses customise behaviour through
 * empty or default hooks such as onKeyboardPopup, loginokCallback, onkeyback_activity and
 * isCheckAutoRecmd.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.selneria.GcMonitor;
import com.selneria.ObjectGcMonitor;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.UncaughtExceptionHandler;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.appx.BaseImpl.GuidelayoutType;
import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;
import com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.BaseFragment;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigWeChatPay;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.OAuthRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.WeiXinAccessToken;
import com.selneria.yuikemall.model.WeiXinUserInfo;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkShareAuthCallback;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.EncriptUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.SmartBarUtils;
import com.selneria.yuikemall.util.Toastk;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The flag fields below must be set by subclasses before onCreate runs, because onCreate reads
 * them once.
 */
public abstract class BaseFragmentActivity extends GcMonitor._FragmentActivity 
		implements BaseImplEx.BaseImplRefxEx, BaseApplication.MsgHandleListener, BasePhotoCtrlx {
	
	/**
	 * Computed once when the class loads and shared by every instance; onCreateMeizuConfig picks
	 * its window setup from it.
	 */
	public static final boolean isMeizuPhone = SmartBarUtils.isMeizuPhone();
	
	/**
	 * Static, so the value is shared across all activity instances; it holds the arg1 of the last
	 * share-result message seen.
	 */
	private static long last_shareok_idx = 0;
	
	
	/**
	 * The view whose height is watched; only one root is tracked at a time.
	 */
	private View keyboard_rootpx = null;
	/**
	 * Created lazily and reused when the root changes; finish() nulls it after unregistering it.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener keyboard_listener = null;
	/**
	 * Last recorded root height in pixels. It starts at 0, so the first layout pass reads as a
	 * large rise and fires onKeyboardCloseup once.
	 */
	private int onGlobalLayout_lastvalue = 0;
	private boolean isKeyboardPopup = false;
	
	/**
	 * Starts keyboard detection on rootpx. Calling it again moves the single listener from the old
	 * root to the new one, so no root is ever watched twice.
	 */
	protected void activeKeyboardDx(final View rootpx){
		if(keyboard_listener == null){
			keyboard_listener = new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				final public void onGlobalLayout() {
					// Example at density 2 (thresholds of 200px and 100px): the height falls from
					// 1800 to 1200, a 600px drop, so onKeyboardPopup fires and 1200 becomes the
					// new baseline. A 60px wobble fires nothing and is not recorded.
					if(keyboard_rootpx != null){
						//对view做处理
						int currentvalue = keyboard_rootpx.getHeight();
						// A rise of at least 100dp counts as the keyboard closing.
						if(currentvalue-onGlobalLayout_lastvalue >= 100.0f*Yuikelib.getScreenDensity()){
							onKeyboardCloseup();
							isKeyboardPopup = false;
						}
						// A drop of at least 100dp counts as the keyboard opening.
						if(onGlobalLayout_lastvalue-currentvalue >= 100.0f*Yuikelib.getScreenDensity()){
							onKeyboardPopup();
							isKeyboardPopup = true;
						}
						
						// The baseline moves only on changes of 50dp or more, so small layout
						// jitter never drifts it toward a false trigger.
						if(Math.abs(currentvalue-onGlobalLayout_lastvalue) >= 50.0f*Yuikelib.getScreenDensity()){
							onGlobalLayout_lastvalue = currentvalue;
						}
					}
				}
			};
		}
		
		// Unregister from the previous root first, or it would keep firing callbacks for a view no
		// longer tracked.
		if(keyboard_rootpx != null){
			keyboard_rootpx.getViewTreeObserver().removeGlobalOnLayoutListener(keyboard_listener);
		}
		keyboard_rootpx = rootpx;
		keyboard_rootpx.getViewTreeObserver().addOnGlobalLayoutListener(keyboard_listener);
	}
	
	/**
	 * Reflects the last transition the listener detected; it stays false until activeKeyboardDx
	 * has been called and a drop has been seen.
	 */
	protected boolean isKeyboardPopup() {
		return this.isKeyboardPopup;
	}

	/**
	 * Hook for subclasses, called on the UI layout pass when the watched root grows by 100dp or
	 * more.
	 */
	protected void onKeyboardCloseup(){}
	
	protected void onKeyboardPopup(){}
	
	
	//登陆相关
	private boolean isbindAccount = false;
	/**
	 * The authorizer in progress. onActivityResult and the message handlers forward to it, and
	 * every finishing path sets it back to null.
	 */
	private YkShare ykshare = null;
	
	/**
	 * Created in authorizeCallbackStart only for non-anonymous, logged-in share types, so
	 * anonymous logins show no popup and get no toast.
	 */
	private YkLoadingPopupW popup = null;
	/**
	 * Posted to the main thread because callers may run on network threads. The toast shows only
	 * when a popup was open, so it appears at most once per popup even if several paths call this.
	 */
	private void loadingPopupDismiss(final boolean isbind,final boolean isok){
		YkThread.postMainThread(new Runnable(){
			@Override
			synchronized public void run() {
				// A null popup means it was already dismissed or never shown; doing nothing here
				// prevents duplicate toasts.
				if(popup != null){
					popup.yk_dismiss();
					popup = null;
					if(isbind){
						Toastk.makeText(BaseFragmentActivity.this, isok?R.string.bind_ok:R.string.bind_fail, Toast.LENGTH_SHORT).show();
					}else{
						Toastk.makeText(BaseFragmentActivity.this, isok?R.string.login_ok:R.string.login_fail, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
	
	/**
	 * 登陆成功初始化完毕后的回调
	 */
	protected void loginokCallback(){
		
	}
	
	/**
	 * Called from onStart whenever no user is authed, so every screen silently gets an anonymous
	 * session.
	 */
	@Override
	public void loginByAnonymous() {
		isbindAccount = false;
		// Each login replaces ykshare; isbindAccount must be set before authorize so the callbacks
		// see the right mode.
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkAnonymous);
		ykshare.authorize(this, mAuthCallback);
	}
	
	@Override
	public void loginByQQShare(){
		isbindAccount = false;
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkQQSpace);
		ykshare.authorize(this, mAuthCallback);
	}
	
	@Override
	public void loginBySinaWeibo() {
		isbindAccount = false;
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);
		ykshare.authorize(this, mAuthCallback);
	}
	
	@Override
	public void loginByWeixin() {
		isbindAccount = false;
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkWeiXinApp);
		ykshare.authorize(this, mAuthCallback);
	}
	
	/**
	 * Bind mode: mAuthCallback reports success directly and never starts the server login task.
	 */
	@Override
	public void bindSinaWeibo(){
		isbindAccount = true;
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);
		ykshare.authorize(this, mAuthCallback);
	}
	
	@Override
	public void bindQQShare() {
		isbindAccount = true;
		ykshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkQQSpace);
		ykshare.authorize(this, mAuthCallback);
	}
	
	
	/**
	 * Handles the server-side login task REQ_YKAUTHC. It runs in the background, saves the
	 * returned session, and then reports back on the UI side.
	 */
	final protected SelneriaNetworkCallback<Object> mNetCallback = new SelneriaNetworkCallback<Object>(){
		@Override
		public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
			// Any other idx falls through and returns null.
			if(idx == YkSyncConstant.REQ_YKAUTHC.uniqueidx){
				OAuthRes oauthres;
				// A UserInput param means phone and password login; anything else is cast to the
				// YkShare that just authorized.
				if(param instanceof UserInput){
					UserInput temp = (UserInput)param;
					//尝试预迁移一下
					try{
						// Best-effort account migration for the phone number. A SelneriaException
						// is swallowed so the login still proceeds.
						String urlxkz = SelneriaProtocol.login.buildupMigration(temp.getPhone());
						SelneriaEngine.getdata(urlxkz, netlock, apicfg, SelneriaEngine.ReturnCode.no_need_migration);
					}catch(SelneriaException e){
						
					}
					// Credentials go into the login URL built by SelneriaProtocol.
					String urlx = SelneriaProtocol.login.buildupLogin(temp.getPhone(), temp.getPass());
					oauthres = SelneriaEngine.old_getdata(urlx, netlock, apicfg, OAuthRes.class);
				}else{
					// Third-party path: the raw user info from the authorizer is both part of the
					// URL and the posted body.
					YkShare share = (YkShare)param;
					String rawinfo = share.getUserInfo().rawInfo;
					String urlx = SelneriaProtocol.mine.buildupPostOAuth(share.mShareType,rawinfo);
					oauthres = SelneriaEngine.old_postdata(urlx, rawinfo, netlock, apicfg, OAuthRes.class);
				}
				
				// Both values are read before save, so they describe the previous session rather
				// than the one being stored.
				User lastuser = YkUser.getUser();
				// Returns -1 when no earlier third-party user id is stored; only positive ids
				// trigger the migration below.
				long lastykuserid = YkUser.loadLastThirdYkUserId(-1);
				
				// The session is saved with the same arguments on both branches.
				if(oauthres.getUser() != null && oauthres.getUser().getUser_type() == SelneriaProtocol.YkShareType.YkAnonymous.value){
					YkUser.save(oauthres,true);
				}else{
					YkUser.save(oauthres,true);
					if(lastuser != null && lastuser.getUser_type() == SelneriaProtocol.YkShareType.YkAnonymous.value){
					}
				}
				
				// Migration for the previous third-party account; failures are ignored like the
				// first attempt.
				if(lastykuserid > 0){
					//之前有三方登陆数据，需要进行预迁移
					try{
						String urlxkz = SelneriaProtocol.login.buildupMigration(lastykuserid);
						SelneriaEngine.getdata(urlxkz, netlock, apicfg, SelneriaEngine.ReturnCode.no_need_migration);
					}catch(SelneriaException e){
						
					}
				}
			}
			// The result object is unused; the saved session is the real output.
			return null;
		}
		
		// Order matters: subclasses are notified first, then the authorizer is released, then the
		// popup closes with a success toast.
		@Override
		public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
			// (true, true) means the server login finished and succeeded.
			authorizedDataChanged(true,true);
			ykshare = null;
			loadingPopupDismiss(isbindAccount,true);
			
			
			// On the main thread, offer the new-user gift once to a real (non-anonymous) user when
			// config enables it and it has not been shown yet.
			if(idx == YkSyncConstant.REQ_YKAUTHC.uniqueidx){
				YkThread.postMainThread(new Runnable(){

					@Override
					public void run() {
						// Config may be null before it loads; every link in the chain is
						// null-checked.
						final LcConfig config = LcConfigHelper.configfunc();
						if(config != null && config.getGeneral() != null && config.getGeneral().getNew_user_gift()){
							if(YkUser.isAuthed() && !YkUser.isAnonyUserType()){
								boolean isDisplayed = SelneriaAlertDialogk.isNewUserGiftDisplayed();
								//该用户不是匿名用户，可以获取到用户的权限
								if(!isDisplayed){
									//展示没有显示过
									doNewUserGift(false);
								}
							}
						}
					}
				});
				
			}
		}
		
		// Any failure reports (true, false); a session_illegal error code also logs the user out.
		@Override
		public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
			// Subclasses hear about the failure before the toast and the popup dismissal.
			authorizedDataChanged(true,false);
			
			if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
				YkUser.logout(BaseFragmentActivity.this);
			}
			
			// The cursor-end code is treated as silent: no toast, and the popup and ykshare are
			// left as they are.
			if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			}else{
				ex.showToast(BaseFragmentActivity.this);
				ykshare = null;
				loadingPopupDismiss(isbindAccount,false);
			}
		}
		
	};
	
	/**
	 * Receives results from the YkShare authorizer. Success starts the server login in login mode
	 * or finishes immediately in bind mode; every failure path clears state and reports (false,
	 * false).
	 */
	final protected YkShareAuthCallback mAuthCallback = new YkShareAuthCallback(){
		@Override
		public void authorizeCallbackOk(YkShare share) {
			// isbindAccount is set by the login or bind method that started this authorization.
			if(!isbindAccount){
				startYuikemallAsyncTask(YkSyncConstant.REQ_YKAUTHC, mNetCallback, SelneriaApiConfig.defaultk(),share);
			}else{
				// (false, true) means the third-party step succeeded without a server login.
				authorizedDataChanged(false,true);
				ykshare = null;
				loadingPopupDismiss(isbindAccount,true);
			}
			
			// Auto-recommendation check, run on the main thread whatever the mode.
			YkThread.postMainThread(new Runnable(){

				@Override
				public void run() {
					// Defaults to true; it becomes false only when config has auth_blankly set to
					// true.
					boolean autorecmd = true;
					final LcConfig config = LcConfigHelper.configfunc();
					// Each config level may be missing; a missing value keeps the default.
					if(null != config && null != config.getAutorecmd() && null != config.getAutorecmd().getAuth_blankly()){
						if(!config.getAutorecmd().getAuth_blankly()){
							autorecmd = true;
						}else{
							autorecmd = false;
						}
					}
					
					// A pending one-shot request takes priority. It is cleared only once a real
					// user is authed, so it survives anonymous logins. The false argument differs
					// from the normal path below.
					if(BaseImplEx.doAutoRecmd_flag == true){
						if(YkUser.isAuthed() && !YkUser.isAnonyUserType()){
							BaseImplEx.doAutoRecmd_flag = false;
							//立刻拉取，获取自动推荐信息
							BaseImplEx.doAutoRecmd(BaseFragmentActivity.this,false);
						}
					}else{
						// Without a pending flag, a recommendation runs for real users unless
						// config turned it off.
						if(autorecmd == true){
							if(YkUser.isAuthed() && !YkUser.isAnonyUserType()){
								BaseImplEx.doAutoRecmd(BaseFragmentActivity.this,true);
							}
						}
					}
				}
				
			});
			
		}

		// Cancel and network failures share the same cleanup: release the authorizer, close the
		// popup with a failure toast, and report (false, false).
		@Override
		public void authorizeCallbackUserCancel(YkShare share) {
			ykshare = null;
			loadingPopupDismiss(isbindAccount,false);
			authorizedDataChanged(false,false);
		}

		@Override
		public void authorizeCallbackNetworkFail(YkShare share,
				Throwable exception) {
			ykshare = null;
			loadingPopupDismiss(isbindAccount,false);
			authorizedDataChanged(false,false);
		}
		
		// Same cleanup as the other failures; developer mode also shows the raw exception text.
		@Override
		public void authorizeCallbackOtherFail(YkShare share,
				Throwable exception){
			ykshare = null;
			loadingPopupDismiss(isbindAccount,false);
			authorizedDataChanged(false,false);
			
			if(DevelopModeSetting.isDevelop()){
				Toastk.makeText(BaseFragmentActivity.this, ""+exception, Toast.LENGTH_LONG).show();
			}
		}

		// Opens the loading popup only for types that need user interaction; anonymous and
		// not-logged-in types get none.
		@Override
		public void authorizeCallbackStart(YkShare share) {
			if(null != share){
				if(share.mShareType != SelneriaProtocol.YkShareType.YkAnonymous && share.mShareType != SelneriaProtocol.YkShareType.YkNotlogin){
					popup = new YkLoadingPopupW(BaseFragmentActivity.this,false);
					popup.yk_locate(R.string.data_loading);
				}
			}
		}
		
	};
	
	
	/**
	 * Hook. yklogin is true when the server login task produced the result and false when the
	 * third-party authorizer did; result tells success.
	 */
	protected void authorizedDataChanged(boolean yklogin,boolean result){
		
	}
	
	
	
	/**
	 * Styles every screen after inflation: a default background on the layout root, a white window
	 * root, and a pink status bar.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Assumes the inflated layout gives the content frame at least one child.
		ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
		//如果child view已经有背景，则不应该重新设置背景
		if(vg.getChildAt(0).getBackground() == null){
			// A background the layout already declares is kept; only a missing one gets the
			// default.
			vg.getChildAt(0).setBackgroundResource(R.drawable.selneria_background);
		}
		vg.getRootView().setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
		
		// Status bar tinting can throw on some devices; the exception is swallowed so layout setup
		// still completes.
		try{
			StatusBarUtil.setColor(this, Yuikelib.getColor(R.color.selneria_color_pink));
		}catch(Exception e){
			
		}
		
	}
	
	
	/**
	 * Forwards results to the active authorizer, whose login flow may depend on this activity
	 * result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that arrive after the authorizer was cleared are ignored.
		if(ykshare != null) ykshare.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Receives app-wide messages because onCreate registers this activity as a listener. Several
	 * codes can match one message, so the checks below are independent ifs.
	 */
	@Override
	public void handleSelneriaMessage(Message message) {
		// Triggers the loginokCallback hook.
		if(message.what == 10020){
			loginokCallback();
		}
		
		if(message.what == 10021){
			
		}
		// The message obj is taken as an authorization code and exchanged for a token and user
		// info in a background task; the result goes back to ykshare.
		if(message.what == 10043){
			// Only the activity whose authorizer is waiting acts, so other open activities ignore
			// the broadcast.
			if(ykshare != null && ykshare.isAuthorizedCalled(BaseFragmentActivity.this)){
				// 利用code to accesstoken操作
				if(weixincode_callback == null){
					// Built once and reused for later codes.
					weixincode_callback = new SelneriaNetworkCallback(){

						@Override
						public Object yuikenetwork_background(int idx,
								Object param, ReentrantLock netlock,
								SelneriaApiConfig apicfg)
								throws SelneriaException {
							// Stays null when no wechatpay config exists, so the authorizer then
							// receives null.
							WeiXinUserInfo userinfo = null;
							LcConfig config = LcConfigHelper.configfunc();
							LcConfigWeChatPay tempk = null;
							if(null != config){
								tempk = config.getWechatpay();
							}
							// Two sequential calls: the code is exchanged for an access token,
							// then the token fetches the profile. The second call runs only when a
							// token came back.
							if(tempk != null){
								// App id and secret are stored encoded in config and decoded by
								// EncriptUtil just before use.
								String urlx1 = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+EncriptUtil.de(tempk.getApp_id(),"")+"&secret="+EncriptUtil.de(tempk.getApp_secert(),"")+"&code="+param+"&grant_type=authorization_code";
								WeiXinAccessToken tempz = SelneriaEngine.old_getdata_raw(urlx1, netlock, apicfg, WeiXinAccessToken.class);
								if(tempz != null){
									String urlx2 = "https://api.weixin.qq.com/sns/userinfo?access_token="+tempz.getAccess_token()+"&openid="+param;
									userinfo = SelneriaEngine.old_getdata_raw(urlx2, netlock, apicfg, WeiXinUserInfo.class);
									userinfo.accessToken = tempz;
								}
							}
							return userinfo;
						}

						// ykshare may have been cleared while the task ran, so it is checked
						// again.
						@Override
						public void yuikenetwork_resultok(int idx,
								Object result, Object param,
								SelneriaApiConfig apicfg) {
							WeiXinUserInfo userinfo = (WeiXinUserInfo)result;
							if(ykshare != null){
								ykshare.onWeiXinResult(userinfo);
							}
						}

						// Failure is passed to the authorizer as a null user info.
						@Override
						public void yuikenetwork_resultfailed(int idx,
								SelneriaException ex, Object param,
								SelneriaApiConfig apicfg) {
							if(ykshare != null){
								ykshare.onWeiXinResult(null);
							}
						}
					};
				}
				// The code travels as the task param into yuikenetwork_background.
				String code = (String) message.obj;
		        // Runs with a loading dialog so the user waits while the two requests complete.
		        startYuikemallAsyncTaskLoading(new ReqConfig(109,109), weixincode_callback, SelneriaApiConfig.defaultk(),code);
			}
		}
		// Tells the waiting authorizer that no user info will come.
		if(10044 == message.what){
			if(ykshare != null && ykshare.isAuthorizedCalled(BaseFragmentActivity.this)){
				if(ykshare != null){
					ykshare.onWeiXinResult(null);
				}
			}
		}

		// Remembers the arg1 of the last share result for these codes; only a changed value is
		// written.
		if(message.what == 10104 || message.what == 10101 || message.what == 10100 || message.what == 10103 || message.what == 10102){
			if(last_shareok_idx != message.arg1){
				last_shareok_idx = message.arg1;
			}
		}
		
		// Share outcomes for the new-user gift. A match requires the arg1 id that doNewUserGift
		// reserved, so shares started elsewhere never close the gift dialog.
		if(message.what == 10103 
				|| message.what == 10104 
				|| message.what == 10203 
				|| message.what == 10204){
			// Code 10104 with a matching id applies for the gift.
			if(message.what == 10104 
					&& message.arg1 == doNewUserGift_shareUniqueId){
				doNewUserGiftCallback(true);
			}
			// Code 10204 with a matching id takes the decline path.
			if(message.what == 10204 
					&& message.arg1 == doNewUserGift_shareUniqueId){
				doNewUserGiftCallback(false);
			}
		}
	}
	
	/**
	 * Share id reserved for the gift dialog; -1 means none yet. Once reserved it is reused for the
	 * life of the activity.
	 */
	private int doNewUserGift_shareUniqueId = -1;
	/**
	 * Non-null only while the gift dialog is open; doNewUserGiftCallback clears it.
	 */
	private AlertDialog doNewUserGift_dialog = null;
	/**
	 * Built on first use and reused for later gift applications.
	 */
	private SelneriaNetworkCallback<Object> doNewUserGift_task = null;
	/**
	 * With an open dialog, true applies for the gift and false shows a notice. The dialog
	 * reference is always cleared at the end, so a repeated share message is ignored.
	 */
	protected void doNewUserGiftCallback(boolean result){
		// Ignored when no dialog is open, so a share result reaching an activity that never showed
		// the dialog does nothing.
		if(result && doNewUserGift_dialog != null){
			doNewUserGift_dialog.dismiss();
			// The task object is created once; later applications reuse it.
			if(doNewUserGift_task == null){
				doNewUserGift_task = new YuikemallAsyncTask.SelneriaNetworkCallback<Object>(){
					
			        @Override
			        public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
			        	String urlx = SelneriaProtocol.coupon.buildupNewUserGiftApply();
			    		return SelneriaEngine.old_getdata(urlx, netlock, apicfg);
			        }
			
			        @Override
			        public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
			        	// On success the cached realtime record is marked as applied, so later
			        	// doNewUserGift checks skip the dialog.
			        	SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)result;
			    		if(jsonret.old_isSuccessed()){
			    			//重新设置lastrealtime
			    			MessageRealtime rel = YkUser.getLastRealtime();
			    			rel.setIs_apply_new_user_gift(true);
			    			YkUser.setLastRealtime(rel);
			    			SelneriaAlertDialogk.showNewGiftDialogResult(BaseFragmentActivity.this, BaseFragmentActivity.this);
			    		}else{
			    			Toastk.makeText(BaseFragmentActivity.this, ""+jsonret.toString(), Toast.LENGTH_SHORT).show();
			    		}
			        }
			
			        // Same error policy as login: session_illegal logs out and cursor-end stays
			        // silent.
			        @Override
			        public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
			        	if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
							YkUser.logout(BaseFragmentActivity.this);
						}
			        	if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
						}else{
							ex.showToast(BaseFragmentActivity.this);
						}
			        }
			    };
			}
			// Runs behind a loading dialog with its own label, passing no param.
			startYuikemallAsyncTaskLoading(REQ_NEW_USER_GIFT, doNewUserGift_task, SelneriaApiConfig.defaultk(), null,"\u7533\u8bf7\u4e2d...");
		}
		
		// Decline path: the dialog closes and a single-button notice is shown.
		if(!result && doNewUserGift_dialog != null){
			doNewUserGift_dialog.dismiss();
			SelneriaAlertDialogk.showNewDialog(this, "\u4eb2\uff0c\u4e0b\u6b21\u4f60\u53ef\u4ee5\u901a\u8fc7\u201c\u8bbe\u7f6e\u201d\u4e2d\u518d\u6b21\u9886\u53d6\u201c\u65b0\u4eba\u6709\u793c\u201d\u3002", "\u786e\u5b9a", null, false);
		}
		
		// Clearing the reference makes a second callback for the same dialog do nothing.
		doNewUserGift_dialog = null;
	}
	
	/**
	 * Offers the new-user gift. It checks config and the local displayed flag, then fetches the
	 * realtime record from the server before deciding; forceDisplay skips both "already" checks.
	 */
	protected void doNewUserGift(final boolean forceDisplay){
		final LcConfig config = LcConfigHelper.configfunc();
		// The gift feature must be switched on in config.
		if(config != null && config.getGeneral() != null && config.getGeneral().getNew_user_gift()){
			boolean isDisplayed = SelneriaAlertDialogk.isNewUserGiftDisplayed();
			// The local flag is checked here, before the server is asked.
			if(!isDisplayed || forceDisplay){
				// Background fetch of the user's realtime record. It is cached through YkUser so
				// other code can see the gift state.
				SelneriaNetworkCallback<MessageRealtime> callback = new SelneriaNetworkCallback<MessageRealtime>(){

					@Override
					public MessageRealtime yuikenetwork_background(int idx,
							Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
							throws SelneriaException {
						// Uses the current user's id from YkUser.
						String urlx = SelneriaProtocol.mine.buildupUserHaveRealtime(YkUser.getYkUserId());
						MessageRealtime realtime = SelneriaEngine.old_getdata(urlx, netlock, apicfg, MessageRealtime.class);
						// Cached before returning, so the cache updates even if the activity is
						// gone when the result arrives.
						YkUser.setLastRealtime(realtime);
						return realtime; 
					}

					@Override
					public void yuikenetwork_resultok(int idx,
							MessageRealtime result, Object param,
							SelneriaApiConfig apicfg) {
						// The server-side applied flag is the final check unless forced.
						if(!result.getIs_apply_new_user_gift() || forceDisplay){
							// Reserves the share id only once, so every later gift dialog from
							// this activity uses the same id.
							if(doNewUserGift_shareUniqueId < 0){
								doNewUserGift_shareUniqueId = MyShareQueue.getNextShareUniqueId();
							}
							// The dialog is kept so a share result can dismiss it later.
							doNewUserGift_dialog = SelneriaAlertDialogk.showNewGiftDialog(BaseFragmentActivity.this, BaseFragmentActivity.this, doNewUserGift_shareUniqueId);
						}
					}

					@Override
					public void yuikenetwork_resultfailed(int idx,
							SelneriaException ex, Object param,
							SelneriaApiConfig apicfg) {
						
					}
					
				};
				// A forced call shows a loading dialog; an automatic call runs silently.
				if(forceDisplay){
					startYuikemallAsyncTaskLoading(REQ_NEW_USER_INFO, callback, SelneriaApiConfig.defaultk());
				}else{
					startYuikemallAsyncTask(REQ_NEW_USER_INFO, callback, SelneriaApiConfig.defaultk());
				}
			}
		}
	}
	
	//实现部分
	private final BaseImplEx impl = new BaseImplEx(this);
	/**
	 * Returns this activity for interface users that need an Activity.
	 */
	@Override
	public Activity getActivityk(){
		return this;
	}
	@Override
	public String getCurrentRefreshTimeLabel(){
		return impl.getCurrentRefreshTimeLabel(this);
	}
	@Override
	public Bitmap getThumb(String str, int width, int height){
		return impl.getThumb(str, width, height);
	}
	
	
	/**
	 * Uses a null param and the default loading text.
	 */
	@Override
	public void startYuikemallAsyncTaskLoading(ReqConfig config, SelneriaNetworkCallback callback, SelneriaApiConfig apicfg){
		startYuikemallAsyncTaskLoading(config,callback,apicfg,null);
	}
	
	
	/**
	 * The wrapper for the newest loading request. Only that request may close the shared loading
	 * dialog.
	 */
	private SelneriaNetworkCallback lastReqConfigCallback = null;
	@Override
	public void startYuikemallAsyncTaskLoading(ReqConfig config, SelneriaNetworkCallback callback, SelneriaApiConfig apicfg, Object param){
		startYuikemallAsyncTaskLoading(config, callback, apicfg, param, "\u52a0\u8f7d\u4e2d...");
	}
	/**
	 * Shows the loading dialog, then wraps callback so the dialog closes before the real callback
	 * runs. If requests overlap, an older one that finishes first leaves the dialog up for the
	 * newest.
	 */
	@Override
	public void startYuikemallAsyncTaskLoading(ReqConfig config, SelneriaNetworkCallback callback, SelneriaApiConfig apicfg, Object param, String loading){
		// One dialog is shared by all loading requests; a second call reuses it rather than
		// stacking another.
		showLoadingDialog(loading,null);
		// Holds the wrapper so the wrapper can compare its own identity with
		// lastReqConfigCallback.
		final YkReference<SelneriaNetworkCallback> tempCallbackRef = new YkReference<SelneriaNetworkCallback>();
		final Activity activity = this;
		SelneriaNetworkCallback tempCallback = new SelneriaNetworkCallback(){
			@Override
			public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
				return callback.yuikenetwork_background(idx, param, netlock, apicfg);
			}
			@Override
			public void yuikenetwork_resultok( int idx, Object result, Object paramk, SelneriaApiConfig apicfg) {
				// Identity comparison: only the most recently started wrapper closes the dialog.
				if(lastReqConfigCallback == tempCallbackRef.object){
					((BaseImplRefx)activity).dismissLoadingDialog();
				}
				callback.yuikenetwork_resultok(idx, result, paramk, apicfg);
			}
			@Override
			public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
				if(lastReqConfigCallback == tempCallbackRef.object){
					((BaseImplRefx)activity).dismissLoadingDialog();
				}
				callback.yuikenetwork_resultfailed(idx, ex, param, apicfg);
			}
		};
		// Must be set before the task starts, or the comparison could never match.
		tempCallbackRef.object = tempCallback;
		startYuikemallAsyncTask(config, tempCallback, apicfg, param);
		
		// Marks this wrapper as the newest loading request; the next call replaces it.
		lastReqConfigCallback = tempCallback;
	}
	
	
	/**
	 * Always posted to the main thread, so background callers may call it; the task starts later,
	 * not inside this call.
	 */
	@Override
	public void startYuikemallAsyncTask(final ReqConfig config, 
			final SelneriaNetworkCallback callback, final SelneriaApiConfig apicfg){
		// Passes a null param to the helper.
		YkThread.postMainThread(new Runnable(){
			@Override
			public void run(){
				impl.startYuikemallAsyncTask(config, callback, null, apicfg);
			}
		});
	}
	
	/**
	 * Same as above, with param forwarded; note the helper takes param before apicfg.
	 */
	@Override
	public void startYuikemallAsyncTask(final ReqConfig config, 
			final SelneriaNetworkCallback callback, final SelneriaApiConfig apicfg, final Object param){
		YkThread.postMainThread(new Runnable(){
			@Override
			public void run(){
				impl.startYuikemallAsyncTask(config, callback, param, apicfg);
			}
		});
	}
	
	/**
	 * Passes through to the helper.
	 */
	@Override
	public int startYuikemallAsyncTask_count(){
		return impl.startYuikemallAsyncTask_count();
	}
	
	/**
	 * Stops tasks through the helper, labelled with this class name.
	 */
	@Override
	public void stopYuikemallAsyncTask(){
		impl.stopYuikemallAsyncTask("BaseFragmentActivity.stop");
	}
	@Override
	public String getTaobao_sidstr() {
		return impl.getTaobao_sidstr();
	}
	
	
	@Override
	public String getTaobao_unid() {
		return impl.getTaobao_unid(this);
	}
	

	/**
	 * Wraps the bitmap using res for density.
	 */
	public static Drawable bitmapToDrawable(Resources res,Bitmap bitmap) {
		return new BitmapDrawable(res,bitmap);
	}
	

	@Override
	public void loadPhotoClear(ImageView imageview) {
		impl.loadPhotoClear(imageview);
	}
	
	/**
	 * All photo overloads tag their loads with this activity's single task type, so onPhotoHide
	 * and onActivityDestroy can act on them as one group.
	 */
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView, String url) {
		impl.loadPhoto(loadPhotoTaskType(),type,imageView, url);
	}


	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView, String url,
			int defaultImage, boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(),type,imageView, url, defaultImage, forceDefaultImage);
	}
	
	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageview, String url,
			Drawable defaultDrawable, boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(), type, imageview, url, defaultDrawable, forceDefaultImage);
	}

	@Override
	public void loadPhoto(YkFileCacheType type, ImageView imageView, String url,
			YkImageScaleType scale, int defaultImage, boolean forceDefaultImage) {
		impl.loadPhoto(loadPhotoTaskType(),type,imageView, url,scale, defaultImage, forceDefaultImage);
	}
	/**
	 * Hook for subclasses; read only once, by the first loadPhotoTaskType call.
	 */
	protected YkTaskType loadPhotoTaskTypeLevel(){
		return YkTaskType.Businiss;
	}
	/**
	 * Lazily built and then fixed for the activity's life.
	 */
	private YkTaskType loadPhotoTaskType_forCreate = null;
	/**
	 * Final so every load and the cleanup calls share one instance. A later change to
	 * loadPhotoTaskTypeLevel has no effect once this is built.
	 */
	@Override
	final public YkTaskType loadPhotoTaskType(){
		// Returns the cached instance.
		if(loadPhotoTaskType_forCreate != null){
			return loadPhotoTaskType_forCreate;
		}
		loadPhotoTaskType_forCreate = new YkTaskType(this,loadPhotoTaskTypeLevel());
		return loadPhotoTaskType_forCreate;
	}
	
	
	/**
	 * Ready-made back-button listener that finishes the activity.
	 */
	protected View.OnClickListener mBackListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	
	/**
	 * When true, onCreate removes the window title. Subclasses that set it up differently must
	 * clear it before onCreate.
	 */
	protected boolean flag_onCreate_requestWindowFeature = true;
	/**
	 * Passed to the helper in onCreate to decide whether it builds an options menu.
	 */
	protected boolean flag_onCreate_onCreateOptionsMenu = true;
	
	
	/**
	 * Alternative window setup for subclasses. Like any window feature request, it must run before
	 * content is set.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)	
	protected void onCreateMeizuConfig(){
		// Ordinary devices get no title bar. When isMeizuPhone is true, a split action bar with no
		// display options is used instead.
		if(!isMeizuPhone){
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}else{
			requestWindowFeature(Window.FEATURE_ACTION_BAR);
			getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
			getActionBar().setDisplayOptions(0);
			SmartBarUtils.setActionBarViewCollapsable(getActionBar(), true);
		}
	}
	
	/**
	 * True while this activity is drawn invisible on a transparent window.
	 */
	private boolean rootview_alpha = false;
	
	/**
	 * Reads the boolean "alpha" intent extra and moves between hidden and visible. Both directions
	 * notify YkActivityStackCtrl, and each direction runs only on an actual change.
	 */
	protected void checkRootviewAlpha(){
		// Defaults to false, so intents without the extra show normally.
		boolean alpha = getIntent().getBooleanExtra("alpha", false);
		if(alpha){
			// Hides the content and the window root, then makes the window background transparent.
			if(!rootview_alpha){
				//alpha
				View rootview = findViewById(android.R.id.content);
    			rootview.setVisibility(View.INVISIBLE);
    			rootview.getRootView().setVisibility(View.INVISIBLE);
    			getWindow().setBackgroundDrawableResource(com.selneria.yuikelib.R.color.alpha);
    			
    			rootview_alpha = true;
    			YkActivityStackCtrl.processActivity();
			}
		}else{
			// An intent without alpha undoes an earlier hide, for example after onNewIntent swaps
			// the intent.
			if(rootview_alpha){
				//cancel alpha
				resetRootviewAlpha();
			}
		}
	}
	
	
	@Override
	public boolean isRootviewAlpha() {
		return rootview_alpha;
	}
	
	/**
	 * Makes the content visible again and notifies the stack controller; does nothing when the
	 * activity is not hidden.
	 */
	protected void resetRootviewAlpha(){
		if(rootview_alpha){
			View rootview = findViewById(android.R.id.content);
			rootview.setVisibility(View.VISIBLE);
			rootview.getRootView().setVisibility(View.VISIBLE);
			
			rootview_alpha = false;
			YkActivityStackCtrl.processActivity();
		}
	}
	
	/**
	 * Reads the subclass flags, fixes portrait orientation and music volume, caches metrics,
	 * inflater and resources, and registers for app messages. onDestroy undoes the registration.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Happens after super.onCreate, so flag changes made later are not seen.
		impl.setOnCreateOptionsMenu(flag_onCreate_onCreateOptionsMenu);
		// Window features must be requested before setContentView, so subclasses should call
		// setContentView only after this.
		if(flag_onCreate_requestWindowFeature){
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// The volume keys control music volume while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Fills the metrics field that subclasses read.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);	
		mInflater = LayoutInflater.from(this);
		mResources = this.getResources();
		
		// Lets handleSelneriaMessage receive broadcasts; without the matching removal in onDestroy
		// the app context would keep this activity alive.
		Yuikelib.appContext.addMsgListner(this);
		
		// Places the activity in the GC monitor's queue.
		ObjectGcMonitor.setObjectToMonitoringQueue(this);
		
		// Posted so the window background is cleared after the current pass.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getWindow().setBackgroundDrawable(null);
			}
		});
	}
	
	
	/**
	 * Filled in onCreate; zeros before that.
	 */
	protected DisplayMetrics metrics = new DisplayMetrics();
	protected LayoutInflater mInflater = null;
	protected Resources mResources = null;
	
	/**
	 * Registers with the activity stack, starts an anonymous login if nobody is signed in, and
	 * reinstalls the app's uncaught-exception handler if something replaced it.
	 */
	@Override
	public void onStart() {
		super.onStart();
		YkActivityStackCtrl.startActivity(this, this);
		
		// Each start without an authed user starts another anonymous login.
		if(!YkUser.isAuthed()){
			loginByAnonymous();
		}
		
		// Compared by identity; only a different handler gets replaced.
		if(Thread.getDefaultUncaughtExceptionHandler() != YuikemallApplication.uehhandler){
			Thread.setDefaultUncaughtExceptionHandler(YuikemallApplication.uehhandler);
		}
		
	}
	
	/**
	 * Set in onResume and cleared in onPause.
	 */
	private boolean _isResumed = false;
	/**
	 * Time in ms of the last comment sent; 0 allows the first send immediately.
	 */
	private long last_docomment = 0L;
	/**
	 * Created on first send and reused.
	 */
	private DoCommentCallback doCommentCallback = null;
	/**
	 * Content of the last successfully posted comment, used to reject an identical repeat.
	 */
	private String comment_last = null;
	private final Activity activity_context = this;
	
	/**
	 * Sets auto brightness, reports the resume to analytics, and runs the recommendation checks
	 * when the subclass allows them.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Applied on every resume because another screen may have changed the window brightness.
		impl.setScreenBrightnessAuto(getWindow());
		_isResumed = true;
		
		MobclickAgent.onResume(this);
		
		// Humane-care messages are checked only when no auto-recommendation was found.
		if(isCheckAutoRecmd()){
			//该Activity支持auto消息检查
			if(!BaseImplEx.checkAutoRecmd(this)){
				//没有检查到auto类型消息，则继续检查关怀类消息
				BaseImplEx.checkHumaneCare(this);
			}
		}
		
	}

	/**
	 * Tracks the resume state between onResume and onPause.
	 */
	protected boolean isResumedx(){
		return _isResumed;
	}

	/**
	 * Clears the resume flag and reports the pause to analytics.
	 */
	@Override
	public void onPause() {
		super.onPause();
		_isResumed = false;
		
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Merges the extras: keys in the new intent win and old keys it lacks are kept. Example: old
	 * {a=1, b=2} and new {b=3} give {a=1, b=3}.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		//旧intent中未被新intent覆盖的extras回填到新intent中
		Bundle oldbundle = getIntent().getExtras();
		// May be null when the new intent has no extras.
		Bundle newbundle = intent.getExtras();
		
		// Without old extras the new intent is used as is.
		if(oldbundle != null){
			if(newbundle == null){
				newbundle = new Bundle();
			}
			// Removes every key the new intent already holds, so putExtras cannot overwrite new
			// values.
			for(String key : newbundle.keySet()){
				oldbundle.remove(key);
			}
			// Copies the surviving old extras onto the new intent.
			intent.putExtras(oldbundle);
		}
		
		// Makes the merged intent the one getIntent returns afterwards.
		setIntent(intent);
	}
	
	/**
	 * Tells the activity stack controller the activity stopped.
	 */
	@Override
	public void onStop() {
		super.onStop();
		YkActivityStackCtrl.stopActivity(this,"stop");
	}
	
	/**
	 * Pauses this activity's photo loads, then passes the event to every attached BaseFragment.
	 */
	@Override
	public void onPhotoHide() {
		impl.onPhotoHide(loadPhotoTaskType());
		// getFragments can return null or contain null entries, hence both checks.
		FragmentManager manager = getSupportFragmentManager();
        List<Fragment> lfrag = manager.getFragments();
        if(lfrag != null){
	        for(Fragment frag : lfrag){
	        	// Only BaseFragment instances receive the event.
	        	if(frag != null && frag instanceof BaseFragment){
	        		((BaseFragment)frag).onPhotoHide();
	        	}
	        }
        }
	}
	
	/**
	 * Mirror of onPhotoHide: resumes loads, then notifies each BaseFragment.
	 */
	@Override
	public void onPhotoShow() {
		impl.onPhotoShow();
		FragmentManager manager = getSupportFragmentManager();
        List<Fragment> lfrag = manager.getFragments();
        if(lfrag != null){
	        for(Fragment frag : lfrag){
	        	if(frag != null && frag instanceof BaseFragment){
	        		((BaseFragment)frag).onPhotoShow();
	        	}
	        }
        }
	}
	
	/**
	 * Stops message delivery first, then releases photo tasks under this activity's task type and
	 * removes the activity from the stack.
	 */
	@Override
	public void onDestroy() {
		
		// Removed before super so no message reaches a half-destroyed activity.
		Yuikelib.appContext.removeMsgListener(this);
		super.onDestroy();
		
		// Uses the same cached task type as the photo loads, so their tasks are the ones released.
		impl.onActivityDestroy(loadPhotoTaskType(), "BaseFragmentActivity");
		YkActivityStackCtrl.destroyActivity(this);
		
		YkThread.postDelayedMainThread(new Runnable(){
			@Override
			public void run(){
			}
		}, 2000);
	}
	
	/**
	 * Unregisters from UncaughtExceptionHandler; paired with the registration in
	 * onAttachedToWindow.
	 */
	@Override
	public void onDetachedFromWindow() {
		UncaughtExceptionHandler.unreg(this);
		super.onDetachedFromWindow();
	}
	/**
	 * Registers with UncaughtExceptionHandler while attached to a window.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		UncaughtExceptionHandler.reg(this);
	}
	

	/**
	 * Lets both the framework and the helper add items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean temp = super.onCreateOptionsMenu(menu);
		boolean tempx = impl.onCreateOptionsMenu(menu);
		// The menu shows if either side wants it.
		return temp || tempx;
	}
	
	/**
	 * The framework handles the item first; the helper gets it only when that returns false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean temp = super.onOptionsItemSelected(item);
		if(!temp){
			temp = impl.onOptionsItemSelected(item, this);
		}
		return temp;
	}	
	
	
	/**
	 * Tears down keyboard detection, hides the soft keyboard, then finishes and removes the
	 * activity from the stack.
	 */
	@Override
	public void finish() {
		// Unregistered here so the listener cannot fire while the activity is finishing.
		if(keyboard_rootpx != null){
			keyboard_rootpx.getViewTreeObserver().removeGlobalOnLayoutListener(keyboard_listener);
			keyboard_rootpx = null;
			keyboard_listener = null;
		}
		
		// Hidden before finishing so the keyboard does not stay open over the next screen.
		Keyboard.hideInputMethod(this);
		
		super.finish();
		// onDestroy also calls this, so the stack controller may hear about the same activity
		// twice.
		YkActivityStackCtrl.destroyActivity(this);
	}
	@Override
	public void dismissLoadingDialog() {
		impl.dismissLoadingDialog();
	}
	@Override
	public void showLoadingDialog() {
		impl.showLoadingDialog(this);
	}
	@Override
	public void showLoadingDialog(int message, DialogInterface.OnClickListener onclicklistener) {
		impl.showLoadingDialog(this,message,onclicklistener);
	}
	@Override
	public void showLoadingDialog(String message, DialogInterface.OnClickListener onclicklistener) {
		impl.showLoadingDialog(this,message,onclicklistener);
	}

	
	/**
	 * Handles the back key through the hooks. A true result consumes the key; otherwise the
	 * framework's default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			boolean getBackBtnProcess;
			// A parent means the activity is embedded in a group, so the group hook applies
			// instead of finish.
			Activity activity = getParent();
			if(activity == null){
				getBackBtnProcess = onkeyback_activity();
			}else{
				getBackBtnProcess = onkeyback_group();
			}
			// A hook returning true stops the default back handling.
			if(getBackBtnProcess){
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 有父Activity时的返回键处理
	 * @return true:已处理返回键
	 */
	protected boolean onkeyback_group(){
		// Defaults to false, leaving the key to the parent.
		return false;
	}
	
	/**
	 * 无父Activity时的返回键处理，默认finish
	 * @return true:已处理返回键
	 */
	protected boolean onkeyback_activity(){
		// Default: finish and report the key as handled.
		finish();
		return true;
	}
	
	/**
	 * Each like toggle needs a real signed-in user. Anonymous or missing sessions open the login
	 * screen and return false, so callers can skip UI updates.
	 */
	@Override
	public boolean doSelneriaSyncIslike(final User object) {
		// Anonymous users count as not logged in for likes.
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			YkSyncLikeCallback.doSelneriaSyncIslike(this, object);
			return true;
		} else {
			// The like is dropped, not queued, when the login screen opens.
			AppUtil.startActivity(getActivityk(),
					LoginReqActivity.class);
			return false;
		}
		
	}
	
	@Override
	public boolean doSelneriaSyncIslike(final Album object,YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			YkSyncLikeCallback.doSelneriaSyncIslike(this, object,fileCacheType);
			return true;
		} else {
			AppUtil.startActivity(getActivityk(),
					LoginReqActivity.class);
			return false;
		}
	}
	
	@Override
	public boolean doSelneriaSyncIslike(final Activityx object,YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			YkSyncLikeCallback.doSelneriaSyncIslike(this, object,fileCacheType);
			return true;
		} else {
			AppUtil.startActivity(getActivityk(),
					LoginReqActivity.class);
			return false;
		}
	}
	
	@Override
	public boolean doSelneriaSyncIslike(final Product object,YkFileCacheType fileCacheType) {
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			YkSyncLikeCallback.doSelneriaSyncIslike(this, object,fileCacheType);
			return true;
		} else {
			AppUtil.startActivity(getActivityk(),
					LoginReqActivity.class);
			return false;
		}
	}
	
	@Override
	public boolean doSelneriaSyncIslike(final Brand object) {
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			YkSyncLikeCallback.doSelneriaSyncIslike(this, object);
			return true;
		} else {
			AppUtil.startActivity(getActivityk(),
					LoginReqActivity.class);
			return false;
		}
	}
	
	/**
	 * Visit counts are sent without any login check.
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
	
	
	
	/**
	 * The activity argument is ignored; this activity is always passed to the helper.
	 */
	@Override
	public void checkGuidelayout(int imagemask, GuidelayoutType gtype,
			int margin_x, int margin_y, int mask_width, int mask_height,
			Activity activity, String unikey) {
		impl.checkGuidelayout(imagemask, gtype, margin_x, margin_y, mask_width, mask_height,this, unikey);
	}
	/**
	 * Built lazily by the message-10043 handler.
	 */
	private SelneriaNetworkCallback weixincode_callback;
	private final SelneriaNetworkCallback shareok_callback = null;
	/**
	 * Separate request configs for comments, gift application and gift info; callbacks tell them
	 * apart by uniqueidx.
	 */
	private final static ReqConfig REQ_DOCOMMENT = new ReqConfig(167,165);
	private final static ReqConfig REQ_NEW_USER_GIFT = new ReqConfig(168,166);
	private final static ReqConfig REQ_NEW_USER_INFO = new ReqConfig(169,167);
	/**
	 * Like state queries delegate to YkReqLikeCheck.
	 */
	@Override
	public boolean reqlike_islike(int idx) {
		return YkReqLikeCheck.reqlike_islike(idx);
	}
	@Override
	public Object reqlike_req(int idx, String type, long object_id,
			ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		return YkReqLikeCheck.reqlike_req(idx, type, object_id, netlock, apicfg);
	}

	/**
	 * Subclasses return false to skip the recommendation and care checks in onResume.
	 */
	protected boolean isCheckAutoRecmd(){
		return true;
	}
	
	
	//管理评论相关内容--------------------------------------------------------------
	private class DoCommentData{
		/**
		 * Holds one comment send, including the input field, so the result handler can reset the
		 * field that sent it.
		 */
		public YkEditText edit_input;
		public String object_type;
		public long object_id;
		public String content;
		public long comment_id;
		public DoCommentData(YkEditText edit_input,
				String object_type, long object_id,
				String content, long comment_id) {
			super();
			this.edit_input = edit_input;
			this.object_type = object_type;
			this.object_id = object_id;
			this.content = content;
			this.comment_id = comment_id;
		}
	}
	
	/**
	 * Hook: opens the keyboard on the comment field.
	 */
	protected void onCommentReq(YkEditText edit_input){
		if(edit_input != null){
			Keyboard.showKeyboard(edit_input,this);
		}
	}
	
	/**
	 * Clears and unfocuses the field and hides the keyboard after a successful post.
	 */
	protected void onCommentSendok(YkEditText edit_input){
		if(edit_input != null){
			edit_input.setText(null);
			edit_input.clearFocus();
			Keyboard.hideInputMethod(edit_input,this);
		}
	}
	
	/**
	 * Unfocuses the field and hides the keyboard without clearing the text.
	 */
	protected void onCommentCancel(YkEditText edit_input){
		if(edit_input != null){
			edit_input.clearFocus();
			Keyboard.hideInputMethod(edit_input,this);
		}
	}
	
	/**
	 * Validates and sends a comment. Empty text shakes the field. Otherwise sends are limited to
	 * one per second; extra taps are dropped, not queued.
	 */
	protected void onCommentSend(YkEditText edit_input,final String object_type,final long object_id,final long comment_id){
		String message = edit_input.getText().toString();
		// Empty text makes no request.
		if (TextUtils.isEmpty(message)) {
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.selneria_shake);
			edit_input.startAnimation(shake);
		} else {
			//1秒内不重复发送
			if(last_docomment < System.currentTimeMillis()-1*1000L){
				if(doCommentCallback == null){
					doCommentCallback = new DoCommentCallback();
				}
		        // The data object keeps the field for the result handler.
		        startYuikemallAsyncTask(REQ_DOCOMMENT, doCommentCallback, SelneriaApiConfig.defaultk(),new DoCommentData(edit_input, object_type, object_id, message,comment_id));
		        // Stamped when the request is started, not when it succeeds, so a failed send
		        // still blocks the next second.
		        last_docomment = System.currentTimeMillis();
			}
		}
	}
	
	/**
	 * Hook called after a successful comment post and its toast.
	 */
	protected void baseDoCommentSendok() {}
	
	/**
	 * Default API config, no param.
	 */
	@Override
	public void startYuikemallAsyncTask(ReqConfig config, SelneriaNetworkCallback callback){
		startYuikemallAsyncTask(config, callback, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public void startYuikemallAsyncTask(ReqConfig config, SelneriaNetworkCallback callback, Object param){
		startYuikemallAsyncTask(config, callback, SelneriaApiConfig.defaultk(), param);
	}
	
	/**
	 * Posts comments in the background. It refuses a repeat of the last posted text and broadcasts
	 * success so other listeners can refresh.
	 */
	private class DoCommentCallback implements SelneriaNetworkCallback<Object>{

		@Override
		public Object yuikenetwork_background(int idx,Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
			SelneriaEngine.JsonReturn jsonret = null;
			// Other idx values return null.
			if(idx == REQ_DOCOMMENT.uniqueidx){
				DoCommentData commentdata = (DoCommentData)param;
				if(!TextUtils.isEmpty(commentdata.content)){
					// An identical text is rejected before any network call, which surfaces as
					// ERRCODE_REPEAT_CONTENT in resultfailed.
					if(commentdata.content.equals(comment_last)){
						throw new SelneriaException(SelneriaException.ERRCODE_REPEAT_CONTENT,comment_last,null);
					}
					
					// Type, object id, content and reply comment id all go into the URL.
					String urlx = SelneriaProtocol.comment.buildupCommentPost(commentdata.object_type,commentdata.object_id,commentdata.content,commentdata.comment_id);
					jsonret = new SelneriaEngine.JsonReturn();
					SelneriaEngine.old_getdata(urlx,netlock,apicfg,jsonret);
					// The content travels with the result.
					jsonret.object_bak = commentdata.content;
					// comment_last is updated only on success, so a failed post can be retried
					// with the same text.
					if(jsonret.old_isSuccessed()){
						comment_last = commentdata.content;
						// Broadcast from the background thread with the commented object's type
						// and id.
						YuikemallApplication.instance.dispatchMsg(10041, new CommentObj(commentdata.object_type,commentdata.object_id));
					}
				}
			}
			// Null when the content was empty, which resultok reports as empty input.
			return jsonret;
		}

		/**
		 * Null, success and server-rejection results each get their own toast; success also resets
		 * the field and calls baseDoCommentSendok.
		 */
		@Override
		public void yuikenetwork_resultok(int idx,Object result, Object param, SelneriaApiConfig apicfg) {
			if(idx == REQ_DOCOMMENT.uniqueidx){
				SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)result;
				// Null comes from empty content in the background step.
				if(null == jsonret){
					Toastk.makeText(getActivityk(), R.string.input_empty, Toast.LENGTH_SHORT).show();
				}else{
					// Only a success resets the input; a rejection keeps the text so it can be
					// edited.
					if(jsonret.old_isSuccessed()){
						onCommentSendok(((DoCommentData)param).edit_input);
						Toastk.makeText(getActivityk(), R.string.activity_cmt_sendok, Toast.LENGTH_SHORT).show();
						
						baseDoCommentSendok();
					}else{
						Toastk.makeText(getActivityk(), jsonret.toString(), Toast.LENGTH_SHORT).show();
					}
				}
			}
		}

		/**
		 * Same session policy as the other callbacks, plus a separate toast for repeated content.
		 */
		@Override
		public void yuikenetwork_resultfailed(int idx,SelneriaException ex,
				Object param, SelneriaApiConfig apicfg) {
			// An invalid session logs the user out, and the matching branch below still runs.
			if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
				YkUser.logout(BaseFragmentActivity.this);
			}
			
			// Cursor-end stays silent, repeated content gets its own message, and other errors
			// show the exception's toast.
			if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			}else if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_REPEAT_CONTENT){
				//重复的评论内容
				Toastk.makeText(getActivityk(), R.string.input_repeat,Toast.LENGTH_SHORT).show();
			}else{
				ex.showToast(activity_context);
				if(idx == REQ_DOCOMMENT.uniqueidx){
				}
			}
		}
		
	}
	
}
