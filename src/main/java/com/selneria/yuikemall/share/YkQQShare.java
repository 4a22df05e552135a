/*
 * Logs in and shares through the Tencent SDK, using one lazily created Tencent instance and one
 * cached auth record held in static fields. Login runs onAuthorize, then reAuth, then onComplete
 * in this class: that parses the token, applies it to the shared instance and asks for the user
 * profile through AuthApiListener, which caches and persists the auth record, saves the user and
 * reports the result. share copies the image to a fresh temp file and then posts either a picture
 * message or a link share. Each request reports through the share callbacks with its own pair of
 * success and failure ids. YkQQSharek also uses the shared instance through mTencent().
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.utils.HttpUtils;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.widget.Rx;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.QQShareUserInfo;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class YkQQShare extends YkShare implements IUiListener {

    /**
     * Shared by all instances: loaded once from storage under YkQQSpace, then replaced in
     * AuthApiListener after a successful login.
     */
    private static YkShareAuthInfo _staticAuthinfo = null;
    private static YkShareAuthInfo staticAuthinfo() {
        if (_staticAuthinfo == null) {
            _staticAuthinfo = getAuthInfo(SelneriaProtocol.YkShareType.YkQQSpace);
        }
        return _staticAuthinfo;
    }
    
    private static Tencent _mTencent = null;
    /**
     * Package-visible so YkQQSharek shares this instance. expires_in is kept as an absolute time
     * in milliseconds, so the SDK gets the remaining seconds: an expiry 3,600,000 ms after now
     * becomes "3600".
     */
    static Tencent mTencent() {
        if (_mTencent == null) {
            QQAuth.createInstance(ParameterAider.qqshare_appid.value(), Yuikelib.appContext);
            _mTencent = Tencent.createInstance(ParameterAider.qqshare_appid.value(), Yuikelib.appContext);
            _mTencent.setOpenId(staticAuthinfo().openid);
            _mTencent.setAccessToken(staticAuthinfo().access_token, "" + (staticAuthinfo().expires_in - System.currentTimeMillis()) / 1000);
        }
        return _mTencent;
    }
    /**
     * A comma-separated permission list passed to reAuth.
     */
    private static final String SCOPE = ""
            + "get_user_info"
            +","
            + "get_simple_userinfo"
            +","
            + "add_share"
            +","
            + "add_pic_t";

    public YkQQShare(SelneriaProtocol.YkShareType stype) {
        super(stype);

    }

    @Override
    public boolean isAuthorized() {
        // expires_in is an absolute millisecond timestamp here, so it is compared with the current
        // time rather than treated as a duration.
        return !TextUtils.isEmpty(staticAuthinfo().access_token)
                && staticAuthinfo().expires_in >= System.currentTimeMillis() 
                && !TextUtils.isEmpty(staticAuthinfo().openid);
    }

    @Override
    public void clearAuthorize() {
        // Only the token is blanked, and the openid and expiry stay. isAuthorized turns false
        // through the empty token alone.
        staticAuthinfo().access_token = "";
        saveAuthInfo(staticAuthinfo(), SelneriaProtocol.YkShareType.YkQQSpace);
        mTencent().setAccessToken("", "0");
        Yuikelib.appContext.dispatchMsg(10025);
    }

    @Override
    public void onAuthorize(Activity activity) {
        // Passes this object as the listener, so the result arrives in onCancel, onComplete or
        // onError below.
        mTencent().reAuth(activity, SCOPE, this);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the SDK deliver a pending login result to its listener.
        return mTencent().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        authorizeCallbackUserCancel(this);
    }

    @Override
    public void onComplete(Object arg0) {
        JSONObject response = (JSONObject)arg0;
        
        try {
            String expires_in = response.getString("expires_in");
            String openid = response.getString("openid");
            String access_token = response.getString("access_token");
            // The SDK gives expires_in in seconds; it is stored as an absolute time, e.g.
            // "7776000" becomes now + 7,776,000,000 ms.
            final YkShareAuthInfo authinfo = new YkShareAuthInfo(openid, access_token, System.currentTimeMillis() + Long.parseLong(expires_in) * 1000);
            // The token goes onto the shared instance first, so the profile request below uses it
            // through getQQToken().
            mTencent().setOpenId(openid);
            mTencent().setAccessToken(access_token, expires_in);
            
            // Start is reported only after all three fields parsed; a missing field goes to the
            // catch and reports failure instead.
            authorizeCallbackStart(this);
            UserInfo mInfo = new UserInfo(Yuikelib.appContext, mTencent().getQQToken());
            // The auth record is not cached or saved yet; AuthApiListener does that when the
            // profile request completes.
            mInfo.getUserInfo(new AuthApiListener(authinfo,"get_simple_userinfo"));
        }
        catch (JSONException e) {
            authorizeCallbackOtherFail(this, new Exception("Parse Authinfo Exception"));
        }
    }

    @Override
    public void onError(UiError ex) {
        authorizeCallbackOtherFail(this, 
                new Exception("code:" + ex.errorCode
                        + ", msg:" + ex.errorMessage
                        + ", detail:" + ex.errorDetail));
    }

    /**
     * A static toggle shared across instances that alternates the comment suffix in share_space.
     */
    private static int api_addshare_intkk = 0;
    @Override
    public void share(int shareUniqueId, String content, String imagePath, Bundle bundle, YkShareCallback callback) {
        if (!TextUtils.isEmpty(imagePath)) {
        }
        
        // The counter gives each share its own copy of the image.
        String imagelocal = imagePath + ".forshare" + ShareFileTempCounter.incrementAndGet();
        FileUtil.copyfile(imagePath, imagelocal, true);
        
        // bundle must be non-null. A missing flag reads as false and selects the link-share path.
        boolean isweibo = bundle.getBoolean("qqshare_isweibo");
        if (isweibo) {
            String tail = ParameterAider.snsreinforce_autotail_tencweibo.value();
            // Null content becomes empty. Any configured tail is appended after trimming both
            // parts and joining them with one space.
            content = content != null ? content : "";
            share_weibo(shareUniqueId, (TextUtils.isEmpty(tail) ? content : (content.trim() + " " + tail.trim())), imagelocal, bundle, callback);
            
        }
        else {
            String tail = ParameterAider.snsreinforce_autotail_qqshare.value();
            content = content != null ? content : "";
            share_space(shareUniqueId, (TextUtils.isEmpty(tail) ? content : (content.trim() + " " + tail.trim())), bundle, callback);
        }
    }
    
    private void share_space(final int shareUniqueId, final String content, final Bundle bundle, final YkShareCallback callback) {
        String _summary = bundle.getString("qqshare_summary");// 摘要
        String imageurl = bundle.getString("qqshare_imageurl");// 可用图片地址
        String url = bundle.getString("qqshare_urlx");
        // Falls back to the configured download link when the bundle has no url.
        if (TextUtils.isEmpty(url)) {
            url = ParameterAider.general_beautymall_download_urlx.value();
        }

        if (TextUtils.isEmpty(_summary)) {
            Rx.getString(R.string.qqshare_summary_default);
        }
        
        // 每隔一次在内容后追加全角空格
        api_addshare_intkk = ++api_addshare_intkk % 2;
        final String _comment = content + (api_addshare_intkk == 0 ? " \u3000" : "");
        
        Bundle params = new Bundle(); 
        params.putString("url", url); // 需要分享的链接
        params.putString("comment", _comment);
        params.putString("format", "json");
        params.putString("type", "4");
        params.putString("site",  Rx.getString(R.string.qqshare_app_name));//分享来源
        params.putString("fromurl", "http://www.selneria.com");
        boolean nosync = false;
        params.putString("nswb", nosync ? "1" : "0");

        String tempk = "";
        if (!TextUtils.isEmpty(tempk)) {
            imageurl = tempk.trim();
        }
        // images is sent only when the bundle supplied a non-blank image address.
        if (imageurl != null && imageurl.trim().length() > 0) {
            params.putString("images", imageurl.trim());// 图片地址
        }
        
        final YkQQShare qqShare = this;
        // The outcome arrives only through the listener below, with success id 10101 and failure
        // id 10201, each carrying _comment.
        mTencent().requestAsync(
                "share/add_share",
                params,
                "POST",
                new IRequestListener() {

                    @Override
                    public void onComplete(JSONObject response) {
                        try {
                            // ret 0 means success; any other value fails with the whole response
                            // text as the exception message.
                            int ret = response.getInt("ret");
                            if (ret != 0) {
                                shareCallbackOtherFail(qqShare,shareUniqueId, new Exception(response+""), callback, 10201, _comment);
                            }
                            else {
                                shareCallbackOk(qqShare, shareUniqueId, callback, 10101, _comment);
                            }
                        }
                        catch (JSONException e) {
                            shareCallbackOtherFail(qqShare, shareUniqueId, e, callback, 10201, _comment);
                        }
                    }

                    // Connect timeouts, HTTP status errors, lost network and socket timeouts go to
                    // the network-failure callback; the other errors go to the general one.
                    @Override
                    public void onConnectTimeoutException(ConnectTimeoutException error) {
                        shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onHttpStatusException(HttpUtils.HttpStatusException error) {
                        shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onIOException(IOException error) {
                        shareCallbackOtherFail(qqShare,shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onJSONException(JSONException error) {
                        shareCallbackOtherFail(qqShare,shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onMalformedURLException(MalformedURLException error) {
                        shareCallbackOtherFail(qqShare,shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException error) {
                        shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onSocketTimeoutException(SocketTimeoutException error) {
                        shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10201, _comment);
                    }

                    @Override
                    public void onUnknowException(Exception error) {
                        shareCallbackOtherFail(qqShare,shareUniqueId, error, callback, 10201, _comment);
                    }
                },
                null);
    }
    
    /**
     * Receives the profile response that finishes a login started in onComplete above, holding the
     * auth record parsed there.
     */
    private class AuthApiListener implements IUiListener {
        
        private final YkShareAuthInfo authinfo;

        public AuthApiListener(final YkShareAuthInfo authinfo, final String scope) {
            this.authinfo = authinfo;
        }
        
        @Override
        public void onCancel() {
            authorizeCallbackUserCancel(YkQQShare.this);
        }

        @Override
        public void onComplete(Object response_) {
            final JSONObject response = (JSONObject)response_;
            // The record is cached and saved before ret is checked, so the token is kept even when
            // the profile request then reports failure.
            _staticAuthinfo = authinfo;
            saveAuthInfo(authinfo, SelneriaProtocol.YkShareType.YkQQSpace);
            Yuikelib.appContext.dispatchMsg(10024);
            
            try {
                int ret = response.getInt("ret");
                String msg = response.getString("msg");
                
                if (ret != 0) {
                    authorizeCallbackOtherFail(YkQQShare.this, new Exception("ret=" + ret + ", msg=" + msg));
                    return;
                }
                
                // openid and mid are added to the response so the loaded model and the saved raw
                // JSON both carry them.
                response.put("openid", authinfo.openid);
                response.put("mid", Yuikelib.VMALL);
                QQShareUserInfo user = SelneriaModel.loadJsonObject(response, QQShareUserInfo.class, true, true);
                saveUserInfo(new YkShareUserInfo(user, authinfo.openid, response.toString()), authinfo);
                authorizeCallbackOk(YkQQShare.this);
            } catch (JSONException ex) {
                authorizeCallbackOtherFail(YkQQShare.this, ex);
                return;
            }
        }

        @Override
        public void onError(UiError ex) {
            authorizeCallbackOtherFail(YkQQShare.this, new Exception("" + ex.errorCode + " / " + ex.errorMessage + " / " + ex.errorDetail));
        }
    }
    
    /**
     * Reads the whole file into an array sized by the file length. Returns null for an empty path
     * or when reading fails.
     */
    private byte[] loadImageByteArray(String imagelocal) {
        byte[] ret = null;
        if (TextUtils.isEmpty(imagelocal)) return null;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagelocal);
            ret = new byte[(int) new File(imagelocal).length()];
            fis.read(ret);
            fis.close();
            // Nulling the stream after closing keeps the finally block from closing it again.
            fis = null;
        }
        catch (IOException ex) {
            ret = null;
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException e1) {}
            }
        }
        return ret;
    }
    
    private void share_weibo(final int shareUniqueId, final String content, final String imagelocal, final Bundle extras, final YkShareCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        bundle.putString("content", content);
        bundle.putString("compatibleflag", "0x2|0x4|0x8|0x20");
        // The picture bytes are null when the file could not be read.
        bundle.putByteArray("pic", loadImageByteArray(imagelocal));
        
        final YkQQShare qqShare = this;
        // Reports like share_space, but with ids 10102 and 10202 and the content as sent.
        mTencent().requestAsync("t/add_pic_t", bundle, "POST", new IRequestListener() {

            @Override
            public void onComplete(final JSONObject response) {
                try {
                    final int ret = response.getInt("ret");
                    
                    if (ret != 0) {
                        // Unlike the link share, this failure carries only a fixed message, not
                        // the response text.
                        shareCallbackOtherFail(qqShare, shareUniqueId, new Exception("ret != 0"), callback, 10202, content);
                    }
                    else {
                        shareCallbackOk(qqShare, shareUniqueId, callback, 10102, content);
                    }
                }
                catch (final JSONException ex) {
                    shareCallbackOtherFail(qqShare, shareUniqueId, ex, callback, 10202, content);
                }
            }

            @Override
            public void onConnectTimeoutException(ConnectTimeoutException error) {
                shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onHttpStatusException(HttpUtils.HttpStatusException error) {
                shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onIOException(IOException error) {
                shareCallbackOtherFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onJSONException(JSONException error) {
                shareCallbackOtherFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onMalformedURLException(MalformedURLException error) {
                shareCallbackOtherFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException error) {
                shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onSocketTimeoutException(SocketTimeoutException error) {
                shareCallbackNetworkFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

            @Override
            public void onUnknowException(Exception error) {
                shareCallbackOtherFail(qqShare, shareUniqueId, error, callback, 10202, content);
            }

        }, null);
    }
}
