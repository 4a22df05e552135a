/*
 * Checks for a newer APK, prompts the user and downloads and installs it, or opens the market
 * listing on Google Play builds. checkForUpdate rate-limits checks through a stored day key and
 * then drives a single shared instance whose hasNewVersion fills the version, size, URL and note
 * fields from the config update section. Worker code talks to the UI only by sending message codes
 * to the WeakHandler, which onMessage turns into dialogs, toasts and a progress popup. Foreground
 * and background downloads both go through downloadLocked, so only one writes into the APK folder
 * at a time.
 */
package com.selneria.yuikemall.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.MessageListener;
import com.selneria.ThreadManager;
import com.selneria.WeakHandler;
import com.selneria.SelneriaLog;
import com.selneria.widget.ResourceLookup;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.StatEventName;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.engine.HttpHelper;
import com.selneria.yuikemall.image.ThreadLevel;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.ConfigUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

public class ApkUpgrader implements MessageListener {
	
	/**
	 * String resource ids resolved by name at runtime; -1 means not yet looked up.
	 */
	private static int cancelStrId = -1;
	private static int sureStrId = -1;
	private static int apkMissingStrId = -1;
	private static int contentTipStrId = -1;
	private static int newestStrId = -1;
	private static int installErrorStrId = -1;
	private static int downloadingStrId = -1;
	
	/**
	 * Shared instance created on the first check and reused; each later check only swaps in the
	 * new activity and isManual flag.
	 */
	private static ApkUpgrader instance = null;
	
	/**
	 * Delivers the message codes sent by download and install code back to onMessage on this
	 * instance.
	 */
	final Handler handler = new WeakHandler(this);
	
	Activity activity;
	
	/**
	 * Runs the lookups only once, using downloadingStrId as the sentinel because it is resolved
	 * last, and asserts the id was found.
	 */
	private static void initToastLayout(Context context) {
		Assert.assertMainThread();
		
		if (downloadingStrId == -1) {
			cancelStrId = ResourceLookup.getResourceId(context, "R.string.btn_cancel");
			sureStrId = ResourceLookup.getResourceId(context, "R.string.btn_sure");
			apkMissingStrId = ResourceLookup.getResourceId(context, "R.string.up_apkfile_not_exist");
			contentTipStrId = ResourceLookup.getResourceId(context, "R.string.up_content_tip");
			newestStrId = ResourceLookup.getResourceId(context, "R.string.up_current_is_the_newest");
			installErrorStrId = ResourceLookup.getResourceId(context, "R.string.up_downinstapk_error");
			downloadingStrId = ResourceLookup.getResourceId(context, "R.string.up_downloading");
			Assert.assertTrue(downloadingStrId != -1);
		}
	}

	/**
	 * Shows a toast from any thread: off the thread whose id equals AppEnvironment.appId it
	 * reposts itself via ThreadManager.postToMain, where the recursive call takes the else branch;
	 * toast failures are logged, not thrown.
	 */
	private static final void showToast(final Context context, final String text, final int duration)
	{
		if (Thread.currentThread().getId() != AppEnvironment.appId) {
			ThreadManager.postToMain(new Runnable() {
				@Override
				public void run() {
					showToast(context, text, duration);
				}
			});
		} else {
			try {
				ToastUtil.makeToast(context, text, duration).show();
			} catch (Exception e) {
				e.printStackTrace();
				SelneriaLog.logErrorWithThrowable("Toast.makeText", e);
			}
		}
	}
	private static final void showToastRes(final Context context, final int resId, final int duration)
	{
		if (Thread.currentThread().getId() != AppEnvironment.appId) {
			ThreadManager.postToMain(new Runnable() {
				@Override
				public void run() {
					showToastRes(context, resId, duration);
				}
			});
		} else {
			try {
				ToastUtil.makeToastFromResource(context, resId, duration).show();
			} catch (Exception e) {
				e.printStackTrace();
				SelneriaLog.logErrorWithThrowable("Toast.makeText", e);
			}
		}
	}
	
