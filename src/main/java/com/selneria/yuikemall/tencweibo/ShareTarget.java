/*
 * Base class for per-platform share targets. create picks the subclass for a platform, and start
 * stores the caller's ShareCallback and then begins authorization. Subclasses report sign-in
 * progress through the final ShareCallback methods, which relay each event to that callback on the
 * main thread. Terminal events clear the callback, so a caller receives at most one of complete,
 * start-failed, cancel or failed per start. Sessions of every platform share one private
 * preferences file, and share outcomes reach a ShareListener plus an application message through
 * the post methods.
 */
package com.selneria.yuikemall.tencweibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.beautymall.SharePlatform;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ShareTarget implements ShareCallback {
    /**
     * One file serves all platforms; ShareUser and ShareAccount prefix their keys with the
     * platform, so targets do not overwrite each other.
     */
    private static final SharedPreferences sharedPreferences = AppEnvironment.application.getSharedPreferences("YkShare", Context.MODE_PRIVATE);
    /**
     * Shared by all targets; subclasses use it to build distinct names within the process.
     */
    protected static final AtomicInteger shareCounter = new AtomicInteger(0);
    /**
     * Set by start and cleared once the first terminal event has been delivered.
     */
    ShareCallback listener;
    public final SharePlatform shareType;


    public final void start(Activity activity, ShareCallback callback) {
        if (AppEnvironment.isDebugMode()) {}

        // Stored before authorize so that events raised during authorization reach it.
        this.listener = callback;
        this.authorize(activity);
    }

    public abstract boolean isAuthorized();
    public abstract void authorize(Activity activity);
    public abstract void logout();

    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent intent);
    public abstract void share(int resultCode, String text, String imageFileLocal, Bundle extraBundle, ShareListener resultListener, ShareIcon shareIcon);

    /**
     * Hook that runs after completion; the base does nothing and SinaWeiboShare overrides it.
     */
    protected void onShared(final ShareTarget target) {

    }

    @Override
    public final void onComplete2(final ShareTarget target) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onComplete2(target);
                    listener = null;
                }
            }
        });
        // Runs at once on the calling thread, without waiting for the posted callback.
        onShared(target);
    }

    @Override
    public final void onStart3(final ShareTarget target) {
        // Start is not terminal, so the callback is kept for the event that follows.
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onStart3(target);
                }
            }
        });
    }

    @Override
    public final void onStartFailed(final ShareTarget target, final Throwable e) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onStartFailed(target, e);
                    listener = null;
                }
            }
        });
    }

    @Override
    public final void onCancel2(final ShareTarget target) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onCancel2(target);
                    listener = null;
                }
            }
        });
    }

    @Override
    public final void onFailed(final ShareTarget target, final Throwable e) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onFailed(target, e);
                    listener = null;
                }
            }
        });
    }

    /**
     * Returns null for any platform other than the four mapped here, so callers must check the
     * result.
     */
    public static ShareTarget create(SharePlatform shareType) {
        ShareTarget t = null;
        if (shareType == SharePlatform.YkShareSinaWeibo) {
            t = new SinaWeiboShare(shareType);
        } else if (shareType == SharePlatform.YkShareQQSpace) {
            t = new QqShare(shareType);
        } else if (shareType == SharePlatform.YkShareAnonymous) {
            t = new ShareAction(shareType);
        } else if (shareType == SharePlatform.YkShareTencWeibo) {
            t = new TencWeiboChannel(shareType);
        }
        else {
            if (AppEnvironment.isDebugMode()) {}
        }
        return t;
    }

    protected ShareTarget(SharePlatform shareType) {
        this.shareType = shareType;
        if (AppEnvironment.isDebugMode()) {}
    }

    /**
     * Writes the user, then the account, each with its own commit, so the two are not written as
     * one unit.
     */
    public final void saveSession(ShareUser user, ShareAccount account) {
        user.save(sharedPreferences, shareType);
        account.save(sharedPreferences, shareType);
    }

    public final ShareUser loadUser() {
        return new ShareUser(sharedPreferences, shareType);
    }

    /**
     * Static, so a stored session can be read without building a target.
     */
    public static final ShareAccount loadAccount(SharePlatform shareType) {
        return new ShareAccount(sharedPreferences, shareType);
    }

    public static final void saveAccount(ShareAccount account, SharePlatform shareType) {
        account.save(sharedPreferences, shareType);
    }

    /**
     * The share message is dispatched even when resultListener is null.
     */
    public final void postResult(final ShareTarget target, final int resultCode, final ShareListener resultListener, final int statCode, final String platformName) {
        // The listener call and the application message both run on the main thread, listener
        // first.
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (resultListener != null)
                    resultListener.onResult(target, resultCode);
                AppEnvironment.application.dispatchMsg(statCode, platformName, resultCode);

            }
        });
    }

    /**
     * Failure variant routed to onResultFailed; the message is dispatched whether or not
     * resultListener is null.
     */
    public final void postError(final ShareTarget target, final int resultCode, final Throwable e, final ShareListener resultListener, final int statCode, final String platformName) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (resultListener != null)
                    resultListener.onResultFailed(target, resultCode, e);
                AppEnvironment.application.dispatchMsg(statCode, platformName, resultCode);
            }
        });
    }

    /**
     * Routes to onError instead; as in the other post methods, statCode selects the message sent.
     */
    public final void postFailure(final ShareTarget target, final int resultCode, final Throwable e, final ShareListener resultListener, final int statCode, final String platformName) {
        ThreadManager.postToMain(new Runnable() {
            public void run() {
                if (resultListener != null)
                    resultListener.onError(target, resultCode, e);
                AppEnvironment.application.dispatchMsg(statCode, platformName, resultCode);
            }
        });
    }
}
