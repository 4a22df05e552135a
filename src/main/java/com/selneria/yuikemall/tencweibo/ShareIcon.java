/*
 * Lists the icons a share can use, each carrying the drawable resource id that share
 * implementations receive through their shareIcon parameter.
 */
package com.selneria.yuikemall.tencweibo;

import com.selneria.yuikemall.R;

public enum ShareIcon {
    YkShareDefault(R.drawable.yks_icon_defaultlink),
    YkShareDefaultWeChat(R.drawable.yks_icon_defaultlink_wechat),
    YkShareAlbum(R.drawable.yks_icon_albumlink),
    YkShareActivity(R.drawable.yks_icon_activitylink),
    YkShareProduct(R.drawable.yks_icon_productlink);

    public final int iconResId;
    ShareIcon(int iconResId) {
        this.iconResId = iconResId;
    }
}
