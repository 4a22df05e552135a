/*
 * Resource ID constants for colors under type byte 0x09. Each field is a reference that must be
 * resolved through Android's Resources to get an ARGB value. Passing one of these ints directly
 * where a color is expected would use the ID itself as a color. The names are sorted
 * alphabetically, while the entry numbers keep their own order.
 */
package com.selneria.beautymall;

public final class R$color
{

    public static final int album_info_bgcolor = 0x7f090028;
    public static final int alpha = 0x7f09001d;
    public static final int black = 0x7f09000f;
    public static final int blue = 0x7f090018;
    public static final int brand_cate_search_textcolor = 0x7f090027;
    /**
     * The two entries with the com_sina_weibo_sdk prefix hold the lowest IDs, 0x00 and 0x01.
     */
    public static final int com_sina_weibo_sdk_blue = 0x7f090000;
    public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f090001;
    /**
     * The four crouton colors use consecutive entries 0x0a to 0x0d, just after the item_color
     * group at 0x04 to 0x09.
     */
    public static final int crouton_alert = 0x7f09000a;
    public static final int crouton_confirm = 0x7f09000b;
    public static final int crouton_info = 0x7f09000c;
    public static final int crouton_notify = 0x7f09000d;
    public static final int cyan = 0x7f09001a;
    public static final int dark_slate_gray = 0x7f090020;
    public static final int darkgray = 0x7f090010;
    public static final int dkgray = 0x7f090011;
    public static final int gray = 0x7f090012;
    public static final int gray_1 = 0x7f090022;
    public static final int gray_2 = 0x7f090021;
    public static final int green = 0x7f090017;
    public static final int item_color_black = 0x7f090006;
    public static final int item_color_darkgray = 0x7f090007;
    public static final int item_color_orange = 0x7f090009;
    public static final int item_color_pink = 0x7f090008;
    public static final int item_color_timegray = 0x7f090005;
    public static final int item_color_tipgray = 0x7f090004;
    public static final int jazzy_holo_blue = 0x7f09000e;
    public static final int lightgray = 0x7f090013;
    public static final int ltgray = 0x7f090014;
    public static final int magenta = 0x7f09001b;
    public static final int meizu_smartbar_bgcolor = 0x7f09002d;
    public static final int product_head_bgcolor = 0x7f09002b;
    public static final int pulltorefresh_darkcolor = 0x7f090002;
    public static final int pulltorefresh_tipcolor = 0x7f090003;
    public static final int recommendapp_desc_textcolor = 0x7f09001f;
    public static final int recommendapp_title_textcolor = 0x7f09001e;
    public static final int red = 0x7f090016;
    public static final int search_type_color = 0x7f09002c;
    public static final int sharecate_info_bgcolor = 0x7f090029;
    public static final int sharecate_info_textcolor = 0x7f09002a;
    public static final int transparent = 0x7f09001c;
    public static final int white = 0x7f090015;
    public static final int yellow = 0x7f090019;
    /**
     * The selneria itemgroup and nav IDs are split across ranges. The itemgroup black and gray
     * colors are at 0x25 and 0x26, while the itemgroup color itself is at 0x2e. For nav, normal
     * and selected are at 0x23 and 0x24, while the nav color is at 0x2f.
     */
    public static final int selneria_itemgroup_color = 0x7f09002e;
    public static final int selneria_itemgroup_color_black = 0x7f090025;
    public static final int selneria_itemgroup_color_gray = 0x7f090026;
    public static final int selneria_nav_color = 0x7f09002f;
    public static final int selneria_nav_color_normal = 0x7f090023;
    public static final int selneria_nav_color_selected = 0x7f090024;
    public static final int selneria_recmdapp_catecolor = 0x7f090030;

    public R$color()
    {
    }
}
