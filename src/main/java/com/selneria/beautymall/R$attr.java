/*
 * Resource ID constants for custom view attributes under type byte 0x01, which Android uses to
 * read values from styled attribute sets. Fields are listed alphabetically, not in ID order, so a
 * field's position says nothing about its entry number. Related attributes sit in contiguous entry
 * ranges, which keeps each family together in the ID space.
 */
package com.selneria.beautymall;

public final class R$attr
{

    public static final int activeColor = 0x7f010033;
    public static final int activeType = 0x7f01003b;
    public static final int background = 0x7f01000f;
    public static final int backgroundonly = 0x7f010010;
    /**
     * The background family fills entries 0x05 to 0x0c, and the two set_measure_*_aspre attributes
     * continue at 0x0d and 0x0e.
     */
    public static final int background_h3_src = 0x7f010009;
    public static final int background_path_src = 0x7f01000c;
    public static final int background_w3_src = 0x7f010008;
    public static final int background_w3x_ratio = 0x7f01000b;
    public static final int background_w3x_src = 0x7f01000a;
    public static final int background_x9_leftop = 0x7f010007;
    public static final int background_x9_size = 0x7f010006;
    public static final int background_x9_src = 0x7f010005;
    public static final int centered = 0x7f010038;
    public static final int columnCount = 0x7f01003c;
    public static final int constant = 0x7f010011;
    public static final int dotgap = 0x7f010036;
    public static final int draw_imageview_border = 0x7f01002a;
    public static final int draw_xxoo_line = 0x7f010030;
    public static final int fadeOutTime = 0x7f010039;
    public static final int gridviewHeight = 0x7f01003f;
    public static final int gridviewWidth = 0x7f010040;
    public static final int horizontalSpacing = 0x7f01003d;
    public static final int horizontal_scroll_detect = 0x7f010031;
    public static final int ignore_setbg_check = 0x7f01002d;
    public static final int imagesrc = 0x7f01002e;
    public static final int inactiveColor = 0x7f010034;
    public static final int inactiveType = 0x7f01003a;
    public static final int jazzy_fadeEnabled = 0x7f010002;
    public static final int jazzy_outlineColor = 0x7f010004;
    public static final int jazzy_outlineEnabled = 0x7f010003;
    public static final int jazzy_style = 0x7f010001;
    /**
     * The margin IDs run from 0x12 to 0x18 in the order lr, tb, t, b, l, r, then margin itself.
     * The padding IDs repeat this order seven entries later, from 0x19 to 0x1f. For example,
     * margin_t is 0x14 and padding_t is 0x1b, a gap of 7.
     */
    public static final int margin = 0x7f010018;
    public static final int margin_b = 0x7f010015;
    public static final int margin_l = 0x7f010016;
    public static final int margin_lr = 0x7f010012;
    public static final int margin_r = 0x7f010017;
    public static final int margin_t = 0x7f010014;
    public static final int margin_tb = 0x7f010013;
    public static final int min_height = 0x7f010025;
    public static final int min_width = 0x7f010026;
    public static final int padding = 0x7f01001f;
    public static final int padding_b = 0x7f01001c;
    public static final int padding_l = 0x7f01001d;
    public static final int padding_lr = 0x7f010019;
    public static final int padding_r = 0x7f01001e;
    public static final int padding_t = 0x7f01001b;
    public static final int padding_tb = 0x7f01001a;
    public static final int radius = 0x7f010035;
    public static final int ref_height = 0x7f010028;
    public static final int ref_ratio = 0x7f010029;
    public static final int ref_width = 0x7f010027;
    public static final int scaleType = 0x7f01002f;
    /**
     * The set_ attributes run from 0x20 to 0x24 (frame, origin, size, width, height), and
     * min_height and min_width follow at 0x25 and 0x26.
     */
    public static final int set_frame = 0x7f010020;
    public static final int set_height = 0x7f010024;
    public static final int set_measure_height_aspre = 0x7f01000d;
    public static final int set_measure_width_aspre = 0x7f01000e;
    public static final int set_origin = 0x7f010021;
    public static final int set_size = 0x7f010022;
    public static final int set_width = 0x7f010023;
    public static final int sidebuffer = 0x7f010032;
    public static final int spacing = 0x7f010037;
    public static final int two_step_group_key = 0x7f01002c;
    public static final int two_step_image_src = 0x7f01002b;
    public static final int verticalSpacing = 0x7f01003e;
    /**
     * This field holds entry 0x0000, the lowest attribute ID in the type.
     */
    public static final int vpiTabPageIndicatorStyle = 0x7f010000;

    public R$attr()
    {
    }
}
