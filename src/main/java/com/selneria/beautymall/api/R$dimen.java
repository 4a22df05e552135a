package com.selneria.beautymall.api;

/**
 * Dimension resource IDs, type 0x0b. selneria_tiny_textsize_icon is 2131427328, which is 0x7f0b0000,
 * and selneria_indicator_height is 0x7f0b001b. The 28 names therefore span entry indexes 0 to 27. The
 * pixel size behind each ID comes from Resources at run time and can depend on screen density; the
 * constant itself never encodes a size.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131427338;
    public static final int activity_vertical_margin = 2131427339;
    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 2131427346;
    public static final int com_sina_weibo_sdk_loginview_padding = 2131427341;
    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 2131427345;
    public static final int com_sina_weibo_sdk_loginview_padding_left = 2131427342;
    public static final int com_sina_weibo_sdk_loginview_padding_right = 2131427343;
    public static final int com_sina_weibo_sdk_loginview_padding_top = 2131427344;
    public static final int com_sina_weibo_sdk_loginview_text_size = 2131427340;
    public static final int friends_content_fontsize = 2131427352;
    public static final int recommendapp_desc_fontsize = 2131427349;
    public static final int recommendapp_title_fontsize = 2131427348;
    public static final int settings_item_fontsize = 2131427350;
    public static final int settings_title_fontsize = 2131427351;
    public static final int title_fontsize = 2131427347;
    public static final int selneria_big_textsize = 2131427335;
    public static final int selneria_indicator_height = 2131427355;
    public static final int selneria_inputitem_height = 2131427353;
    public static final int selneria_large_textsize = 2131427336;
    public static final int selneria_nav_size = 2131427354;
    public static final int selneria_normal_textsize = 2131427333;
    public static final int selneria_normal_textsize_read = 2131427334;
    public static final int selneria_normal_textsize_sub = 2131427332;
    public static final int selneria_small_textsize = 2131427331;
    public static final int selneria_small_textsize_sub = 2131427330;
    public static final int selneria_tiny_textsize = 2131427329;
    public static final int selneria_tiny_textsize_icon = 2131427328;
    public static final int selneria_vast_textsize = 2131427337;
}
