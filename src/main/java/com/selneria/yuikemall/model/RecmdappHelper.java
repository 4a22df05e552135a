/*
 * Decides whether a recommended app should be shown on this device by testing its package name,
 * channel rules and version-code rules against facts about the running client.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class RecmdappHelper {
    private static String CLIENT_VERSION = null;
    private static String CLIENT_CHANNEL = null;
    private static ArrayList<String> INSTEDAPP_LIST = null;


    /**
     * 通过渠道号、匹配应用版本、本机已安装应用，后者判断该推荐应用是否有效
     * @return 后者判断该推荐应用是否有效
     */
    public static boolean checkRecmdapp(Recmdapp temp) {
        // The version code, channel id and installed-app list are read once, on the first call,
        // and kept in static fields. Later calls reuse that snapshot, so an app installed
        // afterwards is not seen here.
        if (CLIENT_VERSION == null) {
            CLIENT_VERSION = "" + AppUtil.getVersionCode(Yuikelib.appContext);
        }
        if (CLIENT_CHANNEL == null) {
            CLIENT_CHANNEL = "" + Yuikelib.appContext.getChannelId();
        }
        if (INSTEDAPP_LIST == null) {
            INSTEDAPP_LIST = AppUtil.getInstalledApps_cache(Yuikelib.appContext);
        }

        if (temp != null) {
            if (!TextUtils.isEmpty(temp.getPackage_name()) && INSTEDAPP_LIST.contains(temp.getPackage_name())) {
                return false;
            }
            // The rules are Java regexes applied with matches, which requires the whole string to
            // match. For example, include_vercodes "1[0-9]" accepts version 15 but rejects 150. An
            // empty rule is skipped.
            if (!TextUtils.isEmpty(temp.getExclude_channels()) && CLIENT_CHANNEL.matches(temp.getExclude_channels())) {
                return false;
            }
            if (!TextUtils.isEmpty(temp.getInclude_channels()) && !CLIENT_CHANNEL.matches(temp.getInclude_channels())) {
                return false;
            }
            if (!TextUtils.isEmpty(temp.getExclude_vercodes()) && CLIENT_VERSION.matches(temp.getExclude_vercodes())) {
                return false;
            }
            if (!TextUtils.isEmpty(temp.getInclude_vercodes()) && !CLIENT_VERSION.matches(temp.getInclude_vercodes())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
    
}
