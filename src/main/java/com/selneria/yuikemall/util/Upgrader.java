/*
 * Checks a server-supplied update config for a newer APK, asks the user whether to install it,
 * then downloads the APK to app-specific external storage and hands it to the system installer. A
 * public entry throttles checks to about once a week and starts a worker thread, which fills the
 * version fields and posts codes to mHandler so that dialogs, toasts and the progress popup are
 * driven from the handler's thread. The download path is shared by the user-confirmed install and
 * a Wi-Fi-only background predownload, serialized on one lock. Each download goes to a numbered
 * temp file that is renamed to a versioned APK name only after it completes. Older versioned files
 * are deleted on each download pass.
 */
package com.selneria.yuikemall.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Logcat;
import com.selneria.WeakRefHandler;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Kept as one shared instance whose activity and user-initiated flag are overwritten on every
 * check, so a later call retargets dialogs to the newest activity.
 */
public class Upgrader implements WeakRefHandler.WeakRefHandlerCallback
{
    /**
     * Created lazily by _startCheckUpgrade and reused for all later checks.
     */
    private static Upgrader gUpgrader = null;
    private Activity mContext;
    private boolean mUserdo = false;
    /**
     * Every UI step, including dialogs, toasts and popup updates, reaches
     * handleWeakRefHandlerMessage through this handler, and the worker threads only post message
     * codes to it.
     */
    private final Handler mHandler = new WeakRefHandler(this);
    private YkLoadingPopupW popup = null;
    /**
     * Message codes read by handleWeakRefHandlerMessage; BEGIN, PROGRESS and END open, update and
     * close the download popup in that order.
     */
    private static final int HANDLER_QUERY    = 1;
    private static final int HANDLER_NEWEST   = 3;
    private static final int HANDLER_TOAST_DownInstApk_ERROR = 4;
    private static final int HANDLER_TOAST_ApkFile_NOT_EXIST = 5;
    private static final int HANDLER_BEGIN    = 10;
    private static final int HANDLER_END      = 11;
    private static final int HANDLER_PROGRESS = 12;
    /**
     * Incremented once per download attempt to give each temp file a distinct suffix; in develop
     * mode its value plus one is also used as the offered version code.
     */
    private static final AtomicLong kinteger = new AtomicLong(0);
    
    private static final String SP_FILENAME       = "Upgrader";
    
    /**
     * Lets the host app replace the built-in confirm dialog; the implementation should call
     * leftListener to start the download.
     */
    public static interface ShowUpdateQueryDialogCallback{
        public void handleQueryDialog(Activity mContext, long apkSize, long verCode, String verName, String uplog, DialogInterface.OnClickListener leftListener);
    }
    private static ShowUpdateQueryDialogCallback mShowUpdateQueryDialogCallback = null;

    /**
     * Makes checkPreDownload skip queuing another background pass while one is still running.
     */
    private static boolean checkPreDownload_flag = false;
    private static final Object synchronized_checkPreDownload = new Object();
    
