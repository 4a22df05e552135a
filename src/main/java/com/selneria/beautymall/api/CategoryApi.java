package com.selneria.beautymall.api;

import com.selneria.AppConfig;
import com.selneria.yuikemall.session.UserSession;

public final class CategoryApi {

	public static final String categoryListUrl(){
		return BeautymallApiBase.buildUrl("category/list.php?", UserSession.getSid());
	}
	
	public static final String categorySearchUrl(String keyword, long cursor, int count){
		if (cursor < 0) return "beautymall://cursor_endx";
		return BeautymallApiBase.buildUrl("search/search.php?type=category&keyword=" + (BeautymallApiBase.urlEncode(keyword)) + "&cursor=" + (cursor) + "&count=" + (count) + "", UserSession.getSid());
	}
	
	public static final String productSearchByCategoryUrl(long taobao_cid, String keyword, SortOrder sort, long method, long cursor, int count, int price_from, int price_to){
		// A null keyword is replaced by the empty string before encoding, so the query carries
		// keyword= with no value.
		if ((keyword==null)) keyword = "";
		if (taobao_cid == 0){
			if (AppConfig.isDebug()) {}
		}else{
			if (AppConfig.isDebug()) {}
		}
		
		if (cursor < 0) return "beautymall://cursor_endx";

		// The price range is added only when price_to > 0; for example, from 0 and to 200 gives
		// "&taobao_selling_price_section=0,200", and any price_to of 0 or less drops the range.
		final StringBuilder priceSectionBuilder = !((price_from < 0 && price_to < 0) || price_to <= 0) ? new StringBuilder("&taobao_selling_price_section=" + (price_from) + "," + (price_to) + "") : new StringBuilder("");
		
		return BeautymallApiBase.buildUrl("search/search.php?type=product&keyword=" + (BeautymallApiBase.urlEncode(keyword)) + "&taobao_cid=" + (taobao_cid) + "&method=" + (method) + "&cursor=" + (cursor) + "&count=" + (count) + "&sort=" + (sort.code) + "" + (priceSectionBuilder.toString()) + "", UserSession.getSid());
	}
	
}
