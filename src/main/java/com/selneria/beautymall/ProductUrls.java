/*
 * Builds request strings for a product's detail and for adding a tag to it, both passed with the
 * session access token to SectionCounts.buildUrl.
 */
package com.selneria.beautymall;

import com.selneria.yuikemall.tencweibo.OAuthSession;

public final class ProductUrls
{
    public static final String productDetailUrl(long taobaoNumIid)
    {
        String uriString = "product/detail.php?taobao_num_iid=" + taobaoNumIid;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String addProductTagUrl(long taobaoNumIid, String content)
    {
        // Tag text is encoded; the product id is appended as a plain number.
        String uriString = "product/add_tag.php?taobao_num_iid=" + taobaoNumIid + "&tag=" + SectionCounts.urlEncode(content);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
