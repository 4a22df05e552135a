/*
 * Loads the client config, the ad pack and the location list, each from a network download cached
 * as raw JSON in AppConfig. refreshConfigs starts the downloads. Their listeners parse each
 * response through parseJson and save the text only on success. getConfig, getAds and getLocation
 * parse the cached string on demand while the in-memory value is still null; locations can also
 * come from a bundled asset. The class also routes internal links: handleUri parses a URI, and
 * dispatchAction picks a screen or action by its host, reading parameters from the query.
 */
package com.selneria.yuikemall.model;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.CounterHolder;
import com.selneria.Systemx;
import com.selneria.beautymall.api.AddressApi;
import com.selneria.beautymall.api.ClientConfigApi;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.activity.ShareHelper2;
import com.selneria.yuikemall.appx.AppDialogs;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.VideoActivity;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;
import com.selneria.yuikemall.appx.fragment.ActivitylistActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.appx.fragment.PagedItemList;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.appx.fragment.TheylikeActivity;
import com.selneria.yuikemall.appx.fragment.YkUserActivity;
import com.selneria.yuikemall.engine.HttpClientUtil;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DialogUtil;
import com.selneria.yuikemall.util.UpdateHelper;
import com.selneria.yuikemall.util.UrlParamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端杂项配置辅助类
 */
public class ConfigHelper {
	
	/**
	 * Last successfully parsed client config, set by ConfigParseCallback; volatile so a value
	 * written during a parse is visible to other threads.
	 */
	static volatile Config config = null;
	/**
	 * Last successfully parsed ad pack, set by AdxParseCallback; a failed parse leaves the
	 * previous value in place.
	 */
	static volatile AdPack adx = null;
	/**
	 * Checked first by getLocation; while it is null, every call reparses the cached or bundled
	 * JSON.
	 */
	private static volatile LocationRes location = null;
	/**
	 * In-memory named switches; a name that was never set reads as true.
	 */
	private static final HashMap<String, Boolean> flags = new HashMap<String, Boolean>();
	
	/**
	 * Starts low-priority background downloads: config and ad list on every call, the location
	 * list only when its cache is missing or stale. Each listener overwrites the cached JSON only
	 * if its response parses.
	 */
	public static void refreshConfigs(String keyword) {
		if (AppConfig.isDebug()) {
		}
		
		String qry_url = ClientConfigApi.clientConfigUrl();
		ImageLoader.startDownload(PageType.NETWORK, qry_url, qry_url, new ConfigDownloadListener(), Priority.PRIOR_LOW, true);
		
		String qry_url2 = ClientConfigApi.adListUrl();
		ImageLoader.startDownload(PageType.NETWORK, qry_url2, qry_url2, new AdxDownloadListener(), Priority.PRIOR_LOW, true);
		
		//location
		String location_json = AppConfig.getString("LcConfigHelper_location", null);
		long location_time = AppConfig.getLong("LcConfigHelper_locationtime", 0);
		long current_time = System.currentTimeMillis();
		// 604800000 ms = 7 × 24 × 3600 × 1000. Example: a list saved at time T is refetched once
		// now reaches T + 604800000, and with no saved time the stored 0 makes any current time
		// qualify.
		if (TextUtils.isEmpty(location_json) || location_time + 604800000L <= current_time) {//一周之后重新请求
			String qry_url3 = AddressApi.locationListUrl();
			// The time is captured before the request and handed to the listener, so the saved
			// timestamp is the request start, written only on a successful parse.
			ImageLoader.startDownload(PageType.NETWORK, qry_url3, qry_url3, new LocationDownloadListener(current_time), Priority.PRIOR_LOW, true);
		}
	}
	
