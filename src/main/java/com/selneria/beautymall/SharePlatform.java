/*
 * Lists login and share platforms with the integer code that UserUrls.oauthUrl sends as
 * login_type; codes skip 2, and YkShareNoLogin uses -1.
 */
package com.selneria.beautymall;

public enum SharePlatform
{
    YkShareNoLogin(-1), YkShareSinaWeibo(0), YkShareQQSpace(1), YkShareAnonymous(3), YkShareTencWeibo(4);

    public final int platformCode;

    private SharePlatform(int platformCode)
    {
        this.platformCode = platformCode;
    }

}
