/*
 * Holds one platform's OAuth session (open id, access token, expiry) and stores it in
 * SharedPreferences under keys prefixed with the platform's string form. Saving also reports the
 * remaining lifetime to analytics, unless the expiry is still the Long.MAX_VALUE default.
 */
package com.selneria.yuikemall.tencweibo;

import android.content.SharedPreferences;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.StatEventName;
import com.selneria.yuikemall.util.DateUtil;

public class ShareAccount {
    public ShareAccount() {}
    public ShareAccount(String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public ShareAccount(String openId, String accessToken, long expiresIn) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
    public String openId = null;
    public String accessToken = "forlove";
    /**
     * Long.MAX_VALUE means no expiry and makes save skip the analytics report.
     */
    public long expiresIn = Long.MAX_VALUE;

    /**
     * Missing keys load as empty strings and 0, so an account that was never stored gets expiresIn
     * 0 rather than the field default, and it is reported on its next save.
     */
    public ShareAccount(SharedPreferences sharedPreferences, SharePlatform shareType) {
        openId = sharedPreferences.getString(shareType + ".openid", "");
        accessToken = sharedPreferences.getString(shareType + ".access_token", "");
        expiresIn = sharedPreferences.getLong(shareType + ".expires_in", 0L);
    }

    public void save(SharedPreferences sharedPreferences, SharePlatform shareType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(shareType + ".openid", openId);
        editor.putString(shareType + ".access_token", accessToken);
        editor.putLong(shareType + ".expires_in", expiresIn);
        // commit writes synchronously on the calling thread before the report below.
        editor.commit();

        if (ShareAccount.this.expiresIn != Long.MAX_VALUE) {
            //ExpiresIn
            final StatEventName eventName = StatEventName.Performance_AccountExpiresIn;
            // Integer division cuts the remaining milliseconds to whole days: 2.5 days left
            // (216000000 ms) becomes 2 × 86400000 = 172800000 ms, and an expiry half a day past
            // rounds toward zero to 0.
            final String eventLabel = shareType.name() + " -- " + DateUtil.formatDuration(((ShareAccount.this.expiresIn - System.currentTimeMillis()) / 86400000L) * 86400000L);
            AnalyticsReporter.reportEventPairs(AppEnvironment.application, eventName, new String[]{shareType.name(), eventLabel});
        }
    }
}
