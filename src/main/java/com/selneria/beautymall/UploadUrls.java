/*
 * Builds signed upload requests for device info and analytics events. buildEventUploadUrl
 * assembles a JSON event record, puts its text into the caller's holder, and signs that same text
 * through eventUploadUrl. The holder therefore holds exactly the text the sign covers. Each sign
 * is the lowercased KeyUtil digest of the payload followed by a key string.
 */
package com.selneria.beautymall;

import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.engine.UrlBuilder;
import com.selneria.yuikemall.model.BaseModel;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.util.KeyUtil;

import org.json.JSONObject;

public final class UploadUrls
{
    public static final String deviceInfoUploadUrl(String deviceInfo)
    {
        String secretkey = "YOUR_SIGN_SECRET";
        String rawParam = deviceInfo + secretkey;
        // The digest covers the payload plus the key, but only the sign goes into the query; the
        // device info itself is not part of it.
        String sign = KeyUtil.digest(rawParam);
        // The sign is lowercase whatever case the digest returns.
        sign = sign.toLowerCase();

        String uriString = "upload/device_info.php?pid=3&sign=" + sign;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    /**
     * Private, and only buildEventUploadUrl calls it, so event payloads are always built as JSON
     * before signing.
     */
    private static final String eventUploadUrl(String event)
    {
        String secretkey = "YOUR_SIGN_SECRET";
        String rawParam = event + secretkey;
        String sign = KeyUtil.digest(rawParam);
        sign = sign.toLowerCase();

        String uriString = "upload/event.php?pid=3&sign=" + sign;
        return SectionCounts.buildUrl(uriString, OAuthSession.getAccessToken());
    }

    public static final String buildEventUploadUrl(BaseModel object, int objectType, String eventType, Holder<String> finalJsonString, String urlTrigger)
    {
        if (AppEnvironment.isDebugMode()) {}
        AppEnvironment.isDebugMode();
        
        String uriString = null;
        try {
            JSONObject jo = new JSONObject();
            jo.put("event_type", eventType);
            // The time is in whole seconds, e.g. 12345678 ms becomes 12345.
            jo.put("created_time", System.currentTimeMillis() / 1000L);
            jo.put("yk_pid", 3);
            jo.put("yk_appid", 1);
            jo.put("yk_user_id", OAuthSession.getUid());
            jo.put("yk_device_id", OAuthSession.loadDeviceId(0L));

            // The object returned here replaces jo, so the fields put below are added to that
            // result.
            jo = UrlBuilder.addCommonParamsToJson(jo);

            jo.put("object_type", objectType);
            // A failure here, including a null object, is caught below, leaving the holder unset
            // and returning null.
            jo.put("object", object.toJson());
            // url_trigger passes through SectionCounts.remapLetters when the AppConfig flag, read
            // with true as the getBoolean argument, holds; otherwise it is sent unchanged.
            jo.put("url_trigger",  
                            AppConfig.taobao_xxbuy_place_magic.getBoolean(true) ? 
                                    SectionCounts.remapLetters(urlTrigger) :
                                    urlTrigger);

            // The holder is set before signing so the caller gets exactly the signed text; any
            // earlier exception leaves it untouched.
            finalJsonString.value = jo.toString();
            uriString = eventUploadUrl(finalJsonString.value);
        } catch (Exception e) { e.printStackTrace(); }

        return uriString;
    }

}
