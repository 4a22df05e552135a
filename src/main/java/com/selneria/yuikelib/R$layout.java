/*
 * Holds the int IDs of layout resources, type byte 0x03. setContentView or LayoutInflater.inflate
 * turns one into a view tree, and the views in that tree are then found with R$id values.
 */
package com.selneria.yuikelib;

public final class R$layout {
    public static final int umeng_fb_activity_contact=0x7f030008;
    public static final int umeng_fb_activity_conversation=0x7f030009;
    public static final int umeng_fb_list_header=0x7f03000a;
    public static final int umeng_fb_list_item=0x7f03000b;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f03000c;
    /**
     * xlistview_footer and xlistview_footer2 are separate layouts, and so are the two header
     * layouts. A findViewById call succeeds only for ids the inflated variant actually declares.
     */
    public static final int xlistview_footer=0x7f03000d;
    public static final int xlistview_footer2=0x7f03000e;
    public static final int xlistview_header=0x7f03000f;
    public static final int xlistview_header2=0x7f030010;
    /**
     * Each selneria_alert_dialog_* layout has its own ID. Picking a different one changes which
     * R$id views exist after inflation.
     */
    public static final int selneria_alert_dialog_inner=0x7f030039;
    public static final int selneria_alert_dialog_inner_flat=0x7f03003a;
    public static final int selneria_alert_dialog_x1=0x7f030047;
    public static final int selneria_alert_dialog_x2=0x7f030048;
    public static final int selneria_alert_dialog_x3=0x7f030049;
    public static final int selneria_alert_dialog_x3_flat=0x7f03004a;
    public static final int selneria_alert_dialog_x86=0x7f03004b;
    public static final int selneria_global_dialog=0x7f030071;
    public static final int selneria_global_dialog_toast=0x7f030072;
    public static final int selneria_loading_popup=0x7f03009f;
    public static final int selneria_toast=0x7f0300e2;
    public static final int selneria_video_layout=0x7f0300e4;
    public static final int selneria_video_loading=0x7f0300e5;
    public static final int selneria_webalert=0x7f0300e8;
}
