/*
 * Supplies a shared base for the app's screens. Lifecycle callbacks are forwarded to an analytics
 * agent, a push client, a crash handler and an activity stack, while image loading, menus, page
 * identity and background tasks all go through one RecmdPopup delegate. Login and authorize
 * methods start a ShareTarget whose listener either posts a token-exchange task handled by
 * engineCallback or, for authorize flows, ends the flow at once. The fields shareTask,
 * loadingPopup and pendingFlag are shared by these callbacks and decide which result toast
 * appears. Subclasses tune behaviour through noTitle and statusBarTint, read in onCreate, and
 * through hooks such as onShareDone, onDataRefresh and the back-key methods.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.selneria.AppEnvironment;
import com.selneria.GcMonitor;
import com.selneria.ObjectMonitor;
import com.selneria.ThreadManager;
import com.selneria.beautymall.SharePlatform;
import com.selneria.beautymall.UserUrls;
import com.selneria.beautymall.push.PushHelper;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.CrashHandler;
import com.selneria.yuikemall.MessageCallback;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.ResizeRule;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.OAuthRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.tencweibo.ShareCallback;
import com.selneria.yuikemall.tencweibo.ShareTarget;
import com.selneria.yuikemall.util.ActionBarUtil;
import com.selneria.yuikemall.util.KeyboardUtil;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Most lifecycle overrides call super first; onDestroy, onDetachedFromWindow and finish do their
 * own teardown work before calling super.
 */
public abstract class BaseActivity extends GcMonitor._Activity implements RecmdHost, StackedActivity, MessageCallback{

    /**
     * Computed once when the class loads; setupActionBar uses it to choose between requesting a
     * real action bar and removing the title bar.
     */
    public static final boolean useActionBar = ActionBarUtil.supportsActionBarCustomization();
    /**
     * Also fixed when the class loads; when true, the push client calls in onStart, onStop and
     * onNewIntent are all skipped.
     */
    public static final boolean pushDisabled = AppConfig.isBlockedDevice();

    /**
     * Shared click handler for close or back views; it goes through the overridden finish, so the
     * keyboard is hidden and the stack entry popped.
     */
    protected View.OnClickListener finishListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * One helper does most of the real work; it is built with this activity as a field
     * initializer, so it exists before onCreate runs.
     */
    protected final RecmdPopup delegate = new RecmdPopup(this);

    /**
     * Stays empty until onCreate fills it from the default display; inflater and resources
     * likewise stay null until then.
     */
    protected DisplayMetrics metrics = new DisplayMetrics();
    protected LayoutInflater inflater = null;
    protected Resources resources = null;

    /**
     * Read in onCreate right after super.onCreate, so subclasses must set them before that point;
     * statusBarTint is passed on as the delegate's menu-enabled flag.
     */
    protected boolean noTitle = true;
    protected boolean statusBarTint = true;

    @Override
    public void loadPhoto(TaskType taskType, CachePolicy cachePolicy, ImageView imageView, String photoUrl) {
        delegate.loadPhoto(taskType, cachePolicy, imageView, photoUrl);
    }

    @Override
    public void clearImage(ImageView imageView) {
        delegate.clearImage(imageView);
    }

    /**
     * Same as loadPhoto, but passes the resize rule, size and bound flag through to the delegate's
     * full loader.
     */
    public void loadImageIntoWithSize(TaskType taskType, CachePolicy cachePolicy, ImageView imageView, String photoUrl, ResizeRule resizeRule, int size, boolean bound){
        delegate.loadPhotoFull(taskType, cachePolicy, imageView, photoUrl, resizeRule, size, bound);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.resetScreenBrightness(getWindow());
        MobclickAgent.onResume(this);
        // The care tip is tried only when the recommendation popup reports it did not show, so at
        // most one of the two appears per resume.
        if(shouldTrackResume()){
            if(! RecmdPopup.showRecmdPopup(this)) {
                RecmdPopup.showHumaneCareTip(this);
            }
        }
    }