    /**
     * Posts itself to the main thread when called from any other thread, so the download threads
     * can use it directly; a failure while showing the toast is only logged.
     */
    private static final void Toast_makeText(final Context context, final String text, final int duration)
    {
        if(Thread.currentThread().getId() != Yuikelib.mainThread)
        {
            YkThread.postMainThread(new Runnable(){
                @Override
                public void run()
                {
                    Toast_makeText(context, text, duration);
                }
            });
        }
        else
        {
            try
            {
                Toastk.makeText(context, text, duration).show();
            }
            catch (Exception ex)
            {
                Logcat.logerror("Toast_makeText", ex);
            }
        }
    }
    /**
     * Same main-thread redirect as the String overload, for a string resource id.
     */
    private static final void Toast_makeText(final Context context, final int text, final int duration)
    {
        if(Thread.currentThread().getId() != Yuikelib.mainThread)
        {
            YkThread.postMainThread(new Runnable(){
                @Override
                public void run()
                {
                    Toast_makeText(context, text, duration);
                }
            });
        }
        else
        {
            try
            {
                Toastk.makeText(context, text, duration).show();
            }
            catch (Exception ex)
            {
                Logcat.logerror("Toast_makeText", ex);
            }
        }
    }
    
    
    
    
    
    
    
    
    
    
    /**
     * Removing the stored day makes the next startCheckUpgrade call run at once, since a missing
     * key reads back as 0.
     */
    public synchronized static void startCheckUpgrade_clear(){
        SharedPreferences settings = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("last_check_day_key");
        editor.commit();
    }
    /**
     * Returns true only when a check was started; forced bypasses the weekly throttle and also
     * marks the check as user-initiated, which enables the "already newest" dialog.
     */
    public synchronized static boolean startCheckUpgrade(Activity activity, boolean forced){
        boolean started = false;
        SharedPreferences settings = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
        int last_check_day = settings.getInt("last_check_day_key", 0);
        Calendar cal = Calendar.getInstance();
        int day_of_year = cal.get(Calendar.DAY_OF_YEAR);
        int year        = cal.get(Calendar.YEAR);
        // Day number is year*365 plus day of year, so a check stored at N runs again once the
        // current value reaches N+8; the day is saved before the check runs, so a failed check
        // still waits a week.
        int now_day = year*365+day_of_year;
        if(now_day > last_check_day+7 || forced){
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("last_check_day_key", now_day);
            editor.commit();
            
            _startCheckUpgrade(activity, forced);
            
            started = true;
        }
        return started;
    }
    /**
     * Reuses the singleton but overwrites its activity and flag, so a check already in flight
     * reports to whichever activity started the latest one.
     */
    private static void _startCheckUpgrade(Activity context, boolean userDo){
        if(gUpgrader == null){
            gUpgrader  = new Upgrader(context);
        }
        gUpgrader.mContext = context;
        gUpgrader.mUserdo = userDo;
        gUpgrader.start();
    }
    
    
    
    
    
    private Upgrader(Activity context)
    {
        this.mContext=context;
    }
    
    /**
     * Runs the config and version comparison off the calling thread; when no update is needed and
     * the check was not user-initiated, nothing is shown.
     */
    private void start()
    {
        new Thread(){
            @Override
            public void run(){
                boolean tmp_isNeedUpgrade = isNeedUpgrade(mContext);
                if (tmp_isNeedUpgrade)
                    mHandler.sendEmptyMessage(HANDLER_QUERY);
                else if (mUserdo)
                    mHandler.sendEmptyMessage(HANDLER_NEWEST);
            }
        }.start();
    }
    
    /**
     * Written by isNeedUpgrade on the check thread and later read by the dialog and the download,
     * so a new check replaces what an earlier dialog will download.
     */
    private long verCode;
    private String verName;
    private long apkSize;
    private String apkUrl;
    private String uplog;
    
    /**
     * Fills the version fields from the update config and returns whether the offered version code
     * is above the installed one; an absent config or an empty URL list means no update.
     */
    private final boolean isNeedUpgrade(Context context)
    {
        // Develop mode always reports an update and uses the test URL, with a version code derived
        // from the download counter.
        if(DevelopModeSetting.isDevelop()){
            this.verCode = kinteger.get() + 1;
            this.apkSize = 4 * 1024 * 1024;
            this.apkUrl  = Yuikelib.appContext.yuikelib_InnerUpdateApkUrlforTest();
            this.uplog   = apkUrl;
            this.verName = "Develop-" + mUserdo;
            
            {
                LcConfig config = Yuikelib.appContext.yuikelib_configfunc();
                if(config != null){
                    LcConfigUpdate update = config.getUpdate();
                    if(update != null && (! TextUtils.isEmpty(update.getServ_debug_serv())) ){
                        this.uplog += "\n" + update.getServ_debug_serv();
                        if(! TextUtils.isEmpty(update.getServ_debug_client())){
                            this.uplog += "\n" + update.getServ_debug_client();
                        }
                    }
                }
            }
            return true;
        }
        

        LcConfig config = Yuikelib.appContext.yuikelib_configfunc();
        if(config == null || config.getUpdate() == null){
            return false;
        }
        LcConfigUpdate update = config.getUpdate();
        if(update.getServ_urls() == null || update.getServ_urls().size() <= 0){
            return false;
        }
        this.verCode = update.getServ_vercode();
        this.verName = update.getServ_vername();
        this.apkSize = update.getServ_size();
        // Picks one URL at random to spread load; with three URLs, a random 7421 gives 7421 % 3 =
        // 2, the third entry.
        this.apkUrl  = update.getServ_urls().get( (int)(Math.random()*10000)%update.getServ_urls().size() );
        this.uplog = update.getServ_uplog();
        if(! TextUtils.isEmpty(update.getServ_debug_serv())){
            this.uplog += "\n" + update.getServ_debug_serv();
            if(! TextUtils.isEmpty(update.getServ_debug_client())){
                this.uplog += "\n" + update.getServ_debug_client();
            }
        }
        
        
        // For background checks whose newer APK is not yet on disk, an install prompt is counted;
        // once three have been counted, the stored check day is cleared and false is returned
        // without prompting.
        String file = apkDownloadLocalPath();
        if(!mUserdo && !FileUtil.fileExistsAtPath(file) && verCode > AppUtil.getVersionCode(context)){
            
            //try newapk install tips
            int tipCount = Yuikelib.getInt("background_newapk_install_tipCount", 0);
            if(tipCount >= 3){
                //清空，收手，不再检查。
                startCheckUpgrade_clear();
                return false;
            }
            else{
                Yuikelib.putInt("background_newapk_install_tipCount", tipCount + 1);
            }
        }

        // Same comparison as the guard above, so a version not above the installed one is never
        // offered.
        return verCode > AppUtil.getVersionCode(context);
    }
    
    
    
