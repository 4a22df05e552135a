/*
 * Holds the int IDs of string resources, type byte 0x07. Resources.getString or Context.getString
 * returns the text for the current locale. getString(id, formatArgs) fills placeholders when the
 * stored string contains them, and throws Resources.NotFoundException for an ID that no string
 * carries.
 */
package com.selneria.yuikelib;

public final class R$string {
    /**
     * app_name (0x3a) and app_name_yuikelib (0x39) are two separate strings.
     */
    public static final int app_name=0x7f07003a;
    public static final int app_name_yuikelib=0x7f070039;
    /**
     * The dialog button labels btn_exit, btn_cancel, btn_sure, btn_surex and btn_iknow take
     * entries 0x26 to 0x2a, in that ID order.
     */
    public static final int btn_cancel=0x7f070027;
    public static final int btn_exit=0x7f070026;
    public static final int btn_iknow=0x7f07002a;
    public static final int btn_sure=0x7f070028;
    public static final int btn_surex=0x7f070029;
    public static final int download_repeat_tip=0x7f070037;
    public static final int download_tip=0x7f070036;
    public static final int goto_taobao_tip_checkbox=0x7f070021;
    public static final int loading_video=0x7f070038;
    public static final int menu_check_update=0x7f07002d;
    public static final int menu_color_view_tree=0x7f07002e;
    public static final int menu_delete_self=0x7f07002f;
    public static final int menu_help_center=0x7f07002c;
    public static final int menu_soft_about=0x7f070030;
    public static final int menu_umeng_feedback=0x7f07002b;
    public static final int network_unknown_host=0x7f070024;
    public static final int netwrok_not_available=0x7f070023;
    public static final int tagpanel_tagtitle=0x7f070025;
    public static final int umeng_fb_back=0x7f07003b;
    public static final int umeng_fb_contact_info=0x7f07003c;
    public static final int umeng_fb_contact_info_hint=0x7f07003d;
    public static final int umeng_fb_contact_title=0x7f07003e;
    public static final int umeng_fb_contact_update_at=0x7f07003f;
    /**
     * The two content_formatter strings are separate resources. Which one a caller picks decides
     * the text and how many format arguments it needs.
     */
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f070040;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f070041;
    public static final int umeng_fb_notification_ticker_text=0x7f070042;
    public static final int umeng_fb_powered_by=0x7f070043;
    public static final int umeng_fb_reply_content_default=0x7f070044;
    public static final int umeng_fb_reply_content_hint=0x7f070045;
    public static final int umeng_fb_reply_date_default=0x7f070046;
    public static final int umeng_fb_send=0x7f070047;
    public static final int umeng_fb_title=0x7f070048;
    public static final int up_apkfile_not_exist=0x7f070035;
    public static final int up_content_tip=0x7f070032;
    public static final int up_current_is_the_newest=0x7f070031;
    public static final int up_downinstapk_error=0x7f070034;
    public static final int up_downloading=0x7f070033;
    /**
     * The xlistview hint strings run header normal 0x0d, ready 0x0e, loading 0x0f, last_time 0x10,
     * then footer normal 0x11, ready 0x12, loading 0x13 and loadend 0x14. The field order here is
     * alphabetical, not this order.
     */
    public static final int xlistview_footer_hint_loadend=0x7f070014;
    public static final int xlistview_footer_hint_loading=0x7f070013;
    public static final int xlistview_footer_hint_normal=0x7f070011;
    public static final int xlistview_footer_hint_ready=0x7f070012;
    public static final int xlistview_header_hint_loading=0x7f07000f;
    public static final int xlistview_header_hint_normal=0x7f07000d;
    public static final int xlistview_header_hint_ready=0x7f07000e;
    public static final int xlistview_header_last_time=0x7f070010;
    /**
     * The yk_imageview_* and yk_listview_* strings take entries 0x15 to 0x20. Their top byte is
     * 0x7f, so they pass the check View.setTag(int, Object) applies to keys, which rejects a key
     * whose top byte is below 2.
     */
    public static final int yk_imageview_imagebak_urlkey=0x7f070015;
    public static final int yk_imageview_lastimage_magicnumber=0x7f070018;
    public static final int yk_imageview_lastimage_urlbak=0x7f070017;
    public static final int yk_imageview_loadingbak_urlkey=0x7f070016;
    public static final int yk_listview_itemkey_tagset=0x7f070020;
    public static final int yk_listview_itempath_tagkey=0x7f07001f;
    public static final int yk_listview_linedata_adapter=0x7f07001c;
    public static final int yk_listview_linedata_adview=0x7f07001d;
    public static final int yk_listview_linedata_key=0x7f070019;
    public static final int yk_listview_linedata_key2=0x7f07001a;
    public static final int yk_listview_linedata_key3=0x7f07001b;
    public static final int yk_listview_linedata_typekey=0x7f07001e;
    public static final int selneria_loadingx=0x7f070022;
}
