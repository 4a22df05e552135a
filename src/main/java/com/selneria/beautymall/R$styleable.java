/*
 * Holds styleable attribute tables in the Android R.styleable layout. Each int[] lists the
 * attribute ids of one view group, and each Group_attr constant is an index into that group's
 * array, as used with TypedArray lookups after obtainStyledAttributes. Within every group, the
 * index constants cover each array slot exactly once, so array order and index values must change
 * together.
 */
package com.selneria.beautymall;

public final class R$styleable
{
    /**
     * The CircleFlowIndicator indices 0 through 8 each select one slot of the nine-entry array
     * below; activeColor at 0 reads the first entry.
     */
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeType = 8;
    public static final int CircleFlowIndicator_centered = 5;
    public static final int CircleFlowIndicator_dotgap = 3;
    public static final int CircleFlowIndicator_fadeOutTime = 6;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 7;
    public static final int CircleFlowIndicator_radius = 2;
    public static final int CircleFlowIndicator_spacing = 4;
    /**
     * Reordering these entries without renumbering the constants above would make each lookup
     * return another attribute.
     */
    public static final int[] CircleFlowIndicator = { 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027 };
    public static final int JazzyViewPager_jazzy_fadeEnabled = 1;
    public static final int JazzyViewPager_jazzy_outlineColor = 3;
    public static final int JazzyViewPager_jazzy_outlineEnabled = 2;
    public static final int JazzyViewPager_jazzy_style = 0;
    /**
     * Four entries: jazzy_style reads slot 0, fadeEnabled slot 1, outlineEnabled slot 2 and
     * outlineColor slot 3.
     */
    public static final int[] JazzyViewPager = { 2130771969, 2130771970, 2130771971, 2130771972 };
    public static final int ViewFlow_sidebuffer = 0;
    /**
     * A one-entry array, so its single index, sidebuffer, is 0.
     */
    public static final int[] ViewFlow = { 2130772018 };
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
    /**
     * A one-entry array; vpiTabPageIndicatorStyle reads slot 0.
     */
    public static final int[] ViewPagerIndicator = { 2130771968 };
    public static final int YkDragGridView_columnCount = 0;
    public static final int YkDragGridView_gridviewHeight = 3;
    public static final int YkDragGridView_gridviewWidth = 4;
    public static final int YkDragGridView_horizontalSpacing = 1;
    public static final int YkDragGridView_verticalSpacing = 2;
    /**
     * Five entries indexed 0 through 4: columnCount 0, horizontalSpacing 1, verticalSpacing 2,
     * gridviewHeight 3, gridviewWidth 4.
     */
    public static final int[] YkDragGridView = { 2130772028, 2130772029, 2130772030, 2130772031, 2130772032 };
    public static final int YkImageView_draw_imageview_border = 0;
    public static final int YkImageView_ignore_setbg_check = 3;
    public static final int YkImageView_imagesrc = 4;
    public static final int YkImageView_scaleType = 5;
    public static final int YkImageView_two_step_group_key = 2;
    public static final int YkImageView_two_step_image_src = 1;
    /**
     * Six entries indexed 0 through 5, with two_step_image_src at 1 and two_step_group_key at 2.
     */
    public static final int[] YkImageView = { 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015 };
    public static final int YkLayout_background = 10;
    public static final int YkLayout_background_h3_src = 4;
    public static final int YkLayout_background_path_src = 7;
    public static final int YkLayout_background_w3_src = 3;
    public static final int YkLayout_background_w3x_ratio = 6;
    public static final int YkLayout_background_w3x_src = 5;
    public static final int YkLayout_background_x9_leftop = 2;
    public static final int YkLayout_background_x9_size = 1;
    public static final int YkLayout_background_x9_src = 0;
    public static final int YkLayout_backgroundonly = 11;
    public static final int YkLayout_constant = 12;
    /**
     * YkLayout_margin is 19, so it reads the twentieth entry of the YkLayout array.
     */
    public static final int YkLayout_margin = 19;
    public static final int YkLayout_margin_b = 16;
    public static final int YkLayout_margin_l = 17;
    public static final int YkLayout_margin_lr = 13;
    public static final int YkLayout_margin_r = 18;
    public static final int YkLayout_margin_t = 15;
    public static final int YkLayout_margin_tb = 14;
    /**
     * min_height at 32 and min_width at 33 sit between the set_* indices and the ref_* indices 34
     * to 36.
     */
    public static final int YkLayout_min_height = 32;
    public static final int YkLayout_min_width = 33;
    public static final int YkLayout_padding = 26;
    public static final int YkLayout_padding_b = 23;
    public static final int YkLayout_padding_l = 24;
    public static final int YkLayout_padding_lr = 20;
    public static final int YkLayout_padding_r = 25;
    public static final int YkLayout_padding_t = 22;
    public static final int YkLayout_padding_tb = 21;
    public static final int YkLayout_ref_height = 35;
    public static final int YkLayout_ref_ratio = 36;
    public static final int YkLayout_ref_width = 34;
    public static final int YkLayout_set_frame = 27;
    public static final int YkLayout_set_height = 31;
    public static final int YkLayout_set_measure_height_aspre = 8;
    public static final int YkLayout_set_measure_width_aspre = 9;
    public static final int YkLayout_set_origin = 28;
    public static final int YkLayout_set_size = 29;
    public static final int YkLayout_set_width = 30;
    /**
     * Thirty-seven entries; the YkLayout constants above use every index from 0 to 36 once.
     */
    public static final int[] YkLayout = { 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009 };
    public static final int YkScrollView_horizontal_scroll_detect = 0;
    /**
     * A one-entry array read with horizontal_scroll_detect at 0.
     */
    public static final int[] YkScrollView = { 2130772017 };
    public static final int YkTextView_draw_xxoo_line = 0;
    /**
     * A one-entry array read with draw_xxoo_line at 0.
     */
    public static final int[] YkTextView = { 2130772016 };
}
