package com.selneria.beautymall;

import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class ActivityUrls
{
    public static final String activityDetailUrl(long activityId)
    {
        String uriString = "activity/detail.php?activity_id=" + activityId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String activityCategoryListUrl()
    {
        String uriString = "activity/category_list.php?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String activityListUrl(long cursorId, int count, String activityCategoryIds, String activityTypes)
    {
        // A negative cursor yields the end marker before either filter string is read, so null
        // categories or types cannot matter in that case.
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // A null or empty category list drops the parameter entirely; "3,7" gives
        // "&activity_category_ids=3,7". The string is appended as given, without urlEncode.
        String hasCategoryIds = activityCategoryIds == null || activityCategoryIds.length() == 0 ? "" : "&activity_category_ids=" + activityCategoryIds;
        // Unlike categories, a missing type list is not dropped but falls back to "1,2".
        String hasActivityTypes = activityTypes == null || activityTypes.length() == 0 ? "&activity_types=1,2" : "&activity_types=" + activityTypes;
        // For example, cursor 0, count 20 and no filters give
        // "activity/list.php?cursor=0&count=20&activity_types=1,2".
        String uriString = "activity/list.php?cursor=" + cursorId + "&count=" + count + hasCategoryIds + hasActivityTypes;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String activityProductsUrl(long activityId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // Activity products use the shared object_products endpoint with type=activity;
        // albumProductsUrl uses the same path with type=album.
        String uriString = "product/object_products.php?type=activity&object_id=" + activityId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String albumHotListUrl(long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "album/hot_list.php?cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String albumProductsUrl(long albumId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "product/object_products.php?type=album&object_id=" + albumId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String shareCategoryListUrl()
    {
        String uriString = "share/category_list.php?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String shareHotListUrl(long shareCategoryId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "share/hot_list.php?share_category_id=" + shareCategoryId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
