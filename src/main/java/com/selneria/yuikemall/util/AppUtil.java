/*
 * Static helpers for an Android app: they read device identifiers and build fields, query the
 * package manager for installed packages, version, signature and debug flag, check the current
 * process and the foreground activity, and launch activities with key/value extras. Several
 * results are memoized in static fields for the life of the process: the installed package list,
 * the device ID, the process name and the version code. reportAppxlist builds on the
 * installed-package cache and sends one event per configured package name, once per version name.
 * Every startActivity variant ends in the overload taking flags and a request code. That overload
 * copies the pairs into an Intent, raises a depth counter, forwards two tracking extras from the
 * caller's Intent, and keeps keys listed in DATATRANS_ARRAY in an in-memory map instead of the
 * Intent.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaReport;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AppUtil {

	/**
	 * 每次进入Activity所携带的表示进入深度的key
	 */
	public static final String ACTIVITY_DEEPTH = "ACTIVITY_DEEPTH";

	/**
	 * The keys in DATATRANS_ARRAY are the only extras the core startActivity keeps out of the
	 * Intent: their Serializable value goes into globalpack, and the Intent carries the key with a
	 * null value.
	 */
	public static final String DATATRANS_PRODUCT_PACK_KEY = "DATATRANS_PRODUCT_PACK_KEY";
	public static final String DATATRANS_BRAND_GROUP_KEY = "DATATRANS_BRAND_GROUP_KEY";
	public static final String[] DATATRANS_ARRAY = { DATATRANS_PRODUCT_PACK_KEY, DATATRANS_BRAND_GROUP_KEY };

	/**
	 * Fills the installed-package cache ahead of time, so a later getInstalledApps_cache or
	 * reportAppxlist call skips the package manager query.
	 */
	public static void dataPrepare(Context context) {
		getInstalledApps_cache(context);
	}

	/**
	 * Runs at most once per version name. The last handled version is kept through Yuikelib under
	 * the key "reportAppxlist" and is written before any event is sent, so the reports are not
	 * repeated for this version even if one of them throws.
	 */
	public static void reportAppxlist(Context context) {
		String xkey = "reportAppxlist";
		String lastv = Yuikelib.getString(xkey, "");
		String version = getVersionName(context);
		if (!lastv.equalsIgnoreCase(version)) {
			Yuikelib.putString(xkey, version);
			ArrayList<String> applist = getInstalledApps_cache(context);

			// ParameterAider.applist holds slash-separated package names. For "a.b / c.d" each
			// part is trimmed and one Performance_applist event is sent per name, with "true" or
			// "false" for whether it is among the cached non-system packages. Blank parts, as in
			// "a.b//c.d", are skipped.
			String[] ways = ParameterAider.applist.value("").split("/");
			for (String app : ways) {
				app = app.trim();
				if (!TextUtils.isEmpty(app)) {
					SelneriaReport.onEvent(context, SelneriaReport.EventId.Performance_applist, app, applist.contains(app) + "");
				}
			}
		}
	}

	/**
	 * Treats the device as an emulator when getIMEI yields null or a string of zeros only. Because
	 * getIMEI falls back to the Wi-Fi MAC, a device without a telephony ID is judged by that value
	 * instead.
	 */
	public static boolean isEmulator(Context context) {
		String imei = AppUtil.getIMEI(context);
		return imei == null || imei.equals("000000000000000") || imei.matches("[0]+");
	}

	/**
	 * 缓存的安装包Package信息列表。一旦缓存，中途安装的软件将感知不到，但可以节省一些IO操作。
	 */
	private static List<PackageInfo> installedapps_cache = null;

	/**
	 * @param context
	 * @return 所有非系统安装包的包名
	 */
	public static ArrayList<String> getInstalledApps_cache(Context context) {
		// A new list is built on every call, so callers may change the returned list without
		// touching the cache.
		ArrayList<String> res = new ArrayList<String>();
		// The package manager is queried only while the cache is null, which means once per
		// process unless that query returns null. Packages installed after that are not seen.
		if (installedapps_cache == null) {
			installedapps_cache = context.getPackageManager().getInstalledPackages(0);
		}

		if (installedapps_cache != null) {
			for (int i = 0; i < installedapps_cache.size(); i++) {
				// FLAG_SYSTEM is a single bit, so the masked value is 0 for non-system packages,
				// and only their names are kept.
				PackageInfo pak = (PackageInfo) installedapps_cache.get(i);
				// 系统软件则不添加
				if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
					res.add(pak.packageName);
				}
			}
		}

		return res;
	}

	/***
	 * 本软件的签名
	 * 
	 * @param context
	 * @return 签名摘要，失败时为空串
	 */
	public static String getYuikelibApkSignature(Context context) {
		// Reads the first signing certificate of this package and hex-encodes its DER bytes after
		// the literal prefix "yuikelib". That string is passed to EncriptUtil.md5. Any exception,
		// including an empty signatures array, ends in the empty string.
		try {
			android.content.pm.PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);
			Signature sign = pi.signatures[0];// app only has one signature

			// parse format
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) certFactory
					.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));

			StringBuffer sb = new StringBuffer("yuikelib");
			for (byte element : cert.getEncoded()) {
				// Masking with 0xff keeps negative bytes positive, and the zero pad keeps two
				// digits per byte: 0x0A gives "0a" and 0xF3 gives "f3".
				String hv = Integer.toHexString(element & 0xff);
				if (hv.length() < 2)
					sb.append(0);
				sb.append(hv);
			}
			return EncriptUtil.md5(sb.toString());
		} catch (PackageManager.NameNotFoundException e) {

		} catch (CertificateException e) {

		} catch (Exception e) {

		}
		return "";
	}

	/***
	 * 获取本软件的签名
	 * 
	 * @param context
	 * @return 签名数据
	 */
	public static byte[] getSign(Context context) {
		// Loads every installed package with its signatures instead of asking for this package
		// alone. It returns the first signature's bytes of the entry whose name equals this
		// package's name, and null when no entry matches.
		List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
		byte[] bs = null;
		Iterator<PackageInfo> iter = apps.iterator();
		while (iter.hasNext()) {
			PackageInfo info = iter.next();
			String packageName = info.packageName;
			if (packageName.equals(context.getPackageName())) {
				bs = info.signatures[0].toByteArray();
				return bs;
			}
		}

		return bs;
	}

	/**
	 * 获取签名的公钥。
	 * 
	 * @param signature
	 * @return 公钥信息 {@link #getSign(Context)}
	 */
	public static String getPublicKey(byte[] signature) {
		CertificateFactory certFactory;
		try {
			// Parses the bytes as an X.509 certificate and cuts, from the public key's toString,
			// the text between "modulus: " and the next line break, so the result depends on the
			// provider's text layout. Only CertificateException is turned into null; other
			// exceptions propagate to the caller.
			certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
			String publickey = cert.getPublicKey().toString();

			String s2 = publickey.substring(publickey.indexOf("modulus: ") + "modulus: ".length(),
					publickey.indexOf("\n", publickey.indexOf("modulus:")));
			return s2;
		} catch (CertificateException e) {
		}
		return null;
	}

	/**
	 * 获取IMSI
	 * 
	 * @param context
	 * @return IMSI，取不到时可能为null
	 */
	public static String getIMSI(Context context) {
		TelephonyManager telephonymanager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Null when the telephony service is unavailable; otherwise whatever getSubscriberId
		// returns.
		return telephonymanager == null ? null : telephonymanager.getSubscriberId();
	}

	/**
	 * Cached device ID for getIMEI. While it is null or empty, each call queries again.
	 */
	private static String __imeix = "";

	/**
	 * 获取IMEI，如果手机有问题导致IMEI不存在，那么将尝试WIFI的MAC
	 * 
	 * @param context
	 * @return
	 */
	public static String getIMEI(Context context) {
		if (__imeix == null || __imeix.length() <= 0) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imeix = tm.getDeviceId();
			// A null or empty device ID falls back to the Wi-Fi MAC. If that lookup throws, the
			// empty string is stored, which the next call treats as not cached.
			if (imeix == null || imeix.length() <= 0) {
				imeix = "";
				try {
					imeix = getLocalMacAddress(context); // 这里为了不留空值，所以采用mac——实际效果如何 不好说
				} catch (Exception e) {

				}
			}
			__imeix = imeix;
		}
		return __imeix;
	}

	/**
	 * 取得WIFI的MAC。 某些导致IMEI不一定存在。于是先尝试IMEI，然后WIFI-MAC。
	 * 
	 * @param ctx
	 * @return macAddress
	 */
	public static String getLocalMacAddress(Context ctx) {
		// Keeps the empty string when the Wi-Fi service or its connection info is null (the
		// NullPointerException is swallowed); otherwise getMacAddress is returned as is.
		String macAddress = "";
		try {
			WifiManager wifiMgr = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			macAddress = wifiInfo.getMacAddress();
		} catch (NullPointerException e) {

		}
		return macAddress;
	}

	/**
	 * 获取机型品牌
	 * 
	 * @return brand
	 */
	public static String getDeviceBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取机型名称
	 * 
	 * @return name Build.MODEL
	 */
	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * 获取机型名称2
	 * 
	 * @return name Build.DEVICE
	 */
	public static String getDeviceName() {
		return Build.DEVICE;
	}

	/**
	 * 缓存的当前进程名
	 */
	private static String string_current_process_name = null;

	/**
	 * @hide 返回当前进程的进程名。主进程应该是“包名”。未找到时返回包名。
	 * @param context
	 * @return 进程名
	 */
	public static String getCurrentProcessName(Context context) {
		// Finds this process by its pid in the running-process list. Only a match is cached; when
		// none matches, the package name is returned and the list is scanned again on the next
		// call.
		if (string_current_process_name == null) {
			android.app.ActivityManager activityManager = (android.app.ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);

			List<android.app.ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
			int myPid = android.os.Process.myPid();

			for (int i = 0; i < appProcessList.size(); i++) {
				android.app.ActivityManager.RunningAppProcessInfo appProcessInfo = appProcessList.get(i);
				if (appProcessInfo.pid == myPid) {
					string_current_process_name = appProcessInfo.processName;
					return string_current_process_name;
				}
			}

			return context.getPackageName();
		} else {
			return string_current_process_name;
		}
	}

	/**
	 * 是否本app主进程（进程名与包名相同）
	 * 
	 * @param context
	 * @return true/false
	 */
	public static boolean isUiProcess(Context context) {
		String app = getCurrentProcessName(context);
		// Case-insensitive compare, so a secondary process named like "pkg:remote" differs from
		// "pkg" and gives false.
		return app.equalsIgnoreCase(context.getPackageName());
	}

	/***
	 * 获取当前的activity要是是最前面的，那么就返回true
	 * 
	 * @param context
	 * @param clasz
	 * @return true/false
	 */
	public static boolean isTopActivity(Context context, Class<? extends Activity> clasz) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks only for the most recent task. An empty list becomes false through the caught
		// IndexOutOfBoundsException. The compare uses fully qualified class names, so an activity
		// with the same simple name in another package does not match.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

		String cmpNameTemp = null;
		if (null != runningTaskInfos) {
			try {
				cmpNameTemp = (runningTaskInfos.get(0).topActivity.getClassName());
			} catch (IndexOutOfBoundsException e) {

			}
		}

		if (null == cmpNameTemp) {
			return false;
		}

		return cmpNameTemp.equals(clasz.getName());
	}

	/***
	 * 栈顶activity是否属于本应用
	 * 
	 * @param context
	 * @return true/false
	 */
	public boolean isAppOnForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// From API 21 on, the process list is used: the result is true only for a foreground
		// process whose name equals the package name, so secondary processes never count. Older
		// releases read the package of the top activity in the most recent task.
		if (Build.VERSION.SDK_INT >= 21) {
			List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
			if (processes != null) {
				for (ActivityManager.RunningAppProcessInfo process : processes) {
					if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
							&& context.getPackageName().equals(process.processName)) {
						return true;
					}
				}
			}
			return false;
		}
		ActivityManager.RunningTaskInfo info = activityManager.getRunningTasks(1).get(0);
		String packageName = info.topActivity.getPackageName();
		if (packageName.equals(context.getPackageName())) {
			return true;
		}
		return false;
	}

	private static class PricateClass implements Serializable {

		private static final long serialVersionUID = 8969365528005690085L;
	}

	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return 版本名
	 */
	public static String getVersionName(Context context) {
		// Stays "???" when the package lookup throws.
		String versionName = "???";
		// ---get the package info---
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (Exception e) {

		}

		return versionName;
	}

	/**
	 * -1 marks the cache as empty, so a failed lookup is tried again on the next getVersionCode
	 * call; any other value is returned at once.
	 */
	private static int getVersionCode_versionCode = -1;

	/**
	 * 获取版本号
	 * 
	 * @param context
	 * @return -1/0/1/2/...
	 */
	public static int getVersionCode(Context context) {
		// 为了提供性能，结果缓存。通常版本不会在运行过程中发生变化
		if (getVersionCode_versionCode != -1) {
			return getVersionCode_versionCode;
		}

		int versionCode = -1;

		// The ComponentName only supplies the context's package name for the lookup.
		ComponentName cn = new ComponentName(context, context.getClass());
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(cn.getPackageName(), 0);
			getVersionCode_versionCode = info.versionCode;
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	/**
	 * 是否调试模式的应用
	 * 
	 * @param context
	 * @return true/false
	 */
	public static boolean debuggable(Context context) {
		// True only when FLAG_DEBUGGABLE is set in this package's ApplicationInfo; a failed lookup
		// gives false.
		boolean result = false;
		ComponentName cn = new ComponentName(context, context.getClass());
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(cn.getPackageName(), 0);
			int flags = info.applicationInfo.flags;
			if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
				result = true;
		} catch (PackageManager.NameNotFoundException ex) {
		}

		return result;
	}

	/**
	 * Process-wide store for large extras handed between activities. ConcurrentHashMap accepts no
	 * null values, which is why setLastLargeDataTransfer removes the key for a null pack.
	 */
	private static final ConcurrentHashMap<String, Serializable> globalpack = new ConcurrentHashMap<String, Serializable>();

	public static void setLastLargeDataTransfer(String key, Serializable pack) {
		if (pack == null) {
			globalpack.remove(key);
		} else {
			globalpack.put(key, pack);
		}
	}

	public static Serializable cutLastLargeDataTransfer(String key) {
		// Reads without removing: the same object comes back on every call until the key is set
		// again or cleared with a null pack. An absent key gives null.
		Serializable pack = globalpack.get(key);
		return pack;
	}

	/***
	 * 启动一个新Activity，可以带有任意多个不固定个key-value。
	 * 
	 * @param context
	 *            当前Activity的引用
	 * @param clazz
	 *            目标Activity的Class
	 * @param extrakeyvalue
	 *            不固定个key-value数据。目前只支持
	 *            String/Boolean/Long/Integer/Bundle/Serializable这几种类型。格
	 *            式是：“key1 , value1 , key2 , value2 , key3 , value3”，
	 *            可识别String类的key，奇数object可识别Object类的value。
	 */
	public static final void startActivity(Serializable track, Serializable trackcb, Activity context,
			Class<? extends Activity> clazz, Object... extrakeyvalue) {
		// Request flags 0 are passed on; the work happens in the overload below.
		startActivity(track, trackcb, 0, context, clazz, extrakeyvalue);
	}

	public static final void startActivity(Serializable track, Serializable trackcb, int flags, Activity context,
			Class<? extends Activity> clazz, Object... extrakeyvalue) {
		// The core overload copies the tracking extras from the caller's own Intent, so the given
		// values are put there before the launch and the previous ones written back after it.
		// Without the write-back the caller would forward these values to later launches. A value
		// that was absent is written back as the key with null.
		Serializable trackbak = context.getIntent().getSerializableExtra("EventTrack");
		Serializable tempbak = context.getIntent().getSerializableExtra("EVENT_CB_TRACK");
		if (track != null)
			context.getIntent().putExtra("EventTrack", track);
		if (trackcb != null)
			context.getIntent().putExtra("EVENT_CB_TRACK", trackcb);

		startActivity(context, clazz, extrakeyvalue);
		context.getIntent().putExtra("EventTrack", trackbak);
		context.getIntent().putExtra("EVENT_CB_TRACK", tempbak);
	}

	/***
	 * 启动新的activity，打开深度加一
	 * 
	 * @param context
	 * @param clazz
	 * @param extrakeyvalue
	 */
	public static final void startActivity(Activity context, Class<? extends Activity> clazz, Object... extrakeyvalue) {
		// No extra flags and request code 0, so the target starts without a result being expected.
		startActivity(0, context, clazz, extrakeyvalue);
	}

	/***
	 * 启动新的activity
	 * 
	 * @param context
	 * @param clazz
	 * @param extrakeyvalue
	 */
	public static final void startActivityBundle(Activity context, Class<? extends Activity> clazz, Bundle extrakeyvalue) {
		// Flattens the Bundle into alternating keys and values, e.g. {a=1, b="x"} becomes [a, 1,
		// b, "x"], so it passes through the same type dispatch. Values of types that dispatch does
		// not handle are dropped there.
		Set<String> keyset = extrakeyvalue.keySet();
		Iterator<String> iterator = keyset.iterator();
		int size = keyset.size();
		Object[] array = new Object[size * 2];
		for (int i = 0; i < size; i++) {
			String key = iterator.next();
			array[i * 2] = key;
			array[i * 2 + 1] = extrakeyvalue.get(key);
		}

		startActivity(0, context, clazz, array);
	}

	/**
	 * 启动一个新的Activity，可以带有任意多个不固定个key-value，并期望返回值。
	 * 
	 * @param context
	 *            当前Activity的引用
	 * @param clazz
	 *            目标Activity的Class
	 * @param requestCode
	 *            请求码，小于等于0时不期望返回值
	 * @param extrakeyvalue
	 *            不固定个key-value数据。目前只支持
	 *            String/Boolean/Long/Integer/Bundle/Serializable这几种类型。格
	 *            式是：“key1 , value1 , key2 , value2 , key3 , value3”，
	 */
	public static final void startActivityResult(Activity context, Class<? extends Activity> clazz, int requestCode,
			Object... extrakeyvalue) {
		// A request code above 0 launches for a result; 0 or below falls back to a plain start.
		startActivity(0, context, clazz, requestCode, extrakeyvalue);
	}


	/***
	 * 启动一个新Activity，可以带有任意多个不固定个key-value。
	 * 
	 * @param flags
	 *            intent.addFlags(flags); 0 代表不添加
	 * @param context
	 *            当前Activity的引用
	 * @param clazz
	 *            目标Activity的Class
	 * @param extrakeyvalue
	 *            不固定个key-value数据。目前只支持
	 *            String/Boolean/Long/Integer/Bundle/Serializable这几种类型。格
	 *            式是：“key1 , value1 , key2 , value2 , key3 , value3”，
	 *            可识别为String类的key，和object可识别Object类的value。
	 */
	public static final void startActivity(int flags, Activity context, Class<? extends Activity> clazz, Object... extrakeyvalue) {
		startActivity(flags, context, clazz, 0, extrakeyvalue);
	}

	public static final void startActivity(int flags, Activity context, Class<? extends Activity> clazz, int requsetcode,
			Object... extrakeyvalue) {
		Intent intent = new Intent(context, clazz);

		// Pairs are read two at a time and an odd trailing element is ignored, e.g. ("k", 5, "x")
		// sets only k. Each key must be a String or the cast throws. Null values and unhandled
		// types are skipped.
		for (int i = 0; i < extrakeyvalue.length / 2; i++) {
			String key = (String) extrakeyvalue[i * 2 + 0];
			Object value = extrakeyvalue[i * 2 + 1];
			if (value instanceof String) {
				intent.putExtra(key, (String) value);
			} else if (value instanceof Boolean) {
				intent.putExtra(key, (Boolean) value);
			} else if (value instanceof Long) {
				intent.putExtra(key, (Long) value);
			} else if (value instanceof Integer) {
				intent.putExtra(key, (Integer) value);
			} else if (value instanceof Serializable) { // DATATRANS_ARRAY中的key改为在内存中传递，不放进Intent
				// For a key in DATATRANS_ARRAY the object goes into globalpack and the Intent gets
				// the key with a null value, so the object is not written into the Intent. A later
				// launch with the same key replaces the stored object.
				boolean largedata = false;
				for (String temp : DATATRANS_ARRAY) {
					if (key.equals(temp)) {
						AppUtil.setLastLargeDataTransfer(temp, (Serializable) value);
						intent.putExtra(temp, (Serializable) null);
						largedata = true;
					}
				}

				if (!largedata) {
					intent.putExtra(key, (Serializable) value);
				}
			} else if (value instanceof Bundle) {
				intent.putExtra(key, (Bundle) value);
			}
		}

		// Depth is the caller's depth plus one. A caller started without this extra counts as 0,
		// so its child gets 1.
		intent.putExtra(ACTIVITY_DEEPTH, context.getIntent().getIntExtra(ACTIVITY_DEEPTH, 0) + 1);

		// Tracking extras present on the caller's Intent are passed on to every activity it
		// launches.
		Serializable track = context.getIntent().getSerializableExtra("EventTrack");
		if (track != null)
			intent.putExtra("EventTrack", track);
		Serializable trackcb = context.getIntent().getSerializableExtra("EVENT_CB_TRACK");
		if (trackcb != null)
			intent.putExtra("EVENT_CB_TRACK", trackcb);

		if (flags != 0)
			intent.addFlags(flags);
		// The startType extra records which of the two launch calls was used.
		if (requsetcode <= 0) {
			intent.putExtra("startType", "startActivity");
			context.startActivity(intent);
		} else {
			intent.putExtra("startType", "startActivityForResult");
			context.startActivityForResult(intent, requsetcode);
		}
	}


	/**
	 * The methods from here to the end are aliases that delegate unchanged, so they share the
	 * caching of the methods they call.
	 */
	public static boolean isTestMachine(Context context) {
		return isEmulator(context);
	}

	public static String getImei(Context context) {
		return getIMEI(context);
	}

	public static String getSubscriberId(Context context) {
		return getIMSI(context);
	}

	public static String getMacAddress2(Context context) {
		return getLocalMacAddress(context);
	}

	public static ArrayList<String> getInstalledPackageNames(Context context) {
		return getInstalledApps_cache(context);
	}
}
