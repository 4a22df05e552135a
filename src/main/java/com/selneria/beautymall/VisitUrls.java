/*
 * Builds the request string recording a visit to an object given by a type string and id, passed
 * with the session access token to SectionCounts.buildUrl.
 */
package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class VisitUrls
{
    public static final String visitPostUrl(String objectType, long objectId)
    {
        if (AppEnvironment.isDebugMode()) {}
        String uriString = "visit/post.php?type=" + objectType + "&object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
