/*
 * Fetches the bytes for one URL as a LoadFuture on the network pool and passes the outcome on for
 * saving. The fetch callable waits while the shared paused flag is set. It then either reads a
 * bundled raw resource for the local pseudo-URL or calls one of two HTTP clients, chosen from a
 * setting and develop mode, and logs the timing. When the future finishes, onComplete collects the
 * bytes or the failure, drops image payloads that are not image files, and queues a DownloadResult
 * inside a SaveTask. Image tasks need setCacheLocation before they run.
 */
package com.selneria.yuikemall.imageloader;

import android.os.Bundle;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadPoolType;
import com.selneria.yuikemall.Analytics;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.HttpClientUtil;
import com.selneria.yuikemall.engine.HttpUtil;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.UrlUtil;

import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DownloadTask extends LoadFuture {

    protected final String url;

    protected final RequestType type;

    protected final LoadListener listener;

    protected final UrlCallable callable;

    /**
     * Sizing used when decoding the downloaded image; only createImage sets it.
     */
    public ImageSizer options;

    private DownloadTask(PageType pageType, String url, String loadTag, final LoadListener listener, UrlCallable callable, RequestType type, Priority prior) {
        super(pageType, loadTag, callable, prior);
        this.url = url;
        this.listener = listener;
        this.callable = callable;
        this.type = type;
    }

    /**
     * Builds the fetch callable inline; it captures url and ignoreCache directly, so it does not
     * depend on the fields set after super returns.
     */
    private DownloadTask(final PageType pageType, final String url, String loadTag, final LoadListener listener, RequestType type, Priority prior, final boolean ignoreCache) {
        this(pageType, url, loadTag, listener, new UrlCallable() {
            @Override
            public Object call() throws Exception {
                // Downloads wait here while the loader is paused.
                while(paused) {
                    try {
                        Thread.sleep(10);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if(AppConfig.isDebug()) {
                    Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolNetwork});
                }
                if(AppConfig.isDebug()) {Systemx.out.println("loadImage_download SelneriaNetwork -- " + url);}
                byte[] data = null;
                try {
                    if(AppConfig.isDebug()) {
                        Assert.isTrue(!TextUtils.isEmpty(url));
                    }
                    // okhttp is used unless the setting says "default" or develop mode disables it.
                    boolean isTypeV2 = true;
                    // The fallback "null" matches neither branch, so an absent setting leaves
                    // okhttp selected. Only "default" or the develop-mode switch turns it off.
                    String general_http_xtype_over = ApiSettings.general_http_xtypev2.getValue("null");
                    if(general_http_xtype_over.equals("okhttp")) {
                        isTypeV2 = true;
                    } else if(general_http_xtype_over.equals("default")) {
                        isTypeV2 = false;
                    }
                    isTypeV2 = isTypeV2 && !DevelopModeSettings.isNotOkhttp();

                    long startTime = System.currentTimeMillis();
                    if(url != null && url.startsWith("http://www.localimage.com/?")) {
                        // Pseudo-URL pointing at a bundled raw resource.
                        Bundle extra = UrlUtil.parseQuery(url);
                        if (extra != null && extra.containsKey("resid")) {
                            // A missing resid value becomes "0", which skips the read, so the task
                            // completes with null data. A non-numeric value throws
                            // NumberFormatException, which is rethrown below.
                            int resid = Integer.parseInt(extra.getString("resid") == null ? "0" : extra.getString("resid"));
                            if (resid != 0) {
                                InputStream inputStream = null;
                                try {
                                    inputStream = AppConfig.Utils.getResources().openRawResource(resid);
                                    data = HttpClientUtil.readAllBytes(inputStream);
                                } finally {
                                    if(inputStream != null) {
                                        inputStream.close();
                                        inputStream = null;
                                    }
                                }
                            }
                        }
                    } else {
                        if(isTypeV2) {
                            data = HttpClientUtil.httpGetBytes(url, ignoreCache);
                        } else {
                            data = HttpUtil.getBytes(AppConfig.Utils, url, ignoreCache);
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    Analytics.logImageDownload(startTime, endTime, url, isTypeV2);
                    // The elapsed-time check runs only in debug builds with the develop key and
                    // only for ignoreCache fetches. Since AppConfig.isDebug() is already true
                    // here, the limit is always 5000 ms.
                    if(ignoreCache && DevelopModeSettings.isDevelopKey() && AppConfig.isDebug()) {
                        long consumeTime = endTime - startTime;
                        Assert.checkElapsed(consumeTime, AppConfig.isDebug() ? 5000 : 1000);
                    }
                    return data;
                } catch(Throwable ex) {
                    throw ex;
                }
            }
        }, type, prior);
        ((UrlCallable)(callable)).cacheEnabled = ignoreCache;
        ((UrlCallable)(callable)).url = url;
    }

    /**
     * Builds a text request; DownloadResult will decode its bytes as UTF-8 and needs a listener to
     * deliver them.
     */
    public static final DownloadTask create(PageType pageType, String url, String loadTag, LoadListener listener, Priority prior, boolean ignoreCache) {
        return new DownloadTask(pageType, url, loadTag, listener, RequestType.STR, prior, ignoreCache);
    }

    /**
     * Builds an image request. The caller still has to call setCacheLocation, and setReadOnly if
     * needed, before executing it.
     */
    public static final DownloadTask createImage(PageType pageType, String url, String loadTag, LoadListener listener, Priority prior, ImageSizer options, boolean ignoreCache) {
        DownloadTask d = new DownloadTask(pageType, url, loadTag, listener, RequestType.IMAGE, prior, ignoreCache);
        d.options = options;
        return d;
    }

    /**
     * Shared by every task. While it is true, each callable that has not started fetching sleeps
     * in 10 ms steps; fetches already under way are not stopped.
     */
    static boolean paused = false;
    public static void pause() {
        paused = true;
    }
    public static void resume() {
        paused = false;
    }

    /**
     * Must be called before an image task completes, because DownloadResult writes the bytes to
     * this cache under this key.
     */
    public void setCacheLocation(ImageCache cache, String cacheKey) {
        this.cache = cache;
        this.cacheKey = cacheKey;
    }
    ImageCache cache = null;
    String cacheKey = null;
    /**
     * Runs on the network pool once the fetch finishes. get() supplies the byte array.
     * Interruption, execution failure or cancellation is kept as error with data left null, so
     * every outcome reaches the save pool as one DownloadResult.
     */
    @Override
    protected void onComplete() {
        if(AppConfig.isDebug()) {
            Assert.inThreadPool(new ThreadPoolType[]{ThreadPoolType.ThreadPoolNetwork});
        }
        byte[] data = null;
        Exception error = null;
        try {
            data = (byte[]) get();
        } catch (InterruptedException e) {
            error = e;
        } catch (ExecutionException e) {
            error = e;
        } catch (CancellationException e) {
            error = e;
        }
        if(type == RequestType.IMAGE) {
            // Bytes that fail the image check are dropped here, so a non-image HTTP response is
            // reported as an error rather than written to the cache.
            if(!BitmapUtil.isImageFile(data)) {
                data = null;
            }
            if(!isReadOnly()) {
                if(AppConfig.isDebug()) {
                    Assert.isTrue(listener != null);
                }
            }else {
                if(AppConfig.isDebug()) {
                    Assert.isTrue(listener == null);
                }
            }
        } else {
            if(AppConfig.isDebug()) {
                Assert.isTrue(!isReadOnly());
            }
            if(AppConfig.isDebug()) {
                Assert.isTrue(listener != null);
            }
        }
        DownloadResult saveResult = new DownloadResult(this, data, error);
        SaveTask saveTask = new SaveTask(getPageType(), getTag(), saveResult, getPriority());
        // Handing off to the ImageProcSave flow keeps cache writes and decoding off the network
        // pool; DownloadResult asserts it runs there.
        TaskDispatcher.PhotoExecutor.execute(saveTask, FlowControlMode.ImageProcSave);
    }

}
