/*
 * Builds the quality product list request, optionally a digest of its parameters, and the quality
 * category list. qualityProductsUrl first digests one form of the request into the caller's
 * holder. It then builds the request actually returned, whose cursor can differ. Both forms carry
 * the session user id and go with the access token through SectionCounts.
 */
package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.util.KeyUtil;

public final class ProductQualityUrls
{
    public static final String qualityProductsUrl(String qualityCetegoryEn, long cursorId, int count, boolean isRefresh, Holder<String> out_logSignParams)
    {
        if (AppEnvironment.isDebugMode()) {}
        if (cursorId < 0L) return "beautymall://cursor_endx";

        // The digest is made only when a holder is given. It always uses the caller's cursorId,
        // even when a refresh later sends -1 instead.
        if (out_logSignParams != null) {
            String logSignRawParams = "product/quality.php?type=" + qualityCetegoryEn + "&cursor=" + cursorId + "&count=" + count + "&yk_user_id=" + OAuthSession.getUid();
            String logSignUrl = SectionCounts.buildRequestUrl(logSignRawParams, OAuthSession.getAccessToken(), false);
            // Only the holder receives the digest; the returned URL carries no sign parameter.
            String logSignParams = KeyUtil.digest(logSignUrl);
            out_logSignParams.value = logSignParams;
        }

        long realCursor;
        if (isRefresh) {
            if (AppEnvironment.isDebugMode()) {}
            // A refresh sends cursor -1, e.g. cursorId 40 with isRefresh true gives "&cursor=-1".
            // This happens after the negative check, so it does not produce the end marker.
            realCursor = -1L;
        } else {
            realCursor = cursorId;
            if (AppEnvironment.isDebugMode()) {}
            if (realCursor == 0) {
                if (AppEnvironment.isDebugMode()) {}
            } else {
                if (AppEnvironment.isDebugMode()) {}
            }
        }
        String uriString = "product/quality.php?type=" + qualityCetegoryEn + "&cursor=" + realCursor + "&count=" + count + "&yk_user_id=" + OAuthSession.getUid();
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String qualityCategoryListUrl()
    {
        String uriString = "product/quality_category_list.php?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
