/*
 * Wraps an Android WebView for the mall app. It routes every navigation through one internal
 * WebViewClient, rewrites URLs that carry yuikeclientctrl directives by appending object and
 * client parameters, and runs a JSON message bridge between page script and app code. Each
 * constructor copies the general config, builds the wrapping client, seeds the share id and bridge
 * state, then calls init, which installs the clients, registers the bridge and sets WebSettings.
 * The host must call setWebViewkInterface before any page starts, because page callbacks and URL
 * rewriting dereference it. Script replies travel funcJsCallApp → main thread → the callback
 * registered under the same idx by callJS. The progress view is shown on page start and hidden by
 * a handler message one second after the page finishes.
 */
package com.selneria.yuikemall.control;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.selneria.WeakRefHandler;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.YuikelibProtocol;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigGeneral;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.URLUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the weak-ref handler callback so that the delayed message posted after a page
 * finishes comes back to handleWeakRefHandlerMessage on this view.
 */
public class WebViewk extends WebView implements WeakRefHandler.WeakRefHandlerCallback {

    /**
     * Holds the constructor context cast to Activity in init, so the view must be built with an
     * Activity context. The chrome client uses it to set the window title and the window progress.
     */
    private Activity mContext;
    private final WebChromeClient mWebChromeClient;
    /**
     * The only client ever handed to super. Any other client passed to setWebViewClient is kept in
     * webviewclient and called from inside this wrapper.
     */
    private final WebViewClient mWebViewClient;
    /**
     * Host callbacks for the object info, progress view and action context. Page callbacks and
     * upgrade_urlyuike read it without a null check.
     */
    private WebViewk.WebViewkInterface iWebViewkCallback = null;
    /**
     * Makes init run once per instance, even if it is reached more than once.
     */
    private boolean inited = false;

    /**
     * Client supplied by the caller. It receives the forwarded page events, and its
     * shouldOverrideUrlLoading gets the first say on every navigation.
     */
    private WebViewClient webviewclient;
    private FrameLayout mCustomViewContainer;
    /**
     * Non-null while a full-screen custom view (for example video) is shown. onKeyDown then leaves
     * the back key to the default handling.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Share id and URI of the most recent app-scheme action. They are refreshed each time such a
     * link is intercepted and exposed through the getters.
     */
    private int last_shareUniqueId;
    private String last_actionUri;

    /**
     * Set once any focus request throws. After that the touch listener stops requesting focus and
     * removes itself.
     */
    private boolean requestFocus_error;

    /**
     * Passed to yuikelib_hookuri on each navigation. setCheckCpsDetect changes it.
     */
    private boolean checkcps = true;

    /**
     * When false, onKeyDown never consumes the back key for history navigation.
     */
    private boolean mCheckGoback;

    private final PrivateSelneriaScriptInterface mSelneriaScriptInterface;

    /**
     * Returns false without filling either reference, so checkReport queues no task.
     */
    private boolean cutLastTaobaoEvent(YkReference<String> type, YkReference<String> url) {
        return false;
    }

    /**
     * The references are final so the queued runnable can read the event type and URL that
     * cutLastTaobaoEvent filled in. The report is only queued, at WaterfallLevel priority, when
     * that method returns true.
     */
    public void checkReport(final YuikelibModel object, final int object_type) {
        final YkReference<String> event_type = new YkReference<String>();
        final YkReference<String> url_trigger = new YkReference<String>();
        if (cutLastTaobaoEvent(event_type, url_trigger)) {
            TaskManager.instance.addTask_Runnable(new Runnable() {
                @Override
                public void run() {
                    Yuikelib.appContext.yuikelib_webk_eventReport(object, object_type, event_type.object, url_trigger.object);
                }
            }, TaskManager.AddTaskPrior.WaterfallLevel);
        }
    }

    /**
     * Returns false for every input. onLoadResource ignores the result.
     */
    private boolean check_report(final String url) {
        if(TextUtils.isEmpty(url)){

        }
        return false;
    }

    /**
     * All four constructors build the same wrapping client and the same initial state. Any change
     * to the client or to the start-up steps must be made in each of them.
     */
    public WebViewk(Context context) {
        super(context);
        // Copies the app's general settings into config. When there is no config, the
        // LcConfigGeneral defaults stay, and these include the regex used for external links.
        final LcConfig lcconfig = Yuikelib.appContext.yuikelib_configfunc();
        if (lcconfig != null) {
            config.update(lcconfig.getGeneral());
        }

        mCheckGoback = true;

        mWebChromeClient = new MyChromeClient();
        // Wrapping client: it forwards each event to webviewclient first, then applies this view's
        // own handling.
        mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webviewclient != null)
                    webviewclient.onPageFinished(view, url);