	/**
	 * Shared parser for all three responses. It accepts only an envelope whose ret is 0 and whose
	 * data is a JSON object, passes that object to the callback and returns true. Any other shape,
	 * or a JSONException from parsing or from the callback, returns false and, in developer
	 * builds, toasts errorTag.
	 */
	private static boolean parseJson(String json, final JsonCallback callback, String errorTag, boolean is_cache) {
		try {
			if (json != null) {
				json = json.trim();
			}
			
			// Cache reads default to "{}", so this early return lets a launch with no cached data
			// fail quietly, without the developer toast.
			if (json.equals("{}")) {return false;}
			
			JSONObject jobj = new JSONObject(json);
			// Example: {"ret":0,"data":{...}} reaches the callback, while {"ret":1} or an envelope
			// without ret falls through to the failure path below.
			if (jobj.has("ret") && jobj.getInt("ret")==0) {//判断一下json对象，成功的话返回0
				
				if (jobj.has("data") && jobj.get("data")!=null && jobj.get("data") instanceof JSONObject) {//必须是1对象，不是{}就不要
					JSONObject data_jobj = jobj.getJSONObject("data");
					
					// If the callback throws JSONException, control jumps to the catch and the
					// result is false even though ret was 0.
					callback.parse(data_jobj);
					
					return true;
				} else {
					if (DevelopModeSettings.isDevelopKey()) {
						// The toast is posted to the main thread no matter which thread is doing
						// the parse.
						AsyncTaskRunner.runOnMainThread(new ToastRunnable(errorTag));
					}
					return false;
				}
			}
			if (DevelopModeSettings.isDevelopKey()) {
				AsyncTaskRunner.runOnMainThread(new ToastRunnable(errorTag));
			}
			return false;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (DevelopModeSettings.isDevelopKey()) {
			AsyncTaskRunner.runOnMainThread(new ToastRunnable(errorTag));
		}
		return false;
	}
	
	static boolean parseAdx(boolean is_from_http, String json, boolean is_cache) {
		// On success AdxParseCallback replaces adx; used both for downloaded text and for the
		// cached copy in getAds.
		return parseJson(json, new AdxParseCallback(), "Online AdPack JSON Parse Failed!!", is_cache);
	}
	
	static boolean parseLocation(boolean is_from_http, String json, boolean is_cache, CounterHolder<LocationRes> value) {
		// The result comes back through value instead of a field; the download listener passes
		// null and parses only to validate the text before caching it.
		return parseJson(json, new LocationParseCallback(value), "Online Location JSON Parse Failed!!", is_cache);
	}
	
	//isFromHttp 是否这个值直接从网络获取的，而不是读取缓存的数据
	static boolean parseConfig(boolean isFromHttp, String json, boolean is_cache) {
		// isFromHttp decides whether the callback also saves the config and prefetches images;
		// cache reads pass false so those side effects do not repeat.
		return parseJson(json, new ConfigParseCallback(isFromHttp), "Online Config JSON Parse Failed!!", is_cache);
	}
	
	/**
	 * Fills config from the cached JSON on first use. Returns null when there is no cache or it
	 * fails to parse, and every later call retries the cache until a value exists.
	 */
	public static Config getConfig() {
		if (config == null) {
			//本地缓冲
			String json = AppConfig.getString("LcConfigHelper_config", "{}");
			parseConfig(false, json, true);
		}
		return config;
	}
	
	/**
	 * Uses the cached location JSON, or the bundled locationlist.json asset when the cache is
	 * shorter than 10 characters. While location is null, each call parses a fresh LocationRes.
	 */
	public static LocationRes getLocation() {
		if (location == null) {
			//本地缓冲
			String json = AppConfig.getString("LcConfigHelper_location", "{}");
			// A length under 10 makes the "{}" default and other very short text count as no
			// cache.
			if (json==null || json.length()<10) {//{}
				InputStream is = null;
				try {
					is = AppConfig.context.getAssets().open("locationlist.json");
					
					byte[] raw_data = HttpClientUtil.readAllBytes(is);
					// new String(byte[]) decodes with the platform default charset; if reading
					// fails, json keeps the short cached text and the parse below returns null.
					json = new String(raw_data);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Closing in finally releases the asset stream even when reading throws.
					if (is!=null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			CounterHolder<LocationRes> holder = new CounterHolder<LocationRes>();
			parseLocation(false, json, true, holder);
			// Null when parsing failed, since only a successful callback fills the holder.
			return holder.value;
		}
		return location;
	}
	
	public static String buildBrandUri(final long brand_id) {
		return "beautymall://brand?brand_id="+brand_id;
	}
	
	private static boolean isBeautymallUri(Ad ad) {
		String url = ad.getUrl();
		if (url!=null) {
			URI uri = null;
			try {
				uri = new URI(url);
			} catch (URISyntaxException e) {
				e.printStackTrace();
				return false;
			}
			String scheme = uri.getScheme();
			String authority = uri.getHost();
			if (scheme!=null && authority!=null) {
				if (Systemx.contains(scheme, new String[]{"beautymall"})) {
					return true;
				}
			}
		}
		return false;
	}
	
	/*
		按URI的host分发指令，参数取自query：
		login、update、share、brand、switch、activitylist、product、user-more、user、activity、video、category、web
		其他指令提示升级
	*/
	public static void handleUri(Activity activity, String uri_str, final PhotoHost host, final int reqcode) {
		// Null or empty input does nothing, and a malformed URI returns silently. Any exception
		// from dispatching, such as a NumberFormatException from a non-numeric id, is caught and
		// printed so it does not reach the caller.
		if (!TextUtils.isEmpty(uri_str)) {
			URI uri = null;
			try {
				uri = new URI(uri_str);
			} catch (URISyntaxException e) {
				e.printStackTrace();
				return;
			}
			// The host alone selects the action; the scheme is not checked here.
			String authority = uri.getHost();
			// Query parameters become Bundle strings, and each branch below converts the values it
			// needs.
			Bundle bundle = UrlParamUtil.parseQuery(uri.getRawQuery());
			
			try {
				dispatchAction(activity, authority, bundle, host, reqcode);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A missing required key simply skips the action. A present but non-numeric id makes
	 * Long.parseLong throw back to handleUri. Hosts not listed fall to the final branch, which
	 * offers an app update.
	 */
	private static void dispatchAction(Activity activity, String authority, Bundle bundle, final PhotoHost host, final int reqcode) throws Exception {
		if (authority.equals("login")) {
			AppDialogs.registerPendingCallback(host);
		} else if (authority.equals("update")) {
			UpdateHelper.checkUpdate(host.getActivity(), true);
		} else if (authority.equals("share")) {
			String shareto = bundle.getString("shareto");
			String message = bundle.getString("message");
			String imageurl_weibo = bundle.getString("imageurl_weibo");
			String imageurl_space = bundle.getString("imageurl_space");
			String title = bundle.getString("title");
			String urlgoto = bundle.getString("urlgoto");
			String objecttype = bundle.getString("objecttype");
			String objectid = bundle.getString("objectid");//给默认值0
			
			// Sharing needs shareto, message, both image URLs and title, and without urlgoto also
			// objecttype and objectid. Example: title and message set but imageurl_space empty
			// returns without sharing.
			if (TextUtils.isEmpty(shareto) || TextUtils.isEmpty(message) || TextUtils.isEmpty(imageurl_weibo) || TextUtils.isEmpty(imageurl_space) || TextUtils.isEmpty(title)) {
				return;
			} else if (TextUtils.isEmpty(urlgoto)) {
				if (TextUtils.isEmpty(objecttype) || TextUtils.isEmpty(objectid)) {
					return;
				}
			} else {
				if (AppConfig.isDebug()) {
					
				}
			}
			
			// objectid may be absent when urlgoto is given, so an empty value becomes 0.
			long _objectid = Long.parseLong(TextUtils.isEmpty(objectid) ? "0" : objectid);
			
			// Shares only for a logged-in user who is not banned; otherwise the link has no
			// effect.
			if (UserSession.isLoggedIn() && !UserSession.isBanned()) {
				// shareto is comma-separated. Example: "wxsession,sinaweibo" sets sharewx1, and
				// also sharesina when Sina sharing is available; the WeChat branch then wins.
				String[] sharetos = shareto.split(",");
				boolean sharesina = ShareHelper2.sinaShare.isAvailable() && Systemx.contains("sinaweibo", sharetos);
				boolean sharewx1 = Systemx.contains("wxsession", sharetos);
				boolean sharewx2 = Systemx.contains("wxtimeline", sharetos);
				
				Shareinfo info = new Shareinfo();
				info.setTitle(title);
				info.setText(message);
				info.setLink(urlgoto);
				info.setPic(imageurl_weibo);
				
				// Both branches pass the full shareto string, so ShareHelper2 receives every
				// requested target.
				if (sharewx1 || sharewx2) {
					ShareHelper2.shareFromPage(host, reqcode, shareto, objecttype, _objectid, urlgoto, message, title, imageurl_weibo, imageurl_space, info);
				} else if (sharesina) {
					ShareHelper2.shareFromPage(host, reqcode, shareto, objecttype, _objectid, urlgoto, message, title, imageurl_weibo, imageurl_space, info);
				} else if (Systemx.contains("sinaweibo", sharetos)) {
					
				} else if (Systemx.contains("qqspace", sharetos)) {
					
				}
			}
		} else if (authority.equals("brand")) {
			if (bundle.containsKey("brand_id")) {
				// The link carries only the id, so the detail screen gets a Brand holding just
				// brand_id.
				long brand_id = Long.parseLong(bundle.getString("brand_id"));
				Brand brand = new Brand();
				brand.setBrandId(brand_id);
				brand.openDetail = true;
				AppUtil.startActivity(activity, BrandDetailActivity.class, "brand", brand);
			}
		} else if (authority.equals("switch")) {
			// Forwards the whole query bundle to the application as message 10042.
			YuikemallApplication.instance.sendMessage(10042, bundle);
		}  else if (authority.equals("activitylist")) {
			// All three keys must be present; their values pass through as strings without
			// parsing.
			if (bundle.containsKey("category_title") && bundle.containsKey("activity_category_ids") && bundle.containsKey("activity_types")) {
				String category_title = bundle.getString("category_title");
				String activity_category_ids = bundle.getString("activity_category_ids");
				String activity_types = bundle.getString("activity_types");
				ActivityCategory activitycate = new ActivityCategory();
				activitycate.setCategoryTitle(category_title);
				activitycate.setActivityCategoryIds(activity_category_ids);
				activitycate.setActivityTypes(activity_types);
				AppUtil.startActivity(activity, ActivitylistActivity.class, "activitycate", activitycate);
			}
		} else if (authority.equals("product")) {
			if (bundle.containsKey("taobao_num_iid")) {
				long taobao_num_iid = Long.parseLong(bundle.getString("taobao_num_iid"));
				Product product = new Product();
				product.setTaobaoNumIid(taobao_num_iid);
				product.openDetail = true;
				// The product detail screen takes a PagedItemList, so the single product is
				// wrapped in one.
				AppUtil.startActivity(activity, ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", PagedItemList.create(product));
			}
		} else if (authority.equals("user-more")) {
			// object_id and totalcnt must be numeric, or parsing throws.
			if (bundle.containsKey("object_type") && bundle.containsKey("object_id") && bundle.containsKey("totalcnt")) {
				String object_type = bundle.getString("object_type");
				long object_id = Long.parseLong(bundle.getString("object_id"));
				long totalcnt = Long.parseLong(bundle.getString("totalcnt"));
				AppUtil.startActivity(activity, TheylikeActivity.class, 
						"object_type", object_type, 
						"object_id", object_id, 
						"totalcnt", totalcnt);
			}
		} else if (authority.equals("user")) {
			if (bundle.containsKey("yk_user_id")) {
				long yk_user_id = Long.parseLong(bundle.getString("yk_user_id"));
				User user = new User();
				user.setYkUserId(yk_user_id);
				AppUtil.startActivity(activity, YkUserActivity.class, "user", user);
			}
		} else if (authority.equals("activity")) {
			if (bundle.containsKey("activity_id")) {
				long activity_id = Long.parseLong(bundle.getString("activity_id"));
				Activity2 activity2 = new Activity2();
				activity2.setId(activity_id);
				activity2.openDetail = true;
				AppUtil.startActivity(activity, ActivityDetailActivity.class, "activity", activity2);
			}
		} else if (authority.equals("video")) {
			if (bundle.containsKey("video_uri")) {
				AppUtil.startActivity(activity, VideoActivity.class, "video_uri", bundle.getString("video_uri"));
			}
		} else if (authority.equals("category")) {
			if (bundle.containsKey("taobao_cid") && bundle.containsKey("taobao_title") && bundle.containsKey("method")) {
				// method is parsed as a long and passed as search_method, and the title is run
				// through DataListAdapter.stripHtml first.
				long taobao_cid = Long.parseLong(bundle.getString("taobao_cid"));
				String taobao_title = bundle.getString("taobao_title");
				AppUtil.startActivity(activity, ProductlistActivity.class, 
						"search_method", Long.parseLong(bundle.getString("method")), 
						"taobao_cid", taobao_cid, 
						"taobao_title", DataListAdapter.stripHtml(taobao_title));
			}
		} else if (authority.equals("web")) {
			if (bundle.containsKey("url") && bundle.containsKey("title") && bundle.containsKey("istaobaobuy")) {
				String url = bundle.getString("url");
				String title = bundle.getString("title");
				// Prepending "" turns a missing value into "null", so this never throws. Any case
				// of "true" with surrounding spaces counts: " TRUE " is true, "1" is false.
				boolean istaobaobuy = ("" + bundle.getString("istaobaobuy")).toLowerCase().trim().equals("true");
				Product product = null;
				// A Product is built only for the taobao-buy case; otherwise WebViewActivity
				// receives null.
				if (istaobaobuy) {
					product = new Product();
					product.setTaobaoUrl(url);
					product.setTaobaoTitle(title);
				}
				WebViewActivity.start(activity, title, url, istaobaobuy, product);
			}
		} else {
			// A host not handled above is treated as a command this version does not know; the
			// dialog's positive button runs UpdateDialogListener.
			DialogUtil.showDialog(activity, R.string.warn_dialog_title, R.string.tips_maybe_you_need_upgrade, R.string.goupgrade, R.string.cancel, new UpdateDialogListener(activity), null);
		}
	}
	
	public static String buildActivityUri(final Comment comment) {
		if (comment!=null && comment.getObjectType()==2) {//活动
			return "beautymall://activity?activity_id="+comment.getObjectId();
		}
		return null;
	}
	
	/**
	 * Returns a new AdList with the same stay interval, keeping only beautymall-URI ads inside
	 * their time window; the input list is not modified. Null input gives null, and null items
	 * leave the result's items null.
	 */
	private static AdList filterAds(AdList ads) {
		if (ads == null) {
			return null;
		}
		AdList adsv2 = new AdList();
		adsv2.setStayInterval(ads.getStayInterval());
		if (ads.getItems() != null) {
			adsv2.setItems(new ArrayList<Ad>());
			long now = System.currentTimeMillis();
			for (Ad ad : ads.getItems()) {
				// Start and end are seconds scaled to milliseconds. Example: start 1000, end 2000
				// keeps the ad for now in [1000000, 1999995).
				if (isBeautymallUri(ad) && now>=ad.getStartTime()*1000L && now<ad.getEndTime()*1000L - 5L) {//时间上有效的（结束时间期前5毫秒才有效）
					adsv2.getItems().add(ad);
				}
			}
		}
		return adsv2;
	}
	
	public final static boolean getFlag(String flag_name) {
		// Prepending "" maps a null name to the key "null", so lookups never see a null key.
		flag_name = "" + flag_name;
		return !flags.containsKey(flag_name) ? true : flags.get(flag_name);
	}
	
	public final static void setFlag(String flag_name, boolean val) {
		// Uses the same null-to-"null" key rule as getFlag, so set and get always agree.
		flag_name = "" + flag_name;
		flags.put(flag_name, val);
	}
	
	/**
	 * adType picks a slot: 1 launch, 2 activity list, 3 quality, 4 brand. The pack is loaded from
	 * cache if needed. Type 0, unknown types, a null pack and an empty filtered list all return
	 * null, so callers only receive non-empty lists.
	 */
	public static AdList getAds(int adType) {
		if (adx == null) {
			//本地缓冲
			String json = AppConfig.getString("LcConfigHelper_adx", "{}");
			parseAdx(false, json, true);
		}
		
		// Type 0 stops right after the cache load, which is what preload depends on.
		if (adType == 0) {
			return null;
		} else if (adx == null) {
			return null;
		} else if (adType == 1) {
			AdList ads = filterAds(adx.getLaunchAds());
			if (ads != null && ads.getItems()!=null && ads.getItems().size()>0) {
				return ads;
			}
		} else if (adType == 2) {
			AdList ads = filterAds(adx.getActivityListAds());
			if (ads != null && ads.getItems()!=null && ads.getItems().size()>0) {
				return ads;
			}
		} else if (adType == 3) {
			AdList ads = filterAds(adx.getQualityAds());
			if (ads != null && ads.getItems()!=null && ads.getItems().size()>0) {
				return ads;
			}
		} else if (adType == 4) {
			AdList ads = filterAds(adx.getBrandAds());
			if (ads != null && ads.getItems()!=null && ads.getItems().size()>0) {
				return ads;
			}
		}
		return null;
	}
	
	/**
	 * Loads config and ads from the cache into memory without building any ad list.
	 */
	public static void preload() {
		//预加载
		getConfig();
		getAds(0);
	}

}
