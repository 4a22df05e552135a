/*
 * Supplies the push service API key: a fixed literal in debug mode, otherwise the AppConfig value.
 */
package com.selneria.beautymall.push;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.AppConfig;

/**
 * API_KEY is evaluated once at class initialization, so later debug-mode changes do not affect it.
 */
public class PushConfig {
    /** Push服务参数 */
    public static final String API_KEY = AppEnvironment.isDebugMode() ? "YOUR_BAIDU_PUSH_API_KEY" : AppConfig.baidu_push_apikey.getValue();
}