    /**
     * Stored in a static field, so it applies to all later checks until replaced.
     */
    public static void setShowUpdateQueryDialog(ShowUpdateQueryDialogCallback dialogCallback){
        mShowUpdateQueryDialogCallback = dialogCallback;
    }
    /**
     * Without a registered callback, builds the message from version name, code, formatted size
     * and update log, and shows a dialog whose confirm button runs leftListener while cancel has
     * no listener.
     */
    private static void handleQueryDialog(Activity mContext, long apkSize, long verCode, String verName, String uplog, DialogInterface.OnClickListener leftListener){
        if(mShowUpdateQueryDialogCallback != null){
            mShowUpdateQueryDialogCallback.handleQueryDialog(mContext, apkSize, verCode, verName, uplog, leftListener);
        }
        else{
            String size=SizeUtil.formatSizeInt(apkSize, true);
            String message=mContext.getString(R.string.up_content_tip,verName,verCode,size)
                    +(DevelopModeSetting.isDevelop() ? "" : "")+uplog;
            String leftbtn=mContext.getString(R.string.btn_sure);
            String rightbtn=mContext.getString(R.string.btn_cancel);
            SelneriaAlertDialog.showDialog(
                   mContext, 
                   message, 
                   leftbtn, 
                   rightbtn, 
                   leftListener, 
                   null, 
                   SelneriaAlertDialog.MessageSize.LINE4);
        }
    }
    
