/*
 * Maps animation resource names to int IDs, which Android calls such as
 * AnimationUtils.loadAnimation take in place of the animation itself.
 */
package com.selneria.yuikelib;

public final class R$anim {
    public static final int umeng_fb_slide_in_from_left=0x7f040004;
    public static final int umeng_fb_slide_in_from_right=0x7f040005;
    public static final int umeng_fb_slide_out_from_left=0x7f040006;
    public static final int umeng_fb_slide_out_from_right=0x7f040007;
}
