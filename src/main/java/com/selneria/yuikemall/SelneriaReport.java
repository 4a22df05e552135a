/*
 * Sends analytics events through MobclickAgent and shapes their values before sending. Two enum
 * families name the events: EventIdx events carry one value under a fixed key, and EventId events
 * carry free key/value pairs. Some keys are bucketed or trimmed on the way, and the client version
 * is added to EventId events. doReportPerformance groups a request's duration and path into coarse
 * buckets.
 */
package com.selneria.yuikemall;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.util.AppUtil;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

public class SelneriaReport {

	/**
	 * Groups EventIdx entries by app section; EventTrack carries one along with its value.
	 */
	public static enum EventIdxGroup {
		Global,
		Activity,
		Brand,
		Category,
		Boutique,
		Mine
	}

	/**
	 * Each entry pairs the event id string given to MobclickAgent with the map key its single
	 * value is stored under.
	 */
	public static enum EventIdx {

		GlobalPushClickCount(EventIdxGroup.Global, "0000", "title"),
		GlobalPushClickCountv2(EventIdxGroup.Global, "0000v2", "title"),
		GlobalProductClickCount(EventIdxGroup.Global, "0001", "from"),
		GlobalBuyClickCount(EventIdxGroup.Global, "0002", "from"),
		GlobalPushReachCount(EventIdxGroup.Global, "0003v2", "title"),

		ActivityClickCount(EventIdxGroup.Activity, "1000", "title"),
		ActivityBrowseTime(EventIdxGroup.Activity, "1001", "title"),
		ActivityProductClickCount(EventIdxGroup.Activity, "1002", "from"),
		ActivityBuyClickCount(EventIdxGroup.Activity, "1003", "from"),

		BrandClickCount(EventIdxGroup.Brand, "2000", "title"),
		BrandBrowseTime(EventIdxGroup.Brand, "2001", "title"),
		BrandProductClickCount(EventIdxGroup.Brand, "2002", "from"),
		BrandBuyClickCount(EventIdxGroup.Brand, "2003", "from"),

		CategoryClickCount(EventIdxGroup.Category, "3000", "titlev2"),
		CategoryBrowseTime(EventIdxGroup.Category, "3001", "title"),
		CategoryProductClickCount(EventIdxGroup.Category, "3002", "from"),
		CategoryBuyClickCount(EventIdxGroup.Category, "3003", "from"),

		BoutiqueBrowseTime(EventIdxGroup.Boutique, "4000", "title"),
		BoutiqueProductClickCount(EventIdxGroup.Boutique, "4001", "from"),
		BoutiqueBuyClickCount(EventIdxGroup.Boutique, "4002", "from"),

		MineBrandClickCount(EventIdxGroup.Mine, "5000", "title"),
		MineBabyClickCount(EventIdxGroup.Mine, "5001", "from"),
		MineBuyClickCount(EventIdxGroup.Mine, "5002", "from"),
		;

		public final String eventid;
		public final String eventkey;
		public final EventIdxGroup group;

		EventIdx(EventIdxGroup group, String eventid, String eventkey) {
			this.eventid = eventid;
			this.eventkey = eventkey;
			this.group = group;
		}

	}

	/**
	 * The constant's name() itself is sent as the event id.
	 */
	public static enum EventId {
		Performance_LocalFileCountv3,
		Performance_DownloadApkv4,
		Performance_AccountExpiresIn,	//账户过期

		PushReceive_apimonitor,

		Performance_netex,
		Performance_applist,

		ProductDetailPrice,
		BrandDetailStat,
	}

	/**
	 * Keys that onEvent(Context, EventId, String...) recognises, so the value is normalised before
	 * sending.
	 */
	public static final String EK_BABY_PRICE = "babyprice";
	public static final String EK_ACTIVITY_TITLE = "activitytitle";
	public static final String EK_BRAND_ID = "brandid";
	public static final String EK_BRAND_TITLE = "brandtitle";
	public static final String EK_TAOBAO_CID = "taobaocid";
	public static final String EK_TAOBAO_TITLE = "taobaotitle";
	public static final String EK_SEARCH_METHOD = "searchmethod";
	public static final String EK_MINE_SPACE = "minespace";
	private static final String EK_CLIENT_VERSION = "clientv";

