/*
 * Builds request strings to list the comments on an object given by a type string and id, and to
 * post one; both go with the session access token to SectionCounts.buildUrl.
 */
package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class CommentUrls
{
    public static final String commentListUrl(String objectType, long objectId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        
        if (AppEnvironment.isDebugMode()) {}
        // objectType is appended as given; only this paged listing can return the end marker.
        String uriString = "comment/list.php?type=" + objectType + "&object_id=" + objectId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String postCommentUrl(String objectType, long objectId, String content)
    {
        if (AppEnvironment.isDebugMode()) {}
        // Comment text is encoded because it is free user input.
        String uriString = "comment/post.php?type=" + objectType + "&object_id=" + objectId + "&content=" + SectionCounts.urlEncode(content);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
