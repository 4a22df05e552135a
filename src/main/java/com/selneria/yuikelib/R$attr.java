/*
 * Holds the int IDs of the custom XML attributes that the library's views accept. The same values
 * appear again inside the int arrays of R$styleable, and obtainStyledAttributes uses those arrays
 * to place each attribute at a fixed position. Each ID follows the Android layout 0xPPTTEEEE: in
 * activeColor=0x7f010042 the package byte is 0x7f, the type byte 0x01 marks attributes, and the
 * entry index is 0x0042. The fields are listed by name rather than by ID, so read the numbers, not
 * the order of the lines, to learn how the styleable arrays are arranged.
 */
package com.selneria.yuikelib;

public final class R$attr {
    /**
     * At 0x7f010042 this is element 0 of R$styleable.CircleFlowIndicator, matching
     * CircleFlowIndicator_activeColor=0. The nine circle-indicator attributes run from entry 0x42
     * to 0x4a, so each index is the entry minus 0x42.
     */
    public static final int activeColor=0x7f010042;
    public static final int activeType=0x7f01004a;
    /**
     * This value is the only element of R$styleable.AutoViewHolder, so its index there is 0.
     */
    public static final int autoviewholder=0x7f010005;
    public static final int background=0x7f010016;
    public static final int background_h3_src=0x7f01000b;
    public static final int background_path_src=0x7f01000e;
    public static final int background_w3_src=0x7f01000a;
    public static final int background_w3x_ratio=0x7f01000d;
    public static final int background_w3x_src=0x7f01000c;
    public static final int background_x9_cblock=0x7f010009;
    public static final int background_x9_leftop=0x7f010008;
    public static final int background_x9_size=0x7f010007;
    /**
     * This attribute opens the YkLayout block. YkLayout covers consecutive entries 0x06 through
     * 0x34, so its index constant is the entry minus 6, and this entry, 0x06, gives index 0.
     */
    public static final int background_x9_src=0x7f010006;
    public static final int backgroundonly=0x7f010017;
    public static final int border_src=0x7f01000f;
    public static final int border_tag=0x7f010010;
    public static final int centered=0x7f010047;
    /**
     * Entry 0x4b heads the YkDragGridView array at index 0. The following attributes,
     * horizontalSpacing, verticalSpacing, gridviewHeight and gridviewWidth, take 0x4c to 0x4f and
     * indices 1 to 4.
     */
    public static final int columnCount=0x7f01004b;
    public static final int constant=0x7f010018;
    public static final int dotgap=0x7f010045;
    public static final int draw_imageview_border=0x7f010035;
    public static final int draw_xxoo_line=0x7f01003b;
    public static final int draw_xxoo_line_flag=0x7f01003c;
    public static final int fadeOutTime=0x7f010048;
    public static final int gridviewHeight=0x7f01004e;
    public static final int gridviewWidth=0x7f01004f;
    public static final int horizontalSpacing=0x7f01004c;
    /**
     * This value is the only element of R$styleable.YkScrollView.
     */
    public static final int horizontal_scroll_detect=0x7f010040;
    public static final int ignore_setbg_check=0x7f010038;
    public static final int imagesrc=0x7f010039;
    public static final int inactiveColor=0x7f010043;
    public static final int inactiveType=0x7f010049;
    public static final int jazzy_fadeEnabled=0x7f010002;
    public static final int jazzy_outlineColor=0x7f010004;
    public static final int jazzy_outlineEnabled=0x7f010003;
    /**
     * Entry 0x01 is index 0 of JazzyViewPager. The four jazzy attributes take entries 0x01 to
     * 0x04, so each index is the entry minus 1.
     */
    public static final int jazzy_style=0x7f010001;
    /**
     * Entry 0x23 is 35 in decimal, and 35 minus 6 gives 29, which equals
     * R$styleable.YkLayout_margin.
     */
    public static final int margin=0x7f010023;
    public static final int margin_b=0x7f010020;
    public static final int margin_l=0x7f010021;
    public static final int margin_lr=0x7f01001d;
    public static final int margin_r=0x7f010022;
    public static final int margin_t=0x7f01001f;
    public static final int margin_tb=0x7f01001e;
    public static final int max_height=0x7f010030;
    public static final int max_textsize=0x7f01003e;
    public static final int max_width=0x7f010031;
    public static final int min_height=0x7f01002e;
    public static final int min_measure_height_aspre=0x7f010013;
    public static final int min_measure_width_aspre=0x7f010014;
    public static final int min_textsize=0x7f01003d;
    public static final int min_width=0x7f01002f;
    public static final int ondraw_before_super=0x7f010015;
    public static final int padding=0x7f01002a;
    public static final int padding_b=0x7f010027;
    public static final int padding_l=0x7f010028;
    public static final int padding_lr=0x7f010024;
    public static final int padding_r=0x7f010029;
    public static final int padding_t=0x7f010026;
    public static final int padding_tb=0x7f010025;
    public static final int radius=0x7f010044;
    public static final int ref_height=0x7f010033;
    public static final int ref_ratio=0x7f010034;
    public static final int ref_width=0x7f010032;
    /**
     * The YkImageView block starts at 0x35, and 0x3a minus 0x35 gives 5, which equals
     * YkImageView_scaleType.
     */
    public static final int scaleType=0x7f01003a;
    public static final int set_height=0x7f01002d;
    public static final int set_image=0x7f010019;
    public static final int set_measure_height_aspre=0x7f010011;
    public static final int set_measure_width_aspre=0x7f010012;
    public static final int set_size=0x7f01002b;
    public static final int set_tag=0x7f01001c;
    public static final int set_text=0x7f01001a;
    public static final int set_visibility=0x7f01001b;
    public static final int set_width=0x7f01002c;
    /**
     * This value is the only element of R$styleable.ViewFlow.
     */
    public static final int sidebuffer=0x7f010041;
    public static final int spacing=0x7f010046;
    /**
     * The YkTextView block starts at 0x3b, and 0x3f minus 0x3b gives 4, which equals
     * YkTextView_text_align_hfill.
     */
    public static final int text_align_hfill=0x7f01003f;
    public static final int two_step_group_key=0x7f010037;
    public static final int two_step_image_src=0x7f010036;
    public static final int verticalSpacing=0x7f01004d;
    /**
     * Entry 0x0000 is the lowest attribute ID here and is the only element of
     * R$styleable.ViewPagerIndicator.
     */
    public static final int vpiTabPageIndicatorStyle=0x7f010000;
}
