/*
 * Pairs int arrays of attribute IDs with index constants. A view passes an array such as
 * YkImageView to obtainStyledAttributes, then reads the returned TypedArray at the constant for
 * each attribute. For example, YkImageView_imagesrc=4 picks YkImageView[4]=0x7f010039, which is
 * R$attr.imagesrc. Each array lists its IDs in ascending order, so every index equals that ID's
 * position in the array. An index must change whenever its array does, or a getter reads a
 * neighbouring attribute. Recycle the TypedArray after reading, and each getter returns the
 * supplied default when the XML leaves an attribute unset.
 */
package com.selneria.yuikelib;

public final class R$styleable {
    /**
     * Index 0 reads the only element of the one-element AutoViewHolder array.
     */
    public static final int AutoViewHolder_autoviewholder=0;
    public static final int CircleFlowIndicator_activeColor=0;
    /**
     * The value 8 is the last slot of the nine-element CircleFlowIndicator array, 0x7f01004a,
     * which is R$attr.activeType. inactiveType at 7 sits just before it.
     */
    public static final int CircleFlowIndicator_activeType=8;
    public static final int CircleFlowIndicator_centered=5;
    public static final int CircleFlowIndicator_dotgap=3;
    public static final int CircleFlowIndicator_fadeOutTime=6;
    public static final int CircleFlowIndicator_inactiveColor=1;
    public static final int CircleFlowIndicator_inactiveType=7;
    public static final int CircleFlowIndicator_radius=2;
    public static final int CircleFlowIndicator_spacing=4;
    /**
     * The single element is R$attr.autoviewholder.
     */
    public static final int[] AutoViewHolder = {
            0x7f010005
    };
    /**
     * This array holds entries 0x42 to 0x4a in order, so index = entry minus 0x42. For example,
     * radius at 0x44 gives 2, which equals CircleFlowIndicator_radius.
     */
    public static final int[] CircleFlowIndicator = {
            0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 
            0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 
            0x7f01004a
    };
    public static final int JazzyViewPager_jazzy_fadeEnabled=1;
    public static final int JazzyViewPager_jazzy_outlineColor=3;
    public static final int JazzyViewPager_jazzy_outlineEnabled=2;
    public static final int JazzyViewPager_jazzy_style=0;
    /**
     * This array holds entries 0x01 to 0x04, so jazzy_outlineColor at 0x04 sits at index 3,
     * matching JazzyViewPager_jazzy_outlineColor.
     */
    public static final int[] JazzyViewPager = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
    };
    /**
     * Index 0 reads R$attr.sidebuffer, the one element of ViewFlow.
     */
    public static final int ViewFlow_sidebuffer=0;
    public static final int[] ViewFlow = {
            0x7f010041
    };
    /**
     * Its single element, R$attr.vpiTabPageIndicatorStyle, sits at index 0.
     */
    public static final int[] ViewPagerIndicator = {
            0x7f010000
    };
    public static final int YkDragGridView_columnCount=0;
    public static final int YkDragGridView_gridviewHeight=3;
    public static final int YkDragGridView_gridviewWidth=4;
    public static final int YkDragGridView_horizontalSpacing=1;
    public static final int YkDragGridView_verticalSpacing=2;
    /**
     * This array holds entries 0x4b to 0x4f. For example, gridviewWidth at 0x4f minus 0x4b gives
     * 4, which equals YkDragGridView_gridviewWidth.
     */
    public static final int[] YkDragGridView = {
            0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 
            0x7f01004f
    };
    public static final int YkImageView_draw_imageview_border=0;
    public static final int YkImageView_ignore_setbg_check=3;
    public static final int YkImageView_imagesrc=4;
    public static final int YkImageView_scaleType=5;
    public static final int YkImageView_two_step_group_key=2;
    public static final int YkImageView_two_step_image_src=1;
    /**
     * This array holds entries 0x35 to 0x3a. For example, two_step_group_key at 0x37 gives index
     * 2, which equals YkImageView_two_step_group_key.
     */
    public static final int[] YkImageView = {
            0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 
            0x7f010039, 0x7f01003a
    };
    /**
     * With index 16, reading row by row four per row, the value is YkLayout[16]=0x7f010016, which
     * equals R$attr.background.
     */
    public static final int YkLayout_background=16;
    public static final int YkLayout_background_h3_src=5;
    public static final int YkLayout_background_path_src=8;
    public static final int YkLayout_background_w3_src=4;
    public static final int YkLayout_background_w3x_ratio=7;
    public static final int YkLayout_background_w3x_src=6;
    public static final int YkLayout_background_x9_cblock=3;
    public static final int YkLayout_background_x9_leftop=2;
    public static final int YkLayout_background_x9_size=1;
    public static final int YkLayout_background_x9_src=0;
    public static final int YkLayout_backgroundonly=17;
    public static final int YkLayout_border_src=9;
    public static final int YkLayout_border_tag=10;
    public static final int YkLayout_constant=18;
    public static final int YkLayout_margin=29;
    public static final int YkLayout_margin_b=26;
    public static final int YkLayout_margin_l=27;
    public static final int YkLayout_margin_lr=23;
    public static final int YkLayout_margin_r=28;
    public static final int YkLayout_margin_t=25;
    public static final int YkLayout_margin_tb=24;
    public static final int YkLayout_max_height=42;
    public static final int YkLayout_max_width=43;
    public static final int YkLayout_min_height=40;
    public static final int YkLayout_min_measure_height_aspre=13;
    public static final int YkLayout_min_measure_width_aspre=14;
    public static final int YkLayout_min_width=41;
    public static final int YkLayout_ondraw_before_super=15;
    public static final int YkLayout_padding=36;
    public static final int YkLayout_padding_b=33;
    public static final int YkLayout_padding_l=34;
    public static final int YkLayout_padding_lr=30;
    public static final int YkLayout_padding_r=35;
    public static final int YkLayout_padding_t=32;
    public static final int YkLayout_padding_tb=31;
    public static final int YkLayout_ref_height=45;
    public static final int YkLayout_ref_ratio=46;
    public static final int YkLayout_ref_width=44;
    public static final int YkLayout_set_height=39;
    public static final int YkLayout_set_image=19;
    public static final int YkLayout_set_measure_height_aspre=11;
    public static final int YkLayout_set_measure_width_aspre=12;
    public static final int YkLayout_set_size=37;
    public static final int YkLayout_set_tag=22;
    public static final int YkLayout_set_text=20;
    public static final int YkLayout_set_visibility=21;
    public static final int YkLayout_set_width=38;
    /**
     * This array holds 47 consecutive attribute IDs, 0x7f010006 to 0x7f010034, so each YkLayout_*
     * index is its attribute's entry minus 6. For example, max_width at 0x31 (49) gives 43, which
     * equals YkLayout_max_width.
     */
    public static final int[] YkLayout = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 
            0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 
            0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 
            0x7f010032, 0x7f010033, 0x7f010034
    };
    /**
     * Index 0 reads R$attr.horizontal_scroll_detect, the one element of YkScrollView.
     */
    public static final int YkScrollView_horizontal_scroll_detect=0;
    public static final int[] YkScrollView = {
            0x7f010040
    };
    public static final int YkTextView_draw_xxoo_line=0;
    public static final int YkTextView_draw_xxoo_line_flag=1;
    public static final int YkTextView_max_textsize=3;
    public static final int YkTextView_min_textsize=2;
    public static final int YkTextView_text_align_hfill=4;
    /**
     * This array holds entries 0x3b to 0x3f. For example, min_textsize at 0x3d gives index 2 and
     * max_textsize at 0x3e gives 3, matching the constants above.
     */
    public static final int[] YkTextView = {
            0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 
            0x7f01003f
    };
}
