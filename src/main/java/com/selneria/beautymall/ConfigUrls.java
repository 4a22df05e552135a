/*
 * Builds the client configuration and ad list request strings, each passed with the session access
 * token to SectionCounts.buildUrl.
 */
package com.selneria.beautymall;

import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class ConfigUrls
{
    public static final String configUrl()
    {
        // Unlike other paths, this one carries its own AppConfig base path, chosen by
        // DebugSettings.isUseInnerDatasite between the inner and the config base.
        String uriString =
                (DebugSettings.isUseInnerDatasite() ? AppConfig.general_http_base_path_inner.getValue() : AppConfig.general_http_base_path_config.getValue())
                    + "client/config.php?pid=3";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String adListUrl()
    {
        String uriString = "client/ad_list.php?pid=3";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
