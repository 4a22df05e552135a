/*
 * Priority levels for plain runnables; ThreadPoolManager.executeOn maps each one to a TaskType.
 */
package com.selneria.yuikemall.image;

public enum ThreadLevel {
    WaterfallLevel,
    WaterfallLevelSmaller,
    WaterfallLevelBigger,
}
