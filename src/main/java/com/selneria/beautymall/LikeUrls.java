package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;

import java.util.ArrayList;

public final class LikeUrls
{
    public static final String postLikeUrl(String objectType, long objectId)
    {
        if (AppEnvironment.isDebugMode()) {}
        String uriString = "like/post.php?type=" + objectType + "&object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String cancelLikeUrl(String objectType, long objectId)
    {
        if (AppEnvironment.isDebugMode()) {}
        String uriString = "like/cancel.php?type=" + objectType + "&object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String isLikeUrl(long userId, String objectType, long objectId)
    {
        if (AppEnvironment.isDebugMode()) {}
        // The single check sends one object_id; isLikeBatchUrl uses the same endpoint with
        // object_ids.
        String uriString = "like/is_like.php?yk_user_id=" + userId + "&type=" + objectType + "&object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String isLikeBatchUrl(long userId, String objectType, ArrayList<Long> objectIdSet)
    {
        if (AppEnvironment.isDebugMode()) {}
        // The whole id set is joined by SectionCounts.joinList into one object_ids value, so many
        // objects are checked in one request.
        String uriString = "like/is_like.php?yk_user_id=" + userId + "&type=" + objectType + "&object_ids=" + SectionCounts.joinList(objectIdSet);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String likeListUrl(long userId, String objectType, long objectId, long cursorId, int count)
    {
        if (AppEnvironment.isDebugMode()) {}
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // The listing filters by user and by object together, plus cursor paging.
        String uriString = "like/list.php?yk_user_id=" + userId + "&type=" + objectType + "&object_id=" + objectId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }
    
}
