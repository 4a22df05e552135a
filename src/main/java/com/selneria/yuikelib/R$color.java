/*
 * Holds the int IDs of color resources, all with type byte 0x06. An ID is not a color: resolve it
 * to ARGB through Resources.getColor first. Passing the raw 0x7f06xxxx value to a color setter
 * would paint with those bits as if they were a color.
 */
package com.selneria.yuikelib;

public final class R$color {
    /**
     * The plain color names take consecutive entries from black at 0x24 to alpha at 0x32. darkgray
     * (0x25) and dkgray (0x26) are separate resources, and so are lightgray (0x28) and ltgray
     * (0x29), so each pair may resolve to different colors.
     */
    public static final int alpha=0x7f060032;
    public static final int black=0x7f060024;
    public static final int blue=0x7f06002d;
    /**
     * The four crouton_* colors take entries 0x1f to 0x22. jazzy_holo_blue follows them at 0x23.
     */
    public static final int crouton_alert=0x7f06001f;
    public static final int crouton_confirm=0x7f060020;
    public static final int crouton_info=0x7f060021;
    public static final int crouton_notify=0x7f060022;
    public static final int cyan=0x7f06002f;
    public static final int darkgray=0x7f060025;
    public static final int dkgray=0x7f060026;
    public static final int gray=0x7f060027;
    public static final int green=0x7f06002c;
    public static final int jazzy_holo_blue=0x7f060023;
    public static final int lightgray=0x7f060028;
    public static final int ltgray=0x7f060029;
    public static final int magenta=0x7f060030;
    public static final int pulltorefresh_darkcolor=0x7f06000f;
    public static final int pulltorefresh_tipcolor=0x7f060010;
    public static final int red=0x7f06002b;
    public static final int transparent=0x7f060031;
    public static final int white=0x7f06002a;
    public static final int yellow=0x7f06002e;
    /**
     * The selneria_color_* palette spans entries 0x11 (white) to 0x1e (titlebg). The lines here
     * are not in ID order.
     */
    public static final int selneria_color_black=0x7f060018;
    public static final int selneria_color_golden=0x7f06001d;
    public static final int selneria_color_gray=0x7f060015;
    public static final int selneria_color_grayblack=0x7f060017;
    public static final int selneria_color_graydark=0x7f060016;
    public static final int selneria_color_graytime=0x7f060014;
    public static final int selneria_color_graytip=0x7f060013;
    public static final int selneria_color_graytiptip=0x7f060012;
    public static final int selneria_color_orange=0x7f06001c;
    public static final int selneria_color_pink=0x7f06001a;
    public static final int selneria_color_pink_lighter=0x7f06001b;
    public static final int selneria_color_red_darker=0x7f060019;
    public static final int selneria_color_titlebg=0x7f06001e;
    public static final int selneria_color_white=0x7f060011;
    public static final int umeng_fb_color_btn_normal=0x7f060033;
    public static final int umeng_fb_color_btn_pressed=0x7f060034;
}
