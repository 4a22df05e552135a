package com.selneria.beautymall;

import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class BrandUrls
{
    public static final String brandRankingListUrl()
    {
        // The two list paths use the .json suffix where the rest of this class uses .php.
        String uriString = "brand/ranking_list.json?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String brandRecommendListUrl()
    {
        String uriString = "brand/recommend_list.json?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchBrandUrl(String keyword, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "search/search.php?type=brand&keyword=" + SectionCounts.urlEncode(keyword) + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String brandDetailUrl(long brandId)
    {
        String uriString = "brand/detail.php?brand_id=" + brandId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String sellerCategoryListUrl(long brandId)
    {
        String uriString = "brand/seller_category_list.php?brand_id=" + brandId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchBrandProductsUrl(long brandId, SortType sortType, long cursorId, int count, int minPrice, int maxPrice, long brandType)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // The price filter is dropped only when both bounds are negative. If just one is negative
        // it is still sent, e.g. min -1 and max 200 give "&taobao_selling_price_section=-1,200".
        String priceSection = (minPrice < 0) && (maxPrice < 0) ? "" : "&taobao_selling_price_section=" + minPrice + "," + maxPrice;
        // sortType must be non-null because its sortValue field is read directly; kSort_PriceAsc
        // sends "&sort=6".
        String uriString = "search/search.php?type=product&brand_id=" + brandId + "&cursor=" + cursorId + "&count=" + count + "&sort=" + sortType.sortValue
                + priceSection
                + "&brand_type=" + brandType;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchBrandSellerProductsUrl(long brandId, SortType sortType, String category, long cursorId, int count, int minPrice, int maxPrice, long brandType)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String priceSection = (minPrice < 0) && (maxPrice < 0) ? "" : "&taobao_selling_price_section=" + minPrice + "," + maxPrice;
        // The seller category is appended as given, without urlEncode, unlike the keyword in
        // searchBrandKeywordProductsUrl.
        String uriString = "search/search.php?type=product&brand_id=" + brandId + "&taobao_seller_cid=" + category + "&cursor=" + cursorId + "&count=" + count + "&sort=" + sortType.sortValue
                + priceSection
                + "&brand_type=" + brandType;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String searchBrandKeywordProductsUrl(long brandId, String keyword, SortType sortType, long cursorId, int count, int minPrice, int maxPrice, long brandType)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String priceSection = (minPrice < 0) && (maxPrice < 0) ? "" : "&taobao_selling_price_section=" + minPrice + "," + maxPrice;
        // The keyword is encoded; in all three searches brand_type comes last, after the optional
        // price section.
        String uriString = "search/search.php?type=product&brand_id=" + brandId + "&keyword=" + SectionCounts.urlEncode(keyword) + "&cursor=" + cursorId + "&count=" + count + "&sort=" + sortType.sortValue
                + priceSection
                + "&brand_type=" + brandType;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