    /**
     * Each branch tests msg.what separately; the popup checks make BEGIN create only one popup and
     * make PROGRESS and END do nothing once it is gone.
     */
    @TargetApi(8)
    @Override
    public void handleWeakRefHandlerMessage(WeakRefHandler handler,Message msg)
    {
        if (msg.what == HANDLER_NEWEST)
        {
            SelneriaAlertDialog.showDialog(mContext,R.string.up_current_is_the_newest,R.string.btn_sure,0,null, null);
        }

        if(msg.what == HANDLER_QUERY)
        {
            DialogInterface.OnClickListener leftListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    upapk();
                }
            };
            handleQueryDialog(mContext, this.apkSize, this.verCode, this.verName, this.uplog, leftListener);
        }
        if(msg.what == HANDLER_TOAST_DownInstApk_ERROR){
            Toast_makeText(mContext, R.string.up_downinstapk_error, Toast.LENGTH_SHORT);
        }
        if(msg.what == HANDLER_TOAST_ApkFile_NOT_EXIST){
            Toast_makeText(mContext, R.string.up_apkfile_not_exist, Toast.LENGTH_SHORT);
        }
        // The popup is not cancellable, so it stays up until an END message dismisses it.
        if(msg.what == HANDLER_BEGIN && popup == null){
            popup = new YkLoadingPopupW(mContext, false);
            popup.yk_locate(R.string.up_downloading);
        }
        if(msg.what == HANDLER_END && popup != null){
            popup.yk_dismiss();
            popup = null;
        }
        // For example, 1024 bytes received of an expected 2000 shows 51% with the formatted size.
        if(msg.what == HANDLER_PROGRESS && popup != null){
            // arg1: bytes downloaded, arg2: expected total
            String message = String.format("%d%% %s", Math.round(1.0f*msg.arg1*100/msg.arg2), SizeUtil.formatSizeInt(msg.arg1, true));
            popup.yk_update(message);
        }
    }
    
    /**
     * Moves the download off the dialog's thread, since downInstApk blocks on network and file
     * I/O.
     */
    private void upapk()
    {
        
        if(Yuikelib.appContext.isGooglePlay()){
            
        }
        
        new Thread()
        {
            @Override
            public void run()
            {
                downInstApk();
            }
        }.start();
        
    }
    
    /**
     * Holds a screen-bright wake lock while fetching or reusing the APK, then opens the installer;
     * any failure, including an empty local path, shows the error toast, and END always closes the
     * popup.
     */
    private void downInstApk()
    {
        mHandler.sendEmptyMessage(HANDLER_BEGIN);
        final PowerManager.WakeLock mWakeLock = ((PowerManager)mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "selneria");
        mWakeLock.acquire();
        try
        {
            YkReference<String> nullReason = new YkReference<String>();
            // Passing mHandler and the chosen apkUrl makes this run report progress and use the
            // URL shown in the dialog, and waits behind any background predownload holding the
            // lock.
            String localPath = _checkPreDownload(mHandler, apkUrl, false, nullReason);
            if(TextUtils.isEmpty(localPath)){
                throw new IOException("localPath is null -- " + nullReason.object);
            }
            InstallFile(localPath);
        }
        catch (Exception ex)
        {
            mHandler.sendEmptyMessage(HANDLER_TOAST_DownInstApk_ERROR);
            Logcat.logerror("x", ex);
        }finally{
            mHandler.sendEmptyMessage(HANDLER_END);
            
            // After the work ends, the lock is taken again with a ten-second timeout and a release
            // is posted ten seconds later, keeping the screen on briefly while the installer
            // opens.
            mWakeLock.acquire(10000);
            mHandler.postDelayed(new Runnable(){
                @Override
                public void run(){
                    mWakeLock.release();
                }
            }, 10000);
        }
    }
    
    /**
     * Queues a background predownload on the task manager; it proceeds only on Wi-Fi and reuses an
     * existing APK, so the later install can skip the network.
     */
    public static void checkPreDownload(){
        TaskManager.instance.addTask_Runnable(new Runnable(){
            @Override
            public void run(){
                if(!checkPreDownload_flag){
                    checkPreDownload_flag = true;
                    try{
                        _checkPreDownload(null, null, true, new YkReference<String>());
                    }finally{
                        checkPreDownload_flag = false;
                    }
                }
            }
        }, TaskManager.AddTaskPrior.WaterfallLevelSmaller);
    }
    
    /**
     * One lock serializes foreground and background downloads, so the same versioned file is never
     * written by both at once.
     */
    private static String _checkPreDownload(final Handler handler, final String suggestUrl, final boolean isBackground, YkReference<String> nullReason){
        synchronized(synchronized_checkPreDownload){
            return _xxo_checkPreDownload(handler, suggestUrl, isBackground, nullReason);
        }
    }
    
    /**
     * Must build the same path as the download code so isNeedUpgrade can tell whether the APK is
     * already on disk; returns null when there is no update config.
     */
    public static String apkDownloadLocalPath(){
        LcConfig config = Yuikelib.appContext.yuikelib_configfunc();
        String newFilePath = null;
        if(config != null && config.getUpdate() != null){
            LcConfigUpdate update = config.getUpdate();
            String download_dir = Yuikelib.appContext.getExternalFilesDir(null)+"/"+Yuikelib.appName+"/";
            newFilePath = download_dir + "/" + Yuikelib.appName + "-release_VC" + update.getServ_vercode() + ".apk";
        }
        return newFilePath;
    }
    
    /**
     * Returns the local APK path or null, and always sets nullReason to the path or to the reason
     * for null.
     */
    private static String _xxo_checkPreDownload(final Handler handler, final String suggestUrl, final boolean isBackground, YkReference<String> nullReason){
        
        //如果是后台下载，只应该存在于wifi联网情况下
        if(isBackground && !Network.isWifiConnected(Yuikelib.appContext)){
            nullReason.object = "!Network.isWifiConnected(Yuikelib.appContext)";
            return null;
        }
        
        LcConfig config = Yuikelib.appContext.yuikelib_configfunc();
        String newFilePath = null;
        if(config != null && config.getUpdate() != null){
            LcConfigUpdate update = config.getUpdate();
            // Outside develop mode, a config version not above the installed one stops here before
            // any file is touched.
            if(update.getServ_vercode() <= AppUtil.getVersionCode(Yuikelib.appContext) && !DevelopModeSetting.isDevelop()){
                nullReason.object = "update.getServ_vercode() <= AppUtil.getVersionCode(Yuikelib.appContext) && !DevelopModeSetting.isDevelop()";
                return null;
            }
            
            // A null suggestUrl means a background call, so the URL is chosen here from the test
            // URL or a random server URL.
            String url = suggestUrl;
            if(url == null){
                if(DevelopModeSetting.isDevelop()){
                    url = Yuikelib.appContext.yuikelib_InnerUpdateApkUrlforTest();
                }
                else{
                    url = update.getServ_urls().get( (int)(Math.random()*10000)%update.getServ_urls().size() );
                }
            }
            
            String download_dir = Yuikelib.appContext.getExternalFilesDir(null)+"/"+Yuikelib.appName+"/";
            //开始遍历文件夹，看有没有应该删除的老文件。
            {
                // Deletes finished and temp files of versions not above the installed one; for
                // example "app-release_VC42.apk.3" yields "42.apk.3" after "_VC", then 42, and is
                // removed when the installed code is 42 or more.
                File dir = new File(download_dir);
                if(dir.exists() && dir.isDirectory()){
                    File[] files = dir.listFiles();
                    for(File tempfile : files){
                        String filepath = tempfile.getAbsolutePath();
                        if(filepath.matches(".*_VC[0-9]+\\.apk") || filepath.matches(".*_VC[0-9]+\\.apk\\.[0-9]+")){
                            // extract the version code between "_VC" and ".apk"
                            String temp = filepath;
                            temp = temp.substring(temp.lastIndexOf("_VC") + 3);
                            int tempint = Integer.parseInt(temp.substring(0, temp.indexOf(".apk")));
                            if(tempint <= AppUtil.getVersionCode(Yuikelib.appContext)){
                                tempfile.delete();
                            }
                        }
                    }
                }
            }
            
            newFilePath = download_dir + "/" + Yuikelib.appName + "-release_VC" + update.getServ_vercode() + ".apk";
            // An existing file for this version is reused, except for foreground downloads in
            // develop mode, which always fetch again.
            if(FileUtil.fileExistsAtPath(newFilePath) && (!DevelopModeSetting.isDevelop() || isBackground) ){
                //如果文件已经存在了
                nullReason.object = newFilePath;
            }
            else{
                // Downloading to a numbered temp name keeps a partial file from ever sitting at
                // the final name that the existence checks look for.
                long number = kinteger.incrementAndGet();
                String tempfile_path = newFilePath + "." + number;
                try
                {
                    toDownload(url, tempfile_path, handler, update.getServ_size(), isBackground);
                }
                catch(IOException e){
                    FileUtil.delFile(tempfile_path);
                    
                    if(DevelopModeSetting.isDevelop()){
                        Toast_makeText(Yuikelib.appContext, e.toString(), Toast.LENGTH_LONG);
                    }
                    nullReason.object = e.toString();
                    return null;
                }
                // Only a completed, header-checked download is renamed over the final name; any
                // older file there is removed first.
                FileUtil.delFile(newFilePath);
                new File(tempfile_path).renameTo(new File(newFilePath));
                
                nullReason.object = newFilePath;
            }
        }
        else{
            nullReason.object = "config == null || config.getUpdate() == null";
            newFilePath = null;
        }
        return newFilePath;
    }
    
    /**
     * Streams the URL to localPath while posting progress when a handler is given, reports timing,
     * and throws IOException unless the first four bytes match the ZIP header of an APK.
     */
    private static void toDownload(String urlx, final String localPath, final Handler handler, final long servSize, final boolean isBackground) throws IOException
    {
        URL httpUrl = new URL(urlx);
        new File(localPath).getParentFile().mkdirs();
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int numread = 0;
        int numtotal = 0;
        Message msg=null;
        String apkheader = "";
        
        long startTime = System.currentTimeMillis();
        URLConnection urlConnection = httpUrl.openConnection();
        urlConnection.setConnectTimeout(Yuikelib.HTTP_CONNECT_TIMEOUT);   
        urlConnection.setReadTimeout(Yuikelib.HTTP_READ_TIMEOUT);
        urlConnection.connect(); 
        try{
            is = urlConnection.getInputStream();
            fos = new FileOutputStream(localPath);
            
            
            // The first chunk must hold at least four bytes so the header can be read from it.
            while((numread = is.read(buf)) > 0)
            {
                if(numtotal == 0){
                    if(numread < 4){
                        throw new IOException("Not Apk File!!");
                    }
//                    PK 0x50 0x4B 0x03 0x04
                    apkheader = String.format("%02X%02X%02X%02X", buf[0], buf[1], buf[2], buf[3]);
                }
                numtotal += numread;
                if(handler != null){
                    msg=handler.obtainMessage();
                    msg.what = HANDLER_PROGRESS;
                    msg.arg1 = numtotal;
                    msg.arg2 = (int)servSize;
                    // The expected size is clamped to one above the count, so a zero or low server
                    // size never divides by zero; size 0 at 1024 bytes gives divisor 1025.
                    if(msg.arg1 >= msg.arg2){
                        msg.arg2 = numtotal+1;
                    }
                    handler.sendMessage(msg);
                }
                fos.write(buf, 0, numread);
            }
        }finally{
            if(is != null) is.close();
            if(fos != null) fos.close();
        }
        
        long endTime = System.currentTimeMillis();
        int timehour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Rounds to coarse buckets: 23456 ms becomes 23000, then 20000 by the ten-second step, and
        // stays there since it is under 100000.
        long timeuse = Math.round((endTime - startTime)*1.0f/1000)*1000;
        if(timeuse > 1000) timeuse = timeuse / 1000 * 1000;
        if(timeuse > 10000) timeuse = timeuse / 10000 * 10000;
        if(timeuse > 100000) timeuse = timeuse / 100000 * 100000;
        long timeuse2 = timeuse;
        SelneriaReport.onEvent(Yuikelib.appContext,SelneriaReport.EventId.Performance_DownloadApkv4, "Hour", ""+timehour, "DownloadUrl", ""+urlx+" / "+apkheader, "TimeUse2", ""+timeuse2, "IsWifi", ""+Network.isWifiConnected(Yuikelib.appContext), "IsBackground", ""+isBackground);
        // The timing report is sent before this check, so non-APK downloads are reported too; the
        // caller then deletes the temp file.
        if(!apkheader.equalsIgnoreCase("504B0304")){
            throw new IOException("Not Apk File -- "+apkheader);
        }
    }
    
    /**
     * Opens the file with an installer view intent; when the file is missing, only the not-exist
     * toast is shown.
     */
    public void InstallFile(String localPath){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(localPath);
        if(!file.exists()){
            mHandler.sendEmptyMessage(HANDLER_TOAST_ApkFile_NOT_EXIST);
            return;
        }
        
        intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        mContext.startActivity(intent);
    }
    private static String getMIMEType(File file){
        String type = "";
        String fName = file.getName();
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
                || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            type = "audio";
        } else if (end.equals("3gp") || end.equals("mp4")) {
            type = "video";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
                || end.equals("jpeg") || end.equals("bmp")) {
            type = "image";
        } else if (end.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            type = "*";
        }
        if (end.equals("apk")) {

        } else {
            type += "/*";
        }
        return type;
    }
}
