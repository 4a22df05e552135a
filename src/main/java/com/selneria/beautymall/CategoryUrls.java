package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class CategoryUrls
{
    public static final String categoryListUrl()
    {
        String uriString = "category/list.php?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchCategoryUrl(String keyword, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "search/search.php?type=category&keyword=" + SectionCounts.urlEncode(keyword) + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchCategoryProductsUrl(long categoryId, String keyword, SortType sortType, long method, long cursorId, int count, int minPrice, int maxPrice)
    {
        // A null keyword becomes empty so the query still carries "keyword=" and urlEncode is
        // never handed null.
        if (keyword == null) keyword = "";
        if (categoryId == 0L) {
            if (AppEnvironment.isDebugMode()) {}
        } else {
            if (AppEnvironment.isDebugMode()) {}
        }
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String priceSection = (minPrice < 0) && (maxPrice < 0) ? "" : "&taobao_selling_price_section=" + minPrice + "," + maxPrice;
        // Both filters are always present, so categoryId 0 still sends "&taobao_cid=0"; the price
        // section follows the same both-negative rule as the brand searches.
        String uriString = "search/search.php?type=product&keyword=" + SectionCounts.urlEncode(keyword) + "&taobao_cid=" + categoryId + "&method=" + method + "&cursor=" + cursorId + "&count=" + count
                + "&sort=" + sortType.sortValue
                + priceSection;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }
    
}