	public static final String EVENT_TRACK = "EventTrack";
	public static final String EVENT_CB_TRACK = "EVENT_CB_TRACK";

	/**
	 * Holds a value that is reported later through onEvent; eventgroup is only shown by toString,
	 * e.g. "Brand/xyz".
	 */
	public static class EventTrack implements Serializable {
		private static final long serialVersionUID = 1692098100221057074L;

		public final EventIdxGroup eventgroup;
		private final String value;

		public EventTrack(EventIdxGroup eventgroup, String value) {
			this.eventgroup = eventgroup;
			this.value = value;
		}
		public void onEvent(Context context, EventIdx eventidx) {
			SelneriaReport.onEvent(context, eventidx, this.value);
		}
		@Override
		public String toString() {
			return this.eventgroup + "/" + this.value;
		}
	}

	/**
	 * Puts the app version name under the clientv key; a null map is returned as null without
	 * change.
	 */
	private static HashMap<String, String> AddClientInfo(HashMap<String, String> hashmap) {
		if (hashmap != null) {
			hashmap.put(EK_CLIENT_VERSION, AppUtil.getVersionName(Yuikelib.appContext));
		}
		return hashmap;
	}

	/**
	 * N comes from ParameterAider with a fallback of 20; randomReport is true when the current
	 * millisecond count modulo N equals 1, so about one call in N, and never when N is zero or
	 * negative.
	 */
	private static final int RANDOM_REPORT_NUMBER = ParameterAider.general_random_report_number.intValue(20); //随机统计基数，约 1/N 的概率上报
	private static final String API_STATx_KEY = ParameterAider.general_doReportPerformance_API_STATx.value("API_STATx");

	public static boolean randomReport() {
		return (RANDOM_REPORT_NUMBER > 0 && System.currentTimeMillis() % RANDOM_REPORT_NUMBER == 1);
	}

	/**
	 * URLs that fail to parse or have no host or path return at once.
	 */
	public static void doReportPerformance(long start, long end, String urlstr, boolean okhttp) {
		URI urlx;
		try {
			urlx = new URI(urlstr);
		} catch (URISyntaxException e) {
			return;
		}
		String thehost = urlx.getHost();
		String thepath = urlx.getPath();
		if (thehost == null || thepath == null) {
			return;
		}

		// 计算耗时分段与路径分组，目前不实际上报
		String duration = "" + Math.round(1.0f * (end - start) / 1000) * 1000;
		String duration1000 = duration;

		if (end - start < 1000) {
			duration = "" + Math.round(1.0f * (end - start) / 1000) * 1000;
		} else if (end - start < 10000) {
			duration = "" + Math.round(1.0f * (end - start) / 1000) * 1000;
		} else {
			// Ten seconds or more is rounded to tens of seconds, e.g. 23456 ms gives "20000".
			duration = "" + Math.round(1.0f * (end - start) / 10000) * 10000;
		}

		boolean selneria = thehost.endsWith("selneria.com");
		// API paths ending in .php or .json keep their full path. Other selneria hosts are grouped by
		// directory: "/v1/x/list.php" becomes "/others/v1/x", and "/a.php" becomes "/others".
		boolean apiyuike = thehost.endsWith("api.selneria.com") && (thepath.endsWith(".php") || thepath.endsWith(".json"));
		String addcat = selneria ? "/other.php" : "/_unknow_.php";
		// addcat becomes the directory part of the path; a path with no slash keeps the default
		// set above.
		if (selneria && thepath != null && thepath.lastIndexOf("/") >= 0) {
			addcat = thepath.substring(0, thepath.lastIndexOf("/"));
		}

		String path;
		String path1000;
		if (apiyuike) {
			path = thepath;
			path1000 = path;
			if (randomReport()) {
			}
		} else if (selneria) {
			path = "/others" + addcat;
			path1000 = path;
			if (randomReport()) {
			}
		} else {
			path = "/undefine";
			path1000 = path;
			if (randomReport()) {
			}
		}
	}

