/*
 * Builds two app-level request strings, a visit record for an app and the recommended app list,
 * each passed with the session access token to SectionCounts.buildUrl; objectId is a String
 * appended without encoding.
 */
package com.selneria.beautymall;

import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class AppUrls
{
    public static final String appVisitPostUrl(String objectId)
    {
        String uriString = "visit/post.php?type=app&object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String appRecommendListUrl()
    {
        String uriString = "client/app_recommend_list.php?pid=3";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
