/*
 * Builds the request URL for every server call the mall client makes. Each nested class covers one
 * area: catalog, search, cart, orders, payments, refunds, chat, user, reports or config. Every
 * builder assembles a path and query string and passes it to _Protocol or _Protocolg from
 * YuikelibProtocol, usually with the current YkUser session id. Paged list builders share one
 * rule: a negative cursor returns a fixed end-of-list sentinel string instead of a URL. Several
 * write builders keep their payload out of the URL, adding only a lower-case md5 of the payload
 * plus a fixed salt. The user-profile choices in static fields of SelneriaAlertDialogz are read
 * each time a URL is built, so changing them affects the next request.
 */
package com.selneria.yuikemall;

import android.text.TextUtils;

import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.appx.SelneriaAlertDialogz;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.YuikelibProtocol;
import com.selneria.yuikemall.model.DiscTagPropItem;
import com.selneria.yuikemall.model.DiscTagPropItemKV;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.EncriptUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class SelneriaProtocol extends YuikelibProtocol {
	/**
	 * Page size for sectioned list requests. The develop-mode switch forces it to 1; otherwise it
	 * comes from ParameterAider.selneria_apiv_section_count, with 40 passed to intValue. Because
	 * the field is static final, it is fixed once when the class is first loaded.
	 */
	public static final int COUNT_SECTION = DevelopModeSetting.isDevelopSelneriaApiSectionLimitOne() ? 1 : ParameterAider.selneria_apiv_section_count.intValue(40);
	
	/**
	 * Values for the send_type query parameter of coupon/list.php; buildupCouponlistDefault uses
	 * the cash value 0.
	 */
	public static final int COUPON_SEND_TYPE_CASH = 0;
	public static final int COUPON_SEND_TYPE_GIFT = 1;
	public static final int COUPON_SEND_TYPE_CUTx = 2;
	public static final int COUPON_SEND_TYPE_NEW_USER_GIFTx = 3;
	
	/**
	 * Numeric object kinds. These are used as the object_type query value for coupons and as the
	 * object_type field in uploaded events.
	 */
	public static final int OBJ_TYPE_PRODUCT = 0;
	public static final int OBJ_TYPE_BRAND = 1;
	public static final int OBJ_TYPE_ACTIVITY = 2;
	public static final int OBJ_TYPE_ALBUM = 3;
	public static final int OBJ_TYPE_CATEGORY = 4;
	public static final int OBJ_TYPE_ORDER = 5;

	/**
	 * Means "no particular object". buildupCouponlistDefault pairs it with the cash send type so
	 * the coupon list is not tied to one product, brand or other object.
	 */
	public static final int OBJ_TYPE_NONE = 9;
	
	/**
	 * 待发货
	 */
	public static final int ORDER_STATE_PENDING_DELIVERY = 1;
	/**
	 * 待付款
	 */
	public static final int ORDER_STATE_PENDING_PAY = 0;
	/**
	 * 待收货 
	 */
	public static final int ORDER_STATE_PENDING_RECEIPT = 2;
	/**
	 * 订单完成
	 */
	public static final int ORDER_STATE_COMPLETED = 3;
	/**
	 * 退款中
	 */
	public static final int ORDER_STATE_REFUND = 4;
	
	/**
	 * Written as the mid parameter in floor, nine-nine and client config URLs, and as mid in
	 * uploaded events. It is copied from Yuikelib.VMALL at class load.
	 */
	public static final int VMALL = Yuikelib.VMALL;
	/**
	 * APPID appears only in the uploaded event JSON as yk_appid. PID is written as pid or yk_pid
	 * in registration, password, report, recommend and config requests.
	 */
	public static final int APPID = 1;
	public static final int PID = 3;

	/**
	 * 把已选择的用户配置(角色、年龄段、学生)加入到请求参数列表
	 */
	public static final void addUserConfigk(ArrayList<DiscTagPropItemKV> config) {
		// A value of -1L in any SelneriaAlertDialogz field means the user made no choice, so that
		// key is left out entirely rather than sent as -1. Items are appended to the caller's list
		// in the fixed order role, age type, student, and nothing already in the list is removed.
		if(SelneriaAlertDialogz.val_user_role != -1L) {
			DiscTagPropItemKV kv = new DiscTagPropItemKV();
			kv.setKey("user_role");
			kv.setValue("" + SelneriaAlertDialogz.val_user_role);
			config.add(kv);
		}
		if(SelneriaAlertDialogz.val_age_type != -1L) {
			DiscTagPropItemKV kv = new DiscTagPropItemKV();
			kv.setKey("age_type");
			kv.setValue("" + SelneriaAlertDialogz.val_age_type);
			config.add(kv);
		}
		if(SelneriaAlertDialogz.val_student != -1L) {
			DiscTagPropItemKV kv = new DiscTagPropItemKV();
			kv.setKey("student");
			kv.setValue("" + SelneriaAlertDialogz.val_student);
			config.add(kv);
		}
	}

	/**
	 * 已选择的用户配置,以 &key=value 形式拼接
	 */
	public static final String userconfigk() {
		// Builds the same three choices as a query suffix, each beginning with "&". It can be
		// appended directly after an existing parameter. Example: role 2, age type -1, student 1
		// gives "&user_role=2&student=1". If nothing is chosen, it returns the empty string.
		String temp = "";
		if(SelneriaAlertDialogz.val_user_role != -1L) {
			temp = temp + "&user_role=" + SelneriaAlertDialogz.val_user_role;
		}
		if(SelneriaAlertDialogz.val_age_type != -1L) {
			temp = temp + "&age_type=" + SelneriaAlertDialogz.val_age_type;
		}
		if(SelneriaAlertDialogz.val_student != -1L) {
			temp = temp + "&student=" + SelneriaAlertDialogz.val_student;
		}
		return temp;
	}


	public static final class boutique {
		/**
		 * Placeholder token; the name suggests it sits inside a "has new" tip text where a count
		 * would be substituted.
		 */
		public static final String has_new_tip_text_COUNT = "#COUNT#";

		/**
		 * The two price display mode strings; this class only declares them.
		 */
		public static final String price_display_mode_original_price_and_selling_price = "original_price_and_selling_price";
		public static final String price_display_mode_selling_price = "selling_price";
		
		/***
		 * 精品首页
		 * 
		 * incAd: 是否包含广告页,true为包含
		 * apiname: return api name md5
		 */
		public static final String buildupBoutique(String type, long cursor, int count, final boolean incAd, YkReference<String> apiname) {
			// A negative cursor short-circuits to the end-of-list sentinel. In that case apiname
			// is not touched and keeps whatever the caller put in it.
			String val = null;
			if(cursor < 0) {
				val = "beautymall://cursor-endx";
			}
			else {
				if(apiname != null) {
					// The md5 key is taken from a URL that always carries the real cursor and goes
					// through the _Protocol overload with an extra false flag. The URL actually
					// returned may carry cursor -1 instead. So two calls that differ only in incAd
					// get the same apiname hash but different request URLs.
					String temp = _Protocol("product/quality.php?type=" + type + "&cursor=" + cursor + "&count=" + count + "&yk_user_id=" + YkUser.getYkUserId(), YkUser.getSessionId(), false);
					apiname.object = EncriptUtil.md5(temp);
				}
				// When incAd is true the cursor is replaced by -1, so the request asks for the
				// page that includes the ad entries. The count and user id are kept unchanged.
				val = _Protocol("product/quality.php?type=" + type + "&cursor=" + (incAd ? -1L : cursor) + "&count=" + count + "&yk_user_id=" + YkUser.getYkUserId(), YkUser.getSessionId());
			}
			return val;
		}

		public static final String buildupQualityCategorylist() {
			return _Protocol("product/quality_category_list.php?", YkUser.getSessionId());
		}

		public static final String buildupBoutiqueNew(long cursor, int count) {
			// The three type-specific boutique builders below share one query shape and differ
			// only in the fixed type value: new, hot or cheap. Unlike buildupBoutique, they send
			// no yk_user_id.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/quality.php?type=new&cursor=" + cursor + "&count=" + count, YkUser.getSessionId());
		}

		public static final String buildupBoutiqueHot(long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/quality.php?type=hot&cursor=" + cursor + "&count=" + count, YkUser.getSessionId());
		}

		public static final String buildupBoutiqueCheap(long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/quality.php?type=cheap&cursor=" + cursor + "&count=" + count, YkUser.getSessionId());
		}

		public static final String buildupBoutiqueHasNew(String id) {
			// Asks whether items newer than the given id exist for the "new" list. The id is
			// inserted as given, without encoding.
			return _Protocol("product/quality_has_new.php?type=new&id=" + id, YkUser.getSessionId());
		}
	}

	public static final class main {

		///客户端活动响应
		public static final String buildupActivitylist(long cursor, int count, String activity_category_ids, String activity_types) {
			// Category ids are added only when non-empty. Empty activity_types defaults to "1,2",
			// so the type filter is always present. Example: cursor 0, count 20, no ids, null
			// types gives "activity/list.php?cursor=0&count=20&activity_types=1,2".
			return (cursor < 0 ? "beautymall://cursor-endx" : _Protocol(new StringBuilder()
					.append("activity/list.php?").append("cursor=").append(cursor).append("&").append("count=").append(count)
					.append((TextUtils.isEmpty(activity_category_ids) ? "" : "&activity_category_ids=" + activity_category_ids))
					.append((TextUtils.isEmpty(activity_types) ? "&activity_types=1,2" : "&activity_types=" + activity_types))
					.toString(), YkUser.getSessionId()));
		}

		public static final String buildupActivityProductlist(long object_id, long cursor, int count, SelneriaProtocol.GSortType sort) {
			// sort must be non-null because its value field is read directly. The sort string,
			// such as "sales", goes into the query as is.
			return (cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/object_products.php?type=activity&object_id=" + object_id + "&cursor=" + cursor + "&count=" + count + "&sort=" + sort.value, YkUser.getSessionId()));
		}

		public static final String buildupActivityDetail(long activity_id) {
			return _Protocol("activity/detail.php?activity_id="+activity_id, YkUser.getSessionId());
		}
		
		public static final String buildupActivityCategory() {
			// The develop-mode background-notify switch selects the test category list path
			// instead of the normal one. Everything else about the request is the same.
			return (DevelopModeSetting.isDevelopBackgroundNotifyDebug() ? _Protocol("activity/category_list_test.php?", YkUser.getSessionId()) : _Protocol("activity/category_list.php?", YkUser.getSessionId()));
		}

		public static final String buildupShareHotlist(long share_category_id, long cursor, int count) {
			return (cursor < 0 ? "beautymall://cursor-endx" : _Protocol("share/hot_list.php?share_category_id=" + share_category_id + "&cursor=" + cursor + "&count=" + count, YkUser.getSessionId()));
		}

		public static final String buildupShareCategorylist() {
			return _Protocol("share/category_list.php?", YkUser.getSessionId());
		}

		public static final String buildupAlbumProductlist(long object_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/object_products.php?type=album&object_id="+object_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		public static final String buildupAlbumHotlist(long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("album/hot_list.php?cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

	}

	public static final class product {
		public static final String buildupProductDetail(long taobao_num_iid) {
			// The product id is sent as taobao_num_iid together with the current user id, so the
			// same product can give different URLs for different logged-in users.
			return _Protocol("product/detail.php?taobao_num_iid="+taobao_num_iid + "&yk_user_id=" + YkUser.getYkUserId(), YkUser.getSessionId());
		}

		public static final String buildupProductAddtag(long taobao_num_iid, String tag) {
			// The tag text passes through _Encode before being put into the query, unlike the
			// numeric id.
			String tempstr = "product/add_tag.php?taobao_num_iid=" + taobao_num_iid + "&tag=" + _Encode(tag);
			return _Protocol(tempstr, YkUser.getSessionId());
		}
	}

	public static final class category {
		/**
		 * 分类
		 */
		public static final String buildupCategorylist() {
			return _Protocol("category/list.php?", YkUser.getSessionId());
		}
		
		//搜索热词
		public static final String buildupSearchHotkeywords() {
			return _Protocol("search/hot_keywords.php?", YkUser.getSessionId());
		}
		
		/**
		 * 搜索分类
		 * @param keyword 关键词
		 * @param cursor 当前游标
		 * @param count 按页面逻辑
		 * @return
		 */
		public static final String buildupSearchCategory(String keyword, long cursor, int count) {
			// The keyword is encoded. A negative cursor returns the end-of-list sentinel, as with
			// the other paged searches.
			return cursor<0 ? "beautymall://cursor-endx" : _Protocol("search/search.php?type=category&keyword="+_Encode(keyword)+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		/**
		 * 根据淘宝类别ID搜索商品
		 * @param taobao_cid 淘宝类别ID
		 * @param keyword 关键词
		 * @param sort 排序方式
		 * @param method 搜索方式
		 * @param cursor 当前游标
		 * @param count 按页面逻辑
		 * @param sellp_section_low 按照价格过滤(下)
		 * @param sellp_section_high 按照价格过滤(上)
		 * @return
		 */
		public static final String buildupSearchProduct_byTaobaoCid(long taobao_cid, String keyword, SortType sort, long method, long cursor, int count, int sellp_section_low, int sellp_section_high) {
			// A null keyword becomes the empty string before encoding, so "keyword=" is always
			// present. The other keyword builders pass the keyword to _Encode unchanged.
			String s = keyword == null ? "" : keyword;//null->""
			// The price filter is dropped whenever the high bound is zero or negative, or both
			// bounds are negative. Otherwise both bounds are sent joined by a comma. Examples: low
			// 0, high 100 gives "&taobao_selling_price_section=0,100"; low 50, high 0 adds
			// nothing.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("search/search.php?type=product&keyword=" + _Encode(s)
					+ "&taobao_cid=" + taobao_cid + "&method=" + method + "&cursor=" + cursor + "&count=" + count + "&sort=" + sort.value
					+ (sellp_section_low < 0 && sellp_section_high < 0 || sellp_section_high <= 0 ? "" : ("&taobao_selling_price_section="+sellp_section_low+","+sellp_section_high)),
					YkUser.getSessionId());
		}

		public static final String buildupSearchProduct_byKeyword(String keyword, SortType sort, long cursor, int count, int sellp_section_low, int sellp_section_high) {
			// Same price-section rule as the category search. Here the keyword is passed to
			// _Encode without the null-to-empty step.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("search/search.php?type=product&keyword="+_Encode(keyword)
					+"&cursor="+cursor+"&count="+count+"&sort="+sort.value
					+ (sellp_section_low < 0 && sellp_section_high < 0 || sellp_section_high <= 0 ? "" : ("&taobao_selling_price_section="+sellp_section_low+","+sellp_section_high))
					, YkUser.getSessionId());
		}
		
		public static final String buildupCategoryProduct(boolean is9kuai9, long mid, String type, long channel_id, final GSortType sort, String category_ids, long cursor, int count) {
			// is9kuai9 chooses the nine-nine list path over the allbuy path. channel_id is added
			// only when positive. category_ids is inserted raw. The request always asks for new
			// and sectioned data and ends with the user's profile choices. It goes through
			// _Protocolg, which receives no session id argument.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocolg((is9kuai9 ? "ninenine/list.php" : "allbuy/list.php") + "?"
					+ "mid=" + mid
					+ "&type=" + type
					+ "&category_ids=" + category_ids
					+ (channel_id>0l ? "&channel_id=" + channel_id : "")
					+ "&cursor=" + cursor
					+ "&count=" + count
					+ "&sort=" + sort.value
					+ "&get_new=true" + "&is_section=true"
					+ userconfigk()
			);
		}

		/**
		 * 品牌列表
		 * @param mid
		 * @param type
		 * @return
		 */
		public static final String buildupBrandlist(long mid, String type) {
			// Goes through _Protocolg, so no session id is passed here. mid and type are inserted
			// raw.
			return _Protocolg("allbuy/brand_list.php?mid=" + mid + "&type=" + type);
		}
		
	}

	public static final class brand {

		public static final String buildupSearchProduct(long brand_id, SortType sort, long cursor, int count, int sellp_section_low, int sellp_section_high, long brand_type) {
			// The three brand search overloads share the same price rule and always append
			// brand_type last. They differ only in the extra filter: none, a raw seller category
			// id, or an encoded keyword.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol(
					"search/search.php?type=product&brand_id=" + brand_id
							+ "&cursor=" + cursor + "&count=" + count + "&sort=" + sort.value
							+ (sellp_section_low < 0 && sellp_section_high < 0 || sellp_section_high <= 0 ? "" : ("&taobao_selling_price_section="+sellp_section_low+","+sellp_section_high))
							+ "&brand_type=" + brand_type,
					YkUser.getSessionId());
		}
		public static final String buildupSearchProduct(long brand_id, SortType sort, String taobao_seller_cid, long cursor, int count, int sellp_section_low, int sellp_section_high, long brand_type) {
			// taobao_seller_cid is inserted without encoding, so it must already be query-safe.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol(
					"search/search.php?type=product&brand_id=" + brand_id + "&taobao_seller_cid="+taobao_seller_cid
							+ "&cursor=" + cursor + "&count=" + count + "&sort=" + sort.value
							+ (sellp_section_low < 0 && sellp_section_high < 0 || sellp_section_high <= 0 ? "" : ("&taobao_selling_price_section="+sellp_section_low+","+sellp_section_high))
							+ "&brand_type=" + brand_type,
					YkUser.getSessionId());
		}
		public static final String buildupSearchProduct(long brand_id, String keyword, SortType sort, long cursor, int count, int sellp_section_low, int sellp_section_high, long brand_type) {
			// The keyword is encoded here; a null keyword is not replaced by "" first.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol(
					"search/search.php?type=product&brand_id=" + brand_id + "&keyword="+_Encode(keyword)
							+ "&cursor=" + cursor + "&count=" + count + "&sort=" + sort.value
							+ (sellp_section_low < 0 && sellp_section_high < 0 || sellp_section_high <= 0 ? "" : ("&taobao_selling_price_section="+sellp_section_low+","+sellp_section_high))
							+ "&brand_type=" + brand_type,
					YkUser.getSessionId());
		}
		/*查询*/
		public static final String buildupBrandCategorylist(long brand_id) {
			return _Protocol("brand/seller_category_list.php?brand_id=" + brand_id, YkUser.getSessionId());
		}
		
		public static final String buildupBrandDetail(long brand_id) {
			return _Protocol("brand/detail.php?brand_id="+brand_id, YkUser.getSessionId());
		}

		/**
		 * 品牌推荐
		 * @return
		 */
		public static final String buildupBrandRecommend() {
			// This path ends in .json rather than .php but is built the same way.
			return _Protocol("brand/recommend_list.json?", YkUser.getSessionId());
		}

		/**
		 * 品牌榜
		 * @return
		 */
		public static final String buildupBrandRankinglist() {
			// The develop-mode background-notify switch picks the test ranking list file.
			return DevelopModeSetting.isDevelopBackgroundNotifyDebug() ? _Protocol("brand/ranking_list_test.json?", YkUser.getSessionId()) : _Protocol("brand/ranking_list.json?", YkUser.getSessionId());
		}
		
		/**
		 * 搜索品牌
		 * @param keyword
		 * @param cursor
		 * @param count
		 */
		public static final String buildupSearchBrand(String keyword, long cursor, int count) {
			// Brand search by keyword. The keyword is encoded, and a negative cursor gives the
			// sentinel.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("search/search.php?type=brand&keyword="+_Encode(keyword)+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
	}

	public static final class mainpage {
		/**
		 * 首页
		 */
		public static final String buildupTaglist() {
			// Always asks for the tag list with get_new_type=1.
			return _Protocol("home/tag_list.php?get_new_type=1", YkUser.getSessionId());
		}
		public static final String buildupFloorlist() {
			// The floor list carries the mall id, then the user's profile choices, then get_new.
			// It goes through _Protocolg without a session argument.
			return _Protocolg("home/floor_list.php?mid=" + VMALL + userconfigk() + "&get_new=true");
		}
		public static final String buildupNinelist() {
			// Same mall id and profile suffix as the floor list, but without get_new.
			return _Protocolg("ninenine/category_list.php?mid=" + VMALL + userconfigk());
		}
		
		//首页横幅列表
		public static final String buildupBannerlist() {
			return _Protocol("client/banner_list.php?", YkUser.getSessionId());
		}
		
		public static final String buildupCategoryRankinglist() {
			return _Protocol("category/ranking_list.php?", YkUser.getSessionId());
		}
		/**
		 * incAd: 是否包含广告页,true为包含
		 * @return
		 */
		public static final String buildupProductQuality(long cursor, int count, final boolean incAd) {
			// Same cursor rule as buildupBoutique. incAd true sends -1 in place of the cursor so
			// the ad page is included, but no apiname hash is produced here.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("product/quality.php?type=choice&cursor="
					+ (incAd ? -1L : cursor)
					+ "&count=" + count,
					YkUser.getSessionId());
		}
		
		/**
		 * 将根据服务器的mainpage配置来解析
		 * @param pi
		 * @return
		 */
		public static final String buildupReq(final DiscTagPropItem pi) {
			// The request path comes from the server-provided item, and "?" is always appended
			// even if no parameters follow.
			final StringBuilder sb = new StringBuilder(pi.getRequest_url() + "?");
			// The flag keeps "&" off the first pair, so parameters [a=1, b=2] give "url?a=1&b=2".
			// A null parameter list leaves just "url?".
			boolean firstx = true;
			if(pi.getRequest_parameters() != null) {
				for(DiscTagPropItemKV kv : pi.getRequest_parameters()) {
					if(firstx) {
						firstx = false;
					}
					else {
						sb.append("&");
					}
					// Keys are inserted raw and only values are encoded, so server-supplied keys
					// must already be query-safe.
					sb.append(kv.getKey() + "=" + _Encode(kv.getValue()));
				}
			}
			// Uses the _Protocol overload that also takes the item's url_type, so the server
			// configuration can choose how the base address is applied.
			String s = _Protocol(pi.getUrl_type(), sb.toString(), YkUser.getSessionId());
			return s;
		}
	}

	public static final class address {

		/**
		 * 设置默认收货地址
		 * @param yk_user_id
		 * @param address_id
		 * @return
		 */
		public static final String buildupSetDefaultAddress(long yk_user_id, long address_id) {
			// The address builders put the user id into the query explicitly in addition to the
			// session id that _Protocol receives.
			String tempstr = "address/set_default.php?yk_user_id=" + yk_user_id + "&address_id=" + address_id;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		public static final String buildupGetDefaultAddress(long yk_user_id) {
			String tempstr = "address/get_default.php?yk_user_id=" + yk_user_id;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		public static final String buildupDeleteAddress(long yk_user_id, long address_id) {
			String tempstr = "address/remove.php?yk_user_id=" + yk_user_id + "&address_id=" + address_id;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		public static final String buildupSaveAddress(String addrbody, long yk_user_id) {
			// The address body itself is not placed in the URL. Only the lower-case md5 of the
			// body plus the fixed salt is added as sign, so any change to the body string changes
			// the signature.
			String sign = EncriptUtil.md5(addrbody + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "address/save.php?yk_user_id=" + yk_user_id + "&sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		public static final String buildupAddresslist(long yk_user_id) {
			String tempstr = "address/list.php?yk_user_id=" + yk_user_id;
			return _Protocol(tempstr, YkUser.getSessionId());
		}
		
		public static final String buildupLocationlist() {
			String tempstr = "address/location_list.php?";
			return _Protocol(tempstr, YkUser.getSessionId());
		}
	}

	public static final class login {
		/**
		 * Type codes for verification requests. Values 1 to 3 are wallet code types; 101 and 102
		 * select the register and find-password endpoints in buildupCode.
		 */
		public static final int buildupCodeWallet_newPayPhone = 1;
		public static final int buildupCodeWallet_editPayPhone = 2;
		public static final int buildupCodeWallet_editPayPwd = 3;
		public static final int buildupCode_get_register_code = 101;
		public static final int buildupCode_get_find_password_code = 102;

		public static final String buildupMigration(String login_phone) {
			// Migration can be keyed by phone or by an old user id. Both variants send an empty
			// sign parameter.
			return _Protocol("user/migration.php?login_phone=" + _Encode(login_phone) + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupMigration(long old_yk_user_id) {
			return _Protocol("user/migration.php?old_yk_user_id=" + old_yk_user_id + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupCodeRegister(String phone) {
			return _Protocol("user/get_register_code.php?phone=" + _Encode(phone) + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupCodeFindPwd(String phone) {
			return _Protocol("user/get_find_password_code.php?phone=" + _Encode(phone) + "&sign=", YkUser.getSessionId());
		}

		/**
		 * 按type选择注册、找回密码或钱包验证码
		 */
		public static final String buildupCode(String phone, long type) {
			// Dispatch by type. Example: type 101 gives the register code URL, 102 the
			// find-password URL, and any other value is passed on to the wallet builder.
			if(type == buildupCode_get_register_code) {
				return buildupCodeRegister(phone);
			}
			if(type == buildupCode_get_find_password_code) {
				return buildupCodeFindPwd(phone);
			}
			return buildupCodeWallet(phone, type);
		}

		public static final String buildupCodeWallet(String phone, long type) {
			// Types other than 1, 2 or 3 return the empty string instead of a URL. Example:
			// buildupCode with type 5 falls through to here and yields "".
			if(type != buildupCodeWallet_newPayPhone && type != buildupCodeWallet_editPayPhone && type != buildupCodeWallet_editPayPwd) {
				return "";
			}
			return _Protocol("wallet/get_code.php?phone=" + _Encode(phone) + "&type=" + type + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupClearPhone(String phone) {
			return _Protocol("admin/user/clear_phone.php?phone=" + _Encode(phone) + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupRegister(String phone, String pwd, String code, long bind_yk_user_id) {
			// The password goes through _EncodeMd5 while phone, verify address and code are
			// plainly encoded. bind_yk_user_id is added only when positive, and pid is always
			// appended after the empty sign.
			return _Protocol("user/register.php?phone=" + _Encode(phone)
					+ "&pwd=" + _EncodeMd5(pwd)
					+ "&sms_verify_url=" + _Encode(sms_verify_url)
					+ "&code=" + _Encode(code)
					+ (bind_yk_user_id > 0 ? "&bind_yk_user_id=" + bind_yk_user_id : "")
					+ "&sign=&pid=" + PID
					, YkUser.getSessionId());
		}

		public static final String buildupIsRegister(String phone) {
			return _Protocol("user/is_register.php?phone=" + _Encode(phone) + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupLogin(String phone, String pwd) {
			// Login sends the phone encoded and the password through _EncodeMd5, with an empty
			// sign parameter.
			return _Protocol("user/login.php?phone=" + _Encode(phone) + "&pwd=" + _EncodeMd5(pwd) + "&sign=", YkUser.getSessionId());
		}

		public static final String buildupChangePwd(String phone, String old_pwd, String new_pwd) {
			// type=old_pwd selects verification by the current password. Both old and new
			// passwords pass through _EncodeMd5.
			return _Protocol("user/edit_pwd.php?type=old_pwd&phone=" + _Encode(phone)
					+ "&old_pwd=" + _EncodeMd5(old_pwd)
					+ "&new_pwd=" + _EncodeMd5(new_pwd)
					+ "&sign=&pid=" + PID
					, YkUser.getSessionId());
		}

		public static final String buildupForgetPwd(String phone, String new_pwd, String code) {
			// type=code selects verification by SMS code. The request carries the verify address
			// and code, and the new password goes through _EncodeMd5.
			return _Protocol("user/edit_pwd.php?type=code&phone=" + _Encode(phone)
					+ "&sms_verify_url=" + _Encode(sms_verify_url)
					+ "&new_pwd=" + _EncodeMd5(new_pwd)
					+ "&code=" + _Encode(code)
					+ "&sign=&pid=" + PID
					, YkUser.getSessionId());
		}
	}

	public static final class cart {

		public static final String buildupCartChangeNumber(long sku_id, long number) {
			// The cart builders identify lines by sku_id only; the session passed to _Protocol is
			// the only user context.
			return _Protocol("cart/change_number.php?sku_id="+sku_id+"&number="+number, YkUser.getSessionId());
		}

		public static final String buildupCartAdd(long sku_id, long number) {
			return _Protocol("cart/add.php?sku_id=" + sku_id + "&number=" + number, YkUser.getSessionId());
		}

		public static final String buildupCartList() {
			return _Protocol("cart/list.php?", YkUser.getSessionId());
		}

		public static final String buildupCartRemove(long sku_id) {
			return _Protocol("cart/remove.php?sku_id=" + sku_id, YkUser.getSessionId());
		}
	}

	public static final class tenpay {

		public static final String buildupTenpayCallback() {
			String temp = _Protocol("tenpay/back_end_notify_url.php?", YkUser.getSessionId());
			// Returns the built URL cut at its first "?", so only the address without any query is
			// used as the payment callback.
			return temp.substring(0, temp.indexOf("?"));
		}
		
		public static final String buildupWechatPay(long trade_id) {
			// trade_type is fixed to APP and sign is left empty.
			String tempstr = "wxpay/purchase.php?sign=&trade_type=APP&trade_id=" + trade_id;
			return _Protocol(tempstr, YkUser.getSessionId());
		}
	}

	public static final class alipay {
		public static final String buildupWapPayNotifyUrl() {
			// Unlike the secure callback below, this one is returned whole, query included.
			return _Protocol("alipay/wap_pay_notify_url.php?", YkUser.getSessionId());
		}
		
		public static final String buildupAlipayCallback() {
			String temp = _Protocol("alipay/secure_pay_notify_url.php?", YkUser.getSessionId());
			// Same cut as the tenpay callback: everything from the first "?" is dropped.
			return temp.substring(0, temp.indexOf("?"));
		}
	}

	public static final class upmp {

		/**
		 * 银联支付
		 * @param trade_id
		 * @return
		 */
		public static final String buildupUpmpPurchase(long trade_id) {
			// The signed string is "sid=<session>&trade_id=<id>" in exactly that order plus the
			// salt. The session id itself is not added to the query here, only the sign and
			// trade_id.
			String tempstr = "sid=" + YkUser.getSessionId() + "&trade_id=" + trade_id;
			String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			return _Protocol("upmp/purchase.php?"+"sign="+sign+"&trade_id=" + trade_id, YkUser.getSessionId());
		}

		public static final String buildupUpmpBackEndNotifyUrl() {
			return _Protocol("upmp/back_end_notify_url.php?", YkUser.getSessionId());
		}
	}

	public static final class order {

		/**
		 * @param trade_id
		 * @return
		 */
		public static final String buildupOrderCheckout(long trade_id) {
			// Same signing pattern as the UnionPay purchase: md5 over "sid=...&trade_id=..." plus
			// salt, lower-cased.
			String tempstr = "sid=" + YkUser.getSessionId() + "&trade_id=" + trade_id;
			String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			return _Protocol("order/checkout.php?"+"sign="+sign+"&trade_id=" + trade_id, YkUser.getSessionId());
		}

		/**
		 * 保存并下单
		 * @param orderbody
		 * @return
		 */
		public static final String buildupOrderCreate(String orderbody) {
			// As with address saving, only the signature of the order body enters the URL. Create
			// and init below use the same scheme with different paths.
			String sign = EncriptUtil.md5(orderbody + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "order/create.php?sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		/**
		 * @param orderbody
		 * @return
		 */
		public static final String buildupOrderInit(String orderbody) {
			String sign = EncriptUtil.md5(orderbody + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "order/init.php?sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		/**
		 * m_status为0时按trade_id查询，否则按order_id
		 * 
		 * @return
		 */
		public static final String buildupOrderDetail(long trade_id, long order_id, long m_status) {
			// m_status 0 sends the trade id as id, any other status sends the order id. Example:
			// trade 7, order 9, status 2 gives "m_status=2&id=9".
			String tempstr = "order/detail.php?m_status=" + m_status + "&id=" + (0 == m_status ? trade_id : order_id);
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		public static final String buildupOrderDetailkk(long id, long yk_user_id) {
			// Looks up by a single id plus the user id, with an empty sign parameter, on the same
			// detail path.
			return _Protocol("order/detail.php?sign=&" + "id=" + id + "&yk_user_id=" + yk_user_id, YkUser.getSessionId());
		}
		public static final String buildupOrderlist(final long m_status, long cursor, int count) {
			// Unlike most list builders, this one has no negative-cursor sentinel; the cursor is
			// sent as given.
			return _Protocol("order/list.php?m_status="+m_status+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		public static final String buildupOrderDelete(long order_id, long m_status) {
			String tempstr = "order/delete.php?order_id=" + order_id + "&m_status=" + m_status;
			return _Protocol(tempstr, YkUser.getSessionId());
		}
		public static final String buildupOrderCancel(long trade_id, long order_id, long m_status) {
			// Same choice as the detail builder: status 0 cancels by trade_id, any other status by
			// order_id.
			String str = m_status==0 ? "order/cancel.php?trade_id="+trade_id+"&m_status="+m_status : "order/cancel.php?order_id="+order_id+"&m_status="+m_status;
			return _Protocol(str, YkUser.getSessionId());
		}
		
		public static final String buildupConfirmGoods(long order_id) {
			String str = "order/confirm_goods2.php?order_id="+order_id;
			return _Protocol(str, YkUser.getSessionId());
		}
		
		public static final String buildupInService(String ocbody) {
			// The after-sale service body is signed like the order bodies; only the signature goes
			// into the URL.
			String sign = EncriptUtil.md5(ocbody + "YOUR_SIGN_SALT").toLowerCase();
			String str = "order/in_service.php?sign="+sign;
			return _Protocol(str, YkUser.getSessionId());
		}

	}

	/**
	 * 图片上传有关的操作
	 */
	public static final class qiniu {

		public static final String buildupGetUploadToken(long width, long height, String type) {
			// Timestamp in whole seconds.
			final Long timestamp = System.currentTimeMillis() / 1000;
			// Width and height are added only when positive, and sign is left empty. Example: type
			// avatar, width 0, height 200 gives "type=avatar&height=200&timestamp=...&sign=".
			final String locparam = "type="+type
					+(width>0 ? "&width="+width : "")
					+(height>0 ? "&height="+height : "")
					+"&timestamp=" + timestamp
					+"&sign="
					;
			return _Protocol("qiniu/get_upload_token.php?" + locparam, YkUser.getSessionId());
		}
	}

	public static final class vote {
		/**
		 * vote/post.php?vote_id=""&vote_option_ids=1,2,3
		 * @param vote_id
		 * @param vote_option_ids
		 * @return
		 */
		public static final String buildupVotePost(long vote_id, long... vote_option_ids) {
			// Joins the option ids with commas and no trailing comma. Example: 1, 2, 3 gives
			// "1,2,3"; no ids gives an empty vote_option_ids value.
			final StringBuilder sb = new StringBuilder();
			for(long temp : vote_option_ids) {
				if(sb.length() > 0) sb.append(",");
				sb.append("" + temp);
			}
			return _Protocol("vote/post.php?vote_id="+vote_id+"&vote_option_ids="+ sb.toString(), YkUser.getSessionId());
		}
		
		/**
		 * object_id : 活动id
		 * type      : activity
		 * yk_user_id: 当前登录id
		 * @param activity_id
		 * @return
		 */
		public static final String buildupVoteDetail(long activity_id) {
			// Always asks for the vote attached to an activity, using TYPE_ACTIVITY and the
			// current user id.
			return _Protocol("vote/detail.php?object_id="+activity_id+"&type="+SelneriaProtocol.TYPE_ACTIVITY+"&yk_user_id="+YkUser.getYkUserId(), YkUser.getSessionId());
		}
	}

	public static final class welfare {

		public static final String buildupWelfarelist(long activity_id, long taobao_num_iid) {
			// type is fixed to apply, and the product id is sent as product_id.
			return _Protocol("welfare/list.php?activity_id="+(activity_id)+"&type=apply"+"&product_id="+(taobao_num_iid), YkUser.getSessionId());
		}

		public static final String buildupWelfareApply(long activity_id, long taobao_num_iid) {
			// Builds a small JSON object by hand with String.format. It is URL-encoded before
			// being sent as data together with a seconds timestamp.
			String s = String.format("{ \"activity_id\":%d, \"product_id\":%d }", activity_id, taobao_num_iid);
			s = _Encode(s);
			long timestamp = System.currentTimeMillis() / 1000;
			return _Protocol("welfare/apply.php?data="+s + "&timestamp="+timestamp, YkUser.getSessionId());
		}
	}

	/**
	 * 优惠券
	 *
	 */
	public static final class coupon  {
		/**
		 * Result codes for coupon states. This class only declares them.
		 */
		public static final int coupon_used				= 39;//优惠券已使用

		public static final int coupon_cannot_use		= 41;//优惠券不可用
		
		public static final int coupon_applied			= 43;//优惠券已领取
		public static final int coupon_cannot_apply		= 44;//优惠券不可领取
		
		public static final String buildupShareGiftApply(long coupon_type_id) {
			// The signed string is "coupon_type_id=<id>&sid=<session>" plus the salt. The field
			// order must stay exactly this for the signature to match.
			final String tempstr = "coupon_type_id=" + coupon_type_id + "&" + "sid=" + YkUser.getSessionId();
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			final String locparam = "coupon/apply.php?"
					+ "sign=" + sign
					+ "&coupon_type_id="+coupon_type_id;
			return _Protocol(locparam, YkUser.getSessionId());
		}
		
		public static final String buildupNewUserGiftApply() {
			// Both the new-user apply and the clear builders sign only "sid=<session>" plus the
			// salt.
			final String tempstr = "sid=" + YkUser.getSessionId();
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			return _Protocol("coupon/new_user_apply.php?sign="+sign, YkUser.getSessionId());
		}
		
		public static final String buildupNewUserGiftClear() {
			final String tempstr = "sid=" + YkUser.getSessionId();
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			return _Protocol("admin/coupon/clear.php?sign="+sign, YkUser.getSessionId());
		}
		
		/**
		 * 
		 * @param send_type
		 * @param object_type
		 * @param cursor
		 * @param count
		 * @return
		 */
		public static final String buildupCouponlist(final int send_type, final int object_type, long cursor, int count) {
			// Sends the send type and object type codes with the cursor and count. There is no
			// negative-cursor sentinel here.
			return _Protocol("coupon/list.php?send_type="+send_type+"&object_type="+object_type+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		/**
		 * 
		 * @param cursor
		 * @param count
		 * @return
		 */
		public static final String buildupCouponlistDefault(long cursor, int count) {
			// Defaults to cash coupons not tied to any object type.
			return buildupCouponlist(SelneriaProtocol.COUPON_SEND_TYPE_CASH, SelneriaProtocol.OBJ_TYPE_NONE, cursor, count);
		}
	}
	
	/**
	 * 退款、售后相关
	 *
	 */
	public static final class refund  {
		public static final String buildupCancel(long order_id, long order_sku_id) {
			// Refund requests identify the item by the order and order sku pair.
			final String posturlstring = "refund/cancel.php?"
					+ "order_id="+order_id
					+ "&order_sku_id="+order_sku_id
					;
			return _Protocol(posturlstring, YkUser.getSessionId());
		}

		public static final String buildupDetail(long order_id, long order_sku_id, long cursor, int count) {
			final String posturlstring = "refund/detail.php?"
					+ "order_id="+order_id
					+ "&order_sku_id="+order_sku_id
					+ "&cursor="+cursor
					+ "&count="+count
					;
			return _Protocol(posturlstring, YkUser.getSessionId());
		}
		
		public static final String buildupSave(long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
			// money_refund_type is always 1. Amount and explanation text are encoded, while
			// numeric ids are inserted raw. Create below uses the same parameter set on a
			// different path.
			final String posturlstring = "refund/save_apply.php?"
					+ "money_refund_type="+1
					+ "&refund_type="+refund_type
					+ "&order_id="+order_id
					+ "&order_sku_id="+order_sku_id
					+ "&reason_id="+reason_id
					+ "&amount=" + _Encode(amount)
					+ "&explan=" + _Encode(explan);
			return _Protocol(posturlstring, YkUser.getSessionId());
		}
		
		public static final String buildupCreate(long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
			final String posturlstring = "refund/create.php?"
					+ "money_refund_type="+1
					+ "&refund_type="+refund_type
					+ "&order_id="+order_id
					+ "&order_sku_id="+order_sku_id
					+ "&reason_id="+reason_id
					+ "&amount=" + _Encode(amount)
					+ "&explan=" + _Encode(explan);
			return _Protocol(posturlstring, YkUser.getSessionId());
		}
		
		public static final String buildupInit(boolean refund, long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
			// refund true sends type=1, false sends type=0. Otherwise the parameters match save
			// and create.
			final String locparam = new StringBuilder()
				.append("refund/init.php?")
				.append("money_refund_type="+1)
				.append("&type="+(refund?1:0))
				.append("&refund_type="+refund_type)
				.append("&order_id="+order_id)
				.append("&order_sku_id="+order_sku_id)
				.append("&reason_id="+reason_id)
				.append("&amount=" + _Encode(amount))
				.append("&explan=" + _Encode(explan))
				.toString();
			return _Protocol(locparam, YkUser.getSessionId());
		}
		
		public static final String buildupPreInit(long order_id, long order_sku_id, boolean refund) {
			// The same type flag as init, sent before the order and sku ids.
			final String locparam = new StringBuilder()
					.append("refund/pre_init.php?")
					.append("type="+(refund?1:0))
					.append("&order_id="+order_id)
					.append("&order_sku_id="+order_sku_id).toString();
			return _Protocol(locparam, YkUser.getSessionId());
		}

		public static final String buildupSaveDelivery(final long order_id, final long order_sku_id, final long delivery_id, final String delivery_no) {
			// The delivery number is the only encoded field.
			final String locparam = new StringBuilder()
					.append("refund/save_delivery.php?")
					.append("order_id="+order_id)
					.append("&order_sku_id="+order_sku_id)
					.append("&delivery_id="+delivery_id)
					.append("&delivery_no="+_Encode(delivery_no))
					.toString();
			return _Protocol(locparam, YkUser.getSessionId());
		}
		
	}

	/**
	 * 后台退款处理,请求串经签名后去掉公共参数
	 */
	public static final class admin {
		protected static final String _CLIP(String str) {
			// Strips the common parameters that _Protocol adds (sid, yk_pid, yk_appid, mid, yk_cc,
			// yk_cvc) when each is preceded by "&". The pattern only matches lower-case hex or
			// digits, so other values stay. A null input is returned as null.
			return str != null ? str.replaceAll("&sid=[a-z0-9]+|&yk_pid=[0-9]+|&yk_appid=[0-9]+|&mid=[0-9]+|&yk_cc=[0-9a-z]+|&yk_cvc=[0-9]+", "") : str;
		}

		public static final String buildupBackGoods(long order_id, long order_sku_id, boolean is_agree, String explan) {
			// The signed string puts the parameters in a fixed order: explan, is_agree, order_id,
			// order_sku_id. The same string is then placed in the URL before the sign, so what is
			// signed matches what is sent.
			final String tempstr = "explan=" + _Encode(explan)
					+ "&is_agree=" + (is_agree ? 1 : 0)
					+ "&order_id=" + order_id
					+ "&order_sku_id=" + order_sku_id;
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			// The common parameters are clipped after _Protocol adds them, so the final URL
			// carries only the signed fields and sign.
			return _CLIP(_Protocol("admin/refund/process_back_goods.php?" + tempstr + "&sign=" + sign, YkUser.getSessionId()));
		}

		public static final String buildupBackMoney(long order_id, long order_sku_id, boolean is_agree, String explan) {
			final String tempstr = "explan=" + _Encode(explan)
					+ "&is_agree=" + (is_agree ? 1 : 0)
					+ "&order_id=" + order_id
					+ "&order_sku_id=" + order_sku_id;
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			// Same signing and clipping as back goods, for the money-processing endpoint.
			return _CLIP(_Protocol("admin/refund/process_back_money.php?" + tempstr + "&sign=" + sign, YkUser.getSessionId()));
		}

		public static final String buildupConfirmGoods(long order_id, long order_sku_id, boolean is_agree, String explan) {
			final String tempstr = "explan=" + _Encode(explan)
					+ "&is_agree=" + (is_agree ? 1 : 0)
					+ "&order_id=" + order_id
					+ "&order_sku_id=" + order_sku_id;
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			// Same signing and clipping for confirming received goods.
			return _CLIP(_Protocol("admin/refund/process_confirm_goods.php?" + tempstr + "&sign=" + sign, YkUser.getSessionId()));
		}
	}
	
	/**
	 * 
	 * 聊天有关的操作
	 *
	 */
	public static final class chat {
		
		public static final String buildupHistorylist(long my_yk_user_id, long your_yk_user_id, long brand_id, long cursor, int count) {
			// Chat requests name both users and the brand explicitly and send an empty sign.
			return _Protocol("chat/history_list.php?sign=&"
					+ "my_yk_user_id=" + my_yk_user_id
					+ "&your_yk_user_id=" + your_yk_user_id
					+ "&brand_id=" + brand_id
					+ "&cursor=" + cursor
					+ "&count=" + count
					, YkUser.getSessionId());
		}
		
		public static final String buildupChatPost(long my_yk_user_id, long your_yk_user_id, String content, String pic_url, String object_type, long object_id, long brand_id, boolean is_sys_post) {
			// The base part always carries both user ids.
			final StringBuilder locparam = new StringBuilder();
			locparam.append("chat/post.php?sign=&"
					+ "my_yk_user_id=" + my_yk_user_id
					+ "&your_yk_user_id=" + your_yk_user_id);
			
			// Content, picture address and object type are added only when non-empty; content and
			// picture address are encoded. object_id is added only when positive, brand_id always,
			// and is_sys_post always as 1 or 0.
			if(!TextUtils.isEmpty(content)) {
				locparam.append("&content=").append(_Encode(content));
			}
			if(!TextUtils.isEmpty(pic_url)) {
				locparam.append("&pic_url=").append(_Encode(pic_url));
			}
			if(!TextUtils.isEmpty(object_type)) {
				locparam.append("&object_type=").append(object_type);
			}
			if(object_id>0l) {
				locparam.append("&object_id=").append(object_id);
			}
			locparam.append("&brand_id=").append(brand_id);

			if(is_sys_post) {
				locparam.append("&is_sys_post=1");
			}
			else {
				locparam.append("&is_sys_post=0");
			}

			return _Protocol(locparam.toString(), YkUser.getSessionId());
		}

		/**
		 * 未读消息数
		 * 
		 * @param my_yk_user_id
		 * @param your_yk_user_id
		 * @param brand_id
		 * @return
		 */
		public static final String buildupUnReadCount(long my_yk_user_id, long your_yk_user_id, long brand_id) {
			// Counts unread messages between the two users for one brand.
			return _Protocol("chat/unread_count.php?sign=&"
					+ "my_yk_user_id="+my_yk_user_id
					+ "&your_yk_user_id="+your_yk_user_id
					+ "&brand_id="+brand_id
					, YkUser.getSessionId());
		}

		/**
		 * 消息列表
		 * 
		 * @param yk_user_id
		 * @param cursor
		 * @param count
		 * @return
		 */
		public static final String buildupChatlist(long yk_user_id, long cursor, int count) {
			// Chat list by user, with cursor and count; negative cursors are sent as given.
			return _Protocol("chat/list.php?sign=&"
					+ "yk_user_id=" + yk_user_id
					+ "&cursor=" + cursor
					+ "&count=" + count
					, YkUser.getSessionId());
		}

		public static final String buildupChatReadAll(long yk_user_id) {
			// The sign parameter here comes after the user id rather than first.
			return _Protocol("chat/read_all.php?yk_user_id="+yk_user_id + "&sign=", YkUser.getSessionId());
		}
		
	}

	public static final class report {
		
		/**
		 * 客户端状态信息
		 * 
		 * @param postinfo
		 * @return
		 */
		public static final String buildupUplodinfo(String postinfo) {
			// Device info is signed like the order bodies, and pid is sent alongside the
			// signature.
			String sign = EncriptUtil.md5(postinfo + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "upload/device_info.php?pid="+PID+"&sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		/**
		 * 上报事件
		 * 
		 * @return
		 */
		protected static final String buildupUploadEventinfo(String postinfo) {
			// Signs an already-built event JSON string. The public overload below builds that
			// string and then calls this one.
			String sign = EncriptUtil.md5(postinfo + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "upload/event.php?pid="+PID+"&sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}

		/**
		 * @param postinfo
		 * @return
		 */
		public static final String buildupClickBuy(String postinfo) {
			// Same signing scheme for click-buy reports.
			String sign = EncriptUtil.md5(postinfo + "YOUR_SIGN_SALT").toLowerCase();
			String tempstr = "upload/click_buy.php?pid="+PID+"&sign=" + sign;
			return _Protocol(tempstr, YkUser.getSessionId());
		}
		/**
		 * 收集事件,postinfo 返回上报内容
		 * @param object
		 * @param object_type
		 * @param event_type
		 * @param postinfo
		 * @param url_trigger
		 * @return
		 */
		public static final String buildupUploadEventinfo(YuikelibModel object, int object_type, String event_type, final YkReference<String> postinfo, String url_trigger) {
			String val = null;
			try {
				// Fields are put in a fixed order. Client info is merged in through
				// AppendClientInfo before the object fields are added.
				JSONObject json = new JSONObject();
				
				json.put("event_type", event_type);
				// created_time is in seconds, matching the other timestamps in this class.
				json.put("created_time", System.currentTimeMillis() / 1000);
				json.put("yk_pid", PID);
				json.put("yk_appid", APPID);
				json.put("yk_user_id", YkUser.getYkUserId());
				json.put("yk_device_id", YkUser.loadDeviceId(0));
				json.put("mid", Yuikelib.VMALL);
				
				json = AppendClientInfo(json);
				
				json.put("object_type", object_type);
				// object must be non-null. A null object, or any failure in tojson or put, is
				// caught below, and the method then returns null.
				json.put("object", object.tojson());

				// When the ParameterAider switch is on (default argument true), the trigger URL is
				// passed through xxbuy_magic before being stored; otherwise it is stored
				// unchanged.
				if(ParameterAider.taobao_xxbuy_place_magic.boolValue(true)) {
					json.put("url_trigger", xxbuy_magic(url_trigger));
				}
				else {
					json.put("url_trigger", url_trigger);
				}

				// The JSON text is handed back through postinfo so the caller gets the exact
				// string that was signed. If an exception happens earlier, postinfo is left
				// unchanged and the result is null.
				postinfo.object = json.toString();
				val = buildupUploadEventinfo(postinfo.object);
			}
			catch(Exception ex) {
			}
			return val;
		}
	}

	public static final class visit {
		public static final String buildupVisitPost(String type, long object_id) {
			// Visit post with a type and numeric object id; recmdapp's overload below uses type
			// app with a string key.
			return _Protocol("visit/post.php?type="+type+"&object_id="+object_id, YkUser.getSessionId());
		}
	}

	public static final class recmdapp {
		/**
		 * 客户端推荐应用列表
		 * 
		 * @return
		 */
		public static final String buildupRecmdapplist() {
			// The recommended-app list is requested per product id.
			return _Protocol("client/app_recommend_list.php?pid="+PID, YkUser.getSessionId());
		}

		public static final String buildupVisitPost(String key) {
			return _Protocol("visit/post.php?type=app&object_id="+key, YkUser.getSessionId());
		}
	}

	public static final class share {
		
		/**
		 * @param description 内容,为空时使用应用名
		 * @param share_call_back
		 * @return
		 */
		public static final String buildupSharePost(String type, long object_id, String description, boolean share_call_back) {
			// An empty or null description is replaced by Yuikelib.appName, so content is never
			// empty. share_call_back adds its flag only when true.
			String s = TextUtils.isEmpty(description) ? Yuikelib.appName : description;
			s = _Encode(s);
			return _Protocol("share/post.php?type="+type + "&object_id="+object_id + "&content=" + s + (share_call_back ? "&share_call_back=true" : ""), YkUser.getSessionId());
		}

	}

	/**
	 * 赞的操作
	 *
	 */
	public static final class like {
		public static final String buildupLikePost(String type, long object_id) {
			// Like and cancel use the same type and object id parameters.
			return _Protocol("like/post.php?type="+type+"&object_id="+object_id, YkUser.getSessionId());
		}
		
		public static final String buildupLikeCancel(final String type, final long object_id) {
			return _Protocol("like/cancel.php?type="+type+"&object_id="+object_id, YkUser.getSessionId());
		}
		
		public static final String buildupLikeCancel(final String type, final ArrayList<Long> object_ids) {
			// The batch cancel sends ids joined by _Join as object_ids instead of a single
			// object_id.
			final String temp = "like/cancel.php?type="+type+"&object_ids=" + SelneriaProtocol._Join(object_ids);
			return _Protocol(temp, YkUser.getSessionId());
		}
		
		/**
		 * 喜欢批量检测
		 * @param yk_user_id
		 * @param type
		 * @param object_ids
		 * @return
		 */
		public static final String buildupLikeCheck(long yk_user_id, String type, final ArrayList<Long> object_ids) {
			// Batch check joins the ids with _Join; the single-id overload below sends object_id
			// instead.
			final String temp = "like/is_like.php?yk_user_id=" + yk_user_id + "&type=" + type + "&object_ids=" + SelneriaProtocol._Join(object_ids);
			return _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupLikeCheck(long yk_user_id, String type, long object_id) {
			final String temp = "like/is_like.php?yk_user_id=" + yk_user_id + "&type=" + type + "&object_id=" + object_id;
			return _Protocol(temp, YkUser.getSessionId());
		}
		public static final String buildupLikelist(long yk_user_id, String type, long object_id, long cursor, int count) {
			// Likes list for one object, with the usual negative-cursor sentinel.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("like/list.php?yk_user_id="+yk_user_id+"&type="+type+"&object_id="+object_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
	}

	public static final class comment {
		public static final String buildupCommentPost(String object_type, long object_id, String content, long comment_id) {
			// comment_id 0 means a top-level comment and is omitted; any other value makes the
			// post a reply.
			return _Protocol("comment/post.php?type="+object_type+"&object_id="+object_id+"&content="+_Encode(content)+(comment_id==0 ? "" : ("&comment_id="+comment_id)), YkUser.getSessionId());
		}

		public static final String buildupCommentDelete(long id) {
			return _Protocol("comment/delete.php?id="+id, YkUser.getSessionId());
		}

		public static final String buildupCommentUp(long id) {
			return _Protocol("comment/up.php?id="+id, YkUser.getSessionId());
		}

		public static final String buildupCommentlist(String object_type, long object_id, long cursor, int count, String sort) {
			// sort is a raw string here, not one of the enums.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("comment/list.php?type="+object_type+"&object_id="+object_id+"&cursor="+cursor+"&count="+count+"&sort="+sort, YkUser.getSessionId());
		}

		/**
		 * 子评论列表
		 */
		public static final String buildupParCommentlist(long comment_id, long cursor, int count) {
			// Lists child comments of one comment through the same list path, keyed by comment_id
			// instead of type and object.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("comment/list.php?comment_id="+comment_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		/**
		 * 根据taobao_num_iid评论
		 * @return
		 */
		public static final String buildupThirdPartylist(long taobao_num_iid) {
			// count is fixed at 10 for third-party reviews.
			return _Protocol("comment/third_party_list.php?taobao_num_iid="+taobao_num_iid+"&count=10", YkUser.getSessionId());
		}
	}

	public static final class album {

		public static final String buildupAlbumProductRemove(long object_id, ArrayList<Long> taobao_num_iids) {
			// The list overload joins the ids with _Join; the String overload below expects them
			// already joined.
			return _Protocol("album/remove_product.php?object_id="+object_id+"&taobao_num_iids="+SelneriaProtocol._Join(taobao_num_iids), YkUser.getSessionId());
		}
		public static final String buildupAlbumProductRemove(long object_id, String taobao_num_iids) {
			return _Protocol("album/remove_product.php?object_id="+object_id+"&taobao_num_iids="+taobao_num_iids, YkUser.getSessionId());
		}

		public static final String buildupAlbumProductAdd(long object_id, long taobao_num_iid) {
			return _Protocol("album/add_product.php?object_id="+object_id+"&taobao_num_iid="+taobao_num_iid, YkUser.getSessionId());
		}
		
		public static final String buildupAlbumRename(long object_id, String title) {
			// Album titles are encoded; object ids are raw.
			return _Protocol("album/rename.php?object_id="+object_id+"&title="+_Encode(title), YkUser.getSessionId());
		}
		public static final String buildupAlbumCreate(String title) {
			return _Protocol("album/create.php?title="+_Encode(title), YkUser.getSessionId());
		}

		public static final String buildupAlbumDelete(long object_id) {
			return _Protocol("album/delete.php?object_id="+object_id, YkUser.getSessionId());
		}
	}

	public static final class mine {

		public static final String buildupUserFollowCheck(long yk_user_id, long friend_yk_user_id) {
			// Follow check between two users, both ids sent explicitly.
			return _Protocol("user/is_follow_user.php?yk_user_id="+yk_user_id+"&friend_yk_user_id="+friend_yk_user_id, YkUser.getSessionId());
		}

		public static final String buildupUserCancelFollow(ArrayList<Long> friend_yk_user_ids) {
			// Follow and unfollow each take either a list joined with _Join or a single id under
			// the same parameter name.
			return _Protocol("user/cancel_follow_friend.php?friend_yk_user_ids="+SelneriaProtocol._Join(friend_yk_user_ids), YkUser.getSessionId());
		}
		public static final String buildupUserCancelFollow(long friend_yk_user_ids) {
			return _Protocol("user/cancel_follow_friend.php?friend_yk_user_ids="+friend_yk_user_ids, YkUser.getSessionId());
		}

		public static final String buildupUserFollow(ArrayList<Long> friend_yk_user_ids) {
			return _Protocol("user/follow_friend.php?friend_yk_user_ids="+SelneriaProtocol._Join(friend_yk_user_ids), YkUser.getSessionId());
		}
		public static final String buildupUserFollow(long friend_yk_user_ids) {
			return _Protocol("user/follow_friend.php?friend_yk_user_ids="+friend_yk_user_ids, YkUser.getSessionId());
		}

		public static final String buildupUpdateUserProps() {
			return _Protocol("user/update_like_props.php?", YkUser.getSessionId());
		}

		/**
		 * sort = 1
		 */
		public static final String buildupUserHaveBrandlist(long yk_user_id, long cursor, int count) {
			// Only the brand list adds sort=1; the other user_have lists send no sort.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=brand&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count+"&sort=1", YkUser.getSessionId());
		}

		public static final String buildupUserHaveActivitylist(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=activity&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		public static final String buildupUserHaveProductlist(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=product&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		public static final String buildupUserHaveAlbumlist(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=album&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		/**
		 * @param yk_user_id
		 * @return
		 */
		public static final String buildupUserHaveRealtime(long yk_user_id) {
			// The realtime variant has no cursor or count.
			return _Protocol("user/user_have.php?type=realtime&yk_user_id="+yk_user_id, YkUser.getSessionId());
		}

		/**
		 * 我发布的声音
		 * 
		 * @param yk_user_id
		 * @param cursor
		 * @param count
		 * @return
		 */
		public static final String buildupUserHaveSharelist(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=share&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}

		public static final String buildupUserUpdateMessageState(String status, long message_id) {
			// status is meant to be one of REQ_STATUS_READED or REQ_STATUS_DELETE declared further
			// down.
			return _Protocol("user/update_message_status.php?status="+status+"&id="+message_id, YkUser.getSessionId());
		}
		
		/**
		 * @param yk_user_id
		 * @param cursor
		 * @param count
		 * @return
		 */
		public static final String buildupUserHaveMessage(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=message&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		/**
		 * @param yk_user_id
		 * @param cursor
		 * @param count
		 * @return 
		 */
		public static final String buildupUserHaveComment(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_have.php?type=comment&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		public static final String buildupUserDetail(long yk_user_id, long souce_yk_user_id) {
			return _Protocol("user/detail.php?yk_user_id="+yk_user_id+"&souce_yk_user_id="+souce_yk_user_id, YkUser.getSessionId());
		}

		public static final String buildupUserDetailEx() {
			return _Protocol("user/detail_ex.php?", YkUser.getSessionId());
		}
		public static final String buildupUserSave(String user_name, String user_image_url, String phone, String email, String qq, String weixin, String sex, String birthday, String description) {
			// Each profile field is added only when it is non-empty and not the literal text
			// "null" in any case, so unset fields are never sent. Example: only sex "f" gives
			// "user/save.php?&sex=f".
			StringBuilder sb = new StringBuilder("user/save.php?");
			
			if(!TextUtils.isEmpty(user_name) && !user_name.equalsIgnoreCase("null")) {
				sb.append("&user_name="+_Encode(user_name));
			}
			if(!TextUtils.isEmpty(user_image_url) && !user_image_url.equalsIgnoreCase("null")) {
				sb.append("&user_image_url="+_Encode(user_image_url));
			}
			if(!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
				sb.append("&phone="+_Encode(phone));
			}
			if(!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
				sb.append("&email="+_Encode(email));
			}
			if(!TextUtils.isEmpty(qq) && !qq.equalsIgnoreCase("null")) {
				sb.append("&qq="+_Encode(qq));
			}
			if(!TextUtils.isEmpty(weixin) && !weixin.equalsIgnoreCase("null")) {
				sb.append("&weixin="+_Encode(weixin));
			}
			if(!TextUtils.isEmpty(sex) && !sex.equalsIgnoreCase("null")) {
				sb.append("&sex="+_Encode(sex));
			}
			if(!TextUtils.isEmpty(birthday) && !birthday.equalsIgnoreCase("null")) {
				sb.append("&birthday="+_Encode(birthday));
			}
			if(!TextUtils.isEmpty(description) && !description.equalsIgnoreCase("null")) {
				sb.append("&description="+_Encode(description));
			}

			return _Protocol(sb.toString(), YkUser.getSessionId());
		}
		
		public static final String buildupUserRelationFans(long yk_user_id, long cursor, int count) {
			// Fans and friends use the .json relation path with type fans or friends.
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_relation.json?type=fans&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		public static final String buildupUserRelationFriends(long yk_user_id, long cursor, int count) {
			return cursor < 0 ? "beautymall://cursor-endx" : _Protocol("user/user_relation.json?type=friends&yk_user_id="+yk_user_id+"&cursor="+cursor+"&count="+count, YkUser.getSessionId());
		}
		
		public static final String buildupBindAccount(int type, String nick, String userid) {
			// The nickname is encoded and the user id is inserted raw.
			return _Protocol("user/bind_account.json?type="+type+"&nick="+_Encode(nick)+"&userid="+userid, YkUser.getSessionId());
		}

		public static final String buildupAssetsImport(long source_yk_user_id) {
			// The signed string is "sid=<session>&source_yk_user_id=<id>" plus the salt; the URL
			// carries only the source id and the sign.
			final String tempstr = "sid=" + YkUser.getSessionId() + "&" + "source_yk_user_id="+source_yk_user_id;
			final String sign = EncriptUtil.md5(tempstr + "YOUR_SIGN_SALT").toLowerCase();
			final String locparam = "user/import_user_assets.php?source_yk_user_id="+source_yk_user_id +"&sign="+sign;
			return _Protocol(locparam, YkUser.getSessionId());
		}

		public static final String buildupLoginout() {
			// Passes the bare token "login_out" rather than a path with a query.
			return _Protocol("login_out", YkUser.getSessionId());
		}

		public static final String buildupPostOAuth(final YkShareType shareType, final String thirdinfo/*signatrue field*/) {
			String locparam = "";
			// A null thirdinfo is signed as the empty string, so the signature is always computed.
			// The third-party info itself does not enter the URL.
			String signature = EncriptUtil.md5((thirdinfo==null ? "" : thirdinfo) + "YOUR_SIGN_SALT").toLowerCase();
			locparam = "oauth.php?"
					+ "login_type=" + shareType.value
					+ "&sign=" + signature
					;

			String temp = _Protocol(locparam, YkUser.getSessionId());
			return temp;
		}
	}

	/**
	 * Status values for buildupUserUpdateMessageState.
	 */
	public static final String REQ_STATUS_READED = "readed";
	public static final String REQ_STATUS_DELETE = "delete";

	/**
	 * Type strings used in queries: list kinds, object types for like, share, visit and vote, and
	 * app for recommended apps.
	 */
	public static final String REQ_TYPE_HOT = "hot";
	public static final String REQ_TYPE_CHEAP = "cheap";
	public static final String REQ_TYPE_NEW = "new";
	public static final String TYPE_H5SHARE = "h5share";

	public static final String TYPE_BRAND = "brand";
	public static final String TYPE_ACTIVITY = "activity";
	public static final String TYPE_PRODUCT = "product";
	public static final String TYPE_ORDER = "order";
	public static final String TYPE_ALBUM = "album";
	public static final String TYPE_CATEGORY = "category";

	public static final String TYPE_SHARE_NODE = "sharenode";
	public static final String TYPE_SHARE = "share";
	public static final String TYPE_RECMDAPP = "app";

	/**
	 * Verification address passed encoded as sms_verify_url by the register and forget-password
	 * builders.
	 */
	public static final String sms_verify_url = "https://web.sms.mob.com/sms/verify";

	
	public static final class config {
		
		public static final String buildupClientConfig() {
			// Client config through _Protocolg, carrying mall id and product id.
			return _Protocolg("client/config.php?mid=" + VMALL + "&pid=" + PID);
		}

		public static final String buildupAdx() {
			return _Protocol("client/ad_list.php?pid=" + PID, YkUser.getSessionId());
		}

		public static final String buildupClientDetail() {
			// The develop-mode inner-data switch chooses the inner base path instead of the config
			// base path. The chosen base is prefixed to the relative path before _Protocol runs.
			// buildupConfig follows the same rule.
			if(DevelopModeSetting.isDevelopUrlDataInner()) {
				return _Protocol(ParameterAider.general_http_basev2_path_inner.value() + "client/detail.php?pid=" + PID, YkUser.getSessionId());
			}
			else {
				return _Protocol(ParameterAider.general_http_basev2_path_config.value() + "client/detail.php?pid=" + PID, YkUser.getSessionId());
			}
		}

		public static final String buildupConfig() {
			if(DevelopModeSetting.isDevelopUrlDataInner()) {
				return _Protocol(ParameterAider.general_http_basev2_path_inner.value() + "client/config.php?pid=" + PID, YkUser.getSessionId());
			}
			else {
				return _Protocol(ParameterAider.general_http_basev2_path_config.value() + "client/config.php?pid=" + PID, YkUser.getSessionId());
			}
		}
	}

	/**
	 * Numeric sort codes written as the sort value in search URLs. The gap between 1 and 5 is in
	 * the codes themselves.
	 */
	public static enum SortType {
		kSort_Normal				(-1),
		kSort_New					(0),
		kSort_Hot					(1),
		kSort_PriceDes				(5),
		kSort_PriceAsc				(6);
	
		public final int value;
		/**
		 * Set to the constant's name by the one-argument constructor, and shown after the value by
		 * toString.
		 */
		public final String debuginfo;
		
		public static final SortType SortTypeDefault() {
			// Starts from the New code, so a failure while reading config keeps New. The loop then
			// returns the constant whose code matches. Example: config 5 gives kSort_PriceDes,
			// while 3 matches nothing and falls back to kSort_New.
			long value = kSort_New.value;
			try {
				value = LcConfigHelper.configfunc().getGeneral().getSort_type_default();
			}
			catch(Exception e) {
			}
			for(SortType item : SortType.values()) {
				if(item.value == value) {
					return item;
				}
			}
			return kSort_New;
		}
		
		private SortType(int value) {
			this.value = value;
			this.debuginfo = name();
		}
		private SortType(int value, String debuginfo) {
			this.value = value;
			this.debuginfo = debuginfo;
		}
		
		@Override
		public String toString() {
			return value + ": " + debuginfo;
		}
	}

	/**
	 * String sort keys used by the activity and category product lists; the string itself is sent
	 * as sort.
	 */
	public static enum GSortType {
		kSort_Default				("default"),
		kSort_Time					("time"),
		kSort_Sales					("sales"),
		kSort_Asc					("price_asc"),
		kSort_Desc					("price_desc");
	
		public final String value;
		public final String debuginfo;
		
		public static final GSortType SortTypeDefault() {
			// Always Default; unlike SortType, there is no config lookup.
			return kSort_Default;
		}
		
		private GSortType(String value) {
			this.value = value;
			this.debuginfo = name();
		}
		private GSortType(String value, String debuginfo) {
			this.value = value;
			this.debuginfo = debuginfo;
		}
		
		@Override
		public String toString() {
			return value + ": " + debuginfo;
		}
		
		public boolean isequals(GSortType other) {
			// Compares by value string; a null argument gives false.
			return other == null ? false : other.value.equals(value);
		}
		
		/**
		 * Looks up a constant by its value string, such as "price_asc". An unknown or null gsort
		 * returns the caller's fallback gtype, which may itself be null.
		 */
		public static GSortType SortTypeBy(String gsort, GSortType gtype) {
			for(GSortType item : GSortType.values()) {
				if(item.value.equals(gsort)) {
					return item;
				}
			}
			return gtype;
		}
	}
	
	/**
	 * Login type codes; buildupPostOAuth sends value as login_type, for example 8 for the WeiXin
	 * app type.
	 */
	public static enum YkShareType {
		YkNotlogin					(-1),
		/**
		 * weibo
		 */
		YkSinaWeibo					(0),
		/**
		 * qqspace
		 */
		YkQQSpace					(1),
		YkAnonymous					(3),
		YkRegister					(6),
		YkWeiXinApp					(8);

		public final int value;
		private YkShareType(int value) {
			this.value = value;
		}
	}
	/**
	 * Protected so the class is not created directly; all builders are static.
	 */
	protected SelneriaProtocol() {
		super();
	}
}
