/*
 * Holds the int IDs of drawable resources, type byte 0x02. Resources.getDrawable or a view's
 * setImageResource/setBackgroundResource loads them. An ID is fixed only within one build, and
 * resource changes can renumber it, so a stored drawable ID may later point at a different image.
 * Keep the resource name for anything that must outlive the build.
 */
package com.selneria.yuikelib;

public final class R$drawable {
    /**
     * This ID belongs to this package, 0x7f, and is not android.R.drawable.ic_dialog_alert. Which
     * image appears depends on which R class the calling code names.
     */
    public static final int ic_dialog_alert=0x7f020131;
    public static final int ic_launcher_yuikelib=0x7f020132;
    public static final int scrollbar_vertical_thumb=0x7f0201b4;
    /**
     * The umeng_fb_* drawables fill the 31 consecutive entries 0x212 to 0x230. Each _normal,
     * _pressed or _selected variant and its _selector has its own ID.
     */
    public static final int umeng_fb_arrow_right=0x7f020212;
    public static final int umeng_fb_back_normal=0x7f020213;
    public static final int umeng_fb_back_selected=0x7f020214;
    public static final int umeng_fb_back_selector=0x7f020215;
    public static final int umeng_fb_bar_bg=0x7f020216;
    public static final int umeng_fb_btn_bg_selector=0x7f020217;
    public static final int umeng_fb_conversation_bg=0x7f020218;
    public static final int umeng_fb_gradient_green=0x7f020219;
    public static final int umeng_fb_gradient_orange=0x7f02021a;
    public static final int umeng_fb_gray_frame=0x7f02021b;
    public static final int umeng_fb_list_item=0x7f02021c;
    public static final int umeng_fb_list_item_pressed=0x7f02021d;
    public static final int umeng_fb_list_item_selector=0x7f02021e;
    public static final int umeng_fb_logo=0x7f02021f;
    public static final int umeng_fb_point_new=0x7f020220;
    public static final int umeng_fb_point_normal=0x7f020221;
    public static final int umeng_fb_reply_left_bg=0x7f020222;
    public static final int umeng_fb_reply_right_bg=0x7f020223;
    public static final int umeng_fb_see_list_normal=0x7f020224;
    public static final int umeng_fb_see_list_pressed=0x7f020225;
    public static final int umeng_fb_see_list_selector=0x7f020226;
    public static final int umeng_fb_statusbar_icon=0x7f020227;
    public static final int umeng_fb_submit_selector=0x7f020228;
    public static final int umeng_fb_tick_normal=0x7f020229;
    public static final int umeng_fb_tick_selected=0x7f02022a;
    public static final int umeng_fb_tick_selector=0x7f02022b;
    public static final int umeng_fb_top_banner=0x7f02022c;
    public static final int umeng_fb_user_bubble=0x7f02022d;
    public static final int umeng_fb_write_normal=0x7f02022e;
    public static final int umeng_fb_write_pressed=0x7f02022f;
    public static final int umeng_fb_write_selector=0x7f020230;
    /**
     * wheel_bg and wheel_val sit at 0x24c and 0x24d. The two xlistview arrows follow at 0x24e and
     * 0x24f.
     */
    public static final int wheel_bg=0x7f02024c;
    public static final int wheel_val=0x7f02024d;
    public static final int xlistview_arrow=0x7f02024e;
    public static final int xlistview_arrow_ego=0x7f02024f;
    /**
     * The eight selneria_alert_* drawables take consecutive entries 0x266 to 0x26d.
     */
    public static final int selneria_alert_button_empty=0x7f020266;
    public static final int selneria_alert_button_empty_sp=0x7f020267;
    public static final int selneria_alert_button_empty_un=0x7f020268;
    public static final int selneria_alert_dialog_gou=0x7f020269;
    public static final int selneria_alert_dialog_ngou=0x7f02026a;
    public static final int selneria_alert_empty=0x7f02026b;
    public static final int selneria_alert_empty2=0x7f02026c;
    public static final int selneria_alert_empty3=0x7f02026d;
    public static final int selneria_costum_progressbarp=0x7f0202ce;
    public static final int selneria_costum_progressbarpx=0x7f0202cf;
    public static final int selneria_costum_progressbarpx_ego=0x7f0202d0;
    public static final int selneria_crouton_notifybar=0x7f0202d1;
    public static final int selneria_global_dialog_ctrl=0x7f0202d4;
    public static final int selneria_global_dialog_divider=0x7f0202d5;
    public static final int selneria_loading_bg=0x7f02031f;
    public static final int selneria_loading_cancel=0x7f020320;
    /**
     * This drawable ID, 0x7f020321, differs from R$id.selneria_loading_line, 0x7f0a01f8. Passing
     * one where the other is expected fails the resource lookup or the findViewById match.
     */
    public static final int selneria_loading_line=0x7f020321;
    public static final int selneria_loading_refresh=0x7f020322;
    /**
     * The plain, _sp and _un variants of the tag-add drawable take entries 0x3fa to 0x3fc, and the
     * tag background follows at 0x3fd.
     */
    public static final int selneria_page_tagadd=0x7f0203fa;
    public static final int selneria_page_tagadd_sp=0x7f0203fb;
    public static final int selneria_page_tagadd_un=0x7f0203fc;
    public static final int selneria_page_tagbg=0x7f0203fd;
    public static final int selneria_toast_frame=0x7f020457;
    public static final int selneria_video_poster=0x7f02045b;
    public static final int selneria_waterfall_imagebg=0x7f02045c;
    public static final int selneria_waterfall_priceline=0x7f02045d;
}
