/*
 * Wraps a caller's SDK listener so that each login-free share result is first forwarded to it and
 * then dispatched as an app message with a fixed success or failure id, the shown content and the
 * share id. The static helpers build the SDK parameter Bundle and post the share call with
 * YkThread, using the shared instance from YkQQShare. Only the Qzone helper wraps its listener, so
 * only Qzone results are dispatched.
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.util.FileUtil;

import java.util.ArrayList;

public class YkQQSharek implements IUiListener {
    
    private final IUiListener listener;
    private final int dispIdOk;
    private final int dispIdFail;
    private final String dispContent;
    private final int shareUniqueId;
    /**
     * listener_ may be null; each callback then skips the forward and still dispatches.
     */
    private YkQQSharek(IUiListener listener_, int dispIdOk_, int dispIdFail_, String dispContent_, int shareUniqueId_) {
        this.listener = listener_;
        this.dispIdOk = dispIdOk_;
        this.dispIdFail = dispIdFail_;
        this.dispContent = dispContent_;
        this.shareUniqueId = shareUniqueId_;
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        // A cancel is dispatched with the failure id, the same as an error.
        Yuikelib.appContext.dispatchMsg(dispIdFail, dispContent, shareUniqueId);
    }

    @Override
    public void onComplete(final Object response) {
        if (listener != null) {
            listener.onComplete(response);
        }
        Yuikelib.appContext.dispatchMsg(dispIdOk, dispContent, shareUniqueId);
    }

    @Override
    public void onError(UiError ex) {
        if (listener != null) {
            listener.onError(ex);
        }
        Yuikelib.appContext.dispatchMsg(dispIdFail, dispContent, shareUniqueId);
    }

    public static final int QZONE_MAX_IMAGE = 9;
    public static void doShareToQZone(final Activity activity, int shareUniqueId, final String title, final String summary, String targetUrl, ArrayList<String> imageUrls, IUiListener listener) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);// 标题
        params.putString("summary", summary);// 摘要
        params.putString("targetUrl", targetUrl);// 内容地址
        
        // imageUrl is added only for a non-empty list.
        if (imageUrls != null && imageUrls.size() > 0) {
            params.putStringArrayList("imageUrl", imageUrls);
        }
        
        // Copied into a final local so the anonymous Runnable can capture it.
        final int uid = shareUniqueId;
        YkThread.postThread(new Runnable() {
            @Override
            public void run() {
                // Uses ids 10101 and 10201, the same ones YkQQShare.share_space reports, with the
                // title as the content.
                final IUiListener listener_qzone = new YkQQSharek(listener, 10101, 10201, title, uid);
                YkQQShare.mTencent().shareToQzone(activity, params, listener_qzone);
            }
        });
    }
    
    public static void doShareToQQ(final Activity activity, final String title, final String summary, String targetUrl, final String imageUrlLocal, final String imageUrlNetwork, IUiListener listener) {
        
        // The QQShare object and the shared Tencent instance are created on the calling thread;
        // only the share call itself is posted.
        final QQShare mQQShare = new QQShare(Yuikelib.appContext, YkQQShare.mTencent().getQQToken());
        final Bundle params = new Bundle();
        params.putString("appName", Yuikelib.appName);
        params.putInt("req_type", 1);
        params.putInt("cflag", 0);
        params.putString("title", title);// 标题
        params.putString("summary", summary);// 摘要
        params.putString("targetUrl", targetUrl);// 内容地址
        // A local image is sent only if its path is non-empty and the file exists.
        if (!TextUtils.isEmpty(imageUrlLocal) && FileUtil.fileExistsAtPath(imageUrlLocal)) {
            params.putString("imageLocalUrl", imageUrlLocal);// 本地图片地址
        }
        if (!TextUtils.isEmpty(imageUrlNetwork)) {
            params.putString("imageUrl", imageUrlNetwork);// 网络图片地址
        }

        YkThread.postThread(new Runnable() {
            @Override
            public void run() {
                // The caller's listener is passed straight to the SDK, so unlike the Qzone path no
                // app message is dispatched.
                mQQShare.shareToQQ(activity, params, listener);
            }
        });
    }
}
