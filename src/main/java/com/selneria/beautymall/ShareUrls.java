/*
 * Builds the request string for posting a share of an object, encoding the free-text content and
 * passing the path with the session access token to SectionCounts.buildUrl.
 */
package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class ShareUrls
{
    public static final String sharePostUrl(String shareType, long objectId, String content)
    {
        if (AppEnvironment.isDebugMode()) {}
        String uriString = "share/post.php?type=" + shareType + "&object_id=" + objectId + "&content=" + SectionCounts.urlEncode(content);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
