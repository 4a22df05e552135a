/*
 * Builds one shared key prefix when the class loads: the number 400000, an underscore, the
 * configured Taobao TOP app key, then a fixed "@beautymall_Android_" tail.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.AppConfig;

public class ApiPrefix {

    public static String appKeyPrefix;

    static {
        appKeyPrefix = 400000 + "_" + AppConfig.taobao_top_appkey.value() + "@beautymall_Android_";

        if (AppEnvironment.isDebugMode()) {
        }
    }

}
