/*
 * Holds fixed attribute tables. Each int array is a constant list of ids, and each Prefix_name
 * constant is a position in the array with the same prefix. Nothing here is computed.
 */
package com.selneria.beautymall.api;

/**
 * The index constants depend on array order: reordering an array without renumbering its constants
 * would make each index point at a different entry.
 */
public final class R$styleable {
    /**
     * A single id, so AutoViewHolder_autoviewholder can only be 0.
     */
    public static final int[] AutoViewHolder = new int[]{2130771973};
    /**
     * Nine ids. The CircleFlowIndicator_ indices cover 0 to 8 once each, in an order unrelated to
     * their alphabetical listing: for example activeColor 0, inactiveColor 1 and activeType 8.
     */
    public static final int[] CircleFlowIndicator = new int[]{2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042};
    /**
     * Four ids, indexed by the JazzyViewPager_ constants: style 0, fadeEnabled 1, outlineEnabled
     * 2, outlineColor 3.
     */
    public static final int[] JazzyViewPager = new int[]{2130771969, 2130771970, 2130771971, 2130771972};
    public static final int AutoViewHolder_autoviewholder = 0;
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeType = 8;
    public static final int CircleFlowIndicator_centered = 5;
    public static final int CircleFlowIndicator_dotgap = 3;
    public static final int CircleFlowIndicator_fadeOutTime = 6;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 7;
    public static final int CircleFlowIndicator_radius = 2;
    public static final int CircleFlowIndicator_spacing = 4;
    public static final int JazzyViewPager_jazzy_fadeEnabled = 1;
    public static final int JazzyViewPager_jazzy_outlineColor = 3;
    public static final int JazzyViewPager_jazzy_outlineEnabled = 2;
    public static final int JazzyViewPager_jazzy_style = 0;
    /**
     * ViewFlow, ViewPagerIndicator and YkScrollView each hold one id, so each has only index 0.
     */
    public static final int[] ViewFlow = new int[]{2130772033};
    public static final int ViewFlow_sidebuffer = 0;
    public static final int[] ViewPagerIndicator = new int[]{2130771968};
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
    /**
     * Five ids. columnCount 0 and the two spacings at 1 and 2 come before gridviewHeight 3 and
     * gridviewWidth 4.
     */
    public static final int[] YkDragGridView = new int[]{2130772043, 2130772044, 2130772045, 2130772046, 2130772047};
    public static final int YkDragGridView_columnCount = 0;
    public static final int YkDragGridView_gridviewHeight = 3;
    public static final int YkDragGridView_gridviewWidth = 4;
    public static final int YkDragGridView_horizontalSpacing = 1;
    public static final int YkDragGridView_verticalSpacing = 2;
    /**
     * Six ids indexed 0 to 5, with draw_imageview_border first and scaleType last.
     */
    public static final int[] YkImageView = new int[]{2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026};
    public static final int YkImageView_draw_imageview_border = 0;
    public static final int YkImageView_ignore_setbg_check = 3;
    public static final int YkImageView_imagesrc = 4;
    public static final int YkImageView_scaleType = 5;
    public static final int YkImageView_two_step_group_key = 2;
    public static final int YkImageView_two_step_image_src = 1;
    /**
     * Forty-seven consecutive ascending ids; the YkLayout_ constants cover 0 to 46 once each.
     */
    public static final int[] YkLayout = new int[]{2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020};
    /**
     * background and backgroundonly are 16 and 17. Before them come the background_ group at 0 to
     * 8, border_src and border_tag at 9 and 10, and the measure flags with ondraw_before_super at
     * 11 to 15.
     */
    public static final int YkLayout_background = 16;
    public static final int YkLayout_backgroundonly = 17;
    public static final int YkLayout_background_h3_src = 5;
    public static final int YkLayout_background_path_src = 8;
    public static final int YkLayout_background_w3_src = 4;
    public static final int YkLayout_background_w3x_ratio = 7;
    public static final int YkLayout_background_w3x_src = 6;
    public static final int YkLayout_background_x9_cblock = 3;
    public static final int YkLayout_background_x9_leftop = 2;
    public static final int YkLayout_background_x9_size = 1;
    public static final int YkLayout_background_x9_src = 0;
    public static final int YkLayout_border_src = 9;
    public static final int YkLayout_border_tag = 10;
    public static final int YkLayout_constant = 18;
    /**
     * The margin group takes 23 to 29: lr and tb first, then t, b, l and r, then margin itself.
     * The padding group repeats that order at 30 to 36.
     */
    public static final int YkLayout_margin = 29;
    public static final int YkLayout_margin_b = 26;
    public static final int YkLayout_margin_l = 27;
    public static final int YkLayout_margin_lr = 23;
    public static final int YkLayout_margin_r = 28;
    public static final int YkLayout_margin_t = 25;
    public static final int YkLayout_margin_tb = 24;
    /**
     * The size limits sit at 40 to 43 and the ref_ values at 44 to 46, after set_size, set_width
     * and set_height at 37 to 39.
     */
    public static final int YkLayout_max_height = 42;
    public static final int YkLayout_max_width = 43;
    public static final int YkLayout_min_height = 40;
    public static final int YkLayout_min_measure_height_aspre = 13;
    public static final int YkLayout_min_measure_width_aspre = 14;
    public static final int YkLayout_min_width = 41;
    public static final int YkLayout_ondraw_before_super = 15;
    public static final int YkLayout_padding = 36;
    public static final int YkLayout_padding_b = 33;
    public static final int YkLayout_padding_l = 34;
    public static final int YkLayout_padding_lr = 30;
    public static final int YkLayout_padding_r = 35;
    public static final int YkLayout_padding_t = 32;
    public static final int YkLayout_padding_tb = 31;
    public static final int YkLayout_ref_height = 45;
    public static final int YkLayout_ref_ratio = 46;
    public static final int YkLayout_ref_width = 44;
    public static final int YkLayout_set_height = 39;
    /**
     * set_image, set_text, set_visibility and set_tag take 19 to 22, right after constant at 18.
     */
    public static final int YkLayout_set_image = 19;
    public static final int YkLayout_set_measure_height_aspre = 11;
    public static final int YkLayout_set_measure_width_aspre = 12;
    public static final int YkLayout_set_size = 37;
    public static final int YkLayout_set_tag = 22;
    public static final int YkLayout_set_text = 20;
    public static final int YkLayout_set_visibility = 21;
    public static final int YkLayout_set_width = 38;
    public static final int[] YkScrollView = new int[]{2130772032};
    public static final int YkScrollView_horizontal_scroll_detect = 0;
    /**
     * Five ids: draw_xxoo_line 0 and its flag 1, then min_textsize 2, max_textsize 3 and
     * text_align_hfill 4.
     */
    public static final int[] YkTextView = new int[]{2130772027, 2130772028, 2130772029, 2130772030, 2130772031};
    public static final int YkTextView_draw_xxoo_line = 0;
    public static final int YkTextView_draw_xxoo_line_flag = 1;
    public static final int YkTextView_max_textsize = 3;
    public static final int YkTextView_min_textsize = 2;
    public static final int YkTextView_text_align_hfill = 4;
}
