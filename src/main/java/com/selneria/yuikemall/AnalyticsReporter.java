/*
 * Sends usage and performance events to the Umeng analytics agent, adding the client version to
 * each map-based event. Network timings are bucketed by duration, request host and path,
 * hour-of-day slot and network type, and are sent only for a sampled share of calls. Click events
 * carry one value under the parameter key of their ClickStatType. Generic key/value events pass
 * through reportEventPairs, which normalises the price, brand and flag values. In release builds
 * the map-based and tab events are skipped when DebugSettings.isDevelopKey() is true, except for
 * empty event pairs.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.NetworkUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashMap;

public class AnalyticsReporter {
	
	/**
	 * Sampling divisor read from config, default 20; zero or below turns network-time reporting
	 * off.
	 */
	private static final int reportSampleDenominator = AppConfig.general_random_report_number.getInt(20);
	/**
	 * Parameter name under which the combined path/slot/network/duration key is reported.
	 */
	private static final String apiStatKey = AppConfig.general_doReportPerformance_API_STATx.getOrDefault("API_STATx");
	
	/**
	 * Mutates and returns the same map with "clientv" added, so a caller that logs the map
	 * afterwards sees the version too.
	 */
	private static HashMap<String, String> addClientVersion(HashMap<String, String> hm) {
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(hm != null);
		if(hm != null) {
			hm.put("clientv", ActivityNavigator.getClientVersion(AppEnvironment.application));
		}
		return hm;
	}
	
	/**
	 * With the default of 20, this is true when the current millisecond count mod 20 is 1, which
	 * is about one call in twenty.
	 */
	public static boolean shouldReport() {
		return reportSampleDenominator > 0 && System.currentTimeMillis() % reportSampleDenominator == 1;
	}
	
	/**
	 * An unparseable URL, or one with no host or path, is dropped without reporting.
	 */
	public static void reportNetworkTime(long startNanoTime, long endNanoTime, String h, boolean isOkHttp) {
		URI uri = null;
		try { uri = new URI(h); } catch (URISyntaxException e) { e.printStackTrace(); return; }
		
		String host = uri.getHost();
		String path = uri.getPath();
		if(host == null || path == null) return;	//路径不对忽略不计了
		
		// Rounds the elapsed difference to the nearest 1000: 12345 gives 12.345, then 12000; 500
		// gives 0.5, which rounds up to 1000.
		String nt_4f = "" + Math.round((endNanoTime - startNanoTime) * 1f / 1000) * 1000;
		String ntVS_1ms = "" + Math.round((endNanoTime - startNanoTime) * 1f / 1000) * 1000;
		// Below 10000 this rounds to the nearest 1000; from 10000 up it rounds to the nearest
		// 10000, so 25000 gives 2.5, then 3, then "30000".
		String ntVS_10ms = endNanoTime - startNanoTime < 1000L ? 
			"" + Math.round((endNanoTime - startNanoTime) * 1f / 1000) * 1000: 
			endNanoTime - startNanoTime < 10000 ? "" + Math.round((endNanoTime - startNanoTime) * 1f / 1000) * 1000 : "" + Math.round((endNanoTime - startNanoTime) * 1f / 10000) * 10000;
		
		// Large values collapse into one open-ended bucket so the report has a bounded set of
		// values.
		if(endNanoTime - startNanoTime >= 9980L) nt_4f = "9980+";
		if(endNanoTime - startNanoTime >= 99800L) ntVS_10ms = "99800+";
		
		// Hosts ending in "api.mall.example" with a .php or .json path keep their full path. Other
		// mall.example hosts keep only the parent directory, so "/img/a/b.jpg" becomes "/img/a"
		// and "/x" becomes "". Any other host gets "--".
		boolean isSelneriaV2xx = host.endsWith("mall.example");
		boolean isSelneriaV2 = host.endsWith("api.mall.example") && (path.endsWith(".php") || path.endsWith(".json"));
		if(!isSelneriaV2) {
			if(isSelneriaV2xx) {
				if(path != null && path.lastIndexOf("/") >= 0) path = path.substring(0, path.lastIndexOf("/"));
				else path = "--";
			} else {
				path = "--";
			}
		}
		
		String timeSlot = "--";
		// Five hour buckets; [21,01) covers hours 21 to 23 and hour 0.
		int h24 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if(h24 >= 9 && h24 < 13) timeSlot = "[09,13)";
		else if(h24 >= 13 && h24 < 17) timeSlot = "[13,17)";
		else if(h24 >= 17 && h24 < 21) timeSlot = "[17,21)";
		else if(h24 >= 21 || h24 < 1) timeSlot = "[21,01)";
		else timeSlot = "[01,09)";
		
		// Tab-separated key such as "path \t [13,17) \t net \t 30000", reported under apiStatKey.
		String key = path + " \t" + timeSlot + " \t" + NetworkUtil.getActiveNetworkTypeName(AppEnvironment.application)
				+ " \t" + ntVS_10ms;
		String extra3 = path + " \t" + ntVS_10ms;
		// Durations under 1000 are reported as "--" in the second key.
		if(endNanoTime - startNanoTime < 1000L) extra3 = "--";
		
		
		// The three branches send the same pairs and differ only in event name; each one draws its
		// own sample.
		if(isSelneriaV2) {
			if(shouldReport()) {
				reportEventPairs(AppEnvironment.application, StatEventName.Performance_SelneriaApiTimev3, 
					"NetTime", nt_4f, 
					"NetType", isOkHttp ? "OkHttp" : "--", 
					"Host", host, 
					"SelneriaApiv2", path, 
					"YuikeApiTimev2", path + " " + ntVS_10ms,
					apiStatKey, key, 
					"API_STATx2", extra3);
			}
		} else if(isSelneriaV2xx) {
			if(shouldReport()) {
				reportEventPairs(AppEnvironment.application, StatEventName.Performance_SelneriaServTimev3, 
					"NetTime", nt_4f, 
					"NetType", isOkHttp ? "OkHttp" : "--", 
					"Host", host, 
					"SelneriaApiv2", path, 
					"YuikeApiTimev2", path + " " + ntVS_10ms,
					apiStatKey, key, 
					"API_STATx2", extra3);
				
			}
		} else {
			if(shouldReport()) {
				reportEventPairs(AppEnvironment.application, StatEventName.Performance_NetworkFileTimev3, 
					"NetTime", nt_4f, 
					"NetType", isOkHttp ? "OkHttp" : "--", 
					"Host", host, 
					"SelneriaApiv2", path, 
					"YuikeApiTimev2", path + " " + ntVS_10ms,
					apiStatKey, key, 
					"API_STATx2", extra3);
			}
		}
		
	}
	
	/**
	 * In debug builds the event is always sent. In release builds it is sent only when the develop
	 * key is off.
	 */
	public static void reportTabEvent(Context activity, String title) {
		if(AppEnvironment.isDebugMode()) {
			MobclickAgent.onEvent(activity, StatEventName.MainTabxxApply.name(), title);
		} else {
			if(!DebugSettings.isDevelopKey()) {
				MobclickAgent.onEvent(activity, StatEventName.MainTabxxApply.name(), title);
			}
		}
		
		if(AppEnvironment.isDebugMode()) {
			Systemx.out.println("MobclickAgent.onEvent(context, " + StatEventName.MainTabxxApply.name() + ");");
		}
	}
	
	/**
	 * A null source is reported as "null". The trimmed source goes under the type's paramKey, and
	 * the numeric code is used as the event id.
	 */
	public static void reportClickEvent(Context activity, ClickStatType statType, String statSource) {
		Assert.assertTrue(statSource != null);
		if(statSource == null) { statSource = "null"; }
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put(statType.paramKey, ("" + statSource).trim());
		MobclickAgent.onEvent(activity, statType.code, hm);
		
		if(AppEnvironment.isDebugMode()) {
			Systemx.out.println("MobclickAgent.onEvent234587(context, " + statType.name() + statType.code + ", " + hm + ");");
		}
	}
	
	/**
	 * Starts a timed event. The episode string pairs this call with the endClickEvent call that
	 * uses the same type code and episode.
	 */
	public static void beginClickEvent(Context activity, ClickStatType statType, String statSource, String statEpisode) {
		Assert.assertTrue(statSource != null);
		if(statSource == null) { statSource = "null"; }
		
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put(statType.paramKey, ("" + statSource).trim());
		MobclickAgent.onKVEventBegin(activity, statType.code, hm, statEpisode);
		
		if(AppEnvironment.isDebugMode()) {
			Systemx.out.println("MobclickAgent.onEvent234587Begin(context, " + statType.name() + statType.code + ", " + hm + ");" + statEpisode);
		}
	}
	
	/**
	 * statSource appears only in the debug log here; only the code and the episode reach the
	 * agent.
	 */
	public static void endClickEvent(Context activity, ClickStatType statType, String statSource, String statEpisode) {
		MobclickAgent.onKVEventEnd(activity, statType.code, statEpisode);
		if(AppEnvironment.isDebugMode()) {
			Systemx.out.println("MobclickAgent.onEvent234587End(context, " + statType.name() + statType.code + ");" + statSource + "/" + statEpisode);
		}
	}
	
	/**
	 * Takes alternating key/value arguments. The loop stops at i + 1 < length, so an unpaired
	 * trailing key is dropped. Keys must be non-null, since each key has equals called on it; null
	 * values become "null".
	 */
	public static void reportEventPairs(Context activity, StatEventName eventType, String... pairs) {
		HashMap<String, String> hm = new HashMap<String, String>();
		if(AppEnvironment.isDebugMode()) {
			Assert.assertTrue(pairs.length % 2 == 0);
		}
		if(pairs.length > 0) {
			for(int i = 0; i + 1 < pairs.length; i += 2) {
				String key = pairs[i];
				String val = pairs[i + 1];
				if(AppEnvironment.isDebugMode()) {
					Assert.assertTrue(key != null && val != null);
				}
				if(val == null) { val = "null"; }
				// These keys are normalised so the reported values fall into coarse, bounded
				// groups.
				if(key.equals("babyprice")) {
					hm.put(key, formatBabyPrice(val));
				} else if(key.equals("brandid")) {
					hm.put(key, formatBrandId(val));
				} else if(key.equals("brandtitle")) {
					hm.put(key, formatBrandTitle(val));
				} else if(key.equals("minespace")) {
					if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(val));
					if(AppEnvironment.isDebugMode()) Assert.assertOneOf(val, new String[]{"true", "false"});
					hm.put(key, val);
				} else {
					hm.put(key, ("" + val).trim());
				}
			}
			
			// Unlike the empty-pairs path below, this path is suppressed in release builds when
			// the develop key is set.
			if(AppEnvironment.isDebugMode()) {
				MobclickAgent.onEvent(activity, eventType.name(), addClientVersion(hm));
			} else {
				if(!DebugSettings.isDevelopKey()) {
					MobclickAgent.onEvent(activity, eventType.name(), addClientVersion(hm));
				}
			}
			if(AppEnvironment.isDebugMode()) {
				Systemx.out.println("MobclickAgent.onEvent(context, " + eventType.name() + ", " + hm + ");");
			}
			
			return;
		}
		// With no pairs, the event is sent with only "clientv" and no develop-key check.
		MobclickAgent.onEvent(activity, eventType.name(), addClientVersion(hm));
	}
	
	/**
	 * Empty input gives "0". Otherwise the parsed price, or 0 if parsing fails, is clamped to [0,
	 * 9800] and rounded to the nearest 10: "123.4" gives "120", "125" gives "130", and "12345"
	 * gives "9800".
	 */
	private static String formatBabyPrice(String val) {
		double price = 0;
		if(TextUtils.isEmpty(val)) { val = "0"; }
		else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(val.matches("^[0-9.]+$"));
			try {
				price = Double.parseDouble(val.trim());
			} catch (Exception e) {
				if(AppEnvironment.isDebugMode()) Assert.assertTrue(false);
				e.printStackTrace();
			}
			if(price >= 9800) price = 9800;
			if(price <= 0) price = 0;
			
			val = "" + Math.round(price / 10) * 10;
		}
		return val;
		
	}
	
	/**
	 * Empty input gives "0"; any other input is only trimmed.
	 */
	private static String formatBrandId(String val) {
		if(TextUtils.isEmpty(val)) { val = "0"; }
		else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(val.matches("^[0-9]+$"));
			val = val.trim();
		}
		return val;
	}
	
	/**
	 * Empty input gives "null"; any other input is only trimmed.
	 */
	private static String formatBrandTitle(String val) {
		if(TextUtils.isEmpty(val)) { val = "null"; }
		else {
			val = val.trim();
		}
		return val;
	}

}
