/*
 * Five share channels, as plain constants with no data.
 */
package com.selneria.yuikemall.model;

public enum ShareChannel {
    QQSpace, QQFriend, WxFriend, WxTimeline, SinaWeibo,
}
