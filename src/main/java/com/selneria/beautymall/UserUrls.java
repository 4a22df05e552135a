package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.util.KeyUtil;

public final class UserUrls
{
    public static final String userDetailUrl(long userId, long sourceUserId)
    {
        String uriString = "user/detail.php?yk_user_id=" + userId + "&souce_yk_user_id=" + sourceUserId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String friendsUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // Friends and fans share user_relation.json and differ only in the type value.
        String uriString = "user/user_relation.json?" + "type=friends" + "&" + "yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String fansUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "user/user_relation.json?" + "type=fans" + "&" + "yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String brandHaveUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // Of the user_have listings, only the brand one pins "&sort=0".
        String uriString = "user/user_have.php?" + "type=brand" + "&" + "yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count + "&sort=" + 0;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String shareHaveUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        String uriString = "user/user_have.php?" + "type=share" + "&" + "yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String productHaveUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0) return "beautymall://cursor_endx";
        String uriString = "user/user_have.php?" + "type=product" + "&" + "yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String albumHaveUrl(long userId, long cursorId, int count)
    {
        if (cursorId < 0L) return "beautymall://cursor_endx";
        // Albums, products, shares and brands all use user_have.php with different type values.
        String uriString = "user/user_have.php?type=album&yk_user_id=" + userId + "&cursor=" + cursorId + "&count=" + count;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String oauthUrl(SharePlatform loginType, String optionExtern)
    {
        if (AppEnvironment.isDebugMode()) {}
        String secretkey = "YOUR_SIGN_SECRET";
        String rawparam = optionExtern;
        // A null optionExtern signs as the key alone, so null and "" give the same sign.
        rawparam = rawparam != null ? rawparam : "";
        rawparam = rawparam + secretkey;
        String sign = KeyUtil.digest(rawparam);
        sign = sign.toLowerCase();

        // optionExtern is only signed, never sent; the URL carries the platform code, e.g.
        // YkShareTencWeibo gives "login_type=4".
        String uriString = "oauth.php?login_type=" + loginType.platformCode + "&sign=" + sign;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }
    
    public static final String importUserAssetsUrl(long sourceUid)
    {
        String secretkey = "YOUR_SIGN_SECRET";

        // The signed text includes the access token as sid, while the path itself has no sid
        // parameter; the token reaches buildUrl separately.
        String rawparams = "sid=" + OAuthSession.getAccessToken() + "&" + "source_yk_user_id=" + sourceUid;
        String sign = KeyUtil.digest(rawparams + secretkey);
        sign = sign.toLowerCase();

        String uriString = "user/import_user_assets.php?source_yk_user_id=" + sourceUid + "&sign=" + sign;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    
    public static final String updateLikePropsUrl()
    {
        // The path has no parameters of its own, so it ends with a bare "?".
        String uriString = "user/update_like_props.php?";
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String followFriendUrl(long friendUserId)
    {
        // The parameter name is plural, but each call sends one id.
        String uriString = "user/follow_friend.php?friend_yk_user_ids=" + friendUserId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }
    
    public static final String cancelFollowFriendUrl(long friendUserId)
    {
        String uriString = "user/cancel_follow_friend.php?friend_yk_user_ids=" + friendUserId;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }
    
}
