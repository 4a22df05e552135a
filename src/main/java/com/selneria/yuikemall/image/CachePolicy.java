/*
 * Fixed set of image cache settings, each with a tag, a maximum count, a persistence flag and an
 * expiry in days. The constructor takes persistent before expireDays, so Waterfall is persistent
 * with a 7-day expiry.
 */
package com.selneria.yuikemall.image;

import com.selneria.yuikemall.DebugSettings;

public enum CachePolicy {
    Waterfall("waterfall", 10, true, 7),
    Businiss("business", 10, false, 30),
    Launcher("launcher", 12, false, 45),
    Yuikelogo("yuikelogo", 10, false, 90);

    public final String tag;
    public final int maxCount;
    public final boolean debugOnly;
    public final int expireDays;
    public final boolean persistent;

    private CachePolicy(String tag, int maxCount, boolean persistent, int expireDays) {
        this.tag = tag;
        this.maxCount = maxCount;

        // debugOnly is the same for every constant: it copies
        // DebugSettings.isForbidLocalImageSave() once, when the enum initializes, and does not
        // follow later changes.
        if (DebugSettings.isForbidLocalImageSave()) {
            this.debugOnly = true;
        }
        else {
            this.debugOnly = false;
        }

        this.persistent = persistent;
        this.expireDays = expireDays;
    }
}
