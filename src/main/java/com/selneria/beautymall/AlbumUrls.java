/*
 * Builds request strings for album edits: create, delete, rename, and adding or removing products.
 * Each method forms a relative path and hands it, with the session access token, to
 * SectionCounts.buildUrl. Free-text titles go through SectionCounts.urlEncode, and the removal
 * list through SectionCounts.joinList.
 */
package com.selneria.beautymall;

import com.selneria.yuikemall.tencweibo.OAuthSession;

import java.util.ArrayList;

public final class AlbumUrls
{
    public static final String createAlbumUrl(String albumName)
    {
        // The title is encoded because it is user text; numeric ids are appended as plain numbers.
        String uriString = "album/create.php?title=" + SectionCounts.urlEncode(albumName);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String deleteAlbumUrl(long objectId)
    {
        String uriString = "album/delete.php?object_id=" + objectId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String renameAlbumUrl(long objectId, String albumName)
    {
        String uriString = "album/rename.php?object_id=" + objectId + "&title=" + SectionCounts.urlEncode(albumName);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String addAlbumProductUrl(long objectId, long taobaoNumIid)
    {
        String uriString = "album/add_product.php?object_id=" + objectId + "&taobao_num_iid=" + taobaoNumIid;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String removeAlbumProductsUrl(long objectId, ArrayList<Long> taobaoNumIids)
    {
        // All ids to remove go in one request, as a single taobao_num_iids value built by
        // joinList.
        String uriString = "album/remove_product.php?object_id=" + objectId + "&taobao_num_iids=" + SectionCounts.joinList(taobaoNumIids);
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

}
