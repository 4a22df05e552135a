package com.selneria.beautymall.api;

import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.session.UserSession;

public final class BrandApi {

	public static final String rankingListUrl(){
		// In develop mode the ranking comes from the test JSON file on the same path.
		if (DevelopModeSettings.useTestRanking()){
			return BeautymallApiBase.buildUrl("brand/ranking_list_test.json?", UserSession.getSid());
		} else {
			return BeautymallApiBase.buildUrl("brand/ranking_list.json?", UserSession.getSid());
		}
	}
	
	public static final String recommendListUrl(){
		return BeautymallApiBase.buildUrl("brand/recommend_list.json?", UserSession.getSid());
	}
	
	public static final String brandSearchUrl(String keyword, long cursor, int count){
		// A negative cursor yields the end marker without calling buildUrl. Otherwise keyword is
		// encoded, while cursor and count go in as plain numbers.
		if (cursor < 0) return "beautymall://cursor_endx";
		return BeautymallApiBase.buildUrl("search/search.php?type=brand&keyword=" + (BeautymallApiBase.urlEncode(keyword)) + "&cursor=" + (cursor) + "&count=" + (count) + "", UserSession.getSid());
	}
	
	public static final String brandDetailUrl(long brand_id){
		return BeautymallApiBase.buildUrl("brand/detail.php?brand_id=" + (brand_id) + "", UserSession.getSid());
	}
	
	public static final String sellerCategoryListUrl(long brand_id){
		return BeautymallApiBase.buildUrl("brand/seller_category_list.php?brand_id=" + (brand_id) + "", UserSession.getSid());
	}

	public static final String productSearchByBrandUrl(long brand_id, SortOrder sort, long cursor, int count, int price_from, int price_to, long brand_type) {
		if (cursor < 0) return "beautymall://cursor_endx";
		
		// The condition reduces to price_to > 0, because price_to <= 0 already covers both bounds
		// being negative. For example, from=-1 and to=100 appends
		// "&taobao_selling_price_section=-1,100", while from=50 and to=0 appends nothing.
		final StringBuilder priceSectionBuilder = !((price_from < 0 && price_to < 0) || price_to <= 0) ? new StringBuilder("&taobao_selling_price_section=" + (price_from) + "," + (price_to) + "") : new StringBuilder("");
		
		// When the price section is present, it sits between sort and brand_type; brand_type is
		// always sent.
		return BeautymallApiBase.buildUrl("search/search.php?type=product&brand_id=" + (brand_id) + "&cursor=" + (cursor) + "&count=" + (count) + "&sort=" + (sort.code) + "" + (priceSectionBuilder.toString()) + "&brand_type=" + (brand_type) + "", UserSession.getSid());
	}

	public static final String productSearchBySellerCategoryUrl(long brand_id, SortOrder sort, String taobao_seller_cid, long cursor, int count, int price_from, int price_to, long brand_type) {
		if (cursor < 0) return "beautymall://cursor_endx";
		
		final StringBuilder priceSectionBuilder = !((price_from < 0 && price_to < 0) || price_to <= 0) ? new StringBuilder("&taobao_selling_price_section=" + (price_from) + "," + (price_to) + "") : new StringBuilder("");
		
		// taobao_seller_cid is appended as given, without urlEncode, unlike the keyword in the
		// next method.
		return BeautymallApiBase.buildUrl("search/search.php?type=product&brand_id=" + (brand_id) + "&taobao_seller_cid=" + (taobao_seller_cid) + "&cursor=" + (cursor) + "&count=" + (count) + "&sort=" + (sort.code) + "" + (priceSectionBuilder.toString()) + "&brand_type=" + (brand_type) + "", UserSession.getSid());
	}

	/**
	 * Same query as productSearchByBrandUrl plus an encoded keyword. The cursor check comes first,
	 * so a negative cursor returns the end marker whatever the price bounds.
	 */
	public static final String productSearchByKeywordUrl(long brand_id, String keyword, SortOrder sort, long cursor, int count, int price_from, int price_to, long brand_type) {
		if (cursor < 0) return "beautymall://cursor_endx";

		final StringBuilder priceSectionBuilder = !((price_from < 0 && price_to < 0) || price_to <= 0) ? new StringBuilder("&taobao_selling_price_section=" + (price_from) + "," + (price_to) + "") : new StringBuilder("");
		
		return BeautymallApiBase.buildUrl("search/search.php?type=product&brand_id=" + (brand_id) + "&keyword=" + (BeautymallApiBase.urlEncode(keyword)) + "&cursor=" + (cursor) + "&count=" + (count) + "&sort=" + (sort.code) + "" + (priceSectionBuilder.toString()) + "&brand_type=" + (brand_type) + "", UserSession.getSid());
	}
}
