package com.selneria.yuikemall.appx.config;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selneria.Systemx;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.activity.MySignActivity;
import com.selneria.yuikemall.activity.ShakeActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.VideoActivity;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.appx.WebViewH5Activity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;
import com.selneria.yuikemall.appx.fragment.ActivitylistActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.BrandRanklistActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailPack;
import com.selneria.yuikemall.appx.fragment.Productlist2Activity;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.appx.fragment.TheylikeActivity;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.appx.fragment.YkUserPageActivity;
import com.selneria.yuikemall.model.ActivityCategory;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.ClientDetail;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.LaunchAd;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcgConfig;
import com.selneria.yuikemall.model.LocationRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Shareinfo;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.URLUtil;
import com.selneria.yuikemall.util.Upgrader;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LcConfigHelper {
	
	/**
	 * Private constructor: every member is static, so the class is never instantiated.
	 */
	private LcConfigHelper(){
	}

	/**
	 * Asks each of the six static holders to update; what update() fetches or stores is defined in
	 * the holder classes, and the accessors below see the result.
	 */
	public static void configupdatecheck(String lastTime){
		cfg_adpack.update();
		cfg_clientdetail.update();
		static_configk.update();
		static_location.update();
		static_gconfig.update();
		static_launchad.update();
	}

	/**
	 * Holders are created once at class load and shared by every caller; the final references
	 * never change, only the data inside them.
	 */
	private static final ConfigAdpack cfg_adpack = new ConfigAdpack();
	private static final ConfigClientDetail cfg_clientdetail = new ConfigClientDetail();
	private static final Configk static_configk = new Configk();
	private static final ConfigLocation static_location = new ConfigLocation();
	private static final ConfigClientgConfig static_gconfig = new ConfigClientgConfig();
	private static final ConfigLaunchAd static_launchad = new ConfigLaunchAd();
	
	/**
	 * Each accessor returns its holder's data() and does not refresh it, so callers wanting fresh
	 * values must rely on configupdatecheck having run.
	 */
	public static LcgConfig clientgconfig(){
		return static_gconfig.data();
	}

	public static LaunchAd configlaunch(){
		return static_launchad.data();
	}

	public static LcConfig configfunc(){
		return static_configk.data();
	}

	public static ClientDetail clientdetail(){
		return cfg_clientdetail.data();
	}

	public static LocationRes location(){
		return static_location.data();
	}
	
	/**
	 * Integer trigger ids for adpackfunc; preload passes 0, which equals AD_NONE.
	 */
	public static final int AD_NONE = 0;
	public static final int AD_LAUNCH = 1;
	public static final int AD_ACTIVITY = 2;
	public static final int AD_QUALITY = 3;//精选
	public static final int AD_BRAND = 4;
	

	
	/**
	 * The only scheme uricheck accepts and the one the build-up methods emit; the SC_* values
	 * below are the URI hosts the private action compares against.
	 */
	private static final String SxBEAUTYMALL = "beautymall";
	private static final String SC_USER = "user";//具体的哪个用户
	private static final String SC_USER_MORE = "user-more";//具体的哪个用户的更多
	private static final String SC_BRAND = "brand";//具体哪个品牌
	private static final String SC_PRODUCT = "product";//具体的哪个宝贝
	private static final String SC_ACTIVITY = "activity";//活动
	private static final String SC_VIDEO = "video";//视频
	private static final String SC_CATEGORY = "category";//特定分类搜索
	private static final String SC_WEBx = "web";
	private static final String SC_SHARE = "share";//分享

	private static final String SC_UPDATE = "update";//应用升级
	private static final String SC_LOGIN = "login";//登录
	private static final String SC_LOCAL_SHAKE = "local-shake";//登录后的摇
	private static final String SC_LOCAL_SIGN = "local-sign";//签到页面
	private static final String SC_OFFICE_ACCOUNT = "office-account";
	private static final String SC_CART = "cart";
	/**
	 * The value differs from SC_CATEGORY's "category", so the two hosts go to different branches:
	 * this one opens the home tab, that one a category search.
	 */
	private static final String SC_CATEGORY_MAIN = "cateogry";
	private static final String SC_ALLBUY_LIST = "allbuy-list";
	private static final String SC_NINENINE_LIST = "ninenine-list";
	private static final String SC_BRAND_RLIST = "brand-ranking-list";//品牌排行榜
	private static final String SC_ACTIVITY_LIST = "activitylist";
	private static final String SC_SWITCH = "switch";
	
	public static String buildupBrandDetail(long brand_id){
		return SxBEAUTYMALL+"://"+SC_BRAND+"?brand_id="+brand_id;
	}

	/**
	 * True only when the URL is non-null, parses as a URI, its scheme is "beautymall" and it has a
	 * host; a null URL or a parse error gives false.
	 */
	public static boolean uricheck(Ad item){
		boolean isvalid = false;

		String urltemp = item.getUrl();
		if(urltemp != null){
			URI urlx = null;
			try {
				if(urltemp.contains("?")){
					String pretemp = urltemp.substring(0, urltemp.indexOf("?"));
					pretemp = pretemp.replace("_", "-");
					urlx = new URI(urltemp.replace(urltemp.substring(0, urltemp.indexOf("?")), pretemp));
				}else{
					urltemp = urltemp.replace("_", "-");
					urlx = new URI(urltemp);
				}
			} catch (URISyntaxException e) {
				isvalid = false;
				return isvalid;
			}

			// Despite its name, host holds the scheme, which is what the check against
			// SxBEAUTYMALL needs.
			String host = urlx.getScheme();
			String hostax = urlx.getHost();

			if(host != null && hostax != null && Systemx.isInArray(host, new String[]{SxBEAUTYMALL})){
				isvalid = true;
			}
		}

		return isvalid;
	}


	/**
	 * Uses the same 31-multiplier scheme as List.hashCode: ["a"] gives 31*1+97 = 128. A null list
	 * gives 0 and an empty list gives 1, so the two are told apart.
	 */
	private static int deepHashCode(ArrayList<String> lst){
		int result = 1;
		if(lst == null){
			result = 0;
		}else{
			for(String item : lst){
				int elementHashCode = item.hashCode();
				result = 31 * result + elementHashCode;
			}
		}

		return result;
	}

	/**
	 * Compiled patterns and the hash of the string list they were built from, kept across calls so
	 * patterns are only recompiled when the configured list changes.
	 */
	private static final ArrayList<Pattern> idregexs = new ArrayList<Pattern>();
	private static int idregexs_hashcode = 0;
	/**
	 * Returns true only when istaobaoidvalid is set and some configured pattern finds a match in
	 * url; the first capture group is passed as the id to BaiChuan.showItemDetailPage. An empty
	 * url or a false flag returns false without reading the config.
	 */
	public static boolean yuikelib_hookuri(Activity activity, View anchor, String url, boolean istaobaoidvalid){
		boolean ret = false;

		if(!TextUtils.isEmpty(url)){
		    if(istaobaoidvalid){
			        String fetchid = url;
			    	ArrayList<String> id_regexs = clientgconfig().getTaobao().getId_regexs();

			        // recompile the patterns only when the configured list changed
			        int hashcode = deepHashCode(id_regexs);
			    	// The size check also forces a rebuild when the cache is empty, e.g. on the
			    	// first call, when idregexs_hashcode still holds 0 and the list hash could
			    	// coincide.
			    	if(hashcode != idregexs_hashcode || idregexs.size() <= 0){
					    idregexs_hashcode = hashcode;
						idregexs.clear();
					    for(String temp : id_regexs){//FIXME 限制循环深度
					        idregexs.add(Pattern.compile(temp));
					    }
			    	}
			        
					boolean isfind =  false;
			    	Matcher matcher = null;
			    	// Patterns are tried in configured order and the first that finds a match
			    	// wins; matcher keeps that pattern's state for group(1) below.
			    	for(Pattern regex : idregexs){
			            matcher = regex.matcher(fetchid);
			            if(matcher.find()){
		                    isfind = true;
			                break;
			            }
			    	}
			    	
			    	if(isfind){
			            // Each configured pattern needs at least one capture group, otherwise
			            // group(1) throws IndexOutOfBoundsException.
			            String idx = matcher.group(1);
			            BaiChuan.showItemDetailPage(activity, anchor, idx);
						ret = true;
			    		return ret;
			    	}
		    }
		}

		return ret;
	}
	
	
	/**
	 * Types never set default to shown; keys are built with ""+type, so a null type is stored and
	 * looked up as "null".
	 */
	private static final HashMap<String,Boolean> showbannerset = new HashMap<String,Boolean>();
	public static final boolean showbanner(String type){
		String key = ""+type;
		return !showbannerset.containsKey(key) ? true : showbannerset.get(key).booleanValue();
	}
	public static final void setShowbanner(String type, boolean show){
		String key = ""+type;
		showbannerset.put(key, show);
	}

	
	/**
	 * An empty link does nothing, a link that fails to parse returns silently, and any exception
	 * from the dispatcher is swallowed, so a link with a bad numeric parameter simply has no
	 * effect.
	 */
	public static void action(Activity activity, String beauri, BaseImpl.BaseImplRefx impl, int shareUniqueId){
		if(!TextUtils.isEmpty(beauri)){
            String urltemp = beauri;

            // underscores in the part before the query are turned into dashes
            URI urlx = null;
            try {
                if(urltemp.contains("?")){
                	String pretemp = urltemp.substring(0, urltemp.indexOf("?"));
                	pretemp = pretemp.replace("_", "-");
                    urlx = new URI(urltemp.replace(urltemp.substring(0, urltemp.indexOf("?")), pretemp));
                }else{
                	urltemp = urltemp.replace("_", "-");
                    urlx = new URI(urltemp);
                }
            } catch (URISyntaxException e) {
                return;
            }

            // The raw, still-encoded query is decoded into a Bundle by URLUtil.decodeargv; the
            // host picks the dispatch branch.
            String host = urlx.getHost();
            String query = urlx.getRawQuery();
		    Bundle params = URLUtil.decodeargv(query);

		    try{
		    	// The original, unrewritten link is passed on so the fallback web page receives it
		    	// unchanged.
		    	action(activity,host, params, impl,shareUniqueId, beauri);
		    }catch(Exception e){

		    }
		}
	}
	
	/**
	 * Compares host with equals, so a link without a host throws here and is swallowed by the
	 * caller. Some branches start screens from impl.getActivityk(), others from the activity
	 * argument; any unknown host falls through to the web page at the end.
	 */
	private static void action(Activity activity, String host, Bundle params, BaseImpl.BaseImplRefx impl, int shareUniqueId, String beauri) throws Exception{
		    if(host.equals(SC_LOGIN)){
		    	AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
		    }else if(host.equals(SC_LOCAL_SHAKE)){
		    	// The shake and sign screens need a real user; anyone else is sent to the login
		    	// screen instead.
		    	if(!YkUser.isRealUser()){
		    		AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
		    	}else{
		    		AppUtil.startActivity(impl.getActivityk(), ShakeActivity.class);
		    	}
		    }else if(host.equals(SC_LOCAL_SIGN)){
		    	if(!YkUser.isRealUser()){
		    		AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
		    	}else{
		    		AppUtil.startActivity(impl.getActivityk(), MySignActivity.class);
		    	}
		    }else if(host.equals("update")){
				    Upgrader.startCheckUpgrade(impl.getActivityk(), true);
			 }else if(host.equals(SC_BRAND_RLIST)){						
				    AppUtil.startActivity(impl.getActivityk(), BrandRanklistActivity.class);
			 }else if(host.equals(SC_CART)){						
			        // Cart and main-category links both reopen YuikemallActivity, differing only
			        // in the "tab" extra ("cart" or "home") with index 0.
			        AppUtil.startActivity(impl.getActivityk(), YuikemallActivity.class, "tab", "cart", "index", 0);
			 }else if(host.equals(SC_CATEGORY_MAIN)){						
				    AppUtil.startActivity(impl.getActivityk(), YuikemallActivity.class, "tab", "home", "index", 0);
			 }else if(host.equals(SC_OFFICE_ACCOUNT)){
		    	   String urltemp = SelneriaProtocolWalletCoin.vc3g.gotoQrCodePage();
		    	   WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urltemp);
			 }else if(host.equals(SC_ALLBUY_LIST) || host.equals(SC_NINENINE_LIST)){
			    // mid falls back to Yuikelib.VMALL when absent or non-numeric; since it is parsed
			    // with parseInt, a value outside int range also falls back.
			    long mid = Yuikelib.VMALL;
			    try{
			        mid = Integer.parseInt(params.getString("mid"));
			    }catch(Exception e){
				
			    }
			
			    GmCategory category = new GmCategory();
			    // The ninenine host sets the is9kuai9 flag and, when no title was given, a fixed
			    // default title.
			    category.setIs9kuai9(host.equals(SC_NINENINE_LIST));
			    category.setGsort(params.getString("sort"));//FIXME 是否会因为为空而导致crash问题
	            category.setMid(mid);
	            category.setType(params.getString("type"));
	            category.setCids(params.getString("category_ids"));//FIXME 是否会因为为空而导致crash问题
	            category.setTitle(params.getString("title"));//FIXME 是否会因为为空而导致crash问题
				if(host.equals(SC_NINENINE_LIST) && TextUtils.isEmpty(category.getTitle())){
					category.setTitle("9块9包邮");
				}

	            // channel_id is optional: if missing or non-numeric, the category id is simply
	            // left unset.
	            String idx = params.getString("channel_id");
	            try{
	                category.setId(Long.parseLong(idx));
	            }catch(Exception e){}
	            AppUtil.startActivity(impl.getActivityk(), Productlist2Activity.class, "category", category);
			    
			}else if(host.equals(SC_USER)){
			    if(params.containsKey("yk_user_id")){
			        String yuikeuserid = params.getString("yk_user_id");
			        // A present but non-numeric yk_user_id throws here; the public action swallows
			        // it, so nothing opens.
			        long userid = Long.parseLong(yuikeuserid);

				    User user = new User();
				    user.setYk_user_id(userid);

			        AppUtil.startActivity(activity, YkUserPageActivity.class, "user", user);
			    }
			}else if(host.equals(SC_SWITCH)){
				// Forwards the whole parameter Bundle to the application's message dispatch under
				// code 10042.
				YuikemallApplication.instance.dispatchMsg(10042, params);
			}else if(host.equals(SC_USER_MORE)){
			    String xobject_type = params.getString("object_type");
			    String xobject_id = params.getString("object_id");
			    String xtotalcnt = params.getString("totalcnt");
			    // The values are read before this check, but nothing opens unless all three keys
			    // are present; object_id and totalcnt must then parse as longs.
			    if(!params.containsKey("object_type") || !params.containsKey("object_id") || !params.containsKey("totalcnt")){
			        return;
			    }
				
				String object_type = xobject_type;
			    long object_id = Long.parseLong(xobject_id);
			    long totalcnt = Long.parseLong(xtotalcnt);
			    AppUtil.startActivity(activity, TheylikeActivity.class, "object_type", object_type, "object_id", object_id, "totalcnt", totalcnt);
		    }else if(host.equals(SC_ACTIVITY_LIST)){
	    		// All three keys are required; they are passed on as strings without parsing.
	    		if(!params.containsKey("category_title") || !params.containsKey("activity_category_ids") || !params.containsKey("activity_types")){
	                return;
	            }

	    		String category_title = params.getString("category_title");
	    		String activity_category_ids = params.getString("activity_category_ids");
	    		String activity_types = params.getString("activity_types");
	    		ActivityCategory activitycate = new ActivityCategory();
	    		activitycate.setCategory_title(category_title);
	    		activitycate.setActivity_category_ids(activity_category_ids);
	    		activitycate.setActivity_types(activity_types);
			    AppUtil.startActivity(activity, ActivitylistActivity.class, "activitycate", activitycate);
			}else if(host.equals(SC_SHARE)){
			    String shareto = params.getString("shareto");
			    String message = params.getString("message");
			    String imageurl_weibo = params.getString("imageurl_weibo");
			    String imageurl_space = params.getString("imageurl_space");
			    String title = params.getString("title");
			    String urlgoto = params.getString("urlgoto");
			    String sharetype = params.getString("objecttype");
			    String shareid = params.getString("objectid");
			    
			    // Requires shareto, message, both image URLs and title, plus either urlgoto or
			    // both objecttype and objectid; any gap ends the share silently.
			    if(TextUtils.isEmpty(shareto) || TextUtils.isEmpty(message)||
			       TextUtils.isEmpty(imageurl_weibo) || TextUtils.isEmpty(imageurl_space)
				|| TextUtils.isEmpty(title)|| (TextUtils.isEmpty(urlgoto) && (TextUtils.isEmpty(sharetype) || TextUtils.isEmpty(shareid)))){
				    return;
				}
			
			    // A missing shareid becomes "0" so the check below passes; a non-numeric one
			    // throws and the share is dropped by the caller's catch.
			    if(TextUtils.isEmpty(shareid)){
			    	shareid = "0";
				}
			    
			    // shareid must be numeric, otherwise the share is aborted
			    Long.parseLong(shareid);

				// Unauthenticated and anonymous users never reach the share queue.
				if(!YkUser.isAuthed() || YkUser.isAnonyUserType()){
					return;
				}
				
				{
					// shareto is a comma-separated target list; the weibo target only counts when
					// MyShareQueue.sinaweibo reports authorization.
					String[] sharetox = shareto.split(",");
					boolean wantshare2sinaweibo = MyShareQueue.sinaweibo.isAuthorized() && Systemx.isInArray("sinaweibo", sharetox);
					boolean wantshare2wxsession = Systemx.isInArray("wxsession", sharetox);
					boolean wantshare2wxtimeline = Systemx.isInArray("wxtimeline", sharetox);
					boolean wantshare2qqspace = Systemx.isInArray("qqspace", sharetox);
					
					Shareinfo shareinfo = new Shareinfo();
					shareinfo.setTitle(title);
					shareinfo.setText(message);
					shareinfo.setLink(urlgoto);
					shareinfo.setPic(imageurl_weibo);
					// Both queueing branches pass identical arguments, including the full shareto
					// string, so the queue itself receives every listed target.
					if(wantshare2wxsession||wantshare2wxtimeline){
						MyShareQueue.addShareQueue_bg(impl, shareUniqueId, shareto, urlgoto, message, title, imageurl_weibo, imageurl_space,shareinfo);
					}else if(wantshare2sinaweibo){
						MyShareQueue.addShareQueue_bg(impl, shareUniqueId, shareto, urlgoto, message, title, imageurl_weibo, imageurl_space,shareinfo);
					}else if(!Systemx.isInArray("sinaweibo", sharetox) && wantshare2qqspace){
						
					}
				}
		    }else if(host.equals(SC_BRAND)){
			    if(params.containsKey("brand_id")){
			        String xbrand_id = params.getString("brand_id");
			        // brand_id must parse as a long; only the id is set on the Brand handed to the
			        // detail screen.
			        long brand_id = Long.parseLong(xbrand_id);
				
				    Brand brand = new Brand();
				    brand.setId(brand_id);
				    brand.flag_reqdetail = true;
				    AppUtil.startActivity(activity, BrandDetailActivity.class, "brand", brand);
			    }
		 	}else if(host.equals(SC_PRODUCT)){
			    if(params.containsKey("taobao_num_iid")){
			        String taobao_num_iid = params.getString("taobao_num_iid");
			        // taobao_num_iid must parse as a long; the Product is wrapped by
			        // ProductDetailPack before being passed as an extra.
			        long taobao_nid = Long.parseLong(taobao_num_iid);
				
				    Product product = new Product();
				    product.setTaobao_num_iid(taobao_nid);
				    product.flag_reqdetail = true;
				    AppUtil.startActivity(activity, ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
			    }
			}else if(host.equals(SC_ACTIVITY)){
			    String xactivity_type = params.getString("activity_type");
			    // A missing activity_type counts as 0; types 0 and 1 open the native detail
			    // screen, any other value, e.g. 3, opens the web page built from the full link.
			    if(TextUtils.isEmpty(xactivity_type)){
			    	xactivity_type = "0";
			    }
			    long activity_type = Long.parseLong(xactivity_type);
			
			    //FIXME 到h5的页面
			    if(activity_type != 1L && activity_type != 0L){
			    	String urltemp = SelneriaProtocolWalletCoin.vc3g.gotoBeautymallPage(beauri);
			    	WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urltemp);
			    	return;
			    }
			
			    if(params.containsKey("activity_id")){
			        String xactivity_id = params.getString("activity_id");
			        long activity_id = Long.parseLong(xactivity_id);
				
				    Activityx activity3 = new Activityx();
				    activity3.setId(activity_id);
				    activity3.flag_reqdetail = true;
				    AppUtil.startActivity(activity, ActivityDetailActivity.class, "activity", activity3);
			    }

		    }else if(host.equals(SC_VIDEO)){
			        if(params.containsKey("video_uri")){
				        String video_uri = params.getString("video_uri");
				        AppUtil.startActivity(activity, VideoActivity.class, "video_uri", video_uri);
			        }
		    }else if(host.equals(SC_CATEGORY)){
	    		// All three keys are required; cid and method must parse as longs, and the title
	    		// goes through YkBaseAdapter.treatTaobaoTitle first.
	    		if(params.containsKey("taobao_cid") && params.containsKey("taobao_title") && params.containsKey("method")){
	    			String xtaobao_cid = params.getString("taobao_cid");
	    			String taobao_title = params.getString("taobao_title");
	    			String xmethod = params.getString("method");
	    			long taobao_cid = Long.parseLong(xtaobao_cid);
	    			long method = Long.parseLong(xmethod);
			    	AppUtil.startActivity(activity, ProductlistActivity.class, "search_method", method, "taobao_cid", taobao_cid, "taobao_title", YkBaseAdapter.treatTaobaoTitle(taobao_title));
	    		}
		    }else if(host.equals(SC_WEBx)){
		    	    String xtype = params.getString("type");
		    	    // The type is compared ignoring case; this branch hands url and title to
		    	    // BaiChuan.showPage anchored at the activity's content view, even if either is
		    	    // missing.
		    	    if("taobao".equalsIgnoreCase(xtype)){
				        String url = params.getString("url");
				        String title = params.getString("title");

                        BaiChuan.showPage(activity, activity.findViewById(android.R.id.content), url, title);

		    	    }else{
		    		    if(params.containsKey("url") && params.containsKey("title")){
		    			    String url = params.getString("url");
		    			    String title = params.getString("title");
		    			    // ""+ turns a missing value into "null", which is not "true", so an
		    			    // absent flag means false; " TRUE " trims and lowercases to true.
		    			    String istaobaobuy = ""+params.getString("istaobaobuy");
		    			    boolean booltaobaobuy = istaobaobuy.toLowerCase().trim().equals("true");

				    		Product product = null;
		    		        // A Product is only built for the flagged case; otherwise null is
		    		        // passed to WebViewActivity.
		    		        if(booltaobaobuy){
		    		        	product = new Product();
		    		        	product.setTaobao_url(url);
		    		        	product.setTaobao_title(title);
				    	    }
				    	    
				    	    WebViewActivity.startAcvity(activity, title, url, booltaobaobuy, product);
		    	        }
		    	    }
		    }else{
			    	// Fallback for every unrecognised host: the full original link is turned into
			    	// a web page URL.
			    	String urltemp = SelneriaProtocolWalletCoin.vc3g.gotoBeautymallPage(beauri);
			    	WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urltemp);
		    }
	}
	
	
 
 	
	public static String buildupBeautymallUrl(Comment comment_object){
			if(comment_object != null && comment_object.getObject_type() == 2L){
				return SxBEAUTYMALL+"://"+SC_ACTIVITY+"?activity_id="+comment_object.getObject_id();
			}
		return null;
	}
	
	
	
	
	/**
	 * Delegates to the ad-pack holder, which picks the ads for the given trigger id.
	 */
	public static Ads adpackfunc(int trigid){
		return cfg_adpack.adpackfunc(trigid);
	}
	
	/**
	 * Reads three holders' data early; adpackfunc(0) uses trigger AD_NONE.
	 */
	public static void preload(){
		configfunc();
		adpackfunc(0);

		clientdetail();
	}
	

}