	public static void onEventMainTabxxApply(Context context, String linkcontent) {
		// nothing, ignore
	}

	/**
	 * A null value is sent as the text "null" and the value is trimmed; no client version is added
	 * and develop mode is not checked.
	 */
	public static void onEvent(Context context, EventIdx eventid, String logvalue) {
		String xxx = null;
		if (logvalue == null) {
			xxx = "null";
		} else {
			xxx = logvalue;
		}
		HashMap<String, String> hashmap = new HashMap<String, String>();
		hashmap.put(eventid.eventkey, ("" + xxx).trim());
		MobclickAgent.onEvent(context, eventid.eventid, hashmap);
	}
	/**
	 * Starts a timed event under label; onEventEnd must be called with the same event and label to
	 * close it.
	 */
	public static void onEventBegin(Context context, EventIdx eventid, String logvalue, String label) {
		String xxx = null;
		if (logvalue == null) {
			xxx = "null";
		} else {
			xxx = logvalue;
		}
		HashMap<String, String> hashmap = new HashMap<String, String>();
		hashmap.put(eventid.eventkey, ("" + xxx).trim());
		MobclickAgent.onKVEventBegin(context, eventid.eventid, hashmap, label);
	}

	/**
	 * logvalue is not used; only the event id and label identify the event to end.
	 */
	public static void onEventEnd(Context context, EventIdx eventid, String logvalue, String label) {
		MobclickAgent.onKVEventEnd(context, eventid.eventid, label);
	}


	/**
	 * Arguments are read as key, value pairs; a trailing odd key is ignored and a repeated key
	 * keeps its last value. With no pairs the event is sent at once, even in develop mode. With
	 * pairs it is skipped while DevelopModeSetting reports develop mode.
	 */
	public static void onEvent(Context context, EventId eventid, String... exkeyvalue) {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		if (exkeyvalue.length <= 0) {
			MobclickAgent.onEvent(context, eventid.name(), AddClientInfo(hashmap));
		} else {
			for (int i = 0; i + 1 < exkeyvalue.length; ) {
				String key = exkeyvalue[i++];
				String value = exkeyvalue[i++];
				if (value == null) value = "null";

				if (key.equals(EK_BABY_PRICE)) {
					hashmap.put(key, processPrice(value));
				} else if (key.equals(EK_BRAND_ID)) {
					hashmap.put(key, processBrandId(value));
				} else if (key.equals(EK_BRAND_TITLE)) {
					hashmap.put(key, processBrandTitle(value));
				} else if (key.equals(EK_MINE_SPACE)) {
					hashmap.put(key, value);
				} else {
					hashmap.put(key, ("" + value).trim());
				}
			}

			if (!DevelopModeSetting.isDevelop()) {
				MobclickAgent.onEvent(context, eventid.name(), AddClientInfo(hashmap));
			}
		}

	}

	/**
	 * Bad or empty input becomes 0; the value is clamped to 0..9800 and rounded to the nearest 10,
	 * e.g. "123.4" gives "120", "-5" gives "0", "99999" gives "9800".
	 */
	private static String processPrice(String value) {
		String result;
		if (TextUtils.isEmpty(value)) {
			result = "0";
		} else {
			double xprice = 0;
			try {
				xprice = Double.parseDouble(value.trim());
			} catch (Exception e) {
				// nothing
			}
			if (xprice >= 9800) xprice = 9800;
			if (xprice <= 0) xprice = 0;
			result = "" + Math.round(xprice / 10) * 10;
		}
		return result;
	}
	private static String processBrandId(String value) {
		return TextUtils.isEmpty(value) ? "0" : value.trim();
	}
	private static String processBrandTitle(String value) {
		return TextUtils.isEmpty(value) ? "null" : value.trim();
	}

}