                // Hides the progress view one second after the page finishes, through
                // handleWeakRefHandlerMessage. If another page starts within that second,
                // onPageStarted removes the message and the view stays visible.
                mHandler.sendEmptyMessageDelayed(mHandler_magic, 1000);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webviewclient != null)
                    webviewclient.onLoadResource(view, url);

                if (TextUtils.isEmpty(url)) {
                    super.onLoadResource(view, url);
                } else {
                    final String tempx = url.toLowerCase();
                    if (tempx.startsWith("http://") || tempx.startsWith("https://")) {
                        check_report(url);
                    } else {
                        super.onLoadResource(view, url);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webviewclient != null)
                    webviewclient.onPageStarted(view, url, favicon);

                // Shows the progress view for every page start. This needs iWebViewkCallback to be
                // set already.
                iWebViewkCallback.webk_ProgressView().setVisibility(View.VISIBLE);
                mHandler.removeMessages(mHandler_magic);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // If the caller's client handles the URL, none of the routing below runs.
                if (webviewclient != null && webviewclient.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                // Both url and urlx now hold the rewritten URL, so the host is told the URL with
                // its appended parameters.
                final String urlx = url = upgrade_urlyuike(url);

                final BaseImpl.BaseImplRefx impl = iWebViewkCallback.webk_BaseImplRefx();
                // Custom app-scheme links become in-app actions. A fresh share id is taken and the
                // URI is recorded before the action runs, so the getters match the action in
                // progress.
                if (urlx != null && urlx.toLowerCase().startsWith("beautymall://")) {
                    last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
                    last_actionUri = urlx;
                    Yuikelib.appContext.yuikelib_action(impl.getActivityk(), urlx, impl, last_shareUniqueId);
                    view.stopLoading();
                } else if (urlx != null && Yuikelib.appContext.yuikelib_hookuri(impl.getActivityk(), WebViewk.this, urlx, checkcps)) {
                    // The app hook claimed the URL, so the WebView does not load it.
                    view.stopLoading();
                } else if (urlx != null && (urlx.toLowerCase().startsWith("http://") || urlx.toLowerCase().startsWith("https://"))) {
                    // Loads the rewritten URL itself and returns true, so the unrewritten original
                    // never loads. This goes through the loadUrl override, which rewrites again,
                    // but the containsKey checks stop the parameters from being added twice.
                    view.loadUrl(urlx);
                    iWebViewkCallback.webk_ykLoadedUrlx(url);
                } else if (urlx != null && urlx.startsWith("SelneriaJSBridge://funcJsCallApp")) {
                    // bridge calls are left alone
                } else {
                    // Any other scheme is opened by the system with ACTION_VIEW, but only if it
                    // matches the configured regex. A failure, such as no app to handle it, is
                    // swallowed. Everything else is stopped.
                    if (urlx != null && urlx.matches(config.getWebview_av_regex())) {
                        try {
                            final Uri uri = Uri.parse(urlx);
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                            getContext().startActivity(sendIntent);
                        } catch (Exception e) {
                            // nothing
                        }
                    }
                    view.stopLoading();
                }

                // Always returns true, so the WebView never follows a link on its own. Every load
                // goes through the branches above.
                return true;
            }
        };

        // Seeds a share id so getLastShareUniqueId has a value before any action link is followed.
        last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
        last_actionUri = null;

        mSelneriaScriptInterface = new PrivateSelneriaScriptInterface();
        // Bridge ids start at 0 for each view instance.
        mBridgeId = new AtomicLong(0);
        mConcurrentHashMap = new ConcurrentHashMap<Long, WeakReference<SelneriaScriptInterface>>();
        callback = null;
        requestFocus_error = false;
        webviewclient = null;

        // Runs after every final field is assigned, because init installs mWebViewClient and
        // registers mSelneriaScriptInterface.
        init(context);
    }

    public void setCheckCpsDetect(boolean value) {
        checkcps = value;
    }

    /**
     * Same start-up as the single-argument constructor, for inflation from XML attributes.
     */
    public WebViewk(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LcConfig lcconfig = Yuikelib.appContext.yuikelib_configfunc();
        if (lcconfig != null) {
            config.update(lcconfig.getGeneral());
        }

        mCheckGoback = true;

        mWebChromeClient = new MyChromeClient();
        mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webviewclient != null)
                    webviewclient.onPageFinished(view, url);

                mHandler.sendEmptyMessageDelayed(mHandler_magic, 1000);
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webviewclient != null)
                    webviewclient.onPageStarted(view, url, favicon);

                iWebViewkCallback.webk_ProgressView().setVisibility(View.VISIBLE);
                mHandler.removeMessages(mHandler_magic);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webviewclient != null)
                    webviewclient.onLoadResource(view, url);

                if (TextUtils.isEmpty(url)) {
                    super.onLoadResource(view, url);
                } else {
                    final String tempx = url.toLowerCase();
                    if (tempx.startsWith("http://") || tempx.startsWith("https://")) {
                        check_report(url);
                    } else {
                        super.onLoadResource(view, url);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (webviewclient != null && webviewclient.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                final String urlx = url = upgrade_urlyuike(url);

                final BaseImpl.BaseImplRefx impl = iWebViewkCallback.webk_BaseImplRefx();
                if (urlx != null && urlx.toLowerCase().startsWith("beautymall://")) {
                    last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
                    last_actionUri = urlx;
                    Yuikelib.appContext.yuikelib_action(impl.getActivityk(), urlx, impl, last_shareUniqueId);
                    view.stopLoading();
                } else if (urlx != null && Yuikelib.appContext.yuikelib_hookuri(impl.getActivityk(), WebViewk.this, urlx, checkcps)) {
                    view.stopLoading();
                } else if (urlx != null && (urlx.toLowerCase().startsWith("http://") || urlx.toLowerCase().startsWith("https://"))) {
                    view.loadUrl(urlx);
                    iWebViewkCallback.webk_ykLoadedUrlx(url);
                } else if (urlx != null && urlx.startsWith("SelneriaJSBridge://funcJsCallApp")) {
                    // bridge calls are left alone
                } else {
                    if (urlx != null && urlx.matches(config.getWebview_av_regex())) {
                        try {
                            final Uri uri = Uri.parse(urlx);
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                            getContext().startActivity(sendIntent);
                        } catch (Exception e) {
                            // nothing
                        }
                    }
                    view.stopLoading();
                }

                return true;
            }
        };

        last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
        last_actionUri = null;

        mSelneriaScriptInterface = new PrivateSelneriaScriptInterface();
        mBridgeId = new AtomicLong(0);
        mConcurrentHashMap = new ConcurrentHashMap<Long, WeakReference<SelneriaScriptInterface>>();
        callback = null;
        requestFocus_error = false;
        webviewclient = null;

        init(context);
    }

    /**
     * Same start-up, with a default style added.
     */
    public WebViewk(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LcConfig lcconfig = Yuikelib.appContext.yuikelib_configfunc();
        if (lcconfig != null) {
            config.update(lcconfig.getGeneral());
        }

        mCheckGoback = true;

        mWebChromeClient = new MyChromeClient();
        mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webviewclient != null)
                    webviewclient.onPageFinished(view, url);

                mHandler.sendEmptyMessageDelayed(mHandler_magic, 1000);
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webviewclient != null)
                    webviewclient.onPageStarted(view, url, favicon);

                iWebViewkCallback.webk_ProgressView().setVisibility(View.VISIBLE);
                mHandler.removeMessages(mHandler_magic);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webviewclient != null)
                    webviewclient.onLoadResource(view, url);

                if (TextUtils.isEmpty(url)) {
                    super.onLoadResource(view, url);
                } else {
                    final String tempx = url.toLowerCase();
                    if (tempx.startsWith("http://") || tempx.startsWith("https://")) {
                        check_report(url);
                    } else {
                        super.onLoadResource(view, url);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (webviewclient != null && webviewclient.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                final String urlx = url = upgrade_urlyuike(url);

                final BaseImpl.BaseImplRefx impl = iWebViewkCallback.webk_BaseImplRefx();
                if (urlx != null && urlx.toLowerCase().startsWith("beautymall://")) {
                    last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
                    last_actionUri = urlx;
                    Yuikelib.appContext.yuikelib_action(impl.getActivityk(), urlx, impl, last_shareUniqueId);
                    view.stopLoading();
                } else if (urlx != null && Yuikelib.appContext.yuikelib_hookuri(impl.getActivityk(), WebViewk.this, urlx, checkcps)) {
                    view.stopLoading();
                } else if (urlx != null && (urlx.toLowerCase().startsWith("http://") || urlx.toLowerCase().startsWith("https://"))) {
                    view.loadUrl(urlx);
                    iWebViewkCallback.webk_ykLoadedUrlx(url);
                } else if (urlx != null && urlx.startsWith("SelneriaJSBridge://funcJsCallApp")) {
                    // bridge calls are left alone
                } else {
                    if (urlx != null && urlx.matches(config.getWebview_av_regex())) {
                        try {
                            final Uri uri = Uri.parse(urlx);
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                            getContext().startActivity(sendIntent);
                        } catch (Exception e) {
                            // nothing
                        }
                    }
                    view.stopLoading();
                }

                return true;
            }
        };

        last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
        last_actionUri = null;

        mSelneriaScriptInterface = new PrivateSelneriaScriptInterface();
        mBridgeId = new AtomicLong(0);
        mConcurrentHashMap = new ConcurrentHashMap<Long, WeakReference<SelneriaScriptInterface>>();
        callback = null;
        requestFocus_error = false;
        webviewclient = null;

        init(context);
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, wherever
     * they appear in the source. That is why config already exists when a constructor calls update
     * on it.
     */
    private final LcConfigGeneral config = new LcConfigGeneral();

    /**
     * Same start-up, with the private-browsing flag passed to the platform constructor.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebViewk(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);

        final LcConfig lcconfig = Yuikelib.appContext.yuikelib_configfunc();
        if (lcconfig != null) {
            config.update(lcconfig.getGeneral());
        }

        mCheckGoback = true;

        mWebChromeClient = new MyChromeClient();
        mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webviewclient != null)
                    webviewclient.onPageFinished(view, url);

                mHandler.sendEmptyMessageDelayed(mHandler_magic, 1000);
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webviewclient != null)
                    webviewclient.onPageStarted(view, url, favicon);

                iWebViewkCallback.webk_ProgressView().setVisibility(View.VISIBLE);
                mHandler.removeMessages(mHandler_magic);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webviewclient != null)
                    webviewclient.onLoadResource(view, url);

                if (TextUtils.isEmpty(url)) {
                    super.onLoadResource(view, url);
                } else {
                    final String tempx = url.toLowerCase();
                    if (tempx.startsWith("http://") || tempx.startsWith("https://")) {
                        check_report(url);
                    } else {
                        super.onLoadResource(view, url);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (webviewclient != null && webviewclient.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                final String urlx = url = upgrade_urlyuike(url);

                final BaseImpl.BaseImplRefx impl = iWebViewkCallback.webk_BaseImplRefx();
                if (urlx != null && urlx.toLowerCase().startsWith("beautymall://")) {
                    last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
                    last_actionUri = urlx;
                    Yuikelib.appContext.yuikelib_action(impl.getActivityk(), urlx, impl, last_shareUniqueId);
                    view.stopLoading();
                } else if (urlx != null && Yuikelib.appContext.yuikelib_hookuri(impl.getActivityk(), WebViewk.this, urlx, checkcps)) {
                    view.stopLoading();
                } else if (urlx != null && (urlx.toLowerCase().startsWith("http://") || urlx.toLowerCase().startsWith("https://"))) {
                    view.loadUrl(urlx);
                    iWebViewkCallback.webk_ykLoadedUrlx(url);
                } else if (urlx != null && urlx.startsWith("SelneriaJSBridge://funcJsCallApp")) {
                    // bridge calls are left alone
                } else {
                    if (urlx != null && urlx.matches(config.getWebview_av_regex())) {
                        try {
                            final Uri uri = Uri.parse(urlx);
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                            getContext().startActivity(sendIntent);
                        } catch (Exception e) {
                            // nothing
                        }
                    }
                    view.stopLoading();
                }

                return true;
            }
        };

        last_shareUniqueId = Yuikelib.appContext.yuikelib_getNextShareUniqueId();
        last_actionUri = null;

        mSelneriaScriptInterface = new PrivateSelneriaScriptInterface();
        mBridgeId = new AtomicLong(0);
        mConcurrentHashMap = new ConcurrentHashMap<Long, WeakReference<SelneriaScriptInterface>>();
        callback = null;
        requestFocus_error = false;
        webviewclient = null;

        init(context);
    }

    /**
     * Parent that holds full-screen views. It must be set before a page enters full screen,
     * because onShowCustomView adds to it without a null check.
     */
    public void setCustomViewContainer(FrameLayout mCustomViewContainer) {
        this.mCustomViewContainer = mCustomViewContainer;
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    /**
     * Delegates to the chrome client, which does nothing when no custom view is showing.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    public void setCheckGoBack(boolean value) {
        mCheckGoback = value;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back only when back handling is on, no full-screen view is shown and canGoBack
        // agrees. On mall hosts canGoBack and goBack defer to the page, so back may run script
        // rather than history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mCheckGoback && mCustomView == null && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also registers a YkJavaScriptInterface under "yuikenative", built from the same callback
     * object.
     */
    public void setWebViewkInterface(WebViewkInterface iWebViewkCallback) {
        this.iWebViewkCallback = iWebViewkCallback;
        addJavascriptInterface(new YkJavaScriptInterface(iWebViewkCallback), "yuikenative");
    }

    /**
     * A null input gives an empty string. If UTF-8 were somehow unsupported, the fallback strips
     * the characters & ? = \ # instead of encoding them.
     */
    private static String _Encode(String str) {
        String result;
        try {
            result = str == null ? "" : URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            result = str.replaceAll("[&\\?=\\\\#]", "");
        }
        return result;
    }

    public int getLastShareUniqueId() {
        return last_shareUniqueId;
    }

    public String getLastActionUri() {
        return last_actionUri;
    }

    /**
     * Flattens text for a single-quoted JavaScript literal. For example, "a\nb's" becomes "a b's"
     * and then "a b\'s". Backslashes are doubled before quotes are escaped, so the backslashes
     * added for quotes are not doubled again. "  " is collapsed in one pass, so three spaces
     * become two.
     */
    public static String updateJsString(String msg) {
        msg = TextUtils.isEmpty(msg) ? "" : msg;
        return msg.replace("\r", " ").replace("\n", " ").replace("  ", " ").trim().replace("\\", "\\\\").replace("'", "\\'");
    }

    private static boolean isClientInfoTarget(String url) {
        if (url == null || url.indexOf('\\') >= 0) {
            return false;
        }
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        if ("beautymall".equalsIgnoreCase(scheme)) {
            return true;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        final String host = uri.getHost();
        if (host == null) {
            return false;
        }
        final String h = host.toLowerCase();
        return h.equals("mallhost.example") || h.endsWith(".mallhost.example") || h.equals("localhost")
                || (h.startsWith("192.168.1") && h.matches("[0-9.]+"));
    }

    /**
     * Applies the comma-separated directives in yuikeclientctrl. For example,
     * "p?yuikeclientctrl=addobjectid,addobjectinfo:t:u" appends yk_object_id, and passes ["t","u"]
     * to webk_ObjectInfo for yk_object_info. params is parsed once from the incoming URL, so each
     * containsKey check sees the original parameters rather than text appended earlier in the
     * loop.
     */
    private String upgrade_urlyuike(String url) {
        if (url != null && url.contains("yuikeclientctrl=")) {
            Bundle params = URLUtil.parseargv(url);
            if (params != null && params.containsKey("yuikeclientctrl")) {
                final String tempvalue = params.getString("yuikeclientctrl");
                if (tempvalue != null) {
                    final String[] tempvizs = tempvalue.split(",");
                    for (String tempstr : tempvizs) {
                        if (tempstr.startsWith("addobjectinfo")) {
                            // Makes sure a query exists before appending "&..." parts. The cleanup
                            // at the end turns the resulting "?&" into "?".
                            if (!url.contains("?")) {
                                url += "?";
                            }
                            if (!params.containsKey("yk_object_type")) {
                                url += "&yk_object_type=" + iWebViewkCallback.webk_ObjectType();
                            }

                            try {
                                // Skips "addobjectinfo" plus one separator character. A bare
                                // "addobjectinfo" makes substring throw, and the catch then
                                // appends no object info.
                                final String[] keys = tempstr.substring("addobjectinfo".length() + 1).split(":");
                                if (!params.containsKey("yk_object_info") && keys != null && keys.length > 0) {
                                    url += "&yk_object_info=" + _Encode(iWebViewkCallback.webk_ObjectInfo(keys).toString());
                                }
                            } catch (Exception e) {
                                // nothing
                            }
                        }

                        if (tempstr.startsWith("addobjectid")) {
                            if (!url.contains("?")) {
                                url += "?";
                            }
                            if (!params.containsKey("yk_object_id")) {
                                url += "&yk_object_id=" + iWebViewkCallback.webk_ObjectId();
                            }
                        }

                        // Client identity goes only to targets accepted by isClientInfoTarget,
                        // checked against the URL as rewritten so far.
                        if (tempstr.startsWith("addclientinfo") && isClientInfoTarget(url)) {
                            if (!url.contains("?")) {
                                url += "?";
                            }
                            if (!params.containsKey("yk_pid")) {
                                url += "&yk_pid=" + Yuikelib.PID;
                            }
                            if (!params.containsKey("yk_appid")) {
                                url += "&yk_appid=" + Yuikelib.APPID;
                            }
                            if (!params.containsKey("mid")) {
                                url += "&mid=" + Yuikelib.VMALL;
                            }

                            if (!params.containsKey("yk_user_id")) {
                                url += "&yk_user_id=" + Yuikelib.appContext.yuikelib_getSelneriaUserId();
                            }
                            if (!params.containsKey("yk_user_type")) {
                                url += "&yk_user_type=" + Yuikelib.appContext.yuikelib_getSelneriaUserType();
                            }
                            if (!params.containsKey("yk_session")) {
                                url += "&yk_session=" + Yuikelib.appContext.yuikelib_getSessionId();
                            }
                            if (!params.containsKey("yk_device_id")) {
                                url += "&yk_device_id=" + Yuikelib.appContext.yuikelib_loadDeviceId(0L);
                            }

                            // Later directives in the same loop test their keys against the bundle
                            // this call returns.
                            params = YuikelibProtocol.AppendClientInfo(params);
                        }
                    }

                    url = url.replace("?&", "?").replace("&&", "&");
                }
            }
        }
        return url;
    }

    /**
     * True only on a mall, localhost or 192.168.1 host whose _nav parameter is a single digit from
     * 1 to 9. "_nav=3" gives true, while "_nav=0", "_nav=12" or no _nav give false.
     */
    public boolean isSelneriaVMall() {
        final String urlx = this.getUrl();

        URL url;
        try {
            url = new URL(urlx);
            String host = url.getHost().toLowerCase();
            if (host.endsWith("mallhost.example") || host.contains("localhost") || host.contains("192.168.1")) {
                Bundle params = URLUtil.parseargv(urlx);
                String _nav = params.getString("_nav");
                if (_nav != null && _nav.length() > 0) {
                    return ("" + _nav).matches("[1-9]");
                }
            }
        } catch (MalformedURLException e) {
            // not a valid url
        }

        return false;
    }

    /**
     * On mall-type hosts, a non-empty _nav decides in place of history: "_nav=2" allows back, and
     * "_nav=0" refuses it even when history exists. Without _nav, or on other hosts, the WebView
     * history decides.
     */
    @Override
    public boolean canGoBack() {
        final String urlx = this.getUrl();

        URL url;
        try {
            url = new URL(urlx);
            String host = url.getHost().toLowerCase();
            if (host.endsWith("mallhost.example") || host.contains("localhost") || host.contains("192.168.1")) {
                Bundle params = URLUtil.parseargv(urlx);
                String _nav = params.getString("_nav");
                if (_nav != null && _nav.length() > 0) {
                    return ("" + _nav).matches("[1-9]");
                }
            }
        } catch (MalformedURLException e) {
            // not a valid url
        }

        return super.canGoBack();
    }

    /**
     * On mall-type hosts the page handles back: the script function $ykNavBack is called through
     * the bridge with no callback, so any reply reaches only the default callback. Other hosts use
     * history.
     */
    @Override
    public void goBack() {
        final String urlx = this.getUrl();
        URL url;
        try {
            url = new URL(urlx);
            String host = url.getHost().toLowerCase();
            if (host.endsWith("mallhost.example") || host.contains("localhost") || host.contains("192.168.1")) {
                callJS("$ykNavBack", null, null);
                return;
            }
        } catch (MalformedURLException e) {
            // not a valid url
        }

        super.goBack();
    }

    /**
     * Every load is rewritten, including the javascript: URLs from callJS. Those pass through
     * unchanged unless they contain "yuikeclientctrl=".
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(upgrade_urlyuike(url));
    }

    /**
     * Loads without rewriting. In develop mode it also shows the loaded string as a toast.
     */
    public void loadJS(String url) {
        super.loadUrl(url);

        if (DevelopModeSetting.isDevelop()) {
            Toastk.makeText(getContext(), url, 0).show();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // Same rewriting as the single-argument loadUrl, with the extra headers passed through.
        super.loadUrl(upgrade_urlyuike(url), extraHeaders);
    }

    /**
     * Reacts only to the progress message. Any other message code is ignored.
     */
    @Override
    public void handleWeakRefHandlerMessage(WeakRefHandler handler, Message msg) {
        if (msg.what == mHandler_magic) {
            iWebViewkCallback.webk_ProgressView().setVisibility(View.GONE);
        }
    }

    /**
     * Handler built on this view. Its messages come back through handleWeakRefHandlerMessage.
     */
    private final Handler mHandler = new WeakRefHandler(this);
    /**
     * Message code shared by onPageFinished (send), onPageStarted (remove) and the handler (hide).
     * Its value only needs to be distinct within this handler.
     */
    private final int mHandler_magic = 0x234;

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        if (!inited) {
            inited = true;

            mContext = (Activity) context;
            // The overridden setWebViewClient sees its own wrapper and passes it straight to
            // super.
            setWebViewClient(mWebViewClient);
            setWebChromeClient(mWebChromeClient);
            // Page script calls funcJsCallApp on this name to deliver bridge replies.
            addJavascriptInterface(mSelneriaScriptInterface, "SelneriaJSBridge");

            final WebSettings websettings = getSettings();
            websettings.setBuiltInZoomControls(true);

            websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            websettings.setUseWideViewPort(true);
            websettings.setLoadWithOverviewMode(true);
            websettings.setSavePassword(true);
            websettings.setSaveFormData(true);
            websettings.setJavaScriptEnabled(true);

            websettings.setDomStorageEnabled(true);

            websettings.setAppCacheEnabled(true);
            // The app cache and the database or geolocation data go in private app directories, so
            // they do not depend on the Activity context.
            String appcachedir = Yuikelib.appContext.getDir("cache", Context.MODE_PRIVATE).getPath();
            websettings.setAppCachePath(appcachedir);

            websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Caps the app cache at 10 MiB (10 × 1024 × 1024 bytes).
            websettings.setAppCacheMaxSize(10 * 1024 * 1024);
            websettings.setAllowFileAccess(true);

            websettings.setDatabaseEnabled(true);
            String databasedir = Yuikelib.appContext.getDir("databases", Context.MODE_PRIVATE).getPath();
            websettings.setDatabasePath(databasedir);
            websettings.setGeolocationEnabled(true);
            websettings.setGeolocationDatabasePath(databasedir);
            websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            websettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // below === for touch effective.
            this.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the UI thread through post, so focus is requested after
                    // construction finishes. If a focus request throws, the flag is set and no
                    // touch listener is installed.
                    setFocusable(true);
                    setFocusableInTouchMode(true);

                    try {
                        requestFocusFromTouch();
                        requestFocus();
                    } catch (Exception e) {
                        requestFocus_error = true;
                    }

                    if (!requestFocus_error) {
                        // On each down or up event, focus is requested again if the view has lost
                        // it. Returning false leaves the touch for the WebView to handle as usual.
                        // If a request throws, the listener removes itself.
                        OnTouchListener mOnTouchListener = new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (!requestFocus_error) {
                                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                        case MotionEvent.ACTION_DOWN:
                                        case MotionEvent.ACTION_UP:
                                            if (!v.hasFocus()) {

                                                try {
                                                    v.requestFocusFromTouch();
                                                    v.requestFocus();
                                                } catch (Exception e) {
                                                    requestFocus_error = true;
                                                    WebViewk.this.setOnTouchListener(null);
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                return false;
                            }
                        };
                        setOnTouchListener(mOnTouchListener);
                    }
                }
            });
        }
    }

    /**
     * Default callback. Every bridge reply reaches it, whether or not a per-call callback was
     * registered.
     */
    public void setSelneriaScriptInterface(SelneriaScriptInterface callback) {
        this.callback = callback;
    }

    /**
     * Incremented on every callJS, even without a callback, so each outgoing message has a unique
     * idx.
     */
    private final AtomicLong mBridgeId;
    /**
     * Pending per-call callbacks, held weakly so a waiting entry does not keep its callback alive.
     * Each entry is removed by the first reply with its idx.
     */
    private final ConcurrentHashMap<Long, WeakReference<SelneriaScriptInterface>> mConcurrentHashMap;

    private SelneriaScriptInterface callback;

    /**
     * Example: callJS("f", null, null) as the first call builds {"idx":0,"func":"f"}, because
     * putting a null value leaves the key out in org.json. That JSON is sent as
     * funcAppCallJS("{\"idx\":0,\"func\":\"f\"}"). Backslashes are doubled before quotes are
     * escaped, so the JSON survives inside a double-quoted JavaScript string.
     */
    public void callJS(String func, org.json.JSONObject argv, SelneriaScriptInterface callback) {
        final long idx = mBridgeId.getAndIncrement();
        if (callback != null) {
            mConcurrentHashMap.put(idx, new WeakReference<WebViewk.SelneriaScriptInterface>(callback));
        }

        final JSONObject json = new JSONObject();
        try {
            json.put("idx", idx);
            json.put("func", func);
            json.put("argv", argv);
        } catch (JSONException e) {
            // nothing
        }

        final String jsonstr = json.toString();
        loadUrl("javascript:funcAppCallJS(\"" + jsonstr.replace("\\", "\\\\").replace("\"", "\\\"") + "\");");
    }

    // overide wehview_client.
    @Override
    public void setWebViewClient(WebViewClient client) {
        // The identity check stops the recursion. Any other client, null included, is stored as
        // webviewclient and the wrapper is installed again, so the wrapper always stays on super.
        if (client == mWebViewClient) {
            super.setWebViewClient(client);
            return;
        }
        webviewclient = client;
        setWebViewClient(mWebViewClient);
    }

    @Override
    public WebViewClient getWebViewClient() {
        // Always returns the wrapper, never the client the caller set.
        return mWebViewClient;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    /**
     * Object exposed to page script as SelneriaJSBridge. Only its annotated method can be called
     * from JavaScript.
     */
    private final class PrivateSelneriaScriptInterface {
        public PrivateSelneriaScriptInterface() {
            super();
        }

        /**
         * Calls from JavaScript arrive on a WebView background thread, so the work is posted to
         * the main thread. Any exception, such as malformed JSON, drops the message without a
         * trace.
         */
        @JavascriptInterface
        public void funcJsCallApp(final String jsonstr) {
            YkThread.postMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        _funcJsCallApp(jsonstr);
                    } catch (JSONException e) {
                        // nothing
                    } catch (Exception e) {
                        // nothing
                    }
                }
            });
        }

        /**
         * idx, func, argv and result must all be present; if any is missing, JSONException drops
         * the reply. Example: if callJS registered idx 3, the first reply with idx 3 runs the
         * default callback and then the registered one. A second reply with idx 3 finds no entry
         * and runs only the default callback.
         */
        private void _funcJsCallApp(String jsonstr) throws JSONException {
            final JSONObject json = new JSONObject(jsonstr);

            final long idx = json.getLong("idx");
            final String func = json.getString("func");
            final JSONObject argv = json.getJSONObject("argv");
            final JSONObject result = json.getJSONObject("result");
            final WeakReference<SelneriaScriptInterface> ref = mConcurrentHashMap.remove(idx);
            if (ref == null) {
                if (WebViewk.this.callback != null) {
                    WebViewk.this.callback.jsCallback(func, argv, result);
                }
                return;
            }

            final SelneriaScriptInterface callback = ref.get();
            if (callback == null) {
                if (WebViewk.this.callback != null) {
                    WebViewk.this.callback.jsCallback(func, argv, result);
                }
                return;
            }

            if (WebViewk.this.callback != null) {
                WebViewk.this.callback.jsCallback(func, argv, result);
            }
            callback.jsCallback(func, argv, result);
        }
    }

    public static interface SelneriaScriptInterface {
        public void jsCallback(final String funcName, final JSONObject argv, final JSONObject result);
    }

    /**
     * Chrome client that handles full-screen views, title and progress, and answers geolocation
     * prompts.
     */
    private final class MyChromeClient extends WebChromeClient {
        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;

        @Override
        public Bitmap getDefaultVideoPoster() {

            // Decoded on first request and then reused for the life of the client.
            if (mDefaultVideoPoster == null) {
                mDefaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.selneria_video_poster);
            }
            return mDefaultVideoPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {

            if (mVideoProgressView == null) {
                // Inflated on first request with no parent, then reused.
                LayoutInflater inflater = LayoutInflater.from(mContext);
                mVideoProgressView = inflater.inflate(R.layout.selneria_video_loading, null);
            }
            return mVideoProgressView;
        }

        /**
         * Copies each page title to the Activity title.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            ((Activity) mContext).setTitle(title);
        }

        /**
         * Scales the 0–100 page progress to the window progress range of 0–10000, so 50 becomes
         * 5000.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ((Activity) mContext).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
        }

        /**
         * The WebView is hidden before the check. If a custom view is already showing, the new one
         * is refused through its own callback, and the shown one stays.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            WebViewk.this.setVisibility(View.GONE);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Does nothing when no custom view is showing. Otherwise it removes the view, tells
            // the page it was hidden and shows the WebView again.
            if (mCustomView == null)
                return;

            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();

            WebViewk.this.setVisibility(View.VISIBLE);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Allows location for the requesting origin without remembering the choice (retain is
            // false), so the prompt comes back on later requests.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Supplied by the host screen. It gives the object data for URL rewriting, the action context
     * for app-scheme links and the progress view, and it is told about each URL loaded by the
     * wrapper.
     */
    public static interface WebViewkInterface {
        public String webk_ObjectType();

        public long webk_ObjectId();

        public JSONObject webk_ObjectInfo(final String[] excludes);

        public BaseImpl.BaseImplRefx webk_BaseImplRefx();

        public void webk_ykLoadedUrlx(final String urlx);

        public View webk_ProgressView();

        public void webk_notifyNativeAction(final String action, final String data);

        public String webk_queryNativeData(final String key);
    }

    /**
     * Splits the configured pattern on "|" and sets the flag when any non-empty entry is a
     * case-insensitive substring of loadurl. A true input is never reset. For example, the pattern
     * "a|b" and the URL "x/B" give true.
     */
    public static boolean upx_istaobaobuy(boolean istaobaobuy, String loadurl) {
        final String[] templist = ParameterAider.taobao_xxbuy_urlx_pattern.value().trim().split("\\|");
        for (final String temp : templist) {
            if (!TextUtils.isEmpty(temp) && !TextUtils.isEmpty(loadurl)) {
                if (loadurl.toLowerCase().contains(temp.toLowerCase()))
                    istaobaobuy = true;
            }
        }
        return istaobaobuy;
    }

    public static String upx_loadurl(String loadurl, boolean istaobaobuy, BaseImpl.BaseImplRefx impl) {
        if (istaobaobuy) {
            if (loadurl.indexOf("?") < 0)
                loadurl += "?";

            if (!loadurl.endsWith("?"))
                loadurl += "&";

            if (!loadurl.contains("?ttid=") && !loadurl.contains("&ttid=")) {
                loadurl += Yuikelib.appContext.yuikelib_getTTIDParam(impl);
            }

            if (!loadurl.contains("?sid=") && !loadurl.contains("&sid=")) {
                loadurl += "&sid=" + impl.getTaobao_sidstr();
            }

            if (!loadurl.contains("?unid=") && !loadurl.contains("&unid=")) {
                loadurl += "&unid=" + impl.getTaobao_unid();
            }

            if (loadurl.endsWith("?") || loadurl.endsWith("&"))
                loadurl = loadurl.substring(0, loadurl.length() - 1);
        }

        return loadurl;
    }

}