    /**
     * Hook: subclasses return false to skip both resume popups.
     */
    protected boolean shouldTrackResume() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pushed on every start; finish and onDestroy pop it again.
        ActivityStack.push(this, this);
        if (!pushDisabled) {
            PushManager.activityStarted(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Carry over the previous extras that the new intent does not set itself.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            Bundle extrasNew = intent.getExtras();
            if(extrasNew == null) {
                // An intent without extras counts as setting no keys, so every old extra is
                // carried over.
                extrasNew = new Bundle();
            }
            // Keys in the new intent win. Example: old {a=1,b=2}, new {b=3}; b is removed from the
            // old bundle, then {a=1} is added, giving {a=1,b=3}.
            Set<String> keys2 = extrasNew.keySet();
            for(String key : keys2) {
                bundle.remove(key);
            }
            intent.putExtras(bundle);
        }
        // The merge finishes before setIntent, so later getIntent calls and the push handler below
        // see the combined extras.
        setIntent(intent);

        if (!pushDisabled) {
            PushHelper.handleResponse(intent, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop only records an event; the stack entry stays until finish or onDestroy pops it.
        ActivityStack.onActivityEvent(this, "stop");
        if (!pushDisabled) {
            PushManager.activityStoped(this);
        }
    }

    @Override
    public void onEnterPage() {
        delegate.onEnterPage(getPageTag());
    }

    @Override
    public void onLeavePage() {
        delegate.onLeavePage();
    }

    @Override
    protected void onDestroy() {
        AppEnvironment.AppEnv.unregisterCallback(this);
        super.onDestroy();

        // Runs after super.onDestroy, passing this class's name as the caller label.
        delegate.onDestroy(getPageTag(), "BaseActivity");

        ActivityStack.pop(this);
    }

    @Override
    public void onDetachedFromWindow(){
        CrashHandler.unregisterActivity(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Crash handler registration follows window attachment rather than create and destroy.
        CrashHandler.registerActivity(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = super.onCreateOptionsMenu(menu);
        boolean ret2 = delegate.createMenu(menu);
        // The menu is shown if either the framework or the delegate added items.
        return ret || ret2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = super.onOptionsItemSelected(item);
        // The delegate only sees items the framework did not consume.
        if(! ret) {
            ret = delegate.handleMenuItem(item, this);
        }
        return ret;
    }

    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(this);

        super.finish();

        ActivityStack.pop(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // An activity embedded in a parent consumes back only when shouldInterceptBack says so; a
        // top-level one calls finishOnBack, whose default finishes and returns true.
        if(keyCode == KeyEvent.KEYCODE_BACK && (getParent() != null? shouldInterceptBack() : finishOnBack())){
            ret = true;
        }else{
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * State shared by the login flows: the running share target, which also receives activity
     * results, the loading popup shown while it runs, and whether the current flow only
     * authorizes.
     */
    ShareTarget shareTask = null;
    YkLoadingPopupW loadingPopup = null;
    boolean pendingFlag = false;
    /**
     * Runs on the main thread and shows a toast only while a loading popup exists; clearing the
     * popup makes a second call for the same flow do nothing. isPending picks one pair of message
     * resources and isSuccess picks within the pair.
     */
    private void showResultToast(final boolean isPending, final boolean isSuccess){
        ThreadManager.postToMain(new Runnable(){
            @Override
            public synchronized void run() {
                if(loadingPopup != null){
                    loadingPopup.hideLoading();
                    loadingPopup = null;
                    if(isPending){
                        ToastUtil.makeToastFromResource(BaseActivity.this, isSuccess ? 2131165271 : 2131165272, Toast.LENGTH_SHORT).show();
                    }else{
                        ToastUtil.makeToastFromResource(BaseActivity.this, isSuccess ? 2131165269 : 2131165270, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private final ShareCallback shareListener = new ShareCallback(){
        @Override
        public void onComplete2(ShareTarget target) {
            // Login flows exchange the platform token in a background task and finish in
            // engineCallback; authorize flows have nothing to exchange, so they finish here.
            if(! pendingFlag) {
                startTaskWithTag(RequestTypes.PREFETCH_SIMPLE, engineCallback, CacheStrategy.defaultOption, target);
            } else {
                onShareDone();

                shareTask = null;
                showResultToast(pendingFlag, true);
            }

            // After any completion, the auto-recommend share is considered on the main thread, and
            // only for a session that is logged in and not anonymous.
            ThreadManager.postToMain(new Runnable() {
                @Override
                public void run() {
                    Config config = ConfigHelper.getMainConfig();
                    // delay is true unless the main config has an auto-recommend section
                    // explicitly enabled; a missing config, section or flag counts as disabled.
                    boolean delay = config == null || config.getAutoRecmd() == null || config.getAutoRecmd().isEnabled() == null || !config.getAutoRecmd().isEnabled();

                    // With no auto share triggered yet, one is started with true only when delay
                    // holds; if one was triggered, the flag is cleared and it is started with
                    // false.
                    if(!RecmdPopup.autoShareTriggered) {
                        if (delay && OAuthSession.isLoggedIn() && !OAuthSession.isAnonymous()) {
                            RecmdPopup.autoShareRecmd(BaseActivity.this, true);
                        }
                    }
                    else {
                        if(OAuthSession.isLoggedIn() && !OAuthSession.isAnonymous()) {
                            RecmdPopup.autoShareTriggered = false;
                            RecmdPopup.autoShareRecmd(BaseActivity.this, false);
                        }
                    }
                }
            });
        }

        @Override
        public void onCancel2(ShareTarget target) {
            // Cancel and both failure callbacks end the flow the same way: they drop the target
            // and show the failure toast.
            shareTask = null;
            showResultToast(pendingFlag, false);
        }

        @Override
        public void onStartFailed(ShareTarget target, Throwable e) {
            shareTask = null;
            showResultToast(pendingFlag, false);
        }

        @Override
        public void onFailed(ShareTarget target, Throwable e) {
            shareTask = null;
            showResultToast(pendingFlag, false);
        }

        @Override
        public void onStart3(ShareTarget target) {
            // No popup is created for anonymous or no-login targets, so those flows end without
            // any result toast.
            if(target != null && target.shareType != SharePlatform.YkShareAnonymous && target.shareType != SharePlatform.YkShareNoLogin){
                loadingPopup = new YkLoadingPopupW(BaseActivity.this, false);
                loadingPopup.showWithTipRes(2131165268);
            }
        }
    };

    protected void onDataRefresh() {}

    protected void onShareDone() {}

    @Override
    public void loginAnonymous() {
        // Every login and authorize method sets pendingFlag before starting, so the shared
        // listener knows which path to take. Each call replaces shareTask, so only the latest flow
        // receives activity results.
        pendingFlag = false;
        shareTask = ShareTarget.create(SharePlatform.YkShareAnonymous);
        shareTask.start(this, shareListener);
    }

    @Override
    public void loginQQSpace() {
        pendingFlag = false;
        shareTask = ShareTarget.create(SharePlatform.YkShareQQSpace);
        shareTask.start(this, shareListener);
    }

    @Override
    public void loginSinaWeibo() {
        pendingFlag = false;
        shareTask = ShareTarget.create(SharePlatform.YkShareSinaWeibo);
        shareTask.start(this, shareListener);
    }

    @Override
    public void authorizeSinaWeibo() {
        pendingFlag = true;
        shareTask = ShareTarget.create(SharePlatform.YkShareSinaWeibo);
        shareTask.start(this, shareListener);
    }

    @Override
    public void authorizeQQSpace() {
        pendingFlag = true;
        shareTask = ShareTarget.create(SharePlatform.YkShareQQSpace);
        shareTask.start(this, shareListener);
    }

    @Override
    public void loginTencWeibo() {
        pendingFlag = false;
        shareTask = ShareTarget.create(SharePlatform.YkShareTencWeibo);
        shareTask.start(this, shareListener);
    }

    @Override
    public void authorizeTencWeibo() {
        pendingFlag = true;
        shareTask = ShareTarget.create(SharePlatform.YkShareTencWeibo);
        shareTask.start(this, shareListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is forwarded once a flow has ended and cleared shareTask.
        if(shareTask != null) {
            shareTask.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected boolean shouldInterceptBack() {
        return false;
    }

    /**
     * The default finishes and reports the key as handled; subclasses override it to keep the
     * activity open.
     */
    protected boolean finishOnBack() {
        finish();
        return true;
    }

    /**
     * For a logged-in, non-anonymous session the like task runs and true is returned; otherwise a
     * warning dialog appears and false is returned.
     */
    @Override
    public boolean onBackPressed(User banner) {
        boolean bRet = false;
        if(OAuthSession.isLoggedIn() && !OAuthSession.isAnonymous()) {
            LikeTask.likeItem(this, banner);
            bRet = true;
        } else {
            DialogHelper.createWarningDialog(BaseActivity.this);
        }
        return bRet;
    }

    /**
     * Unlike the User overload, this and the following overloads accept any logged-in session,
     * anonymous included.
     */
    @Override
    public boolean onBackPressed(Album host, CachePolicy picking) {
        boolean bRet = false;
        if(OAuthSession.isLoggedIn()) {
            LikeTask.likeAlbum(this, host, picking);
            bRet = true;
        } else {
            DialogHelper.createWarningDialog(BaseActivity.this);
        }
        return bRet;
    }

    @Override
    public boolean onBackPressed(Activity2 category, CachePolicy picking) {
        boolean bRet = false;
        if(OAuthSession.isLoggedIn()) {
            LikeTask.likeActivity(this, category, picking);
            bRet = true;
        } else {
            DialogHelper.createWarningDialog(BaseActivity.this);
        }
        return bRet;
    }

    @Override
    public boolean onBackPressed(Product item, CachePolicy picking) {
        boolean bRet = false;
        if(OAuthSession.isLoggedIn()) {
            LikeTask.likeProduct(this, item, picking);
            bRet = true;
        } else {
            DialogHelper.createWarningDialog(BaseActivity.this);
        }
        return bRet;
    }

    @Override
    public boolean onBackPressed(Brand message) {
        boolean bRet = false;
        if(OAuthSession.isLoggedIn()) {
            LikeTask.followBrand(this, message);
            bRet = true;
        } else {
            DialogHelper.createWarningDialog(BaseActivity.this);
        }
        return bRet;
    }

    /**
     * Item clicks hand the item and this activity to a prefetch task.
     */
    public void onItemClick(Album item) {
        PrefetchTask.prefetchAlbum(this, item);
    }

    public void onItemClick(Activity2 item) {
        PrefetchTask.prefetchActivity(this, item);
    }

    public void onItemMoreBtnClick(Brand brand) {
        PrefetchTask.prefetchBrand(this, brand);
    }

    /**
     * Loader for the login token exchange; load does the network work, and onSuccess or onError
     * ends the flow.
     */
    final LoadCallback<Object> engineCallback = new LoadCallback<Object>(){

        @Override
        public Object load(int taskId, Object param, ReentrantLock sessionId, CacheStrategy option) throws SelneriaException {
            // Only the PREFETCH_SIMPLE task does anything; any other id returns null.
            if(taskId == RequestTypes.PREFETCH_SIMPLE.taskId){
                ShareTarget task = (ShareTarget) param;
                // The param is the ShareTarget that onComplete2 passed as the tag; its stored user
                // token is posted to that platform's OAuth URL.
                String code = task.loadUser().token;
                OAuthRes result = ProtocolRequest.postRequest(UserUrls.oauthUrl(task.shareType, code), code, sessionId, option, OAuthRes.class);
                // An anonymous result simply replaces the session.
                if(result.getUser() != null && result.getUser().getUserType() == SharePlatform.YkShareAnonymous.platformCode){
                    OAuthSession.saveSession(result, true);

                }else{
                    // The previous login is read before saveSession overwrites it, so an earlier
                    // anonymous user can still be detected.
                    User user = OAuthSession.getLoginInfo();

                    OAuthSession.saveSession(result, true);

                    if(user != null && user.getUserType() == SharePlatform.YkShareAnonymous.platformCode){
                        //将匿名用户登陆时遗留下来的数据移动到新的用户名下
                        ProtocolRequest.request(UserUrls.importUserAssetsUrl(user.getYkUserId()), sessionId, option, new ProtocolResponse());
                        if(AppEnvironment.isDebugMode()){
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onSuccess(int taskId, Object result) {
            onShareDone();

            shareTask = null;
            showResultToast(pendingFlag, true);
        }

        @Override
        public void onError(int taskId, SelneriaException e) {
            // For this error code the method returns silently, leaving shareTask and the loading
            // popup as they are.
            if(e != null && e.getCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
                return;
            }

            e.showToast(BaseActivity.this);

            shareTask = null;
            showResultToast(pendingFlag, false);
        }} ;

    /**
     * checkCode and requestWithLock forward to TypeLoader by task id.
     */
    public boolean checkCode(int taskId){
        return TypeLoader.isListType(taskId);
    }

    public Object requestWithLock(int taskId, String uri, long timeout, ReentrantLock lock, CacheStrategy option) throws SelneriaException {
        Object ret = TypeLoader.loadByType(taskId, uri, timeout, lock, option);
        return ret;
    }

    @Override
    public boolean startTask(TaskKey task, LoadCallback<?> callback, CacheStrategy policy) {
        // Both start variants go to the delegate; this one passes a null tag.
        return delegate.startTask(task, callback, null, policy);
    }

    @Override
    public boolean startTaskWithTag(TaskKey task, LoadCallback<?> callback, CacheStrategy policy, Object tag) {
        return delegate.startTask(task, callback, tag, policy);
    }

    @Override
    public void showPopup(int badgeType, int badgeVal, int badgeX, int badgeY, int likeType, int likeId, Activity act, String url) {
        delegate.showPopup(badgeType, badgeVal, badgeX, badgeY, likeType, likeId, this, url);
    }

    @Override
    public void onMessage(Message msg) {
        // Message 10020 runs the onDataRefresh hook; every other value is ignored.
        if(msg.what == 10020) {
            onDataRefresh();
        } else if(msg.what == 10021) {
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * Either removes the title, or requests an action bar that splits on narrow screens, has no
     * display options and can collapse. Window features must be requested before content is set.
     */
    @TargetApi(14)
    protected void setupActionBar(){
        if(! useActionBar){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }else{
            requestWindowFeature(Window.FEATURE_ACTION_BAR);
            getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
            getActionBar().setDisplayOptions(0);
            ActionBarUtil.setActionBarCollapsable(getActionBar(), true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.setMenuEnabled(statusBarTint);
        // requestWindowFeature must come before setContentView, so subclasses set their content
        // after calling super.onCreate.
        if(noTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);//Control the music volume
        // Every screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        inflater = LayoutInflater.from(this);
        resources = getResources();

        // Registers for app messages handled by onMessage; onDestroy unregisters.
        AppEnvironment.AppEnv.registerCallback((MessageCallback) this);
        ObjectMonitor.trackObject(this);


        // onCreate runs on the UI thread, so this runs at once. It clears the window background,
        // and in debug builds it labels the content, root and decor views with content
        // descriptions.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWindow().setBackgroundDrawable(null);
                if(AppEnvironment.isDebugMode()) {
                    View v = findViewById(android.R.id.content);
                    v.setContentDescription("R.id.content");
                    v.getRootView().setContentDescription("getRootView");
                    View v2 = getWindow().getDecorView();
                    v2.setContentDescription(v2.getContentDescription() + "/getDecorView");
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        return delegate.getPageTitle(this);
    }

    @Override
    public String getPageId() {
        return delegate.getPageId();
    }

    @Override
    public String getPageName() {
        return delegate.getPageName(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup contentGroup = (ViewGroup) findViewById(android.R.id.content);
        if(AppEnvironment.isDebugMode()){
        }
        if(AppEnvironment.isDebugMode()){
        }

        // Gives the layout's root view a default background when it has none, since onCreate
        // removed the window background; this expects the content view to have at least one child.
        if(contentGroup.getChildAt(0).getBackground() == null)
            contentGroup.getChildAt(0).setBackgroundResource(2130837885);       //默认窗口背景
    }
}
