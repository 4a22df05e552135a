/*
 * Fetches the bytes behind a URL as a prioritized background task and hands them to a
 * DownloadListener, either as text or as a decoded image. The fetch callable built by the private
 * constructor first waits while downloads are paused. It then reads a local file, an app raw
 * resource named in a special URL, or the network through one of two clients, and reports the
 * elapsed time. ykdone takes the bytes from get() and queues a LocalRunnable on the ImageProcSave
 * pool, which converts them and calls the listener. For image tasks, setImageSaveConfig has to be
 * called before the task completes.
 */
package com.selneria.yuikemall.download;

import android.os.Bundle;

import com.selneria.Logcat;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.engine.SelneriaNetwork;
import com.selneria.yuikemall.engine.SelneriaTaobaoNetwork;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.URLUtil;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DownloadRunnable extends AbstractRunnable {
    /**
     * Every instance shares this flag, which onPause and onResume toggle. A fetch callable checks
     * it every 100 ms before starting, so pausing holds back fetches that have not begun but does
     * not stop one that is already reading.
     */
    private static boolean isPaused = false;

    public static enum DataType {
        STR, IMAGE
    }

    /**
     * Only one payload field gets filled: string for STR tasks, ykbitmap for IMAGE tasks. ykbitmap
     * stays null for pre-download tasks. urlx carries the requested URL.
     */
    public static final class DownloadResult {
        public YkBitmap ykbitmap;
        public String string;
        public String urlx;

        public DownloadResult(String url) {
            this.urlx = url;
        }
    }

    public static interface DownloadListener {
        public void dowloadCompleted(DownloadResult result);

        public void downloadError(String url, Exception e);
    }
    /**
     * Base for the anonymous fetch callable. Its fields are assigned after the superclass
     * constructor has received the callable, and call reads them only when the task runs.
     */
    private static abstract class DownloadCallable implements Callable<Object> {
        protected String thisurl = null;
        protected boolean yuikeheadinfo = false;
    }

    public YkImageScaleType scale;
    protected final DownloadListener mListener;
    protected final String mUrl;
    protected final DownloadCallable callable;
    protected final DataType dataType;

    /**
     * Both stay null until setImageSaveConfig is called. If an IMAGE task completes with data but
     * without them, the cache put throws and the listener gets downloadError.
     */
    private YkImageCache localImageCache = null;
    private String downloadkey = null;

    public void setImageSaveConfig(YkImageCache localImageCache, String downloadkey) {
        this.localImageCache = localImageCache;
        this.downloadkey = downloadkey;
    }

    /**
     * The callable is kept in its own field as well as passed to the base class, so the
     * convenience constructor can fill in thisurl and yuikeheadinfo afterwards.
     */
    private DownloadRunnable(YkTaskType tasktype, String url, String taskNameUnique, DownloadListener downloadListener, DownloadCallable callable, DataType datatype, Prior prior) {
        super(tasktype, taskNameUnique, callable, prior);
        mUrl = url;
        mListener = downloadListener;
        this.callable = callable;
        dataType = datatype;
    }

    private DownloadRunnable(YkTaskType tasktype, String url, String taskNameUnique, DownloadListener downloadListener, DataType dataType, Prior prior, boolean yuikeheadinfo) {
        this(tasktype, url, taskNameUnique, downloadListener, new DownloadCallable(){
            public Object call() throws Exception {
                while (isPaused) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                }
                // A missing setting yields "null", which falls to the else branch, so SelneriaNetwork
                // is used unless the value is exactly "default".
                final String tag = ParameterAider.general_http_xtypev2.value("null");
                // true picks SelneriaNetwork.doGetByte and false picks
                // SelneriaTaobaoNetwork.doGet; the flag is also sent with the performance report.
                boolean b;
                if (tag.equals("okhttp")) {
                    b = true;
                } else if (tag.equals("default")) {
                    b = false;
                } else {
                    b = true;
                }
                // The develop-mode switch overrides the remote setting and forces
                // SelneriaTaobaoNetwork.
                if (DevelopModeSetting.isDevelopNotOkhttp()) {
                    b = false;
                }
                // The timing covers every source kind, so file and resource reads are reported
                // too, with b as computed even though no network client serves them.
                final long startTime = System.currentTimeMillis();
                byte[] result = null;

                // A leading slash marks an absolute file path, which is read directly from
                // storage.
                if (thisurl != null && thisurl.startsWith("/")) {
                    result = FileUtil.readfile(thisurl);
                } else if (thisurl != null && thisurl.startsWith("http://www.localimage.com/?")) {
                    Bundle argv = URLUtil.parseargv(thisurl);
                    if (argv != null && argv.containsKey("resid")) {
                        String svalue = argv.getString("resid");
                        if (svalue == null) svalue = "0";
                        int resid = Integer.parseInt(svalue);
                        if (resid != 0) {
                            InputStream in = null;
                            try {
                                in = Yuikelib.appContext.getResources().openRawResource(resid);
                                result = SelneriaNetwork.readFully(in);
                            } finally {
                                // Closing in finally releases the resource stream even when
                                // readFully throws.
                                if (in != null) in.close();
                            }
                        }
                    }
                } else {
                    // Every other URL, including a null thisurl, goes to the network client chosen
                    // above.
                    if(b){
                        result = SelneriaNetwork.doGetByte(thisurl,yuikeheadinfo);
                    }else{
                        result = SelneriaTaobaoNetwork.doGet(Yuikelib.appContext, thisurl,yuikeheadinfo);
                    }
                }
                final long endTime = System.currentTimeMillis();
                SelneriaReport.doReportPerformance(startTime, endTime, thisurl, b);
                if(yuikeheadinfo){
                    if(DevelopModeSetting.isDevelop()){
                    }
                }
                return result;
            }}, dataType, prior);
        callable.yuikeheadinfo=yuikeheadinfo;
        callable.thisurl = url;
    }

    public final String fordebug(String url) {
        if (DevelopModeSetting.isDevelop()) {
            if (!url.contains("?"))
                url += "?";
            if (!url.endsWith("&"))
                url += "&";
            {
                String token = "yuikeconfig=level%dprior%d.%d";
                String yuikeconfig = String.format(token, getLevel().intvalue, getPrior().intvalue, getInprior());
                url+= yuikeconfig;
            }
        }
        return url;
    }


    public static final DownloadRunnable createStrDownloadRunnable(YkTaskType tasktype, String url, String taskNameUnique, DownloadListener downloadListener, Prior prior, boolean yuikeheadinfo) {
        DownloadRunnable download = new DownloadRunnable(tasktype, url, taskNameUnique, downloadListener,  DataType.STR, prior, yuikeheadinfo);
        return download;
    }

    /**
     * scale is set after construction. A null scale makes the decode skip target sizing and use
     * convetToBitmap's own sample size.
     */
    public static final DownloadRunnable createImageDownloadRunnable(YkTaskType tasktype, String url, String taskNameUnique, DownloadListener downloadListener, Prior prior, YkImageScaleType _scale, boolean yuikeheadinfo) {
        DownloadRunnable download = new DownloadRunnable(tasktype, url, taskNameUnique, downloadListener, DataType.IMAGE, prior, yuikeheadinfo);
        download.scale = _scale;
        return download;
    }

    public static void onPause(){
        isPaused = true;
    }
    public static void onResume(){
        isPaused = false;
    }

    /**
     * If get() throws any of the three exceptions, data stays null and the exception is kept for
     * the error callback. The cast expects the callable to return byte[] or null.
     */
    protected void ykdone() {
        byte[] data = null;
        Exception exception = null;

        try {
            data = (byte[]) this.get();
        } catch (InterruptedException e) {
            exception = e;
        } catch (ExecutionException e) {
            exception = e;
        } catch (CancellationException e) {
            exception = e;
        }

        if (dataType == DataType.IMAGE) {//表示是图片下载
            // Bytes that fail checkImageType are dropped, so an IMAGE task with non-image content
            // reports downloadError, possibly with a null exception.
            if (!BitmapUtil.checkImageType(data)) {
                data = null;
            }

            if (isPreDownloadTask()) {//预加载时候，就不需要解码成bitmap了

            }
        }

        final Exception finalexception = exception;
        final byte[] finaldata = data;
        // Conversion, cache writes and listener calls all run inside this callable on the
        // ImageProcSave pool, not in the thread that runs ykdone.
        Callable<Object> myCallable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // data is null when get() failed, when the fetch returned null, or when the image
                // check rejected it. UnknownHost, Connect and SocketTimeout exceptions go to the
                // listener but are not logged, and nothing is logged when mListener is null.
                if (finaldata == null) {
                    if (mListener != null) {
                        mListener.downloadError(mUrl, finalexception);
                        if (finalexception != null) {
                            if (!(finalexception instanceof UnknownHostException) &&
                                    !(finalexception instanceof ConnectException) &&
                                    !(finalexception instanceof SocketTimeoutException)
                                    ) {
                                Logcat.logerror("downloadListener", finalexception);
                            }
                        }
                    }
                } else {
                    try {
                        DownloadResult result = new DownloadResult(mUrl);

                        if (dataType == DataType.STR) {
                            result.string = new String(finaldata, "UTF-8");
                        } else if (dataType == DataType.IMAGE) {
                            // The raw bytes are cached before decoding, for pre-download tasks as
                            // well.
                            localImageCache.put(downloadkey, finaldata);

                            // Pre-download tasks skip decoding and complete with ykbitmap left
                            // null.
                            if (!isPreDownloadTask()) {
                                // Decodes with the task's scale; the bitmap is allocated and
                                // autoreleased under the same "afterDownload" tag.
                                result.ykbitmap = YkBitmap.alloc(DxBitmapUtil.scaleBitmap(finaldata, scale), "afterDownload");
                                if (result.ykbitmap != null) {
                                    result.ykbitmap.autorelease("afterDownload");
                                }
                            }
                        }

                        if (mListener != null) {
                            mListener.dowloadCompleted(result);
                        }
                    } catch (Exception e) {
                        if (mListener != null) {
                            mListener.downloadError(mUrl, e);
                            if (e != null) {
                                if (!(e instanceof UnknownHostException) &&
                                    !(e instanceof ConnectException) &&
                                    !(e instanceof SocketTimeoutException)
                                    ) {
                                    Logcat.logerror("downloadListener", e);
                                }
                            }
                        }
                    }
                }
                return null;
            }
        };
        // The follow-up task inherits this task's type, unique name and prior.
        LocalRunnable lr = new LocalRunnable(this.getTaskType(), this.getTaskNameUnique(), myCallable, getPrior());

        TaskManager.instance.addTask(lr, TaskManager.TaskPoolType.ImageProcSave);
    }
}
