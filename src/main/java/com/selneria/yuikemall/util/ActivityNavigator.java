/*
 * Gathers device, package and process facts for the app and starts activities with typed extras.
 * Several lookups keep their first result in static fields: the installed package list, the device
 * id, the process name and the version code. Later calls skip the system services, nothing clears
 * these caches, and the fields are not synchronized. startActivityWithExtras builds an Intent from
 * alternating name/value arguments, adds one to the ACTIVITY_DEEPTH count taken from the caller's
 * intent, and forwards the caller's EventTrack extra. One key goes to the pendingSerializable slot
 * instead of the Intent, and the started activity reads it back with getPendingSerializable.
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
import android.telephony.TelephonyManager;

import com.selneria.Assert;
import com.selneria.AppEnvironment;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class ActivityNavigator {

	/**
	 * Holds the result of getInstalledPackages(0), filled by the first getUserPackageNames call
	 * and never refreshed, so apps installed later are not seen.
	 */
	private static List<PackageInfo> installedPackages = null;

	public static void preloadUserPackages(Context context) {
		// The package query goes through the package manager, so this asserts it runs off the main
		// thread before the cache is filled.
		Assert.assertNotMainThread();
		getUserPackageNames(context);
	}

	public static boolean isImeiInvalid(Context context) {
		String imei = getImei(context);
		// True when there is no device id or it is made only of zeros; the regex already covers
		// the fifteen-zero literal. An empty string does not match [0]+ and so counts as valid.
		if (imei == null
				|| imei.equals("000000000000000")
				|| imei.matches("[0]+")
			) {
			return true;
		}
		return false;
	}

	public static ArrayList<String> getUserPackageNames(Context context) {
		ArrayList<String> ret = new ArrayList<String>();

		// Only the first call queries the package manager; later calls just filter the cached
		// list.
		if (installedPackages == null) {
			installedPackages = context.getPackageManager().getInstalledPackages(0);
		}

		if (installedPackages != null) {
			for (int i = 0; i < installedPackages.size(); i++) {
				PackageInfo packageInfo = installedPackages.get(i);
				// Keeps packages whose FLAG_SYSTEM bit is clear: masking gives either 0 or the
				// positive flag value, so <= 0 means not a system app.
				if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
					ret.add(packageInfo.packageName);
				}
			}
		}

		return ret;
	}

	public static String getSignatureMd5(Context context) {
		try {
			// Reads the signing certificates of this app's own package; only the first signature
			// is used.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			Signature sign = signatures[0];

			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate)certFactory.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));

			// The hex text starts with a fixed prefix, so the hash differs from a plain MD5 of the
			// certificate hex.
			StringBuffer sigStr = new StringBuffer("acmelib");
			byte[] sigBytes = cert.getEncoded();
			for(byte sigB : sigBytes){
				// Mask to 0..255 and pad to two hex digits: byte -16 becomes 240 and then "f0",
				// and byte 10 becomes "a" and then "0a".
				int sigInt = sigB & 0xff;
				String sigS = Integer.toHexString(sigInt);
				if(sigS.length() < 2){
					sigStr.append(0);
				}
				sigStr.append(sigS);
			}
			return KeyUtil.md5Hex(sigStr.toString());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure above ends here with an empty string, never null.
		return "";
	}

	/**
	 * Returns null when the telephony service is unavailable, otherwise whatever getSubscriberId
	 * returns.
	 */
	public static String getSubscriberId(Context context) {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		if(tm==null){
			return null;
		}else {
			String imsi = tm.getSubscriberId();
			return imsi;
		}
	}

	/**
	 * Cached device id; the empty string means it has not been looked up yet.
	 */
	private static String imei = "";
	public static String getImei(Context context) {
		String deviceId = "";
		// A non-empty cache short-circuits the lookup. An empty result is stored as well, so the
		// telephony query repeats on the next call.
		if(imei != null && imei.length() > 0){
			deviceId = imei;
		} else{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = tm.getDeviceId();
			// Without a device id the Wi-Fi MAC address is used instead, so the returned value is
			// not always a telephony id.
			if(deviceId==null || deviceId.length()<=0){
				deviceId="";
				try {
					deviceId=getMacAddress2(context);
				}catch (Exception e) {}
			}

			if(AppEnvironment.isDebugMode()){
				DebugLog.verbose("AppUtil", "imei -- " + Build.MODEL + " " + deviceId);
			}
			imei = deviceId;
		}

		return deviceId;
	}

	/**
	 * Returns the MAC address of the current Wi-Fi connection, or the empty string when the Wi-Fi
	 * service or its connection info is null.
	 */
	public static String getMacAddress2(Context context) {
		String macAdress="";
		try {
			WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			macAdress = wifiInfo.getMacAddress();
		} catch(NullPointerException e) {
			e.printStackTrace();
		}
		return macAdress;
	}

	/**
	 * Cached name of this process; it is set only when a running process with this pid was found.
	 */
	private static String processName = null;
	public static String getProcessName(Context context) {
		// This local shadows the static field, so the cache is written through the class name.
		String processName;
		if(ActivityNavigator.processName==null){
			ActivityManager mActivityManager = (ActivityManager)context.getSystemService (Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> appProcessList = mActivityManager.getRunningAppProcesses();
			int myPid = android.os.Process.myPid();
			for(int i=0;i<appProcessList.size();i++){
				ActivityManager.RunningAppProcessInfo appProcess = appProcessList.get(i);
				if(appProcess.pid == myPid){
					processName = appProcess.processName;
					ActivityNavigator.processName = processName;
					return processName;
				}
			}

			// When no entry has this pid, the package name is returned without caching it, so the
			// next call searches again.
			processName = context.getPackageName();
			return processName;
		}
		return ActivityNavigator.processName;
	}

	/**
	 * The main process is the one named exactly like the package, with case ignored.
	 */
	public static boolean isMainProcess(Context context){
		String processName = getProcessName(context);
		if(processName.equalsIgnoreCase(context.getPackageName())){
			return true;
		} else{
			return false;
		}
	}

	/**
	 * Cached version code, -1 until the first successful lookup; getVersionName does not use it.
	 */
	private static int versionCode = -1;
	public static String getVersionName(Context context) {
		String ret;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			ret = packageInfo.versionName;
		} catch(Exception ex) {
			// Any lookup failure yields the placeholder "???" instead of null.
			ret = "???";
		}

		return ret;
	}

	public static int getVersionCode(Context context) {
		int ret;
		if(versionCode != -1){
			ret = versionCode;
		} else{
			// The component is built from the context's own class only to obtain its package name.
			ComponentName comp = new ComponentName(context, context.getClass());
			PackageInfo pinfo;
			try {
				pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0 );
				versionCode = pinfo.versionCode;
				ret = pinfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				// A failed lookup leaves the cache at -1, so the next call tries again.
				ret = -1;
			}
		}
		return ret;
	}

	/**
	 * A single slot that hands a Serializable to the next activity outside the Intent; each set is
	 * expected to be followed by one get.
	 */
	private static Serializable pendingSerializable = null;
	public static void setPendingSerializable(Serializable ser) {
		if(AppEnvironment.isDebugMode()) {
			// Debug builds check that the slot is empty and the value non-null, which catches two
			// writes with no read between them.
			Assert.assertTrue(pendingSerializable==null && ser!=null);
		}

		pendingSerializable = ser;
	}

	public static Serializable getPendingSerializable() {
		if(AppEnvironment.isDebugMode()) {
			Assert.assertTrue(pendingSerializable!=null);
		}

		Serializable ser = pendingSerializable;

		// The slot is cleared on read only in debug mode; otherwise the value stays until it is
		// overwritten.
		if(AppEnvironment.isDebugMode()) {
			pendingSerializable = null;
		}

		return ser;
	}
	
	public final static void startActivityWithEventTrack(Serializable event_track_serializable, Activity activity, Class<? extends Activity> clazz, Object... objs) {
	    // Sets the caller's EventTrack extra to the given value so that startActivityWithExtras
	    // copies it into the new intent, then puts the previous value back. The assert requires
	    // that the caller had none, so the value restored is null.
	    final Serializable oldest = (Serializable)activity.getIntent().getSerializableExtra("EventTrack");
	    Assert.assertTrue(oldest==null);
	    
		activity.getIntent().putExtra("EventTrack", event_track_serializable);
		ActivityNavigator.startActivityWithExtras(activity, clazz, objs);
        activity.getIntent().putExtra("EventTrack", oldest);
	}
	
	/**
	 * objs alternates names and values: even indexes are String names and odd ones are their
	 * values. For example ("id", 5L, "title", "x") adds a long extra and a string extra. Outside
	 * debug mode, a trailing unpaired name is dropped by the integer division.
	 */
	public static final void startActivityWithExtras(Activity activity, Class<? extends Activity> clazz, Object... objs) {
		Intent intent = new Intent(activity,clazz);
		if(AppEnvironment.isDebugMode()) {
			Assert.assertTrue(objs.length%2==0);
		}
		for(int i=0;i<objs.length/2;i++) {
			String name = (String)objs[i*2+0];
			Object value = objs[i*2+1];
			// Order matters: String, Boolean, Long and Integer are all Serializable, so they are
			// tested first to use the typed putExtra overloads.
			if(value instanceof String) {
				intent.putExtra(name, (String)value);
			} else if(value instanceof Boolean) {
				intent.putExtra(name, (Boolean)value);
			} else if(value instanceof Long) {
				intent.putExtra(name, (Long)value);
			} else if(value instanceof Integer) {
				intent.putExtra(name, (Integer)value);
			} else if(value instanceof Serializable) {
				// This one key bypasses the Intent and goes to the pending slot, where the started
				// activity reads it with getPendingSerializable.
				if(name.equals("ProductDetailPack.PRODUCT_PACK_KEY")) {
					ActivityNavigator.setPendingSerializable((Serializable)value);
				} else{
					intent.putExtra(name, (Serializable)value);
				}
			} else{
				// Null values and unsupported types are skipped; debug builds fail only on an
				// unsupported non-null value.
				if(value!=null && AppEnvironment.isDebugMode()) {
					Assert.assertTrue(false);
				}
			}
		}
		
		if(AppEnvironment.isDebugMode()) {
			Assert.assertTrue(activity!=null && (activity instanceof Activity));
		}
		// The new activity's depth is the caller's value, or 0 if absent, plus one.
		int deepth = activity.getIntent().getIntExtra("ACTIVITY_DEEPTH", 0);
		intent.putExtra("ACTIVITY_DEEPTH",deepth+1);
		// The caller's EventTrack extra is carried forward unchanged, so every activity opened
		// this way shares it.
		final Serializable event_track_serializable = (Serializable)activity.getIntent().getSerializableExtra("EventTrack");
		if(event_track_serializable!=null) {
			intent.putExtra("EventTrack", event_track_serializable);
		}
		
		activity.startActivity(intent);
	}

	public static boolean isDeviceInvalid(Context context) {
		return isImeiInvalid(context);
	}

	public static void init(Context context) {
		preloadUserPackages(context);
	}

	public static ArrayList<String> getInstalledPackages(Context context) {
		return getUserPackageNames(context);
	}

	public static String getClientVersion(Context context) {
		return getVersionName(context);
	}

	public static final void start(Activity activity, Class<? extends Activity> clazz, Object... objs) {
		startActivityWithExtras(activity, clazz, objs);
	}
}
