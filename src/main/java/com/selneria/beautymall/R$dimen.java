/*
 * Resource ID constants for dimensions under type byte 0x06. Each int names a dimension resource,
 * not a pixel count, and Android's Resources converts it to pixels for the current display.
 * Entries cover 0x00 to 0x17 without gaps.
 */
package com.selneria.beautymall;

public final class R$dimen
{

    public static final int activity_horizontal_margin = 0x7f060000;
    public static final int activity_vertical_margin = 0x7f060001;
    /**
     * The seven loginview dimensions fill entries 0x02 to 0x08, with text size first at 0x02.
     */
    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f060008;
    public static final int com_sina_weibo_sdk_loginview_padding = 0x7f060003;
    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f060007;
    public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f060004;
    public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f060005;
    public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f060006;
    public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f060002;
    public static final int friends_content_fontsize = 0x7f060014;
    public static final int recommendapp_desc_fontsize = 0x7f060011;
    public static final int recommendapp_title_fontsize = 0x7f060010;
    public static final int settings_item_fontsize = 0x7f060012;
    public static final int settings_title_fontsize = 0x7f060013;
    public static final int title_fontsize = 0x7f06000f;
    /**
     * By entry number, the yk text sizes run tiny 0x09, small 0x0a, normal 0x0b, big 0x0c, large
     * 0x0d, vast 0x0e.
     */
    public static final int yk_big_textsize = 0x7f06000c;
    public static final int yk_large_textsize = 0x7f06000d;
    public static final int yk_normal_textsize = 0x7f06000b;
    public static final int yk_small_textsize = 0x7f06000a;
    public static final int yk_tiny_textsize = 0x7f060009;
    public static final int yk_vast_textsize = 0x7f06000e;
    public static final int selneria_indicator_height = 0x7f060017;
    public static final int selneria_item_edit_input_height = 0x7f060015;
    public static final int selneria_nav_size = 0x7f060016;

    public R$dimen()
    {
    }
}
