/*
 * Sina Weibo share target. Authorization goes through the Weibo SDK's SSO handler, and its
 * Activity result must be forwarded through onActivityResult. After a successful authorization the
 * target fetches the user profile on a worker thread. It then stores the new token in a class-wide
 * field and the SDK's token store, saves the session and reports completion, which can trigger an
 * automatic follow of a configured account. Sharing posts text, with an optional image copy, on a
 * worker thread using the class-wide token, and reports the outcome through ShareTarget's post
 * methods.
 */
package com.selneria.yuikemall.tencweibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.AccessTokenKeeper;
import com.sina.weibo.sdk.Constants;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;
import com.sina.weibo.sdk.openapi.legacy.StatusesAPI;
import com.sina.weibo.sdk.openapi.legacy.UsersAPI;
import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.image.ThreadLevel;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.model.BaseModel;
import com.selneria.yuikemall.model.SinaWeiboShareRes;
import com.selneria.yuikemall.model.SinaWeiboUser;
import com.selneria.yuikemall.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SinaWeiboShare extends ShareTarget implements WeiboAuthListener {
    /**
     * Shared by all instances and read from the SDK's store when the class loads; isAuthorized,
     * share and the auto-follow all use whatever token is here at call time.
     */
    static Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(AppEnvironment.application);

    static {
        // Set once when the class initializes, before any instance is constructed, so authorize
        // always sees the configured key, redirect URL and scope.
        Constants.APP_KEY = AppConfig.sina_weibo_appkey_android.getString();
        Constants.REDIRECT_URL = AppConfig.sina_weibo_appredirect_android.getString();
        Constants.SCOPE = AppConfig.sina_weibo_scope_android.getString();
    }

    @Override
    public boolean isAuthorized() {
        return accessToken.isSessionValid();
    }

    @Override
    public void logout() {
        // Blanks the in-memory token and clears the stored copy, so isAuthorized turns false and a
        // later class load does not read the token back.
        accessToken.setToken("");
        AccessTokenKeeper.clear(AppEnvironment.application);
        AppEnvironment.application.dispatchMsg(10023);
    }

    private WeiboAuth weiboAuth = null;
    private SsoHandler ssoHandler = null;


    public SinaWeiboShare(SharePlatform shareType) {
        super(shareType);
    }

    @Override
    public void authorize(Activity activity) {
        // Creates a new WeiboAuth and SsoHandler on every call; the handler is kept so
        // onActivityResult can forward to it.
        weiboAuth = new WeiboAuth(activity, Constants.APP_KEY, Constants.REDIRECT_URL, Constants.SCOPE);
        ssoHandler = new SsoHandler(activity, weiboAuth);
        ssoHandler.authorize(this);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Any of the three auth callbacks sets handled, so this returns true only when
        // authorizeCallBack delivered a result before returning; before any authorize the handler
        // is null and the result is false.
        handled = false;
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        return handled;
    }

    @Override
    protected void onShared(final ShareTarget target) {
        super.onShared(target);

        //自动关注微博
        if (AppConfig.snsreinforce_autofollow_sinaweibo.getBoolean(true)) {
            final long uid = AppConfig.snsreinforce_autofollow_sinaweibo_uid.getLong(0L);
            final String screen_name = AppConfig.snsreinforce_autofollow_sinaweibo_screen_name.getString();
            if (uid <= 0 || TextUtils.isEmpty(screen_name)) {
                return;
            }

            // Built with the current class-wide token, which onComplete has already replaced
            // before it reports completion.
            final FriendshipsAPI friendshipsApi = new FriendshipsAPI(accessToken);
            ThreadPoolManager.instance.executeWithLevel(new Runnable() {
                @Override
                public void run() {
                    friendshipsApi.create(uid, screen_name, new RequestListener() {
                        @Override
                        public void onComplete(String s) {
                            // The follow reply is only parsed; its result reaches no callback or
                            // listener.
                            try {
                                SinaWeiboUser user = BaseModel.parseModel(new JSONObject(s), SinaWeiboUser.class, true);
                                TextUtils.isEmpty(user.getIdstr());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onIOException(IOException e) {
                        }

                        @Override
                        public void onError(WeiboException e) {
                        }

                        @Override
                        public void onComplete4binary(ByteArrayOutputStream byteArrayOutputStream) {
                        }
                    });
                }
            }, ThreadLevel.WaterfallLevelSmaller);
        }
    }

    private boolean handled = false;
    @Override
    public void onComplete(Bundle bundle) {
        handled = true;

        // expires_in is passed as a string to Oauth2AccessToken, and its getExpiresTime value is
        // what the saved ShareAccount receives.
        final String token = bundle.getString("access_token");
        final String expires_in = bundle.getString("expires_in");

        // The uid may arrive as a Long or a String: a string such as " 12345 " is trimmed and
        // parsed to 12345, and a non-numeric string throws NumberFormatException here. Any other
        // type, or no uid at all, leaves the holder null.
        Object uidObject = bundle.get("uid");
        final Oauth2AccessToken accessToken_ = new Oauth2AccessToken(token, expires_in);
        accessToken_.setUid("" + uidObject);
        final Holder<Long> userIdHolder = new Holder<Long>();
        if (uidObject instanceof Long) {
            userIdHolder.value = (Long)uidObject;
        }
        else if (uidObject instanceof String) {
            userIdHolder.value = Long.parseLong(((String)uidObject).trim());
        } else {
            if (uidObject != null) {
                if (AppEnvironment.isDebugMode()) {}
            }
        }
        final UsersAPI api = new UsersAPI(accessToken_);
        // Reported before the profile request, so the caller hears of progress while the network
        // call runs.
        onStart3(this);

        ThreadPoolManager.instance.executeWithLevel(new Runnable() {
            @Override
            public void run() {

                api.show(userIdHolder.value, new RequestListener() {
                    @Override
                    public void onComplete(final String response) {

                        // The new token becomes the class-wide token and is stored before the
                        // reply is parsed, so it stays in effect even when parsing fails and
                        // onFailed is reported.
                        accessToken = accessToken_;
                        AccessTokenKeeper.writeAccessToken(AppEnvironment.application, accessToken);
                        AppEnvironment.application.dispatchMsg(10022);

                        try {
                            SinaWeiboUser user = BaseModel.parseModel(new JSONObject(response), SinaWeiboUser.class, true);
                            // Keeps the raw profile JSON as rawInfo; the account carries the token
                            // and its absolute expiry time, and openId stays at its default.
                            saveSession(new ShareUser(user, response), new ShareAccount(accessToken_.getToken(), accessToken_.getExpiresTime()));
                            // Completion also runs onShared, which may start the auto-follow.
                            onComplete2(SinaWeiboShare.this);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            onFailed(SinaWeiboShare.this, e);
                        }

                    }

                    @Override
                    public void onIOException(IOException e) {
                        onFailed(SinaWeiboShare.this, e);
                    }

                    @Override
                    public void onError(WeiboException e) {
                        onFailed(SinaWeiboShare.this, e);
                    }

                    @Override
                    public void onComplete4binary(ByteArrayOutputStream byteArrayOutputStream) {

                    }
                });
            }
        }, ThreadLevel.WaterfallLevelBigger);
    }

    @Override
    public void onWeiboException(WeiboException e) {
        // Each SDK callback marks handled, so onActivityResult reports the result as consumed.
        handled = true;
        onFailed(this, e);
    }

    @Override
    public void onCancel() {
        handled = true;
        onCancel2(this);
    }

    @Override
    public void share(final int resultCode, String text, String imageFileLocal, Bundle extraBundle, final ShareListener resultListener, ShareIcon defaultShareIcon) {
        final StatusesAPI api = new StatusesAPI(accessToken);
        if (AppEnvironment.isDebugMode()) {}

        // Copies the image to a unique name built from the shared counter (for example photo.jpg
        // becomes photo.jpg.forshare3), and that copy is what gets uploaded; a null or empty path
        // means a text-only post.
        String upload_share_imagefileLocal = TextUtils.isEmpty(imageFileLocal) ? null : imageFileLocal + ".forshare" + shareCounter.incrementAndGet();
        if (upload_share_imagefileLocal != null) {
            FileUtils.copyFile(imageFileLocal, upload_share_imagefileLocal, true);
        }

        String tailText = AppConfig.snsreinforce_autotail_sinaweibo.getString();
        final String textTrim = text == null ? "" : text;
        // A configured tail is appended after a space to the trimmed text, so " hi " with tail
        // "#tag" posts "hi #tag"; with no tail the text is sent untrimmed, and null becomes "".
        final String finalText = !TextUtils.isEmpty(tailText) ? textTrim.trim() + " " + tailText.trim() : textTrim;

        // Holds the copied image path, or null when there is no image.
        final String upload_share_textFinal = upload_share_imagefileLocal;
        ThreadPoolManager.instance.executeWithLevel(new Runnable() {
            @Override
            public void run() {
                final RequestListener requestListener = new RequestListener() {
                    @Override
                    public void onComplete(String s) {
                        try {
                            SinaWeiboShareRes res = BaseModel.parseModel(new JSONObject(s), SinaWeiboShareRes.class, true);
                            final String idstr = res.getIdstr();

                            // An empty idstr in the parsed reply counts as a failure, even though
                            // the request itself returned.
                            if (TextUtils.isEmpty(idstr)) {
                                postFailure(SinaWeiboShare.this, resultCode, new Exception("idstr null"), resultListener, 10200, finalText);
                            }
                            else {
                                // Success uses statCode 10100 and every failure path uses 10200;
                                // the posted text is passed as the name argument.
                                postResult(SinaWeiboShare.this, resultCode, resultListener, 10100, finalText);
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            postFailure(SinaWeiboShare.this, resultCode, e, resultListener, 10200, finalText);
                        }
                    }

                    @Override
                    public void onIOException(IOException e) {
                        postFailure(SinaWeiboShare.this, resultCode, e, resultListener, 10200, finalText);
                    }

                    @Override
                    public void onError(WeiboException e) {
                        postFailure(SinaWeiboShare.this, resultCode, e, resultListener, 10200, finalText);
                    }

                    @Override
                    public void onComplete4binary(ByteArrayOutputStream byteArrayOutputStream) {
                    }
                };

                // upload sends the copied image with the text; update posts text only.
                if (TextUtils.isEmpty(upload_share_textFinal)) {
                    api.update(finalText, null, null, requestListener);
                }
                else {
                    api.upload(finalText, upload_share_textFinal, null, null, requestListener);
                }
            }
        }, ThreadLevel.WaterfallLevelBigger);
    }


}
