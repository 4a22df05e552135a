/*
 * Holds Android attribute resource IDs, type 0x01, from vpiTabPageIndicatorStyle at 0x7f010000 to
 * gridviewWidth at 0x7f01004f, so the 80 names fill entry indexes 0 to 79. The names sort
 * alphabetically but the IDs follow another order, so read each ID from its own line and never
 * infer it from its neighbours.
 */
package com.selneria.beautymall.api;

public final class R$attr {
    /**
     * activeColor is 0x7f010042, entry 66. By ID it is followed by inactiveColor 67, radius 68,
     * dotgap 69, spacing 70 and centered 71, even though the alphabet scatters these names.
     */
    public static final int activeColor = 2130772034;
    public static final int activeType = 2130772042;
    public static final int autoviewholder = 2130771973;
    public static final int background = 2130771990;
    /**
     * By ID the background_ names run x9_src 6, x9_size 7, x9_leftop 8, x9_cblock 9, w3_src 10,
     * h3_src 11, w3x_src 12, w3x_ratio 13 and path_src 14.
     */
    public static final int background_h3_src = 2130771979;
    public static final int background_path_src = 2130771982;
    public static final int background_w3_src = 2130771978;
    public static final int background_w3x_ratio = 2130771981;
    public static final int background_w3x_src = 2130771980;
    public static final int background_x9_cblock = 2130771977;
    public static final int background_x9_leftop = 2130771976;
    public static final int background_x9_size = 2130771975;
    public static final int background_x9_src = 2130771974;
    public static final int backgroundonly = 2130771991;
    public static final int border_src = 2130771983;
    public static final int border_tag = 2130771984;
    public static final int centered = 2130772039;
    public static final int columnCount = 2130772043;
    public static final int constant = 2130771992;
    public static final int dotgap = 2130772037;
    public static final int draw_imageview_border = 2130772021;
    public static final int draw_xxoo_line = 2130772027;
    public static final int draw_xxoo_line_flag = 2130772028;
    public static final int fadeOutTime = 2130772040;
    public static final int gridviewHeight = 2130772046;
    public static final int gridviewWidth = 2130772047;
    public static final int horizontalSpacing = 2130772044;
    public static final int horizontal_scroll_detect = 2130772032;
    public static final int ignore_setbg_check = 2130772024;
    public static final int imagesrc = 2130772025;
    public static final int inactiveColor = 2130772035;
    public static final int inactiveType = 2130772041;
    /**
     * jazzy_style is entry 1, followed by fadeEnabled 2, outlineEnabled 3, outlineColor 4 and
     * autoviewholder 5.
     */
    public static final int jazzy_fadeEnabled = 2130771970;
    public static final int jazzy_outlineColor = 2130771972;
    public static final int jazzy_outlineEnabled = 2130771971;
    public static final int jazzy_style = 2130771969;
    /**
     * The margin_ IDs run lr 29, tb 30, t 31, b 32, l 33 and r 34, with plain margin at 35. The
     * padding_ names keep that same order at entries 36 to 42.
     */
    public static final int margin = 2130772003;
    public static final int margin_b = 2130772000;
    public static final int margin_l = 2130772001;
    public static final int margin_lr = 2130771997;
    public static final int margin_r = 2130772002;
    public static final int margin_t = 2130771999;
    public static final int margin_tb = 2130771998;
    public static final int max_height = 2130772016;
    public static final int max_textsize = 2130772030;
    public static final int max_width = 2130772017;
    public static final int min_height = 2130772014;
    public static final int min_measure_height_aspre = 2130771987;
    public static final int min_measure_width_aspre = 2130771988;
    public static final int min_textsize = 2130772029;
    public static final int min_width = 2130772015;
    public static final int ondraw_before_super = 2130771989;
    public static final int padding = 2130772010;
    public static final int padding_b = 2130772007;
    public static final int padding_l = 2130772008;
    public static final int padding_lr = 2130772004;
    public static final int padding_r = 2130772009;
    public static final int padding_t = 2130772006;
    public static final int padding_tb = 2130772005;
    public static final int radius = 2130772036;
    public static final int ref_height = 2130772019;
    public static final int ref_ratio = 2130772020;
    public static final int ref_width = 2130772018;
    public static final int scaleType = 2130772026;
    /**
     * By ID, set_size 43, set_width 44 and set_height 45 come first. They are followed by
     * min_height 46, min_width 47, max_height 48 and max_width 49, and then by ref_width 50 to
     * ref_ratio 52.
     */
    public static final int set_height = 2130772013;
    public static final int set_image = 2130771993;
    public static final int set_measure_height_aspre = 2130771985;
    public static final int set_measure_width_aspre = 2130771986;
    public static final int set_size = 2130772011;
    public static final int set_tag = 2130771996;
    public static final int set_text = 2130771994;
    public static final int set_visibility = 2130771995;
    public static final int set_width = 2130772012;
    public static final int sidebuffer = 2130772033;
    public static final int spacing = 2130772038;
    public static final int text_align_hfill = 2130772031;
    public static final int two_step_group_key = 2130772023;
    public static final int two_step_image_src = 2130772022;
    /**
     * columnCount 75, horizontalSpacing 76, verticalSpacing 77, gridviewHeight 78 and
     * gridviewWidth 79 close the table.
     */
    public static final int verticalSpacing = 2130772045;
    /**
     * 2130771968 is exactly 0x7f010000, so this name holds entry 0 even though it sorts last.
     */
    public static final int vpiTabPageIndicatorStyle = 2130771968;
}