	/**
	 * Numbers each download attempt so concurrent temp files get distinct suffixes; the
	 * develop-key path also uses it to fake a rising server version code.
	 */
	private static final AtomicLong downloadSeq = new AtomicLong(0);
	
	/**
	 * Filled by hasNewVersion and later read by onMessage for the dialog text and by downloadApk
	 * for the URL.
	 */
	private long serverVersionCode;
	private String versionName;
	private long apkSize;
	private String downloadUrl;
	private String releaseNote;
	
	/**
	 * Removing the key makes the next checkForUpdate pass its interval test, since the stored
	 * value falls back to 0.
	 */
	public static synchronized void clearLastCheckDay()
	{
		SharedPreferences pref = AppEnvironment.application.getSharedPreferences("Upgrader", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove("last_check_day_key");
		editor.commit();
	}
	
	public static synchronized void checkForUpdate(Activity activity, boolean isManual)
	{
		SharedPreferences pref = AppEnvironment.application.getSharedPreferences("Upgrader", Context.MODE_PRIVATE);
		int last_check_day_key = pref.getInt("last_check_day_key", 0);
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		int year = calendar.get(Calendar.YEAR);
		// Coarse day counter for comparing check days: day 10 of year Y gives 10 + 365*Y.
		int now_day_key = day + year * 365;
		
		// Automatic checks run only when the key is more than 7 ahead of the last one; with last
		// key K, key K+8 runs and K+7 does not. Manual checks always run, and either way the key
		// is saved before checking.
		if (now_day_key > last_check_day_key + 7 || isManual) {
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt("last_check_day_key", now_day_key);
			editor.commit();
			
			startCheck(activity, isManual);
		}
	}
	
	private static void startCheck(Activity activity, boolean isManual) {
		// The instance is built only once; each call updates its activity and isManual before
		// starting a new CheckThread.
		if (instance == null) {
			instance = new ApkUpgrader(activity);
		}
		instance.activity = activity;
		instance.isManual = isManual;
		instance.startCheckThread();
	}
	
	boolean isManual = false;
	private ApkUpgrader(Activity activity) {
		this.activity = activity;
	}
	private void startCheckThread() {
		new CheckThread(this).start();
	}
	/**
	 * Fills the version fields as a side effect and reports whether the server version code
	 * exceeds the installed one.
	 */
	final boolean hasNewVersion(Context context) {
		boolean hasNewVersion = false;
		
		// With the develop key, returns fake data that always counts as newer, taking the test APK
		// URL as both download URL and release note.
		if (DebugSettings.isDevelopKey()) {
			serverVersionCode = downloadSeq.get() + 1;
			apkSize = 4 * 1024 * 1024l;
			downloadUrl = AppEnvironment.application.yuikelib_InnerUpdateApkUrlforTest();
			releaseNote = downloadUrl;
			versionName = "Develop-" + isManual;
			hasNewVersion = true;
		} else {
			Config config = ConfigHelper.getConfig();
			if (config != null && config.getUpdate() != null) {
				ConfigUpdate update = config.getUpdate();
				ArrayList<String> urls = update.getServUrls();
				if (urls != null && urls.size() > 0) {
					serverVersionCode = update.getServVerCode();
					versionName = update.getServVerName();
					apkSize = update.getServSize();
					// Picks a mirror at random: a value in 0..9999 modulo the list size, e.g. 7342
					// % 3 = 1 selects the second URL.
					downloadUrl = update.getServUrls().get((int) (Math.random()*10000) % urls.size());
					releaseNote = update.getServUpLog();
					
					String localPath = getApkPath();
					// Automatic checks with a newer version not yet downloaded are counted in a
					// persistent tip counter: the first three calls increment it and show the
					// prompt, and from the fourth on the prompt is skipped.
					if (!isManual && !FileUtils.exists(localPath) && serverVersionCode > ActivityNavigator.getVersionCode(context)) {
						int tipCount = AppEnvironment.getInt2("background_newapk_install_tipCount", 0);
						if (tipCount >= 3) {
							// SKIP
							clearLastCheckDay(); // 丢弃掉这次检查，让他后面仍然能够弹出提示检查!!!!
							hasNewVersion = false;
							return hasNewVersion;
						} else {
							tipCount++;
							AppEnvironment.putInt2("background_newapk_install_tipCount", tipCount);
						}
					}
					
					// Compared again here because the tip-counter branch is entered only for
					// automatic checks with no downloaded file.
					hasNewVersion = serverVersionCode > ActivityNavigator.getVersionCode(context);
				}
			}
		}
		
		return hasNewVersion;
	}
	
	/**
	 * Progress popup shown between codes 10 and 11; null while no download is shown, so duplicate
	 * 10s and stray 11s or 12s are ignored.
	 */
	private YkLoadingPopupW loadingPopup = null;
	
	/**
	 * Dispatches handler codes: 3 newest-version dialog, 1 upgrade dialog, 4 and 5 error toasts,
	 * 10 opens the progress popup, 11 closes it and 12 updates it; string ids are resolved first
	 * because every branch uses them.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public void onMessage(WeakHandler w, Message msg) {
		initToastLayout(activity);
		
		if (msg.what == 3) {//current version is the newest
			AlertDialogHelper.showMessageDialog(activity, ApkUpgrader.newestStrId, ApkUpgrader.sureStrId, 0, null, null);
		}
    	
    	if (msg.what == 1) {//show upgrade dialog
			String sizeDisplay = SizeUtil.formatSizeWithUnit(apkSize, true);
			// Formats the tip resource with version name, version code and human-readable size,
			// then appends the release note.
			String tip = activity.getString(ApkUpgrader.contentTipStrId, versionName, serverVersionCode, sizeDisplay);
			StringBuilder sb = new StringBuilder();
			sb.append(tip);
			if (DebugSettings.isDevelopKey()) {
				sb.append(releaseNote);
			} else {
				sb.append(releaseNote);
			}
            
            String confirm = activity.getString(ApkUpgrader.sureStrId);
            String cancel = activity.getString(ApkUpgrader.cancelStrId);
            OpenMarketListener listener = new OpenMarketListener(this);
			AlertDialogHelper.createDialog(activity, sb.toString(), confirm, cancel, listener, null, DialogLineStyle.LINE4);
        }
    	
		if (msg.what == 4) { //show install error toast
			ApkUpgrader.showToastRes(activity, ApkUpgrader.installErrorStrId, Toast.LENGTH_SHORT);
		}
		if (msg.what == 5) { //show apk missing error toast
			ApkUpgrader.showToastRes(activity, ApkUpgrader.apkMissingStrId, Toast.LENGTH_SHORT);
		}
		
		if (msg.what == 10 && loadingPopup == null) {
			loadingPopup = new YkLoadingPopupW(activity, false);
			loadingPopup.yk_locate(ApkUpgrader.downloadingStrId);
		}
		if (msg.what == 11 && loadingPopup != null) {
			loadingPopup.yk_dismiss();
			loadingPopup = null;
		}
		if (msg.what == 12 && loadingPopup != null) {
			// Percent computed in float so arg1*100 cannot overflow int, e.g. 512000 of 1024000
			// bytes gives 50.
			int percent = Math.round((1.0f * msg.arg1 * 100f) / (1.0f * msg.arg2));
			String sizeMsg = SizeUtil.formatSizeWithUnit(msg.arg1, true);
			String msgTip = String.format("%d%% %s", percent, sizeMsg);
			loadingPopup.yk_update(msgTip);
		}
	}

	/**
	 * Google Play builds open the market listing and show a toast if no app handles the market
	 * link; other builds download on a DownloadThread.
	 */
	final void openMarket()
	{
		if (AppEnvironment.application.isGooglePlay()) {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
					Uri.parse("market://details?id=" + activity.getPackageName()));
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				ApkUpgrader.showToast(activity, "Can not find Market", Toast.LENGTH_SHORT);
			}
		} else {
			new DownloadThread(this).start();
		}
	}
	
	/**
	 * Blocking download then install, run off the UI thread; codes 10 and 11 bracket it so the
	 * popup always closes, even when the download or install fails.
	 */
	final void downloadApk() {
		ApkUpgrader.this.handler.sendEmptyMessage(10);
		
		PowerManager pm = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);
		// Keeps the screen on and the CPU awake during the download.
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "selneria");
		wl.acquire();
		try {
			Holder<String> holder = new Holder<String>();
			String localPath = ApkUpgrader.downloadLocked(ApkUpgrader.this.handler, downloadUrl, false, holder);
			
			// An empty path means resolveAndDownload refused or failed, and its reason string from
			// the holder goes into the exception message.
			if(TextUtils.isEmpty(localPath))
			{
				throw new IOException("localPath is null -- " + holder.value);
			}
			installApk(localPath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			ApkUpgrader.this.handler.sendEmptyMessage(4);// 在主线程显示下载安装失败的提示信息
			SelneriaLog.logErrorWithThrowable("x", ex);
		}
		finally 
		{
			ApkUpgrader.this.handler.sendEmptyMessage(11);
			
			// hold the wake lock a while longer before releasing it
			wl.acquire(10000);
			// ReleaseWakeLockRunnable releases the lock once after the delay.
			handler.postDelayed(new ReleaseWakeLockRunnable(wl), 10000);
		}
	}
	
	/**
	 * Debug builds assert it is not on the main thread; the check itself runs on the shared thread
	 * pool at a lower priority.
	 */
	public static void scheduleBackgroundCheck() {
		if (AppEnvironment.isDebugMode()) {
			com.selneria.Assert.assertNotMainThread();
		}
		ThreadPoolManager.instance.executeWithLevel(new BackgroundCheckRunnable(), ThreadLevel.WaterfallLevelSmaller);
	}
	
	/**
	 * Shared monitor for downloadLocked across all instances and threads.
	 */
	private static final Object downloadLock = new Object();
	
	/**
	 * 这里的锁是防止前后台重复下载同一个文件导致文件出现错误
	 */
	static String downloadLocked(Handler handler, String url, boolean isBackground, Holder<String> holder)
	{
		synchronized (downloadLock) {
			return ApkUpgrader.resolveAndDownload(handler, url, isBackground, holder);
		}
	}
	
	/**
	 * Builds the same path resolveAndDownload writes to, so callers can test for an
	 * already-downloaded APK; null when the config has no update section.
	 */
	public static String getApkPath() {
		Config config = ConfigHelper.getConfig();
		String localPath = null;
		if (config != null && config.getUpdate() != null) {
			ConfigUpdate update = config.getUpdate();
			String dir = AppEnvironment.application.getExternalFilesDir(null) + "/" + AppEnvironment.libName + "/";
			String fileName = AppEnvironment.libName + (AppEnvironment.isDebugMode() ? "-debug" : "-release") + "_VC" + update.getServVerCode() + ".apk";
			localPath = dir + "/" + fileName;
		}
		return localPath;
	}
	
	/**
	 * Set by BackgroundCheckRunnable to skip overlapping background runs.
	 */
	static boolean isChecking = false;
	/**
	 * 被很多地方调用, 先要判断好
	 */
	private static String resolveAndDownload(Handler handler, String url, boolean isBackground, Holder<String> holder)
	{
		if (AppEnvironment.isDebugMode()) {
			com.selneria.Assert.assertNotMainThread();
		}
		
		String localPath = null;
		// 不是wifi就免提啊
		if (isBackground && !NetworkUtil.isWifiConnected(AppEnvironment.application)) {
			holder.value = "!Network.isWifiConnected(Yuikelib.appContext)";
			return localPath;
		}
		
		Config config = ConfigHelper.getConfig();
		if(config != null && config.getUpdate() != null)
		{
			ConfigUpdate update = config.getUpdate();
			// Proceeds when the server version is newer, or always with the develop key.
			if (!(update.getServVerCode() <= ActivityNavigator.getVersionCode(AppEnvironment.application)) || DebugSettings.isDevelopKey()){
				String downUrl = url;
				// A null url means no caller choice, as in background checks, so a mirror is
				// chosen as in hasNewVersion.
				if (downUrl == null) {
					if (DebugSettings.isDevelopKey()) {
						downUrl = AppEnvironment.application.yuikelib_InnerUpdateApkUrlforTest();
					} else {
						downUrl = update.getServUrls().get((int) (Math.random()*10000) % update.getServUrls().size());
					}
				}
				
				String dir = AppEnvironment.application.getExternalFilesDir(null) + "/" + AppEnvironment.libName + "/";
				
				// 删掉老包, 用于节约空间
				File dirFile = new File(dir);
				// Deletes finished and temp APKs whose version is at or below the installed one:
				// "x_VC42.apk.7" yields "42" via the text after _VC and before .apk.
				if(dirFile.exists() && dirFile.isDirectory()) {
					File[] files = dirFile.listFiles();
					for (File file : files) {
						String filePath = file.getAbsolutePath();
						if (filePath.matches(".*_VC[0-9]+\\.apk")
								|| filePath.matches(".*_VC[0-9]+\\.apk\\.[0-9]+")) {
							String vc = filePath.substring(filePath.lastIndexOf("_VC") + 3);
							vc = vc.substring(0, vc.indexOf(".apk"));
							int vc_int = Integer.parseInt(vc);
							if (vc_int <= ActivityNavigator.getVersionCode(AppEnvironment.application)) {
								file.delete();
							}
						}
					}
				}
				
				String fileName = AppEnvironment.libName + (AppEnvironment.isDebugMode() ? "-debug" : "-release") + "_VC" + update.getServVerCode() + ".apk";
				localPath = dir + "/" + fileName;
				// Reuses an existing file unless a develop-key foreground download is asked for,
				// which always downloads again.
				if(FileUtils.exists(localPath) && (!DebugSettings.isDevelopKey() || isBackground))//已存在,跳过
				{
					holder.value = localPath;
					return localPath;
				}
				// Downloads to a temp name like "..._VC42.apk.5" so a partial file never sits at
				// the final path.
				long id = downloadSeq.incrementAndGet();
				String localPathTmp = localPath + "." + id;
				try
				{
					downloadFile(downUrl, localPathTmp, handler, update.getServSize(), isBackground);
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
					FileUtils.delete(localPathTmp);
					
					if (DebugSettings.isDevelopKey()) {
			    		ApkUpgrader.showToast(AppEnvironment.application, ex.toString(), Toast.LENGTH_LONG);
			    	}
					holder.value = ex.toString();
					localPath = null;
					return localPath;
				}
				// Only a finished download is moved into place, replacing any older file at the
				// final path.
				FileUtils.delete(localPath);
				File tmpFile = new File(localPathTmp);
				tmpFile.renameTo(new File(localPath));
				holder.value = localPath;
				return localPath;
			}
			else
			{
				holder.value = "update.getServ_vercode() <= AppUtil.getVersionCode(Yuikelib.appContext) && !DevelopModeSetting.isDevelop()";
				localPath = null;
				return localPath;
			}
		}
		else
		{
			holder.value = "config == null || config.getUpdate() == null";
			localPath = null;
			return localPath;
		}
	}
	
	/**
	 * Streams the URL to localPath, sending code 12 progress per read when a handler is given,
	 * then reports timing, hour, Wi-Fi and background state to analytics.
	 */
	private static void downloadFile(String urlStr,String localPath,Handler handler, long totalSize, boolean isBackground)throws IOException
	{
		URL url = new URL(urlStr);
		
		File localFile = new File(localPath);
		File localDir = localFile.getParentFile();
		localDir.mkdirs();
		
		long timeStart = System.currentTimeMillis();
		
		URLConnection conn = HttpHelper.connectionFactory.open(url);
		conn.setConnectTimeout(AppEnvironment.connectTimeout);
		conn.setReadTimeout(AppEnvironment.readTimeout);
		conn.connect();
		
		InputStream is = null;
		FileOutputStream os = null;
		try
		{
			is = conn.getInputStream();
			os = new FileOutputStream(localPath);
			
			byte[] buffer = new byte[1024];
			int totalRead = 0;
			int iread;
			while((iread = is.read(buffer)) > 0)
			{
				totalRead += iread;
				
				if (handler != null)
				{
					Message msg = handler.obtainMessage();
					msg.what = 12;
					msg.arg1 = totalRead;
					msg.arg2 = (int) totalSize;
					// Keeps the divisor above the byte count, so a zero or too small expected size
					// never divides by zero, e.g. 2000 read of 1000 expected sends 2000/2001.
					if (msg.arg1 >= msg.arg2)
					{
						msg.arg2 = msg.arg1 + 1;
					}
					
					handler.sendMessage(msg);
				}
				
				os.write(buffer, 0, iread);
			}
		}
		finally
		{
			if(is != null)is.close();
			if(os != null)os.close();
		}
		long timeEnd = System.currentTimeMillis();
		
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		
		// Rounds to whole seconds, then drops precision by magnitude: 37600 ms becomes 38000 then
		// 30000; 250400 ms becomes 250000 then 200000.
		long useTime = Math.round((timeEnd - timeStart) * 1.0f / 1000) * 1000;
		
		// round the elapsed time down to coarser buckets for reporting
		if (useTime > 1000) {
			useTime = useTime / 1000 * 1000;
		}
		if (useTime > 10000) {
			useTime = useTime / 10000 * 10000;
		}
		if (useTime > 100000) {
			useTime = useTime / 100000 * 100000;
		}
		
		AnalyticsReporter.reportEventPairs(AppEnvironment.application, StatEventName.Performance_DownloadApkv3,
				"Hour", ""+hour,
				"DownloadUrl", ""+urlStr,
				"TimeUse2", ""+useTime,
				"IsWifi", ""+NetworkUtil.isWifiConnected(AppEnvironment.application),
				"IsBackground", ""+isBackground
				);
	}
	
	/**
	 * Starts the system installer via ACTION_VIEW on a file URI; a missing file sends code 5
	 * instead.
	 */
	public void installApk(String path)
	{
		Intent installIntent = new Intent (Intent.ACTION_VIEW); 
		// NEW_TASK is set so the intent works even when the context is not a foreground activity.
		installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		File apkFile = new File(path); 
		if (!apkFile.exists()) {
			handler.sendEmptyMessage(5);//show apkfile not exist error toast
			return;
		}
		
		installIntent.setDataAndType(
				Uri.fromFile(apkFile), 
				this.getMimeType(apkFile)); 
		activity.startActivity(installIntent); 
	}
	
	private static String getMimeType(File f) 
	{ 
		String extension = f.getName(); 
		extension = extension.substring(extension 
						.lastIndexOf(".") + 1,extension.length()).toLowerCase(); 
		String type = ""; 
		
		/* get mime type */ 
		if (extension.equals("m4a") ||extension.equals("mp3") || 
				extension.equals("mid") ||extension.equals("xmf") || 
				extension.equals("ogg") ||extension.equals("wav")) 
		{ 
			type = "audio"; 
		}
		else if(extension.equals("3gp") || extension.equals("mp4")) 
		{ 
			type = "video"; 
		} 
		else if(extension.equals("jpg") ||extension.equals("gif") || 
				extension.equals("png") || extension.equals("jpeg")|| 
				extension.equals("bmp")) 
		{ 
			type = "image"; 
		} 
		else if(extension.equals("apk")) 
		{ 
			type = "application/vnd.android.package-archive"; 
		} 
		else 
		{ 
			type = "*"; 
		} 
		
		if (extension.equals("apk")) { 
		} else { 
			type += "/*"; 
		}
		return type; 
	}
	
	static class ReleaseWakeLockRunnable implements Runnable {
		private final PowerManager.WakeLock wl;

		ReleaseWakeLockRunnable(PowerManager.WakeLock wl) {
			this.wl = wl;
		}

		@Override
		public void run() {
			wl.release();
		}
	}
	
	/**
	 * Background download with no handler, so no popup or progress messages, and no URL, so a
	 * mirror is chosen.
	 */
	static class BackgroundCheckRunnable implements Runnable {
		@Override
		public void run() {
			// Skips the run if one is already in progress; the finally clears the flag even if the
			// download throws.
			if (!isChecking) {
				isChecking = true;
				try {
					ApkUpgrader.downloadLocked(null, null, true, new Holder<String>());
				} finally {
					isChecking = false;
				}
			}
		}
	}

}
